/*
 * A, a payer, creates a group with B and opens the chat as the app does. A picks the red envelope
 * item from the extension panel, fills in 3.00 over 3 shares and pays. B must get a redPackage
 * push whose package id matches A's newest chat message. B then claims one share through the API,
 * and both balances and newest records are checked.
 */
package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivitySendRedEnvBinding;
import com.quick.im.mvp.ui.activity.SendRedEnvActivity;
import com.quick.im.mvp.ui.conversation.message.model.RedEnvMessageContent;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;

/** A sends a normal red envelope of 3.00 in 3 shares to a group; B opens one. */
public class SendRedEnvJobTest extends Wallet {

    @Test
    public void groupEnvelopeIsPaidSentAndClaimed() {
        Peer a = payer("a"), b = Peer.create("b").connect();
        String group = Peer.s(a.api("/api/group/createGroup", "{\"userIds\":\"" + b.id + "\"}"), "data");
        login(a.account);
        ConversationFragment chat = chat(group, 1);
        tapExt(chat, chat.getString(R.string.iYK));
        SendRedEnvActivity send = next(SendRedEnvActivity.class);
        ActivitySendRedEnvBinding form = ActivitySendRedEnvBinding.bind(root(send));
        form.etInputMoney.setText("3.00");
        form.etInputCount.setText("3");
        form.tvSendRed.performClick();
        confirm(PAY);
        // Delivers the send screen's result to the chat activity before the chat is searched for
        // the new message.
        returnResult(chat.getActivity(), send);

        JsonObject push = b.await(f -> "redPackage".equals(Peer.s(f, "sysType"))).getAsJsonObject("jsonObject");
        String packageId = Peer.s(push, "packageId");
        waitFor(() -> last(chat) != null && last(chat).content instanceof RedEnvMessageContent);
        assertEquals(packageId, ((RedEnvMessageContent) last(chat).content).getPackageId());
        // The money shown is the whole 3.00, not one share.
        assertEquals("3.00", ((RedEnvMessageContent) last(chat).content).getMoney()); // what the sender's details show
        JsonObject open = b.api("/api/redPackage/openGroupRedPackage", "{\"packageId\":\"" + packageId + "\",\"groupId\":\"" + group + "\"}");
        // 3.00 over 3 shares gives 1.00. A goes 1000.00 − 3.00 = 997.00, and B goes 1000.00 + 1.00
        // = 1001.00.
        assertEquals("1.00", Peer.s(open, "data"));
        assertEquals("997.00", balance(a));
        assertEquals("1001.00", balance(b));
        assertEquals("EXPENSE 3.00 997.00", record(lastRecord(a)));
        assertEquals("INCOME 1.00 1001.00", record(lastRecord(b)));
    }

    /**
     * Joins type, amount and balance so one string comparison checks all three.
     */
    private static String record(JsonObject r) {
        return Peer.s(r, "transactionType") + " " + Peer.s(r, "amount") + " " + Peer.s(r, "balance");
    }
}
