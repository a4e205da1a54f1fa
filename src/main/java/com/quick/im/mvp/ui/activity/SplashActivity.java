/*
 * Startup screen. initData asks the presenter to run doValidUrlGet, and the view callbacks handle
 * what follows. getSettingSuccess saves the received GlobalCacheInfo, creates a device id if none
 * is stored, then uses the stored user token to choose MainActivity (after starting the Netty
 * service) or LoginActivity; either way this screen then finishes. showTipNotDialog instead shows
 * the text in a dialog whose button closes the screen.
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
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ActivitySplashBinding;
import com.quick.im.di.component.DaggerSplashComponent;
import com.quick.im.mvp.contract.SplashContract$View;
import com.quick.im.mvp.model.entity.GlobalCacheInfo;
import com.quick.im.mvp.presenter.SplashPresenter;
import com.quick.im.mvp.ui.dialog.TipDialog;
import com.quick.im.mvp.ui.dialog.TipType;

/**
 * 启动页：选出可用线路并拉取全局设置，然后进入登录页，已登录时直接进入主页。
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements SplashContract$View {

    private ActivitySplashBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter, which
        // initData dereferences.
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View getBaseRootView() {
        // Kept in a field as well as returned, so the binding stays reachable after inflation.
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.doValidUrlGet();
    }

    @Override
    public void getSettingSuccess(GlobalCacheInfo globalCacheInfo) {
        SpUtil.putGlobalCacheInfo(globalCacheInfo);
        // A new id is made only when the stored one is empty, so an existing device id survives
        // later launches.
        if (TextUtils.isEmpty(SpUtil.getDeviceId())) {
            SpUtil.setDeviceId();
        }
        SpUtil.putFistPri();
        // A non-empty stored token counts as logged in; the service is started before MainActivity
        // is launched.
        if (!TextUtils.isEmpty(SpUtil.getUserInfoFromLocal().getToken())) {
            Utils.INSTANCE.startNettyService();
            launchActivity(new Intent(this, MainActivity.class));
        } else {
            launchActivity(new Intent(this, LoginActivity.class));
        }
        killMyself();
    }

    @Override
    public void showTipNotDialog(String content) {
        new TipDialog.Builder(this)
                .setType(TipType.TIP_TYPE1)
                .setMessage(content)
                .setOnPositiveListener(dialog -> {
                    dialog.dismiss();
                    killMyself();
                })
                .build()
                .show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
