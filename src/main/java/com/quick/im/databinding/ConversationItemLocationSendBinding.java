/*
 * Binds a sent location message item, shaped like the received one: a LinearLayout root with a
 * location image and a title text. inflate creates the layout and hands the root to bind. bind
 * resolves the two children by ID and returns a holder with all fields set or throws a
 * NullPointerException naming the first missing ID. The child IDs match the received variant, but
 * the two classes are separate types.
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

public final class ConversationItemLocationSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView locationImageView;

    /**
     * Same object as rootView, taken from the cast in bind.
     */
    @NonNull
    public final LinearLayout locationLinearLayout;

    @NonNull
    public final TextView locationTitleTextView;

    private ConversationItemLocationSendBinding(@NonNull LinearLayout rootView,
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
    public static ConversationItemLocationSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemLocationSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, not the inflater, so attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.aJV, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemLocationSendBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is written to id before its lookup, which lets the single error path after the
        // block name the missing view. bEL is checked before dBS, so bEL wins when both are
        // absent.
        missingId: {
            id = R.id.bEL;
            ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
            if (locationImageView == null) {
                break missingId;
            }

            // The root cast follows the first lookup; a wrong root type with bEL present throws
            // ClassCastException here.
            LinearLayout locationLinearLayout = (LinearLayout) rootView;
            id = R.id.dBS;
            TextView locationTitleTextView = ViewBindings.findChildViewById(rootView, id);
            if (locationTitleTextView == null) {
                break missingId;
            }

            return new ConversationItemLocationSendBinding((LinearLayout) rootView, locationImageView,
                    locationLinearLayout, locationTitleTextView);
        }
        // The numeric ID left in id is resolved to its resource name so the exception says which
        // view was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
