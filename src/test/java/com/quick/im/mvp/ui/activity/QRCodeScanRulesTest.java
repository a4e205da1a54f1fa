/*
 * Checks two scanner rules on a bare QRCodeScanActivity with no login. A gallery image that holds
 * no code leaves the screen open and shows a snackbar. A camera analysis result finishes the
 * screen with the decoded text. The blank image goes through the same picker listener the job test
 * uses. The camera callback is then fed a ZXing Result built by hand.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.king.camera.scan.AnalyzeResult;
import com.king.camera.scan.CameraScan;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.quick.im.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeScanRulesTest extends AppTest {

    @Test
    public void anImageWithoutACodeKeepsTheScannerOpenAndACameraScanReturnsItsText() throws Exception {
        QRCodeScanActivity scan = Robolectric.buildActivity(QRCodeScanActivity.class).setup().get();
        // The camera scan has to exist after setup, even under Robolectric, before its callback is
        // called directly.
        assertNotNull(scan.getCameraScan());
        File blank = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blank.png");
        // A new TYPE_INT_RGB image is all black, so the saved PNG holds no QR code.
        ImageIO.write(new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB), "png", blank);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps in the first 600 ms of uptime
        scan.findViewById(R.id.c1F).performClick();
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(blank.getPath(), "image/png"));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The scanner reports that no code was found in a snackbar, and the screen must stay open.
        waitFor(() -> "未发现二维码".equals(snackbar(scan)));
        assertFalse(scan.isFinishing());

        // The image bytes are empty and the other arguments are zero or null; the test uses only
        // the Result's text.
        scan.onScanResultCallback(new AnalyzeResult<>(new byte[0], 0, null, new Result("42", null, null, BarcodeFormat.QR_CODE)));
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The text comes back under CameraScan.SCAN_RESULT.
        assertEquals("42", shadowOf(scan).getResultIntent().getStringExtra(CameraScan.SCAN_RESULT));
    }
}
