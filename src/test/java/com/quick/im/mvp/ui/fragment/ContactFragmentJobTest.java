package com.quick.im.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityMainBinding;
import com.quick.im.databinding.FragmentContactBinding;
import com.quick.im.databinding.ItemContactContentBinding;
import com.quick.im.mvp.ui.activity.ContactDetailJobTest;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.holder.ContactListViewHold;

import org.junit.Test;

import java.time.Duration;

public class ContactFragmentJobTest extends AppTest {

    @Test
    public void contactsTabListsFriendsAToZBelowTheNewFriendsAndGroupsRows() {
        Peer me = Peer.create("me"), zoe = Peer.create("zoe"), amy = Peer.create("amy");
        zoe.befriend(me);
        amy.befriend(me);
        MainActivity main = login(me.account);
        ActivityMainBinding.bind(root(main)).tabBottom.getTabAt(1).select();
        RecyclerView list = ContactDetailJobTest.contactList(main);
        waitFor(() -> list.getChildCount() == 4);
        assertEquals("新的朋友", ((ContactListViewHold) list.findViewHolderForAdapterPosition(0)).getBinding().tvName.getText().toString());
        assertEquals("群组", ((ContactListViewHold) list.findViewHolderForAdapterPosition(1)).getBinding().tvName.getText().toString());
        ItemContactContentBinding first = ContactDetailJobTest.row(list, 2), second = ContactDetailJobTest.row(list, 3);
        assertEquals(amy.account, first.tvName.getText().toString());
        assertEquals("A", first.tvAbc.getText().toString());
        assertEquals(zoe.account, second.tvName.getText().toString());
        assertEquals("Z", second.tvAbc.getText().toString());
        FragmentContactBinding tab = FragmentContactBinding.bind(ContactDetailJobTest.contacts(main).getView());
        tab.abs.getChildAt(25).performClick();
        assertEquals("Z", tab.tvShowAbc.getText().toString());

        // a change comes in while another screen is on top; back on the tab its rebuild is due a
        // second later, but another screen opens first: the list keeps its rows until the tab shows again
        shown.pause();
        ContactDetailJobTest.contacts(main).notifyData();
        shown.resume().pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, rows(list));
        shown.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, rows(list));
    }

    /** The rows that the list's adapters hold now, whether or not the list was told of a change. */
    private static int rows(RecyclerView list) {
        return ((ConcatAdapter) list.getAdapter()).getAdapters().stream().mapToInt(RecyclerView.Adapter::getItemCount).sum();
    }
}
