/*
 * Gives typed access to five children of a layout rooted in a LinearLayout: a ConstraintLayout
 * container, two image views and two text views. inflate inflates the layout and forwards the root
 * to bind. bind looks the children up one by one and builds the binding only if every lookup
 * succeeds, otherwise it throws with the first missing ID's name. All references are final once
 * the private constructor sets them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ActivityQrcodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clQrcodeContainer;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final ImageView ivMyQrcode;

    @NonNull
    public final TextView tvQrcodeSavePic;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only bind invokes this, so each view passed in has already been found and is non-null.
     */
    private ActivityQrcodeBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clQrcodeContainer, @NonNull ImageView ivHead,
            @NonNull ImageView ivMyQrcode, @NonNull TextView tvQrcodeSavePic,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.clQrcodeContainer = clQrcodeContainer;
        this.ivHead = ivHead;
        this.ivMyQrcode = ivMyQrcode;
        this.tvQrcodeSavePic = tvQrcodeSavePic;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the new root view rather than parent,
        // and bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.xTR, parent, false);
        // When attaching, parent must be non-null, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodeBinding bind(@NonNull View rootView) {
        // Resolves each required child view by ID; a missing one throws with its resource name.
        int id;
        // Breaking out of this block on a null lookup jumps to the throw below, with id holding
        // the ID that was not found.
        missingId: {
            id = R.id.jJT;
            ConstraintLayout clQrcodeContainer = ViewBindings.findChildViewById(rootView, id);
            if (clQrcodeContainer == null) {
                break missingId;
            }

            id = R.id.mCB;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.jCE;
            ImageView ivMyQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivMyQrcode == null) {
                break missingId;
            }

            id = R.id.i9B;
            TextView tvQrcodeSavePic = ViewBindings.findChildViewById(rootView, id);
            if (tvQrcodeSavePic == null) {
                break missingId;
            }

            id = R.id.eBU;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; a different root type throws
            // ClassCastException here.
            return new ActivityQrcodeBinding((LinearLayout) rootView, clQrcodeContainer, ivHead,
                    ivMyQrcode, tvQrcodeSavePic, tvUserName);
        }
        // Converts the integer ID to its package:type/entry form for the message. An ID absent
        // from the resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
