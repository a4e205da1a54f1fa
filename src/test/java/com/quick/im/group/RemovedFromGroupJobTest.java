/*
 * Checks, from the removed member's side, that a removal made on the server reaches the app. C
 * logs in and waits for the group A created to appear in its conversation list. A then removes C
 * through the HTTP API, bypassing any screen. The test waits for the list row to go and then
 * checks that the stored conversation is gone as well.
 */
package com.quick.im.group;

import static org.junit.Assert.assertNull;

import com.quick.im.Peer;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;

/** On the other side: C sees the group A made in its chat list; A removes C, and C's conversation goes. */
public class RemovedFromGroupJobTest extends GroupTestBase {

    @Test
    public void cLosesTheGroupConversationWhenARemovesC() {
        Peer a = Peer.create("a"), b = Peer.create("b"), c = Peer.create("c");
        String id = group(a, "Club", b, c);
        MainActivity main = login(c.account);
        // The conversation list is found among the main screen's fragments by its type, not by its
        // position.
        FragmentConversationListBinding list = FragmentConversationListBinding.bind(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ConversationListFragment).findFirst().get().getView());
        // The group must be listed before the removal, or the later absence would prove nothing.
        waitFor(() -> findText(list.rvConv, "Club") != null);
        // userIds is sent as a plain string holding one id, not as a JSON array.
        a.api("/api/group/removeGroupMember", "{\"groupId\":\"" + id + "\",\"userIds\":\"" + c.id + "\"}");
        waitFor(() -> findText(list.rvConv, "Club") == null);
        // Removing the list row is not enough: the conversation's database row must be deleted
        // too.
        assertNull(db(d -> d.conversationListDao().getConversation(id)));
    }
}
