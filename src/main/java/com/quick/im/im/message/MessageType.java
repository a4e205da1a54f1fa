/*
 * Defines integer codes 0, 1 and 2 for text, photo and video message kinds.
 */
package com.quick.im.im.message;

public class MessageType {

    private static final int TEXT = 0;
    private static final int PHOTO = 1;
    private static final int VIDEO = 2;

}
