/*
 * Adds an extension entry whose filter returns true for any conversation and whose action only
 * displays a fixed snackbar text. It sends no message and starts no activity, so onActivityResult
 * has nothing to handle.
 */
package com.quick.im.mvp.ui.conversation.ext;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.ExtContextMenuItem;
import com.quick.im.mvp.ui.conversation.ext.core.ConversationExt;

public class PokeExt extends ConversationExt {


    @Override
    public String title(Context context) {
        return context.getResources().getString(R.string.cIQ);
    }

    @Override
    public String contextMenuTitle(Context context, String defaultTitle) {
        return title(context);
    }

    @Override
    public int iconResId() {
        return R.mipmap.jCU;
    }

    @Override
    public int priority() {
        return 100;
    }

    @Override
    public boolean filter(Conversation conversation) {
        return true;
    }

    /**
     * Despite the method name, nothing is picked; the view and conversation arguments are ignored.
     */
    @ExtContextMenuItem
    public void pickImage(View view, Conversation conversation) {
        ArmsUtils.snackbarText("戳一下");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

}
