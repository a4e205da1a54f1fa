/*
 * Binds a layout rooted at a LinearLayout with three views: a CommonTitleView, an EditText and a
 * TextView. Inflation through either inflate method ends in bind. bind looks up all three ids in
 * order and throws, naming the first absent one. Only a complete set is wrapped in the returned
 * object, whose fields never change afterwards.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;

public final class ActivityGroupNoticerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvCount;

  /**
   * Private; bind is the only caller, and only after all three lookups succeed.
   */
  private ActivityGroupNoticerBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView ctvTitle, @NonNull EditText etContent, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ctvTitle = ctvTitle;
    this.etContent = etContent;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupNoticerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; the root is attached below when asked.
    View root = inflater.inflate(R.layout.j5Z, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ActivityIdRealNameBinding uses the same id, kIQ, for its ctvTitle, so both layouts expose
      // their title view under one id.
      id = R.id.kIQ;
      CommonTitleView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.nRY;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // Example: if kIQ and nRY resolve but e7N does not, id equals R.id.e7N at the break and the
      // exception names it.
      id = R.id.e7N;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the root is another type.
      return new ActivityGroupNoticerBinding((LinearLayout) rootView, ctvTitle, etContent, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
