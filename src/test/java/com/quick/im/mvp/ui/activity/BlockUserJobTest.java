/*
 * Checks blocking from a friend's profile. The test confirms the block, waits for the resource
 * message, and then has the blocked friend send a text, which the server refuses.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityContactDetailBinding;

import org.junit.Test;

public class BlockUserJobTest extends AppTest {

    @Test
    public void blockingAUserConfirmsItAndTheirMessagesAreRefused() {
        Peer me = Peer.create("me"), amy = Peer.create("amy").connect();
        // Amy must be a friend, since openFriend opens a friend's profile.
        amy.befriend(me);
        ContactDetailActivity detail = ContactDetailJobTest.openFriend(login(me.account));
        ActivityContactDetailBinding.bind(root(detail)).btnSetBlack.performClick();
        confirm(null);
        waitFor(() -> detail.getString(R.string.pYK).equals(snackbar(detail)));
        String id = amy.chat("single_chat", me.id, "hi");
        // The refusal is matched by requestId against the id chat returned, and it carries code
        // "103".
        assertEquals("103", Peer.s(amy.await(f -> id.equals(Peer.s(f, "requestId"))), "code"));
    }
}
