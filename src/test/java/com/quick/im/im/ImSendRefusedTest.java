package com.quick.im.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.app.db.DbUtil;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.MessageViewModel;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

/** A text to someone who is not a friend: the server refuses it (103), the message turns failed and stays unsent. */
public class ImSendRefusedTest extends AppTest {

    @Test
    public void aTextToAStrangerFails() {
        Peer stranger = Peer.create("stranger").connect();
        login(register("me"));
        MessageViewModel chat = new MessageViewModel();
        List<UiMessage> updated = new CopyOnWriteArrayList<>();
        chat.messageUpdateLiveData().observeForever(updated::add);
        chat.sendMessage(new Conversation(Conversation.ConversationType.Single, stranger.id, stranger.account), new TextMessageContent("在吗"));

        waitFor(() -> updated.stream().anyMatch(m -> m.message.status == MessageStatus.Send_Failure));
        String id = updated.get(0).message.messageId;
        assertEquals(MessageStatus.Send_Failure.value(), CompletableFuture.supplyAsync(
                () -> DbUtil.INSTANCE.getInstance().messageDao().getMessageBeanById(id)).join().getMessageStatus());
        assertFalse(stranger.frames.stream().anyMatch(f -> f.has("chatMessage")));
    }
}
