/*
 * Binds a received location message item: a LinearLayout root holding a location image and a title
 * text. inflate creates the layout and passes its root to bind, which finds both children by ID
 * and either returns a populated holder or throws a NullPointerException naming the first missing
 * ID. The root is exposed twice, through getRoot and as locationLinearLayout.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ConversationItemLocationReceiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView locationImageView;

    /**
     * Same instance as rootView; bind takes it from the root cast rather than a lookup.
     */
    @NonNull
    public final LinearLayout locationLinearLayout;

    @NonNull
    public final TextView locationTitleTextView;

    private ConversationItemLocationReceiveBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView locationImageView, @NonNull LinearLayout locationLinearLayout,
            @NonNull TextView locationTitleTextView) {
        this.rootView = rootView;
        this.locationImageView = locationImageView;
        this.locationLinearLayout = locationLinearLayout;
        this.locationTitleTextView = locationTitleTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemLocationReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemLocationReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToParent false gives the parent's layout parameters without
        // attaching; addView below does the attaching, and needs a non-null parent.
        View root = inflater.inflate(R.layout.m6B, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemLocationReceiveBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup so that after a break it still names the view that
        // failed. The order is bEL then dBS, so with both missing the message names bEL.
        missingId: {
            id = R.id.bEL;
            ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
            if (locationImageView == null) {
                break missingId;
            }

            // Runs after the image lookup, so a missing bEL is reported before a root of the wrong
            // type raises ClassCastException.
            LinearLayout locationLinearLayout = (LinearLayout) rootView;
            id = R.id.dBS;
            TextView locationTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationTitleTextView == null) {
                break missingId;
            }

            return new ConversationItemLocationReceiveBinding((LinearLayout) rootView, locationImageView,
                    locationLinearLayout, locationTitleTextView);
        }
        // Reached only after a break; getResourceName gives the readable name of the ID left in
        // id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
