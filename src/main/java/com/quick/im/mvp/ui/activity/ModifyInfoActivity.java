/*
 * Edits the user's nickname. initData loads an optional comma-separated list of forbidden keywords
 * from the global cache, reads the UserInfo from the intent and fills the text box. The submit
 * button validates the input and asks the presenter to change the name. When changeName reports
 * success, the new name is stored in the global user, the IM cache and local storage, broadcast on
 * the event bus, and the screen closes.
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
import com.kqndsb.eabiibar.R;
import com.quick.im.app.Constants;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.TabUtils;
import com.quick.im.databinding.ActivityModifyMyInfoBinding;
import com.quick.im.di.component.DaggerMyInfoComponent;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.MyInfoContract$View;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.presenter.MyInfoPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import org.simple.eventbus.EventBus;

public class ModifyInfoActivity extends BaseActivity<MyInfoPresenter> implements MyInfoContract$View {
    private ActivityModifyMyInfoBinding binding;
    private LoadingHelps loadingHelps;
    private UserInfo userInfo;
    /**
     * Null when no keywords are configured, which turns the keyword check off.
     */
    private String[] nickNameKeyWord;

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
        String nickKeyWord = TabUtils.getLocalGlobalCacheInfo().getNickNameKeyWord();
        if (!TextUtils.isEmpty(nickKeyWord)) {
            // String.split drops trailing empty pieces, so "ad,spam," yields two keywords, "ad"
            // and "spam".
            nickNameKeyWord = nickKeyWord.split(",");
        }
        userInfo = getIntent().getParcelableExtra("user_id_target_id");
        // With no user to edit, the e4T message is shown and the screen closes before any view is
        // filled.
        if (userInfo == null) {
            showMessage(getString(R.string.e4T));
            killMyself();
            return;
        }
        binding.edName.setText(userInfo.getNickName());

        binding.btnGroupSubmit.setOnClickListener(v -> {
            // The input is not trimmed, so surrounding spaces count as a change and are sent as
            // typed.
            String name = binding.edName.getText().toString();
            if (TextUtils.isEmpty(name)) {
                showMessage(getString(R.string.mHH));
                return;
            }
            if (TextUtils.equals(name, userInfo.getNickName())) {
                showMessage(getString(R.string.hZM));
                return;
            }
            // Matching is by substring: with the keyword "ad", the name "shadow" is refused with
            // the iKG message.
            if (nickNameKeyWord != null) {
                for (String key : nickNameKeyWord) {
                    if (name.contains(key)) {
                        showMessage(getString(R.string.iKG));
                        return;
                    }
                }
            }

            // No local state changes here; that waits for the presenter's changeName callback.
            mPresenter.changeName(name);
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
        binding = ActivityModifyMyInfoBinding.inflate(getLayoutInflater());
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

    }

    @Override
    public void changeName(boolean isSuccess, String newName) {
        // On failure nothing happens here, and the screen stays open for another try.
        if (isSuccess) {
            // userInfo is the object read from the intent, updated in place before it is
            // published.
            userInfo.setNickName(newName);
            changeUserInfo(userInfo);
            killMyself();
        }

    }

    public void changeUserInfo(UserInfo userInfo) {
        // Same four steps as MyInfoActivity.changeUserInfo. The tagged event reaches
        // MyInfoActivity's subscriber, which refreshes its displayed name.
        Constants.localUserInfo = userInfo;
        IMManager.INSTANCE.putUserInfo(userInfo.getId(), userInfo);
        SpUtil.saveUserInfo2Local(userInfo);
        EventBus.getDefault().post(new CommonEvent(userInfo), "CHANGE_USER_INFO_KEY_10086");
    }
}
