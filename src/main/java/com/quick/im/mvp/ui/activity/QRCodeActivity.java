/*
 * Shows the signed-in user's QR card: name and avatar from Constants.localUserInfo, and a 600 by
 * 600 QR code that encodes the id read from SpUtil.getUserInfoFromLocal. The save button renders
 * the card container into a bitmap, writes it to the cache directory and then requests external
 * storage write permission through XXPermissions. granteSave copies the file into the album only
 * when every requested permission was granted.
 */
package com.quick.im.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.king.zxing.util.CodeUtils;
import com.quick.im.app.Constants;
import com.quick.im.app.utils.FileUtils;
import com.quick.im.app.utils.ImageUtils;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.UIUtils;
import com.quick.im.app.utils.Utils;
import com.quick.im.databinding.ActivityQrcodeBinding;
import com.quick.im.di.component.DaggerQRCodeComponent;
import com.quick.im.mvp.contract.QRCodeContract$View;
import com.quick.im.mvp.presenter.QRCodePresenter;
import com.quick.im.mvp.ui.dialog.LoadingHelps;

import java.io.File;
import java.util.List;

/**
 * 我的二维码名片页
 * 保存图片需要申请外部存储权限
 */

public class QRCodeActivity extends BaseActivity<QRCodePresenter> implements QRCodeContract$View {
    private ActivityQrcodeBinding binding;
    private LoadingHelps loadingHelps;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerQRCodeComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        loadingHelps = new LoadingHelps(this);

        // Name and avatar come from Constants.localUserInfo while the QR content comes from the
        // locally stored user info, so both must be populated before this screen opens.
        binding.tvUserName.setText(Constants.localUserInfo.getShowName());
        Utils.INSTANCE.getAppComponent().imageLoader().loadImage(this, UIUtils.getHeadBuilder().url(Constants.localUserInfo.getHeadUrl()).imageView(binding.ivHead).build());
        // Encodes the user id as plain text in a QR bitmap of 600 by 600 pixels.
        Bitmap bitmap = CodeUtils.createBarCode(SpUtil.getUserInfoFromLocal().getId(), BarcodeFormat.QR_CODE,  600, 600);
        binding.ivMyQrcode.setImageBitmap(bitmap);

        binding.tvQrcodeSavePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // With a fixed file name, every save writes to the same cache path.
                String filepath = FileUtils.getCachePath() + "/my_qrcode.jpg";
                // The snapshot takes the container's current laid-out size, and ARGB_8888 uses 4
                // bytes per pixel, so a 1000 by 1200 container needs 4,800,000 bytes.
                Bitmap bitmap = Bitmap.createBitmap(binding.clQrcodeContainer.getWidth(), binding.clQrcodeContainer.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas();
                canvas.setBitmap(bitmap);
                // Drawing the container into the canvas captures the name, avatar and QR code
                // exactly as they appear on screen.
                binding.clQrcodeContainer.draw(canvas);
                FileUtils.saveBitmap(bitmap,filepath);
                // The existence check is the only success signal taken from saveBitmap before
                // moving on to the album step.
                if (FileUtils.isFileExists(filepath)){
                    saveMedia2Album(new File(filepath),true);
                }else {
                    showMessage("图片保存失败");
                }
                // The permission request completes asynchronously, so this runs before its result
                // arrives, and the loading dialog covers only rendering and writing the file.
                hideLoading();
            }
        });
    }

    private void saveMedia2Album(File file,boolean isImage) {
        String[] perms = { Manifest.permission.WRITE_EXTERNAL_STORAGE};
        XXPermissions.with(this)
                .permission(perms)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        // The all flag tells whether every requested permission was granted, and
                        // it decides between copying to the album and the toast asking for access.
                        granteSave(all, file,isImage);
                    }
                });
    }

    private void granteSave(boolean isGrant, File file,boolean isImage) {
        if (isGrant) {
            ImageUtils.saveMedia2Album(this, file, isImage);
            Toast.makeText(this, "图片保存成功", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "请授权访问外部存储设备权限", Toast.LENGTH_LONG).show();
        }
    }

    public void showQRCode(Bitmap bitmap) {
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
        binding = ActivityQrcodeBinding.inflate(getLayoutInflater());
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

}
