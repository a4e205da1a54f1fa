package com.quick.im_lib.call;

import com.quick.im_lib.entity.base.Response;

import java.io.IOException;

public interface Callback {

    /**
     * Not connected, the write failed, the connection dropped or no reply came within the send timeout.
     */
    void onFailure(Call call, IOException e);

    /**
     * The server's reply whose "requestId" equals the request's "messageId".
     */
    void onResponse(Call call, Response response);
}
