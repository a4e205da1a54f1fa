/*
 * Builds the URI to connect to from the configured address. A plain host gets the type's scheme
 * and the port. A full URL keeps its own scheme and path, and gains the port only when it names
 * none.
 */
package com.quick.im_lib.entity.base;

import java.net.URI;

/**
 * ip is either a host or a whole URL such as "ws://host:80/ws"; port is used when the URL has none.
 */
public class Address {
    private final String ip;
    private final int port;
    private final Type type;

    public Address(String ip, int port, Type type) {
        this.ip = ip;
        this.port = port;
        this.type = type;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public Type getType() {
        return type;
    }

    public URI toUri() {
        if (!ip.contains("://")) {
            return URI.create(type.scheme + "://" + ip + ":" + port);
        }
        URI uri = URI.create(ip);
        if (uri.getPort() != -1 || uri.getRawAuthority() == null) {
            return uri;
        }
        String head = uri.getScheme() + "://" + uri.getRawAuthority();
        return URI.create(head + ":" + port + uri.toString().substring(head.length()));
    }

    public enum Type {
        WS("ws");

        private final String scheme;

        Type(String scheme) {
            this.scheme = scheme;
        }
    }
}
