package com.quick.im.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityMainBinding;
import com.quick.im.databinding.FragmentContactBinding;
import com.quick.im.databinding.ItemContactContentBinding;
import com.quick.im.mvp.ui.activity.MainActivity;
import com.quick.im.mvp.ui.holder.ContactListViewHold;
import com.quick.im.mvp.ui.holder.MyViewHold;

import org.junit.Test;

public class ContactFragmentJobTest extends AppTest {

    @Test
    public void contactsTabListsFriendsAToZBelowTheNewFriendsAndGroupsRows() {
        Peer me = Peer.create("me"), zoe = Peer.create("zoe"), amy = Peer.create("amy");
        zoe.befriend(me);
        amy.befriend(me);
        MainActivity main = login(me.account);
        ActivityMainBinding.bind(root(main)).tabBottom.getTabAt(1).select();
        RecyclerView list = FragmentContactBinding.bind(contacts(main).getView()).rvContact;
        waitFor(() -> list.getChildCount() == 4);
        assertEquals("新的朋友", ((ContactListViewHold) list.findViewHolderForAdapterPosition(0)).getBinding().tvName.getText().toString());
        assertEquals("群组", ((ContactListViewHold) list.findViewHolderForAdapterPosition(1)).getBinding().tvName.getText().toString());
        ItemContactContentBinding first = row(list, 2), second = row(list, 3);
        assertEquals(amy.account, first.tvName.getText().toString());
        assertEquals("A", first.tvAbc.getText().toString());
        assertEquals(zoe.account, second.tvName.getText().toString());
        assertEquals("Z", second.tvAbc.getText().toString());
    }

    @SuppressWarnings("unchecked")
    static ItemContactContentBinding row(RecyclerView list, int position) {
        return ((MyViewHold<ItemContactContentBinding>) list.findViewHolderForAdapterPosition(position)).getBinding();
    }

    static ContactFragment contacts(MainActivity main) {
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ContactFragment));
        return (ContactFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContactFragment).findFirst().get();
    }
}
