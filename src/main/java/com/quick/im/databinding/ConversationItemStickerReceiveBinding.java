/*
 * Binds a layout whose root is itself an ImageView, exposed both through getRoot and as
 * stickerImageView. inflate inflates the layout resource and passes the root to bind, which does
 * no child lookup and only casts the root.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kqndsb.eabiibar.R;

public final class ConversationItemStickerReceiveBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same instance as rootView; bind assigns the root view to both.
   */
  @NonNull
  public final ImageView stickerImageView;

  private ConversationItemStickerReceiveBinding(@NonNull ImageView rootView,
      @NonNull ImageView stickerImageView) {
    this.rootView = rootView;
    this.stickerImageView = stickerImageView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemStickerReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent, so the view is left unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemStickerReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ImageView itself. addView attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.hNX, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemStickerReceiveBinding bind(@NonNull View rootView) {
    // An explicit check, because no lookup touches rootView first; without it a null would pass
    // both casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ImageView stickerImageView = (ImageView) rootView;
    return new ConversationItemStickerReceiveBinding((ImageView) rootView, stickerImageView);
  }
}
