/*
 * Runs a withdrawal request form. initData shows or hides the bank-detail labels and inputs
 * according to TabUtils.withdrawInfo(). It then reads the cached withdrawal config to set the
 * amount hint, the notice text, the remark hint and an optional extra required field. The submit
 * button checks the inputs in a fixed order and passes the trimmed strings to the presenter's
 * submitTiXian. The presenter answers through showLoading, hideLoading, showMessage and
 * tiXianSuccess. getBaseRootView must run before initData, because initData uses binding, which
 * only getBaseRootView assigns.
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
import com.quick.im.app.utils.TabUtils;
import com.quick.im.databinding.ActivityTixianBinding;
import com.quick.im.di.component.DaggerTixianComponent;
import com.quick.im.mvp.contract.TixianContract$View;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.model.entity.GlobalCacheInfo;
import com.quick.im.mvp.presenter.TixianPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import org.simple.eventbus.EventBus;

public class TixianActivity extends BaseActivity<TixianPresenter> implements TixianContract$View {

    /**
     * Inflated in getBaseRootView and null until then, so every view access depends on that call
     * coming first.
     */
    private ActivityTixianBinding binding;

    /**
     * Created as the first step of initData, so showLoading, hideLoading and onDestroy need
     * initData to have run.
     */
    private LoadingHelps loadingHelps;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's component with this activity as the view, and injects the presenter
        // into mPresenter.
        DaggerTixianComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        // Each label is toggled together with its input. The click handler repeats this same
        // check, so hidden name, card and bank inputs are never required.
        if (TabUtils.withdrawInfo()) {
            binding.tvName.setVisibility(View.VISIBLE);
            binding.tvCardNum.setVisibility(View.VISIBLE);
            binding.tvKaiHuHang.setVisibility(View.VISIBLE);

            binding.edRealName.setVisibility(View.VISIBLE);
            binding.edCardHang.setVisibility(View.VISIBLE);
            binding.edCardNum.setVisibility(View.VISIBLE);
        } else {
            binding.tvName.setVisibility(View.GONE);
            binding.tvCardNum.setVisibility(View.GONE);
            binding.tvKaiHuHang.setVisibility(View.GONE);

            binding.edRealName.setVisibility(View.GONE);
            binding.edCardHang.setVisibility(View.GONE);
            binding.edCardNum.setVisibility(View.GONE);
        }
        // May be null; every later use checks for that.
        withdrawalRequestsConfig = TabUtils.getLocalGlobalCacheInfo().getWithdrawalRequestsConfig();
        if (withdrawalRequestsConfig != null) {
            // Hint example: minAmount 10 and maxAmount 500 join both formatted texts, with no
            // separator added here. minAmount 0 and maxAmount 0 leave mass empty, so the layout's
            // own hint stays.
            String mass = "";
            if (withdrawalRequestsConfig.minAmount > 0) {
                mass = String.format(getString(R.string.eEE), String.valueOf(withdrawalRequestsConfig.minAmount));
            }
            if (withdrawalRequestsConfig.maxAmount > 0) {
                mass += String.format(getString(R.string.lOH), String.valueOf(withdrawalRequestsConfig.maxAmount));
            }
            if (!mass.isEmpty()) {
                binding.edAmount.setHint(mass);
            }
            // The notice and the remark hint change only when the config supplies text; otherwise
            // the layout defaults remain.
            if (!TextUtils.isEmpty(withdrawalRequestsConfig.comment)) {
                binding.tvComment.setVisibility(View.VISIBLE);
                binding.tvComment.setText(withdrawalRequestsConfig.comment);
            }
            if (!TextUtils.isEmpty(withdrawalRequestsConfig.remarkTip)) {
                binding.edRemark.setHint(withdrawalRequestsConfig.remarkTip);
            }

            // A non-empty label1 both reveals the extra input and makes it required at submit,
            // with the label reused as its hint and error text.
            if (!TextUtils.isEmpty(withdrawalRequestsConfig.label1)) {
                binding.edRemark2.setHint(withdrawalRequestsConfig.label1);
                binding.edRemark2.setVisibility(View.VISIBLE);
                binding.tvRemark2.setVisibility(View.VISIBLE);
            }
        }

        binding.btnTixian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All inputs are read and trimmed, hidden ones included; the hidden ones are
                // simply not checked.
                String amount = binding.edAmount.getText().toString().trim();
                String realName = binding.edRealName.getText().toString().trim();
                String hang = binding.edCardHang.getText().toString().trim();
                String pwd = binding.edPwd.getText().toString().trim();
                String remark = binding.edRemark.getText().toString().trim();
                String cardNum = binding.edCardNum.getText().toString().trim();

                String remark2 = binding.edRemark2.getText().toString().trim();

                // Checks stop at the first failure with a snackbar, in this order: amount empty,
                // amount unparsable or out of range, bank details when shown, remark, payment
                // password, then the extra field.
                if (TextUtils.isEmpty(amount)) {
                    showMessage("请输入提现金额");
                    return;
                }

                try {
                    // Limits are inclusive: with minAmount 10, an amount of 10 passes and 9.99 is
                    // rejected. A limit of 0 or less disables that side. The parsed value is used
                    // only for checking; the original string is what gets submitted.
                    double price = Double.parseDouble(amount);
                    if (withdrawalRequestsConfig != null && withdrawalRequestsConfig.minAmount > 0 && price < withdrawalRequestsConfig.minAmount) {
                        showMessage("请输入" + withdrawalRequestsConfig.minAmount + "元以上金额");
                        return;
                    }
                    if (withdrawalRequestsConfig != null && withdrawalRequestsConfig.maxAmount > 0 && price > withdrawalRequestsConfig.maxAmount) {
                        showMessage("请输入" + withdrawalRequestsConfig.maxAmount + "元以下金额");
                        return;
                    }
                }catch (Exception e){
                    showMessage("请输入符合规则的提现金额");
                    return;
                }

                if (TabUtils.withdrawInfo()){
                    if (TextUtils.isEmpty(realName)) {
                        showMessage("请输入真实姓名");
                        return;
                    }
                    if (TextUtils.isEmpty(cardNum)) {
                        showMessage("请输入银行卡号");
                        return;
                    }

                    if (TextUtils.isEmpty(hang)) {
                        showMessage("请输入开户行");
                        return;
                    }
                }

                if (TextUtils.isEmpty(remark)) {
                    showMessage("请输入备注");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    showMessage("请输入支付密码");
                    return;
                }


                if (withdrawalRequestsConfig != null && !TextUtils.isEmpty(withdrawalRequestsConfig.label1)) {
                    if (TextUtils.isEmpty(remark2)) {
                        showMessage("请输入" + withdrawalRequestsConfig.label1);
                        return;
                    }
                }
                // Name, card number and bank are sent even when their inputs are hidden, holding
                // whatever text those inputs contain.
                mPresenter.submitTiXian(amount, realName, cardNum, hang, remark, pwd, remark2);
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
        binding = ActivityTixianBinding.inflate(getLayoutInflater());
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

    /**
     * Set in initData and read by the submit handler.
     */
    private GlobalCacheInfo.WithdrawalRequestsConfig withdrawalRequestsConfig;

    @Override
    protected void onDestroy() {
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void tiXianSuccess(String msg) {
        showMessage(TextUtils.isEmpty(msg) ? "提现成功" : msg);
        EventBus.getDefault().post(new CommonEvent(true), "CHANGE_USER_INFO_Wallet_KEY_10086");
        killMyself();
    }
}
