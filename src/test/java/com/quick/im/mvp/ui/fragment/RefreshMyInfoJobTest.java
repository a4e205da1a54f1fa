/*
 * Reads the balance shown in the Me tab's wallet row, then has the server credit the account
 * through the API without the app knowing. It then checks that tapping the row fetches the user
 * info again, updating both the label and the static user info.
 */
package com.quick.im.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.app.Constants;
import com.quick.im.databinding.FragmentMeBinding;

import org.junit.Test;

public class RefreshMyInfoJobTest extends AppTest {

    @Test
    public void tappingTheWalletRowFetchesMyInfoWithTheNewBalance() {
        Peer me = Peer.create("wallet");
        FragmentMeBinding tab = FragmentMeBinding.bind(tab(login(me.account), 3, MeFragment.class).getView());
        // Child 2 of the row is its value text, and this reference is kept so the wait below can
        // poll it.
        TextView balance = (TextView) tab.meSivWallet.getChildAt(2);
        assertEquals("1000.00", balance.getText().toString());
        me.api("/api/activity/getSignInDay", "{}"); // the server credits 0.10 to my account
        tab.meSivWallet.performClick();
        waitFor(() -> "1000.10".equals(balance.getText().toString()));
        assertEquals("1000.10", Constants.localUserInfo.getBalance());
    }
}
