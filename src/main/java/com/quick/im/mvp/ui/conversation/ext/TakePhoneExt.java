/*
 * Lets the user pick one image from the device gallery and sends it into the conversation as an
 * image message. pickImage first asks XXPermissions, through the inherited fragment, for read
 * access to images. Only when all requested permissions are granted does it open PictureSelector,
 * which compresses the pick and copies it into the app sandbox. Each returned item then becomes an
 * ImageMessageContent that is passed to the inherited messageViewModel. A refusal only shows a
 * snackbar, and isGifFile checks a file's first and last bytes against the GIF format.
 */
package com.quick.im.mvp.ui.conversation.ext;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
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
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.annotation.ExtContextMenuItem;
import com.quick.im.mvp.ui.conversation.ext.core.ConversationExt;
import com.quick.im.mvp.ui.conversation.message.model.ImageMessageContent;
import com.quick.im.mvp.ui.view.ImageFileCompressEngine;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TakePhoneExt extends ConversationExt {

    @Override
    public String title(Context context) {
        // The title comes from a string resource and is read on each call, so it follows the
        // device locale.
        return context.getResources().getString(R.string.mIL);
    }

    @Override
    public String contextMenuTitle(Context context, String tag) {
        return title(context);
    }

    @Override
    public int iconResId() {
        return R.mipmap.zNO;
    }

    @Override
    public int priority() {
        return 100;
    }

    @ExtContextMenuItem
    public void pickImage(View containerView, final Conversation conversation) {
        // Only read access to images (external storage before Android 13) is requested before the gallery opens.
        String[] permission = new String[]{
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        ? android.Manifest.permission.READ_MEDIA_IMAGES
                        : android.Manifest.permission.READ_EXTERNAL_STORAGE};
        // The permission request is made against the inherited fragment, and all later work
        // happens inside its callback.
        XXPermissions.with(fragment).permission(permission).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // A partial grant leaves this callback without opening anything.
                if (all) {
                    /**
                     * 选择图片
                     */
                    PictureSelector.create(fragment).openGallery(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setMaxSelectNum(1)
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCameraImageFormat(".png")
                            .setSandboxFileEngine(new UriToFileTransformEngine() {
                                // Copies the picked file into the app sandbox and hands the
                                // selector both the source path and the sandbox path. When no
                                // callback is given, no copy is made.
                                @Override
                                public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                                    if (call != null) {
                                        call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                                    }
                                }
                            })
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> media) {
                                    // Logs the whole result list as JSON before any message is
                                    // built.
                                    Timber.i(GsonUtil.toJson(media));
                                    // One message is sent per returned item. The selection cap of
                                    // one set above keeps this to a single image per pick.
                                    for (LocalMedia localMedia : media) {
                                        ImageMessageContent imageMessageContent = new ImageMessageContent();
                                        // Uses the most processed file first: the compressed copy,
                                        // then the sandbox copy, then the path the selector
                                        // reports as available. For example, a pick with a
                                        // compressed path but an empty sandbox path sends the
                                        // compressed file.
                                        if (!TextUtils.isEmpty(localMedia.getCompressPath())) {
                                            imageMessageContent.localPath = localMedia.getCompressPath();
                                        } else if (!TextUtils.isEmpty(localMedia.getSandboxPath())) {
                                            imageMessageContent.localPath = localMedia.getSandboxPath();
                                        } else {
                                            imageMessageContent.localPath = localMedia.getAvailablePath();
                                        }
                                        // Width and height are taken from the selector's media
                                        // record, not measured from the file chosen above.
                                        imageMessageContent.setImageHeight(localMedia.getHeight());
                                        imageMessageContent.setImageWidth(localMedia.getWidth());
                                        // Sent inside the loop, so each selected item produces its
                                        // own message in the same conversation.
                                        messageViewModel.sendMessage(conversation, imageMessageContent);
                                    }

                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // The same snackbar appears whether or not the user chose never to be asked again,
                // because the never flag is not read.
                ArmsUtils.snackbarText("需要权限才能发送图片");
            }
        });
    }

    /**
     * 判断是否是GIF
     */
    private boolean isGifFile(String path) {
        FileInputStream instream = null;
        try {
            instream = new FileInputStream(path);
            // Slots 0 to 3 hold the first four bytes and slot 4 holds the last byte. A file
            // shorter than four bytes leaves -1 in a slot and cannot match.
            int[] bytes = new int[5];
            int c = instream.read();
            bytes[0] = c;
            c = instream.read();
            bytes[1] = c;
            c = instream.read();
            bytes[2] = c;
            c = instream.read();
            bytes[3] = c;

            // available() gives the bytes left after the first four reads, so skipping one fewer
            // leaves only the final byte. For example, a 100-byte file has 96 bytes left, skips 95
            // and reads the byte at offset 99.
            instream.skip(instream.available() - 1);
            c = instream.read();
            bytes[4] = c;

            instream.close();

            // Matches only a file that begins with the GIF signature bytes and ends with the GIF
            // trailer byte.
            if (bytes[0] == 0x47
                    && bytes[1] == 0x49
                    && bytes[2] == 0x46
                    && bytes[3] == 0x38
                    && bytes[4] == 0x3b) {
                return true;
            } else {
                return false;
            }

        } catch (FileNotFoundException fileNotFoundException) {
            fileNotFoundException.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached only after an exception, so a missing or unreadable file reports false.
        return false;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }
}
