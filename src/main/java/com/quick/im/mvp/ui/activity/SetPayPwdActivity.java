/*
 * Screen for setting or changing a payment password. The "type" extra picks the title, and the
 * submit button hands the second entry to the presenter's setUpdatePay only when both entries are
 * non-empty and equal. Dagger injects the presenter before initData runs. The base class builds
 * the view through getBaseRootView. The loading helper created in initData is shown, hidden and
 * released through the view callbacks.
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
import com.quick.im.databinding.ActivitySetPayPwdBinding;
import com.quick.im.di.component.DaggerSetPayPwdComponent;
import com.quick.im.mvp.contract.SetPayPwdContract$View;
import com.quick.im.mvp.presenter.SetPayPwdPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

public class SetPayPwdActivity extends BaseActivity<SetPayPwdPresenter> implements SetPayPwdContract$View {


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetPayPwdComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        // Only the exact value "set" selects the set title, and any other value selects the change
        // title. The extra must be present because equals is called on it.
        if (getIntent().getStringExtra("type").equals("set")) {
            binding.paypwdTitle.setTitle("设置支付密码");
        } else {
            binding.paypwdTitle.setTitle("修改支付密码");
        }
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both entries are trimmed, so surrounding spaces never count toward the password
                // and an all-space entry is treated as empty.
                String s1 = binding.edNewPwd.getText().toString().trim();
                String s2 = binding.edNewPwdAgain.getText().toString().trim();
                if (TextUtils.isEmpty(s1)) {
                    showMessage(getString(R.string.u5D));
                    return;
                }
                if (TextUtils.isEmpty(s2)) {
                    showMessage(getString(R.string.oTC));
                    return;
                }
                // Checks run in order (first empty, second empty, mismatch), and each stops at its
                // own message; "123" and "124" pass both empty checks and stop here.
                if (!s1.equals(s2)) {
                    showMessage(getString(R.string.j8));
                    return;
                }
                // s2 equals s1 at this point, so the value sent is the confirmed password.
                mPresenter.setUpdatePay(s2);
            }
        });
    }


    /**
     * Assigned in getBaseRootView, which the base class calls before initData reads it.
     */
    private ActivitySetPayPwdBinding binding;


    /**
     * Created in initData; showLoading, hideLoading and onDestroy all expect it to be set.
     */
    private LoadingHelps loadingHelps;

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
        binding = ActivitySetPayPwdBinding.inflate(getLayoutInflater());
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
        // Releases the loading helper before the base class tears the activity down.
        loadingHelps.onDestroy();
        super.onDestroy();
    }
}
