package com.quick.im_lib.listener;

import com.quick.im_lib.call.Call;
import com.quick.im_lib.dispatcher.Connection;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Connection and send events of an IMClient, called on the client's callback thread. Each connect
 * attempt ends in exactly one of connectSuccess / connectFailed, and each open connection ends in
 * exactly one of connectionBroken / connectionReleased / connectionException, unless
 * IMClient.disConnect closed it.
 */
public class EventListener {

    public void connectStart(InetSocketAddress inetSocketAddress) {
    }

    public void connectSuccess() {
    }

    public void connectFailed(InetSocketAddress inetSocketAddress, IOException ioe) {
    }

    /**
     * An error on the connection (a handshake failure included); the connection is closed.
     */
    public void connectionException(Throwable throwable) {
    }

    /**
     * The connection was lost without a close frame from the server (or the reader went idle).
     */
    public void connectionBroken() {
    }

    /**
     * The server closed the connection with a close frame.
     */
    public void connectionReleased(Connection connection) {
    }

    public void sendMsgStart(Call call) {
    }

    public void sendMsgEnd(Call call) {
    }

    public void sendMsgFailed(Call call) {
    }
}
