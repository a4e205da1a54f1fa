package com.quick.im_lib.call;

/**
 * One request sent over the connection; its result comes back through the {@link Callback}.
 */
public interface Call {

    void enqueue(Callback callback);
}
