package com.quick.im.mvp.ui.view.popwindow;

import android.content.Context;

import androidx.annotation.StringRes;

/**
 * One row of a PopWindow: its text, its style and what a tap does. Any tap also closes the window.
 */
public class PopItemAction {

    public enum PopItemStyle {
        Normal,
        /** Shown apart, below the other rows. */
        Cancel
    }

    public interface OnClickListener {
        void onClick();
    }

    private final CharSequence text;
    private final int textRes;
    private final PopItemStyle style;
    private final OnClickListener onClickListener;

    public PopItemAction(CharSequence text, PopItemStyle style, OnClickListener onClickListener) {
        this.text = text;
        this.textRes = 0;
        this.style = style;
        this.onClickListener = onClickListener;
    }

    public PopItemAction(@StringRes int textRes, PopItemStyle style) {
        this.text = null;
        this.textRes = textRes;
        this.style = style;
        this.onClickListener = null;
    }

    public CharSequence getText(Context context) {
        return text != null ? text : context.getText(textRes);
    }

    public PopItemStyle getStyle() {
        return style;
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }
}
