/*
 * Binds a text message and, when it quotes another message, a line below it reading "name: digest"
 * of the quoted one. Clicking that line asks the conversation fragment to load the quoted message
 * by its uid. The holder's message field is read at click time, so a recycled holder follows the
 * quote of the message it currently shows.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.QuoteInfo;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

/**
 * Text message: the text, and under it the quoted message, which jumps to that message when
 * clicked.
 */
@EnableContextMenu
@MessageContentType(TextMessageContent.class)
public class TextMessageContentViewHolder extends NormalMessageContentViewHolder {
    TextView contentTextView;
    TextView refTextView;

    public TextMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        contentTextView = itemView.findViewById(R.id.d2K);
        refTextView = itemView.findViewById(R.id.tOS);
        // This listener can only fire while the line is visible, and onBind makes it visible only
        // when the bound message has quote info.
        refTextView.setOnClickListener(v -> {
            QuoteInfo quoteInfo = ((TextMessageContent) message.message.content).getQuoteInfo();
            fragment.loadQuoteMessage(quoteInfo.getMessageUid());
        });
    }

    @Override
    public void onBind(UiMessage message) {
        TextMessageContent content = (TextMessageContent) message.message.content;
        contentTextView.setText(content.getContent());
        QuoteInfo quoteInfo = content.getQuoteInfo();
        // Visibility is reset on every bind because holders are reused: a holder that showed a
        // quote must hide it again for a message without one.
        refTextView.setVisibility(quoteInfo == null ? View.GONE : View.VISIBLE);
        if (quoteInfo != null) {
            refTextView.setText(quoteInfo.getUserDisplayName() + ": " + quoteInfo.getMessageDigest());
        }
    }
}
