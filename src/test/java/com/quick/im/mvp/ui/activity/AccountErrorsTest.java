/*
 * Checks that two refusals from the server are shown to the user while the screen stays open. A
 * wrong password on the login screen, reached through the splash screen, must show the server's
 * message and start no new activity. Registering an account that already exists must show the
 * server's message and leave the register screen open.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.quick.im.databinding.ActivityLoginBinding;
import com.quick.im.databinding.ActivityRegisterBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The server's refusals reach the user as its own message, and the screen stays. */
public class AccountErrorsTest extends AccountTestBase {

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        // The account is registered for real, so that only the password is wrong at login.
        String account = register("wrong");
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = next(LoginActivity.class);
        ActivityLoginBinding form = ActivityLoginBinding.bind(root(login));
        form.edAccount.setText(account);
        // Putting a prefix on the right password gives a wrong one that still fits the password
        // field.
        form.edPwd.setText("not-" + PASSWORD);
        form.tvLogin.performClick();
        snackbar(login, "账号或密码错误");
        // No activity is queued after the login click.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aTakenAccountIsNotRegisteredAgain() {
        // The account exists before the form is sent, so registering it again is refused.
        String account = register("taken");
        Robolectric.buildActivity(SplashActivity.class).setup();
        ActivityLoginBinding.bind(root(next(LoginActivity.class))).tvRegister.performClick();
        RegisterActivity register = next(RegisterActivity.class);
        ActivityRegisterBinding form = ActivityRegisterBinding.bind(root(register));
        form.edRegisterAcc.setText(account);
        form.edRegisterPwd.setText(PASSWORD);
        form.edRegisterNickName.setText("又一个");
        form.btnRegisterNow.performClick();
        // The snackbar carries the server's text, not a fixed message from the app.
        snackbar(register, "该账号已被注册");
        // The register screen stays open after the refusal.
        assertFalse(register.isFinishing());
    }
}
