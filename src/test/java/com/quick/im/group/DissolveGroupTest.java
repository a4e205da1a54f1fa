/*
 * A, the leader, dissolves a group with B and C from the details screen, and the test checks three
 * effects. B and C each receive a message with the dissolved text, the server answers getGroupInfo
 * for the id with code -1, and A's local conversation row for the group is deleted.
 */
package com.quick.im.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupDetailBinding;

import org.junit.Test;

/** For the leader the details' bottom button dissolves the group: every member is told, the group and its conversation are gone. */
public class DissolveGroupTest extends GroupTestBase {

    @Test
    public void theLeaderDissolvesTheGroup() {
        Peer a = Peer.create("a"), b = Peer.create("b").connect(), c = Peer.create("c").connect();
        String id = group(a, "Gone", b, c);
        ActivityGroupDetailBinding detail = ActivityGroupDetailBinding.bind(root(openDetail(openChat(login(a.account), "Gone"))));
        // For the leader, the bottom button does not read 退出群聊, the leave label that plain members
        // see.
        assertTrue(findText(detail.btnGroupDelete, "退出群聊") == null);
        detail.btnGroupDelete.performClick();
        for (Peer p : new Peer[]{b, c}) {
            p.await(f -> f.has("jsonObject") && "群聊已解散".equals(Peer.s(f.getAsJsonObject("jsonObject"), "text")));
        }
        // The group is queried through B's account; a code of -1 from getGroupInfo marks the id as
        // gone.
        assertEquals("-1", Peer.s(b.api("/api/group/getGroupInfo", "{\"groupId\":\"" + id + "\"}"), "code"));
        // The local row is deleted asynchronously, so the test polls for it.
        waitFor(() -> db(d -> d.conversationListDao().getConversation(id)) == null);
    }
}
