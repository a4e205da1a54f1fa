/*
 * Binds a tab item layout, rooted in a LinearLayout, that holds one icon ImageView and one
 * TextView. Every inflation path from R.layout.kNA ends in bind. bind checks the icon first and
 * then the text, and returns the binding only when both are found; otherwise it throws with the
 * name of the missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ItemMainTabContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabContactIcon;

  @NonNull
  public final TextView tabContactText;

  private ItemMainTabContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabContactIcon, @NonNull TextView tabContactText) {
    this.rootView = rootView;
    this.tabContactIcon = tabContactIcon;
    this.tabContactText = tabContactText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create layout params for the root. Adding it is
    // left to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.kNA, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabContactBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.oGY;
      ImageView tabContactIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabContactIcon == null) {
        break missingId;
      }

      id = R.id.yQB;
      TextView tabContactText = ViewBindings.findChildViewById(rootView, id);
      if (tabContactText == null) {
        break missingId;
      }

      // Both lookups succeeded. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ItemMainTabContactBinding((LinearLayout) rootView, tabContactIcon, tabContactText);
    }
    // If the icon is found but the text view is missing, id holds R.id.yQB at this point, so that
    // resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
