package com.quick.im.mvp.ui.conversation.message.model;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quick.im.mvp.ui.fragment.ConversationFragment;

/**
 * Base of centred notice rows (no sender, no status), shown in the notification container.
 */
public abstract class NotificationMessageContentViewHolder extends MessageContentViewHolder {

    public NotificationMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }
}
