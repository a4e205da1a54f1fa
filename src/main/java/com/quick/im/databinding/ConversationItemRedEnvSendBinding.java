/*
 * Binds the sent variant of a red-envelope row, a LinearLayout holding a ConstraintLayout card, an
 * image and three claim labels. The class has the same fields, lookup order and id values as the
 * receive binding. The only difference is the layout resource its inflate methods load. bind is
 * shared by both inflate paths and by callers that already hold the row view.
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

public final class ConversationItemRedEnvSendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clRed;

    @NonNull
    public final ImageView ivRed;

    /**
     * Set from the root by bind, so it always refers to the same LinearLayout as getRoot().
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvClaimContent;

    @NonNull
    public final TextView tvClaimDesc;

    @NonNull
    public final TextView tvClaimTip;

    private ConversationItemRedEnvSendBinding(@NonNull LinearLayout rootView,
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
    public static ConversationItemRedEnvSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConversationItemRedEnvSendBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Loads the sent layout without attaching it, so the returned view is that layout's root.
        // The manual addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.y6X, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConversationItemRedEnvSendBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block makes the first null lookup skip the constructor. The throw then
        // reports whichever id was assigned last.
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

            // Cast instead of looked up, which throws ClassCastException for a root that is not a
            // LinearLayout.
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

            return new ConversationItemRedEnvSendBinding((LinearLayout) rootView, clRed, ivRed, llRoot,
                    tvClaimContent, tvClaimDesc, tvClaimTip);
        }
        // For example, a missing tvClaimTip leaves id at R.id.a7D. The missing-view exception then
        // carries that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
