/*
 * Holds the mutable default server IP and port 1950 and builds the init request sent on connect.
 * Its JSON body has command "init", a messageId of a random UUID plus "_userId_", the userId as
 * token, and the device id, with send retry enabled.
 */
package com.quick.im.im.client;

import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.SpUtil;
import com.quick.im_lib.entity.HeartbeatMessage;
import com.quick.im_lib.entity.base.ConnectRequest;

import java.util.UUID;

public abstract class ClientConfig {

    public static String IP = "";
    public static int PORT = 1950;


    public static ConnectRequest getConnectRequest(String userId) {
        HeartbeatMessage message = new HeartbeatMessage();
        message.setCommand("init");
        message.setMessageId(UUID.randomUUID().toString() + "_" + userId + "_");
        message.setToken(userId);
        message.setDeviceId(SpUtil.getDeviceId());
        ConnectRequest connectRequest = new ConnectRequest();
        connectRequest.setRequestBody(GsonUtil.toJson(message));
        connectRequest.setSendRetry(true);
        return connectRequest;
    }
}
