/*
 * Keeps one WebSocket connection at a time to a list of server addresses and carries request/reply
 * calls over it. startConnect builds a Session, which is both the identity of one connect attempt
 * and the last pipeline handler. Its events go through opened and drop, which compare it with the
 * session field under the client's lock, so events from a replaced or disconnected channel are
 * ignored. RealCall writes a frame and waits in pendingCalls until received matches a reply, its
 * timeout fires or the connection is lost. Every outward notification is queued through post.
 */
package com.quick.im_lib.client;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.quick.im_lib.call.Call;
import com.quick.im_lib.call.Callback;
import com.quick.im_lib.dispatcher.Connection;
import com.quick.im_lib.entity.base.Address;
import com.quick.im_lib.entity.base.ConnectRequest;
import com.quick.im_lib.entity.base.Request;
import com.quick.im_lib.entity.base.Response;
import com.quick.im_lib.internal.handler.listener.MessageHandler;
import com.quick.im_lib.listener.EventListener;

import io.netty.bootstrap.Bootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioSocketChannel;
import io.netty.handler.codec.http.HttpClientCodec;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.websocketx.CloseWebSocketFrame;
import io.netty.handler.codec.http.websocketx.TextWebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketClientProtocolConfig;
import io.netty.handler.codec.http.websocketx.WebSocketClientProtocolHandler;
import io.netty.handler.codec.http.websocketx.WebSocketFrame;
import io.netty.handler.codec.http.websocketx.WebSocketFrameAggregator;
import io.netty.handler.timeout.IdleStateEvent;
import io.netty.handler.timeout.IdleStateHandler;
import io.netty.util.concurrent.DefaultThreadFactory;
import io.netty.util.concurrent.ScheduledFuture;
import io.netty.util.internal.logging.InternalLogger;
import io.netty.util.internal.logging.InternalLoggerFactory;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WebSocket IM client on Netty. On each new connection it sends the connect request first, then
 * the heartbeat message at a fixed rate. Every incoming text frame goes to the first registered
 * MessageHandler whose isFocusMsg accepts it; a frame whose "requestId" equals the "messageId" of
 * a pending Call also completes that Call. Listener, handler and callback calls all run on one
 * callback thread, in order, never on Netty's event loop.
 */
public class IMClient {
    private static final InternalLogger logger = InternalLoggerFactory.getInstance(IMClient.class);
    /**
     * Fixed delay before drop schedules startConnect again, when retry is enabled.
     */
    private static final long RETRY_DELAY_MILLIS = 3000;

    private final long connectTimeoutMillis;
    private final long sendTimeoutMillis;
    private final long heartIntervalForegroundMillis;
    private final EventListener eventListener;
    private final boolean connectionRetryEnabled;
    private final boolean msgTriggerReconnectEnabled;
    private final boolean readerIdleReconnectEnabled;
    private final String heartBeatMsg;
    private final ConnectRequest connectRequest;
    private final List<MessageHandler> messageHandlers;
    private final List<Address> addresses;
    private final int maxFrameLength;

    /**
     * At most one worker thread and an unbounded FIFO queue, so posted tasks run one at a time in
     * submission order. The thread exits after 60 s idle and a new one starts for the next task;
     * it is a daemon, so it does not keep the JVM alive.
     */
    private final ExecutorService callbackExecutor = new ThreadPoolExecutor(0, 1, 60, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(), new DefaultThreadFactory("im-callback", true));
    /**
     * Calls awaiting a reply, keyed by the messageId of their body; concurrent because the event
     * loop and caller threads both add, look up and remove entries.
     */
    private final Map<String, RealCall> pendingCalls = new ConcurrentHashMap<>();
    /**
     * Created lazily by startConnect with one daemon thread, and shut down and nulled by
     * disConnect; it also runs the retry timer.
     */
    private EventLoopGroup group;
    // The connect attempt or open connection that events are reported for; null once dropped.
    private Session session;
    /**
     * Published only once the handshake is done; volatile because isConnected and RealCall.enqueue
     * read it without the lock.
     */
    private volatile Connection connection;
    /**
     * Set after the first connect request is written and never cleared here, so without
     * isSendRetry later reconnects skip the request.
     */
    private boolean connectRequestSent;
    /**
     * Advances only when an attempt ends before its handshake, so addresses are tried round robin.
     * With two addresses, a failure at index 0 makes the next attempt use 1 % 2 = 1, and the one
     * after that 2 % 2 = 0.
     */
    private int addressIndex;

