/*
 * Follows the add-friend path from the chat list as a user would: the list's more button opens a
 * popup, and a popup item opens the search screen. Searching Bob's account opens his profile. The
 * profile's start button, whose label must match a string resource, sends the friend request. The
 * request is checked twice: by the snackbar text and by the system frame Bob receives.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityAddFriendsBinding;
import com.quick.im.databinding.ActivityContactDetailBinding;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AddFriendsJobTest extends AppTest {

    @Test
    public void findAUserByAccountAndSendAFriendRequest() {
        // Bob connects because he must receive the request frame.
        Peer me = Peer.create("me"), bob = Peer.create("bob").connect();
        MainActivity main = login(me.account);
        // This takes the first fragment by position, so the conversation list must be the main
        // screen's first fragment.
        ConversationListFragment chats = (ConversationListFragment) main.getSupportFragmentManager().getFragments().get(0);
        FragmentConversationListBinding.bind(chats.getView()).btnMore.performClick();
        // The popup is found as the latest one shown, and the item is clicked through its view id.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bPC).performClick();
        ActivityAddFriendsBinding add = ActivityAddFriendsBinding.bind(root(next(AddFriendsActivity.class)));
        add.etUserAccount.setText(bob.account);
        add.btnSearch.performClick();
        ContactDetailActivity profile = next(ContactDetailActivity.class);
        ActivityContactDetailBinding detail = ActivityContactDetailBinding.bind(root(profile));
        // The search found the right user: the profile shows Bob's account as its name.
        assertEquals(bob.account, detail.tvName.getText().toString());
        assertEquals(main.getString(R.string.zVR), detail.btnStartConversation.getText().toString());
        detail.btnStartConversation.performClick();
        waitFor(() -> "好友申请已发送".equals(snackbar(profile)));
        // The frame must be a sysFriend frame with friendType "0" coming from my id. A frame from
        // anyone else does not match.
        bob.await(f -> "sysFriend".equals(Peer.s(f, "sysType")) && "0".equals(Peer.s(f.getAsJsonObject("jsonObject"), "friendType"))
                && me.id.equals(Peer.s(f.getAsJsonObject("jsonObject"), "fromUserId")));
    }
}
