/*
 * Exposes five children of a layout rooted in a LinearLayout as typed fields: three
 * ConstraintLayout sections and two image views. inflate inflates the layout and passes the root
 * to bind. bind resolves the children in declaration order and constructs the binding only when
 * all five exist. If one is missing, it throws naming the first absent ID. After construction the
 * fields are final, so callers can reuse them without further lookups.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ActivityNewMsgNoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clMsgNoNotifi;

    @NonNull
    public final ConstraintLayout clNewMsgNotifi;

    @NonNull
    public final ConstraintLayout clReceiveChuo;

    @NonNull
    public final ImageView ivChuo;

    @NonNull
    public final ImageView ivMsg;

    /**
     * Called only from bind, after all five lookups have returned non-null views.
     */
    private ActivityNewMsgNoBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clMsgNoNotifi, @NonNull ConstraintLayout clNewMsgNotifi,
            @NonNull ConstraintLayout clReceiveChuo, @NonNull ImageView ivChuo,
            @NonNull ImageView ivMsg) {
        this.rootView = rootView;
        this.clMsgNoNotifi = clMsgNoNotifi;
        this.clNewMsgNotifi = clNewMsgNotifi;
        this.clReceiveChuo = clReceiveChuo;
        this.ivChuo = ivChuo;
        this.ivMsg = ivMsg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewMsgNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewMsgNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root itself. That is the view bind
        // expects, even when a parent is supplied for layout params.
        View root = inflater.inflate(R.layout.s2H, parent, false);
        // Requesting attachment requires a non-null parent, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewMsgNoBinding bind(@NonNull View rootView) {
        // Resolves each required child view by ID; a missing one throws with its resource name.
        int id;
        // Each null lookup breaks out of this block, skipping the constructor. id keeps the
        // failing ID for the error message.
        missingId: {
            id = R.id.tUK;
            ConstraintLayout clMsgNoNotifi = ViewBindings.findChildViewById(rootView, id);
            if (clMsgNoNotifi == null) {
                break missingId;
            }

            id = R.id.dTE;
            ConstraintLayout clNewMsgNotifi = ViewBindings.findChildViewById(rootView, id);
            if (clNewMsgNotifi == null) {
                break missingId;
            }

            id = R.id.qJL;
            ConstraintLayout clReceiveChuo = ViewBindings.findChildViewById(rootView, id);
            if (clReceiveChuo == null) {
                break missingId;
            }

            id = R.id.eDR;
            ImageView ivChuo = ViewBindings.findChildViewById(rootView, id);
            if (ivChuo == null) {
                break missingId;
            }

            id = R.id.iTM;
            ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMsg == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type fails here with
            // ClassCastException.
            return new ActivityNewMsgNoBinding((LinearLayout) rootView, clMsgNoNotifi,
                    clNewMsgNotifi, clReceiveChuo, ivChuo, ivMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
