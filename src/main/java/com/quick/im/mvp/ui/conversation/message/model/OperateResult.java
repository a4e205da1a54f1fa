package com.quick.im.mvp.ui.conversation.message.model;

/**
 * Outcome of an asynchronous operation (e.g. forwarding): a result, or a non-zero error code.
 */
public class OperateResult<T> {
    private T result;
    private int errorCode;

    public OperateResult(T result) {
        this.result = result;
    }

    public OperateResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
