/*
 * Fetches the platform ConnectivityManager from the given context's system services. The context
 * must not be null.
 */
package com.quick.im.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;

public class ServiceUtil {

    public static ConnectivityManager getConnectivityManager(Context context) {
        return (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }
}
