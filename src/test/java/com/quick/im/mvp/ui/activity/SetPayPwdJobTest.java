/*
 * Sets a pay password from account settings. Two entries that differ keep the screen open with a
 * snackbar. Matching entries finish it. Success has to show in two places: the local user info
 * flag and the payPassWord flag in the server profile.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertTrue;

import com.kqndsb.eabiibar.R;
import com.quick.im.Peer;
import com.quick.im.app.Constants;
import com.quick.im.databinding.ActivityAccountSettingBinding;
import com.quick.im.databinding.ActivitySetPayPwdBinding;

import org.junit.Test;

/** Set the pay password from the settings; two entries that differ are refused. */
public class SetPayPwdJobTest extends AccountTestBase {

    @Test
    public void aConfirmedPayPasswordIsSaved() {
        Peer me = Peer.create("pay");
        MainActivity main = login(me.account);
        ActivityAccountSettingBinding.bind(root(settings(main))).tvSetPayPwd.performClick();
        SetPayPwdActivity pay = next(SetPayPwdActivity.class);
        ActivitySetPayPwdBinding form = ActivitySetPayPwdBinding.bind(root(pay));
        form.edNewPwd.setText("123456");
        // The confirmation differs from the first entry on purpose.
        form.edNewPwdAgain.setText("654321");
        form.tvSubmit.performClick();
        snackbar(pay, pay.getString(R.string.j8));

        // Only the confirmation changes, so both entries now read 123456.
        form.edNewPwdAgain.setText("123456");
        form.tvSubmit.performClick();
        waitFor(pay::isFinishing);
        assertTrue(Constants.localUserInfo.isPayPassWord());
        // The server's flag is read directly, so this check does not depend on the app's cache.
        assertTrue(me.api("/api/appUser/getMyUserInfo", "{}").getAsJsonObject("data").get("payPassWord").getAsBoolean());
    }
}
