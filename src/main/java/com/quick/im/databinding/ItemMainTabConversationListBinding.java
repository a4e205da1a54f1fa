/*
 * Binds a tab item layout with a LinearLayout root, an icon ImageView and a label TextView,
 * inflated from R.layout.rET. Inflation and bind run in a fixed order: the tree is built first,
 * optionally attached, then bind resolves the icon before the text. A missing view stops the
 * lookup and raises a NullPointerException naming that view's id.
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

public final class ItemMainTabConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabMsgIcon;

  @NonNull
  public final TextView tabMsgText;

  private ItemMainTabConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView tabMsgIcon, @NonNull TextView tabMsgText) {
    this.rootView = rootView;
    this.tabMsgIcon = tabMsgIcon;
    this.tabMsgText = tabMsgText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainTabConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root gets no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainTabConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching is requested, so addView below adds the root
    // exactly once. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.rET, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainTabConversationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bYU;
      ImageView tabMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabMsgIcon == null) {
        break missingId;
      }

      id = R.id.h9V;
      TextView tabMsgText = ViewBindings.findChildViewById(rootView, id);
      if (tabMsgText == null) {
        break missingId;
      }

      // Only reached when both children exist under rootView. The cast requires the layout's root
      // to be a LinearLayout.
      return new ItemMainTabConversationListBinding((LinearLayout) rootView, tabMsgIcon, tabMsgText);
    }
    // When only R.id.h9V is missing, id already holds it, so the exception message names that text
    // view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
