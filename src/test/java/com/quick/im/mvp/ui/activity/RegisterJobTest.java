/*
 * Registers through the account form and returns to login. Splash leads to LoginActivity, its
 * register link opens RegisterActivity, and the filled form is submitted until the screen
 * finishes. Its result is delivered to LoginActivity by hand, which must fill both the account and
 * password fields. A single tap then logs in, and the local user info carries the new account and
 * nick name.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quick.im.app.Constants;
import com.quick.im.databinding.ActivityLoginBinding;
import com.quick.im.databinding.ActivityRegisterBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Register by account: the new account comes back to the login screen, which logs in with it. */
public class RegisterJobTest extends AccountTestBase {

    @Test
    public void aNewAccountComesBackToLoginAndLogsIn() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = next(LoginActivity.class);
        ActivityLoginBinding loginView = ActivityLoginBinding.bind(root(login));
        loginView.tvRegister.performClick();
        RegisterActivity register = next(RegisterActivity.class);
        ActivityRegisterBinding form = ActivityRegisterBinding.bind(root(register));
        // The nanoTime suffix keeps the account new across runs; for example, 1234567890123 %
        // 1_000_000 gives "new890123".
        String account = "new" + System.nanoTime() % 1_000_000L;
        form.edRegisterAcc.setText(account);
        form.edRegisterPwd.setText(PASSWORD);
        form.edRegisterNickName.setText("新人");
        form.btnRegisterNow.performClick();
        waitFor(register::isFinishing);
        // The request intent only has to name RegisterActivity. The result code and data are the
        // register screen's own.
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), shadowOf(register).getResultCode(),
                shadowOf(register).getResultIntent());

        assertEquals(account, loginView.edAccount.getText().toString());
        // The password comes back as well as the account, so login needs no typing.
        assertEquals(PASSWORD, loginView.edPwd.getText().toString());
        loginView.tvLogin.performClick();
        next(MainActivity.class);
        // The nick name entered at registration is what the server returns on login.
        assertEquals(account, Constants.localUserInfo.getAccount());
        assertEquals("新人", Constants.localUserInfo.getNickName());
    }
}
