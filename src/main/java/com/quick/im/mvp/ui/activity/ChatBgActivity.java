/*
 * Lets the user pick the chat background from a grid of colors, images and one custom-photo tile,
 * and remembers the choice. The whole option list, with each entry's select flag and any custom
 * path, is stored as JSON through SpUtil and restored on the next launch. Tapping the custom tile
 * goes through a permission check and then the picture selector, whose result fills entry 0.
 * Tapping any other unselected entry moves the selection to it. Each change ends with a full
 * adapter refresh and a fresh save.
 */
package com.quick.im.mvp.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter4.BaseQuickAdapter;
import com.google.common.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.quick.im.app.utils.GlideEngine;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.databinding.ActivityChatBgBinding;
import com.quick.im.di.component.DaggerChatBgComponent;
import com.quick.im.mvp.contract.ChatBgContract$View;
import com.quick.im.mvp.model.entity.ChatBgBean;
import com.quick.im.mvp.presenter.ChatBgPresenter;
import com.quick.im.mvp.ui.adapter.ChatBgAdapter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.quick.im.mvp.ui.view.ImageFileCompressEngine;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc  : 聊天页面背景
 * </pre>
 */
public class ChatBgActivity extends BaseActivity<ChatBgPresenter> implements ChatBgContract$View {

    private LoadingHelps loadingHelps;
    /**
     * Shared by the adapter setup, the click listener and the picker callback; entry 0 is where a
     * picked photo's path is written.
     */
    private List<ChatBgBean> data = new ArrayList<>();
    private ChatBgAdapter adapter;
    private ActivityChatBgBinding binding;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChatBgComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        // An empty value means nothing has been saved yet, so the defaults below are used;
        // otherwise the saved list replaces them entirely.
        String bg = SpUtil.getConversationBg();
        if (TextUtils.isEmpty(bg)) {
            // Default order: the type 2 tile with a null value first, then three type 0 entries
            // holding color resources, then two type 1 entries holding mipmap resources.
            data.add(new ChatBgBean(2, null));
            data.add(new ChatBgBean(0, R.color.q1W));
            data.add(new ChatBgBean(0, R.color.nWX));
            data.add(new ChatBgBean(0, R.color.dIA));
            data.add(new ChatBgBean(1, R.mipmap.e_R));
            data.add(new ChatBgBean(1, R.mipmap.bJE));
        } else {
            // The anonymous TypeToken subclass keeps the generic List<ChatBgBean> type at runtime
            // so the parser can build beans; a null result leaves data empty.
            Type type = new TypeToken<List<ChatBgBean>>(){}.getType();
            List<ChatBgBean> chatBgBeans = GsonUtil.parse(bg, type);
            if (chatBgBeans!=null){
                data.addAll(chatBgBeans);
            }
        }
        adapter = new ChatBgAdapter(data);
        binding.rvBg.setAdapter(adapter);
        binding.rvBg.setLayoutManager(new GridLayoutManager(this,3));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<ChatBgBean>() {
            @Override
            public void onClick(@NonNull BaseQuickAdapter<ChatBgBean, ?> adapter, @NonNull View view, int position) {
                ChatBgBean chatBgBean = data.get(position);
                // Type 2 opens the picker instead of selecting. Tapping an entry that is already
                // selected does nothing, so no save is made.
                if (chatBgBean.type == 2) {
                    pickImage();
                }else {
                    if (!chatBgBean.select){
                        // Clearing every flag first keeps a single selection. For example, with
                        // entry 3 selected, tapping entry 4 leaves only entry 4 true.
                        setUnSelect();
                        chatBgBean.select = true;
                        adapter.notifyDataSetChanged();
                        // Saves the full list, not just the chosen entry, so the defaults and the
                        // custom path come back together.
                        SpUtil.setConversationBg(GsonUtil.toJson(data));
                    }
                }

            }
        });
    }

    public void setUnSelect(){
        // Both branches clear every flag; Iterable.forEach exists only from API 24, so older
        // devices use the plain loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            data.forEach(chatBgBean -> chatBgBean.select = false);
        }else {
            for (ChatBgBean chatBgBean:data){
                chatBgBean.select = false;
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
        this.binding = ActivityChatBgBinding.inflate(getLayoutInflater());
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

    /**
     * 检查权限，返回尚未授予的权限
     */
    @NonNull
    public String[] checkPermissions(@NonNull String[] permissions) {
        // Example: with READ_MEDIA_IMAGES granted and READ_MEDIA_VIDEO not, this returns a
        // one-element array holding READ_MEDIA_VIDEO; when everything is granted it returns an
        // empty array.
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissions) {
            if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(permission);
            }
        }
        return needRequestPermissionList.toArray(new String[]{});
    }

    public void pickImage() {
        String[] permissions;
        // From API 33 the two media permissions replace READ_EXTERNAL_STORAGE, and both must be
        // granted before the gallery opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        String[] needRequestPermissions = checkPermissions(permissions);
        // Any missing permission ends this call without opening the gallery. The request, with
        // code 100, is issued only on API 23 and above, where runtime requests exist.
        if (needRequestPermissions.length > 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(needRequestPermissions, 100);
            }
            return;
        }
        // Opens an image-only gallery limited to one selection, with the compress, image and
        // sandbox engines set before forResult starts it.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setCompressEngine(new ImageFileCompressEngine())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            // Copies the source into the app sandbox and reports the source path
                            // and the copied path through the callback; with no callback, nothing
                            // is copied.
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> list) {
                        for (LocalMedia media : list) {
                            String imagePath;
                            // Path preference is the compressed file, then the sandbox copy, then
                            // the available path. For example, with no compressed path but a
                            // sandbox path set, the sandbox path wins.
                            if (!TextUtils.isEmpty(media.getCompressPath())) {
                                imagePath = media.getCompressPath();
                            } else if (!TextUtils.isEmpty(media.getSandboxPath())) {
                                imagePath = media.getSandboxPath();
                            } else {
                                imagePath = media.getAvailablePath();
                            }
                            // Relies on entry 0 being the custom tile, as in the default list.
                            // Writing the path there and selecting it makes the photo the active
                            // background before the list is saved.
                            data.get(0).path = imagePath;
                            setUnSelect();
                            data.get(0).select = true;
                            adapter.notifyDataSetChanged();
                            SpUtil.setConversationBg(GsonUtil.toJson(data));
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
