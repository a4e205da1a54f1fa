/*
 * Lists the user's balance records in a RecyclerView. initData wires a MoneyRecordAdapter to mList
 * and asks the presenter for page 1 with 20 records, and getRecordSuccess replaces the list
 * contents and redraws. A wallet-change event carrying true reloads the same page, and the title
 * bar's right button opens TixianActivity.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.databinding.ActivityManageFundBinding;
import com.quick.im.di.component.DaggerManageFundComponent;
import com.quick.im.mvp.contract.ManageFundContract$View;
import com.quick.im.mvp.model.entity.BalanceRecords;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.presenter.ManageFundPresenter;
import com.quick.im.mvp.ui.adapter.MoneyRecordAdapter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ManageFundActivity extends BaseActivity<ManageFundPresenter> implements ManageFundContract$View, View.OnClickListener {

    private ActivityManageFundBinding binding;
    private MoneyRecordAdapter recordAdapter;
    /**
     * The adapter holds this list by reference, so it is changed in place and never reassigned.
     */
    private List<BalanceRecords.RecordsBean> mList = new ArrayList<>();
    /**
     * page and size never change in this class, so every request, including reloads, fetches the
     * same first 20 records.
     */
    private int page = 1;
    private int size = 20;
    private LoadingHelps loadingHelps;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerManageFundComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The presenter request comes last, after the adapter is attached, so getRecordSuccess
        // always has an adapter to notify.
        loadingHelps = new LoadingHelps(this);
        binding.commonTitle.setBtnRightClickListener(this);
        recordAdapter = new MoneyRecordAdapter(mList);
        binding.rvFund.setLayoutManager(new LinearLayoutManager(this));
        binding.rvFund.setAdapter(recordAdapter);
        mPresenter.getBalanceRecords(page, size);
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
        binding = ActivityManageFundBinding.inflate(getLayoutInflater());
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
    public void onClick(View v) {
        // Only the view with id c1F reacts; this listener is given only to the title bar's right
        // button in initData.
        if(v.getId()== R.id.c1F)
            launchActivity(new Intent(this, TixianActivity.class));
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "CHANGE_USER_INFO_Wallet_KEY_10086")
    public void changeSivWallet(CommonEvent commonEvent) {
        Object d = commonEvent.data;
        // Events whose data is not a Boolean, or is false, are ignored.
        if (d instanceof Boolean){
            if((Boolean)d){
                mPresenter.getBalanceRecords(page, size);
            }
        }
    }

    @Override
    public void getRecordSuccess(BalanceRecords balanceRecords) {
        // Clearing and then adding keeps the list instance the adapter holds. getRecords must
        // return a non-null list for addAll.
        mList.clear();
        mList.addAll(balanceRecords.getRecords());
        recordAdapter.notifyDataSetChanged();
    }
}
