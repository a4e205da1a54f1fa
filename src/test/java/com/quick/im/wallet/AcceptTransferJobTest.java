/*
 * B is a connected payer and creates a type 2 transfer of 5.00 to A through the API while A's chat
 * with B is open. The newest row must show the "please collect" status. Tapping it opens the
 * detail screen, and receiving there closes the screen, raises A from 1000.00 to 1005.00, and
 * turns the status into "received".
 */
package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityTransferMoneyDetailBinding;
import com.quick.im.mvp.ui.activity.TransferMoneyDetailActivity;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;

/** A friend transfers 5.00 to A; A opens the transfer in the chat and takes it. */
public class AcceptTransferJobTest extends Wallet {

    @Test
    public void incomingTransferIsTakenFromTheChat() {
        Peer a = Peer.create("a"), b = payer("b").connect();
        b.befriend(a);
        login(a.account);
        ConversationFragment chat = openChat(b.id);
        b.api("/api/redPackage/createTransferRedPackage", "{\"amount\":\"5.00\",\"userId\":\"" + a.id
                + "\",\"type\":2,\"remark\":\"\",\"payPassWord\":\"" + PAY + "\"}");

        // newest() returns null until the row is laid out, and it scrolls toward the row on each
        // null, so this wait also brings the row into view.
        waitFor(() -> newest(chat, R.id.pDA) != null);
        assertEquals("请收款", status(chat));
        newest(chat, R.id.pDA).performClick();
        TransferMoneyDetailActivity detail = next(TransferMoneyDetailActivity.class);
        ActivityTransferMoneyDetailBinding screen = ActivityTransferMoneyDetailBinding.bind(root(detail));
        assertEquals("5.00", screen.tvMoney.getText().toString());
        screen.btnReceive.performClick();
        waitFor(detail::isFinishing);
        assertEquals("1005.00", balance(a));
        waitFor(() -> "已收款".equals(status(chat)));
    }

    /**
     * Reads the status line of the newest row, and it is polled after receiving until it changes.
     */
    private static String status(ConversationFragment chat) {
        return ((TextView) newest(chat, R.id.oTP)).getText().toString();
    }
}
