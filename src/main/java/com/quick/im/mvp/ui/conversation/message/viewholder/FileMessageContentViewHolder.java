/*
 * Fills a file row from FileMessageContent: the name as stored, and the size turned into readable
 * units. There is no click handling here; the menu and status come from the parent class.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.model.FileMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

/**
 * File message: the file's name and size.
 */
@EnableContextMenu
@MessageContentType(FileMessageContent.class)
public class FileMessageContentViewHolder extends NormalMessageContentViewHolder {
    TextView fileNameTextView;
    TextView fileSizeTextView;

    public FileMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        fileNameTextView = itemView.findViewById(R.id.nYM);
        fileSizeTextView = itemView.findViewById(R.id.eWQ);
    }

    @Override
    public void onBind(UiMessage message) {
        FileMessageContent content = (FileMessageContent) message.message.content;
        fileNameTextView.setText(content.getName());
        // Formatter.formatFileSize picks the unit from the byte count and the device locale; for
        // example, 1536 bytes reads as about 1.5 kB.
        fileSizeTextView.setText(Formatter.formatFileSize(fragment.getContext(), content.getSize()));
    }
}
