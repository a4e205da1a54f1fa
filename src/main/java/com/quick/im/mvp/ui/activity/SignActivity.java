/*
 * Daily check-in screen. initData asks the presenter for the check-in message, and
 * getSignMsgSuccess then fills the status text, the seven daily reward amounts and the rule text,
 * and marks the days already reached. Tapping the status text requests a sign-in. signSuccess
 * updates the text and reloads the message so the marks are redrawn. getSignHistorySuccess marks
 * the days named in a list of records. A LoadingHelps instance created in initData backs
 * showLoading and hideLoading.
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
import com.quick.im.databinding.ActivitySignBinding;
import com.quick.im.di.component.DaggerSignComponent;
import com.quick.im.mvp.contract.SignContract$View;
import com.quick.im.mvp.model.entity.SignBean;
import com.quick.im.mvp.model.entity.SignMsgBean;
import com.quick.im.mvp.presenter.SignPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.List;

import timber.log.Timber;

public class SignActivity extends BaseActivity<SignPresenter> implements SignContract$View {

    /**
     * Assigned in getBaseRootView before initData uses it.
     */
    private ActivitySignBinding binding;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSignComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Created before the first presenter request so a showLoading callback triggered by that
        // request finds a helper.
        loadingHelps = new LoadingHelps(this);
        mPresenter.getSignMessage();

        // The click is not gated on today's status; each tap calls getSign, and the presenter's
        // reply decides the outcome.
        binding.tvSignTodayStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getSign();
            }
        });


    }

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
        binding = ActivitySignBinding.inflate(getLayoutInflater());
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

    /**
     * Marks one tile per record using its signDay. Values outside 1 to 7 match no case and are
     * skipped, and a duplicate day just sets the same image again. Tiles are only ever set here,
     * never reset.
     */
    public void getSignHistorySuccess(SignBean bean) {
        List<SignBean.Records> list = bean.getRecords();
        for (int it = 0; it < list.size(); it++) {
            // For example, records with signDay 2 and 5 mark only the second and fifth tiles.
            switch (list.get(it).getSignDay()) {
                case 1:
                    binding.ivSignItemFirstBg.setImageResource(R.mipmap.zBU);
                    break;
                case 2:
                    binding.ivSignItemTwoBg.setImageResource(R.mipmap.zBU);
                    break;
                case 3:
                    binding.ivSignItemThreBg.setImageResource(R.mipmap.zBU);
                    break;
                case 4:
                    binding.ivSignItemFourBg.setImageResource(R.mipmap.zBU);
                    break;
                case 5:
                    binding.ivSignItemFiveBg.setImageResource(R.mipmap.zBU);
                    break;
                case 6:
                    binding.ivSignItemSixBg.setImageResource(R.mipmap.zBU);
                    break;
                case 7:
                    binding.ivSignItemSevenBg.setImageResource(R.mipmap.zBU);
                    break;
            }
        }

    }

    @Override
    public void getSignMsgSuccess(SignMsgBean signMsgBean) {
        // A null message is logged and ignored, so the screen keeps whatever it last showed.
        if (signMsgBean == null) {
            Timber.e("signMsgBean 为空 ");
            return;
        }

        if (signMsgBean.isTodaySign()) {
            binding.tvSignTodayStatus.setText("今日已签到");
        } else {
            binding.tvSignTodayStatus.setText("签到");
        }
        // Each amount is shown as the getter's string form with "元" appended, with no further
        // formatting.
        binding.tvSignItemDay1Money.setText(signMsgBean.getDayOne() + "元");
        binding.tvSignItemDay2Money.setText(signMsgBean.getDayTwo() + "元");
        binding.tvSignItemDay3Money.setText(signMsgBean.getDayThree() + "元");
        binding.tvSignItemDay4Money.setText(signMsgBean.getDayFour() + "元");
        binding.tvSignItemDay5Money.setText(signMsgBean.getDayFive() + "元");
        binding.tvSignItemDay6Money.setText(signMsgBean.getDaySix() + "元");
        binding.tvSignItemDay7Money.setText(signMsgBean.getDaySeven() + "元");

        // The count is cumulative: a value of n marks tiles 1 through n, so 3 marks the first
        // three tiles. 0 or any value above 7 marks none, and tiles marked earlier stay marked
        // because nothing resets them.
        switch (signMsgBean.getCheckInsDay()) {
            case 1:
                binding.ivSignItemFirstBg.setImageResource(R.mipmap.zBU);
                break;
            case 2:
                binding.ivSignItemFirstBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemTwoBg.setImageResource(R.mipmap.zBU);
                break;
            case 3:
                binding.ivSignItemFirstBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemTwoBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemThreBg.setImageResource(R.mipmap.zBU);
                break;
            case 4:
                binding.ivSignItemFirstBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemTwoBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemThreBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemFourBg.setImageResource(R.mipmap.zBU);
                break;
            case 5:
                binding.ivSignItemFirstBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemTwoBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemThreBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemFourBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemFiveBg.setImageResource(R.mipmap.zBU);
                break;
            case 6:
                binding.ivSignItemFirstBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemTwoBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemThreBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemFourBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemFiveBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemSixBg.setImageResource(R.mipmap.zBU);
                break;
            case 7:
                binding.ivSignItemFirstBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemTwoBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemThreBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemFourBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemFiveBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemSixBg.setImageResource(R.mipmap.zBU);
                binding.ivSignItemSevenBg.setImageResource(R.mipmap.zBU);
                break;
        }
        // The rule text comes straight from the message's description.
        binding.tvSignRuleContent.setText(signMsgBean.getDescription());
    }

    @Override
    public void signSuccess() {
        // The status text changes at once; reloading the message then refreshes the amounts and
        // the cumulative marks.
        binding.tvSignTodayStatus.setText("今日已签到");
        mPresenter.getSignMessage();

    }

}
