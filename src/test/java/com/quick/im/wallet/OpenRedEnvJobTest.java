/*
 * B is a connected payer and creates a group with A, then sends a two-share type 11 envelope of
 * 2.00. A opens it from the chat and lands on the history screen, which shows a 1.00 share and one
 * claim row. B must then receive a msgType 101 chat frame whose ext names A as the receiver, and
 * A's balance ends at 1001.00.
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

/** B sends a red envelope to a group; A opens it in the chat, sees who got how much, and B is told. */
public class OpenRedEnvJobTest extends Wallet {

    @Test
    public void openingAGroupEnvelopeCreditsTheClaimAndTellsTheSender() {
        Peer b = payer("b").connect();
        Peer a = Peer.create("a");
        login(a.account);
        String group = Peer.s(b.api("/api/group/createGroup", "{\"userIds\":\"" + a.id + "\"}"), "data");
        ConversationFragment chat = chat(group, 1);
        b.api("/api/redPackage/createGroupRedPackage", "{\"amount\":\"2.00\",\"count\":\"2\",\"groupId\":\"" + group
                + "\",\"type\":11,\"remark\":\"hi\",\"payPassWord\":\"" + PAY + "\"}");

        waitFor(() -> newest(chat, R.id.hVO) != null);
        newest(chat, R.id.hVO).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lCQ).performClick();
        ActivityRedEnvHistroyBinding history = ActivityRedEnvHistroyBinding.bind(root(next(RedEnvHistoryActivity.class)));
        // 2.00 over 2 shares gives 1.00 for A's claim.
        assertEquals("1.00", history.tvRedMoney.getText().toString());
        waitFor(() -> history.rv.getAdapter().getItemCount() == 1);

        // Waits for a pushed frame matching the predicate and walks chatMessage →
        // chatMessageDetail → message. The ext field there is a JSON string, so it is parsed
        // again.
        JsonObject notice = b.await(f -> "chat".equals(Peer.s(f, "command")) && f.toString().contains("\"msgType\":101"))
                .getAsJsonObject("chatMessage").getAsJsonObject("chatMessageDetail").getAsJsonObject("message");
        assertEquals(a.id, Peer.s(JsonParser.parseString(Peer.s(notice, "ext")).getAsJsonObject(), "receiverUserId"));
        assertEquals("1001.00", balance(a));
    }

}
