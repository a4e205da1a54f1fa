/*
 * Hosts the contact and group pickers opened from ForwardActivity. It reads the friend and group
 * lists from the intent, which carry the state flags ForwardActivity set, and shows the contact
 * fragment first. The two fragments share one container and are swapped by hiding and showing, so
 * each keeps its view and selection. doForward gathers the beans whose state is 1. For contacts,
 * it posts them on the event bus under the tag ForwardActivity subscribes to, then closes.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.databinding.ActivityForwardSelectBinding;
import com.quick.im.di.component.DaggerForwardSelectComponent;
import com.quick.im.mvp.contract.ForwardSelectContract$View;
import com.quick.im.mvp.model.entity.CommonEvent;
import com.quick.im.mvp.model.entity.ForwardListBean;
import com.quick.im.mvp.presenter.ForwardSelectPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.quick.im.mvp.ui.fragment.ForwardContactSelectFragment;
import com.quick.im.mvp.ui.fragment.ForwardGroupSelectFragment;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class ForwardSelectActivity extends BaseActivity<ForwardSelectPresenter> implements ForwardSelectContract$View {
    private ActivityForwardSelectBinding binding;
    private ForwardContactSelectFragment forwardContactSelectFragment;
    private ForwardGroupSelectFragment forwardGroupSelectFragment;
    private LoadingHelps loadingHelps;

    private ArrayList<ForwardListBean> friendsBeans;
    private ArrayList<ForwardListBean> groupBeans;
    /**
     * Filled with the ticked beans in doForward.
     */
    private ArrayList<ForwardListBean> selectedFriendsBeans = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForwardSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);

        // These keys match the extras ForwardActivity puts. The group list is null when
        // ForwardActivity had no groups to pass.
        friendsBeans = getIntent().getParcelableArrayListExtra("member_id_target_id");
        groupBeans = getIntent().getParcelableArrayListExtra("target_member_id_target_id");

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("member_id_target_id", friendsBeans);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // On the first pass the contact fragment is created and added to the container with the
        // friend list as its arguments. The else branch only shows it, hiding the group fragment
        // if one exists.
        if (this.forwardContactSelectFragment == null) {
            this.forwardContactSelectFragment = ForwardContactSelectFragment.newInstance();
            this.forwardContactSelectFragment.setArguments(bundle);
            transaction.add(R.id.y8Z, this.forwardContactSelectFragment);
        } else {
            if (this.forwardGroupSelectFragment != null) {
                transaction.hide(this.forwardGroupSelectFragment);
            }
            transaction.show(this.forwardContactSelectFragment);
        }
        transaction.commit();

    }


    /**
     * A null or empty group list keeps the contact view and shows a notice. Otherwise the group
     * fragment is created on first use with the group list as arguments, or shown again later. The
     * contact fragment is hidden in the same transaction.
     */
    public void showGroupFragment() {
        if (groupBeans == null || groupBeans.isEmpty()) {
            showMessage("没有群组");
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (this.forwardGroupSelectFragment == null) {
            this.forwardGroupSelectFragment = ForwardGroupSelectFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("target_member_id_target_id", groupBeans);
            this.forwardGroupSelectFragment.setArguments(bundle);
            transaction.add(R.id.y8Z, this.forwardGroupSelectFragment);
        } else {
            transaction.show(this.forwardGroupSelectFragment);
        }
        transaction.hide(this.forwardContactSelectFragment);
        transaction.commit();
    }

    /**
     * Expects the group fragment to exist, as it does once showGroupFragment has added it; swaps
     * back to the contact view in one transaction.
     */
    public void showContactFragment() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.hide(this.forwardGroupSelectFragment);
        transaction.show(this.forwardContactSelectFragment);
        transaction.commit();
    }

    /**
     * Type 0 scans friends and any other value scans groups, adding each bean with state 1 to
     * selectedFriendsBeans. For type 0, a non-empty result is posted as a CommonEvent to
     * ForwardActivity.selected and the screen closes; with nothing ticked it stays open.
     */
    public void doForward(int type) {
        if (type == 0) {
            for (ForwardListBean friendsBean : friendsBeans) {
                if (friendsBean.getState() == 1) {
                    selectedFriendsBeans.add(friendsBean);
                }
            }
            if (!selectedFriendsBeans.isEmpty()) {
                EventBus.getDefault().post(new CommonEvent(selectedFriendsBeans), "FORWARD_CONV_SELECT_KEY_10086");
                killMyself();
            }
        } else {
            for (ForwardListBean groupBean : this.groupBeans) {
                if (groupBean.getState() == 1) {
                    selectedFriendsBeans.add(groupBean);
                }
            }
        }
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
        binding = ActivityForwardSelectBinding.inflate(getLayoutInflater());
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
     * Releases the loading helper created in initData before the base teardown.
     */
    @Override
    protected void onDestroy() {
        loadingHelps.onDestroy();
        super.onDestroy();
    }
}
