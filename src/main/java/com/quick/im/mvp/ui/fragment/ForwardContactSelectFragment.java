/*
 * Shows the contacts passed in the fragment's arguments as a list of forwarding targets the user
 * can toggle, hosted in ForwardSelectActivity. initData reads the list and asks the host to close
 * when it is missing or empty. It then copies the list into currentContacts for the adapter and
 * wires the buttons. Tapping a row toggles that item's state in place, the confirm button calls
 * the activity's doForward(0), and the group button calls its showGroupFragment. The view
 * callbacks forward to the host when it implements IView.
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

import com.chad.library.adapter4.BaseQuickAdapter;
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
import java.util.List;

public class ForwardContactSelectFragment extends BaseFragment<ForwardSelectPresenter> implements ForwardSelectContract$View {

    private FragmentForwardContactSelectBinding binding;
    /**
     * Parcelable list read from the member_id_target_id argument; it stays null when the fragment
     * has no arguments.
     */
    private ArrayList<ForwardListBean> friendsBeans;
    /**
     * Backing list for the adapter. addAll copies references, so toggling a row changes the same
     * objects that friendsBeans holds.
     */
    private List<ForwardListBean> currentContacts = new ArrayList<>();
    private ForwardSelectListAdapter forwardSelectListAdapter;

    public static ForwardContactSelectFragment newInstance() {
        return new ForwardContactSelectFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerForwardSelectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentForwardContactSelectBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            friendsBeans = getArguments().getParcelableArrayList("member_id_target_id");
        }
        // killMyself only asks the host activity to close, so setup goes on; the null check below
        // prevents a failure when no list was given.
        if (friendsBeans == null || friendsBeans.isEmpty()) {
            killMyself();
        }

        binding.btnBack.setOnClickListener(view -> killMyself());
        binding.btnRightTv.setOnClickListener(view -> {
            // The confirm button works only inside ForwardSelectActivity; the argument 0 goes to
            // doForward unchanged.
            if (getActivity() instanceof ForwardSelectActivity) {
                ((ForwardSelectActivity) getActivity()).doForward(0);
            }
        });

        if (friendsBeans != null) {
            currentContacts.addAll(friendsBeans);
        }
        forwardSelectListAdapter = new ForwardSelectListAdapter(currentContacts);
        binding.rvContact.setAdapter(forwardSelectListAdapter);
        binding.rvContact.setLayoutManager(new LinearLayoutManager(getContext()));
        forwardSelectListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ForwardListBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ForwardListBean, ?> adapter, @NonNull View view, int position) {
                final ForwardListBean forwardListBean = adapter.getItem(position);
                if(forwardListBean != null){
                    // A state of 1 becomes 0 and any other value becomes 1, so 0 becomes 1, 1
                    // becomes 0 and 2 becomes 1. Only that row is redrawn.
                    forwardListBean.setState(forwardListBean.getState() == 1?0:1);
                    forwardSelectListAdapter.notifyItemChanged(position);
                }
            }
        });
        binding.btnGroup.setOnClickListener(view -> {
            // Does nothing unless the host is ForwardSelectActivity.
            if (getActivity() instanceof ForwardSelectActivity) {
                ((ForwardSelectActivity) getActivity()).showGroupFragment();
            }
        });
    }

    /**
     * Forwards the call to the host activity when it implements IView; otherwise nothing happens.
     */
    @Override
    public void showLoading() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).hideLoading();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).showMessage(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).launchActivity(intent);
        }
    }

    @Override
    public void killMyself() {
        if (getActivity() instanceof IView) {
            ((IView) getActivity()).killMyself();
        }
    }

    /**
     * Ignores its argument; the contacts come from the fragment arguments instead.
     */
    @Override
    public void setData(@Nullable Object data) {

    }
}
