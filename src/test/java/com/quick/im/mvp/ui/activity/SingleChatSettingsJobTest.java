/*
 * Exercises a single chat's settings screen, opened from the chat title. Mute and pin are written
 * to the conversation row in the database and then appear in the conversation list. Clearing the
 * history empties the stored messages but keeps the mute. Last, the add button starts a group from
 * the chat: after A picks C, B receives a sysGroup frame that carries the group name.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quick.im.Peer;
import com.quick.im.databinding.ActivitySingleChatDetailBinding;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.group.GroupTestBase;
import com.quick.im.mvp.ui.conversation.ChatTest;
import com.quick.im.mvp.ui.conversation.ConversationActivity;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;

public class SingleChatSettingsJobTest extends ChatTest {

    @Test
    public void muteAndPinAndClearTheHistoryOfAChatFromItsSettings() {
        // b has to be connected to send and to await the group frame. c is connected as the member
        // that gets picked.
        Peer a = Peer.create("a"), b = Peer.create("b").connect(), c = Peer.create("c").connect();
        a.befriend(b, c);
        MainActivity main = login(a.account);
        ConversationActivity chat = (ConversationActivity) openChat(b.id).getActivity();
        b.chat("single_chat", a.id, "hello a"); // arrives after the chat opened
        // The message has to be stored before the clear, or the later empty check would prove
        // nothing.
        waitFor(() -> !db(d -> d.messageDao().getMessageBean(b.id, 10).isEmpty()));

        clickTitleRight(chat.binding.ctvTitle);
        ActivitySingleChatDetailBinding settings = ActivitySingleChatDetailBinding.bind(root(next(SingleChatDetailActivity.class)));
        settings.sivChatNoNotifi.performClick();
        settings.sivChatSetTop.performClick();
        // The first switch sets isAvoid and the second sets isTop on b's conversation row, both
        // awaited together.
        waitFor(() -> db(d -> d.conversationListDao().getConversation(b.id).isAvoid() && d.conversationListDao().getConversation(b.id).isTop()));
        ConversationListFragment list = fragment(main, ConversationListFragment.class);
        // The list row is read after the database, because the fragment picks up the change later
        // and the row can be null at first.
        waitFor(() -> {
            ConversationInfo row = listed(list, b.id);
            return row != null && row.isAvoid() && row.isTop();
        });

        settings.sivChatClearMsg.performClick();
        // Clearing goes through a confirmation before any message is removed.
        confirm(null);
        waitFor(() -> db(d -> d.messageDao().getMessageBean(b.id, 10).isEmpty()));
        // Clearing the history keeps the mute setting.
        assertTrue(db(d -> d.conversationListDao().getConversation(b.id).isAvoid()));

        // a group from the chat: A picks C, and the chat's friend B joins too
        settings.ivAdd.performClick();
        GroupTestBase.pickAndCreate("Trio", c);
        // B was never picked, yet receives the frame for the group named Trio.
        assertEquals("Trio", Peer.s(b.await(f -> "sysGroup".equals(Peer.s(f, "sysType"))).getAsJsonObject("jsonObject"), "groupName"));
    }
}
