/*
 * Lets the user change their password after local checks. The submit button requires old, new and
 * confirm fields to be non-empty, requires new and confirm to match, and requires the old password
 * to equal the one SpUtil stores; only then does it call the presenter with the old and new
 * values. The other members show loading, show snackbar messages and manage the view binding.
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
import com.quick.im.app.utils.SpUtil;
import com.quick.im.databinding.ActivityResetPwdBinding;
import com.quick.im.di.component.DaggerResetPwdComponent;
import com.quick.im.mvp.contract.ResetPwdContract$View;
import com.quick.im.mvp.presenter.ResetPwdPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements ResetPwdContract$View {

    private ActivityResetPwdBinding binding;
    private LoadingHelps loadingHelps;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResetPwdComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before any click can call showLoading.
        loadingHelps = new LoadingHelps(this);
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three inputs are trimmed, so leading and trailing spaces never reach the
                // comparison or the request.
                String old = binding.edOldPwd.getText().toString().trim();
                String new1 = binding.edNewPwd.getText().toString().trim();
                String new2 = binding.edNewPwdAgain.getText().toString().trim();

                // Checks run in order and the first failure shows a snackbar and stops the submit.
                if(TextUtils.isEmpty(old)){
                    showMessage(getString(R.string.r2J));
                    return;
                }
                if(TextUtils.isEmpty(new1)){
                    showMessage(getString(R.string.j5P));
                    return;
                }
                if(TextUtils.isEmpty(new2)){
                    showMessage(getString(R.string.lGC));
                    return;
                }

                // The confirm field must match the new password exactly, case included.
                if(!new1.equals(new2)){
                    showMessage(getString(R.string.gNT));
                    return;
                }
                // The old password is checked against the locally stored one before any request;
                // if SpUtil.getPwd() returns null, equals is false and the submit is refused.
                if(!old.equals(SpUtil.getPwd())){
                    showMessage(getString(R.string.qJA));
                    return;
                }
                // The confirm value is not sent; it only served the match check.
                mPresenter.resetPwd(old, new1);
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
        // Must run before initData, which uses binding.
        binding = ActivityResetPwdBinding.inflate(getLayoutInflater());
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
        // loadingHelps comes from initData.
        loadingHelps.onDestroy();
        super.onDestroy();
    }
}
