/*
 * Binds the layout R.layout.y4H to a ConstraintLayout root and seven children: four TextViews and
 * three plain Views. inflate builds the tree and delegates to bind. bind resolves each child by id
 * in a fixed order and returns a complete binding, or throws if any child is absent. Every field
 * is final and assigned once in the private constructor.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class PopDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  /**
   * lineH, lineW and vBc are looked up as plain View, so callers get no narrower type for them,
   * and a view of any class under those ids satisfies the binding.
   */
  @NonNull
  public final View lineH;

  @NonNull
  public final View lineW;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBc;

  /**
   * Receives the root and the seven children in the same order in which bind finds them.
   */
  private PopDefaultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull View lineH, @NonNull View lineW, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle, @NonNull View vBc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.lineH = lineH;
    this.lineW = lineW;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.vBc = vBc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching, when requested, is done afterwards by
    // addView, and parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.y4H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDefaultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, from btnCancel to vBc. On the first null, the labelled break
    // skips the remaining lookups, so the thrown message names only that one id.
    missingId: {
      id = R.id.gTB;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lCQ;
      TextView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.x9G;
      View lineH = ViewBindings.findChildViewById(rootView, id);
      if (lineH == null) {
        break missingId;
      }

      id = R.id.ePN;
      View lineW = ViewBindings.findChildViewById(rootView, id);
      if (lineW == null) {
        break missingId;
      }

      id = R.id.dOZ;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.bWZ;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.dPF;
      View vBc = ViewBindings.findChildViewById(rootView, id);
      if (vBc == null) {
        break missingId;
      }

      // The root of this layout must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new PopDefaultBinding((ConstraintLayout) rootView, btnCancel, btnSure, lineH, lineW,
          tvMsg, tvTitle, vBc);
    }
    // The message holds the resource name of the first missing view, not a null argument.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
