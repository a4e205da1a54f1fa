/*
 * Deletes friends from their profiles after confirming and checks both the contact list and the
 * server. With amy and zoe as friends, the first friend row is deleted and zoe then shows at child
 * 2. The server's friend list for amy no longer names me. Deleting the remaining friend leaves
 * only the two head rows.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityContactDetailBinding;

import org.junit.Test;

public class DeleteFriendJobTest extends AppTest {

    @Test
    public void deletingAFriendAfterConfirmingRemovesItOnBothSides() {
        Peer me = Peer.create("me"), amy = Peer.create("amy"), zoe = Peer.create("zoe");
        amy.befriend(me);
        zoe.befriend(me);
        MainActivity main = login(me.account);
        ContactDetailActivity detail = delete(ContactDetailJobTest.openFriend(main));
        RecyclerView list = ContactDetailJobTest.contactList(main);
        // Three children are the two head rows plus one friend, and that friend must be zoe, so
        // amy's row is the one removed.
        waitFor(() -> list.getChildCount() == 3 && zoe.account.equals(ContactDetailJobTest.name(list, 2)));
        waitFor(detail::isFinishing);
        // Quoting the account keeps a longer account that merely contains it from matching.
        assertFalse(amy.api("/api/appUser/getMyUserFriend", "{}").toString().contains("\"" + me.account + "\""));

        delete(ContactDetailJobTest.openFriend(main)); // the only friend left
        waitFor(() -> list.getChildCount() == 2); // the two head rows alone
    }

    private static ContactDetailActivity delete(ContactDetailActivity detail) {
        ActivityContactDetailBinding.bind(root(detail)).btnDeleteContact.performClick();
        // confirm(null) answers the confirmation step that the delete button opens before the
        // deletion goes ahead.
        confirm(null);
        return detail;
    }
}
