/*
 * Changes the login password from account settings and checks the outcome with direct login calls
 * to the server. A wrong old password leaves the screen showing the qJA message, and the old
 * password still works. The right old password finishes the screen and stores the new password
 * through SpUtil. After that, the server accepts only the new password.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.kqndsb.eabiibar.R;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.databinding.ActivityAccountSettingBinding;
import com.quick.im.databinding.ActivityResetPwdBinding;

import org.junit.Test;

/** Change the login password from the settings; a wrong old password is refused before anything is sent. */
public class ResetPwdJobTest extends AccountTestBase {

    @Test
    public void theNewPasswordLogsInOnlyAfterTheOldOneIsGiven() {
        String account = register("pwd");
        MainActivity main = login(account);
        ActivityAccountSettingBinding.bind(root(settings(main))).tvEditPwd.performClick();
        ResetPwdActivity reset = next(ResetPwdActivity.class);
        ActivityResetPwdBinding form = ActivityResetPwdBinding.bind(root(reset));
        form.edOldPwd.setText("wrong999");
        form.edNewPwd.setText("fresh456");
        form.edNewPwdAgain.setText("fresh456");
        form.tvSubmit.performClick();
        // The refusal is shown before anything reaches the server, so the old password still logs
        // in.
        snackbar(reset, reset.getString(R.string.qJA));
        // This is a raw server login outside the app; a code of 200 means the password is
        // accepted.
        assertTrue(loginAnswer(account, PASSWORD).contains("\"code\":\"200\""));

        // Only the old-password field changes; the new pair is still filled from the first try.
        form.edOldPwd.setText(PASSWORD);
        form.tvSubmit.performClick();
        waitFor(reset::isFinishing);
        assertEquals("fresh456", SpUtil.getPwd());
        assertTrue(loginAnswer(account, "fresh456").contains("\"code\":\"200\""));
        // The old password now gets the server's rejection text.
        assertTrue(loginAnswer(account, PASSWORD).contains("账号或密码错误"));
    }

    private static String loginAnswer(String account, String password) {
        // The body is built by string concatenation, so the account and password must contain no
        // quotes.
        return post("/api/appUser/login", "{\"account\":\"" + account + "\",\"password\":\"" + password + "\"}");
    }
}
