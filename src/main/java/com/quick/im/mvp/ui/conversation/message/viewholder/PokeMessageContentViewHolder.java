/*
 * Displays a poke message in the conversation list. The constructor attaches a click listener to
 * one child view. onBind only stores the bound message's content, cast to PokeMessageContent, so
 * that later handlers can read it.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.PokeMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

@EnableContextMenu
@MessageContentType(PokeMessageContent.class)
public class PokeMessageContentViewHolder extends NormalMessageContentViewHolder {

    /**
     * Content of the most recently bound message; null until onBind first runs.
     */
    PokeMessageContent pokeMessageContent;

    public PokeMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        bindViews(itemView);
        bindEvents(itemView);
    }

    private void bindEvents(View itemView) {
        // A method reference to onClick is set once per holder and reused across every later bind.
        itemView.findViewById(R.id.d2K).setOnClickListener(this::onClick);
    }


    private void bindViews(View itemView) {
    }

    @Override
    public void onBind(UiMessage message) {
        // Throws ClassCastException if the bound message carries content of any other type.
        pokeMessageContent = ((PokeMessageContent) message.message.content);
    }

    public void onClick(View v) {

    }
}
