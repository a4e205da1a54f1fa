/*
 * Registers and logs in a new user, waits for the static web settings to be set, then opens the
 * Discover tab, which is tab 2 of MainActivity. Tapping the first of its two link rows must hide
 * the list, show the web view and load that row's page.
 */
package com.quick.im.mvp.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.quick.im.AppTest;
import com.quick.im.app.Constants;
import com.quick.im.databinding.FragmentDiscoverBinding;
import com.quick.im.mvp.ui.activity.MainActivity;

import org.junit.Test;

public class DiscoverJobTest extends AppTest {

    @Test
    public void tappingALinkOpensItsPageInTheWebView() {
        MainActivity main = login(register("discover"));
        waitFor(() -> Constants.webSettingInfo != null);
        FragmentDiscoverBinding discover = FragmentDiscoverBinding.bind(tab(main, 2, DiscoverFragment.class).getView());
        // The list must hold exactly two rows. The first opens directly, while the second asks for
        // a password, as DiscoverRulesTest shows.
        waitFor(() -> discover.lvDiscovery.getChildCount() == 2);
        discover.lvDiscovery.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, discover.wbDiscovery.getVisibility());
        assertEquals(View.GONE, discover.lvDiscovery.getVisibility());
        assertEquals("http://127.0.0.1:80/storage/standin/discover.html", shadowOf(discover.wbDiscovery).getLastLoadedUrl());
    }
}
