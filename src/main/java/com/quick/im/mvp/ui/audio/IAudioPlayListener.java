/*
 * Callback contract receiving the audio Uri when playback starts, stops or completes.
 */
package com.quick.im.mvp.ui.audio;

import android.net.Uri;

public interface IAudioPlayListener {
    void onStart(Uri uri);

    void onStop(Uri uri);

    void onComplete(Uri uri);
}
