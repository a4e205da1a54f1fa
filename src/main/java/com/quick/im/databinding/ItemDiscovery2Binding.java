/*
 * Exposes an image and a text from one item whose root is a ConstraintLayout, found by ids xTW and
 * tBA. These are the same two ids that ItemDiscoveryBinding uses under a LinearLayout root, so the
 * two holders differ only in their layout and root type. inflate builds the tree from layout v1W
 * and always finishes in bind.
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

public final class ItemDiscovery2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIconLinked;

  @NonNull
  public final TextView tvUrlName;

  private ItemDiscovery2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIconLinked, @NonNull TextView tvUrlName) {
    this.rootView = rootView;
    this.ivIconLinked = ivIconLinked;
    this.tvUrlName = tvUrlName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscovery2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscovery2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return the item root, not the parent; when
    // attachToParent is true, the root is added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.v1W, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscovery2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // If the image with id xTW is missing, the break leaves id at R.id.xTW, so tBA is not checked
    // and xTW is the id reported.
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

      // The root must be a ConstraintLayout; a root of another type throws ClassCastException
      // after the lookups.
      return new ItemDiscovery2Binding((ConstraintLayout) rootView, ivIconLinked, tvUrlName);
    }
    // Uses the resource name instead of the integer so the failing id is readable; an id these
    // resources do not know throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
