/*
 * Drives adding a friend through the QR scanner, start to finish. The chat list's more button
 * opens a popup, and one entry in it starts QRCodeScanActivity. The test hands that scanner an
 * image whose QR code holds bob's id. The scanner's result is replayed into MainActivity, which
 * opens bob's contact page. Starting a conversation there must make bob receive a sysFriend frame
 * from me. qrImage makes the image by encoding text with ZXing and writing it as a PNG into the
 * app cache.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.kqndsb.eabiibar.R;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityContactDetailBinding;
import com.quick.im.databinding.FragmentConversationListBinding;
import com.quick.im.mvp.ui.fragment.ConversationListFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/**
 * Native graphics mode makes Robolectric decode real bitmaps from files instead of shadowing them.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCodeScanJobTest extends AppTest {

    @Test
    public void aQrCodePickedFromTheGalleryOpensThatUserToBefriend() throws Exception {
        // Only bob is connected, because only bob is awaited at the end.
        Peer me = Peer.create("me"), bob = Peer.create("bob").connect();
        MainActivity main = login(me.account);
        // The first fragment of MainActivity's manager is cast to the conversation list, so the
        // cast fails if any other fragment comes first.
        ConversationListFragment chats = (ConversationListFragment) main.getSupportFragmentManager().getFragments().get(0);
        FragmentConversationListBinding.bind(chats.getView()).btnMore.performClick();
        // getLatestPopupWindow returns the application's latest popup, so this tap has to follow
        // the btnMore click directly; vEL is the entry that leads to the scanner.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.vEL).performClick();
        QRCodeScanActivity scan = next(QRCodeScanActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps in the first 600 ms of uptime
        scan.findViewById(R.id.c1F).performClick();
        // The picker UI is not driven. One LocalMedia goes straight to the selector's result
        // listener, as the picker would deliver it.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(qrImage(bob.id).getPath(), "image/png"));
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        // The scanner has to finish with RESULT_OK. Robolectric does not route results between
        // activities, so the result is replayed into MainActivity with the scanner's own intent as
        // the request.
        ShadowActivity result = shadowOf(scan);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        shadowOf(main).receiveResult(scan.getIntent(), result.getResultCode(), result.getResultIntent());
        ActivityContactDetailBinding detail = ActivityContactDetailBinding.bind(root(next(ContactDetailActivity.class)));
        // The detail page fills the name in later, so the test polls until the name reads bob's
        // account.
        waitFor(() -> bob.account.equals(detail.tvName.getText().toString()));
        detail.btnStartConversation.performClick();
        // Success is checked on bob's side: a frame whose sysType is sysFriend and whose nested
        // jsonObject names me as fromUserId.
        bob.await(f -> "sysFriend".equals(Peer.s(f, "sysType")) && me.id.equals(Peer.s(f.getAsJsonObject("jsonObject"), "fromUserId")));
    }

    /**
     * Each call overwrites the same qr.png in the cache dir, so a test that needs two images has
     * to use the first file before the second call.
     */
    static File qrImage(String text) throws Exception {
        // ZXing returns a 300 by 300 module grid scaled to pixels, so the loops below read exactly
        // one bit per pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                // A set bit becomes black (0) and a clear bit becomes white (0xFFFFFF), the usual
                // dark-on-light form.
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
