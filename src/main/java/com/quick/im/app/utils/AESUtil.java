/*
 * Encrypts and decrypts strings with AES using one fixed key built from SECRET_KEY, and wraps the
 * ciphertext in Base64 so it can travel as text. Both methods build a fresh key spec and Cipher on
 * each call and share no state. decrypt accepts only what encrypt produced with the same key and
 * transformation.
 */
package com.quick.im.app.utils;

import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    private static final String SECRET_KEY = "REPLACE_WITH_32_BYTE_SECRET_KEY!";
    private static final int KEY_SIZE = 128;
    private static final String ALGORITHM = "AES";

    public static String encrypt(String plainText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // The AES key size follows from the byte count of SECRET_KEY: 16, 24 or 32 bytes. Any
        // other length makes init throw InvalidKeyException.
        SecretKeySpec secretKeySpec = new SecretKeySpec(SECRET_KEY.getBytes(), ALGORITHM);
        // A bare "AES" transformation lets the provider choose its default mode and padding, so
        // both methods must resolve it the same way.
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        byte[] encryptedBytes = cipher.doFinal(plainText.getBytes());
        // Base64.DEFAULT inserts line breaks into long output, and decode with the same flag
        // accepts them.
        return Base64.encodeToString(encryptedBytes, Base64.DEFAULT);
    }

    public static String decrypt(String encryptedText) throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec secretKeySpec = new SecretKeySpec(SECRET_KEY.getBytes(), ALGORITHM);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
        byte[] encryptedBytes = Base64.decode(encryptedText, Base64.DEFAULT);
        byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
        return new String(decryptedBytes);
    }
}
