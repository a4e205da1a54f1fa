/*
 * Shows the user's avatar and display name and lets the user change either one. Tapping the avatar
 * opens the picker and sends the chosen file to the presenter's changeUserHead; on success,
 * changeHead reloads the image and publishes the updated user. Tapping the name opens
 * ModifyInfoActivity with the same UserInfo. After a successful rename, that screen posts a
 * CommonEvent tagged CHANGE_USER_INFO_KEY_10086, and the subscriber here updates the name row from
 * it. Of the two changeUserInfo overloads, the UserInfo one stores and posts, and the CommonEvent
 * one receives.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quick.im.app.Constants;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.PictureSelectorHelp;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ActivityMyInfoBinding;
import com.quick.im.di.component.DaggerMyInfoComponent;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.MyInfoContract$View;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.presenter.MyInfoPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import timber.log.Timber;

public class MyInfoActivity extends BaseActivity<MyInfoPresenter> implements MyInfoContract$View {
    private ActivityMyInfoBinding binding;
    private LoadingHelps loadingHelps;
    private UserInfo userInfo;
    private int eventType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMyInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        // With no user there is nothing to show, so the e4T message is shown and the screen
        // closes.
        userInfo = getIntent().getParcelableExtra("user_id_target_id");
        if (userInfo == null) {
            showMessage(getString(R.string.e4T));
            killMyself();
            return;
        }
        eventType = getIntent().getIntExtra("event_type_target_key", 0);
        ImageLoader imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
        // The avatar goes into the row's right-hand image view, using the shared head-image
        // settings from UIUtils.
        imageLoader.loadImage(this, UIUtils.getHeadBuilder()
                .url(userInfo.getHeadUrl())
                .imageView(binding.sivMyInfoHead.getRightImageView())
                .build());
        binding.sivMyInfoName.setValue(userInfo.getShowName());
        binding.sivMyInfoHead.setOnClickListener(v -> choosePic());
        binding.sivMyInfoName.setOnClickListener(v -> {
            // Passes the whole UserInfo so ModifyInfoActivity can fill its field and compare
            // against the current nickname.
            Intent intent = getLocalIntent(ModifyInfoActivity.class);
            intent.putExtra("user_id_target_id", userInfo);
            launchActivity(intent);
        });
    }


    public void choosePic() {
        PictureSelectorHelp.selectHead(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Timber.i(GsonUtil.toJson(result));
                // Every chosen file path goes to the presenter; nothing on screen changes until
                // changeHead reports success.
                for (LocalMedia media : result) {
                    mPresenter.changeUserHead(media.getAvailablePath());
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


    @Override
    public View getBaseRootView() {
        binding = ActivityMyInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * 跳转
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭自己
     */
    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onDestroy() {
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void changeHead(boolean isSuccess, String url) {
        // On failure the old avatar and user data stay as they were.
        if (isSuccess) {
            // Reloads from the url given to changeHead, not from the local file that was picked.
            Utils.INSTANCE.getAppComponent().imageLoader().loadImage(this, UIUtils.getHeadBuilder()
                    .url(url)
                    .imageView(binding.sivMyInfoHead.getRightImageView())
                    .build());
            // userInfo is this screen's object from the intent; it is updated and then published
            // as the current user.
            userInfo.setHeadUrl(url);
            changeUserInfo(userInfo);

        }
    }

    @Override
    public void changeName(boolean isSuccess, String newName) {

    }


    /**
     * The annotation asks for delivery on the main thread, which is what lets this method update
     * binding views.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_USER_INFO_KEY_10086")
    public void changeUserInfo(CommonEvent commonEvent) {
        // Events whose payload is not a UserInfo are ignored. Only the name row is refreshed, not
        // the avatar.
        if (commonEvent.data instanceof UserInfo) {
            binding.sivMyInfoName.setValue(((UserInfo) commonEvent.data).getShowName());
        }
    }

    /**
     * Publishing posts to the same tag this class subscribes to, so an avatar change here also
     * refreshes the name row whenever the subscriber receives it.
     */
    public void changeUserInfo(UserInfo userInfo) {
        Constants.localUserInfo = userInfo;
        IMManager.INSTANCE.putUserInfo(userInfo.getId(), userInfo);
        SpUtil.saveUserInfo2Local(userInfo);
        EventBus.getDefault().post(new CommonEvent(userInfo), "CHANGE_USER_INFO_KEY_10086");
    }
}
