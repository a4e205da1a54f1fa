/*
 * Binds an item layout whose only bound view is its ConstraintLayout root. No children are looked
 * up, so bind only null-checks and casts the root.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kqndsb.eabiibar.R;

/**
 * 「清理聊天记录」条目：仅持有 ConstraintLayout 根布局。
 */
public final class ItemClearMessageRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemClearMessageRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClearMessageRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClearMessageRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the item root. Passing true for
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.e_P, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClearMessageRecordBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what stops a binding with a null root from
    // being returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemClearMessageRecordBinding((ConstraintLayout) rootView);
  }
}
