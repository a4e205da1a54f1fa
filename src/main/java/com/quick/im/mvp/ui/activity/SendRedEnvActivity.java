/*
 * Collects the amount and remark for a red envelope, plus the count and an optional passphrase for
 * group packages. It then asks for a six-character payment password and sends the request through
 * the presenter. An event_type_target_key of 1 means a one-to-one transfer to a user id; any other
 * value means a group package whose kind is picked from three tabs. The presenter reports success
 * through sendSuccess, which returns the package id, kind, amount and remark to the caller as an
 * OK result and closes the screen. A user without a payment password is offered SetPayPwdActivity
 * instead.
 */
package com.quick.im.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.Constants;
import com.quick.im.app.utils.ViewHelp;
import com.quick.im.databinding.ActivitySendRedEnvBinding;
import com.quick.im.di.component.DaggerSendRedEnvComponent;
import com.quick.im.mvp.contract.SendRedEnvContract$View;
import com.quick.im.mvp.presenter.SendRedEnvPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.quick.im.mvp.ui.view.DecimalDigitsInputFilter;

import java.util.HashMap;
import java.util.Map;

public class SendRedEnvActivity extends BaseActivity<SendRedEnvPresenter> implements SendRedEnvContract$View {
    /**
     * Holds whichever dialog was built last, the password prompt or the set-password prompt, so
     * onDestroy can dismiss it.
     */
    private MaterialDialog dialog;
    /**
     * A value of 1 selects the single-recipient flow; every other value, including the default 0
     * when the extra is missing, selects the group flow.
     */
    private int eventType;
    private ActivitySendRedEnvBinding binding;
    private LoadingHelps loadingHelps;
    /**
     * Tag of the selected tab, 0, 1 or 2; it picks the request type and is returned in the result
     * intent.
     */
    private int redType = 0;
    /**
     * Amount from the last send attempt, kept so putData can return it after the asynchronous
     * reply.
     */
    private String money;
    private String targetId;
    private String password;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSendRedEnvComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        ViewHelp.INSTANCE.hideToolTipText(binding.tlRedEnv);
        eventType = getIntent().getIntExtra("event_type_target_key", 0);
        targetId = getIntent().getStringExtra("user_id_target_id");
        // The transfer flow gets one tab and leaves the count fields as the layout defines them;
        // the group flow shows the count fields and three tabs tagged 0 to 2.
        if (eventType == 1) {
            binding.tlRedEnv.addTab(binding.tlRedEnv.newTab().setText(R.string.pRV).setTag(0));
        } else {
            binding.etInputCount.setVisibility(View.VISIBLE);
            binding.tvInputCount.setVisibility(View.VISIBLE);
            binding.tvInputCountUnit.setVisibility(View.VISIBLE);
            binding.tlRedEnv.addTab(binding.tlRedEnv.newTab().setText(R.string.pRV).setTag(0));
            binding.tlRedEnv.addTab(binding.tlRedEnv.newTab().setText(R.string.vYW).setTag(1));
            binding.tlRedEnv.addTab(binding.tlRedEnv.newTab().setText(R.string.h5F).setTag(2));
        }
        // Forces the passphrase field hidden at start, matching the initial redType of 0 whatever
        // the layout's default is.
        if (binding.etInputMoneyPassword.getVisibility() == View.VISIBLE) {
            binding.etInputMoneyPassword.setVisibility(View.GONE);
            binding.tvPasswordDesc.setVisibility(View.GONE);
        }
        binding.etInputMoney.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(5, 2)));
        binding.tlRedEnv.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only the tab tagged 2 shows the passphrase input; every other tab hides it
                // again, and the passphrase is only required when redType is 2.
                Object o = tab.getTag();
                if (o instanceof Integer) {
                    redType = (int) o;
                }
                if (redType == 2) {
                    if (binding.etInputMoneyPassword.getVisibility() == View.GONE) {
                        binding.etInputMoneyPassword.setVisibility(View.VISIBLE);
                        binding.tvPasswordDesc.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.etInputMoneyPassword.getVisibility() == View.VISIBLE) {
                        binding.etInputMoneyPassword.setVisibility(View.GONE);
                        binding.tvPasswordDesc.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        binding.etInputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvRedMoney.setText(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.tvSendRed.setOnClickListener(v -> {
            // Checked before any input validation, so a user without a payment password never sees
            // field errors.
            if (!Constants.localUserInfo.isPayPassWord()) {
                gotoSetPay();
                return;
            }
              String money = binding.etInputMoney.getText().toString().trim();
              String remark = binding.etInputMoneyDesc.getText().toString().trim();
              String passWord = binding.etInputMoneyPassword.getText().toString().trim();
              String count = binding.etInputCount.getText().toString().trim();

              // The transfer flow requires only an amount; the count and passphrase fields are
              // ignored.
              if (eventType == 1) {
                  if (TextUtils.isEmpty(money)) {
                      showMessage("请输入大于0的金额");
                      return;
                  }
                  Map<String, Object> params = new HashMap<>();
                  params.put("amount", money);
                  this.money = money;
                  params.put("userId", targetId);
                  // Transfers always use type 3 and the userId key, while group packages use
                  // groupId; both reuse targetId from the intent.
                  params.put("type", 3);
                  if (TextUtils.isEmpty(remark)) {
                      // An empty remark falls back to a string resource, so the request always
                      // carries a remark.
                      params.put("remark", getString(R.string.cQX));
                  } else {
                      params.put("remark", remark);
                  }
                  inputPassword(params);

              } else {
                  // Maps the tab to the request type: redType 0 sends 11, 1 sends 0 and 2 sends 1.
                  // For example, the third tab gives redType 2 and dpType 1, which also adds the
                  // passphrase.
                  int dpType = 11;
                  if (redType == 1) {
                      dpType = 0;
                  } else if (redType == 2) {
                      dpType = 1;
                  }
                  // Validation order is passphrase, then count, then amount; the first empty field
                  // shows its message and stops the send.
                  if (redType == 2) {
                      if (TextUtils.isEmpty(passWord)) {
                          showMessage("请输入口令");
                          return;
                      }
                  }
                  if (TextUtils.isEmpty(count)) {
                      showMessage("请输入红包个数");
                      return;
                  }
                  if (TextUtils.isEmpty(money)) {
                      showMessage("请输入大于0的金额");
                      return;
                  }
                  Map<String, Object> params = new HashMap<>();
                  params.put("amount", money);
                  this.money = money;
                  params.put("count", count);
                  params.put("groupId", targetId);
                  params.put("type", dpType);
                  // The passphrase key is sent only for type 1, so text left in the hidden field
                  // after switching tabs is never submitted.
                  if (dpType == 1) {
                      params.put("passWord", passWord);
                      this.password = passWord;
                  }
                  if (TextUtils.isEmpty(remark)) {
                      params.put("remark", getString(R.string.cQX));
                  } else {
                      params.put("remark", remark);
                  }

                  inputPassword(params);
              }
        });
    }

    /**
     * Builds a modal prompt that accepts exactly six masked characters and refuses empty input.
     * Only on confirm is the payment password added to the same params map and the transfer or
     * group request sent, chosen again by eventType.
     */
    public void inputPassword(Map<String, Object> params) {
        dialog = new MaterialDialog.Builder(this)
                .content("请输入密码")
                .input("请输入6位密码", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        String ps = input.toString();
                        params.put("payPassWord", ps);
                        if (eventType == 1) {
                            mPresenter.createTransferRedPackage(params);
                        } else {
                            mPresenter.createGroupRedPackage(params);
                        }
                    }
                })
                .inputRange(6, 6)
                .positiveText(R.string.f4I)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .cancelable(false)
                .build();
        dialog.show();
    }

    /**
     * The redType returned is the tab value rather than the request type, so the caller sees 0, 1
     * or 2; the remark comes from the presenter, not from the input field.
     */
    public void putData(String packageId, String remark) {
        Intent intent = new Intent();
        intent.putExtra("redType", redType)
                .putExtra("packageId", packageId)
                .putExtra("money", money)
                .putExtra("remark", remark);
        // The caller receives RESULT_OK only on this path; closing the screen any other way leaves
        // Android's default canceled result.
        setResult(Activity.RESULT_OK, intent);
        killMyself();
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
        binding = ActivitySendRedEnvBinding.inflate(getLayoutInflater());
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
        // Dismisses any open dialog before the window goes away, so it is not left attached to a
        // destroyed activity.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void sendSuccess(String packageId, String remark) {
        putData(packageId, remark);
    }

    @Override
    public void gotoSetPay() {
        // Replaces the dialog field; the positive button opens SetPayPwdActivity with type set,
        // and this screen is not finished.
        dialog = new MaterialDialog.Builder(this)
                .title(R.string.mFV)
                .content(R.string.t9V)
                .negativeText(R.string.i9)
                .positiveText(R.string.cXS)
                .onPositive((dialog1, which) -> {
                    //去设置
                    launchActivity(new Intent(this, SetPayPwdActivity.class)
                            .putExtra("type", "set"));
                })
                .build();
        dialog.show();
    }
}
