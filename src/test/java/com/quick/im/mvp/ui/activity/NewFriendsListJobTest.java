/*
 * A friend request from amy raises a badge on the Contacts tab. Child 0 of the contact list opens
 * the request list, where amy's row offers accept. Accepting opens a conversation and sends amy a
 * sysFriend frame with friendType "1". Afterwards amy shows in the contact list, and the server
 * lists me among amy's friends.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityMainBinding;
import com.quick.im.databinding.ActivityNewFriendsListBinding;
import com.quick.im.databinding.ItemNewFriendBinding;
import com.quick.im.mvp.ui.conversation.ConversationActivity;

import org.junit.Test;

public class NewFriendsListJobTest extends AppTest {

    @Test
    public void aRequestRaisesTheRedDotAndAcceptingMakesBothFriends() {
        Peer me = Peer.create("me"), amy = Peer.create("amy").connect();
        MainActivity main = login(me.account);
        amy.api("/api/appUser/applyForFriend", "{\"userId\":\"" + me.id + "\"}");
        TabLayout.Tab contactsTab = ActivityMainBinding.bind(root(main)).tabBottom.getTabAt(1);
        // A non-null badge is the red dot, created once the request reaches the app.
        waitFor(() -> contactsTab.getBadge() != null);
        contactsTab.select();
        RecyclerView list = ContactDetailJobTest.contactList(main);
        // Two children are the head rows; child 0 is the one that opens the request list.
        waitFor(() -> list.getChildCount() >= 2);
        list.getChildAt(0).performClick();
        RecyclerView requests = ActivityNewFriendsListBinding.bind(root(next(NewFriendsListActivity.class))).reclNewFriend;
        waitFor(() -> requests.getChildCount() == 1);
        ItemNewFriendBinding row = ItemNewFriendBinding.bind(requests.getChildAt(0));
        assertEquals(amy.account, row.tvName.getText().toString());
        assertEquals(View.VISIBLE, row.tvAccept.getVisibility());
        row.tvAccept.performClick();
        assertNotNull(next(ConversationActivity.class));
        // friendType "1" is the acceptance, against "2" for a rejection in FriendNoticeRulesTest.
        amy.await(f -> "sysFriend".equals(Peer.s(f, "sysType")) && "1".equals(Peer.s(f.getAsJsonObject("jsonObject"), "friendType")));
        // Three children are the two head rows plus amy's new friend row.
        waitFor(() -> list.getChildCount() == 3);
        assertTrue(amy.api("/api/appUser/getMyUserFriend", "{}").toString().contains("\"" + me.account + "\""));
    }
}
