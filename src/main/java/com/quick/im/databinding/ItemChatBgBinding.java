/*
 * Binds an item layout with a ConstraintLayout root holding one image view and two text views.
 * bind resolves the image first, then both texts, and throws on the first one not found, naming
 * its id.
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

/**
 * 聊天背景选项条目：
 * - ivBg：背景图；
 * - ivChat：文本视图；
 * - tvDiy：文本视图。
 */
public final class ItemChatBgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView ivChat;

  @NonNull
  public final TextView tvDiy;

  private ItemChatBgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull TextView ivChat, @NonNull TextView tvDiy) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivChat = ivChat;
    this.tvDiy = tvDiy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root, which bind requires. The parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.x6X, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.t_Y;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.aSA;
      // findChildViewById is generic, so assigning its result to TextView casts it. A view of
      // another type under this id throws ClassCastException instead of the missing-view error.
      TextView ivChat = ViewBindings.findChildViewById(rootView, id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.uMK;
      TextView tvDiy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiy == null) {
        break missingId;
      }

      // Reached only when all three lookups return non-null. The root cast requires a
      // ConstraintLayout root.
      return new ItemChatBgBinding((ConstraintLayout) rootView, ivBg, ivChat, tvDiy);
    }
    // id is the value set before the failing lookup, e.g. the tvDiy id when the first two views
    // exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
