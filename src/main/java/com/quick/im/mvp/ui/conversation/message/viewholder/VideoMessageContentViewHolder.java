/*
 * Binds a video message: the thumbnail goes into a rounded bubble image and the length is shown as
 * minutes and seconds. Tapping the image calls previewMM, inherited from the media holder.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.mm.MMPreviewActivity2;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.conversation.message.model.VideoMessageContent;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.view.BubbleImageView;

import java.util.Locale;

/**
 * Video message: its thumbnail under a play mark, and its length as m:ss. A click plays it in the
 * full-screen preview.
 */
@EnableContextMenu
@MessageContentType(VideoMessageContent.class)
public class VideoMessageContentViewHolder extends MediaMessageContentViewHolder {
    BubbleImageView imageView;
    TextView timeTv;

    public VideoMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        imageView = itemView.findViewById(R.id.zNV);
        timeTv = itemView.findViewById(R.id.o9H);
        imageView.setOnClickListener(v -> previewMM());
    }

    @Override
    public void onBind(UiMessage message) {
        VideoMessageContent content = (VideoMessageContent) message.message.content;
        MMPreviewActivity2.showThumbnail(content, imageView);
        // The duration is in milliseconds, and integer division drops the fraction, so 125999 ms
        // becomes 125 s.
        long seconds = content.getDuration() / 1000;
        // 125 s becomes 125/60 = 2 and 125%60 = 5, padded to "2:05". Minutes are not folded into
        // hours, so 3725 s shows "62:05". Locale.US keeps the digits ASCII whatever the device
        // language.
        timeTv.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
    }
}
