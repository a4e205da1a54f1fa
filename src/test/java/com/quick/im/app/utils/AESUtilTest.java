package com.quick.im.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Secret chat messages go over the wire through AESUtil: what one side encrypts the other decrypts. */
@RunWith(RobolectricTestRunner.class)
public class AESUtilTest {

    @Test
    public void encryptedTextDecryptsToTheOriginal() throws Exception {
        String text = "你好, secret 123";
        String sealed = AESUtil.encrypt(text);
        assertNotEquals(text, sealed);
        assertEquals(text, AESUtil.decrypt(sealed));
    }
}
