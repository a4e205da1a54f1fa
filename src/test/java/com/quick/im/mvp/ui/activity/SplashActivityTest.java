/*
 * Covers the two ways the splash start can end. With the default line list, it reaches
 * LoginActivity with the settings loaded (oss style 2) and a device id stored. With a local
 * HttpServer serving two addresses that both fail, no line works and a dialog shows the no-address
 * tip. Config.LINES_URL is swapped for that run and restored in finally.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.kqndsb.eabiibar.R;
import com.quick.im.AppTest;
import com.quick.im.app.Config;
import com.quick.im.app.utils.SpUtil;
import com.quick.im.app.utils.TabUtils;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetSocketAddress;

public class SplashActivityTest extends AppTest {

    @Test
    public void startPicksAWorkingLineLoadsTheSettingsAndOpensLogin() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(LoginActivity.class);
        // The oss style comes from the settings fetched during start, so 2 shows they were loaded.
        assertEquals(2, TabUtils.getOssStyle());
        assertFalse(SpUtil.getDeviceId().isEmpty());
    }

    @Test
    public void aLineListWhoseLinesAllFailShowsTheTip() throws Exception {
        // Port 0 lets the system choose a free port, which is read back later through getAddress.
        HttpServer lines = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Both listed addresses are expected to fail, and the tip depends on that.
        byte[] list = "http://127.0.0.1:1/,http://127.0.0.1:9/".getBytes();
        lines.createContext("/list.txt", exchange -> {
            // The exact length is sent so the client reads the whole list.
            exchange.sendResponseHeaders(200, list.length);
            exchange.getResponseBody().write(list);
            exchange.close();
        });
        lines.start();
        String saved = Config.LINES_URL;
        // LINES_URL is static, so it has to be restored, or later tests in the same JVM would load
        // this list.
        Config.LINES_URL = "http://127.0.0.1:" + lines.getAddress().getPort() + "/list.txt";
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            // The tip arrives only after both lines have failed, so the test polls for the dialog.
            waitFor(() -> ShadowDialog.getLatestDialog() != null);
            TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.dOZ);
            assertEquals("没有可用的地址,请联系管理员！", message.getText().toString());
        } finally {
            Config.LINES_URL = saved;
            // stop(0) shuts the server at once, without waiting for open exchanges.
            lines.stop(0);
        }
    }
}
