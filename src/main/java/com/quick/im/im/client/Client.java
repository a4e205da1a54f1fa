/*
 * Wraps an IMClient WebSocket connection for the app: the constructor sets timeouts, heartbeats
 * and one address, and registers frame handlers that report to two internal adapter listeners.
 * Those adapters pass each event to whichever app listener currently sits in the matching field,
 * or drop it when that field is null. Callers construct the client, register listeners, then call
 * startConnect; sendMsg queues requests on the same IMClient. Each event kind holds one listener,
 * so a second register call replaces the first.
 */
package com.quick.im.im.client;

import android.os.Handler;
import android.os.Looper;

import com.quick.im.app.utils.GsonUtil;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.im.IMManager;
import com.quick.im.im.client.textWebSocketFrame.DefaultErrorRespHandler;
import com.quick.im.im.client.textWebSocketFrame.DefaultWSMessageNotificationHandler;
import com.quick.im.im.client.textWebSocketFrame.DefaultWSMessageReceiveHandler;
import com.quick.im.im.client.textWebSocketFrame.DefaultWSMessageSendResponseHandler;
import com.quick.im.im.client.textWebSocketFrame.DefaultWSRecallMessageReceiveHandler;
import com.quick.im.im.client.textWebSocketFrame.DefaultWsHeartbeatRespHandler;
import com.quick.im_lib.call.Callback;
import com.quick.im_lib.client.IMClient;
import com.quick.im_lib.defaultImpl.callback.DefaultEventListener;
import com.quick.im_lib.defaultImpl.callback.OnFriendNotificationReceiveListener;
import com.quick.im_lib.defaultImpl.callback.OnGroupNotificationReceiveListener;
import com.quick.im_lib.defaultImpl.callback.OnInitSuccessListener;
import com.quick.im_lib.defaultImpl.callback.OnMessageArriveListener;
import com.quick.im_lib.defaultImpl.callback.OnMessageReceiveListener;
import com.quick.im_lib.defaultImpl.callback.OnReceiveErrorListener;
import com.quick.im_lib.defaultImpl.callback.OnRedEnvNotificationReceiveListener;
import com.quick.im_lib.defaultImpl.callback.OnReplyArriveListener;
import com.quick.im_lib.defaultImpl.callback.OnReplyReceiveListener;
import com.quick.im_lib.defaultImpl.callback.OnSendErrorResponseListener;
import com.quick.im_lib.defaultImpl.callback.OnSendMessageResponseListener;
import com.quick.im_lib.entity.HeartbeatMessage;
import com.quick.im_lib.entity.NotificationFriendMessage;
import com.quick.im_lib.entity.NotificationGroupMessage;
import com.quick.im_lib.entity.NotificationRedPacketMessage;
import com.quick.im_lib.entity.base.Address;
import com.quick.im_lib.entity.base.ConnectRequest;
import com.quick.im_lib.entity.base.Request;
import com.quick.im_lib.listener.EventListener;

