/*
 * Runs a screen where the user uploads a front and a back image, then saves both image URLs to the
 * user's profile. On start, initData reads the stored user info and shows any URLs already saved.
 * Tapping either image view runs selectImage with type 0 or 1. That method checks the read
 * permission, opens a gallery limited to one image and uploads the chosen file; uploadSuccess then
 * stores the remote URL in carNumberZ or carNumberF. The title's right button needs both URLs
 * before it asks the presenter to save them. When the presenter reports success, changeUserInfo
 * stores the updated user info locally and in the IM layer, then closes the screen.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.collect.ImmutableMap;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.quick.im.app.Constants;
import com.quick.im.app.MyImageConfigImpl;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.GlideEngine;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ActivityIdRealNameBinding;
import com.quick.im.di.component.DaggerIdRealNameComponent;
import com.quick.im.im.IMManager;
import com.quick.im.im.cos.MediaMessageUploadCallback;
import com.quick.im.im.cos.UpFileHelp;
import com.quick.im.mvp.contract.IdRealNameContract$View;
import com.quick.im.mvp.presenter.IdRealNamePresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;
import com.quick.im.mvp.ui.view.ImageFileCompressEngine;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class IdRealNameActivity extends BaseActivity<IdRealNamePresenter> implements IdRealNameContract$View {

    /**
     * Set in initData from the app component rather than by injection; every image on this screen
     * is displayed through it.
     */
    ImageLoader mImageLoader;

    private ActivityIdRealNameBinding binding;
    private LoadingHelps loadingHelps;
    /**
     * Remote URL shown in ivFrontZ (type 0); carNumberF is its partner for ivBackF (type 1). Both
     * start as the stored values, are replaced after each upload, and must both be non-empty
     * before submitting.
     */
    private String carNumberZ;
    private String carNumberF;
    /**
     * Local copy of the user profile; the new URLs are written into it only on submit, and it is
     * saved only when changeUserInfo(true) arrives.
     */
    private UserInfo userInfoFromLocal;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIdRealNameComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelps = new LoadingHelps(this);
        mImageLoader = Utils.INSTANCE.getAppComponent().imageLoader();
        // The int passed here travels through selectImage to uploadSuccess and picks which field
        // and view receive the uploaded URL.
        binding.ivFrontZ.setOnClickListener(view -> selectImage(0));
        binding.ivBackF.setOnClickListener(view -> selectImage(1));
        userInfoFromLocal = SpUtil.getUserInfoFromLocal();
        carNumberZ = userInfoFromLocal.getCarNumberZ();
        carNumberF = userInfoFromLocal.getCarNumberF();
        MyImageConfigImpl conf1;
        // Only a non-empty stored URL is loaded; otherwise the view keeps its layout image. The
        // same resource serves as both error and fallback image.
        if (!TextUtils.isEmpty(carNumberZ)) {
            conf1 = MyImageConfigImpl.builder().errorPic(R.mipmap.m6Y).fallback(R.mipmap.m6Y)
                    .url(carNumberZ).imageView(binding.ivFrontZ).build();
            mImageLoader.loadImage(IdRealNameActivity.this, conf1);
        }
        if (!TextUtils.isEmpty(carNumberF)) {
            conf1 = MyImageConfigImpl.builder().errorPic(R.mipmap.m6Y).fallback(R.mipmap.m6Y)
                    .url(carNumberF).imageView(binding.ivBackF).build();
            mImageLoader.loadImage(IdRealNameActivity.this, conf1);
        }

        binding.ctvTitle.setBtnRightClickListener(view -> {
            // The front image is checked before the back one, so with both missing only the front
            // prompt is shown.
            if (TextUtils.isEmpty(carNumberZ)) {
                showMessage("请上传身份证正面");
                return;
            }
            if (TextUtils.isEmpty(carNumberF)) {
                showMessage("请上传身份证反面");
                return;
            }
            // The values are copied into the local profile before the request so changeUserInfo
            // can save them; if the request fails, nothing is saved.
            userInfoFromLocal.setCarNumberF(carNumberF);
            userInfoFromLocal.setCarNumberZ(carNumberZ);

            // ImmutableMap.of throws on null values, but both values passed the emptiness checks
            // above, so neither is null here.
            mPresenter.changeUserInfo(ImmutableMap.of("carNumberZ", carNumberZ, "carNumberF", carNumberF));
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
        // The binding is created here and stored for every later view access in the activity.
        binding = ActivityIdRealNameBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public void selectImage(final int type) {
        // On API 33 (TIRAMISU) and above, READ_MEDIA_IMAGES is requested; below that,
        // READ_EXTERNAL_STORAGE.
        XXPermissions.with(this).permission(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE").request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                // Only one permission is requested, so allGranted is false only when it was
                // refused; in that case nothing happens here.
                if (allGranted) {
                    PictureSelector.create(IdRealNameActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSandboxFileEngine(new UriToFileTransformEngine() {
                                @Override
                                public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                    if (call != null) {
                                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                    }
                                }
                            })
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    Timber.i(GsonUtil.toJson(result));
                                    // With max one selection the loop normally runs once. The path
                                    // comes from the compressed file if there is one, else the
                                    // sandbox copy, else the available path.
                                    for (LocalMedia media : result) {
                                        String path;
                                        if (!TextUtils.isEmpty(media.getCompressPath())) {
                                            path = media.getCompressPath();
                                        } else if (!TextUtils.isEmpty(media.getSandboxPath())) {
                                            path = media.getSandboxPath();
                                        } else {
                                            path = media.getAvailablePath();
                                        }
                                        // Each item shows the loading dialog and starts its own
                                        // upload; both callbacks below hide it again.
                                        showLoading();
                                        UpFileHelp.INSTANCE.upload(path, new MediaMessageUploadCallback() {
                                            @Override
                                            public void onUploadSuccess(String media) {
                                                uploadSuccess(media, type);
                                            }

                                            @Override
                                            public void onUploadFail() {
                                                // On failure the existing URL field and image stay
                                                // unchanged.
                                                hideLoading();
                                                showMessage("上传失败");
                                            }
                                        });
                                    }
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                ArmsUtils.snackbarText("需要权限才能发送图片");
            }
        });
    }

    /**
     * Hides loading at once, then after 100 ms stores the URL and loads it. The post always goes
     * through ivFrontZ, even for the back image, and any type other than 0 is treated as the back.
     */
    final void uploadSuccess(String remoteUrl, int type) {
        hideLoading();
        binding.ivFrontZ.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (type == 0) {
                    carNumberZ = remoteUrl;
                    mImageLoader.loadImage(IdRealNameActivity.this, MyImageConfigImpl.builder().errorPic(R.mipmap.m6Y).fallback(R.mipmap.m6Y)
                            .url(carNumberZ).imageView(binding.ivFrontZ).build());
                } else {
                    carNumberF = remoteUrl;
                    mImageLoader.loadImage(IdRealNameActivity.this, MyImageConfigImpl.builder().errorPic(R.mipmap.m6Y).fallback(R.mipmap.m6Y)
                            .url(carNumberF).imageView(binding.ivBackF).build());
                }
            }
        }, 100);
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
        // The loading helper is released before the base class tears the activity down.
        loadingHelps.onDestroy();
        super.onDestroy();
    }

    @Override
    public void changeUserInfo(boolean isSuccess) {
        if (isSuccess) {
            Constants.localUserInfo = userInfoFromLocal;
            SpUtil.saveUserInfo2Local(userInfoFromLocal);
            IMManager.INSTANCE.updateUserInfo(userInfoFromLocal, false);
            ArmsUtils.snackbarText("修改成功");
            killMyself();
        }
    }
}
