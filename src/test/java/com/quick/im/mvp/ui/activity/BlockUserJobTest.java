package com.quick.im.mvp.ui.activity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityContactDetailBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BlockUserJobTest extends AppTest {

    @Test
    public void aBlockedUsersMessagesAreRefused() {
        Peer me = Peer.create("me"), amy = Peer.create("amy").connect();
        amy.befriend(me);
        ContactDetailActivity detail = ContactDetailJobTest.openFriend(login(me.account));
        ActivityContactDetailBinding.bind(root(detail)).btnSetBlack.performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        waitFor(() -> refused(amy, me));
    }

    /** Sends a message from one user to the other and tells whether the server refused it. */
    private static boolean refused(Peer amy, Peer me) {
        String id = amy.chat("single_chat", me.id, "hi");
        return "103".equals(Peer.s(amy.await(f -> id.equals(Peer.s(f, "requestId"))), "code"));
    }
}
