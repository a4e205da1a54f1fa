/*
 * Keyboard state is worked out again on every measure pass, and listeners fire only when
 * keyboardOpen flips, so repeated passes with the keyboard up notify once. keyboardHeight starts
 * as a 240dp estimate and is overwritten with each measured height while the keyboard is open.
 */
package com.quick.im.mvp.ui.conversation;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A LinearLayout that watches the soft keyboard: while measuring it compares the window's visible
 * frame with the root view's height, and tells its listeners when the keyboard opens or closes.
 * The last seen keyboard height is kept for panels that take the keyboard's place.
 */
public class KeyboardAwareLinearLayout extends LinearLayout {
    /**
     * Filled in place on every measure, not allocated per pass.
     */
    private final Rect rect = new Rect();
    private final List<OnKeyboardShownListener> shownListeners = new ArrayList<>();
    private final List<OnKeyboardHiddenListener> hiddenListeners = new ArrayList<>();
    private final int minKeyboardSize;
    private int keyboardHeight;
    private boolean keyboardOpen;

    public KeyboardAwareLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Gaps at or below this size count as closed; at density 2 the threshold is 200px.
        minKeyboardSize = (int) (100 * getResources().getDisplayMetrics().density);
        keyboardHeight = (int) (240 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // State is updated before super.onMeasure, so listeners run before children are measured
        // in this pass.
        updateKeyboardState();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateKeyboardState() {
        getWindowVisibleDisplayFrame(rect);
        // A root height of 2000 and a visible bottom of 1300 give 700. That is above the
        // threshold, so the keyboard is open with height 700.
        int hidden = getRootView().getHeight() - rect.bottom;
        if (hidden > minKeyboardSize) {
            keyboardHeight = hidden;
            if (!keyboardOpen) {
                keyboardOpen = true;
                // Listeners are iterated over a copy because one may remove itself while being
                // called, as the hidden listener in InputAwareLayout does.
                for (OnKeyboardShownListener listener : new ArrayList<>(shownListeners)) {
                    listener.onKeyboardShown();
                }
            }
        } else if (keyboardOpen) {
            // keyboardHeight keeps its last open value after closing, so a panel opened later gets
            // that size.
            keyboardOpen = false;
            for (OnKeyboardHiddenListener listener : new ArrayList<>(hiddenListeners)) {
                listener.onKeyboardHidden();
            }
        }
    }

    public boolean isKeyboardOpen() {
        return keyboardOpen;
    }

    public int getKeyboardHeight() {
        return keyboardHeight;
    }

    public void addOnKeyboardShownListener(OnKeyboardShownListener listener) {
        shownListeners.add(listener);
    }

    public void addOnKeyboardHiddenListener(OnKeyboardHiddenListener listener) {
        hiddenListeners.add(listener);
    }

    public void removeOnKeyboardHiddenListener(OnKeyboardHiddenListener listener) {
        hiddenListeners.remove(listener);
    }

    public interface OnKeyboardShownListener {
        void onKeyboardShown();
    }

    public interface OnKeyboardHiddenListener {
        void onKeyboardHidden();
    }
}
