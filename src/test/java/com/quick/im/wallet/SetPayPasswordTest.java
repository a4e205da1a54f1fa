/*
 * A has no pay password, opens the single-chat envelope form for B, and tries to send 1.00. The
 * set-password dialog appears, and confirming it opens SetPayPwdActivity. A mismatched repeat is
 * refused there, while a matching one closes the screen and sets the local flag. Back on the form,
 * which is still open, the same send goes through and A drops to 999.00.
 */
package com.quick.im.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.app.Constants;
import com.quick.im.databinding.ActivitySendRedEnvBinding;
import com.quick.im.databinding.ActivitySetPayPwdBinding;
import com.quick.im.mvp.ui.activity.SendRedEnvActivity;
import com.quick.im.mvp.ui.activity.SetPayPwdActivity;

import org.junit.Test;

/** As red envelopes and transfers reach it: with no pay password set, the user sets one and then pays. */
public class SetPayPasswordTest extends Wallet {

    @Test
    public void aUserWithoutOneSetsItThenPays() {
        Peer a = Peer.create("a"), b = Peer.create("b");
        a.befriend(b);
        login(a.account);
        SendRedEnvActivity send = single(b);
        ActivitySendRedEnvBinding form = ActivitySendRedEnvBinding.bind(root(send));
        form.etInputMoney.setText("1.00");
        form.tvSendRed.performClick();
        // Unlike the refused case, no pay password entry comes first; the dialog shows straight
        // after the tap.
        assertEquals(send.getString(R.string.mFV), dialogTitle());
        confirm(null);
        SetPayPwdActivity set = next(SetPayPwdActivity.class);
        ActivitySetPayPwdBinding pwd = ActivitySetPayPwdBinding.bind(root(set));
        pwd.edNewPwd.setText(PAY);
        pwd.edNewPwdAgain.setText("654321");
        pwd.tvSubmit.performClick();
        // The second field differs from the first, so the submit is refused with a snackbar and
        // the screen stays open.
        snackbar(set, set.getString(R.string.j8));
        pwd.edNewPwdAgain.setText(PAY);
        pwd.tvSubmit.performClick();
        waitFor(set::isFinishing);
        assertTrue(Constants.localUserInfo.isPayPassWord());

        // The amount typed earlier is still in the form, so only the tap and the password are
        // needed.
        form.tvSendRed.performClick();
        confirm(PAY);
        waitFor(send::isFinishing);
        assertEquals("999.00", balance(a));
    }
}
