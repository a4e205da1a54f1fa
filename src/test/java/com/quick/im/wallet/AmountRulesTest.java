/*
 * Drives the group envelope form and then the withdrawal screen through each refusal in turn, each
 * one seen as a snackbar. The checks on count, amount and phrase come before any pay password
 * dialog. The per-share minimum and the balance check appear only after the pay password is
 * confirmed. At the end, A's balance must still be 1000.00.
 */
package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.quick.im.Peer;
import com.quick.im.databinding.ActivitySendRedEnvBinding;
import com.quick.im.databinding.ActivityTixianBinding;
import com.quick.im.mvp.ui.activity.SendRedEnvActivity;
import com.quick.im.mvp.ui.activity.TixianActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The checks on amounts: the group envelope form, the server's share and balance checks, the withdrawal limits of the settings. */
public class AmountRulesTest extends Wallet {

    @Test
    public void amountsAreCheckedBeforeAnyMoneyMoves() {
        Peer a = payer("a"), b = Peer.create("b");
        String group = Peer.s(a.api("/api/group/createGroup", "{\"userIds\":\"" + b.id + "\"}"), "data");
        login(a.account);
        SendRedEnvActivity send = Robolectric.buildActivity(SendRedEnvActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                SendRedEnvActivity.class).putExtra("user_id_target_id", group).putExtra("event_type_target_key", 0)).setup().get();
        ActivitySendRedEnvBinding form = ActivitySendRedEnvBinding.bind(root(send));
        form.tvSendRed.performClick();
        snackbar(send, "请输入红包个数");
        form.etInputCount.setText("3");
        form.tvSendRed.performClick();
        snackbar(send, "请输入大于0的金额");
        // Tab 2 asks for a phrase. Switching back to tab 0 before the amount steps removes that
        // check.
        form.tlRedEnv.getTabAt(2).select();
        form.tvSendRed.performClick();
        snackbar(send, "请输入口令");
        form.tlRedEnv.getTabAt(0).select();
        form.etInputMoney.setText("0.02");
        form.tvSendRed.performClick();
        confirm(PAY);
        // 0.02 split into 3 shares is under 0.01 each, so it is refused even though the pay
        // password is right.
        snackbar(send, "每个红包至少0.01元");
        form.etInputMoney.setText("2000");
        form.tvSendRed.performClick();
        confirm(PAY);
        // 2000 is more than A's 1000.00.
        snackbar(send, "余额不足");
        assertFalse(send.isFinishing());

        TixianActivity tixian = Robolectric.buildActivity(TixianActivity.class).setup().get();
        ActivityTixianBinding out = ActivityTixianBinding.bind(root(tixian));
        out.edAmount.setText("0.5");
        out.btnTixian.performClick();
        // 0.5 is below the 1.0 minimum, and 60000 below is above the 50000.0 maximum shown in the
        // messages.
        snackbar(tixian, "请输入1.0元以上金额");
        out.edAmount.setText("60000");
        out.btnTixian.performClick();
        snackbar(tixian, "请输入50000.0元以下金额");
        out.edAmount.setText("2000");
        out.edRealName.setText("张三");
        out.edCardNum.setText("6222020000000000");
        out.edCardHang.setText("工商银行");
        out.edRemark.setText("工资卡");
        out.btnTixian.performClick();
        // With the amount in range and the other fields filled, the missing pay password is
        // reported. After it is entered, the 2000 fails on balance.
        snackbar(tixian, "请输入支付密码");
        out.edPwd.setText(PAY);
        out.btnTixian.performClick();
        snackbar(tixian, "余额不足");
        assertEquals("1000.00", balance(a));
    }
}
