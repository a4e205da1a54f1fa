package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.quick.im.Peer;
import com.quick.im.app.Constants;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.im.IMManager;

import org.junit.Test;

/** An API answer with code "100" (the session ended on the server) logs the app out to the login screen. */
public class ForcedLogoutTest extends AccountTestBase {

    @Test
    public void code100SignsOut() {
        MainActivity main = login(register("forced"));
        Peer.api(Constants.localUserInfo.getToken(), "/api/appUser/loginOut", "{}");
        me(main).meSivWallet.performClick();
        next(LoginActivity.class);

        assertFalse(IMManager.INSTANCE.isConnected());
        assertTrue(TextUtils.isEmpty(SpUtil.getUserInfoFromLocal().getToken()));
        assertTrue(main.isFinishing());
    }
}
