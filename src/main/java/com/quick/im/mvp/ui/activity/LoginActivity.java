/*
 * Runs the login screen: it fills in the saved account and password, checks the inputs and asks
 * the presenter to log in. It moves to MainActivity only after two signals: goMainActivity from
 * the presenter sets a flag, and a successful LoginEvent arrives through EventBus. Registration
 * runs through an activity-result launcher, and the account and password it returns fill the
 * fields.
 */
package com.quick.im.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.LocalFutureTask;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.ThreadManager;
import com.quick.im.databinding.ActivityLoginBinding;
import com.quick.im.di.component.DaggerLoginComponent;
import com.quick.im.im.IMManager;
import com.quick.im.im.event.LoginEvent;
import com.quick.im.mvp.contract.LoginContract$View;
import com.quick.im.mvp.presenter.LoginPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract$View {


    private ActivityLoginBinding binding;
    /**
     * Set only by goMainActivity; until then goMain drops every LoginEvent, even a successful one.
     */
    private boolean loginSuucess = false;
    private LoadingHelps loadingHelps;
    /**
     * Registered in onCreate, because activity-result launchers must be registered before the
     * activity starts.
     */
    private ActivityResultLauncher<Intent> resultLauncher;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Subscribed here; unsubscribed in onDestroy and again whenever isDestroyed is called.
        EventBus.getDefault().register(this);
        loadingHelps = new LoadingHelps(this);
        if (!TextUtils.isEmpty(SpUtil.getUserAccount())) {
            binding.edAccount.setText(SpUtil.getUserAccount());
            // This repeats the account check, so the password is filled in whenever a saved
            // account exists.
            if (!TextUtils.isEmpty(SpUtil.getUserAccount())) {
                binding.edPwd.setText(SpUtil.getPwd());
            }
        }
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are trimmed, so whitespace-only input counts as empty. The account
                // is checked before the password.
                String acc = binding.edAccount.getText().toString().trim();
                String pwd = binding.edPwd.getText().toString().trim();
                if (TextUtils.isEmpty(acc)) {
                    ArmsUtils.snackbarText(getString(R.string.r6D));
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ArmsUtils.snackbarText(getString(R.string.vUR));
                    return;
                }
                mPresenter.login(acc, pwd, "");
            }
        });
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goRegister();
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
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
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
        EventBus.getDefault().unregister(this);
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void goMainActivity() {
        loginSuucess = true;
    }

    @Subscriber(mode = ThreadMode.POST)
    public void goMain(LoginEvent event) {
        // Needs both the presenter flag and a successful event. It then opens MainActivity, queues
        // SendGetHisConv on the send-message executor and finishes this screen.
        if (loginSuucess && event.isLoginSuccess()) {
            hideLoading();
            launchActivity(new Intent(this, MainActivity.class));
            ThreadManager.getInstance().runSendMessageExecutor(new LocalFutureTask<Boolean>(() -> {
                IMManager.INSTANCE.SendGetHisConv();
                return true;
            }, null));
            finish();
        }
    }

    public void goRegister() {
        resultLauncher.launch(new Intent(this, RegisterActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Any other result code leaves the fields as they were. On RESULT_OK, the
                        // "acc" and "pwd" extras are copied into the inputs.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            Intent data = result.getData();
                            binding.edAccount.setText(data.getStringExtra("acc"));
                            binding.edPwd.setText(data.getStringExtra("pwd"));
                        }
                    }
                });
    }

    @Override
    public boolean isDestroyed() {
        EventBus.getDefault().unregister(this);
        return super.isDestroyed();
    }
}
