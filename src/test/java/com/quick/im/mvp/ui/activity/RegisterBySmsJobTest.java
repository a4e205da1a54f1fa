/*
 * Follows SMS registration from splash to the main screen. The server is switched to smsStyle 1
 * before splash loads its settings, and the register form then hides the account field. The code
 * the server issued for the phone is typed back in. The register result is handed to LoginActivity
 * by hand, which prefills the phone as the account. Logging in must then set the local user's
 * phone.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.quick.im.app.Constants;
import com.quick.im.databinding.ActivityLoginBinding;
import com.quick.im.databinding.ActivityRegisterBinding;

import org.junit.Test;
import org.robolectric.Robolectric;

/** When the settings say so (smsStyle 1), registering takes a phone and the code the server texts to it. */
public class RegisterBySmsJobTest extends AccountTestBase {

    @Test
    public void aPhoneWithItsSmsCodeRegistersAndLogsIn() {
        // This must be set before the splash runs, so the settings it loads already carry it.
        SERVER.setSmsStyle(1);
        Robolectric.buildActivity(SplashActivity.class).setup();
        LoginActivity login = next(LoginActivity.class);
        ActivityLoginBinding loginView = ActivityLoginBinding.bind(root(login));
        loginView.tvRegister.performClick();
        RegisterActivity register = next(RegisterActivity.class);
        ActivityRegisterBinding form = ActivityRegisterBinding.bind(root(register));
        // In this style the account field is hidden.
        assertEquals(View.GONE, form.edRegisterAcc.getVisibility());
        // 138 is followed by nanoTime mod 10^8; for example, 1234567890123 gives 67890123, so the
        // phone is 13867890123.
        String phone = "138" + System.nanoTime() % 100_000_000L;
        form.edRegisterPhone.setText(phone);
        form.btnGetValid.performClick();
        // The test waits both for the server to have a code for this phone and for the button to
        // turn disabled after the send.
        waitFor(() -> SERVER.smsCode(phone) != null && !form.btnGetValid.isEnabled());
        form.edRegisterVerCode.setText(SERVER.smsCode(phone));
        form.edRegisterPwd.setText(PASSWORD);
        form.edRegisterNickName.setText("手机用户");
        form.btnRegisterNow.performClick();
        waitFor(register::isFinishing);
        // Robolectric does not deliver a finished activity's result, so it is passed to
        // LoginActivity by hand with a request intent naming RegisterActivity.
        shadowOf(login).receiveResult(new Intent(login, RegisterActivity.class), shadowOf(register).getResultCode(),
                shadowOf(register).getResultIntent());

        // Login fills its account field with the registered phone.
        assertEquals(phone, loginView.edAccount.getText().toString());
        loginView.tvLogin.performClick();
        next(MainActivity.class);
        // The phone reaches the local user info after login.
        assertEquals(phone, Constants.localUserInfo.getPhone());
    }
}
