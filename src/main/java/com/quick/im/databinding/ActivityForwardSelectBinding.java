/*
 * Binds a layout whose root is itself a FragmentContainerView, so the single exposed view and the
 * root are the same object. bind performs no child lookups; it only checks and casts the given
 * view.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.kqndsb.eabiibar.R;

public final class ActivityForwardSelectBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView flMain;

  private ActivityForwardSelectBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView flMain) {
    this.rootView = rootView;
    this.flMain = flMain;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForwardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mCG, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForwardSelectBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException for any other root type; flMain and rootView then
    // hold the same reference.
    FragmentContainerView flMain = (FragmentContainerView) rootView;

    return new ActivityForwardSelectBinding((FragmentContainerView) rootView, flMain);
  }
}
