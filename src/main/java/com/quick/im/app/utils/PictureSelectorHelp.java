/*
 * Builds PictureSelector gallery requests from one shared base and hands the chosen media to the
 * caller's listener. The gallery method sets image-only mode, the Glide engine and a sandbox copy
 * step. The head method adds single selection and compression on top of that, while selectFeedBack
 * adds multiple selection instead. The Context and Fragment overloads of selectHead differ only in
 * what the selector is created from.
 */
package com.quick.im.app.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.basic.PictureSelectionModel;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.quick.im.mvp.ui.view.ImageFileCompressEngine;

/**
 * Gallery pickers: one compressed image for heads (also the QR image scan), up to three for
 * feedback. Picked files are copied into the app sandbox so their paths can be read directly.
 */
public class PictureSelectorHelp {

    public static void selectHead(Context context, OnResultCallbackListener<LocalMedia> listener) {
        head(PictureSelector.create(context)).forResult(listener);
    }

    public static void selectHead(Fragment fragment, OnResultCallbackListener<LocalMedia> listener) {
        head(PictureSelector.create(fragment)).forResult(listener);
    }

    public static void selectFeedBack(Context context, OnResultCallbackListener<LocalMedia> listener) {
        gallery(PictureSelector.create(context))
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setMaxSelectNum(3)
                .forResult(listener);
    }

    /**
     * Single mode with a maximum of one. The compress engine is set only here, so feedback images
     * arrive without compression.
     */
    private static PictureSelectionModel head(PictureSelector selector) {
        return gallery(selector)
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setMaxSelectNum(1)
                .setCompressEngine(new ImageFileCompressEngine());
    }

    /**
     * Shared base for both pickers. Callers set the selection mode and limits afterwards,
     * continuing the builder chain on the returned model.
     */
    private static PictureSelectionModel gallery(PictureSelector selector) {
        return selector.openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    // Copies synchronously and reports the source path as key and the sandbox path
                    // as value. When no callback is passed, nothing is copied.
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                });
    }
}
