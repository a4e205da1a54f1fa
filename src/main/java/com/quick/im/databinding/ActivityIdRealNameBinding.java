/*
 * Binds a layout rooted at a ConstraintLayout, unlike the other bindings here, holding a
 * CommonTitleView, two ImageViews and two TextViews. Callers get it through the inflate methods,
 * which inflate the layout and pass the root to bind, or through bind directly. bind resolves the
 * five ids in order and throws with the name of the first one missing. Otherwise it builds an
 * object whose fields stay fixed.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;

public final class ActivityIdRealNameBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout, so getRoot returns it without a cast and bind requires a root of that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final ImageView ivBackF;

  @NonNull
  public final ImageView ivFrontZ;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFront;

  private ActivityIdRealNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTitleView ctvTitle, @NonNull ImageView ivBackF, @NonNull ImageView ivFrontZ,
      @NonNull TextView tvBack, @NonNull TextView tvFront) {
    this.rootView = rootView;
    this.ctvTitle = ctvTitle;
    this.ivBackF = ivBackF;
    this.ivFrontZ = ivFrontZ;
    this.tvBack = tvBack;
    this.tvFront = tvFront;
  }

  /**
   * The return type is narrowed from View to ConstraintLayout, which a covariant override of the
   * ViewBinding method allows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned View the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.dRR, parent, false);
    // A true flag needs a non-null parent, because the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdRealNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Same id as the title view in ActivityGroupNoticerBinding.
      id = R.id.kIQ;
      CommonTitleView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.r9D;
      ImageView ivBackF = ViewBindings.findChildViewById(rootView, id);
      if (ivBackF == null) {
        break missingId;
      }

      id = R.id.w8O;
      ImageView ivFrontZ = ViewBindings.findChildViewById(rootView, id);
      if (ivFrontZ == null) {
        break missingId;
      }

      // Example: with kIQ, r9D and w8O found and sOE missing, the break leaves id at R.id.sOE, and
      // yHI is never looked up.
      id = R.id.sOE;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.yHI;
      TextView tvFront = ViewBindings.findChildViewById(rootView, id);
      if (tvFront == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout; all five ids have
      // already been found by this point.
      return new ActivityIdRealNameBinding((ConstraintLayout) rootView, ctvTitle, ivBackF, ivFrontZ,
          tvBack, tvFront);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
