/*
 * Tells a DiffUtil-backed chat list how to match and compare message rows. Rows match by message
 * id. A matched row is redrawn when the wrapped message differs by its own equals, or when any
 * per-row UI state differs (checked, playing, downloading, focus, audio completion or progress).
 */
package com.quick.im.mvp.ui.diffcallback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.quick.im.mvp.ui.conversation.message.model.UiMessage;

public class UiMessageDiffCallback extends DiffUtil.ItemCallback<UiMessage> {

    @Override
    public boolean areItemsTheSame(@NonNull UiMessage oldMessage, @NonNull UiMessage newMessage) {
        return oldMessage.message.messageId == newMessage.message.messageId;
    }

    @Override
    public boolean areContentsTheSame(@NonNull UiMessage oldMessage, @NonNull UiMessage newMessage) {
        // The transient UI flags are checked before message.equals, so a change in selection or
        // playback alone is enough to rebind the row.
        return oldMessage.isChecked == newMessage.isChecked &&
                oldMessage.audioPlayCompleted == newMessage.audioPlayCompleted &&
                oldMessage.isDownloading == newMessage.isDownloading &&
                oldMessage.isFocus == newMessage.isFocus &&
                oldMessage.isPlaying == newMessage.isPlaying &&
                oldMessage.message.equals(newMessage.message) &&
                oldMessage.progress == newMessage.progress;
    }
}
