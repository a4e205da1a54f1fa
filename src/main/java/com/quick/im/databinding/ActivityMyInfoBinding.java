/*
 * Holds typed references to the children of an inflated layout whose root is a LinearLayout: two
 * SettingItemView rows and a CommonTitleView. There are two ways in. inflate builds the view tree
 * and hands its root to bind, or a caller passes bind a view already inflated from this layout.
 * bind looks the children up once, in a fixed order, and builds the object only when every lookup
 * succeeds. All fields are final, so the references stay fixed for the binding's lifetime.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;
import com.quick.im.mvp.ui.view.SettingItemView;

public final class ActivityMyInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SettingItemView sivMyInfoHead;

    @NonNull
    public final SettingItemView sivMyInfoName;

    @NonNull
    public final CommonTitleView titleView;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityMyInfoBinding(@NonNull LinearLayout rootView,
            @NonNull SettingItemView sivMyInfoHead, @NonNull SettingItemView sivMyInfoName,
            @NonNull CommonTitleView titleView) {
        this.rootView = rootView;
        this.sivMyInfoHead = sivMyInfoHead;
        this.sivMyInfoName = sivMyInfoName;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the inflated view itself rather than
        // parent, which is what bind needs. Parent, when given, still supplies the layout params.
        View root = inflater.inflate(R.layout.zAG, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyInfoBinding bind(@NonNull View rootView) {
        // Resolves each required child view by ID; a missing one throws with its resource name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor, while id
        // still holds the ID that failed.
        missingId: {
            id = R.id.qWG;
            SettingItemView sivMyInfoHead = ViewBindings.findChildViewById(rootView, id);
            if (sivMyInfoHead == null) {
                break missingId;
            }

            id = R.id.tFF;
            SettingItemView sivMyInfoName = ViewBindings.findChildViewById(rootView, id);
            if (sivMyInfoName == null) {
                break missingId;
            }

            id = R.id.z8B;
            CommonTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityMyInfoBinding((LinearLayout) rootView, sivMyInfoHead, sivMyInfoName,
                    titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
