/*
 * Wraps a layout whose root is a ConstraintLayout with no child views bound, so the binding
 * exposes only getRoot. inflate and bind follow the same path as the other bindings, minus any
 * lookups.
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
 * 会话列表碎片布局：仅持有 ConstraintLayout 根布局。
 */
public final class FragmentMyConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentMyConversationBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself. Attaching happens below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.qJF, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyConversationBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java and no lookup touches rootView first, so without this check a
    // binding with a null root would be returned. Instead it throws with the parameter name as the
    // message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentMyConversationBinding((ConstraintLayout) rootView);
  }
}
