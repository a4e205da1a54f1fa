/*
 * Binds a layout with a ConstraintLayout root to typed fields for its twelve children: a send
 * label, three guidelines, four image views, a linear layout, a map view, a recycler view and a
 * search label. inflate inflates the layout and forwards the root to bind. bind resolves the
 * children in field order and constructs the binding only if none is missing. Callers then reach
 * every child through these final fields instead of repeated ID lookups. getRoot returns the view
 * that bind received.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.kqndsb.eabiibar.R;

public final class ActivityMyLocationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btSend;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCenterLocation;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final RecyclerView recyclerview;

    @NonNull
    public final TextView tvSearch;

    /**
     * Only bind calls this, after confirming all twelve views exist, so no argument here is ever
     * null.
     */
    private ActivityMyLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btSend,
            @NonNull Guideline guideline, @NonNull Guideline guideline2,
            @NonNull Guideline guideline5, @NonNull ImageView ivBack,
            @NonNull ImageView ivCenterLocation, @NonNull ImageView ivLocation,
            @NonNull ImageView ivSearch, @NonNull LinearLayout linearLayout,
            @NonNull MapView mapView, @NonNull RecyclerView recyclerview,
            @NonNull TextView tvSearch) {
        this.rootView = rootView;
        this.btSend = btSend;
        this.guideline = guideline;
        this.guideline2 = guideline2;
        this.guideline5 = guideline5;
        this.ivBack = ivBack;
        this.ivCenterLocation = ivCenterLocation;
        this.ivLocation = ivLocation;
        this.ivSearch = ivSearch;
        this.linearLayout = linearLayout;
        this.mapView = mapView;
        this.recyclerview = recyclerview;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout stored at construction, the same object that was handed to
        // bind, typed to match the layout's root.
        return rootView;
    }

    @NonNull
    public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for inflating with no parent; the result is unattached and has no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the return value is the inflated root rather than
        // parent. Attaching is done separately below, which lets bind always receive the layout's
        // own root.
        View root = inflater.inflate(R.layout.fJM, parent, false);
        // When this flag is true, parent must be non-null, otherwise addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyLocationBinding bind(@NonNull View rootView) {
        // Resolves each required child view by ID; a missing one throws with its resource name.
        int id;
        // The labeled block acts as a single exit for failures. Each null lookup breaks out to the
        // code after it, with id left at the failing resource ID.
        missingId: {
            // Lookups run in this order and the first one that returns null ends the search, so
            // when several views are absent only the earliest in this sequence is reported.
            id = R.id.bHK;
            TextView btSend = ViewBindings.findChildViewById(rootView, id);
            if (btSend == null) {
                break missingId;
            }

            id = R.id.xLT;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.lZU;
            Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }

            id = R.id.hPH;
            Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
            if (guideline5 == null) {
                break missingId;
            }

            id = R.id.eKP;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.cCM;
            ImageView ivCenterLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivCenterLocation == null) {
                break missingId;
            }

            id = R.id.xTU;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.vQQ;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.dTK;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.kTV;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.yMN;
            RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
            if (recyclerview == null) {
                break missingId;
            }

            id = R.id.t9M;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of another type
            // throws ClassCastException instead of the missing-view error.
            return new ActivityMyLocationBinding((ConstraintLayout) rootView, btSend, guideline,
                    guideline2, guideline5, ivBack, ivCenterLocation, ivLocation, ivSearch,
                    linearLayout, mapView, recyclerview, tvSearch);
        }
        // getResourceName turns the integer ID into its package:type/entry name for the message.
        // If the ID is not in the resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
