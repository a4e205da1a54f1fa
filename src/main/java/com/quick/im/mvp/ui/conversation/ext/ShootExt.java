/*
 * Declares a conversation extension with a fixed title, an icon and priority 100. Its context-menu
 * title is the same text as its title for any tag.
 */
package com.quick.im.mvp.ui.conversation.ext;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.ExtContextMenuItem;
import com.quick.im.mvp.ui.conversation.ext.core.ConversationExt;

/**
 * 拍摄功能
 */
public class ShootExt extends ConversationExt {
    @Override
    public String title(Context context) {
        return "拍摄";
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        // The tag is ignored, so every menu entry of this extension shows the plain title.
        return title(context);
    }

    @Override
    public int iconResId() {
        return R.mipmap.zNO;

    }

    @Override
    public int priority() {
        return 100;
    }

    @ExtContextMenuItem
    public void shoot(View containerView, final Conversation conversation) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
