/*
 * Shows a voice message's length and, for received messages, whether it has been played. The
 * length comes from the sound content with two apostrophes appended, so a duration of 7 reads as
 * 7''. Clicks on the bubble go to the shared messageViewModel. It is handed the whole UiMessage,
 * so it sees the row's play state.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.SoundMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

/**
 * Voice message: its length in seconds, and on a received one a dot until it has been played. A
 * click plays it, or stops it while it plays.
 */
@EnableContextMenu
@MessageContentType(SoundMessageContent.class)
public class AudioMessageContentViewHolder extends NormalMessageContentViewHolder {
    TextView durationTextView;
    View playStatusIndicator;

    public AudioMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        durationTextView = itemView.findViewById(R.id.wNV);
        playStatusIndicator = itemView.findViewById(R.id.cAM);
        // Uses the holder's message at click time, so a recycled row plays the message it
        // currently shows.
        itemView.findViewById(R.id.oFO).setOnClickListener(v -> messageViewModel.playAudioMessage(message));
    }

    @Override
    public void onBind(UiMessage message) {
        durationTextView.setText(((SoundMessageContent) message.message.content).getDuration() + "''");
        // The indicator may be missing from the layout; a row without it skips the dot.
        if (playStatusIndicator != null) {
            // Own messages never show the dot. A received one shows it until its status becomes
            // Played.
            boolean unplayed = message.message.direction == MessageDirection.Receive && message.message.status != MessageStatus.Played;
            playStatusIndicator.setVisibility(unplayed ? View.VISIBLE : View.GONE);
        }
    }
}
