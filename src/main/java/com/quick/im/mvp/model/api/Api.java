/*
 * Base addresses for the client: two HTTPS hosts and one WebSocket endpoint on port 80.
 */
package com.quick.im.mvp.model.api;

public interface Api {

    String APP_DOMAIN = String.format("https://%s", "chat.example");
    String IP = String.format("ws://%s:80/ws", "chat.example");
    String WHITE = String.format("https://%s", "chat.example");
}
