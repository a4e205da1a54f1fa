/*
 * Maps a layout rooted in a LinearLayout to four typed children: a CommonTitleView, a map view and
 * two text views. inflate inflates the layout and hands the root to bind. bind finds each child in
 * order and builds the binding only when all four are present; otherwise it throws naming the
 * first missing ID. The fields are final and are set once by the private constructor.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps2d.MapView;
import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;

public final class ActivityMyLocationShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleView ctv;

    @NonNull
    public final MapView mapView;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    /**
     * Reachable only through bind, so every argument has already been checked for null.
     */
    private ActivityMyLocationShowBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleView ctv, @NonNull MapView mapView, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ctv = ctv;
        this.mapView = mapView;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyLocationShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyLocationShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the new root, not parent.
        // Attaching happens afterwards only when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.dGV, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyLocationShowBinding bind(@NonNull View rootView) {
        // Resolves each required child view by ID; a missing one throws with its resource name.
        int id;
        // A null lookup breaks out of this block to the throw below, with id still naming the view
        // that failed.
        missingId: {
            id = R.id.mFS;
            CommonTitleView ctv = ViewBindings.findChildViewById(rootView, id);
            if (ctv == null) {
                break missingId;
            }

            id = R.id.u7O;
            MapView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.m7C;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.bWZ;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Succeeds only when the layout root really is a LinearLayout; otherwise the cast
            // throws ClassCastException.
            return new ActivityMyLocationShowBinding((LinearLayout) rootView, ctv, mapView,
                    tvMessage, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
