/*
 * Makes B and D admins of A's group over the API, then logs in as B to check what the details
 * screen allows an admin to do. Through the remove tile, B's picker lists only C, the one plain
 * member, and leaves out the owner and the other admin, D. The management entry is shown, but its
 * transfer-owner item starts no activity for an admin.
 */
package com.quick.im.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupDetailBinding;
import com.quick.im.databinding.ActivityGroupManageBinding;
import com.quick.im.databinding.ActivityGroupMemberSelectBinding;
import com.quick.im.mvp.ui.activity.GroupManageActivity;
import com.quick.im.mvp.ui.activity.GroupMemberSelectActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** What an admin may do: add and remove plain members only, open the management, but not hand the group over. */
public class GroupAdminRulesTest extends GroupTestBase {

    @Test
    public void anAdminRemovesOnlyPlainMembersAndCannotTransfer() {
        Peer a = Peer.create("a"), b = Peer.create("b"), c = Peer.create("c"), d = Peer.create("d");
        String id = group(a, "Admins", b, c, d);
        // Type 1 grants admin; userIds is a comma-separated list, here B and D.
        a.api("/api/group/setGroupAdminUser", "{\"groupId\":\"" + id + "\",\"userIds\":\"" + b.id + "," + d.id + "\",\"type\":1}");
        ActivityGroupDetailBinding detail = ActivityGroupDetailBinding.bind(root(openDetail(openChat(login(b.account), "Admins"))));
        // Six items: four members plus the add and remove tiles, which an admin sees.
        assertEquals(6, detail.rlGroupMember.getAdapter().getItemCount());
        // Position 5 is the last item, the remove tile.
        clickAt(detail.rlGroupMember, 5);
        ActivityGroupMemberSelectBinding remove = ActivityGroupMemberSelectBinding.bind(root(next(GroupMemberSelectActivity.class)));
        clickRow(remove.rvContact, c.account);
        // clickRow goes on only once C's row is found, and a count of one shows that no other
        // candidate is listed.
        assertEquals(1, remove.rvContact.getAdapter().getItemCount());
        assertNull(findText(remove.rvContact, d.account));

        assertTrue(detail.sivGroupManage.isShown());
        detail.sivGroupManage.performClick();
        ActivityGroupManageBinding.bind(root(next(GroupManageActivity.class))).sivGroupTransferOwner.performClick();
        // No started activity means the transfer click was refused for an admin.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
