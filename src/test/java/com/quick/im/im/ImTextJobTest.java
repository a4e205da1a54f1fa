/*
 * Follows one text in each direction between the app and a connected friend. The incoming text is
 * checked in three places: on the view model's message stream, in the database through row, and as
 * the last message of the conversation list entry. The reply goes out through the same view model.
 * The friend reads it back from the frame, and the sent message's status must then become Sent
 * both in the update stream and in the stored row.
 */
package com.quick.im.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.app.db.bean.MessageBean;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.MessageViewModel;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/** A text from a friend reaches the app (stored, listed, handed to the chat screen); the reply reaches the friend. */
public class ImTextJobTest extends AppTest {

    @Test
    public void aFriendsTextArrivesAndTheReplyReachesThem() {
        // The friend connects so that it can both send the first text and receive the reply.
        Peer friend = Peer.create("friend").connect();
        Peer me = Peer.create("me").befriend(friend);
        MainActivity main = login(me.account);
        MessageViewModel chat = new MessageViewModel();
        // Copy-on-write lists are used because the observers add entries while the test thread is
        // streaming over them.
        List<UiMessage> shown = new CopyOnWriteArrayList<>(), updated = new CopyOnWriteArrayList<>();
        chat.messageLiveData().observeForever(shown::add);
        chat.messageUpdateLiveData().observeForever(updated::add);

        // friend.chat returns the message id, which is used to pick this message out of everything
        // else that arrives.
        String id = friend.chat("single_chat", me.id, "你好");
        waitFor(() -> shown.stream().anyMatch(m -> id.equals(m.message.messageId)));
        UiMessage in = shown.stream().filter(m -> id.equals(m.message.messageId)).findFirst().get();
        // For a received single chat, the conversation target is the sender's id.
        assertEquals(friend.id, in.message.conversation.target);
        assertEquals("你好", ((TextMessageContent) in.message.content).getContent());
        // The message must also be stored, not only shown.
        assertNotNull(row(id));
        ConversationListFragment list = (ConversationListFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConversationListFragment).findFirst().get();
        waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the list refreshes in batches, 3 s apart
            return list.getConvListBeans().stream().anyMatch(c -> friend.id.equals(c.getTargetId()));
        });
        // The list entry's last message must be the incoming text.
        ConversationInfo row = list.getConvListBeans().stream().filter(c -> friend.id.equals(c.getTargetId())).findFirst().get();
        assertEquals("你好", row.getLastMessage());

        chat.sendMessage(new Conversation(Conversation.ConversationType.Single, friend.id, friend.account), new TextMessageContent("收到"));
        // Frames carrying a code are skipped, which leaves only the forwarded chat and not a
        // server reply.
        JsonObject got = friend.await(f -> "chat".equals(Peer.s(f, "command")) && !f.has("code"));
        JsonObject detail = got.getAsJsonObject("chatMessage").getAsJsonObject("chatMessageDetail");
        assertEquals(me.id, Peer.s(detail, "fromUser"));
        assertEquals("收到", Peer.s(detail.getAsJsonObject("message"), "text"));
        // The id in the frame the friend received is the id of the sent message, and it is used to
        // find the app's status update.
        String sentId = Peer.s(got, "messageId");
        // Sent must arrive as an update on the message with this id.
        waitFor(() -> updated.stream().anyMatch(m -> sentId.equals(m.message.messageId) && m.message.status == MessageStatus.Sent));
        assertEquals(MessageStatus.Sent.value(), row(sentId).getMessageStatus());
    }

    /** The app's DB row of a message (Room refuses the main thread). */
    static MessageBean row(String messageId) {
        // Runs the lookup through db because Room refuses the main thread; the result is null when
        // no message has that id.
        return db(d -> d.messageDao().getMessageBeanById(messageId));
    }
}
