/*
 * Callback reporting either a result object, or a string code and a message.
 */
package com.quick.im.mvp.ui.conversation.message.listener;

public interface OnRedEnvBackListener {
    void onSuccess(Object data);

    void onFail(String code, String msg);
}