import io.netty.util.internal.logging.InternalLoggerFactory;
import io.netty.util.internal.logging.JdkLoggerFactory;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class Client {
    private String userId;
    private String ip;
    /**
     * Built once in the constructor and kept for the object's lifetime; connect, disconnect,
     * status and send calls all delegate to this instance.
     */
    private IMClient imClient;
    /**
     * Each listener field holds at most one callback; while a field is null the adapters below
     * discard the matching event instead of queuing it.
     */
    private OnInitSuccessListener initSuccessListener;
    private OnMessageReceiveListener onMessageReceiveListener;
    private OnMessageReceiveListener onRecallMessageListener;
    private OnFriendNotificationReceiveListener onFriendNotificationReceiveListener;
    private OnGroupNotificationReceiveListener onGroupNotificationReceiveListener;
    private OnRedEnvNotificationReceiveListener onRedEnvNotificationReceiveListener;
    private OnSendMessageResponseListener onSendMessageResponseListener;
    private OnSendErrorResponseListener onSendErrorResponseListener;

    private Handler mHandler;

    /**
     * One adapter shared by the five message handlers registered in the constructor; every
     * callback null-checks its target field at call time, so events that arrive before
     * registration or after unregistering are lost.
     */
    private OnMessageArriveListener onMessageArriveListener = new OnMessageArriveListener() {
        @Override
        public void onMessageArrive(String messageJson) {
            if (onMessageReceiveListener != null) {
                onMessageReceiveListener.onMessageReceive(messageJson);
            }
        }

        @Override
        public void onRecallMessageArrive(String messageJson) {
            if (onRecallMessageListener != null) {
                onRecallMessageListener.onMessageReceive(messageJson);
            }
        }

        @Override
        public void onNotificationFriendArrive(NotificationFriendMessage notificationFriendMessage) {
            if (onFriendNotificationReceiveListener != null) {
                onFriendNotificationReceiveListener.onNotificationFriendReceive(
                        notificationFriendMessage);
            }
        }

        @Override
        public void onNotificationGroupArrive(NotificationGroupMessage notificationGroupMessage) {
            if (onGroupNotificationReceiveListener != null) {
                onGroupNotificationReceiveListener.onNotificationGroupReceive(notificationGroupMessage);
            }
        }

        @Override
        public void onMessageSendResponse(String messageId) {
            if (onSendMessageResponseListener != null) {
                onSendMessageResponseListener.onMessageSendResponse(messageId);
            }
        }

        // If initSuccessListener is still null when this fires, the init response is dropped, so
        // register it before calling startConnect.
        @Override
        public void onInitSuccess(String response) {
            if (initSuccessListener != null) {
                initSuccessListener.onInitSuccess(response);
            }
        }

        @Override
        public void onNotificationRedArrive(NotificationRedPacketMessage redPacketMessage) {
            if (onRedEnvNotificationReceiveListener != null) {
                onRedEnvNotificationReceiveListener.onRedEnvNotificationReceive(redPacketMessage);
            }
        }
    };

    private OnReplyArriveListener onReplyListener = new OnReplyArriveListener() {

    };

    /**
     * Error frames from DefaultErrorRespHandler pass the failed message id and text here, and they
     * reach the send-error listener if one is registered.
     */
    private OnReceiveErrorListener onReceiveErrorListener = new OnReceiveErrorListener() {
        @Override
        public void onError(String messageId, String message) {
            if (onSendErrorResponseListener != null) {
                onSendErrorResponseListener.onSendErrorResponse(messageId, message);
            }
        }
    };


    /**
     * Only builds the IMClient and opens no connection; startConnect must follow. A null
     * eventListener is replaced by a DefaultEventListener.
     */
    public Client(ConnectRequest connectRequest, String heartBeatMsg, String ip, int port,
                  EventListener eventListener) {
        // Switches Netty's internal logging to java.util.logging before the IMClient is built, so
        // loggers created during building use that factory.
        InternalLoggerFactory.setDefaultFactory(JdkLoggerFactory.INSTANCE);
        mHandler = new Handler(Looper.getMainLooper());
        this.ip = ip;

        IMClient.Builder builder = new IMClient.Builder();
        // Connect and send timeouts are 10 s; heartbeats go every 20 s in the background and every
        // 30 s in the foreground. With retry and both reconnect triggers set to false,
        // reconnecting is left to callers of startConnect. The maximum frame length is 65535 * 100
        // = 6,553,500.
        builder.setConnectTimeout(10, TimeUnit.SECONDS)
                .setSendTimeout(10, TimeUnit.SECONDS)
                .setHeartIntervalBackground(20, TimeUnit.SECONDS)
                .setHeartIntervalForeground(30, TimeUnit.SECONDS)
                .setEventListener((eventListener == null ? new DefaultEventListener(userId) : eventListener))
                .setConnectionRetryEnabled(false)
                .setMsgTriggerReconnectEnabled(false)
                .setReaderIdleReconnectEnabled(false)
                .setProtocol(1)
                .setHeartBeatMsg(heartBeatMsg)
                .setConnectRequest(connectRequest)
                .registerMessageHandler(new DefaultWSMessageReceiveHandler(onMessageArriveListener))
                .registerMessageHandler(new DefaultWSRecallMessageReceiveHandler(onMessageArriveListener))
                .registerMessageHandler(new DefaultWSMessageNotificationHandler(onMessageArriveListener))
                .registerMessageHandler(new DefaultWSMessageSendResponseHandler(onMessageArriveListener))
                .registerMessageHandler(new DefaultWsHeartbeatRespHandler(onMessageArriveListener))
                .registerMessageHandler(new DefaultErrorRespHandler(onReceiveErrorListener))
                .addAddress(new Address(ip, port, Address.Type.WS))
                .setMaxFrameLength(65535 * 100);//最大帧长

        // The handlers hold the adapter objects rather than the app listeners, so register and
        // unregister calls made after building still take effect on later events.
        imClient = builder.build();

    }


    /**
     * Connects to the single address and sends the ConnectRequest given to the constructor.
     */
    public void startConnect() {
        imClient.startConnect();
    }

    public boolean isConnected() {
        return imClient.isConnected();
    }

    /**
     * 关闭连接,可通过{@link #startConnect}再次连接
     */
    public void disConnect() {
        imClient.disConnect();
    }

    /**
     * Creates a fresh call for each request and queues it; the outcome is reported through
     * callback rather than returned, within the 10 s send timeout.
     */
    public void sendMsg(Request request, Callback callback) {
        this.imClient.newCall(request).enqueue(callback);
    }


    /**
     * 默认心跳数据
     */
    public static String getDefaultWsHeart(String userId) {
        // Static, so the heartbeat text can be produced before any Client exists. It uses the
        // locally stored login token and device id; for userId 42 the messageId is a fresh UUID
        // followed by "_42_keep_live", so every call yields a distinct id.
        HeartbeatMessage heartbeatMessage = new HeartbeatMessage();
        heartbeatMessage.setCommand("keep_live");
        heartbeatMessage.setToken(SpUtil.getUserInfoFromLocal().getToken());
        heartbeatMessage.setMessageId(UUID.randomUUID().toString() + "_" + userId + "_" + "keep_live");
        heartbeatMessage.setDeviceId(SpUtil.getDeviceId());
        return GsonUtil.toJson(heartbeatMessage);
    }

    public void registerInitSuccessListener(OnInitSuccessListener listener) {
        initSuccessListener = listener;
    }

    public void registerMessageReceive(OnMessageReceiveListener listener) {
        onMessageReceiveListener = listener;
    }

    public void registerRecallMessageReceive(OnMessageReceiveListener listener) {
        onRecallMessageListener = listener;
    }

    public void registerFriendNotificationReceive(OnFriendNotificationReceiveListener listener) {
        onFriendNotificationReceiveListener = listener;
    }

    public void registerGroupNotificationReceive(OnGroupNotificationReceiveListener listener) {
        onGroupNotificationReceiveListener = listener;
    }

    public void registerRedNotificationReceive(OnRedEnvNotificationReceiveListener listener) {
        onRedEnvNotificationReceiveListener = listener;
    }

    /**
     * Accepts IMManager rather than the interface, so IMManager has to implement
     * OnSendMessageResponseListener for this assignment to compile.
     */
    public void registerSendResponseListener(IMManager listener) {
        onSendMessageResponseListener = listener;
    }

    public void registerSendErrorResponseListener(OnSendErrorResponseListener listener) {
        onSendErrorResponseListener = listener;
    }


    public void registerReplyReceive(OnReplyReceiveListener listener) {
    }

    public void unregisterMessageReceive() {
        onMessageReceiveListener = null;
    }

    public void unregisterReplyReceive() {
    }

    public void unregisterFriendNotificationReceive() {
        onFriendNotificationReceiveListener = null;
    }

    public void unregisterGroupNotificationReceive() {
        onGroupNotificationReceiveListener = null;
    }

    /**
     * Only the message, friend and group slots are cleared; the init, recall, red-packet,
     * send-response and send-error listeners stay registered.
     */
    public void unRegisterAllListener() {
        unregisterReplyReceive();
        unregisterMessageReceive();
        unregisterFriendNotificationReceive();
        unregisterGroupNotificationReceive();

    }


}
