/*
 * Holds three integer IDs of XML resources as compile-time constants.
 */
package com.quick.im;

public final class R$xml {
    public static final int file_paths = 0x7f130000;
    public static final int network_security_config = 0x7f130002;
    public static final int paths = 0x7f130003;

    private R$xml() {
    }
}
