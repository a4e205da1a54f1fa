/*
 * Package-private string constants used as tags for extension menu entries.
 */
package com.quick.im.mvp.ui.conversation.ext;

interface ConversationExtMenuTags {

    /** 文件 */
    String TAG_FILE = "file";
    /** 音频通话 */
    String TAG_VOIP_AUDIO = "voipAudio";
    /** 视频通话 */
    String TAG_VOIP_VIDEO = "voipVideo";

}
