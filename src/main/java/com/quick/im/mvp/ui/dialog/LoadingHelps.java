/*
 * Wraps one non-cancelable loading dialog and nests overlapping requests: while it shows, extra
 * show() calls raise count and dismiss() lowers it first. Example: three shows leave count at 2,
 * so only the third dismiss closes the dialog.
 */
package com.quick.im.mvp.ui.dialog;

import android.content.Context;

public class LoadingHelps {

    private ImLoadingDialog loading;
    private int count = 0;
    private Context context;

    public LoadingHelps(Context context) {
        this.context = context;

        loading = new ImLoadingDialog.Builder(context).setCancelable(false).build();
    }

    public void show() {
        if (loading.isShowing()) {
            count++;
        } else {
            loading.show();
        }
    }

    public void dismiss() {
        if (count > 0) {
            count--;
        } else {
            if (loading.isShowing()) {
                loading.dismiss();
            }
        }
    }

    public void onDestroy() {
        if (loading.isShowing()) {
            loading.dismiss();
        }
    }

}
