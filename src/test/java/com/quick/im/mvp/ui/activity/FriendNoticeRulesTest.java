/*
 * A friend request from amy shows as the only row of the chat list. Opening that row leads to the
 * request list, where rejecting marks the row "已拒绝" and hides accept. amy then gets a sysFriend
 * frame with friendType "2", and amy's server friend list still lacks me. On the Contacts tab the
 * list holds only the head rows until me befriends bob, whose row then appears at child 2.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityMainBinding;
import com.quick.im.databinding.ActivityNewFriendsListBinding;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.databinding.ItemNewFriendBinding;

import org.junit.Test;

import java.time.Duration;

public class FriendNoticeRulesTest extends AppTest {

    @Test
    public void aRequestShowsAsASystemChatARejectionIsMarkedForBothAndAnAcceptanceAddsTheFriend() {
        Peer me = Peer.create("me"), amy = Peer.create("amy").connect(), bob = Peer.create("bob");
        MainActivity main = login(me.account);
        // Fragment 0 of the main activity is taken as the chat list.
        RecyclerView chats = FragmentConversationListBinding.bind(main.getSupportFragmentManager().getFragments().get(0).getView()).rvConv;
        amy.api("/api/appUser/applyForFriend", "{\"userId\":\"" + me.id + "\"}");
        waitFor(() -> {
            // Each poll advances the main looper by 100 ms, so the delayed refresh can run while
            // the test waits.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the chat list refreshes a second after a change
            return chats.getChildCount() == 1;
        });
        chats.getChildAt(0).performClick();
        NewFriendsListActivity requests = next(NewFriendsListActivity.class);
        RecyclerView list = ActivityNewFriendsListBinding.bind(root(requests)).reclNewFriend;
        waitFor(() -> list.getChildCount() == 1);
        ItemNewFriendBinding.bind(list.getChildAt(0)).tvReject.performClick();
        waitFor(() -> "已拒绝".equals(ItemNewFriendBinding.bind(list.getChildAt(0)).tvStatus.getText().toString()));
        assertEquals(View.GONE, ItemNewFriendBinding.bind(list.getChildAt(0)).tvAccept.getVisibility());
        // friendType "2" is the rejection, which test NewFriendsListJobTest contrasts with "1" for
        // acceptance.
        amy.await(f -> "sysFriend".equals(Peer.s(f, "sysType")) && "2".equals(Peer.s(f.getAsJsonObject("jsonObject"), "friendType")));
        assertFalse(amy.api("/api/appUser/getMyUserFriend", "{}").toString().contains("\"" + me.account + "\""));

        ActivityMainBinding.bind(root(main)).tabBottom.getTabAt(1).select();
        RecyclerView contacts = ContactDetailJobTest.contactList(main);
        // Two children are the head rows alone, since the rejection added no friend.
        waitFor(() -> contacts.getChildCount() == 2);
        me.befriend(bob);
        // Child 2 is the first friend row, so bob is shown there once the friendship lands.
        waitFor(() -> bob.account.equals(ContactDetailJobTest.name(contacts, 2)));
    }
}
