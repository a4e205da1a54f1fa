/*
 * Shows the notice left in place of a recalled message and, for one's own recalled text, a re-edit
 * link that copies the original text back into the conversation's input box. The notice text comes
 * from the message digest, and the link's visibility is decided again on every bind.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.model.NotificationMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.RecallMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

/**
 * The notice left by a recalled message; one's own recalled text can be put back into the input.
 */
@MessageContentType(RecallMessageContent.class)
public class RecallMessageContentViewHolder extends NotificationMessageContentViewHolder {
    TextView notificationTextView;
    TextView reeditTextView;

    public RecallMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        notificationTextView = itemView.findViewById(R.id.m8H);
        reeditTextView = itemView.findViewById(R.id.oMT);
        // The lambda reads the holder's message field at click time, so after the holder is
        // recycled it restores the text of whichever recall is bound now, not the one present at
        // construction.
        reeditTextView.setOnClickListener(v -> fragment.setInputText(((RecallMessageContent) message.message.content).getOriginalContent()));
    }

    @Override
    public void onBind(UiMessage message, int position) {
        super.onBind(message, position);
        RecallMessageContent content = (RecallMessageContent) message.message.content;
        notificationTextView.setText(message.message.digest());
        // The link shows only when both conditions hold: the recall is from this user, and there
        // is original text to restore; any other case hides it with GONE, which frees its space in
        // the row.
        reeditTextView.setVisibility(content.fromSelf && !TextUtils.isEmpty(content.getOriginalContent()) ? View.VISIBLE : View.GONE);
    }
}
