/*
 * Lets the user look up another user by account. The search button checks the typed text and hands
 * it to the presenter, which answers through searchUserSuccess. A found user opens the contact
 * detail screen with the result attached, and no result shows a message instead. The loading
 * dialog is created in initData and released in onDestroy.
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
import com.quick.im.databinding.ActivityAddFriendsBinding;
import com.quick.im.di.component.DaggerAddFriendsComponent;
import com.quick.im.mvp.contract.AddFriendsContract$View;
import com.quick.im.mvp.presenter.AddFriendsPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

public class AddFriendsActivity extends BaseActivity<AddFriendsPresenter> implements AddFriendsContract$View {


    private LoadingHelps loadingHelps;
    private ActivityAddFriendsBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddFriendsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed so input of only spaces counts as empty: "  " becomes "" and is rejected
                // below, and no request is made.
                String sid = binding.etUserAccount.getText().toString().trim();
                if (TextUtils.isEmpty(sid)){
                    ArmsUtils.snackbarText(getString(R.string.hTH));
                    return;
                }

                // The result comes back through searchUserSuccess rather than as a return value.
                mPresenter.searchUser(sid);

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
        // Must run before initData, which reads binding when it attaches the click listener.
        this.binding = ActivityAddFriendsBinding.inflate(getLayoutInflater());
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
    public void searchUserSuccess(UserInfo userInfo) {
        if (userInfo!=null){
            // The whole UserInfo travels as an extra under "user_id_target_id", so the detail
            // screen has to read it with that key.
            launchActivity(new Intent(this, ContactDetailActivity.class).putExtra("user_id_target_id", userInfo));
        }else {
            showMessage("未能搜索到该联系人");
        }
    }
}
