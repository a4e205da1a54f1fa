/*
 * Declares a reply message type that carries no fields or behavior.
 */
package com.quick.im.im.message;

public class ReplyMessage {
}
