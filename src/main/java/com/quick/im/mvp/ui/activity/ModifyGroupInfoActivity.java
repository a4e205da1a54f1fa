/*
 * Lets the user change either a group's avatar or its name; the intent's event type picks one
 * mode. initData reads the GroupInfo passed in, shows only the views for that mode, and wires the
 * avatar tap and the submit button. Picking an image uploads it through the presenter, and the
 * result comes back through uploadSuccess. onSubmit then writes that uploaded value, or the
 * trimmed new name, into the same GroupInfo object and hands it to the presenter's setGroupInfo.
 * An avatar submit is refused until an upload has succeeded.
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
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.PictureSelectorHelp;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ActivityModifyGroupInfoBinding;
import com.quick.im.di.component.DaggerModifyGroupInfoComponent;
import com.quick.im.mvp.contract.ModifyGroupInfoContract$View;
import com.quick.im.mvp.presenter.ModifyGroupInfoPresenter;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.util.ArrayList;

import timber.log.Timber;

public class ModifyGroupInfoActivity extends BaseActivity<ModifyGroupInfoPresenter> implements ModifyGroupInfoContract$View {
    /**
     * Assigned only in avatar mode (event type 1), and read by setHeadUrl.
     */
    ImageLoader imageLoader;
    private ActivityModifyGroupInfoBinding binding;
    private LoadingHelps loadingHelps;
    /**
     * 1 selects avatar editing. Any other value selects name editing, including the -1 default
     * used when the extra is absent.
     */
    private int eventType;
    private GroupInfo groupInfo;
    /**
     * Value handed to the latest uploadSuccess call. It stays null until then, and onSubmit checks
     * for that before sending an avatar change.
     */
    private String headImg;
    /**
     * Name as received, kept separately because onSubmit writes the new name into groupInfo
     * itself. Comparing against this rejects an unchanged name.
     */
    private String originalName;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which is how
        // mPresenter gets its value.
        DaggerModifyGroupInfoComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        eventType = getIntent().getIntExtra("event_type_target_key", -1);
        groupInfo = getIntent().getParcelableExtra("user_id_target_id");
        // With no group there is nothing to edit, so the screen closes before any view is touched.
        if (groupInfo == null) {
            killMyself();
            return;
        }
        originalName = groupInfo.name;
        if (eventType == 1) {
            imageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
            //修改头像
            binding.ivGroupHead.setVisibility(View.VISIBLE);
            binding.ivGroupHeadEdit.setVisibility(View.VISIBLE);
            // The current avatar is loaded only when one exists; otherwise the image view is left
            // as inflated.
            if (!TextUtils.isEmpty(groupInfo.themImg)) {
                setHeadUrl(groupInfo.themImg);
            }
        } else {
            //修改群名称
            binding.tvGroupName.setVisibility(View.VISIBLE);
            binding.edGroupName.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(groupInfo.name)) {
                binding.edGroupName.setText(groupInfo.name);
            }
        }
        binding.ivGroupHead.setOnClickListener(v -> choosePic());
        binding.btnGroupSubmit.setOnClickListener(v -> onSubmit());
    }

    private void onSubmit() {
        // Avatar mode sends the value from uploadSuccess, not the local path that choosePic
        // previewed.
        if (eventType == 1) {
            if (TextUtils.isEmpty(headImg)) {
                showMessage("群图片没有选择成功");
                return;
            }
            groupInfo.setThemImg(headImg);
            mPresenter.setGroupInfo(groupInfo, true);
        } else {
            // The name is trimmed before both checks, so "  Team  " is sent as "Team", and input
            // of only spaces counts as empty.
            String groupName = binding.edGroupName.getText().toString().trim();
            if (groupName.isEmpty()) {
                showMessage("群名称不能为空");
                return;
            }
            // Compares with the name at entry. For example, an original "Team" and an input " Team
            // " are equal after trimming, so the input is refused.
            if (TextUtils.equals(groupName, originalName)) {
                showMessage("群名称没有发生变动");
                return;
            }
            groupInfo.setName(groupName);
            mPresenter.setGroupInfo(groupInfo, true);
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
        // binding is assigned only here, and initData uses it, so this must run before initData.
        binding = ActivityModifyGroupInfoBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    public void choosePic() {
        // Each picked item is uploaded and previewed at once from its local path. With several
        // items the preview shows the last one, and headImg ends as whatever the last
        // uploadSuccess call delivered.
        PictureSelectorHelp.selectHead(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Timber.i(GsonUtil.toJson(result));
                for (LocalMedia media : result) {
                    mPresenter.uploadFile(media.getAvailablePath(), true);
                    setHeadUrl(media.getAvailablePath());
                }
            }

            // Cancelling leaves the current preview and headImg unchanged.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 加载头像
     */
    public void setHeadUrl(String url) {
        // Applies UIUtils' shared head-image settings to the given url, which here is either the
        // stored group image or a local file path.
        imageLoader.loadImage(this, UIUtils.getHeadBuilder()
                .url(url)
                .imageView(binding.ivGroupHead)
                .build());
    }
    /**
     * 跳转
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    /**
     * 关闭自己
     */
    @Override
    public void killMyself() {
        finish();
    }


    @Override
    protected void onDestroy() {
        // Releases the loading dialog before the superclass teardown.
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void uploadSuccess(String headImg) {
        // Only stores the value; nothing is sent until the user presses submit.
        this.headImg = headImg;
    }

    public void modifySuccess(boolean isSuccess) {

    }
}
