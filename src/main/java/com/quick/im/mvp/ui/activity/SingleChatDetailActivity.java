/*
 * Detail screen for a one-to-one chat. It shows the contact passed as a UserInfo (avatar and name)
 * and offers rows to pick group members starting from this contact, open the contact's detail,
 * clear the chat history after a confirm dialog, and search messages. Mute and pin toggle flags on
 * IMManager's current conversation, which is written back to IMManager and saved through
 * MessageUtil. An EventBus subscriber redraws the avatar and name when the user info changes, and
 * onDestroy closes the confirm dialog and the loading helper.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ActivitySingleChatDetailBinding;
import com.quick.im.di.component.DaggerSingleChatDetailComponent;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.SingleChatDetailContract$View;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.presenter.SingleChatDetailPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;
import java.util.Collections;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class SingleChatDetailActivity extends BaseActivity<SingleChatDetailPresenter> implements SingleChatDetailContract$View {
    private ActivitySingleChatDetailBinding binding;
    private LoadingHelps loadingHelps;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSingleChatDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    /**
     * Replaced by changeUserInfo events; the click listeners read this field when tapped, so they
     * use the latest contact.
     */
    UserInfo userInfo;
    ImageLoader mImageLoader;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        // Taken from the app component here, and also used by changeUserInfo.
        mImageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
        userInfo = getIntent().getParcelableExtra("user_id_target_id");
        if (userInfo != null) {
            mImageLoader.loadImage(this, UIUtils.getHeadBuilder().url(userInfo.getHeadUrl()).imageView(binding.ivHead).build());
            binding.tvName.setText(userInfo.getShowName());
        } else {
            showMessage("无法获取好友信息");
            // Returning here leaves every row without the listeners set below, although the screen
            // itself stays open.
            return;
        }


        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SingleChatDetailActivity.this, GroupMemberSelectActivity.class);
                // Sends this contact's id as a one-element ArrayList together with event type 1 to
                // the member selection screen.
                intent.putExtra("member_id_target_id", new ArrayList<>(Collections.singleton(userInfo.getId())));
                intent.putExtra("event_type_target_key", 1);
                launchActivity(intent);

            }
        });
        binding.ivHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SingleChatDetailActivity.this, ContactDetailActivity.class);
                // Passes the whole UserInfo under the same key this screen reads it from.
                intent.putExtra("user_id_target_id", userInfo);
                launchActivity(intent);
            }
        });
        // These two listeners are replaced below when a current conversation exists; otherwise the
        // tap does nothing.
        binding.sivChatNoNotifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.sivChatSetTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.sivChatClearMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 is the only type whose confirm action clears this contact's conversation
                // messages.
                showTip(R.string.sXI, 1);
            }
        });
        binding.sivChatFindRecord.setOnClickListener(v -> {
            Intent intent = getLocalIntent(SearchMessageActivity.class);
            // The search screen receives only the contact's id under this key, not the UserInfo
            // object.
            intent.putExtra("user_id_target_id", userInfo.getId());
            launchActivity(intent);
        });
        // The mute and pin rows are wired (mute shown) only when IMManager holds a current conversation.
        ConversationInfo conversationInfo = IMManager.INSTANCE.getCurrentConversationInfo();
        if (conversationInfo != null) {
            binding.sivChatNoNotifi.setVisibility(View.VISIBLE);
            // The first image stands for the flag being on and the second for off; the same
            // mapping is used for pin.
            binding.sivChatNoNotifi.setRightImage(conversationInfo.isAvoid() ? R.mipmap.lKO : R.mipmap.y6O);
            binding.sivChatNoNotifi.setOnClickListener((view) -> {
                // A tap flips the flag on the captured conversation object, stores it back as
                // IMManager's current conversation, saves it through MessageUtil, and then redraws
                // the icon from the new value.
                conversationInfo.setAvoid(!conversationInfo.isAvoid());
                IMManager.INSTANCE.setCurrentConversationInfo(conversationInfo);
                MessageUtil.onlySaveChangeOldConversation(conversationInfo, true);
                binding.sivChatNoNotifi.setRightImage(conversationInfo.isAvoid() ? R.mipmap.lKO : R.mipmap.y6O);
            });
            // The pin row is wired as the mute row is.
            binding.sivChatSetTop.setRightImage(conversationInfo.isTop() ? R.mipmap.lKO : R.mipmap.y6O);
            binding.sivChatSetTop.setOnClickListener((view) -> {
                conversationInfo.setTop(!conversationInfo.isTop());
                IMManager.INSTANCE.setCurrentConversationInfo(conversationInfo);
                MessageUtil.onlySaveChangeOldConversation(conversationInfo, true);
                binding.sivChatSetTop.setRightImage(conversationInfo.isTop() ? R.mipmap.lKO : R.mipmap.y6O);
            });
        }

    }

    /**
     * Builds and shows a two-button confirm dialog with the given message; only the positive
     * button runs the action chosen by mType. Each call replaces the stored dialog reference that
     * onDestroy checks.
     */
    public void showTip(@StringRes int info, int mType) {
        materialDialog = new MaterialDialog.Builder(this).
                content(info)
                .negativeText(R.string.i9)
                .positiveText(R.string.cXS)
                .onPositive(((dialog, which) -> {
                    if (mType == 1) {
                        IMManager.INSTANCE.clearConversationMessage(userInfo.getId());
                    }
                })).build();
        materialDialog.show();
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

    @Override
    public View getBaseRootView() {
        binding = ActivitySingleChatDetailBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Runs on the main thread for events posted with this tag; only a UserInfo payload is applied,
     * and any other payload is ignored.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_USER_INFO_KEY_10086")
    public void changeUserInfo(CommonEvent commonEvent) {
        if (commonEvent.data instanceof UserInfo) {
            Timber.i("changeUserInfo:" + GsonUtil.toJson(commonEvent.data));
            userInfo = (UserInfo) commonEvent.data;
            mImageLoader.loadImage(this, UIUtils.getHeadBuilder().url(userInfo.getHeadUrl()).imageView(binding.ivHead).build());
            binding.tvName.setText(userInfo.getShowName());
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private MaterialDialog materialDialog;

    @Override
    protected void onDestroy() {
        loadingHelps.onDestroy();
        // A dialog still showing is dismissed so its window does not outlive the activity.
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
        super.onDestroy();
    }
}
