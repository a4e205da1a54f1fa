/*
 * Logs in as C, a plain member of a group that B leads with A and C, and checks the summary on the
 * details screen. The name row shows Hiking, the all-members row shows the l_Z label followed by
 * the count in full-width parentheses, and the member grid has three items. The test then opens
 * the full list and finds a row for each of the three accounts.
 */
package com.quick.im.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupDetailBinding;
import com.quick.im.databinding.ActivityGroupMemberListBinding;
import com.quick.im.mvp.ui.activity.GroupMemberListActivity;

import org.junit.Test;

/** C opens the details of B's group from its chat: the name, the count, the members, then the full member list. */
public class GroupInfoJobTest extends GroupTestBase {

    @Test
    public void cViewsTheGroupAndItsMembers() {
        Peer a = Peer.create("a"), b = Peer.create("b"), c = Peer.create("c");
        group(b, "Hiking", a, c);
        ActivityGroupDetailBinding detail = ActivityGroupDetailBinding.bind(root(openDetail(openChat(login(c.account), "Hiking"))));
        assertTrue(findText(detail.sivGroupName, "Hiking") != null);
        // The label and （3） are joined without a space, and the parentheses are full-width
        // characters.
        assertTrue(findText(detail.sivGroupAllMember, detail.sivGroupAllMember.getContext().getString(com.kqndsb.eabiibar.R.string.l_Z) + "（3）") != null);
        // Three items and no add or remove tiles, since C is neither the leader nor an admin.
        assertEquals(3, detail.rlGroupMember.getAdapter().getItemCount());
        detail.sivGroupAllMember.performClick();
        ActivityGroupMemberListBinding list = ActivityGroupMemberListBinding.bind(root(next(GroupMemberListActivity.class)));
        for (Peer p : new Peer[]{a, b, c}) {
            // clickRow goes on only once a row showing that account appears.
            clickRow(list.rvConv, p.account);
        }
    }
}
