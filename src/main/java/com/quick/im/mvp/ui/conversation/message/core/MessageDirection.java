/*
 * Whether a message is outgoing or incoming, each with an int code: Send 0, Receive 1.
 */
package com.quick.im.mvp.ui.conversation.message.core;

public enum MessageDirection {
    Send(0), Receive(1);

    private int value;

    MessageDirection(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
