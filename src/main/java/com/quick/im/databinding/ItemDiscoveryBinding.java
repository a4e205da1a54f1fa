/*
 * Exposes an image and a text, found by ids xTW and tBA, from one item whose root is a
 * LinearLayout. inflate inflates layout w_A and hands the result to bind, which builds the holder
 * only when both children are present. The same ids appear in ItemDiscovery2Binding, so code that
 * fills these two fields works with either holder.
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

public final class ItemDiscoveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconLinked;

  @NonNull
  public final TextView tvUrlName;

  private ItemDiscoveryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIconLinked,
      @NonNull TextView tvUrlName) {
    this.rootView = rootView;
    this.ivIconLinked = ivIconLinked;
    this.tvUrlName = tvUrlName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives layout params without attaching, so bind
    // receives the item root. Attaching is done below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.w_A, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoveryBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The order matters for reporting: if both children are absent, only xTW is named, because its
    // check breaks out first.
    missingId: {
      id = R.id.xTW;
      ImageView ivIconLinked = ViewBindings.findChildViewById(rootView, id);
      if (ivIconLinked == null) {
        break missingId;
      }

      id = R.id.tBA;
      TextView tvUrlName = ViewBindings.findChildViewById(rootView, id);
      if (tvUrlName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; inflating a tree with another root type here throws
      // ClassCastException.
      return new ItemDiscoveryBinding((LinearLayout) rootView, ivIconLinked, tvUrlName);
    }
    // The full resource name makes the message readable; if these resources do not know the id,
    // Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
