/*
 * A screen for creating a group chat, where a head image and a name are required. Picking an image
 * starts an upload through the presenter, and uploadSuccess stores the returned URL in themImg and
 * shows it. Submit checks that both values are present and then passes them, with the member
 * string from the launching intent, to the presenter's createGroup. On createSuccess a local
 * ConversationInfo is built and saved, the conversation screen is opened with it, and this screen
 * finishes. Submit is refused until an upload has completed, so the upload must come before the
 * create call.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.PictureSelectorHelp;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ActivityGroupCreateBinding;
import com.quick.im.di.component.DaggerGroupCreateComponent;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.GroupCreateContract$View;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.presenter.GroupCreatePresenter;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * <pre>
 *     desc   : 创建群聊
 * </pre>
 */

public class GroupCreateActivity extends BaseActivity<GroupCreatePresenter> implements GroupCreateContract$View {
    /**
     * Created in getBaseRootView. initData reads it, so the root view must be built before
     * initData runs.
     */
    private ActivityGroupCreateBinding binding;

    private LoadingHelps loadingHelps;
    /**
     * Captured when submit is clicked and reused in createSuccess as both the item name and the
     * remark name of the new conversation.
     */
    private String groupName;
    /**
     * Starts empty, so the image check in submit fails until uploadSuccess replaces it with the
     * uploaded URL.
     */
    private String themImg = "";


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGroupCreateComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        // Passed to createGroup as it stands, without being parsed or checked here. It is null if
        // the launching intent did not supply the extra.
        String memberStr = getIntent().getStringExtra("memberStr");
        binding.ivGroupHead.setOnClickListener(v -> choosePic());
        binding.tvGroupSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                groupName = binding.edGroupName.getText().toString();
                // The image is checked before the name, so when both are missing only the image
                // message is shown.
                if (TextUtils.isEmpty(themImg)) {
                    showMessage("群头像必选");
                    return;
                } else if (TextUtils.isEmpty(groupName)) {
                    showMessage("群名称必填");
                    return;
                }
                mPresenter.createGroup(groupName, themImg, memberStr);
            }
        });

    }

    public void choosePic() {
        PictureSelectorHelp.selectHead(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Timber.i(GsonUtil.toJson(result));
                // Each selected item is uploaded separately, and each uploadSuccess overwrites
                // themImg. The URL kept is therefore the one from the upload that finishes last.
                for (LocalMedia localMedia : result) {
                    mPresenter.uploadFile(localMedia.getAvailablePath());
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void showLoading() {
        loadingHelps.show();
    }


    @Override
    public void hideLoading() {
        loadingHelps.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @NonNull
    @Override
    public View getBaseRootView() {
        binding = ActivityGroupCreateBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // The loading helper is released before the base class tears down the activity.
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void createSuccess(String groupId) {
        ConversationInfo conversationInfo = new ConversationInfo();
        conversationInfo.setTargetId(groupId);
        conversationInfo.setItemName(groupName);
        conversationInfo.setItemRemarkName(groupName);
        conversationInfo.setItemUrl(themImg);
        // The new conversation gets the current time as its last-message time, because it has no
        // messages yet.
        conversationInfo.setLastMessageTime(System.currentTimeMillis());
        conversationInfo.setChatType(Conversation.ConversationType.Group.getValue());
        // The conversation is saved locally before the chat screen is launched with the same
        // object.
        MessageUtil.saveConversation(conversationInfo, false);
        Intent intent = new Intent(this, ConversationActivity.class);
        intent.putExtra("user_id_target_id", groupId);
        intent.putExtra("chat_type", Conversation.ConversationType.Group.getValue());
        intent.putExtra("CONVERSATION_INFO_KEY", conversationInfo);
        launchActivity(intent);
        // Finishing here takes the create screen off the back stack, so pressing back from the new
        // chat does not return to the form.
        killMyself();
    }

    @Override
    public void uploadSuccess(String url) {
        themImg = url;
        // Shows the uploaded URL in the head view using the app-wide image loader, configured by
        // UIUtils.getHeadBuilder.
        Utils.INSTANCE.getAppComponent().imageLoader().loadImage(this, UIUtils.getHeadBuilder().url(themImg).imageView(binding.ivGroupHead).build());
    }
}
