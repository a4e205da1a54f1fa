/*
 * With A in the single chat with B, B sends A a type 3 envelope of 3.00 through the transfer
 * endpoint. A opens it and sees the whole 3.00 on the history screen, which raises A to 1003.00. B
 * must then get a msgType 101 chat frame of type single_chat, addressed to B's own id, whose ext
 * names A as the receiver.
 */
package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityRedEnvHistroyBinding;
import com.quick.im.mvp.ui.activity.RedEnvHistoryActivity;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A red envelope sent to one user (type 3) is opened through its own endpoint, and the sender is told in the single chat. */
public class SingleRedEnvTest extends Wallet {

    @Test
    public void singleEnvelopeOpensAndTellsTheSender() {
        Peer a = Peer.create("a"), b = payer("b").connect();
        b.befriend(a);
        login(a.account);
        ConversationFragment chat = openChat(b.id);
        b.api("/api/redPackage/createTransferRedPackage", "{\"amount\":\"3.00\",\"userId\":\"" + a.id
                + "\",\"type\":3,\"remark\":\"hi\",\"payPassWord\":\"" + PAY + "\"}");
        waitFor(() -> newest(chat, R.id.hVO) != null);
        newest(chat, R.id.hVO).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lCQ).performClick();
        ActivityRedEnvHistroyBinding history = ActivityRedEnvHistroyBinding.bind(root(next(RedEnvHistoryActivity.class)));
        assertEquals("3.00", history.tvRedMoney.getText().toString());
        assertEquals("1003.00", balance(a));

        JsonObject notice = b.await(f -> "chat".equals(Peer.s(f, "command")) && f.toString().contains("\"msgType\":101"))
                .getAsJsonObject("chatMessage");
        // Joins chat type and target so one assertion checks both.
        assertEquals("single_chat " + b.id, Peer.s(notice, "chatType") + " " + Peer.s(notice.getAsJsonObject("chatMessageDetail"), "toUserOrGroupId"));
        // ext holds JSON as a string, so it is parsed again before receiverUserId is read.
        assertEquals(a.id, Peer.s(JsonParser.parseString(Peer.s(notice.getAsJsonObject("chatMessageDetail").getAsJsonObject("message"), "ext"))
                .getAsJsonObject(), "receiverUserId"));
    }
}
