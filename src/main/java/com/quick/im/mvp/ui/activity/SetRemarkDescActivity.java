/*
 * Edits the remark name and label of the contact passed in as a UserInfo parcelable, and closes at
 * once if none arrives. The two fields start with the contact's current values. The button accepts
 * the edit only when the remark name is non-empty, then calls the presenter's setRemarkAndDesc
 * with the same UserInfo. The presenter answers through setRemarkSuccess, which returns RESULT_OK
 * and closes the screen so the caller can refresh.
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
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.databinding.ActivitySetRemarkDescBinding;
import com.quick.im.di.component.DaggerSetRemarkDescComponent;
import com.quick.im.mvp.contract.SetRemarkDescContract$View;
import com.quick.im.mvp.presenter.SetRemarkDescPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

public class SetRemarkDescActivity extends BaseActivity<SetRemarkDescPresenter> implements SetRemarkDescContract$View {
    private ActivitySetRemarkDescBinding binding;
    private UserInfo userInfo;
    private LoadingHelps loadingHelps;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetRemarkDescComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the null check so onDestroy can release it even when the screen finishes
        // immediately.
        loadingHelps = new LoadingHelps(this);

        // This key carries a whole UserInfo object, not just an id.
        userInfo = getIntent().getParcelableExtra("user_id_target_id");
        if (userInfo == null) {
            // Returning here means the button listener is never attached when no contact was
            // passed.
            killMyself();
            return;
        }
        binding.etSetRemark.setText(userInfo.getRemarkName());
        binding.etInputDesc.setText(userInfo.getLabel());
        binding.btnSetRemarkDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String remarkName = binding.etSetRemark.getText().toString().trim();
                // The label may be empty; only the remark name is required.
                String label = binding.etInputDesc.getText().toString().trim();
                if (TextUtils.isEmpty(remarkName)) {
                    // Shows the snackbar directly, which has the same effect as showMessage.
                    ArmsUtils.snackbarText(getString(R.string.mZO));
                    return;
                }
                if (userInfo == null) {
                    showMessage(getString(R.string.w0O));
                    return;
                }
                mPresenter.setRemarkAndDesc(userInfo, remarkName, label);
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
        binding = ActivitySetRemarkDescBinding.inflate(getLayoutInflater());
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
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void setRemarkSuccess() {
        // RESULT_OK tells a caller that started this screen for a result that the remark was
        // saved.
        setResult(RESULT_OK);
        killMyself();
    }


}
