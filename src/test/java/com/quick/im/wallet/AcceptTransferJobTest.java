package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityTransferMoneyDetailBinding;
import com.quick.im.mvp.ui.activity.TransferMoneyDetailActivity;
import com.quick.im.mvp.ui.fragment.ConversationFragment;

import org.junit.Test;

/** Job 37: a friend transfers 5.00 to A; A opens the transfer in the chat and takes it. */
public class AcceptTransferJobTest extends Wallet {

    @Test
    public void incomingTransferIsTakenFromTheChat() {
        Peer a = Peer.create("a"), b = payer("b").connect();
        befriend(b, a);
        login(a.account);
        ConversationFragment chat = chat(b.id, 0);
        b.api("/api/redPackage/createTransferRedPackage", "{\"amount\":\"5.00\",\"userId\":\"" + a.id
                + "\",\"type\":2,\"remark\":\"\",\"payPassWord\":\"" + PAY + "\"}");

        waitFor(() -> bubble(chat) != null);
        assertEquals("请收款", status(chat));
        bubble(chat).performClick();
        TransferMoneyDetailActivity detail = next(TransferMoneyDetailActivity.class);
        ActivityTransferMoneyDetailBinding screen = ActivityTransferMoneyDetailBinding.bind(root(detail));
        assertEquals("5.00", screen.tvMoney.getText().toString());
        screen.btnReceive.performClick();
        waitFor(detail::isFinishing);
        assertEquals("1005.00", balance(a));
        waitFor(() -> "已收款".equals(status(chat)));
    }

    /** The first transfer bubble the chat shows. */
    private static View bubble(ConversationFragment chat) {
        for (int i = 0; i < chat.binding.msgRecyclerView.getChildCount(); i++) {
            View bubble = chat.binding.msgRecyclerView.getChildAt(i).findViewById(R.id.pDA);
            if (bubble != null) return bubble;
        }
        return null;
    }

    private static String status(ConversationFragment chat) {
        return ((TextView) ((View) bubble(chat).getParent()).findViewById(R.id.oTP)).getText().toString();
    }
}
