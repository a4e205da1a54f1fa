/*
 * Loads an image message's picture into a bubble view with Glide, from the local path or the
 * remote URL, as MMPreviewActivity2.source chooses. Each bind uses a new spinning progress
 * drawable as the placeholder until Glide delivers the image. A click opens the full-screen media
 * preview through the parent's previewMM.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.mm.MMPreviewActivity2;
import com.quick.im.mvp.ui.conversation.message.model.ImageMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.view.BubbleImageView;

/**
 * Image message: the picture, with a spinner until it loads.
 */
@EnableContextMenu
@MessageContentType(ImageMessageContent.class)
public class ImageMessageContentViewHolder extends MediaMessageContentViewHolder {
    BubbleImageView imageView;

    public ImageMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        imageView = itemView.findViewById(R.id.zNV);
        imageView.setOnClickListener(v -> previewMM());
    }

    @Override
    public void onBind(UiMessage message) {
        ImageMessageContent content = (ImageMessageContent) message.message.content;
        // A fresh drawable per bind, started at once, so each row's placeholder spins on its own.
        CircularProgressDrawable progressDrawable = new CircularProgressDrawable(fragment.getContext());
        progressDrawable.start();
        // Tying Glide to the fragment stops the load when the fragment is destroyed. Loading into
        // the same view replaces any earlier request left by a recycled row.
        Glide.with(fragment).load(MMPreviewActivity2.source(content.localPath, content.remoteUrl)).placeholder(progressDrawable).into(imageView);
    }
}
