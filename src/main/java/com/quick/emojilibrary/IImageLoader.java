/*
 * Callback contract for loading an image from a URL into an ImageView.
 */
package com.quick.emojilibrary;

import android.content.Context;
import android.widget.ImageView;

public interface IImageLoader {
    void displayImage(Context mContext, String img_url, ImageView imageView);

}
