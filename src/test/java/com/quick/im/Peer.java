package com.quick.im;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.net.http.WebSocket;
import java.util.List;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Another user of the stand-in, driven over its HTTP API and IM WebSocket as that user's own app
 * would, so that a test can watch the app under test talk to someone.
 */
public class Peer {
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    public final String account;
    public final String id;
    public final String token;
    /** Every frame the IM server pushed to this user, in order. */
    public final List<JsonObject> frames = new CopyOnWriteArrayList<>();
    private WebSocket ws;

    private Peer(String account, JsonObject user) {
        this.account = account;
        this.id = user.get("id").getAsString();
        this.token = user.get("token").getAsString();
    }

    /** Registers a new account and logs it in. */
    public static Peer create(String prefix) {
        String account = AppTest.register(prefix);
        JsonObject r = JsonParser.parseString(AppTest.post("/api/appUser/login",
                "{\"account\":\"" + account + "\",\"password\":\"" + AppTest.PASSWORD + "\"}")).getAsJsonObject();
        return new Peer(account, r.getAsJsonObject("data"));
    }

    /** Calls the HTTP API as this user; returns the whole answer. */
    public JsonObject api(String path, String json) {
        return api(token, path, json);
    }

    /** Calls the HTTP API with this token (e.g. the app's own session); returns the whole answer. */
    public static JsonObject api(String token, String path, String json) {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:80" + path))
                    .header("Content-Type", "application/json").header("Authorization", token)
                    .POST(HttpRequest.BodyPublishers.ofString(json)).build();
            return JsonParser.parseString(HTTP.send(request, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens this user's IM connection and waits for the server to accept it. */
    public Peer connect() {
        ws = HTTP.newWebSocketBuilder().buildAsync(URI.create("ws://127.0.0.1:80/ws"), new WebSocket.Listener() {
            private final StringBuilder text = new StringBuilder();

            @Override
            public CompletionStage<?> onText(WebSocket socket, CharSequence data, boolean last) {
                text.append(data);
                if (last) {
                    frames.add(JsonParser.parseString(text.toString()).getAsJsonObject());
                    text.setLength(0);
                }
                socket.request(1);
                return null;
            }
        }).join();
        send("{\"messageId\":\"peer_" + token + "\",\"token\":\"" + token + "\",\"command\":\"init\",\"deviceId\":\"peer\"}");
        await(f -> "init".equals(s(f, "command")) && "0".equals(s(f, "code")));
        return this;
    }

    /** Sends one text message to a user or group over IM, as the app's MessageUtil frames it. */
    public String chat(String chatType, String to, String text) {
        return message(chatType, to, 0, text, "{}");
    }

    /** Sends one message of that msgType, with its ext (a JSON text), to a user or group over IM. */
    public String message(String chatType, String to, int msgType, String text, String ext) {
        String id = "peer_" + System.nanoTime();
        send("{\"messageId\":\"" + id + "\",\"token\":\"" + token + "\",\"command\":\"chat\",\"chatMessage\":{\"chatType\":\""
                + chatType + "\",\"time\":" + System.currentTimeMillis() + ",\"chatMessageDetail\":{\"fromUser\":\"" + this.id
                + "\",\"toUserOrGroupId\":\"" + to + "\",\"status\":0,\"message\":{\"messageId\":\"" + id
                + "\",\"nickName\":\"" + account + "\",\"ext\":" + new JsonPrimitive(ext) + ",\"text\":\"" + text
                + "\",\"msgType\":" + msgType + "}}}}");
        return id;
    }

    /** Stores a file as the app's Bunny upload does, with the zone and key /getBunnyConfig gives; returns its url. */
    public String upload(String name, byte[] data) {
        JsonObject config = api("/api/setting/getBunnyConfig", "{}").getAsJsonObject("data");
        String url = "http://127.0.0.1:80/storage/" + s(config, "bunnyStorageZone") + "/" + name;
        try {
            HTTP.send(HttpRequest.newBuilder(URI.create(url)).header("AccessKey", s(config, "bunnySecretKey"))
                    .PUT(HttpRequest.BodyPublishers.ofByteArray(data)).build(), HttpResponse.BodyHandlers.discarding());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return url;
    }

    public void send(String frame) {
        ws.sendText(frame, true).join();
    }

    /** Waits, while the app runs, for a frame that matches; returns it. */
    public JsonObject await(Predicate<JsonObject> match) {
        JsonObject[] found = new JsonObject[1];
        AppTest.waitFor(() -> {
            for (JsonObject f : frames) {
                if (match.test(f)) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    public static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    /** Makes this user and each of the others friends, as the app does: this one applies, the other accepts. */
    public Peer befriend(Peer... others) {
        for (Peer other : others) {
            api("/api/appUser/applyForFriend", "{\"userId\":\"" + other.id + "\"}");
            other.api("/api/appUser/dealWithForFriend", "{\"userId\":\"" + id + "\",\"type\":1}");
        }
        return this;
    }
}
