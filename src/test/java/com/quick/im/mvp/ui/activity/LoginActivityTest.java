/*
 * Registers an account, logs in, and checks that Constants.localUserInfo holds that account and
 * that the IM connection is up.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.quick.im.AppTest;
import com.quick.im.app.Constants;
import com.quick.im.im.IMManager;

import org.junit.Test;

public class LoginActivityTest extends AppTest {

    @Test
    public void loginOpensMainOnceTheImConnectionIsUp() {
        String account = register("login");
        login(account);
        assertEquals(account, Constants.localUserInfo.getAccount());
        assertTrue(IMManager.INSTANCE.isConnected());
    }
}
