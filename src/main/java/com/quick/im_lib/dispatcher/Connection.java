/*
 * Pairs the Address a connection was made to with the Netty Channel it runs on. Both are fixed at
 * construction, and liveness is checked through the channel, as IMClient.isConnected does.
 */
package com.quick.im_lib.dispatcher;

import com.quick.im_lib.entity.base.Address;

import io.netty.channel.Channel;

/**
 * One open WebSocket connection to an address.
 */
public class Connection {
    private final Address address;
    private final Channel channel;

    public Connection(Address address, Channel channel) {
        this.address = address;
        this.channel = channel;
    }

    public Address getAddress() {
        return address;
    }

    public Channel getChannel() {
        return channel;
    }
}
