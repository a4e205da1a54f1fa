// Stand-in for XXPermissions' Permission: the permission names the app uses.
package com.hjq.permissions;

public final class Permission {

    public static final String READ_EXTERNAL_STORAGE = "android.permission.READ_EXTERNAL_STORAGE";

    public static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";
}
