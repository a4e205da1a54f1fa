/*
 * Stand-in for the app's IM server: JSON text frames on /ws. init binds a token's user,
 * chat and with_draw are relayed to the peer or the group's members (queued while they are
 * offline), the sender gets the ack the client waits for, and the Api's pushes go out here too.
 */
package standin.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.channel.Channel;
import io.netty.channel.ChannelHandler;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.util.AttributeKey;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@ChannelHandler.Sharable
final class Im extends SimpleChannelInboundHandler<TextWebSocketFrame> {
    private static final AttributeKey<String> USER = AttributeKey.valueOf("standin.user");
    private final Api api;
    private final Map<String, Set<Channel>> online = new HashMap<>();
    private final Map<String, List<String>> queue = new HashMap<>();

    Im(Api api) {
        this.api = api;
        api.im = this;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, TextWebSocketFrame frame) {
        synchronized (api) {
            try {
                handle(ctx.channel(), JsonParser.parseString(frame.text()).getAsJsonObject());
            } catch (RuntimeException e) {
                System.err.println("stand-in ws: dropped frame: " + e);
            }
        }
    }

    @Override
    public void userEventTriggered(ChannelHandlerContext ctx, Object evt) throws Exception {
        if (evt instanceof IdleStateEvent) ctx.close();
        else super.userEventTriggered(ctx, evt);
    }

    private void handle(Channel ch, JsonObject f) {
        String cmd = Api.s(f, "command"), id = Api.s(f, "messageId"), token = Api.s(f, "token");
        String uid = token == null ? null : api.tokens.get(token);
        if (uid == null) uid = ch.attr(USER).get();
        if (cmd == null) return;
        switch (cmd) {
            case "init" -> {
                if (uid == null) {
                    send(ch, Api.obj("command", "init", "code", "401", "requestId", id, "result", "invalid token"));
                    ch.close();
                    return;
                }
                bind(ch, uid);
                send(ch, Api.obj("command", "init", "code", "0", "requestId", id));
                flush(uid);
            }
            case "keep_live", "get_history" -> {
                if (uid == null) {
                    send(ch, Api.obj("command", cmd, "code", "401", "requestId", id, "result", "invalid token"));
                    return;
                }
                bind(ch, uid);
                send(ch, Api.obj("command", cmd, "code", "0", "requestId", id));
                if (cmd.equals("get_history")) flush(uid);
            }
            case "chat" -> chat(ch, uid, id, f);
            case "with_draw" -> withdraw(ch, uid, id, f);
            default -> {
            }
        }
    }

    private void chat(Channel ch, String uid, String id, JsonObject f) {
        long t = api.now();
        JsonObject cm = f.getAsJsonObject("chatMessage");
        JsonObject d = cm == null ? null : cm.getAsJsonObject("chatMessageDetail");
        if (d == null) return;
        String type = Api.s(cm, "chatType"), to = Api.s(d, "toUserOrGroupId");
        String[] err = uid == null ? new String[]{"401", "IM未登录"} : api.canSend(uid, type, to);
        if (err != null) {
            send(ch, Api.obj("command", "chat", "code", err[0], "requestId", id, "result", err[1], "time", t));
            return;
        }
        cm.addProperty("time", t);
        f.remove("token");
        String json = f.toString();
        for (String r : api.recipients(uid, type, to)) deliver(r, json);
        JsonObject m = d.getAsJsonObject("message");
        if (m == null || Api.i(m, 0, "msgType") != 111) {
            api.addHistory(id, m == null ? null : Api.s(m, "messageId"), uid, type, to, json, t);
        }
        send(ch, Api.obj("command", "chat", "code", "0", "requestId", id, "result", "ok", "time", t));
    }

    private void withdraw(Channel ch, String uid, String id, JsonObject f) {
        if (uid == null) return;
        JsonObject cm = f.getAsJsonObject("chatMessage");
        JsonObject d = cm == null ? null : cm.getAsJsonObject("chatMessageDetail");
        f.remove("token");
        if (d != null) {
            String type = Api.s(cm, "chatType"), to = Api.s(d, "toUserOrGroupId");
            if (api.canSend(uid, type, to) == null) {
                String json = f.toString();
                for (String r : api.recipients(uid, type, to)) deliver(r, json);
            }
        }
        api.removeHistory(id);
        send(ch, Api.obj("command", "with_draw", "code", "0", "requestId", id));
    }

    private void bind(Channel ch, String uid) {
        String old = ch.attr(USER).getAndSet(uid);
        if (old != null && !old.equals(uid) && online.containsKey(old)) online.get(old).remove(ch);
        if (online.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(ch)) {
            ch.closeFuture().addListener(x -> {
                synchronized (api) {
                    Set<Channel> set = online.get(uid);
                    if (set != null) set.remove(ch);
                }
            });
        }
    }

    boolean isOnline(String uid) {
        Set<Channel> set = online.get(uid);
        return set != null && set.stream().anyMatch(Channel::isActive);
    }

    void push(String uid, JsonObject frame) {
        deliver(uid, Api.GSON.toJson(frame));
    }

    private void deliver(String uid, String json) {
        if (!isOnline(uid)) {
            queue.computeIfAbsent(uid, k -> new ArrayList<>()).add(json);
            return;
        }
        for (Channel c : online.get(uid)) if (c.isActive()) c.writeAndFlush(new TextWebSocketFrame(json));
    }

    private void flush(String uid) {
        List<String> q = queue.remove(uid);
        if (q != null) for (String json : q) deliver(uid, json);
    }

    private void send(Channel ch, JsonObject o) {
        ch.writeAndFlush(new TextWebSocketFrame(Api.GSON.toJson(o)));
    }
}