    private IMClient(Builder builder) {
        connectTimeoutMillis = builder.connectTimeoutMillis;
        sendTimeoutMillis = builder.sendTimeoutMillis;
        heartIntervalForegroundMillis = builder.heartIntervalForegroundMillis;
        eventListener = builder.eventListener;
        connectionRetryEnabled = builder.connectionRetryEnabled;
        msgTriggerReconnectEnabled = builder.msgTriggerReconnectEnabled;
        readerIdleReconnectEnabled = builder.readerIdleReconnectEnabled;
        heartBeatMsg = builder.heartBeatMsg;
        connectRequest = builder.connectRequest;
        // Copies the Builder's lists, so handlers or addresses added to the Builder after build()
        // do not affect this client.
        messageHandlers = new ArrayList<>(builder.messageHandlers);
        addresses = new ArrayList<>(builder.addresses);
        maxFrameLength = builder.maxFrameLength;
    }

    public boolean isConnected() {
        Connection c = connection;
        // Reads the volatile field once, so a concurrent drop cannot null it between the check and
        // the call.
        return c != null && c.getChannel().isActive();
    }

    /**
     * Connects unless a connection is already open or being opened. After a failure the next
     * address is tried.
     */
    public synchronized void startConnect() {
        // A non-null session means an attempt is in flight or a connection is open; retry timers
        // and message-triggered reconnects that arrive then return here.
        if (session != null) {
            return;
        }
        // Recreated after disConnect has shut the previous group down.
        if (group == null) {
            group = new NioEventLoopGroup(1, new DefaultThreadFactory("im-client", true));
        }
        // Needs at least one address; with none, the modulo by zero throws ArithmeticException
        // before session is assigned. The session is set before connecting so that the connect
        // listener and pipeline events can be matched against it.
        Session s = session = new Session(addresses.get(addressIndex % addresses.size()));
        post(() -> eventListener.connectStart(s.socketAddress));
        new Bootstrap().group(group)
                .channel(NioSocketChannel.class)
                .option(ChannelOption.CONNECT_TIMEOUT_MILLIS, (int) connectTimeoutMillis)
                .handler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        if (readerIdleReconnectEnabled) {
                            // Watches reads only. With the default 30 s heartbeat the channel is
                            // closed after 90 s without inbound data, and channelInactive then
                            // reports it as broken.
                            ch.pipeline().addLast(new IdleStateHandler(heartIntervalForegroundMillis * 3, 0, 0, TimeUnit.MILLISECONDS));
                        }
                        // Order matters. The HTTP codec and aggregator serve the upgrade
                        // handshake, the protocol handler turns the channel into WebSocket frames,
                        // and the frame aggregator joins continuation frames up to maxFrameLength,
                        // so the Session sees only whole frames. With handleCloseFrames(false),
                        // close frames pass on to the Session instead of being answered by the
                        // protocol handler.
                        ch.pipeline().addLast(new HttpClientCodec(), new HttpObjectAggregator(65536),
                                new WebSocketClientProtocolHandler(WebSocketClientProtocolConfig.newBuilder()
                                        .webSocketUri(s.uri)
                                        .maxFramePayloadLength(maxFrameLength)
                                        .handshakeTimeoutMillis(connectTimeoutMillis)
                                        .handleCloseFrames(false)
                                        .build()),
                                new WebSocketFrameAggregator(maxFrameLength), s);
                    }
                })
                .connect(s.uri.getHost(), s.socketAddress.getPort())
                .addListener(f -> {
                    // Only failure is handled here; success continues in the pipeline, where
                    // HANDSHAKE_COMPLETE calls opened. If the session was replaced in the
                    // meantime, drop ignores the failure.
                    if (!f.isSuccess()) {
                        s.failed(f.cause());
                    }
                });
    }

    /**
     * Closes the connection without reporting it to the EventListener and fails pending calls;
     * startConnect connects again.
     */
    public synchronized void disConnect() {
        Connection c = connection;
        // Clearing session first makes drop reject the events the closing channel raises, so
        // nothing reaches the EventListener and no retry is scheduled.
        session = null;
        connection = null;
        if (c != null) {
            c.getChannel().close();
        }
        failPendingCalls(new IOException("disconnected"));
        if (group != null) {
            // Zero quiet period and a one second timeout.
            group.shutdownGracefully(0, 1, TimeUnit.SECONDS);
            group = null;
        }
    }

    public Call newCall(Request request) {
        return new RealCall(request);
    }

    /**
     * Runs on the event loop when the handshake completes.
     */
    private synchronized void opened(Session s, Channel ch) {
        // A disconnect or a newer attempt happened while this handshake ran; the late channel is
        // closed and not reported.
        if (session != s) {
            ch.close();
            return;
        }
        s.open = new Connection(s.address, ch);
        // Sent on the first connection only, or on every connection when isSendRetry is set.
        if (connectRequest != null && (connectRequest.isSendRetry() || !connectRequestSent)) {
            ch.writeAndFlush(new TextWebSocketFrame(connectRequest.getRequestBody()));
            connectRequestSent = true;
        }
        if (heartBeatMsg != null) {
            // The heartbeat runs on the channel's own event loop, first after one full interval,
            // and is cancelled in channelInactive.
            s.heartbeat = ch.eventLoop().scheduleAtFixedRate(() -> ch.writeAndFlush(new TextWebSocketFrame(heartBeatMsg)),
                    heartIntervalForegroundMillis, heartIntervalForegroundMillis, TimeUnit.MILLISECONDS);
        }
        // Published after the connect request write. A Call on another thread has its write queued
        // onto this event loop, so its frame cannot get ahead of that request.
        connection = s.open;
        post(eventListener::connectSuccess);
    }

    /**
     * True only for the first report of the current session; clears it and fails pending calls.
     */
    private synchronized boolean drop(Session s) {
        if (session != s) {
            return false;
        }
        session = null;
        connection = null;
        // A session that never opened counts as a failed address, so the next attempt moves on; a
        // lost open connection retries the same address.
        if (s.open == null) {
            addressIndex++;
        }
        failPendingCalls(new IOException("connection closed"));
        if (connectionRetryEnabled) {
            // If a session has started by the time the timer fires, startConnect returns at once.
            group.schedule(this::startConnect, RETRY_DELAY_MILLIS, TimeUnit.MILLISECONDS);
        }
        return true;
    }

    private void failPendingCalls(IOException e) {
        // Each fail removes its own entry; iterating a ConcurrentHashMap allows removal during the
        // loop.
        for (RealCall call : pendingCalls.values()) {
            call.fail(e);
        }
    }

    /**
     * Runs on the event loop for each text frame.
     */
    private void received(TextWebSocketFrame frame) {
        String text = frame.text();
        // The frame was retained in channelRead0. It is released in finally once the handlers have
        // run, even if none matches or one throws.
        post(() -> {
            try {
                // Only the first handler whose isFocusMsg accepts the frame gets it, in
                // registration order.
                for (MessageHandler handler : messageHandlers) {
                    if (handler.isFocusMsg(frame)) {
                        handler.handleMsg(frame);
                        break;
                    }
                }
            } finally {
                frame.release();
            }
        });
        // Reply matching happens on the event loop, but the handler task was posted first, so
        // handlers see a reply before its Callback does. Example: a frame {"requestId":"42"}
        // completes the pending call whose body had "messageId":"42".
        String requestId = stringField(text, "requestId");
        RealCall call = requestId == null ? null : pendingCalls.get(requestId);
        if (call != null) {
            call.complete(text);
        }
    }

    /**
     * Catching Throwable means a throwing listener or handler is logged, and the next queued task
     * still runs.
     */
    private void post(Runnable task) {
        callbackExecutor.execute(() -> {
            try {
                task.run();
            } catch (Throwable t) {
                logger.warn("IMClient callback failed", t);
            }
        });
    }

    /**
     * Returns null for text that is not a JSON object, for a missing or JSON null field, and for
     * an object-valued field, whose getAsString throws. A number field comes back as its text, so
     * 42 gives "42".
     */
    private static String stringField(String json, String name) {
        try {
            JsonElement element = JsonParser.parseString(json).getAsJsonObject().get(name);
            return element == null || element.isJsonNull() ? null : element.getAsString();
        } catch (RuntimeException e) {
            return null;
        }
    }

    private final class Session extends SimpleChannelInboundHandler<WebSocketFrame> {
        final Address address;
        final URI uri;
        final InetSocketAddress socketAddress;
        /**
         * Set by opened once the handshake completes. Null means the attempt never got that far,
         * which selects connectFailed over the connection-loss events.
         */
        Connection open;
        /**
         * Null when no heartbeat message is configured.
         */
        ScheduledFuture<?> heartbeat;
        /**
         * Set when the server sent a close frame; this turns the later channelInactive into
         * connectionReleased instead of connectionBroken.
         */
        boolean closeFrameReceived;

        Session(Address address) {
            this.address = address;
            uri = address.toUri();
            // A URI port of -1 means none was given, so the Address's own port is used. The
            // address is left unresolved because it only supplies the port and is reported to the
            // EventListener; connect resolves the host itself.
            socketAddress = InetSocketAddress.createUnresolved(uri.getHost(), uri.getPort() > 0 ? uri.getPort() : address.getPort());
        }

        @Override
        public void userEventTriggered(ChannelHandlerContext ctx, Object evt) {
            if (evt == WebSocketClientProtocolHandler.ClientHandshakeStateEvent.HANDSHAKE_COMPLETE) {
                opened(this, ctx.channel());
            } else if (evt instanceof IdleStateEvent) {
                // IdleStateHandler is in the pipeline only with readerIdleReconnectEnabled.
                // Closing leads to channelInactive, which reports the loss and may retry.
                ctx.close();
            } else {
                ctx.fireUserEventTriggered(evt);
            }
        }

        @Override
        protected void channelRead0(ChannelHandlerContext ctx, WebSocketFrame frame) {
            if (frame instanceof TextWebSocketFrame) {
                // SimpleChannelInboundHandler releases the frame when channelRead0 returns, so the
                // extra retain keeps it alive until the posted handler task releases it. Frames
                // other than text and close are dropped here.
                received((TextWebSocketFrame) frame.retain());
            } else if (frame instanceof CloseWebSocketFrame) {
                closeFrameReceived = true;
                ctx.close();
            }
        }

        @Override
        public void exceptionCaught(ChannelHandlerContext ctx, Throwable cause) {
            // Before the handshake the error is reported as a connect failure, after it as a
            // connection exception. The close below then triggers channelInactive, whose drop
            // returns false, so each session reports only one event.
            if (open == null) {
                failed(cause);
            } else if (drop(this)) {
                post(() -> eventListener.connectionException(cause));
            }
            ctx.close();
        }

        @Override
        public void channelInactive(ChannelHandlerContext ctx) {
            if (heartbeat != null) {
                heartbeat.cancel(false);
            }
            // A channel that closes mid-handshake is reported as connectFailed with this
            // IOException.
            if (open == null) {
                failed(new IOException("closed before the WebSocket handshake completed"));
            } else if (drop(this)) {
                Connection released = open;
                post(closeFrameReceived ? () -> eventListener.connectionReleased(released) : eventListener::connectionBroken);
            }
        }

        void failed(Throwable cause) {
            if (drop(this)) {
                // Failures that are not IOExceptions are wrapped, so the listener always gets an
                // IOException.
                IOException ioe = cause instanceof IOException ? (IOException) cause : new IOException(cause);
                post(() -> eventListener.connectFailed(socketAddress, ioe));
            }
        }
    }

    private final class RealCall implements Call {
        private final Request request;
        /**
         * Whichever comes first wins: reply, write success, write failure, timeout or connection
         * loss; later ones are ignored.
         */
        private final AtomicBoolean done = new AtomicBoolean();
        private Callback callback;
        /**
         * The body's messageId, or null when it has none; calls with null are never added to
         * pendingCalls.
         */
        private String requestId;
        /**
         * Volatile because finish may run on a thread other than the one that scheduled the timer.
         */
        private volatile ScheduledFuture<?> timeout;

        RealCall(Request request) {
            this.request = request;
        }

        /**
         * Writes the body as a text frame. A body with a "messageId" completes on the reply whose
         * "requestId" matches, or fails after the send timeout; any other body completes once written.
         */
        @Override
        public void enqueue(Callback callback) {
            this.callback = callback;
            post(() -> eventListener.sendMsgStart(this));
            Connection c = connection;
            // The failure is posted after sendMsgStart, so listeners still see the start and then
            // the failure.
            if (c == null || !c.getChannel().isActive()) {
                if (msgTriggerReconnectEnabled) {
                    startConnect();
                }
                fail(new IOException("not connected"));
                return;
            }
            requestId = stringField(request.getBody(), "messageId");
            if (requestId != null) {
                // A later call with the same messageId replaces this entry, so a reply completes
                // only the later call and this one ends by its timeout. In finish, remove(key,
                // this) keeps this call from evicting the later one.
                pendingCalls.put(requestId, this);
            }
            Channel ch = c.getChannel();
            // The timer is armed for every call, including those without a messageId, and finish
            // cancels it; a call stuck in its write ends after sendTimeoutMillis.
            timeout = ch.eventLoop().schedule(() -> fail(new IOException("send timeout")), sendTimeoutMillis, TimeUnit.MILLISECONDS);
            ch.writeAndFlush(new TextWebSocketFrame(request.getBody())).addListener(f -> {
                if (!f.isSuccess()) {
                    fail(new IOException("send failed", f.cause()));
                    return;
                }
                // sendMsgEnd is posted before complete(null), so the listener sees the end before
                // onResponse.
                post(() -> eventListener.sendMsgEnd(this));
                if (requestId == null) {
                    // Without a messageId no reply can be matched, so a successful write is the
                    // response, with a null body.
                    complete(null);
                }
            });
        }

        void complete(String reply) {
            if (finish()) {
                // Response wraps the raw reply text, or null for calls completed on write.
                post(() -> callback.onResponse(this, new Response(reply)));
            }
        }

        void fail(IOException e) {
            if (finish()) {
                // Both run in one task, so nothing else posted runs between sendMsgFailed and
                // onFailure for this call.
                post(() -> {
                    eventListener.sendMsgFailed(this);
                    callback.onFailure(this, e);
                });
            }
        }

        /**
         * Cancels the timer and removes only this call's own map entry.
         */
        private boolean finish() {
            if (!done.compareAndSet(false, true)) {
                return false;
            }
            if (timeout != null) {
                timeout.cancel(false);
            }
            if (requestId != null) {
                pendingCalls.remove(requestId, this);
            }
            return true;
        }
    }

    /**
     * Defaults: 10 s connect and send timeouts, a 30 s heartbeat interval, 64 KiB frames, no
     * retries, and no heartbeat or connect request.
     */
    public static class Builder {
        private long connectTimeoutMillis = 10000;
        private long sendTimeoutMillis = 10000;
        private long heartIntervalBackgroundMillis = 30000;
        private long heartIntervalForegroundMillis = 30000;
        private EventListener eventListener = new EventListener();
        private boolean connectionRetryEnabled;
        private boolean msgTriggerReconnectEnabled;
        private boolean readerIdleReconnectEnabled;
        private int protocol;
        private String heartBeatMsg;
        private ConnectRequest connectRequest;
        private final List<MessageHandler> messageHandlers = new ArrayList<>();
        private final List<Address> addresses = new ArrayList<>();
        /**
         * Bounds both a single WebSocket frame's payload and the joined size of continuation
         * frames; the handshake's HTTP aggregator keeps its own 65536 limit.
         */
        private int maxFrameLength = 65536;

        public Builder setConnectTimeout(long timeout, TimeUnit unit) {
            connectTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder setSendTimeout(long timeout, TimeUnit unit) {
            sendTimeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public Builder setHeartIntervalBackground(long interval, TimeUnit unit) {
            heartIntervalBackgroundMillis = unit.toMillis(interval);
            return this;
        }

        /**
         * The heartbeat interval in use (nothing switches the client to the background one).
         */
        public Builder setHeartIntervalForeground(long interval, TimeUnit unit) {
            heartIntervalForegroundMillis = unit.toMillis(interval);
            return this;
        }

        public Builder setEventListener(EventListener eventListener) {
            this.eventListener = eventListener;
            return this;
        }

        /**
         * Reconnect by itself 3 s after a failed attempt or a lost connection.
         */
        public Builder setConnectionRetryEnabled(boolean enabled) {
            connectionRetryEnabled = enabled;
            return this;
        }

        /**
         * A call enqueued while disconnected starts a connect (the call itself still fails).
         */
        public Builder setMsgTriggerReconnectEnabled(boolean enabled) {
            msgTriggerReconnectEnabled = enabled;
            return this;
        }

        /**
         * Close the connection after three heartbeat intervals without any incoming frame.
         */
        public Builder setReaderIdleReconnectEnabled(boolean enabled) {
            readerIdleReconnectEnabled = enabled;
            return this;
        }

        public Builder setProtocol(int protocol) {
            this.protocol = protocol;
            return this;
        }

        /**
         * Null leaves heartbeats off.
         */
        public Builder setHeartBeatMsg(String heartBeatMsg) {
            this.heartBeatMsg = heartBeatMsg;
            return this;
        }

        /**
         * Null means nothing is sent when a connection opens.
         */
        public Builder setConnectRequest(ConnectRequest connectRequest) {
            this.connectRequest = connectRequest;
            return this;
        }

        public Builder registerMessageHandler(MessageHandler handler) {
            messageHandlers.add(handler);
            return this;
        }

        /**
         * Addresses are tried in the order added, moving to the next after a failed attempt.
         */
        public Builder addAddress(Address address) {
            addresses.add(address);
            return this;
        }

        public Builder setMaxFrameLength(int maxFrameLength) {
            this.maxFrameLength = maxFrameLength;
            return this;
        }

        public IMClient build() {
            return new IMClient(this);
        }
    }
}
