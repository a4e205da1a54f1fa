package com.quick.im_lib.entity.base;

/**
 * The first frame sent on a new connection. With sendRetry it is sent again on every reconnect,
 * otherwise only on the client's first connection.
 */
public class ConnectRequest {
    private String requestBody;
    private boolean sendRetry;

    public String getRequestBody() {
        return requestBody;
    }

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public boolean isSendRetry() {
        return sendRetry;
    }

    public void setSendRetry(boolean sendRetry) {
        this.sendRetry = sendRetry;
    }
}
