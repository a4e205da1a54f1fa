/*
 * Checks that the IM client recovers by itself after the server restarts. The test logs in, stops
 * the server, waits until the client reports it is disconnected, and then starts the server again.
 * The friend connects to the restarted server, and a text sent from a fresh view model must reach
 * the friend.
 */
package com.quick.im.im;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.MessageViewModel;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;

import org.junit.Test;

/** The IM server drops the app's connection (it restarts); the client connects again by itself and can send. */
public class ImReconnectTest extends AppTest {

    @Test
    public void afterTheServerDropsItTheClientReconnectsAndSends() {
        Peer friend = Peer.create("friend");
        Peer me = Peer.create("me").befriend(friend);
        login(me.account);
        SERVER.stop();
        // The restart waits until the client has seen the drop, so the reconnect path is what gets
        // tested.
        waitFor(() -> !IMManager.INSTANCE.isConnected());
        SERVER.start();
        // The friend connects only after the restart, so its session is on the running server.
        friend.connect();
        // Being connected is not enough. Sending is tried only once initSuccess is also true.
        waitFor(() -> IMManager.INSTANCE.isConnected() && IMManager.INSTANCE.initSuccess.get());

        new MessageViewModel().sendMessage(new Conversation(Conversation.ConversationType.Single, friend.id, friend.account),
                new TextMessageContent("又连上了"));
        friend.await(f -> f.has("chatMessage") && f.toString().contains("又连上了"));
    }
}
