/*
 * Stand-in server for the app's backend, all state in memory, listening on 127.0.0.1 only:
 * the CommonService HTTP API (/api/...), the line list (/list.txt), Bunny-style storage
 * (/storage/<zone>/<file>) and the IM WebSocket (/ws). Every port serves every path, over plain HTTP or,
 * when a connection starts with TLS, HTTPS with the key pair the build makes (target/standin.p12, pom.xml).
 */
package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.netty.bootstrap.ServerBootstrap;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import io.netty.channel.Channel;
import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.EventLoopGroup;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.nio.NioEventLoopGroup;
import io.netty.channel.socket.SocketChannel;
import io.netty.channel.socket.nio.NioServerSocketChannel;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpMethod;
import io.netty.handler.codec.http.HttpObjectAggregator;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpServerCodec;
import io.netty.handler.codec.http.HttpUtil;
import io.netty.handler.codec.http.HttpVersion;
import io.netty.handler.codec.http.QueryStringDecoder;
import io.netty.handler.codec.http.websocketx.WebSocketFrameAggregator;
import io.netty.handler.codec.http.websocketx.WebSocketServerProtocolHandler;
import io.netty.handler.ssl.OptionalSslHandler;
import io.netty.handler.ssl.SslContext;
import io.netty.handler.ssl.SslContextBuilder;
import io.netty.handler.timeout.IdleStateHandler;

import java.io.File;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;

public final class StandInServer {
    private final int httpPort, wsPort;
    private final Api api = new Api();
    private final Im im = new Im(api);
    private final List<Channel> channels = new ArrayList<>();
    private EventLoopGroup group;
    private int boundHttp, boundWs;

    public StandInServer(int httpPort, int wsPort) {
        this.httpPort = httpPort;
        this.wsPort = wsPort;
    }

    public synchronized void start() {
        SslContext tls = tls();
        group = new NioEventLoopGroup(2);
        ServerBootstrap b = new ServerBootstrap().group(group).channel(NioServerSocketChannel.class)
                .childHandler(new ChannelInitializer<SocketChannel>() {
                    @Override
                    protected void initChannel(SocketChannel ch) {
                        ch.pipeline().addLast(new OptionalSslHandler(tls), new IdleStateHandler(90, 0, 0), new HttpServerCodec(),
                                new HttpObjectAggregator(100 << 20),
                                new WebSocketServerProtocolHandler("/ws", null, true, 6553500),
                                new WebSocketFrameAggregator(6553500), im, new Http());
                    }
                });
        try {
            boundHttp = bind(b, httpPort);
            api.base = "http://127.0.0.1:" + boundHttp + "/";
            boundWs = wsPort == httpPort && httpPort != 0 ? boundHttp : bind(b, wsPort);
        } catch (Exception e) {
            stop();
            throw new IllegalStateException("stand-in cannot bind 127.0.0.1:" + httpPort + "/" + wsPort, e);
        }
    }

    /** The key pair that pom.xml has keytool make (and the tests' JVM trusts). */
    private static SslContext tls() {
        char[] password = "standin".toCharArray();
        try {
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(KeyStore.getInstance(new File("target/standin.p12"), password), password);
            return SslContextBuilder.forServer(kmf).build();
        } catch (Exception e) {
            throw new IllegalStateException("stand-in cannot read its key pair target/standin.p12", e);
        }
    }

    private int bind(ServerBootstrap b, int port) throws InterruptedException {
        Channel c = b.bind("127.0.0.1", port).sync().channel();
        channels.add(c);
        return ((InetSocketAddress) c.localAddress()).getPort();
    }

    public synchronized void stop() {
        for (Channel c : channels) c.close().awaitUninterruptibly();
        channels.clear();
        if (group != null) group.shutdownGracefully(0, 2, java.util.concurrent.TimeUnit.SECONDS).awaitUninterruptibly();
        group = null;
    }

    /** http://127.0.0.1:<port>/ : the Retrofit base URL and the one line of the line list. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + boundHttp + "/";
    }

    /** Where SplashPresenter.doValidUrlGet must read the line list. */
    public String getLineListUrl() {
        return getBaseUrl() + "list.txt";
    }

    /** Replaces "https://storage.bunnycdn.com" in BunnyHelp's PUT URL (bunnyRegion is empty). */
    public String getStorageHost() {
        return getBaseUrl() + "storage";
    }

    public String getWsUrl() {
        return "ws://127.0.0.1:" + boundWs + "/ws";
    }

    public int getHttpPort() {
        return boundHttp;
    }

    public int getWsPort() {
        return boundWs;
    }

    /** The last SMS code sent to the phone (sendSMS), or null. */
    public String smsCode(String phone) {
        synchronized (api) {
            return api.smsCodes.get(phone);
        }
    }

    /** The addresses of the logs a user reported with addUserFileLog, oldest first. */
    public List<String> logUrls(String userId) {
        synchronized (api) {
            return api.logs.stream().filter(l -> userId.equals(Api.s(l, "userId"))).map(l -> Api.s(l, "url")).toList();
        }
    }

