/*
 * Shows a transfer message passed in the "message" extra. initData fills the amount, time,
 * optional remark and waiting text only when the content is a TransMessageContent with redStatus
 * 0; any other case leaves the layout as inflated. For a message this side sent, the waiting text
 * names message.nickName. For a received one, it uses "您" and reveals a receive button that asks
 * the presenter to open the package detail.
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
import com.quick.im.app.utils.TimeConvertUtils;
import com.quick.im.databinding.ActivityTransferMoneyDetailBinding;
import com.quick.im.di.component.DaggerTransferMoneyDetailComponent;
import com.quick.im.mvp.contract.TransferMoneyDetailContract$View;
import com.quick.im.mvp.presenter.TransferMoneyDetailPresenter;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.TransMessageContent;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

public class TransferMoneyDetailActivity extends BaseActivity<TransferMoneyDetailPresenter> implements TransferMoneyDetailContract$View {

    private ActivityTransferMoneyDetailBinding binding;
    private LoadingHelps loadingHelps;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTransferMoneyDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        // Held in a field because doReceiveTrans passes the whole message to the presenter.
        message = getIntent().getParcelableExtra("message");
        if (message != null && message.content instanceof TransMessageContent) {
            transMessageContent = (TransMessageContent) message.content;
            if (transMessageContent.getRedStatus() == 0) {
                binding.llAmount.setVisibility(View.VISIBLE);
                MessageDirection direction = message.direction;

                binding.tvMoney.setText(transMessageContent.getMoney());
                binding.tvTime.setText(TimeConvertUtils.formatDate7(message.serverTime));


                if (!TextUtils.isEmpty(transMessageContent.getContent())) {
                    binding.llRemark.setVisibility(View.VISIBLE);
                    binding.tvRemark.setText(transMessageContent.getContent());
                }
                // The direction decides who the waiting text names and whether this side may
                // receive.
                if (direction == MessageDirection.Send) {
                    binding.tvWaitReceive.setText(String.format(getString(R.string.nYU), message.nickName));
                } else {
                    binding.tvWaitReceive.setText(String.format(getString(R.string.nYU), "您"));
                    binding.btnReceive.setVisibility(View.VISIBLE);
                    // The listener is attached only in this branch, so doReceiveTrans runs only
                    // after transMessageContent has been set.
                    binding.btnReceive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doReceiveTrans();
                        }
                    });
                }
            }

        }
    }

    private Message message;

    /**
     * Does nothing if no presenter was injected. Otherwise it passes the message, its package id
     * and true to openRedPackageDetail.
     */
    private void doReceiveTrans() {
        if (mPresenter != null) {
            mPresenter.openRedPackageDetail(message, transMessageContent.getPackageId(), true);
        }
    }

    public void receiveTransfer() {

    }


    /**
     * Set only when the content type check passes; otherwise it stays null.
     */
    TransMessageContent transMessageContent;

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
        binding = ActivityTransferMoneyDetailBinding.inflate(getLayoutInflater());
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
}
