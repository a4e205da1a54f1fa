package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityTransferMoneyDetailBinding;
import com.quick.im.mvp.ui.activity.TransferMoneyDetailActivity;
import com.quick.im.mvp.ui.conversation.message.model.TransMessageContent;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;

/** A transfer that can't be taken: an expired one goes back to the sender; one already taken is marked received. */
public class TransferRulesTest extends Wallet {
    private Peer a, b;
    private ConversationFragment chat;

    @Test
    public void expiredAndAlreadyTakenTransfers() {
        a = Peer.create("a");
        b = payer("b");
        b.befriend(a);
        login(a.account);
        chat = openChat(b.id);

        SERVER.setRedPacketTtlMillis(0);
        transfer();
        receive("转账已过期");
        assertEquals("1000.00 1000.00", balance(a) + " " + balance(b));

        SERVER.setRedPacketTtlMillis(24L * 3600 * 1000);
        a.api("/api/redPackage/getTransferRedPackage", "{\"packageId\":\"" + transfer() + "\"}");
        receive("你已领取该转账");
        waitFor(() -> "已收款".contentEquals(((TextView) newest(chat, R.id.oTP)).getText()));
        assertEquals("1005.00 995.00", balance(a) + " " + balance(b));
    }

    /** B transfers 5.00 to A; waits for A's chat to show it. */
    private String transfer() {
        String id = Peer.s(b.api("/api/redPackage/createTransferRedPackage", "{\"amount\":\"5.00\",\"userId\":\"" + a.id
                + "\",\"type\":2,\"payPassWord\":\"" + PAY + "\"}").getAsJsonObject("data"), "packageId");
        waitFor(() -> last(chat) != null && last(chat).content instanceof TransMessageContent
                && id.equals(((TransMessageContent) last(chat).content).getPackageId()) && newest(chat, R.id.pDA) != null);
        return id;
    }

    /** Opens the newest transfer and taps receive; the server's message is shown and the screen closes. */
    private void receive(String message) {
        newest(chat, R.id.pDA).performClick();
        TransferMoneyDetailActivity detail = next(TransferMoneyDetailActivity.class);
        ActivityTransferMoneyDetailBinding.bind(root(detail)).btnReceive.performClick();
        snackbar(detail, message);
        waitFor(detail::isFinishing);
    }
}
