package com.quick.im.mvp.ui.conversation.message.core;

/**
 * Encoded form of a message content: its type and its extra JSON.
 */
public class MessagePayload {
    public int type;
    public String extra;
}
