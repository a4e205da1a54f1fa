/*
 * Camera scanner built on BarcodeCameraScanActivity that decodes only QR codes, plus a title-bar
 * button that decodes a QR code from a picked image. Either way the decoded text goes back to the
 * caller under CameraScan.SCAN_RESULT with RESULT_OK and the screen finishes, so callers read one
 * extra whatever the source.
 */
package com.quick.im.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.king.camera.scan.analyze.Analyzer;
import com.king.zxing.BarcodeCameraScanActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.DecodeFormatManager;
import com.king.zxing.analyze.QRCodeAnalyzer;
import com.king.zxing.util.CodeUtils;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.quick.im.app.utils.PictureSelectorHelp;
import com.quick.im.mvp.ui.view.CommonTitleView;

import java.util.ArrayList;

/**
 * 扫二维码
 */

public class QRCodeScanActivity extends BarcodeCameraScanActivity {

    private CommonTitleView commonTitleView;
    @Override
    public void initUI() {
        // The base initUI runs first, and the lookup after it expects the layout from getLayoutId
        // to contain a CommonTitleView with id vRZ.
        super.initUI();
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor("#FFFFFF")
                .init();
        commonTitleView = findViewById(R.id.vRZ);
        commonTitleView.setBtnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectImage();
            }
        });
    }

    public void selectImage(){
        PictureSelectorHelp.selectHead(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                // A null or empty selection does nothing, and only the first picked item is
                // decoded.
                if (result != null && result.size() > 0) {
                    LocalMedia localMedia = result.get(0);
                    String path = localMedia.getCompressPath();
                    if (TextUtils.isEmpty(path)) {
                        //没有压缩路径时取沙盒路径
                        path = localMedia.getSandboxPath();
                        if (TextUtils.isEmpty(path)) {
                            //没有沙盒路径时直接取可用路径
                            path = localMedia.getAvailablePath();
                        }
                    }
                    // Decodes from the chosen file path, and an empty result keeps the user on
                    // this screen with a snackbar instead of returning.
                    String content = CodeUtils.parseQRCode(path);
                    if (!TextUtils.isEmpty(content)){
                        Intent intent = new Intent();
                        intent.putExtra(CameraScan.SCAN_RESULT, content);
                        setResult(RESULT_OK, intent);
                        finish();
                    }else {
                        ArmsUtils.snackbarText("未发现二维码");
                    }
                }
            }
            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    public void initCameraScan(@NonNull CameraScan cameraScan) {
        super.initCameraScan(cameraScan);
        //播放哔哔声
        cameraScan.setPlayBeep(true);
    }

    /**
     * 只解析二维码的分析器
     */
    @Override
    @Nullable
    public Analyzer createAnalyzer() {
        DecodeConfig config = new DecodeConfig();
        // With full-area scan off, only a centred region scaled by 0.8 is analysed, so codes near
        // the frame edges are not decoded.
        config.setHints(DecodeFormatManager.QR_CODE_HINTS)  //只识别二维码
                .setFullAreaScan(false)    //设置是否全区域识别
                .setAreaRectRatio(0.8f)     //设置识别区域比例
                .setAreaRectVerticalOffset(0)   //设置识别区域垂直方向偏移量，为0表示居中
                .setAreaRectHorizontalOffset(0);    //设置识别区域水平方向偏移量，为0表示居中
        return new QRCodeAnalyzer(config);
    }

    @Override
    public void onScanResultCallback(@NonNull AnalyzeResult<Result> result) {
        //停止分析
        getCameraScan().setAnalyzeImage(false);
        Intent intent = new Intent();
        // Only the decoded text is returned, and the format and other Result fields are dropped.
        intent.putExtra(CameraScan.SCAN_RESULT, result.getResult().getText());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public int getLayoutId() {
        // The layout given here must hold the CommonTitleView that initUI looks up.
        return R.layout.o7W;
    }
}
