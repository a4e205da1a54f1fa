/*
 * Checks that leaving a group from its details screen reaches the other members and cleans up on
 * the leaver's side. B logs into the app, opens the group chat and its details, and taps the leave
 * button. A, connected as a peer, must receive a frame naming B as the removed user. The test then
 * waits for both of B's screens to finish, checks that A's member list shrank, and waits for B's
 * stored conversation to be deleted.
 */
package com.quick.im.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupDetailBinding;
import com.quick.im.mvp.ui.activity.GroupDetailActivity;
import com.quick.im.mvp.ui.conversation.ConversationActivity;

import org.junit.Test;

/** B, a member, leaves A's group from its details: A is told, B's chat and details close and the conversation goes. */
public class LeaveGroupJobTest extends GroupTestBase {

    @Test
    public void bLeavesTheGroup() {
        // Only A connects, because A must receive the leave notice. B acts through the app and C
        // only fills out the group.
        Peer a = Peer.create("a").connect(), b = Peer.create("b");
        String id = group(a, "Trip", b, Peer.create("c"));
        ConversationActivity chat = openChat(login(b.account), "Trip");
        GroupDetailActivity screen = openDetail(chat);
        ActivityGroupDetailBinding detail = ActivityGroupDetailBinding.bind(root(screen));
        // The button must carry the leave label before it is clicked, so the click below is the
        // leave action and not some other action on the same view.
        assertTrue(findText(detail.btnGroupDelete, "退出群聊") != null);
        detail.btnGroupDelete.performClick();
        // The notice is matched on the nested jsonObject whose deleteUserId is B's id, so other
        // group frames A receives are skipped.
        a.await(f -> f.has("jsonObject") && b.id.equals(Peer.s(f.getAsJsonObject("jsonObject"), "deleteUserId")));
        waitFor(() -> screen.isFinishing() && chat.isFinishing());
        // The group started with A, B and C, so after B leaves A's member list must hold 2.
        assertEquals(2, members(a, id).size());
        // The row is polled through db, and the test passes only once the lookup returns null.
        waitFor(() -> db(d -> d.conversationListDao().getConversation(id)) == null);
    }
}
