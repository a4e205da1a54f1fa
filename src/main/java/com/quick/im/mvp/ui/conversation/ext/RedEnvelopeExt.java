/*
 * Opens SendRedEnvActivity for the current conversation. When that activity returns OK with data,
 * it sends a RedEnvMessageContent built from the returned extras plus the local user's name and
 * avatar URL. callRedEnv passes the conversation target and a 1 or 0 flag for single versus other
 * chats. onActivityResult maps the returned redType to the message type.
 */
package com.quick.im.mvp.ui.conversation.ext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.kqndsb.eabiibar.R;
import com.quick.im.app.Constants;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.mvp.ui.activity.SendRedEnvActivity;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.ExtContextMenuItem;
import com.quick.im.mvp.ui.conversation.ext.core.ConversationExt;
import com.quick.im.mvp.ui.conversation.message.model.RedEnvMessageContent;

public class RedEnvelopeExt extends ConversationExt {


    @Override
    public String title(Context context) {
        return context.getResources().getString(R.string.iYK);
    }


    @Override
    public String contextMenuTitle(Context context, String defaultTitle) {
        return title(context);
    }

    @Override
    public boolean filter(Conversation conversation) {
        // Depends only on TabUtils.isShowRedEnv(), inverted; the conversation itself is not
        // consulted.
        return !TabUtils.isShowRedEnv();
    }

    @Override
    public int iconResId() {
        return R.mipmap.zRF;
    }

    @Override
    public int priority() {
        return 100;
    }

    @ExtContextMenuItem
    public void callRedEnv(View view, Conversation conversation) {
        Intent intent = new Intent(fragment.getContext(), SendRedEnvActivity.class)
                .putExtra("user_id_target_id", conversation.target);
        // Every non-Single conversation type, not only group chats, gets 0.
        if (conversation.type == Conversation.ConversationType.Single) { // 私聊
            intent.putExtra("event_type_target_key", 1);
        } else { //群聊
            intent.putExtra("event_type_target_key", 0);
        }
        startActivityForResult(intent, 101);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            int type = data.getIntExtra("redType", 0);
            String packageId = data.getStringExtra("packageId");
            String message = data.getStringExtra("remark");
            String money = data.getStringExtra("money");
            // Mapping: redType 1 gives type 0, 2 gives 1, and any other value, including a missing
            // extra read as 0, gives 11.
            int redType = 11;
            if (type == 1) {
                redType = 0;
            } else if (type == 2) {
                redType = 1;
            }

            RedEnvMessageContent content = new RedEnvMessageContent();
            content.setPackageId(packageId);
            content.setContent(message);
            content.setMoney(money);
            content.setType(redType);
            // Reads Constants.localUserInfo at send time, so it must already be set when the
            // result arrives.
            content.setSendUserName(Constants.localUserInfo.getShowName());
            content.setSendUserHeadUrl(Constants.localUserInfo.getHeadUrl());
            // A newly sent envelope always starts with status 0.
            content.setRedStatus(0);
            messageViewModel.sendMessage(conversation, content);
        }

    }


}
