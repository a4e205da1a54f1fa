/*
 * Opens as a view in the keyboard's place, taking the height it is given, and hides by becoming
 * GONE.
 */
package com.quick.im.mvp.ui.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A panel that opens in the soft keyboard's place, with the keyboard's height.
 */
public class KeyboardHeightFrameLayout extends FrameLayout implements InputAwareLayout.InputView {

    public KeyboardHeightFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void show(int height, boolean immediate) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // A height of 0, or missing layout params, keeps the current height.
        if (height > 0 && params != null) {
            params.height = height;
            setLayoutParams(params);
        }
        setVisibility(VISIBLE);
    }

    @Override
    public void hide(boolean immediate) {
        setVisibility(GONE);
    }
}
