/*
 * Binds a tab item layout whose LinearLayout root holds an icon ImageView and a TextView from
 * R.layout.aFX. Each inflate overload funnels into bind. bind finds the icon, then the text, under
 * the given root, and builds the binding only after both lookups succeed. Otherwise it throws a
 * NullPointerException carrying the missing resource's name.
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

public final class ItemMainTabDiscoverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabDiscIcon;

  @NonNull
  public final TextView tabDiscText;

  private ItemMainTabDiscoverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabDiscIcon, @NonNull TextView tabDiscText) {
    this.rootView = rootView;
    this.tabDiscIcon = tabDiscIcon;
    this.tabDiscText = tabDiscText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to yet. Attaching waits for the flag
    // below, where a null parent would fail in addView.
    View root = inflater.inflate(R.layout.aFX, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabDiscoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mJO;
      // This looks among the views under rootView, so an id placed only on the root itself would
      // not be found here.
      ImageView tabDiscIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabDiscIcon == null) {
        break missingId;
      }

      id = R.id.vSA;
      TextView tabDiscText = ViewBindings.findChildViewById(rootView, id);
      if (tabDiscText == null) {
        break missingId;
      }

      // Both children resolved. A root of a type other than LinearLayout fails at this cast.
      return new ItemMainTabDiscoverBinding((LinearLayout) rootView, tabDiscIcon, tabDiscText);
    }
    // id holds whichever lookup broke the block. A missing text view reports R.id.vSA, not the
    // icon's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
