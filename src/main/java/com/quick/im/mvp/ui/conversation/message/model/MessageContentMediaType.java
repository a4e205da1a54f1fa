/*
 * Lists the kinds of file-backed media; MediaMessageContent parcels them by ordinal, so the order
 * of the constants matters.
 */
package com.quick.im.mvp.ui.conversation.message.model;

public enum MessageContentMediaType {
    IMAGE, VOICE, VIDEO, FILE, STICKER
}
