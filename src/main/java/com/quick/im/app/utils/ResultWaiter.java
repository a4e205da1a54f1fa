package com.quick.im.app.utils;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Blocks a worker thread until an asynchronous callback reports. Only the first report counts.
 */
public class ResultWaiter<T> {
    private static final int WAIT_SECONDS = 30;

    private final CountDownLatch latch = new CountDownLatch(1);
    private volatile boolean success;
    public volatile T data;

    public static <T> ResultWaiter<T> create() {
        return new ResultWaiter<>();
    }

    public synchronized void onReceiveSuccess(T data) {
        if (latch.getCount() > 0) {
            this.data = data;
            this.success = true;
            latch.countDown();
        }
    }

    public synchronized void onReceiveFail(String error) {
        if (latch.getCount() > 0) {
            latch.countDown();
        }
    }

    /**
     * True when a result (success or failure) arrived in time; false on timeout or interrupt.
     */
    public boolean waitForResult() {
        try {
            return latch.await(WAIT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Success with a result object to read from data.
     */
    public boolean isResSuccess() {
        return success && data != null;
    }
}
