/*
 * Binds a layout whose LinearLayout root holds two required TextViews, contentTextView and
 * refTextView, as public final fields. inflate inflates the layout resource and passes the root to
 * bind. bind finds the children by id in that order and builds the holder only when both exist. A
 * missing child ends bind with a NullPointerException whose message gives that view's resource
 * name.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ConversationItemTextReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView refTextView;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private ConversationItemTextReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView refTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.refTextView = refTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemTextReceiveBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemTextReceiveBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. addView attaches it when
    // asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dWM, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemTextReceiveBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // id is set before each lookup. If the content view is found but the ref view is not, id is
    // R.id.tOS when the block exits.
    missingId: {
      id = R.id.d2K;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.d2K);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.tOS;
      TextView refTextView = ViewBindings.findChildViewById(rootView, R.id.tOS);
      if (refTextView == null) {
        break missingId;
      }

      // Unchecked cast; a root that is not a LinearLayout throws ClassCastException.
      return new ConversationItemTextReceiveBinding((LinearLayout) rootView, contentTextView,
          refTextView);
    }
    // Reached only through a break; the message gives the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
