/*
 * A has no pay password on the server, but the local flag is forced true, so the form asks for a
 * password and sends the request. The server refuses with the "set a pay password first" message
 * and the set-password dialog appears. After a password is set through the API, a wrong one is
 * refused, and the form stays open with A's balance untouched.
 */
package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.app.Constants;
import com.quick.im.databinding.ActivitySendRedEnvBinding;
import com.quick.im.mvp.ui.activity.SendRedEnvActivity;

import org.junit.Test;

/** The server checks the pay password: none set (code 900000) offers to set one; a wrong one is refused. */
public class PayPasswordRefusedTest extends Wallet {

    @Test
    public void theServerRefusesAMissingOrWrongPayPassword() {
        Peer a = Peer.create("a"), b = Peer.create("b");
        a.befriend(b);
        login(a.account);
        Constants.localUserInfo.setPayPassWord(true);
        SendRedEnvActivity send = single(b);
        ActivitySendRedEnvBinding form = ActivitySendRedEnvBinding.bind(root(send));
        form.etInputMoney.setText("1.00");
        form.tvSendRed.performClick();
        confirm(PAY);
        snackbar(send, "请先设置支付密码");
        assertEquals(send.getString(R.string.mFV), dialogTitle());

        a.api("/api/appUser/updateUserInfo", "{\"payPassWord\":\"" + PAY + "\"}");
        form.tvSendRed.performClick();
        // The password set on the server is PAY, so "000000" is wrong.
        confirm("000000");
        snackbar(send, "支付密码错误");
        assertFalse(send.isFinishing());
        assertEquals("1000.00", balance(a));
    }
}
