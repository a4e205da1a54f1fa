package com.quick.im.app.utils;

import android.text.TextUtils;

import com.quick.im.app.Config;
import com.quick.im.mvp.ui.conversation.message.model.MediaMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.Message;

import java.io.File;

/**
 * Where a media message's file lives on this device, and the url its media is fetched from.
 */
public class DownloadManager {

    /**
     * The content's local file when it has one, else the file a download of its remote url goes
     * to: the save folder of its media type (voice, video, other pictures and files) and a name
     * from the url, or the message uid when the url has no file name. Null for non-media content.
     */
    public static File mediaMessageContentFile(Message message) {
        if (!(message.content instanceof MediaMessageContent)) {
            return null;
        }
        MediaMessageContent content = (MediaMessageContent) message.content;
        if (!TextUtils.isEmpty(content.localPath)) {
            return new File(content.localPath);
        }
        String dir;
        if (content.mediaType == null) {
            dir = Config.FILE_SAVE_DIR;
        } else {
            switch (content.mediaType) {
                case VOICE:
                    dir = Config.AUDIO_SAVE_DIR;
                    break;
                case VIDEO:
                    dir = Config.VIDEO_SAVE_DIR;
                    break;
                case IMAGE:
                case STICKER:
                    dir = Config.PHOTO_SAVE_DIR;
                    break;
                default:
                    dir = Config.FILE_SAVE_DIR;
                    break;
            }
        }
        String name = Utils.getLocalDownloadName(content.remoteUrl);
        if (TextUtils.isEmpty(name)) {
            name = message.messageUid;
        }
        return new File(dir, name);
    }

    /**
     * Secret chat media are stored like any other upload, so the url is the content's remote url.
     */
    public static String buildSecretChatMediaUrl(Message message) {
        return message.content instanceof MediaMessageContent ? ((MediaMessageContent) message.content).remoteUrl : null;
    }
}
