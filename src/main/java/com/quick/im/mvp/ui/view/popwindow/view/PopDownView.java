package com.quick.im.mvp.ui.view.popwindow.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * The PopUpView cards for a window that drops from the top (its layout places it there).
 */
public class PopDownView extends PopUpView {

    public PopDownView(Context context) {
        super(context);
    }

    public PopDownView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
