/*
 * Renders a shared user card from its content. The nickname goes straight into a text view, and
 * the head URL goes through the app's image loader using the shared head-image builder. A click
 * reads the card's user id from the current message and opens ContactDetailActivity with it. The
 * casts assume that only card content reaches this holder.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quick.im.app.utils.Utils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.mvp.ui.activity.ContactDetailActivity;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.model.CardMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

/**
 * A user's card: their head and nickname. A click opens their profile by id, as a scanned QR card
 * does.
 */
@EnableContextMenu
@MessageContentType(CardMessageContent.class)
public class CardMessageContentViewHolder extends NormalMessageContentViewHolder {
    ImageView userCardPortraitImageView;
    TextView userCardNameTextView;

    public CardMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        userCardPortraitImageView = itemView.findViewById(R.id.tUZ);
        userCardNameTextView = itemView.findViewById(R.id.k6Q);
        // The user id is read at click time from the holder's message, so a recycled row opens the
        // card it now shows.
        itemView.findViewById(R.id.f2Q).setOnClickListener(v -> fragment.startActivity(new Intent(fragment.getContext(), ContactDetailActivity.class)
                .putExtra("event_type_target_key", 3)
                .putExtra("user_id_target_id", ((CardMessageContent) message.message.content).getUserId())));
    }

    @Override
    public void onBind(UiMessage message) {
        CardMessageContent content = (CardMessageContent) message.message.content;
        userCardNameTextView.setText(content.getNickName());
        // The head builder gives card heads the same load options as other heads built with
        // UIUtils.getHeadBuilder.
        Utils.INSTANCE.getAppComponent().imageLoader().loadImage(fragment.getContext(),
                UIUtils.getHeadBuilder().url(content.getHeadUrl()).imageView(userCardPortraitImageView).build());
    }
}
