/*
 * Settings screen with two switches, the new-message notification flag and the isReceiveChuo flag,
 * each drawn as an ImageView showing lKO for true and y6O for false. Both flags live in one
 * LocalMsgBean that SpUtil stores as JSON. initData paints both icons from the stored bean. Each
 * click handler then reads the bean again, flips its own flag, repaints its icon and writes the
 * whole bean back. A separate row only navigates to SetNoMsgNotifiActivity.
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
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.databinding.ActivityNewMsgNoBinding;
import com.quick.im.di.component.DaggerNewMsgNoComponent;
import com.quick.im.mvp.contract.NewMsgNoContract$View;
import com.quick.im.mvp.model.entity.LocalMsgBean;
import com.quick.im.mvp.presenter.NewMsgNoPresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

public class NewMsgNoActivity extends BaseActivity<NewMsgNoPresenter> implements NewMsgNoContract$View {

    /**
     * Assigned in getBaseRootView before initData paints the icons and attaches the listeners.
     */
    private ActivityNewMsgNoBinding binding;

    /**
     * Created in initData and used by showLoading, hideLoading and onDestroy.
     */
    private LoadingHelps loadingHelps;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewMsgNoComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);

        // When no bean comes back, both icons show lKO, the same icon a true flag gets.
        LocalMsgBean localMsgBean = SpUtil.getLocalMsg();
        if (localMsgBean!=null) {
            boolean newMsgNoti = localMsgBean.isNewMsgNotification();
            if (newMsgNoti) {
                binding.ivMsg.setImageResource(R.mipmap.lKO);
            } else {
                binding.ivMsg.setImageResource(R.mipmap.y6O);
            }
            if (localMsgBean.isReceiveChuo()){
                binding.ivChuo.setImageResource(R.mipmap.lKO);
            }else {
                binding.ivChuo.setImageResource(R.mipmap.y6O);
            }
        }else {
            binding.ivMsg.setImageResource(R.mipmap.lKO);
            binding.ivChuo.setImageResource(R.mipmap.lKO);
        }
        // This row only opens another screen and changes no flag here.
        binding.clMsgNoNotifi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchActivity(new Intent(NewMsgNoActivity.this,SetNoMsgNotifiActivity.class));
            }
        });

        binding.ivMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is read again on every click, not kept from initData, so the other flag
                // keeps its latest saved value, since each save rewrites the whole bean. For
                // example, with notification true and chuo true stored, tapping here saves
                // notification false and shows y6O. Tapping the chuo icon next reads notification
                // false and saves both as false.
                LocalMsgBean localMsgBean = SpUtil.getLocalMsg();
                if (localMsgBean!=null) {
                    boolean newMsgNoti = localMsgBean.isNewMsgNotification();
                    if (newMsgNoti) {
                        binding.ivMsg.setImageResource(R.mipmap.y6O);
                        localMsgBean.setNewMsgNotification(false);
                    } else {
                        binding.ivMsg.setImageResource(R.mipmap.lKO);
                        localMsgBean.setNewMsgNotification(true);
                    }
                    // The whole bean is serialised back, so the chuo flag is rewritten with the
                    // value that was just read.
                    SpUtil.putLocalMsg(GsonUtil.toJson(localMsgBean).toString());
                }else {
                    // First click with nothing saved: a new bean stores notification false and
                    // shows y6O. All other fields keep LocalMsgBean's defaults.
                    LocalMsgBean localMsgBean1 = new LocalMsgBean();
                    localMsgBean1.setNewMsgNotification(false);
                    binding.ivMsg.setImageResource(R.mipmap.y6O);
                    SpUtil.putLocalMsg(GsonUtil.toJson(localMsgBean1).toString());
                }
            }
        });

        binding.ivChuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the ivMsg handler but flips isReceiveChuo.
                LocalMsgBean localMsgBean = SpUtil.getLocalMsg();
                if (localMsgBean!=null) {
                    if (localMsgBean.isReceiveChuo()) {
                        binding.ivChuo.setImageResource(R.mipmap.y6O);
                        localMsgBean.setReceiveChuo(false);
                    } else {
                        binding.ivChuo.setImageResource(R.mipmap.lKO);
                        localMsgBean.setReceiveChuo(true);
                    }
                    SpUtil.putLocalMsg(GsonUtil.toJson(localMsgBean).toString());
                }else {
                    // With nothing saved, the icon was showing lKO, so the first tap stores chuo
                    // false and shows y6O, and the new bean's notification flag keeps
                    // LocalMsgBean's default.
                    LocalMsgBean localMsgBean1 = new LocalMsgBean();
                    localMsgBean1.setReceiveChuo(false);
                    binding.ivChuo.setImageResource(R.mipmap.y6O);
                    SpUtil.putLocalMsg(GsonUtil.toJson(localMsgBean1).toString());
                }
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
        binding = ActivityNewMsgNoBinding.inflate(getLayoutInflater());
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
        // Releases the LoadingHelps created in initData before the base teardown.
        loadingHelps.onDestroy();
        super.onDestroy();
    }

}
