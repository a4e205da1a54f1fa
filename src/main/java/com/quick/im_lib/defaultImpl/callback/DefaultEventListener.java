/*
 * Logs each connection event of the EventListener through Netty's internal logger and tags every
 * line with the user id given to the constructor. Starts, successes and closes go out at info
 * level, failures and exceptions at warn.
 */
package com.quick.im_lib.defaultImpl.callback;

import com.quick.im_lib.dispatcher.Connection;
import com.quick.im_lib.listener.EventListener;

import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

import java.io.IOException;
import java.net.InetSocketAddress;

/**
 * Logs the connection events of one user.
 */
public class DefaultEventListener extends EventListener {
    private static final InternalLogger logger = InternalLoggerFactory.getInstance(DefaultEventListener.class);
    private final String userId;

    public DefaultEventListener(String userId) {
        this.userId = userId;
    }

    @Override
    public void connectStart(InetSocketAddress inetSocketAddress) {
        logger.info("{} connectStart {}", userId, inetSocketAddress);
    }

    @Override
    public void connectSuccess() {
        logger.info("{} connectSuccess", userId);
    }

    @Override
    public void connectFailed(InetSocketAddress inetSocketAddress, IOException ioe) {
        // The exception comes after the placeholders' arguments, so the logger prints it with its
        // stack trace, not as text.
        logger.warn("{} connectFailed {}", userId, inetSocketAddress, ioe);
    }

    @Override
    public void connectionException(Throwable throwable) {
        logger.warn("{} connectionException", userId, throwable);
    }

    @Override
    public void connectionBroken() {
        logger.info("{} connectionBroken", userId);
    }

    @Override
    public void connectionReleased(Connection connection) {
        // The released connection itself is not logged.
        logger.info("{} connectionReleased", userId);
    }
}
