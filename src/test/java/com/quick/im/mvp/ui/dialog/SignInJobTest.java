/*
 * Checks the sign-in popup shown after login. The popup must appear again after the main activity
 * is recreated and show an amount from the server, and a click must sign the user in. Success is
 * judged in two ways: by the toast the app shows, and by the server's sign record.
 */
package com.quick.im.mvp.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.mvp.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class SignInJobTest extends AppTest {

    @Test
    public void thePopupAtStartSignsMeInForToday() {
        Peer me = Peer.create("sign");
        MainActivity first = login(me.account);
        waitFor(() -> first.getSupportFragmentManager().findFragmentByTag("SIGN_DIALOG") != null);
        shown.recreate(); // the screen turns while the popup shows: the app shows it again
        // The recreated activity is a new instance, so the popup is looked up on it and not on the
        // one returned by login.
        MainActivity main = (MainActivity) shown.get();
        View[] popup = new View[1];
        waitFor(() -> {
            SignDialog d = (SignDialog) main.getSupportFragmentManager().findFragmentByTag("SIGN_DIALOG");
            return d != null && (popup[0] = d.getView()) != null;
        });
        assertEquals("0.10元", ((TextView) popup[0].findViewById(R.id.hME)).getText().toString());
        popup[0].findViewById(R.id.gAK).performClick();
        // The toast alone could come from the app's own state, so the server record is read back
        // next.
        waitFor(() -> "已签到".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sign = me.api("/api/activity/getSignMessage", "{}").getAsJsonObject("data");
        assertTrue(sign.get("todaySign").getAsBoolean());
        // The count is 1 because this account is new and signs in here for the first time.
        assertEquals(1, sign.get("checkInsDay").getAsInt());
    }
}
