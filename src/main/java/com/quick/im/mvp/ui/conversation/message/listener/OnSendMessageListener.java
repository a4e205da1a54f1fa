/*
 * Callbacks for one send: prepared and saved, upload progress, media uploaded to a remote url,
 * then success or failure with an error code.
 */
package com.quick.im.mvp.ui.conversation.message.listener;

import com.quick.im.mvp.ui.conversation.message.model.Message;

public interface OnSendMessageListener {
    void onSendSuccess(Message message);

    void onSendFail(Message message, int errorCode);

    void onSendPrepare(Message message, long savedTime);

    void onProgress(Message message, long uploaded, long total);

    void onMediaUpload(Message message, String remoteUrl);
}
