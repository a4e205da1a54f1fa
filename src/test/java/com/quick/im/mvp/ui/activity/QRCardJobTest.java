/*
 * Opens the user's QR card from the Me tab and checks that the name shown is the account and that
 * the code shown decodes to the user id. It then saves the card and decodes the JPEG written as
 * my_qrcode.jpg in the cache directory. Both images go through the same ZXing decode, which needs
 * real pixels.
 */
package com.quick.im.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.quick.im.AppTest;
import com.quick.im.Peer;
import com.quick.im.databinding.ActivityQrcodeBinding;
import com.quick.im.databinding.FragmentMeBinding;
import com.quick.im.mvp.ui.fragment.MeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/**
 * Native graphics mode makes Robolectric bitmaps hold real pixels, which both decodes depend on.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QRCardJobTest extends AppTest {

    @Test
    public void myCardShowsACodeOfMyUserIdAndSavesItAsAnImage() throws Exception {
        Peer me = Peer.create("card");
        FragmentMeBinding tab = FragmentMeBinding.bind(tab(login(me.account), 3, MeFragment.class).getView());
        // Write permission is granted before the tap, so saving proceeds.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tab.meSivQrcode.performClick();
        QRCodeActivity card = next(QRCodeActivity.class);
        ActivityQrcodeBinding binding = ActivityQrcodeBinding.bind(root(card));
        assertEquals(me.account, binding.tvUserName.getText().toString());
        assertEquals(me.id, decode(((BitmapDrawable) binding.ivMyQrcode.getDrawable()).getBitmap()));
        binding.tvQrcodeSavePic.performClick();
        BufferedImage saved = ImageIO.read(new File(card.getCacheDir(), "my_qrcode.jpg"));
        int w = saved.getWidth(), h = saved.getHeight();
        // getRGB with a scan size of w returns ARGB ints row by row, the layout that
        // Bitmap.getPixels gives, so both images share one decode.
        assertEquals(me.id, decode(w, h, saved.getRGB(0, 0, w, h, null, 0, w)));
        // "图片保存成功" is the toast confirming that the image was saved.
        assertEquals("图片保存成功", ShadowToast.getTextOfLatestToast());
    }

    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // One int per pixel, w * h in all, with a row stride of w.
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return decode(w, h, pixels);
    }

    private static String decode(int w, int h, int[] pixels) throws Exception {
        // HybridBinarizer turns luminance into black and white for QRCodeReader, whose decode
        // throws when no code is found.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, pixels)))).getText();
    }
}
