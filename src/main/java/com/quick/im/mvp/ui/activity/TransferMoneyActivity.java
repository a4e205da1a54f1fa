/*
 * Starts a money transfer to one user. initData reads the target UserInfo from the
 * "user_id_target_id" extra, closing at once if it is missing, and shows that user's name and
 * avatar. Each tap first checks the shared Constants.localUserInfo for a payment password; without
 * one, it offers to open SetPayPwdActivity. Otherwise the amount and remark go into a parameter
 * map, and a six-character password dialog adds payPassWord and calls createTransferRedPackage on
 * the presenter. sendSuccess then hands packageId back to the caller as an activity result.
 */
package com.quick.im.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.Constants;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ActivityTransferMoneyBinding;
import com.quick.im.di.component.DaggerTransferMoneyComponent;
import com.quick.im.mvp.contract.TransferMoneyContract$View;
import com.quick.im.mvp.presenter.TransferMoneyPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.HashMap;
import java.util.Map;

public class TransferMoneyActivity extends BaseActivity<TransferMoneyPresenter> implements TransferMoneyContract$View {

    private ActivityTransferMoneyBinding binding;
    private LoadingHelps loadingHelps;

    private UserInfo userInfo;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTransferMoneyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the missing-user check, so onDestroy can still release it after an early
        // finish.
        loadingHelps = new LoadingHelps(this);
        userInfo = getIntent().getParcelableExtra("user_id_target_id");
        if (userInfo == null) {
            killMyself();
            return;
        }
        binding.tvTransferUser.setText(userInfo.getShowName());
        ImageLoader imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();

        imageLoader.loadImage(this, UIUtils.getHeadBuilder().imageView(binding.ivTransferHead).url(userInfo.getHeadUrl()).build());

        binding.tvTransferNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!Constants.localUserInfo.isPayPassWord()) {
                    gotoSetPay();
                } else {
                    String amount = binding.edTransferAmount.getText().toString().trim();
                    String remark = binding.edTransferText.getText().toString().trim();
                    // Only emptiness is checked here; the text is passed on as typed.
                    if (TextUtils.isEmpty(amount)) {
                        showMessage("请输入大于0的金额");
                        return;
                    }
                    // Kept so putData can return the amount from the latest tap.
                    money = amount;
                    Map<String, Object> param = new HashMap<>();
                    param.put("amount", amount);
                    param.put("userId", userInfo.getId());
                    // The fixed type 2 sent here pairs with the redType 2 that putData returns.
                    param.put("type", 2);
                    param.put("remark", TextUtils.isEmpty(remark) ? "" : remark);
                    inputPassword(param);
                }

            }
        });
    }

    /**
     * Adds payPassWord to the caller's map, so that same map object reaches the presenter.
     * inputRange(6, 6) keeps the positive button disabled until exactly six characters are typed.
     * The callback runs on confirm, and cancelling sends nothing.
     */
    public void inputPassword(Map<String, Object> param) {
        dialog = new MaterialDialog.Builder(this)
                .content("请输入密码")
                .input("请输入6位密码", "", false, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                        String pwd = input.toString();
                        param.put("payPassWord", pwd);
                        mPresenter.createTransferRedPackage(param);
                    }
                })
                .inputRange(6, 6)
                .positiveText(R.string.f4I)
                .inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD)
                .cancelable(true)
                .build();
        dialog.show();

    }

    /**
     * Returns RESULT_OK with redType 2, the given packageId and remark, and the amount saved in
     * money, then finishes. The remark is the one passed in, not re-read from the input.
     */
    public void putData(String packageId, String remark) {
        Intent intent = new Intent();
        intent.putExtra("redType", 2).putExtra("packageId", packageId).putExtra("money", money).putExtra("remark", remark);
        setResult(Activity.RESULT_OK, intent);
        killMyself();
    }


    private String money;
    /**
     * Shared by the password dialog and the set-password prompt; each new dialog replaces the
     * reference.
     */
    private MaterialDialog dialog;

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
        binding = ActivityTransferMoneyBinding.inflate(getLayoutInflater());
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
     * Presenter callback after a successful request; putData closes this screen.
     */
    @Override
    public void sendSuccess(String packageId, String remark) {

        putData(packageId, remark);
    }

    @Override
    public void gotoSetPay() {
        dialog = new MaterialDialog.Builder(this)
                .title(R.string.mFV)
                .content(R.string.t9V)
                .negativeText(R.string.i9)
                .positiveText(R.string.cXS)
                .onPositive((dialog, which) -> launchActivity(new Intent(this, SetPayPwdActivity.class)
                        .putExtra("type", "set")))
                .build();

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        loadingHelps.onDestroy();
        super.onDestroy();
    }
}
