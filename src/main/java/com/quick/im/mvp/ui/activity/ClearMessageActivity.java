/*
 * Lists conversations, each row with a selected or unselected state, so the user can choose which
 * to clear. initData builds the adapter over mList and asks the presenter for conversations, which
 * arrive in getConversationListSuccess as unselected rows. Row taps, the title's select-all button
 * and the confirm button all share mList, selectSize and selectAll, and each must keep selectSize
 * equal to the number of rows in state 1. Confirming passes the chosen target IDs to
 * MessageUtil.clearMessage and then closes the screen.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.quick.im.databinding.ActivityClearMessageBinding;
import com.quick.im.di.component.DaggerClearMessageActivityComponent;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.contract.ClearMessageActivityContract$View;
import com.quick.im.mvp.model.entity.ClearMessageBean;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.presenter.ClearMessageActivityPresenter;
import com.quick.im.mvp.ui.adapter.ClearMessageAdapter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 清除消息页面
 * </pre>
 */
public class ClearMessageActivity extends BaseActivity<ClearMessageActivityPresenter> implements ClearMessageActivityContract$View {

    private LoadingHelps loadingHelps;
    private ActivityClearMessageBinding binding;
    /**
     * Row states: -1 is unselected and 1 is selected; this class sets no other values.
     */
    private List<ClearMessageBean> mList = new ArrayList<>();
    private ClearMessageAdapter adapter;
    /**
     * Tracks whether selectSize equals mList.size(), and decides which way the title button
     * toggles.
     */
    private boolean selectAll = false;
    private int selectSize = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClearMessageActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        adapter = new ClearMessageAdapter(mList);
        binding.cylClearMessage.setLayoutManager(new LinearLayoutManager(this));
        binding.cylClearMessage.setAdapter(adapter);
        // Requested after the adapter exists, because getConversationListSuccess notifies it.
        mPresenter.getConversationList();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ClearMessageBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ClearMessageBean, ?> adapter, @NonNull View view, int position) {
                // Flips the row and moves selectSize by one to match; any state other than -1 is
                // treated as selected.
                if (mList.get(position).getState() == -1) {
                    selectSize++;
                    mList.get(position).setState(1);
                    adapter.notifyDataSetChanged();
                } else {
                    selectSize--;
                    mList.get(position).setState(-1);
                    adapter.notifyDataSetChanged();
                }
                // Example: with three rows, selecting two gives 2 != 3, so selectAll stays false.
                // Selecting the third gives 3 == 3, so the title switches to its other label and
                // selectAll becomes true.
                if (selectSize == mList.size()) {
                    binding.ctvTitleClear.setRightTitle("取消全选");
                    selectAll = true;
                } else {
                    binding.ctvTitleClear.setRightTitle("全选");
                    selectAll = false;
                }
            }
        });

        binding.ctvTitleClear.setBtnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets every row to the same state and resets selectSize to 0 or to mList.size(),
                // so the counter stays in step with the rows.
                if (selectAll) {
                    binding.ctvTitleClear.setRightTitle("全选");
                    for (ClearMessageBean clearMessageBean : mList) {
                        clearMessageBean.setState(-1);
                        adapter.notifyDataSetChanged();
                    }
                    selectAll = false;
                    selectSize = 0;
                } else {
                    binding.ctvTitleClear.setRightTitle("取消全选");
                    for (ClearMessageBean clearMessageBean : mList) {
                        clearMessageBean.setState(1);
                        adapter.notifyDataSetChanged();
                    }
                    selectAll = true;
                    selectSize = mList.size();
                }
            }
        });
        binding.tvSelectSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the target ID of each selected row in list order; with nothing
                // selected, an empty array is passed.
                List<String> conversationIds = new ArrayList<>();
                for (ClearMessageBean clearMessageBean : mList) {
                    if (clearMessageBean.getState() == 1) {
                        conversationIds.add(clearMessageBean.getConvListBean().getTargetId());
                    }
                }
                MessageUtil.clearMessage(conversationIds.toArray(new String[conversationIds.size()]));
                killMyself();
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
        this.binding = ActivityClearMessageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Finishes 1000 ms later, without holding up the main thread meanwhile.
        binding.getRoot().postDelayed(this::finish, 1000);
    }

    @Override
    protected void onDestroy() {
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void getConversationListSuccess(List<ConversationInfo> conversationList) {
        // Appends without clearing mList, so each call adds rows after the existing ones. New rows
        // start unselected and selectSize is left untouched.
        for (ConversationInfo conversationInfo : conversationList) {
            mList.add(new ClearMessageBean(-1, conversationInfo));
        }
        adapter.notifyDataSetChanged();
    }
}
