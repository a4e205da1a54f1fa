/*
 * Binds the layout R.layout.q9B to a ConstraintLayout root with six children: title and message
 * TextViews, a TextView and an ImageView as the two buttons, a head ImageView, and a plain View.
 * bind finds the six children by id in field order and builds the binding only when all are
 * present. inflate creates the tree and delegates to bind. All fields are final and set once.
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

public final class PopRedEnvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  /**
   * btnSure is an ImageView here, although the same id, R.id.lCQ, is a TextView in
   * PopDefaultBinding. Each binding casts to the type in its own layout.
   */
  @NonNull
  public final ImageView btnSure;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBc;

  /**
   * Called only from bind, once all six children have been found.
   */
  private PopRedEnvBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull ImageView btnSure, @NonNull ImageView ivHead, @NonNull TextView tvMsg,
      @NonNull TextView tvTitle, @NonNull View vBc) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivHead = ivHead;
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
  public static PopRedEnvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root comes back as a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRedEnvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attaching is requested. attachToParent is
    // honoured by addView below, and parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.q9B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRedEnvBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null result at any step jumps past the constructor call to the throw below, with id
    // holding that step's id. For example, a layout that lacks R.id.mCB stops after btnSure and
    // reports mCB, without searching for tvMsg, tvTitle or vBc.
    missingId: {
      id = R.id.gTB;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.lCQ;
      ImageView btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.mCB;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PopRedEnvBinding((ConstraintLayout) rootView, btnCancel, btnSure, ivHead, tvMsg,
          tvTitle, vBc);
    }
    // getResourceName converts the recorded id into its readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
