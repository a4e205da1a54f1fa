/*
 * Binds the layout R.layout.f7B to its FrameLayout root, a ProgressBar and a title TextView.
 * inflate creates the tree and passes it to bind. bind looks up both children by id and either
 * returns a filled binding or throws naming the missing id.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class PopLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar ivLoading;

  @NonNull
  public final TextView tvTitle;

  private PopLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar ivLoading,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivLoading = ivLoading;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView attaches the root below,
    // and parent only supplies its layout params.
    View root = inflater.inflate(R.layout.f7B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoadingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // ivLoading is checked before tvTitle, so if both are absent the message names R.id.jTI.
    missingId: {
      id = R.id.jTI;
      ProgressBar ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      // The title uses the same id, R.id.bWZ, as the titles in PopDefaultBinding and
      // PopRedEnvBinding. The lookup searches only under this rootView, so the shared id does not
      // clash.
      id = R.id.bWZ;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root of this layout must be a FrameLayout, or this cast throws ClassCastException.
      return new PopLoadingBinding((FrameLayout) rootView, ivLoading, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
