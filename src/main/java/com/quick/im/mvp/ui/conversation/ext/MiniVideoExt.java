/*
 * Picks one short video from the gallery and sends it as a video message. pickImage first checks
 * the media or storage read permissions. If checkPermissions returns any entries, it requests them
 * and stops, so the picker only opens on a later tap once they are held. PictureSelector then
 * handles selection, compression, thumbnails and sandbox copying. Its result callback builds one
 * VideoMessageContent per selected item and sends it through messageViewModel, so results arrive
 * there rather than in onActivityResult. isGifFile is a standalone helper that inspects a file's
 * bytes.
 */
package com.quick.im.mvp.ui.conversation.ext;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.quick.im.app.utils.FileUtils;
import com.quick.im.app.utils.GlideEngine;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.ExtContextMenuItem;
import com.quick.im.mvp.ui.conversation.ext.core.ConversationExt;
import com.quick.im.mvp.ui.conversation.message.model.VideoMessageContent;
import com.quick.im.mvp.ui.view.ImageFileCompressEngine;
import com.quick.im.mvp.ui.view.MeOnVideoThumbnailEventListener;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import timber.log.Timber;

/**
 * 小视频扩展，从相册选择视频发送
 *
 */

public class MiniVideoExt extends ConversationExt {

    @Override
    public String title(Context context) {
        return context.getResources().getString(R.string.nYH);
    }

    @Override
    public String contextMenuTitle(Context context, String defaultTitle) {
        return title(context);
    }

    @Override
    public int iconResId() {
        return R.mipmap.mNY;
    }

    @Override
    public int priority() {
        return 100;
    }

    @ExtContextMenuItem
    public void pickImage(View view, Conversation conversation) {

        String[] permissions;
        // TIRAMISU is API 33; from there reading media needs READ_MEDIA_IMAGES and
        // READ_MEDIA_VIDEO, while older releases use READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 大于等于android 13 权限变化了
            permissions = checkPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO});
        } else {
            permissions = checkPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
        }
        if (permissions.length > 0) {
            // Activity.requestPermissions exists from API 23 (M); below that nothing is requested,
            // yet the method still returns without opening the picker.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(permissions, 100);
            }
            return;
        }
        // Video only, at most 10 seconds long and a single selection; the picker is created on the
        // inherited fragment.
        PictureSelector.create(this.fragment)
                .openGallery(SelectMimeType.ofVideo())//选择格式
                .setSelectMaxDurationSecond(10)
                .setMaxSelectNum(1)
                .isAutoVideoPlay(true)
                .isVideoPauseResumePlay(true)
                .setCompressEngine(new ImageFileCompressEngine())
                .setVideoThumbnailListener(new MeOnVideoThumbnailEventListener(FileUtils.getVideoThumbnailDir()))
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    // Copies the picked file into the app sandbox and reports the source path
                    // mapped to the copied path; with no callback nothing is copied.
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
                        // Each selected item becomes its own message; with setMaxSelectNum(1) the
                        // list holds at most one entry.
                        for (LocalMedia media : result) {
                            VideoMessageContent content = new VideoMessageContent();
                            Timber.i("获取小视频地址:" + GsonUtil.toJson(media));
                            // localPath takes the available path and remoteUrl the real path, so
                            // the two can differ after sandbox copying or compression.
                            content.localPath = media.getAvailablePath();
                            content.remoteUrl = media.getRealPath();
                            content.setVideoThumbnailLocalPath(media.getVideoThumbnailPath());
                            content.setDuration(media.getDuration());
                            content.setImageWidth(media.getWidth());
                            content.setImageHeight(media.getHeight());
                            messageViewModel.sendMessage(conversation, content);
                        }
                    }

                    // Cancelling sends nothing.
                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    // 判断文件是否为GIF图片
    private boolean isGifFile(String filePath) {
        // Reads the first four bytes and then the last byte: a file starting with the bytes GIF8
        // and ending with ';', the GIF trailer, returns true.
        FileInputStream is = null;
        try {
            is = new FileInputStream(filePath);
            int a = is.read();
            int b = is.read();
            int c = is.read();
            int d = is.read();
            // After four reads, available() counts the bytes left, so skipping all but one leaves
            // the final byte for the next read.
            is.skip(is.available() - 1);
            int e = is.read();
            is.close();
            if (a == 'G' && b == 'I' && c == 'F' && d == '8' && e == ';') {
                return true;
            } else {
                return false;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception, such as a missing file, is printed and the result is false.
        return false;
    }
}
