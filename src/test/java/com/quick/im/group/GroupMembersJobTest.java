/*
 * A, the leader of a group with B and C, adds friend D through the add tile and then removes C
 * through the remove tile, each time in GroupMemberSelectActivity. After each confirm, the test
 * waits for the affected peer's push, passes the picker's result back to the details screen with
 * returnResult, and waits for the member grid to refresh. The member count from the API at the end
 * shows that the server holds three members.
 */
package com.quick.im.group;

import static org.junit.Assert.assertEquals;

import com.quick.im.Peer;
import com.quick.im.databinding.ActivityGroupDetailBinding;
import com.quick.im.databinding.ActivityGroupMemberSelectBinding;
import com.quick.im.mvp.ui.activity.GroupDetailActivity;
import com.quick.im.mvp.ui.activity.GroupMemberSelectActivity;

import org.junit.Test;

/** A, the leader, adds friend D through the "+" tile and removes C through the "−" tile; D and C are told. */
public class GroupMembersJobTest extends GroupTestBase {

    @Test
    public void aAddsDAndRemovesC() {
        Peer a = Peer.create("a"), b = Peer.create("b"), c = Peer.create("c").connect(), d = Peer.create("d").connect();
        String id = group(a, "Team", b, c);
        a.befriend(d);
        GroupDetailActivity screen = openDetail(openChat(login(a.account), "Team"));
        ActivityGroupDetailBinding detail = ActivityGroupDetailBinding.bind(root(screen));
        // With three members at positions 0 to 2, position 3 is the add tile.
        clickAt(detail.rlGroupMember, 3);
        GroupMemberSelectActivity adding = next(GroupMemberSelectActivity.class);
        ActivityGroupMemberSelectBinding add = ActivityGroupMemberSelectBinding.bind(root(adding));
        clickRow(add.rvContact, d.account);
        add.btnRightTv.performClick();
        // D waits for a push whose jsonObject has type 2.
        d.await(f -> f.has("jsonObject") && "2".equals(Peer.s(f.getAsJsonObject("jsonObject"), "type")));
        // Robolectric doesn't pass activity results back on its own, so the picker's result is
        // handed to the details screen explicitly.
        returnResult(screen, adding);
        // Four members plus the two tiles make six items.
        waitFor(() -> detail.rlGroupMember.getAdapter().getItemCount() == 6);

        // Position 5, after the four members and the add tile, is the remove tile.
        clickAt(detail.rlGroupMember, 5);
        GroupMemberSelectActivity removing = next(GroupMemberSelectActivity.class);
        ActivityGroupMemberSelectBinding remove = ActivityGroupMemberSelectBinding.bind(root(removing));
        clickRow(remove.rvContact, c.account);
        remove.btnRightTv.performClick();
        // The push C receives names C as the deleteUserId.
        c.await(f -> f.has("jsonObject") && c.id.equals(Peer.s(f.getAsJsonObject("jsonObject"), "deleteUserId")));
        returnResult(screen, removing);
        // Three members plus the two tiles again.
        waitFor(() -> detail.rlGroupMember.getAdapter().getItemCount() == 5);
        assertEquals(3, members(a, id).size());
    }
}
