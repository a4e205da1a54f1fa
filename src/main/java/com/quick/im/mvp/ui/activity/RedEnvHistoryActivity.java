/*
 * Shows the detail page for one red envelope message that arrives as the "content" extra of the
 * launching intent. It sets the sender name and avatar, then chooses what else to show from the
 * envelope's status, its type and whether the "event_type_target_key" direction equals
 * MessageDirection.Send. For status 1 or 2 with type 0, 1 or 11 it asks the presenter for the
 * claim flow, which comes back later through flowData to fill the list and the summary line.
 * initData depends on getBaseRootView having already set binding.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.quick.im.app.db.bean.RedEnvHisListBean;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ActivityRedEnvHistroyBinding;
import com.quick.im.di.component.DaggerRedEnvHistroyComponent;
import com.quick.im.mvp.contract.RedEnvHistoryContract$View;
import com.quick.im.mvp.model.entity.RedEnvHisBean;
import com.quick.im.mvp.presenter.RedEnvHistoryPresenter;
import com.quick.im.mvp.ui.adapter.RedEnvHisListAdapter;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.model.RedEnvMessageContent;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class RedEnvHistoryActivity extends BaseActivity<RedEnvHistoryPresenter> implements RedEnvHistoryContract$View {
    /**
     * Created in getBaseRootView; every view lookup in this class goes through it.
     */
    private ActivityRedEnvHistroyBinding binding;
    RedEnvMessageContent redEnvMessageContent;
    ImageLoader mImageLoader;
    private LoadingHelps loadingHelps;
    /**
     * Handed to the adapter when the adapter is created; flowData passes fetched rows to
     * adapter.submitList instead of adding them here.
     */
    private List<RedEnvHisListBean> data = new ArrayList<>();
    RedEnvHisListAdapter adapter;
    /**
     * Direction read from the intent, -1 when the extra is absent; compared with
     * MessageDirection.Send.value() to tell envelopes the current user sent.
     */
    int direction;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        mImageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
        redEnvMessageContent = getIntent().getParcelableExtra("content");
        direction = getIntent().getIntExtra("event_type_target_key", -1);
        // finish() does not return from initData, so the null check below still guards every use
        // of the content; the back and right-button listeners are wired either way.
        if(redEnvMessageContent == null){
            Timber.e("未传入正确参数");
            killMyself();
        }
        if(redEnvMessageContent != null){
            Timber.i(GsonUtil.toJson(redEnvMessageContent));
            // Title is the sender's name with a string resource appended directly after it.
            binding.tvRedTitle.setText(String.format("%s%s", redEnvMessageContent.getSendUserName(), getString(R.string.m4P)));
            mImageLoader.loadImage(this, UIUtils.getHeadBuilder()
                    .url(redEnvMessageContent.getSendUserHeadUrl())
                    .imageView(binding.ivHead).build());

            binding.rv.setLayoutManager(new LinearLayoutManager(this));
            // The adapter is set up before any fetch starts, so flowData always has an adapter to
            // submit rows to.
            binding.rv.setAdapter(adapter = new RedEnvHisListAdapter(data));



            int redStatus = redEnvMessageContent.getRedStatus();
            int type = redEnvMessageContent.getType();

            // Status 0 only adds views for the sender: the message text, kept only when non-empty,
            // and the amount description. Other users see just the title and avatar.
            if(redStatus == 0){
                if(direction == MessageDirection.Send.value()){
                    //我发的
                    String descFormat = getString(R.string.b7B);
                    binding.tvRedEnDesc.setVisibility(View.VISIBLE);
                    binding.tvRedDesc.setVisibility(View.VISIBLE);
                    if(!TextUtils.isEmpty(redEnvMessageContent.getContent())){
                        binding.tvRedDesc.setText(redEnvMessageContent.getContent());
                    }
                    binding.tvRedEnDesc.setText(String.format(descFormat, redEnvMessageContent.getMoney()));
                }
            }else if(redStatus == 1){
                // Only types 0, 1 and 11 fetch the claim flow, so for other types tvRedEnDesc and
                // the list stay as the layout leaves them unless a branch below sets them.
                if(type == 0 || type ==1 || type == 11){
                    mPresenter.getRedPacketFlow(redEnvMessageContent.getPackageId(), type);
                }
                if(direction == MessageDirection.Send.value()){
                    // A sender with type 3 gets a fixed tip instead of a fetched list.
                    if(type == 3){
                        binding.tvRedEnTip.setVisibility(View.VISIBLE);
                        binding.tvRedEnTip.setText("已领取");
                    }
                }else{//我抢的
                    // Anyone other than the sender sees the envelope's money in the amount and
                    // unit views.
                    binding.tvRedMoney.setVisibility(View.VISIBLE);
                    binding.tvRedMoneyUnit.setVisibility(View.VISIBLE);
                    binding.tvRedMoney.setText(redEnvMessageContent.getMoney());
                }
            }else if(redStatus == 2){
                // Status 2 only fetches the flow; no direction-specific views are set.
                if(type ==0 || type ==1 || type == 11){
                    mPresenter.getRedPacketFlow(redEnvMessageContent.getPackageId(), type);
                }
            }
        }

        binding.btnBack.setOnClickListener(v -> killMyself());

        // getLocalIntent is inherited from the base activity.
        binding.btnRightImg.setOnClickListener(v -> launchActivity(getLocalIntent(ManageFundActivity.class)));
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
        // Presenter messages go into the tip view on the page rather than a snackbar, so they
        // replace any tip text set in initData.
        binding.tvRedEnTip.setVisibility(View.VISIBLE);
        binding.tvRedEnTip.setText(message);
    }

    @Override
    public View getBaseRootView() {
        // Must run before initData, which dereferences binding.
        binding = ActivityRedEnvHistroyBinding.inflate(getLayoutInflater());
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
        // loadingHelps is created in initData.
        loadingHelps.onDestroy();
        super.onDestroy();
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, which injects the presenter
        // used by initData.
        DaggerRedEnvHistroyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void flowData(RedEnvHisBean bean) {
        if(bean != null){

            List<RedEnvHisListBean> historyList = bean.getRedPackageFlowDetailVOS();
            int count = 0;
            if(historyList != null && !historyList.isEmpty()){
                count = historyList.size();
                adapter.submitList(historyList);
            }
            String descFormat = getString(R.string.aWZ);
            binding.tvRedEnDesc.setVisibility(View.VISIBLE);
            binding.tvRedEnDesc.setText(String.format(descFormat, bean.getTotalAmount(), "" + count,  bean.getTotalCount()));

            binding.tvRedDesc.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(redEnvMessageContent.getContent())){
                binding.tvRedDesc.setText(redEnvMessageContent.getContent());
            }

        }
    }
}
