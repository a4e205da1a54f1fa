/*
 * Logs in as C, a plain member, while B is an admin, and checks the limits the details screen
 * applies. The member grid holds only the three members, the management entry is hidden, and the
 * bottom button reads 退出群聊. Clicking the management, name, avatar and notice rows must then start
 * no activity.
 */
package com.quick.im.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupDetailBinding;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** What a plain member may not do in the group's details: no add or remove tiles, no manage, rename, avatar or empty notice, and the button leaves. */
public class GroupMemberRulesTest extends GroupTestBase {

    @Test
    public void aPlainMemberOnlySeesAndLeaves() {
        Peer a = Peer.create("a"), b = Peer.create("b"), c = Peer.create("c");
        String id = group(a, "Rules", b, c);
        a.api("/api/group/setGroupAdminUser", "{\"groupId\":\"" + id + "\",\"userIds\":\"" + b.id + "\",\"type\":1}");
        ActivityGroupDetailBinding detail = ActivityGroupDetailBinding.bind(root(openDetail(openChat(login(c.account), "Rules"))));
        // No add or remove tiles: three members give three items.
        assertEquals(3, detail.rlGroupMember.getAdapter().getItemCount());
        assertFalse(detail.sivGroupManage.isShown());
        assertTrue(findText(detail.btnGroupDelete, "退出群聊") != null);
        // performClick runs the listener even on a hidden view, so this also checks that the
        // handler itself refuses.
        detail.sivGroupManage.performClick();
        detail.sivGroupName.performClick();
        detail.sivGroupHead.performClick();
        detail.sivGroupNotice.performClick();
        // One null check covers all four clicks, since any of them that started an activity would
        // leave it queued here.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
