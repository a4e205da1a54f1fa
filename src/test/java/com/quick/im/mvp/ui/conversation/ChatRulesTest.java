/*
 * Feeds hand-built IM frames to MessageUtil.real2Message and checks the Message it builds:
 * direction, conversation type and target, and the text or recall content. The @Before step makes
 * "1" the current user, and direction and a recall's fromSelf are judged against that id.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.im.IMManager;
import com.quick.im.im.MessageUtil;
import com.quick.im.mvp.ui.conversation.message.core.MessageDirection;
import com.quick.im.mvp.ui.conversation.message.model.Message;
import com.quick.im.mvp.ui.conversation.message.model.RecallMessageContent;
import com.quick.im.mvp.ui.conversation.message.model.TextMessageContent;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

/** The rules under the chat jobs: how MessageUtil turns IM frames into messages, and the order of the conversation list. */
public class ChatRulesTest extends ChatTest {

    /**
     * Runs before each test, so that a frame whose fromUser is "1" counts as the current user's
     * own.
     */
    @Before
    public void signedInAsUser1() {
        UserInfo me = new UserInfo();
        me.setId("1");
        IMManager.INSTANCE.refreshCurrentUser(me);
    }

    /**
     * Every frame uses messageId "m1", time 1000 and text "hello". ext is pasted in raw, so
     * callers pass a JSON string literal with its inner JSON escaped, because the message carries
     * ext as a string.
     */
    private static String frame(String command, String chatType, String from, String to, String ext) {
        return "{\"messageId\":\"m1\",\"command\":\"" + command + "\",\"chatMessage\":{\"chatType\":\"" + chatType + "\",\"time\":1000,"
                + "\"chatMessageDetail\":{\"fromUser\":\"" + from + "\",\"toUserOrGroupId\":\"" + to + "\",\"status\":0,\"message\":{\"messageId\":\"m1\","
                + "\"nickName\":\"n\",\"ext\":" + ext + ",\"text\":\"hello\",\"type\":\"text\",\"msgType\":0}}}}";
    }

    @Test
    public void aGroupTextFromOthersIsReceivedInTheGroupWithItsMentionsAndQuote() {
        // The ext string holds atlist type 1 naming user "1" and quoteInfo q1. Sender "2" is not
        // the current user, so the message is received and filed under the group g1 rather than
        // under its sender.
        Message m = MessageUtil.real2Message(frame("chat", "group_chat", "2", "g1",
                "\"{\\\"atlist\\\":{\\\"type\\\":1,\\\"userIdList\\\":[\\\"1\\\"]},\\\"quoteInfo\\\":{\\\"messageUid\\\":\\\"q1\\\"}}\""));
        assertEquals(MessageDirection.Receive, m.direction);
        assertEquals(Conversation.ConversationType.Group, m.conversation.type);
        assertEquals("g1", m.conversation.target);
        TextMessageContent text = (TextMessageContent) m.content;
        assertEquals("hello", text.getContent());
        assertEquals(Arrays.asList("1"), text.getMentionedTargets());
        assertEquals("q1", text.getQuoteInfo().getMessageUid());
    }

    @Test
    public void ownSingleTextIsSentAndFiledUnderThePeer() {
        // The sender is the current user, so the direction is Send and the conversation is filed
        // under the receiver "2".
        Message m = MessageUtil.real2Message(frame("chat", "single_chat", "1", "2", "\"{}\""));
        assertEquals(MessageDirection.Send, m.direction);
        assertEquals("2", m.conversation.target);
    }

    @Test
    public void aWithDrawBecomesARecallThatKeepsTheTextAndKnowsItIsOwn() {
        // The with_draw command turns the same frame into a recall that keeps "hello", has
        // fromSelf set because the sender is "1", and takes its uid from messageId "m1".
        Message m = MessageUtil.real2Message(frame("with_draw", "single_chat", "1", "2", "\"{}\""));
        RecallMessageContent recall = (RecallMessageContent) m.content;
        assertEquals("hello", recall.getOriginalContent());
        assertTrue(recall.fromSelf);
        assertEquals("m1", recall.getMessageUid());
    }
}
