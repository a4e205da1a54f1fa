/*
 * Binds the layout R.layout.hFS to a RelativeLayout root with three ImageViews: close, photo and
 * save. inflate creates the tree and hands it to bind. bind finds the children by id in that order
 * and returns a complete binding, or throws naming the first missing id. The fields are final, so
 * the binding holds the same views for its whole life.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class PreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * A plain ImageView here, so any ImageView subclass under R.id.fRG satisfies this binding.
   */
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final ImageView saveImageView;

  private PreviewPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView photoView, @NonNull ImageView saveImageView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.photoView = photoView;
    this.saveImageView = saveImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent is honoured by addView below, and parent
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.hFS, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewPhotoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The children are searched in the order ivClose, photoView, saveImageView. For example, if
    // R.id.cVP is missing, the search stops at once and the exception names cVP, whatever the
    // state of the other two.
    missingId: {
      id = R.id.cVP;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.fRG;
      ImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.e2Q;
      ImageView saveImageView = ViewBindings.findChildViewById(rootView, id);
      if (saveImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new PreviewPhotoBinding((RelativeLayout) rootView, ivClose, photoView, saveImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException here reports a missing view in the layout, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
