/*
 * Binds the received variant of a red-envelope row: a LinearLayout root containing a
 * ConstraintLayout card, an image and three claim-related labels. inflate builds the layout and
 * passes its root to bind. bind finds the five children in a fixed order, reusing the root as
 * llRoot, and throws at the first absent one. Its id lookups are the same as the send variant's;
 * only the inflated layout differs.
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

public final class ConversationItemRedEnvReceiveBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clRed;

    @NonNull
    public final ImageView ivRed;

    /**
     * The root itself, so llRoot and getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvClaimContent;

    @NonNull
    public final TextView tvClaimDesc;

    @NonNull
    public final TextView tvClaimTip;

    /**
     * Only bind calls this, and only once every lookup has returned a non-null view.
     */
    private ConversationItemRedEnvReceiveBinding(@NonNull LinearLayout rootView,
                                                 @NonNull ConstraintLayout clRed, @NonNull ImageView ivRed,
                                                 @NonNull LinearLayout llRoot, @NonNull TextView tvClaimContent,
                                                 @NonNull TextView tvClaimDesc, @NonNull TextView tvClaimTip) {
        this.rootView = rootView;
        this.clRed = clRed;
        this.ivRed = ivRed;
        this.llRoot = llRoot;
        this.tvClaimContent = tvClaimContent;
        this.tvClaimDesc = tvClaimDesc;
        this.tvClaimTip = tvClaimTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConversationItemRedEnvReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemRedEnvReceiveBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind gets this layout's own root rather than a parent. If
        // attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.s4O, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemRedEnvReceiveBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each null lookup jumps past the return to the throw. Because id is reassigned just
        // before each lookup, it names exactly the view that was missing.
        missingId: {
            id = R.id.e4A;
            ConstraintLayout clRed = ViewBindings.findChildViewById(rootView, id);
            if (clRed == null) {
                break missingId;
            }

            id = R.id.w_R;
            ImageView ivRed = ViewBindings.findChildViewById(rootView, id);
            if (ivRed == null) {
                break missingId;
            }

            // No id lookup for the root. The cast throws ClassCastException if the layout's root
            // is not a LinearLayout.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.t3C;
            TextView tvClaimContent = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimContent == null) {
                break missingId;
            }

            id = R.id.f5K;
            TextView tvClaimDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimDesc == null) {
                break missingId;
            }

            id = R.id.a7D;
            TextView tvClaimTip = ViewBindings.findChildViewById(rootView, id);
            if (tvClaimTip == null) {
                break missingId;
            }

            // The root is cast a second time and passed as both rootView and llRoot, so the two
            // fields hold one object.
            return new ConversationItemRedEnvReceiveBinding((LinearLayout) rootView, clRed, ivRed, llRoot,
                    tvClaimContent, tvClaimDesc, tvClaimTip);
        }
        // Example: if clRed, ivRed and tvClaimContent are found but tvClaimDesc is not, id is
        // R.id.f5K, and its resource name appears in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
