/*
 * A, a payer, opens the chat with B, picks the transfer item from the extension panel, and sends
 * 5.00 with the remark "rent". B's redPackage push must describe a type 2 transfer with that
 * amount and remark, and its package id must match A's newest chat message. B then takes it
 * through the API, which leaves A at 995.00 and B at 1005.00.
 */
package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityTransferMoneyBinding;
import com.quick.im.mvp.ui.activity.TransferMoneyActivity;
import com.quick.im.mvp.ui.conversation.message.model.TransMessageContent;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;

/** A transfers 5.00 to a friend from their chat; the friend is told and can take it. */
public class TransferJobTest extends Wallet {

    @Test
    public void transferIsPaidShownAndReceivable() {
        Peer a = payer("a"), b = Peer.create("b").connect();
        a.befriend(b);
        login(a.account);
        ConversationFragment chat = openChat(b.id);
        // The transfer item is tapped only after the chat has loaded the peer's user info.
        waitFor(() -> chat.userInfo != null);
        tapExt(chat, chat.getString(R.string.xLD));
        TransferMoneyActivity send = next(TransferMoneyActivity.class);
        ActivityTransferMoneyBinding form = ActivityTransferMoneyBinding.bind(root(send));
        form.edTransferAmount.setText("5.00");
        form.edTransferText.setText("rent");
        form.tvTransferNow.performClick();
        confirm(PAY);
        returnResult(chat.getActivity(), send);

        JsonObject push = b.await(f -> "redPackage".equals(Peer.s(f, "sysType"))).getAsJsonObject("jsonObject");
        // Joins type, amount and remark so one comparison checks all three; type 2 matches the
        // transfers created through the API in the other tests.
        assertEquals("2 5.00 rent", Peer.s(push, "type") + " " + Peer.s(push, "amount") + " " + Peer.s(push, "packageRemark"));
        waitFor(() -> last(chat) != null && last(chat).content instanceof TransMessageContent);
        assertEquals(Peer.s(push, "packageId"), ((TransMessageContent) last(chat).content).getPackageId());
        assertEquals("995.00", balance(a));
        b.api("/api/redPackage/getTransferRedPackage", "{\"packageId\":\"" + Peer.s(push, "packageId") + "\"}");
        assertEquals("1005.00", balance(b));
    }
}
