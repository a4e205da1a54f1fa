/*
 * Lets the user pick groups to forward to, inside ForwardSelectActivity. The candidate list
 * arrives as a parcelable list in the fragment arguments. It is copied into groupBeans and shown
 * through ForwardSelectListAdapter, and tapping a row flips its state between 0 and 1. The right
 * toolbar button checks that some row has state 1, then asks the host activity to forward and to
 * switch back to its contact fragment. The back button and a missing argument list also return to
 * the contact fragment, and loading, message and navigation calls are passed to the host when it
 * implements IView.
 */
package com.quick.im.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;
import com.quick.im.databinding.FragmentForwardContactSelectBinding;
import com.quick.im.di.component.DaggerForwardSelectComponent;
import com.quick.im.mvp.contract.ForwardSelectContract$View;
import com.quick.im.mvp.model.entity.ForwardListBean;
import com.quick.im.mvp.presenter.ForwardSelectPresenter;
import com.quick.im.mvp.ui.activity.ForwardSelectActivity;
import com.quick.im.mvp.ui.adapter.ForwardSelectListAdapter;

import java.util.ArrayList;

public class ForwardGroupSelectFragment extends BaseFragment<ForwardSelectPresenter> implements ForwardSelectContract$View {
    private FragmentForwardContactSelectBinding binding;
    public static ForwardGroupSelectFragment newInstance() {
        return new ForwardGroupSelectFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view; inject sets mPresenter
        // before any presenter use.
        DaggerForwardSelectComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the caller attaches the returned root; binding is kept
        // because initData reads its views, so initView must run first.
        binding = FragmentForwardContactSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    /**
     * This is the same list the adapter displays: the item listener changes bean states in place
     * and the import button scans it.
     */
    public ArrayList<ForwardListBean> groupBeans=new ArrayList<>();
    ForwardSelectListAdapter forwardSelectListAdapter ;
    /**
     * Null when there are no arguments or no list under the key, and initData then exits early.
     */
    public ArrayList<ForwardListBean> preGroupBeans;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        binding.abs.setVisibility(View.GONE);
        binding.toolbarTitle.setText("选择群");
        if (getArguments() != null) {
            preGroupBeans = getArguments().getParcelableArrayList("target_member_id_target_id");
        }
        binding.btnBack.setOnClickListener(v -> {
            if (getActivity() instanceof ForwardSelectActivity) {
                ForwardSelectActivity activity = (ForwardSelectActivity) getActivity();
                activity.showContactFragment();
            }
        });
        // With no list the user is told, the host is asked to go back to the contact fragment, and
        // setup stops, so the import button text, its listener and the list adapter are never set.
        if (preGroupBeans == null) {
            // showMessage does nothing unless the host activity implements IView.
            showMessage("没有群组");
            if (getActivity() instanceof ForwardSelectActivity) {
                ForwardSelectActivity activity = (ForwardSelectActivity) getActivity();
                activity.showContactFragment();
            }
            return;
        }
        binding.btnRightTv.setText("导入");
        binding.btnRightTv.setOnClickListener(v -> {
            boolean hasSelectContact = false;//是否选择了群组
            // Stops at the first bean with state 1; an empty list counts as nothing selected.
            for (int i = 0; i < groupBeans.size(); i++) {
                ForwardListBean bean = groupBeans.get(i);
                if (bean.getState() == 1) {
                    hasSelectContact = true;
                    break;
                }
            }
            if (!hasSelectContact) {
                showMessage("请选择群组");
                return;
            }
            //转发到所选群组
            if (getActivity() instanceof ForwardSelectActivity) {
                ForwardSelectActivity activity = (ForwardSelectActivity) getActivity();
                // The forward request is made first, then the contact fragment is shown again.
                activity.doForward(1);
                activity.showContactFragment();
            }
        });
        // addAll copies references, so state changes on these beans are also seen through
        // preGroupBeans.
        groupBeans.addAll(preGroupBeans);
        forwardSelectListAdapter   =new ForwardSelectListAdapter(groupBeans);
        binding.rvContact.setAdapter(forwardSelectListAdapter);
        binding.rvContact.setLayoutManager(new LinearLayoutManager(getContext()));
        forwardSelectListAdapter.setOnItemClickListener((adapter, view, position) -> {
            ForwardListBean bean = groupBeans.get(position);
            if (bean != null) {
                // Rows with type 2 ignore taps and keep whatever state they had.
                if(bean.getType()== 2){
                    return;
                }else{
                    // State 1 becomes 0 and any other value becomes 1; for example, a row at 0
                    // tapped twice ends back at 0.
                    if (bean.getState() == 1) {
                        bean.setState(0);
                        groupBeans.set(position, bean);
                    } else {
                        bean.setState(1);
                        groupBeans.set(position, bean);
                    }
                    // Redraws every row so the adapter shows the new state.
                    forwardSelectListAdapter.notifyDataSetChanged();          }
                }
        });

    }

    @Override
    public void showLoading() {
        // Each IView method forwards to the host activity only when it implements IView; otherwise
        // the call does nothing.
        if (getActivity() instanceof IView) {
            IView iView = (IView) getActivity();
            iView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof IView) {
            IView iView = (IView) getActivity();
            iView.hideLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (getActivity() instanceof IView) {
            IView iView = (IView) getActivity();
            iView.showMessage(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        if (getActivity() instanceof IView) {
            IView iView = (IView) getActivity();
            iView.launchActivity(intent);
        }
    }

    @Override
    public void killMyself() {
        if (getActivity() instanceof IView) {
            IView iView = (IView) getActivity();
            iView.killMyself();
        }
    }

    /**
     * Data passed in is ignored.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

}
