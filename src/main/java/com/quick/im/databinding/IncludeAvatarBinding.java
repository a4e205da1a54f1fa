/*
 * Binds a FrameLayout layout holding two ImageViews, the portrait and the VIP image. bind finds
 * both by id, portrait first, and builds the binding only when both exist. Callers can inflate it
 * standalone or attach it to a parent; both paths end in bind.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

/**
 * 可复用的头像视图：
 * - portraitImageView：头像主图；
 * - vipHead：VIP 标识；
 * - 外层为 FrameLayout。
 */
public final class IncludeAvatarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView portraitImageView;

  @NonNull
  public final ImageView vipHead;

  private IncludeAvatarBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView portraitImageView, @NonNull ImageView vipHead) {
    this.rootView = rootView;
    this.portraitImageView = portraitImageView;
    this.vipHead = vipHead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the FrameLayout root that bind
    // casts. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.vWW, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure, and id still holds that lookup's id. So if both views are
    // missing, the thrown message names the portrait id.
    missingId: {
      id = R.id.hUV;
      ImageView portraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (portraitImageView == null) {
        break missingId;
      }

      id = R.id.uMA;
      ImageView vipHead = ViewBindings.findChildViewById(rootView, id);
      if (vipHead == null) {
        break missingId;
      }

      // Reached only when both lookups return non-null. A root that is not a FrameLayout fails
      // here with ClassCastException.
      return new IncludeAvatarBinding((FrameLayout) rootView, portraitImageView, vipHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
