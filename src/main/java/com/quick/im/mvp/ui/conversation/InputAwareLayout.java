package com.quick.im.mvp.ui.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Root of the conversation screen. It shows either the soft keyboard or one attached input view
 * (the emotion or extension panel) in the keyboard's place, never both.
 */
public class InputAwareLayout extends KeyboardAwareLinearLayout implements KeyboardAwareLinearLayout.OnKeyboardShownListener {
    private InputView current;

    public InputAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnKeyboardShownListener(this);
    }

    @Override
    public void onKeyboardShown() {
        hideAttachedInput(true);
    }

    /**
     * Shows input in place of the keyboard. With the keyboard open, the keyboard closes first and
     * the input opens once it is gone.
     */
    public void show(EditText imeTarget, InputView input) {
        if (isKeyboardOpen()) {
            hideSoftkey(imeTarget, () -> {
                hideAttachedInput(true);
                input.show(getKeyboardHeight(), true);
                current = input;
            });
        } else {
            if (current != null && current != input) {
                current.hide(true);
            }
            input.show(getKeyboardHeight(), current != null);
            current = input;
        }
    }

    public InputView getCurrentInput() {
        return current;
    }

    public void hideAttachedInput(boolean instant) {
        if (current != null) {
            current.hide(instant);
        }
        current = null;
    }

    public void showSoftkey(EditText inputTarget) {
        hideAttachedInput(true);
        inputTarget.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputTarget, 0);
    }

    /**
     * runAfterHidden, when given, runs once the keyboard has reported closing.
     */
    public void hideSoftkey(EditText inputTarget, Runnable runAfterHidden) {
        if (runAfterHidden != null && isKeyboardOpen()) {
            addOnKeyboardHiddenListener(new OnKeyboardHiddenListener() {
                @Override
                public void onKeyboardHidden() {
                    removeOnKeyboardHiddenListener(this);
                    runAfterHidden.run();
                }
            });
        } else if (runAfterHidden != null) {
            post(runAfterHidden);
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(inputTarget.getWindowToken(), 0);
    }

    public interface InputView {
        void show(int height, boolean immediate);

        void hide(boolean immediate);
    }
}
