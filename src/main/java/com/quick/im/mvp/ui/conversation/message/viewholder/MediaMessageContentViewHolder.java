/*
 * Gives image and video rows a shared preview action. previewMM collects every image and video
 * content in the adapter, in list order, and opens MMPreviewActivity2 at this row's position among
 * them. The adapter passed in must be a ConversationMessageAdapter, since previewMM casts it.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quick.im.mvp.ui.conversation.message.ConversationMessageAdapter;
import com.quick.im.mvp.ui.conversation.message.mm.MMPreviewActivity2;
import com.quick.im.mvp.ui.conversation.message.model.ImageMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.MediaMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.conversation.message.model.VideoMessageContent;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import java.util.ArrayList;

/**
 * Base of the image and video rows: a click opens the chat's images and videos full screen, at
 * this message.
 */
public abstract class MediaMessageContentViewHolder extends NormalMessageContentViewHolder {

    public MediaMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
    }

    protected void previewMM() {
        ArrayList<MediaMessageContent> contents = new ArrayList<>();
        // Stays 0 when this row's message is not found, so the preview opens at the first item.
        int current = 0;
        for (UiMessage item : ((ConversationMessageAdapter) adapter).getMessages()) {
            // Null rows and other content types are skipped, so indexes count only media.
            if (item != null && (item.message.content instanceof ImageMessageContent || item.message.content instanceof VideoMessageContent)) {
                // Identity comparison: the holder's UiMessage must be the same object the adapter
                // holds. Example: with rows text, image, video, image and this holder on the
                // video, contents ends with three items and current is 1.
                if (item == message) {
                    current = contents.size();
                }
                contents.add((MediaMessageContent) item.message.content);
            }
        }
        MMPreviewActivity2.previewMedia(fragment.getContext(), contents, current);
    }
}
