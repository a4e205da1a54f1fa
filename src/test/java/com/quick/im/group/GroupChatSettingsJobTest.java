/*
 * A opens the group chat, B sends a message into it, and once the message is stored locally A
 * works through three detail settings. Muting is checked through the conversation row's avoid
 * flag, clearing through an empty message search after the confirm dialog, and the history search
 * through the group id passed to SearchMessageActivity. Each step polls the local database because
 * the writes finish asynchronously.
 */
package com.quick.im.group;

import static org.junit.Assert.assertEquals;

import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupDetailBinding;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.activity.SearchMessageActivity;
import com.quick.im.mvp.ui.conversation.ConversationActivity;

import org.junit.Test;

/** In the group's details A mutes the group, clears its history after B wrote, and opens the history search. */
public class GroupChatSettingsJobTest extends GroupTestBase {

    @Test
    public void aMutesClearsAndSearchesTheGroupChat() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect();
        String id = group(a, "Quiet", b);
        MainActivity main = login(a.account);
        ConversationActivity chat = openChat(main, "Quiet");
        b.chat("group_chat", id, "note one"); // arrives after the chat opened
        // The message must be in the local database before clearing, or the empty search later
        // would prove nothing.
        waitFor(() -> db(d -> d.messageDao().searchMessage(id, "note one", 10).size()) == 1);
        ActivityGroupDetailBinding detail = ActivityGroupDetailBinding.bind(root(openDetail(chat)));

        detail.sivGroupNotRemind.performClick();
        waitFor(() -> db(d -> d.conversationListDao().getConversation(id).isAvoid()));
        detail.sivGroupClearMsg.performClick();
        // Clearing asks for confirmation first, and confirm(null) answers that dialog.
        confirm(null);
        waitFor(() -> db(d -> d.messageDao().searchMessage(id, "note one", 10).isEmpty()));
        detail.sivGroupFindRecord.performClick();
        // The search screen receives the group id under the user_id_target_id extra.
        assertEquals(id, next(SearchMessageActivity.class).getIntent().getStringExtra("user_id_target_id"));
    }
}
