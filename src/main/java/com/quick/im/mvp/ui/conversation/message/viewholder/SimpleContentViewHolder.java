/*
 * Shows a simple notification message as one line of text. The constructor looks up the text view.
 * onBind lets the notification base class bind first, then fills in the message digest. The
 * context-menu filter returns false for every message and tag.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.model.NotificationMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.SimpleNotificationMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

@EnableContextMenu
@MessageContentType(SimpleNotificationMessageContent.class)
public class SimpleContentViewHolder extends NotificationMessageContentViewHolder {
    TextView notificationTextView;

    public SimpleContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        bindViews(itemView);
        bindEvents(itemView);
    }

    private void bindEvents(View itemView) {
    }

    private void bindViews(View itemView) {
        notificationTextView = itemView.findViewById(R.id.m8H);
    }

    @Override
    public void onBind(UiMessage message, int position) {
        // The base class binds first. The text then comes from the message's digest rather than
        // from fields of the content object.
        super.onBind(message, position);
        notificationTextView.setText(message.message.digest());
    }

    @Override
    public boolean contextMenuItemFilter(UiMessage message, String tag) {
        // The result does not depend on the message or the tag.
        return false;
    }

}
