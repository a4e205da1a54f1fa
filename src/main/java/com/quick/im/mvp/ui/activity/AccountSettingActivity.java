/*
 * Shows the account settings screen and routes each tapped entry either to another screen or to a
 * presenter call. setupActivityComponent supplies mPresenter, and getBaseRootView inflates the
 * binding that initData uses to attach this activity as the one click listener for every entry.
 * Logging out takes two steps: the click asks the presenter, and the presenter reports back
 * through loginOutSuccess, which ends the IM session.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.utils.ToastUtils;
import com.quick.im.app.utils.FileUtils;
import com.quick.im.databinding.ActivityAccountSettingBinding;
import com.quick.im.di.component.DaggerAccountSettingComponent;
import com.quick.im.im.IMManager;
import com.quick.im.mvp.contract.AccountSettingContract$View;
import com.quick.im.mvp.presenter.AccountSettingPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

public class AccountSettingActivity extends BaseActivity<AccountSettingPresenter> implements AccountSettingContract$View , View.OnClickListener {

    private LoadingHelps loadingHelps;
    private ActivityAccountSettingBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and this view, then injects, which
        // fills mPresenter; the presenter branches in onClick depend on this having run.
        DaggerAccountSettingComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created here because it needs this activity; showLoading, hideLoading and onDestroy all
        // assume initData has already run.
        loadingHelps = new LoadingHelps(this);
        // Reads binding, so getBaseRootView must already have inflated it.
        binding.btnLoginOut.setOnClickListener(this);
        binding.tvChatBg.setOnClickListener(this);
        binding.tvClearCache.setOnClickListener(this);
        binding.tvClearMessage.setOnClickListener(this);
        binding.tvEditPayPwd.setOnClickListener(this);
        binding.tvSetPayPwd.setOnClickListener(this);
        binding.tvEditPwd.setOnClickListener(this);
        binding.tvMessageNotification.setOnClickListener(this);
        binding.tvChangeLine.setOnClickListener(this);
        binding.tvUploadLog.setOnClickListener(this);
        binding.tvChangeLine.setOnClickListener(this);
        // Forces the upload-log entry visible whatever the layout declares.
        binding.tvUploadLog.setVisibility(View.VISIBLE);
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
        binding = ActivityAccountSettingBinding.inflate(getLayoutInflater());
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
        // Releases the loading dialog before the base teardown runs.
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // An id that matches no case does nothing. The two SetPayPwdActivity cases differ only in
        // the type extra, "reset" or "set".
        switch (view.getId()) {
            case R.id.nZM:
                launchActivity(new Intent(this, ResetPwdActivity.class));
                break;
            case R.id.uDF:
                launchActivity(new Intent(this, SetPayPwdActivity.class).putExtra("type","reset"));
                break;
            case R.id.vWA:
                launchActivity(new Intent(this, SetPayPwdActivity.class).putExtra("type","set"));
                break;
            case R.id.pBE:
                launchActivity(new Intent(this, ChatBgActivity.class));
                break;
            case R.id.lCY:
                launchActivity(new Intent(this, ClearMessageActivity.class));
                break;
            case R.id.c1G:
                // Runs on the main thread inside the click handler, and the toast follows straight
                // after.
                FileUtils.clearFiles(this);
                ToastUtils.showToast(this,"清除成功");
                break;
            case R.id.c8W:
                // Work is handed to the presenter, and its outcome comes back through the View
                // contract methods rather than a return value.
                mPresenter.uploadLog();
                break;
            case R.id.zTT:
                launchActivity(new Intent(this, NewMsgNoActivity.class));
                break;
            case R.id.mXA:
                mPresenter.loginOut();
                break;
        }
    }

    @Override
    public void loginOutSuccess() {
        // Reached through the View contract once the presenter's logout reports success; only then
        // is the local IM session ended.
        IMManager.INSTANCE.loginOut();
    }
}
