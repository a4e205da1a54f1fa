/*
 * Adds an extension entry titled Example with priority 100 whose action inflates a custom layout
 * into the extension's container view. The annotated image method is that action. It relies on the
 * inherited activity and extension fields being set before it runs. It keeps the area open while
 * scrolling until the layout's button calls extension.reset().
 */
package com.quick.im.mvp.ui.conversation.ext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.ExtContextMenuItem;
import com.quick.im.mvp.ui.conversation.ext.core.ConversationExt;

/**
 * 自定义一个新的音频输入扩展，在点击扩展坞时展开扩展动作区。
 *
 */
public class ExampleAudioInputExt extends ConversationExt {

    @Override
    public String title(Context context) {
        return "Example";
    }

    @Override
    public String contextMenuTitle(Context context, String defaultTitle) {
        return title(context);
    }

    @Override
    public int iconResId() {
        return R.mipmap.m6R;
    }

    @Override
    public int priority() {
        return 100;
    }

    @ExtContextMenuItem
    public void image(View v, Conversation conversation) {
        // The view passed in must be a FrameLayout, or this cast throws ClassCastException.
        ViewGroup containerRv = (FrameLayout) v;

        //设置一个自定义布局到ContainerRv
        View view = LayoutInflater.from(activity).inflate(R.layout.g7D, containerRv, false);
        containerRv.addView(view);
        //禁止隐藏扩展区
        extension.disableHideOnScroll();
        //添加一个按钮，来隐藏扩展区
        view.findViewById(R.id.bJG).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                extension.reset();
            }
        });
    }

}
