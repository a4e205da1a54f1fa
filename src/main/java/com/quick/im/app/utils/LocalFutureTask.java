package com.quick.im.app.utils;

import com.quick.im.mvp.ui.conversation.message.model.Message;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A FutureTask that remembers the message it handles (null for other work), so a task that times
 * out or fails in ThreadManager can mark that message as failed.
 */
public class LocalFutureTask<T> extends FutureTask<T> {
    public final Message message;

    public LocalFutureTask(Callable<T> callable, Message message) {
        super(callable);
        this.message = message;
    }
}
