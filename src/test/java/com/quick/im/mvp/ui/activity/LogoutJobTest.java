package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.quick.im.Peer;
import com.quick.im.app.Constants;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.databinding.ActivityAccountSettingBinding;
import com.quick.im.databinding.ActivityLoginBinding;
import com.quick.im.im.IMManager;

import org.junit.Test;

/** Log out from the settings: the server ends the session, the app drops IM and the saved login and shows Login, which logs back in. */
public class LogoutJobTest extends AccountTestBase {

    @Test
    public void loggingOutEndsTheSessionAndReturnsToLogin() {
        String account = register("out");
        MainActivity main = login(account);
        String token = Constants.localUserInfo.getToken();
        ActivityAccountSettingBinding.bind(root(settings(main))).btnLoginOut.performClick();
        LoginActivity login = next(LoginActivity.class);

        assertEquals("100", Peer.s(Peer.api(token, "/api/appUser/getMyUserInfo", "{}"), "code"));
        assertFalse(IMManager.INSTANCE.isConnected());
        assertTrue(TextUtils.isEmpty(SpUtil.getUserInfoFromLocal().getToken()));
        assertTrue(main.isFinishing());
        ActivityLoginBinding form = ActivityLoginBinding.bind(root(login));
        assertEquals(account, form.edAccount.getText().toString());

        form.tvLogin.performClick(); // the saved password is filled in too: straight back in
        next(MainActivity.class);
        waitFor(() -> IMManager.INSTANCE.isConnected() && IMManager.INSTANCE.initSuccess.get());
    }
}
