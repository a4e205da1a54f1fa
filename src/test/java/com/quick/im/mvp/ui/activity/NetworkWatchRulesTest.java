/*
 * After login, takes the network callback registered with the ConnectivityManager and calls it by
 * hand. onLost must stop NettyService, and onAvailable must start it again. Robolectric records
 * those service stops and starts on the application.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;

import com.quick.im.AppTest;
import com.quick.im.app.service.NettyService;
import com.quick.im.app.utils.ServiceUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowNetwork;

public class NetworkWatchRulesTest extends AppTest {

    @Test
    public void losingTheNetworkStopsTheImServiceAndItsReturnStartsItAgain() {
        MainActivity main = login(register("network"));
        ConnectivityManager.NetworkCallback watch = shadowOf(ServiceUtil.getConnectivityManager(main)).getNetworkCallbacks()
                .iterator().next();
        // The same fake Network object is passed to both calls.
        Network network = ShadowNetwork.newInstance(1);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        watch.onLost(network);
        // getNextStoppedService returns the next stop that Robolectric recorded, so this is the
        // stop caused by onLost.
        assertEquals(NettyService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
        watch.onAvailable(network);
        // getNextStartedService is checked after onAvailable, so the start must come from the
        // network's return.
        assertEquals(NettyService.class.getName(), app.getNextStartedService().getComponent().getClassName());
    }
}
