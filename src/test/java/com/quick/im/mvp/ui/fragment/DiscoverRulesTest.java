/*
 * Checks that the second Discover link is guarded by a password prompt. A wrong entry shows a
 * toast and leaves the web view hidden, while the right one opens the same page the first link
 * opens. enter() makes one attempt: it taps the row, types into the latest dialog's text field and
 * presses that dialog's button.
 */
package com.quick.im.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.databinding.FragmentDiscoverBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DiscoverRulesTest extends AppTest {

    private static void enter(FragmentDiscoverBinding discover, String password) {
        discover.lvDiscovery.getChildAt(1).performClick();
        // The prompt is taken as the most recently shown dialog, so it must be the only dialog
        // opened by the tap.
        Dialog prompt = ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.l6P)).setText(password);
        prompt.findViewById(R.id.d_O).performClick();
    }

    @Test
    public void aLinkWithAPasswordOpensOnlyWithTheRightOne() {
        FragmentDiscoverBinding discover = FragmentDiscoverBinding.bind(tab(login(register("secret")), 2, DiscoverFragment.class).getView());
        waitFor(() -> discover.lvDiscovery.getChildCount() == 2);
        enter(discover, "1234");
        // The toast means "wrong password". The web view must stay hidden after that refusal.
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, discover.wbDiscovery.getVisibility());
        enter(discover, "8888");
        assertEquals(View.VISIBLE, discover.wbDiscovery.getVisibility());
        assertEquals("http://127.0.0.1:80/storage/standin/discover.html", shadowOf(discover.wbDiscovery).getLastLoadedUrl());
    }
}
