/*
 * Binds a tab item layout from R.layout.aOR: a LinearLayout root with an icon ImageView and a text
 * view. The inflate overloads create the tree and pass it to bind. bind resolves both children in
 * order, icon first, and returns the binding or throws naming the first missing id.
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

public final class ItemMainTabMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabMeIcon;

  @NonNull
  public final TextView tabMeText;

  private ItemMainTabMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabMeIcon,
      @NonNull TextView tabMeText) {
    this.rootView = rootView;
    this.tabMeIcon = tabMeIcon;
    this.tabMeText = tabMeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this step. Attaching happens separately below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.aOR, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dYI;
      ImageView tabMeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabMeIcon == null) {
        break missingId;
      }

      id = R.id.r6I;
      TextView tabMeText = ViewBindings.findChildViewById(rootView, id);
      if (tabMeText == null) {
        break missingId;
      }

      // Reached when both views are present. The cast needs the layout root to be a LinearLayout.
      return new ItemMainTabMeBinding((LinearLayout) rootView, tabMeIcon, tabMeText);
    }
    // If the icon is found but the text is not, id is R.id.r6I here, and its name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
