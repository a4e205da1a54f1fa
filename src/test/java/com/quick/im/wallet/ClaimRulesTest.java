/*
 * B creates a group with A and C, and A is logged in with the group chat open. The fields b, group
 * and chat are shared with envelope() and open(). Each case makes an envelope unclaimable for A in
 * a different way, then compares the bubble's status text with a string resource. The last case
 * uses a phrase envelope, where a wrong phrase is refused and the right one credits A.
 */
package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.mvp.ui.activity.RedEnvHistoryActivity;
import com.quick.im.mvp.ui.conversation.message.model.RedEnvMessageContent;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Opening a group red envelope that can't be claimed: codes 101, 102 and 103 mark it; a wrong phrase is refused. */
public class ClaimRulesTest extends Wallet {
    private Peer b;
    private String group;
    private ConversationFragment chat;

    @Test
    public void claimCodesMarkTheEnvelope() {
        Peer a = Peer.create("a"), c = Peer.create("c");
        b = payer("b");
        login(a.account);
        group = Peer.s(b.api("/api/group/createGroup", "{\"userIds\":\"" + a.id + "," + c.id + "\"}"), "data");
        chat = chat(group, 1);

        // C takes the only share of a one-share envelope, so A finds it empty.
        c.api("/api/redPackage/openGroupRedPackage", "{\"packageId\":\"" + envelope(1, 11, null) + "\",\"groupId\":\"" + group + "\"}");
        assertEquals(chat.getString(R.string.wUN), open("红包已被领完"));
        // A takes one of the two shares through the API, so tapping it in the chat is a second
        // claim.
        a.api("/api/redPackage/openGroupRedPackage", "{\"packageId\":\"" + envelope(2, 11, null) + "\",\"groupId\":\"" + group + "\"}");
        assertEquals(chat.getString(R.string.b9O), open("你已经领取过该红包"));
        // A zero lifetime makes the next envelope expire at once. The lifetime is then restored to
        // 24 × 3600 × 1000 = 86,400,000 ms so the phrase envelope stays valid.
        SERVER.setRedPacketTtlMillis(0);
        envelope(1, 11, null);
        assertEquals(chat.getString(R.string.yWS), open("红包已过期"));
        SERVER.setRedPacketTtlMillis(24L * 3600 * 1000);

        envelope(1, 1, "芝麻开门");
        bubble().performClick();
        confirm("开门");
        snackbar(chat.getActivity(), "口令错误");
        bubble().performClick();
        confirm("芝麻开门");
        next(RedEnvHistoryActivity.class);
        assertEquals("1002.00", balance(a));
    }

    /** B sends an envelope of 1.00 per share to the group; waits for the chat to show it. */
    private String envelope(int count, int type, String phrase) {
        // Passing count as the amount is what makes each share 1.00. passWord is added only for a
        // non-null phrase.
        String id = Peer.s(b.api("/api/redPackage/createGroupRedPackage", "{\"amount\":\"" + count + "\",\"count\":\"" + count
                + "\",\"groupId\":\"" + group + "\",\"type\":" + type + (phrase == null ? "" : ",\"passWord\":\"" + phrase + "\"")
                + ",\"payPassWord\":\"" + PAY + "\"}").getAsJsonObject("data"), "packageId");
        // Waits until the last message carries this package id and its bubble is laid out, so an
        // earlier envelope's bubble is never tapped.
        waitFor(() -> last(chat) != null && last(chat).content instanceof RedEnvMessageContent
                && id.equals(((RedEnvMessageContent) last(chat).content).getPackageId()) && bubble() != null);
        return id;
    }

    /** Taps the newest envelope and confirms; waits for the server's message; returns the envelope's status line. */
    private String open(String message) {
        bubble().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lCQ).performClick();
        snackbar(chat.getActivity(), message);
        // The status line is read only once it is visible on the re-laid-out bubble.
        waitFor(() -> bubble() != null && status().getVisibility() == View.VISIBLE);
        return status().getText().toString();
    }

    private View bubble() {
        return newest(chat, R.id.hVO);
    }

    private TextView status() {
        // The status text sits in the bubble's parent view, not inside the bubble.
        return ((View) bubble().getParent()).findViewById(R.id.f5K);
    }
}
