/*
 * Wraps an item whose only referenced view is its CardView root, so binding is just a null check
 * and a cast with no child lookups. Both inflate overloads inflate layout nGW and end in bind.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.kqndsb.eabiibar.R;

public final class ItemConvExtendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemConvExtendBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvExtendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a CardView; otherwise the cast in bind throws ClassCastException.
    View root = inflater.inflate(R.layout.nGW, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvExtendBinding bind(@NonNull View rootView) {
    // Casting null never fails in Java, so without this check a null root would be stored and
    // getRoot would return null despite its annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemConvExtendBinding((CardView) rootView);
  }
}
