package com.quick.im.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's TabLayout, used for the red envelope type tabs.
 */
public class MyTableLayout extends TabLayout {

    public MyTableLayout(Context context) {
        super(context);
    }

    public MyTableLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
