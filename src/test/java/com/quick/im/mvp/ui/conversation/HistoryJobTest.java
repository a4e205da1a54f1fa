/*
 * Checks how the chat fills its rows for a conversation with 23 messages. B sends 22 numbered
 * texts that A's device stores, and A sends one more from a second connection. The chat is opened
 * directly with the extras the activity reads, and its first load must hold 21 rows. A pull-down
 * must then add the older rows, so that all 23 appear in time order.
 */
package com.quick.im.mvp.ui.conversation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quick.im.Peer;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.conversation.message.model.UiMessage;
import com.quick.im.mvp.ui.fragment.ConversationFragment;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

/** The chat opens with the newest page of the DB merged with the server's history, and pulling down adds older rows from the DB. */
public class HistoryJobTest extends ChatTest {

    @Test
    public void theChatMergesTheDbAndTheServerAndPagesOlderRowsFromTheDb() throws Exception {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        a.befriend(b);
        MainActivity main = login(a.account);
        ConversationListFragment list = fragment(main, ConversationListFragment.class);
        // Each text must reach the list before the next is sent, so the 22 arrive and are stored
        // in order. The format gives "旧00" through "旧21".
        for (int i = 0; i < 22; i++) {
            String text = String.format("旧%02d", i);
            b.chat("single_chat", a.id, text);
            waitFor(() -> listed(list, b.id) != null && text.equals(listed(list, b.id).getLastMessage()));
        }
        // This text is sent from a second connection of A, not through the app under test.
        a.connect().chat("single_chat", b.id, "电脑上发的");

        ConversationInfo info = new ConversationInfo();
        info.setTargetId(b.id);
        info.setChatType(Conversation.ConversationType.Single.getValue());
        info.setLastMessageTime(System.currentTimeMillis());
        ConversationFragment chat = fragment(Robolectric.buildActivity(ConversationActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class)
                .putExtra("user_id_target_id", b.id).putExtra("chat_type", Conversation.ConversationType.Single.getValue())
                .putExtra("event_type_target_key", 1001).putExtra("conversation_info_target_key", info)).setup().get(), ConversationFragment.class);
        waitFor(() -> row(chat, "电脑上发的") != null);
        // The first load holds 21 rows, and "旧01" is not among them, so the oldest stored texts
        // wait for the next page.
        assertEquals(21, chat.adapter.getItemCount());
        assertNull(row(chat, "旧01"));

        // SwipeRefreshLayout keeps its listener in a private field. Calling it directly does what
        // a pull-down would do.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(chat.binding.swipeRefreshLayout)).onRefresh();
        // After paging, the count must be 23: the 22 old texts in order from index 0, then the
        // second connection's text last.
        waitFor(() -> chat.adapter.getItemCount() == 23);
        List<UiMessage> rows = chat.adapter.getMessages();
        for (int i = 0; i < 22; i++) {
            assertEquals(String.format("旧%02d", i), rows.get(i).message.digest());
        }
        assertEquals("电脑上发的", rows.get(22).message.digest());
    }
}
