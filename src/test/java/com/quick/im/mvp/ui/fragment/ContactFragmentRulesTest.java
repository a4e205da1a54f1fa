/*
 * Checks the red mark on the new-friends row of the contacts tab: a friend request that arrives
 * while the tab is shown sets it, and opening the row clears it. The mark is read from the
 * fragment's headData, the data the row is drawn from, and not from the view.
 */
package com.quick.im.mvp.ui.fragment;

import static org.junit.Assert.assertFalse;

import androidx.recyclerview.widget.RecyclerView;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityMainBinding;
import com.quick.im.databinding.FragmentContactBinding;
import com.quick.im.mvp.ui.activity.ContactDetailJobTest;
import com.quick.im.mvp.ui.activity.MainActivity;

import org.junit.Test;

public class ContactFragmentRulesTest extends AppTest {

    @Test
    public void aRequestWhileOnContactsMarksTheNewFriendsRowUntilItIsOpened() {
        Peer me = Peer.create("me"), amy = Peer.create("amy");
        MainActivity main = login(me.account);
        ActivityMainBinding.bind(root(main)).tabBottom.getTabAt(1).select();
        ContactFragment contacts = ContactDetailJobTest.contacts(main);
        RecyclerView list = FragmentContactBinding.bind(contacts.getView()).rvContact;
        // With no friends yet, the two children are the fixed rows at the top of the list.
        waitFor(() -> list.getChildCount() == 2);
        amy.api("/api/appUser/applyForFriend", "{\"userId\":\"" + me.id + "\"}");
        waitFor(() -> contacts.headData.get(0).isShowRed);
        list.getChildAt(0).performClick();
        // Checked right after the click with no wait, so opening the row must clear the mark at
        // once.
        assertFalse(contacts.headData.get(0).isShowRed);
    }
}
