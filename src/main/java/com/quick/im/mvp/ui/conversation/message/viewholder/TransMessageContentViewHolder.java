/*
 * Renders a money-transfer message as a chat bubble. onBind casts the bound content to
 * TransMessageContent, shows the amount after a string-resource prefix, and picks a status line
 * from the red status and the message direction. A click on one child view opens
 * TransferMoneyDetailActivity with the inherited message's payload and closes the conversation
 * input panel.
 */
package com.quick.im.mvp.ui.conversation.message.viewholder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.activity.TransferMoneyDetailActivity;
import com.quick.im.mvp.ui.conversation.annotation.EnableContextMenu;
import com.quick.im.mvp.ui.conversation.annotation.MessageContentType;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.model.NormalMessageContentViewHolder;
import com.quick.im.mvp.ui.conversation.message.model.TransMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import java.text.MessageFormat;

@EnableContextMenu
@MessageContentType(TransMessageContent.class)
public class TransMessageContentViewHolder extends NormalMessageContentViewHolder{
    /**
     * Replaced on every onBind from the bound message's content, and null until the first bind.
     */
    TransMessageContent transMessageContent;
    private TextView tvMoney;
    private TextView tvDesc;
    public TransMessageContentViewHolder(ConversationFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);
        bindViews(itemView);

        bindEvents(itemView);
    }

    /**
     * Only the child view with this id gets the listener, so taps elsewhere on the item do not
     * open the detail screen.
     */
    private void bindEvents(View itemView) {
        itemView.findViewById(R.id.pDA).setOnClickListener(this::onClick);
    }

    private void bindViews(View itemView) {
        tvMoney = itemView.findViewById(R.id.dCX);
        tvDesc = itemView.findViewById(R.id.oTP);

    }

    @Override
    public void onBind(UiMessage message) {
        // Throws ClassCastException if the content is not a TransMessageContent.
        this.transMessageContent = (TransMessageContent) message.message.content;
        // The "{0}{1}" pattern joins the prefix and the amount; if getMoney returns a Number,
        // MessageFormat applies locale grouping, so 1234 shows as "1,234".
        tvMoney.setText(MessageFormat.format("{0}{1}", ArmsUtils.getString(fragment.getContext(), R.string.kDT), transMessageContent.getMoney()));
        String desc=transMessageContent.getContent();

        // With status 0, a non-empty sender description is kept as is, and an empty one falls back
        // to "not received" on sent messages or "please collect" on received ones. Status 1 always
        // overrides the description. Any other status shows the raw content, which may be empty.
        if (transMessageContent.getRedStatus() == 0) {
            if (TextUtils.isEmpty(desc)){
                desc="未收款";
                if (message.message.direction== MessageDirection.Receive){
                    desc="请收款";
                }
            }

        } else  if (transMessageContent.getRedStatus() == 1) {
            desc=message.message.direction== MessageDirection.Receive?"已收款":"已被接收";
        }
        tvDesc.setText(desc);

    }

    /**
     * Reads the inherited message field, not transMessageContent, so the activity gets the whole
     * message object.
     */
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getContext(), TransferMoneyDetailActivity.class);
        intent.putExtra("message", this.message.message);
        fragment.startActivity(intent);
        fragment.binding.inputPanel.closeConversationInputPanel();
    }
}
