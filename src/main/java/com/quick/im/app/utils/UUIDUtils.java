package com.quick.im.app.utils;

import java.util.UUID;

/**
 * Short ids made from a random UUID: each of its eight 4-hex-digit groups picks one of 62
 * letters and digits, giving an 8-character id.
 */
public class UUIDUtils {
    private static final char[] CHARS = "abcdefghijklmnopqrstuvwxyz0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    public static String generateShortUuid() {
        String uuid = UUID.randomUUID().toString().replace("-", "");
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 8; i++) {
            int x = Integer.parseInt(uuid.substring(i * 4, i * 4 + 4), 16);
            sb.append(CHARS[x % CHARS.length]);
        }
        return sb.toString();
    }
}
