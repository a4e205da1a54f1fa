/*
 * Shows one fixed placeholder text for any message whose content is UnknownMessageContent, asking
 * the user to upgrade to the latest version.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.conversation.message.model.UnknownMessageContent;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

@EnableContextMenu
@MessageContentType(UnknownMessageContent.class)
public class UnkownMessageContentViewHolder extends NormalMessageContentViewHolder {
    TextView contentTextView;

    public UnkownMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        bindViews(itemView);
    }

    private void bindViews(View itemView) {
        contentTextView = itemView.findViewById(R.id.d2K);
    }

    /**
     * Ignores the message completely, so every unknown message looks the same no matter what it
     * holds.
     */
    @Override
    public void onBind(UiMessage message) {
        contentTextView.setText("暂不支持此消息，请升级最新版本!");
    }
}
