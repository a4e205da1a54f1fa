/*
 * Binds a layout rooted in a LinearLayout whose only required child is a CommonTitleView. inflate
 * inflates the layout and passes the result to bind. bind checks for that child and either returns
 * the binding or throws naming its ID.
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

public final class ActivityQrcodeScanBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonTitleView ctlScan;

    private ActivityQrcodeScanBinding(@NonNull LinearLayout rootView,
            @NonNull CommonTitleView ctlScan) {
        this.rootView = rootView;
        this.ctlScan = ctlScan;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrcodeScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the inflated root, not parent. Attaching
        // follows only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.o7W, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrcodeScanBinding bind(@NonNull View rootView) {
        // Resolves each required child view by ID; a missing one throws with its resource name.
        int id;
        missingId: {
            id = R.id.vRZ;
            CommonTitleView ctlScan = ViewBindings.findChildViewById(rootView, id);
            if (ctlScan == null) {
                break missingId;
            }

            // Reached only after the single lookup succeeds. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ActivityQrcodeScanBinding((LinearLayout) rootView, ctlScan);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
