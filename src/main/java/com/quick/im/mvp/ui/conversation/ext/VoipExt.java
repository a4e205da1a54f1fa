/*
 * Provides video and voice call actions for one-to-one conversations, each bound to a menu tag.
 * contextMenuTitle turns "voipAudio" into the voice label and any other tag into the video label.
 * Both actions share one two-second debounce on localCurrentTime. They hand the call to TRTCHelp
 * on a ThreadManager worker thread, with type 4 for video and 3 for voice. filter applies the same
 * rule as the voice call extension.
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
 * 视频通话
 */
public class VoipExt extends ConversationExt {
    /**
     * Shared by audioChat and videoChat, so a voice tap within two seconds of an accepted video
     * tap is also dropped.
     */
    private long localCurrentTime = 0;

    @Override
    public String title(Context context) {
        return "视频通话";
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        // This tag matches the one on the audio() annotation. A null or any other tag falls back
        // to the video label.
        if ("voipAudio".equals(tag)) {
            return "语音通话";
        }
        return "视频通话";
    }

    @Override
    public int iconResId() {
        return R.mipmap.m6R;
    }

    @Override
    public int priority() {
        // One lower than the other extensions shown, which all return 100.
        return 99;
    }

    @ExtContextMenuItem(tag = "voipVideo")
    public void video(View containerView, final Conversation conversation) {
        // Only Single conversations start a video call, and other types do nothing.
        switch (conversation.type) {
            case Single: {
                videoChat(conversation.target);
                break;
            }
        }
    }

    @ExtContextMenuItem(tag = "voipAudio")
    public void audio(View containerView, final Conversation conversation) {
        // Like video(), only Single conversations reach the voice path.
        switch (conversation.type) {
            case Single:
                audioChat(conversation.target);
                break;
        }
    }

    private void audioChat(String targetId) {
        long current = System.currentTimeMillis();
        // Same window as videoChat, for example a voice tap 1,200 ms after an accepted video tap
        // is ignored.
        if (current - localCurrentTime < 2 * 1000) {
            return;
        }
        localCurrentTime = current;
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

    private void videoChat(final String targetId) {
        long current = System.currentTimeMillis();
        if (current - localCurrentTime < 2 * 1000) {
            return;
        }
        localCurrentTime = current;
        ThreadManager.getInstance().runOnWorkThread(new Runnable() {
            @Override
            public void run() {
                // The video path passes 4, while both voice paths pass 3.
                TRTCHelp.INSTANCE.call(targetId, 4);
            }
        });
    }

    @Override
    public boolean filter(Conversation conversation) {
        // getTxRtc() of 1 in a non-Group chat gives false, and every other combination gives true.
        return !(TabUtils.getTxRtc() == 1 && conversation.type != Conversation.ConversationType.Group);
    }
}
