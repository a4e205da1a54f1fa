/*
 * Starts a one-to-one voice call to the conversation target through TRTCHelp with call type 3, run
 * on a ThreadManager worker thread. A two-second debounce kept in localCurrentTime drops repeated
 * taps. filter returns false only when TabUtils.getTxRtc() is 1 and the conversation is not a
 * Group.
 */
package com.quick.im.mvp.ui.conversation.ext;

import android.content.Context;
import android.view.View;

import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.ExtContextMenuItem;
import com.quick.im.mvp.ui.conversation.ext.core.ConversationExt;
import com.quick.im.mvp.ui.trtc.TRTCHelp;

/**
 * 语音通话
 */

public class VoiceTalkExt extends ConversationExt {
    /**
     * Time of the last accepted tap in milliseconds. Because it starts at 0, the first tap passes
     * the debounce.
     */
    private long localCurrentTime = 0;

    @Override
    public String title(Context context) {
        return context.getResources().getString(R.string.v3H);
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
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
    public void call(View containerView, Conversation conversation) {
        long current = System.currentTimeMillis();
        // For example, a tap at 10,000 ms after one accepted at 8,500 ms differs by 1,500 and is
        // dropped. The stamp is updated only for accepted taps.
        if (current - localCurrentTime < 2 * 1000) {
            return;
        }
        localCurrentTime = current;
        // The call is started off the calling thread, so call() returns before TRTCHelp runs.
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                /**
                 * 语音(1V1)通话
                 */
                TRTCHelp.INSTANCE.call(conversation.target, 3);
            }
        });
    }

    @Override
    public boolean filter(Conversation conversation) {
        // getTxRtc() of 1 in a Single chat gives false. Any other value, or any Group chat, gives
        // true.
        return !(TabUtils.getTxRtc() == 1 && conversation.type != Conversation.ConversationType.Group);
    }
}
