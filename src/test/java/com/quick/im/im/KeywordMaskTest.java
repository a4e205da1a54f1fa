package com.quick.im.im;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.MessageViewModel;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;

import org.junit.Test;

/** The server's textKeyWord setting: each listed word in a sent text goes out as one "*". */
public class KeywordMaskTest extends AppTest {

    @Test
    public void listedWordsAreMaskedBeforeSending() {
        SERVER.setTextKeyWord("傻瓜,笨蛋");
        Peer friend = Peer.create("friend").connect();
        Peer me = Peer.create("me").befriend(friend);
        login(me.account);
        new MessageViewModel().sendMessage(new Conversation(Conversation.ConversationType.Single, friend.id, friend.account),
                new TextMessageContent("你这个大笨蛋傻瓜，不是傻瓜"));
        JsonObject got = friend.await(f -> f.has("chatMessage") && !f.has("code"));
        assertEquals("你这个大**，不是*", Peer.s(got.getAsJsonObject("chatMessage").getAsJsonObject("chatMessageDetail")
                .getAsJsonObject("message"), "text"));
    }
}