    /** smsStyle of getSetting: 0 registers by account (default), 1 by phone + SMS code. */
    public void setSmsStyle(int smsStyle) {
        synchronized (api) {
            api.smsStyle = smsStyle;
        }
    }

    /** ossStyle of getSetting: 2 Bunny storage (default); 1 COS, 3 Aliyun and 4 AWS, whose credentials this stand-in refuses. */
    public void setOssStyle(int ossStyle) {
        synchronized (api) {
            api.ossStyle = ossStyle;
        }
    }

    /** textKeyWord of getSetting: comma-separated words the app masks in sent texts (default none). */
    public void setTextKeyWord(String words) {
        synchronized (api) {
            api.textKeyWord = words;
        }
    }

    /** How long red envelopes and transfers stay open (default 24 h); 0 expires them at once. */
    public void setRedPacketTtlMillis(long ttl) {
        synchronized (api) {
            api.redTtl = ttl;
        }
    }

    /** Push a "redPackage" notification to the receivers when an envelope is created (default on: the app stores its own envelope and transfer messages without sending them). */
    public void setRedPackagePush(boolean push) {
        synchronized (api) {
            api.redPush = push;
        }
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                args.length > 1 ? Integer.parseInt(args[1]) : 80);
        if (args.length > 2) s.setSmsStyle(Integer.parseInt(args[2]));
        s.start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stand-in up: api " + s.getBaseUrl() + ", lines " + s.getLineListUrl() + ", storage "
                + s.getStorageHost() + ", ws " + s.getWsUrl());
        s.channels.get(0).closeFuture().sync();
    }

    private final class Http extends SimpleChannelInboundHandler<FullHttpRequest> {
        @Override
        protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest req) {
            QueryStringDecoder q = new QueryStringDecoder(req.uri());
            String path = q.path();
            FullHttpResponse res;
            if (path.equals("/list.txt")) {
                res = response(HttpResponseStatus.OK, "text/plain; charset=utf-8", getBaseUrl());
            } else if (path.startsWith("/storage/")) {
                res = storage(req, path.substring("/storage/".length()));
            } else {
                JsonObject p = new JsonObject();
                try {
                    JsonElement e = JsonParser.parseString(req.content().toString(StandardCharsets.UTF_8));
                    if (e.isJsonObject()) p = e.getAsJsonObject();
                } catch (RuntimeException ignored) {
                }
                for (var e : q.parameters().entrySet()) p.addProperty(e.getKey(), e.getValue().get(0));
                JsonObject out = path.startsWith("/api/") ? api.handle(path, req.headers().get("Authorization"), p) : null;
                res = out == null ? response(HttpResponseStatus.NOT_FOUND, "text/plain", "not found")
                        : response(HttpResponseStatus.OK, "application/json; charset=utf-8", Api.GSON.toJson(out));
            }
            boolean keep = HttpUtil.isKeepAlive(req);
            HttpUtil.setKeepAlive(res, keep);
            ChannelFuture f = ctx.writeAndFlush(res);
            if (!keep) f.addListener(ChannelFutureListener.CLOSE);
        }

        private FullHttpResponse storage(FullHttpRequest req, String rest) {
            rest = QueryStringDecoder.decodeComponent(rest);
            int slash = rest.indexOf('/');
            String name = slash < 0 ? "" : rest.substring(slash + 1);
            if (slash < 0 || !rest.substring(0, slash).equals(Api.ZONE) || name.isEmpty()) {
                return response(HttpResponseStatus.NOT_FOUND, "text/plain", "not found");
            }
            if (req.method().equals(HttpMethod.PUT)) {
                if (!Api.ACCESS_KEY.equals(req.headers().get("AccessKey"))) {
                    return response(HttpResponseStatus.UNAUTHORIZED, "application/json", "{\"HttpCode\":401,\"Message\":\"Unauthorized\"}");
                }
                api.files.put(name, ByteBufUtil.getBytes(req.content()));
                return response(HttpResponseStatus.CREATED, "application/json", "{\"HttpCode\":201,\"Message\":\"File uploaded.\"}");
            }
            // A download here needs no AccessKey header, unlike Bunny's storage API, which checks
            // AccessKey on downloads as well as uploads.
            byte[] data = api.files.get(name);
            if (data == null) return response(HttpResponseStatus.NOT_FOUND, "text/plain", "not found");
            String type = URLConnection.guessContentTypeFromName(name);
            return response(HttpResponseStatus.OK, type == null ? "application/octet-stream" : type, data);
        }

        private FullHttpResponse response(HttpResponseStatus status, String type, Object body) {
            byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
            FullHttpResponse r = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, status, Unpooled.wrappedBuffer(bytes));
            r.headers().set(HttpHeaderNames.CONTENT_TYPE, type);
            HttpUtil.setContentLength(r, bytes.length);
            return r;
        }
    }
}
