/*
 * Builder collects an activity, a style, an optional title and the item actions. create passes
 * them to the private constructor, which inflates the layout for the style and gives the actions
 * to its view. It then wraps the root in a focusable full-screen PopupWindow. show attaches that
 * window over the activity's decor view. The view receives this object, so its rows can call
 * dismiss.
 */
package com.quick.im.mvp.ui.view.popwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quick.im.databinding.PopAlertDialogBinding;
import com.quick.im.databinding.PopDownWindowBinding;
import com.quick.im.databinding.PopUpWindowBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen popup over a dimmed activity listing item actions: at the bottom (PopUp), at the
 * top (PopDown) or in the middle (PopAlert). Tapping a row or the dimmed area closes it.
 */
public class PopWindow {

    public enum PopWindowStyle {
        PopUp,
        PopDown,
        PopAlert
    }

    private final Activity activity;
    private final PopupWindow popupWindow;

    private PopWindow(Builder builder) {
        activity = builder.activity;
        LayoutInflater inflater = LayoutInflater.from(activity);
        View root;
        View contain;
        // Each style has its own binding, but each one exposes a view with setItemActions and a
        // layoutContain area. Any style other than PopDown or PopAlert gets the PopUp layout.
        if (builder.style == PopWindowStyle.PopDown) {
            PopDownWindowBinding binding = PopDownWindowBinding.inflate(inflater);
            // popupWindow is only assigned further down. That causes no problem here, because rows
            // call dismiss only on a later tap.
            binding.popDownView.setItemActions(builder.title, builder.actions, this);
            root = binding.getRoot();
            contain = binding.layoutContain;
        } else if (builder.style == PopWindowStyle.PopAlert) {
            PopAlertDialogBinding binding = PopAlertDialogBinding.inflate(inflater);
            binding.popAlertView.setItemActions(builder.title, builder.actions, this);
            root = binding.getRoot();
            contain = binding.layoutContain;
        } else {
            PopUpWindowBinding binding = PopUpWindowBinding.inflate(inflater);
            binding.popUpView.setItemActions(builder.title, builder.actions, this);
            root = binding.getRoot();
            contain = binding.layoutContain;
        }
        // The card sets itself clickable, so only taps outside it reach layoutContain and close
        // the window.
        contain.setOnClickListener(v -> dismiss());
        // The last argument makes the window focusable, so it takes touch and key input such as
        // Back.
        popupWindow = new PopupWindow(root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
    }

    public void show() {
        // The decor view supplies the window token. NO_GRAVITY at 0,0 with MATCH_PARENT size
        // covers the screen.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public static class Builder {
        private final Activity activity;
        /**
         * PopUp unless setStyle changes it.
         */
        private PopWindowStyle style = PopWindowStyle.PopUp;
        private CharSequence title;
        /**
         * Rows appear in the order they were added. Duplicates are kept.
         */
        private final List<PopItemAction> actions = new ArrayList<>();

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setStyle(PopWindowStyle style) {
            this.style = style;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder addItemAction(PopItemAction action) {
            actions.add(action);
            return this;
        }

        public PopWindow create() {
            return new PopWindow(this);
        }
    }
}
