package com.quick.im.mvp.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * HTTP response envelope: {"code":"200","msg":"...","data":...}. The server text may come as
 * "msg" or "message"; both land in the same field.
 */
public class BaseResponse<T> {
    private String code;
    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMessage(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return "200".equals(code);
    }
}
