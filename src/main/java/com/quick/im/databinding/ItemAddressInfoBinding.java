/*
 * Binds an item layout with a check box, title and message texts, and a plain View child, while
 * the ConstraintLayout root is exposed a second time as linearLayout2. bind finds the four
 * children in a fixed order and fails with the first missing id, so an instance always has every
 * view.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

/**
 * 地址信息条目：
 * - tvTitle：标题；tvMessage：明细；
 * - checkBox：勾选框；view：附加视图；
 * - 根布局 ConstraintLayout 同时作为 linearLayout2。
 */
public final class ItemAddressInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bound as a plain View, so any view type carrying that id is accepted; only its presence is
   * checked.
   */
  @NonNull
  public final View view;

  private ItemAddressInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout linearLayout2, @NonNull TextView tvMessage,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.linearLayout2 = linearLayout2;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lNM, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.q4I;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // linearLayout2 is the root itself and the same object getRoot returns; no id is searched
      // for it.
      ConstraintLayout linearLayout2 = (ConstraintLayout) rootView;

      id = R.id.m7C;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This is the same id constant FragmentMeBinding uses for tvTitle. Lookups are scoped to
      // rootView, so it matches only this item's view.
      id = R.id.bWZ;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.eIO;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ItemAddressInfoBinding((ConstraintLayout) rootView, checkBox, linearLayout2,
          tvMessage, tvTitle, view);
    }
    // Reached via break only. For example, if the check box is found but tvMessage is not, id
    // still holds the message id and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
