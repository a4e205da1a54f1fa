/*
 * Opens a friend's profile from the Contacts tab and checks that it shows the friend's name and
 * the actions offered for a friend. The static helpers are shared with other tests in this
 * package. openFriend drives the tab and the row tap. row and name read a contact row through its
 * view binding. contactList and contacts locate the contact fragment after the main activity has
 * added it.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityContactDetailBinding;
import com.quick.im.databinding.ActivityMainBinding;
import com.quick.im.databinding.FragmentContactBinding;
import com.quick.im.databinding.ItemContactContentBinding;
import com.quick.im.mvp.ui.fragment.ContactFragment;
import com.quick.im.mvp.ui.holder.MyViewHold;

import org.junit.Test;

public class ContactDetailJobTest extends AppTest {

    @Test
    public void aFriendTappedInContactsShowsTheProfileWithTheFriendActions() {
        // amy befriends me, so the contact list of me holds amy as its only friend.
        Peer me = Peer.create("me"), amy = Peer.create("amy");
        amy.befriend(me);
        ActivityContactDetailBinding detail = ActivityContactDetailBinding.bind(root(openFriend(login(me.account))));
        assertEquals(amy.account, detail.tvName.getText().toString());
        assertEquals(View.VISIBLE, detail.btnSetRemark.getVisibility());
        assertEquals(View.VISIBLE, detail.btnDeleteContact.getVisibility());
        assertEquals(View.VISIBLE, detail.btnSetBlack.getVisibility());
        // The start-conversation button's text must differ from string zVR.
        assertNotEquals(detail.getRoot().getContext().getString(R.string.zVR), detail.btnStartConversation.getText().toString());
    }

    /** Contacts tab, then the first friend's row: the way a user opens a friend's profile. */
    static ContactDetailActivity openFriend(MainActivity main) {
        ActivityMainBinding.bind(root(main)).tabBottom.getTabAt(1).select();
        RecyclerView list = contactList(main);
        // Children 0 and 1 are head rows, so at least three children means the first friend row is
        // laid out at child 2.
        waitFor(() -> list.getChildCount() >= 3);
        // getChildAt counts laid-out children, not adapter positions; the two agree here because
        // the list starts at the top.
        list.getChildAt(2).performClick();
        return next(ContactDetailActivity.class);
    }

    /** A friend's row of the contact list, or null while it isn't laid out. */
    public static ItemContactContentBinding row(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        // Holders that are not MyViewHold give null, the same answer as a position with no holder.
        return row instanceof MyViewHold ? (ItemContactContentBinding) ((MyViewHold<?>) row).getBinding() : null;
    }

    static String name(RecyclerView list, int position) {
        ItemContactContentBinding row = row(list, position);
        // Returning null instead of throwing lets callers poll with account.equals(name(...)),
        // which is simply false until the row appears.
        return row == null ? null : row.tvName.getText().toString();
    }

    public static RecyclerView contactList(MainActivity main) {
        // getView() is the fragment's root view, so this works only once the fragment's view has
        // been created.
        return FragmentContactBinding.bind(contacts(main).getView()).rvContact;
    }

    public static ContactFragment contacts(MainActivity main) {
        // Waiting first keeps findFirst().get() from throwing while the fragment is not yet added.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ContactFragment));
        return (ContactFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContactFragment).findFirst().get();
    }
}
