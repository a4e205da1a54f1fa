/*
 * Offers a money transfer in one-to-one conversations. It opens TransferMoneyActivity for the
 * conversation partner. When that screen returns OK with data, it builds a TransMessageContent
 * from the returned extras plus the local user's name and avatar, then sends it through the
 * inherited messageViewModel. filter returns false only for Single conversations while
 * TabUtils.isShowTransferRed() is true.
 */
package com.quick.im.mvp.ui.conversation.ext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.kqndsb.eabiibar.R;
import com.quick.im.app.Constants;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.mvp.ui.activity.TransferMoneyActivity;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.ExtContextMenuItem;
import com.quick.im.mvp.ui.conversation.ext.core.ConversationExt;
import com.quick.im.mvp.ui.conversation.message.model.TransMessageContent;

/**
 * 账户转账
 */
public class TransAccountExt extends ConversationExt {

    @Override
    public String title(Context context) {
        return context.getResources().getString(R.string.xLD);
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        return title(context);
    }

    @Override
    public int iconResId() {
        return R.mipmap.z5D;
    }

    @Override
    public int priority() {
        return 100;
    }

    @ExtContextMenuItem
    public void callRedEnv(View containerView, final Conversation conversation) {

        // Only Single conversations open the transfer screen, and other types leave the switch
        // with no action.
        switch (conversation.type) {

            case Single: {
                // The target passed in is the user info held by the extension's fragment, not
                // conversation.target. Request code 102 goes with the request.
                startActivityForResult(new Intent(fragment.getContext(), TransferMoneyActivity.class)
                                .putExtra("user_id_target_id", extension.fragment.userInfo),
                        102);
                break;
            }

        }
    }

    @Override
    public boolean filter(Conversation conversation) {
        // For example, flag on with a Single chat gives !true || false = false, while flag off
        // gives true for any conversation type.
        return !TabUtils.isShowTransferRed() || conversation.type != Conversation.ConversationType.Single;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results with no data send nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.getIntExtra("redType", 0);
            String packageName = data.getStringExtra("packageId");
            String remark = data.getStringExtra("remark");
            String money = data.getStringExtra("money");
            TransMessageContent content = new TransMessageContent();
            content.setPackageId(packageName);
            content.setContent(remark);
            content.setMoney(money);
            // Name and avatar are read from the global Constants.localUserInfo, which must be
            // non-null when a result arrives.
            content.setSendUserName(Constants.localUserInfo.getShowName());
            content.setSendUserHeadUrl(Constants.localUserInfo.getHeadUrl());
            // Every new transfer message starts with red status 0.
            content.setRedStatus(0);
            messageViewModel.sendMessage(conversation, content);
        }
    }
}
