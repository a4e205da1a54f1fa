/*
 * Binds an inflated layout's EditText and three TextViews to typed fields. inflate builds the tree
 * and passes its root to bind. bind finds the four children by id in order and hands them to the
 * constructor. The first missing child stops the lookups and raises a NullPointerException naming
 * its id.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class LayoutInputDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edInputContent;

  @NonNull
  public final TextView tvInputCancel;

  @NonNull
  public final TextView tvInputTitle;

  @NonNull
  public final TextView tvInputYes;

  /**
   * Parameters are positional and three share the TextView type, so bind must pass them in exactly
   * this order.
   */
  private LayoutInputDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edInputContent, @NonNull TextView tvInputCancel,
      @NonNull TextView tvInputTitle, @NonNull TextView tvInputYes) {
    this.rootView = rootView;
    this.edInputContent = edInputContent;
    this.tvInputCancel = tvInputCancel;
    this.tvInputTitle = tvInputTitle;
    this.tvInputYes = tvInputYes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root rather than parent is returned and
    // still gets parent's layout params. The addView below attaches it when requested, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.X9, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Example: if R.id.c0S is absent, the break leaves id at R.id.c0S, and R.id.d_O is never
    // searched.
    missingId: {
      id = R.id.l6P;
      EditText edInputContent = ViewBindings.findChildViewById(rootView, id);
      if (edInputContent == null) {
        break missingId;
      }

      id = R.id.yUK;
      TextView tvInputCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCancel == null) {
        break missingId;
      }

      id = R.id.c0S;
      TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputTitle == null) {
        break missingId;
      }

      id = R.id.d_O;
      TextView tvInputYes = ViewBindings.findChildViewById(rootView, id);
      if (tvInputYes == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root view is a RelativeLayout.
      return new LayoutInputDialogBinding((RelativeLayout) rootView, edInputContent, tvInputCancel,
          tvInputTitle, tvInputYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
