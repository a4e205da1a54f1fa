/*
 * Binds a list item layout whose root is a CardView. inflate creates R.layout.rEN and passes it to
 * bind, which looks up the avatar image and the name text among the root's children. If either is
 * absent, bind throws a NullPointerException naming that id.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class RecycleListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  private RecycleListBinding(@NonNull CardView rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecycleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecycleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters. The view is attached separately when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.rEN, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecycleListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qVD;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.qVD);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.pFT;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.pFT);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a CardView; otherwise this cast throws ClassCastException, even
      // after both children were found.
      return new RecycleListBinding((CardView) rootView, ivAvatar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
