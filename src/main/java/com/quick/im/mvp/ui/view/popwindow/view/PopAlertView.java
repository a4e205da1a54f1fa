package com.quick.im.mvp.ui.view.popwindow.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The PopUpView cards as a centred alert, inset 40dp from the screen sides.
 */
public class PopAlertView extends PopUpView {

    public PopAlertView(Context context) {
        this(context, null);
    }

    public PopAlertView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        int side = (int) (40 * getResources().getDisplayMetrics().density + 0.5f);
        setPadding(side, getPaddingTop(), side, getPaddingBottom());
    }
}
