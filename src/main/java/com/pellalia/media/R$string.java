/*
 * Holds one integer resource constant; the private constructor blocks instantiation.
 */
package com.pellalia.media;

public final class R$string {
    public static final int app_name = 2131755353;

    private R$string() {
    }
}
