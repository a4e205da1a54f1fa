/*
 * Renders voice and video call records in a chat bubble and starts a new call when the bubble is
 * tapped. onBind takes the text from either content type and shows it. onClick skips taps that
 * come within two seconds of the last accepted one. It then asks TRTCHelp on a worker thread to
 * call the conversation target, with a mode argument chosen from the content type number.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.model.MessageContent;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.conversation.message.model.VideoCallContent;
import com.quick.im.mvp.ui.conversation.message.model.VoiceCallContent;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.trtc.TRTCHelp;
import com.quick.im.mvp.ui.view.LinkClickListener;
import com.quick.im.mvp.ui.view.LinkTextViewMovementMethod;

import timber.log.Timber;

@EnableContextMenu
@MessageContentType({VoiceCallContent.class, VideoCallContent.class})
public class VoiceCallContentViewHolder extends NormalMessageContentViewHolder {
    TextView contentTextView;
    // Time of the last accepted tap in milliseconds. Starting at 0 lets the first tap always pass.
    private long localCurrentTime = 0;

    public VoiceCallContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        bindViews(itemView);

        bindEvents(itemView);
    }

    private void bindEvents(View itemView) {
        itemView.findViewById(R.id.pSZ).setOnClickListener(this::onClick);
    }

    private void bindViews(View itemView) {
        contentTextView = itemView.findViewById(R.id.d2K);
    }

    @Override
    public void onBind(UiMessage message) {
        try {
            MessageContent callContent = message.message.content;
            // Stays empty if the content is neither call type, so the bubble shows no text.
            String content = "";
            if (callContent instanceof VoiceCallContent) {

                VoiceCallContent voiceCallContent = (VoiceCallContent) callContent;
                content = voiceCallContent.getContent();
            }

            if (callContent instanceof VideoCallContent) {
                VideoCallContent videoCallContent = (VideoCallContent) callContent;
                content = videoCallContent.getContent();
            }
            contentTextView.setText(content);
            // The listener returns true for every link and does nothing with the URL.
            contentTextView.setMovementMethod(
                    new LinkTextViewMovementMethod(new LinkClickListener() {
                        @Override
                        public boolean onLinkClick(String url) {
                            return true;
                        }
                    }));
        } catch (Throwable e) {
            // Any Throwable is logged along with the message as JSON at info level. If the failure
            // comes before setText, a recycled holder keeps the previous message's text.
            e.printStackTrace();
            Timber.i(GsonUtil.toJson(message.message));
        }
    }

    public void onClick(View view) {
        // Example: a tap at 10000 ms is accepted; a tap at 11500 ms is dropped because 1500 <
        // 2000; a tap at 12100 ms is accepted and becomes the new reference time.
        long current = System.currentTimeMillis();
        if (current - localCurrentTime < 2000) {
            return;
        }
        localCurrentTime = current;
        // The call runs off the UI thread. It reads the message field when it runs, not when the
        // tap happened, so a holder rebound before then calls the newly bound target.
        ThreadManager.getInstance().runOnWorkThread(
                new Runnable() {
                    @Override
                    public void run() {
                        // Content type 15 passes 3 to the call, and every other type passes 4.
                        if (message.message.content.getMessageContentType() == 15) {
                            TRTCHelp.INSTANCE.call(message.message.conversation.target, 3);
                        } else {
                            TRTCHelp.INSTANCE.call(message.message.conversation.target, 4);
                        }
                    }
                }
        );

    }
}
