/*
 * Displays a sticker image, sized to the sticker's dimensions but capped at 150 dp per side. A
 * local file is preferred and loaded with Glide; otherwise the remote URL, or a secret-chat media
 * URL built from the message, loads behind a spinning placeholder. The path field remembers which
 * local file the view already shows, so rebinding that same file skips the reload. Received
 * secret-chat stickers are marked Played when bound.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.CircularProgressDrawable;

import com.bumptech.glide.Glide;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.DownloadManager;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.StickerMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

@EnableContextMenu
@MessageContentType(StickerMessageContent.class)
public class StickerMessageContentViewHolder extends NormalMessageContentViewHolder {
    ImageView imageView;
    /**
     * Local path currently loaded into imageView, or null after a remote load. onBind compares
     * against it to skip redundant loads.
     */
    private String path;

    public StickerMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        imageView = itemView.findViewById(R.id.iVN);
    }

    @Override
    public void onBind(UiMessage message) {
        StickerMessageContent stickerMessageContent = ((StickerMessageContent) message.message.content);
        // Each side is clamped to 150 before dp conversion; for example, a 200x80 sticker becomes
        // 150x80 dp. The size is set before the early return, so it updates even when the image is
        // reused.
        imageView.getLayoutParams().width = UIUtils.dip2Px((stickerMessageContent.width > 150 ? 150 : stickerMessageContent.width));
        imageView.getLayoutParams().height = UIUtils.dip2Px((stickerMessageContent.height > 150 ? 150 : stickerMessageContent.height));
        if (!TextUtils.isEmpty(stickerMessageContent.localPath)) {
            if (stickerMessageContent.localPath.equals(path)) {
                // The same local file is already displayed, so both the load and the secret-chat
                // status update below are skipped.
                return;
            } else {
                Glide.with(fragment).load(stickerMessageContent.localPath).into(imageView);
                path = stickerMessageContent.localPath;
            }

        } else {
            String url = stickerMessageContent.remoteUrl;

            if (message.message.conversation.type == Conversation.ConversationType.SecretChat) {
                // Secret chats ignore remoteUrl and use a URL built from the whole message.
                url = DownloadManager.buildSecretChatMediaUrl(message.message);
            }

            CircularProgressDrawable progressDrawable = new CircularProgressDrawable(fragment.getContext());
            progressDrawable.setStyle(CircularProgressDrawable.DEFAULT);
            progressDrawable.start();

            Glide.with(fragment).load(url).placeholder(progressDrawable).into(imageView);
            // the view no longer shows a local file
            path = null;
        }

        if (message.message.conversation.type == Conversation.ConversationType.SecretChat
                && message.message.direction == MessageDirection.Receive
                && message.message.status != MessageStatus.Played) {
            // Only the in-memory message object changes; nothing here persists the new status.
            message.message.status = MessageStatus.Played;
        }
    }

    public void onClick(View v) {


    }


}
