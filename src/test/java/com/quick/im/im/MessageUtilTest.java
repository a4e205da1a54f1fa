/*
 * Checks the conversion between the app's Message and the JSON wire frame in both directions. The
 * signed-in user is set to id "1" before each test, because both the direction and the
 * conversation target are worked out from that id. One test sends a text out and reads it back.
 * The other feeds in frames from user 3, built by frame, and checks how they are read.
 */
package com.quick.im.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.app.utils.GsonUtil;
import com.quick.im.mvp.ui.conversation.Conversation;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.core.MessageStatus;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.UnknownMessageContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** MessageUtil turns the app's Message into the wire's RealNetMessage and back; direction and conversation follow the current user. */
@RunWith(RobolectricTestRunner.class)
public class MessageUtilTest {

    @Before
    public void signedInAsUser1() {
        // With the current id set to "1", a frame from "1" reads back as sent and a frame from
        // anyone else reads back as received.
        UserInfo me = new UserInfo();
        me.setId("1");
        IMManager.INSTANCE.refreshCurrentUser(me);
    }

    @Test
    public void aSentTextGoesOutAsAChatToThePeerAndReadsBackAsSent() {
        Message m = new Message();
        m.messageId = "m1";
        m.sender = "1";
        m.serverTime = 5;
        m.status = MessageStatus.Sending;
        m.direction = MessageDirection.Send;
        m.conversation = new Conversation(Conversation.ConversationType.Single, "2", "bob");
        m.content = new TextMessageContent("hi");
        // The JSON string is produced once and used both for the field checks and for the
        // read-back.
        String json = GsonUtil.toJson(MessageUtil.sendMessage2Real(m));
        JsonObject chat = JsonParser.parseString(json).getAsJsonObject().getAsJsonObject("chatMessage");
        JsonObject detail = chat.getAsJsonObject("chatMessageDetail");
        assertEquals("single_chat", chat.get("chatType").getAsString());
        assertEquals("1", detail.get("fromUser").getAsString());
        assertEquals("2", detail.get("toUserOrGroupId").getAsString());
        // A text message goes out with msgType 0.
        assertEquals(0, detail.getAsJsonObject("message").get("msgType").getAsInt());

        // The read-back direction is Send because fromUser equals the current user, and the target
        // is then the recipient "2".
        Message back = MessageUtil.real2Message(json);
        assertEquals("m1", back.messageId);
        assertEquals(MessageDirection.Send, back.direction);
        assertEquals("2", back.conversation.target);
        assertEquals("hi", ((TextMessageContent) back.content).getContent());
    }

    @Test
    public void aReceivedMessageBelongsToItsSenderOrItsGroup() {
        // The frame goes from 3 to the current user 1, so it reads back as received, and the
        // conversation target is the sender "3".
        Message single = MessageUtil.real2Message(frame("single_chat", "1", 0));
        assertEquals(MessageDirection.Receive, single.direction);
        assertEquals("3", single.conversation.target);
        // For a group chat the target is the group id, here "g7", and not the sender.
        Message group = MessageUtil.real2Message(frame("group_chat", "g7", 0));
        assertEquals(Conversation.ConversationType.Group, group.conversation.type);
        assertEquals("g7", group.conversation.target);
        // msgType 99 is not a known type, so the content becomes UnknownMessageContent and not a
        // parse error.
        assertTrue(MessageUtil.real2Message(frame("single_chat", "1", 99)).content instanceof UnknownMessageContent);
    }

    /** A chat push from user 3 to a user or group. */
    private static String frame(String chatType, String to, int msgType) {
        // The sender is always "3" and the text "yo". ext is a JSON string holding "{}", not a
        // nested object.
        return "{\"messageId\":\"x\",\"command\":\"chat\",\"chatMessage\":{\"chatType\":\"" + chatType + "\",\"time\":9,"
                + "\"chatMessageDetail\":{\"fromUser\":\"3\",\"toUserOrGroupId\":\"" + to + "\",\"status\":0,"
                + "\"message\":{\"messageId\":\"x\",\"text\":\"yo\",\"ext\":\"{}\",\"msgType\":" + msgType + "}}}}";
    }
}
