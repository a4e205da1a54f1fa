package com.quick.im.mvp.ui.conversation.message.core;

/**
 * The int values are the ones stored in MessageBean.messageStatus and sent in the frames.
 */
public enum MessageStatus {
    Sending(0), Sent(1), Send_Failure(2), Unread(5), Readed(6), Played(7);

    private int value;

    MessageStatus(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static MessageStatus status(int value) {
        for (MessageStatus status : values()) {
            if (status.value == value) {
                return status;
            }
        }
        throw new IllegalArgumentException("status " + value + " is invalid");
    }
}
