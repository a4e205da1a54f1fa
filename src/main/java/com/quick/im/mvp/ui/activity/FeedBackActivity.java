/*
 * Shows a feedback form with title and description fields and a three-column picture grid backed
 * by data. A tap on any grid item opens the picture selector. The chosen images then replace the
 * grid's contents as type 1 beans holding each file path, followed by a type 0 "add picture" slot
 * while fewer than three are shown. The submit button checks the two text fields and prompts with
 * a toast when one is empty.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.ToastUtils;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.PictureSelectorHelp;
import com.quick.im.databinding.ActivityFeedBackBinding;
import com.quick.im.di.component.DaggerFeedBackComponent;
import com.quick.im.mvp.contract.FeedBackContract$View;
import com.quick.im.mvp.model.entity.FeedBackPicBean;
import com.quick.im.mvp.presenter.FeedBackPresenter;
import com.quick.im.mvp.ui.adapter.FeedBackAdapter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FeedBackActivity extends BaseActivity<FeedBackPresenter> implements FeedBackContract$View, FeedBackAdapter.OnItemClickListener {
    private LoadingHelps loadingHelps;
    private ActivityFeedBackBinding binding;
    private FeedBackAdapter adapter;
    /**
     * Grid items shared with the adapter: type 0 is the "add picture" slot and type 1 holds a
     * chosen image path.
     */
    List<FeedBackPicBean> data = new ArrayList<>();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        // Seeds the grid with one "add picture" slot, so the first tap has something to open the
        // picker from.
        data.add(new FeedBackPicBean(0));
        adapter = new FeedBackAdapter(data,this);
        binding.rvPicUp.setAdapter(adapter);
        binding.rvPicUp.setLayoutManager(new GridLayoutManager(this, 3));
        binding.btnFeedBackUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title = binding.etSetTitle.getText().toString().trim();
                String desc = binding.etInputDesc.getText().toString().trim();
                // The description is checked before the title, so with both fields empty only the
                // description prompt appears.
                if (TextUtils.isEmpty(desc)){
                    ToastUtils.showToast(FeedBackActivity.this,"请填写反馈内容");
                    return;
                }
                if (TextUtils.isEmpty(title)){
                    ToastUtils.showToast(FeedBackActivity.this,"请填写反馈标题");
                    return;
                }
                for (int i = 0; i < data.size(); i++) {
                    data.get(i).getType();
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
        binding = ActivityFeedBackBinding.inflate(getLayoutInflater());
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
        // Releases the loading dialog helper before the superclass teardown.
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    /**
     * Every item opens the picker, whatever type the tapped bean has; the bean itself is not used.
     */
    @Override
    public void onPicClickListener(FeedBackPicBean data) {

        choosePic();
    }
    public void choosePic() {
        PictureSelectorHelp.selectFeedBack(FeedBackActivity.this
                , new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> localMedia) {
                        Timber.i(GsonUtil.toJson(localMedia));
                        // A new pick replaces all earlier pictures instead of adding to them: two
                        // images give two picture beans plus a slot, while three give three beans
                        // and no slot.
                        data.clear();
                        for (LocalMedia media : localMedia) {
                            FeedBackPicBean picBean = new FeedBackPicBean(1, media.getAvailablePath());
                            data.add(picBean);
                        }
                        // keep an "add picture" slot while fewer than three entries are shown
                        if (data.size() < 3){
                            data.add(new FeedBackPicBean(0));
                        }
                        adapter.notifyDataSetChanged();

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    public void submitSuccess(String msg) {

    }


}
