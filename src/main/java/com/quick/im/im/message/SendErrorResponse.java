/*
 * Plain public-field holder for a failed send: command, code, request id, result and time.
 */
package com.quick.im.im.message;

public class SendErrorResponse {
    public String command;
    public String code;
    public String requestId;
    public String result;
    public long time;
}
