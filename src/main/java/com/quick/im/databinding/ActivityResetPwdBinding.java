/*
 * Binds a layout whose root is a FrameLayout to three EditText fields and a TextView. The inflate
 * methods and direct calls all go through bind, which creates a binding only once all four views
 * are found and otherwise throws.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ActivityResetPwdBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edNewPwd;

  @NonNull
  public final EditText edNewPwdAgain;

  @NonNull
  public final EditText edOldPwd;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so every instance comes from bind with all four views already checked for null.
   */
  private ActivityResetPwdBinding(@NonNull FrameLayout rootView, @NonNull EditText edNewPwd,
      @NonNull EditText edNewPwdAgain, @NonNull EditText edOldPwd, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edNewPwd = edNewPwd;
    this.edNewPwdAgain = edNewPwdAgain;
    this.edOldPwd = edOldPwd;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent: no parent layout parameters are applied to the root, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.eSL, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A failed lookup breaks out to the throw, skipping the constructor call; id keeps the id that
    // failed.
    missingId: {
      id = R.id.oGL;
      EditText edNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (edNewPwd == null) {
        break missingId;
      }

      id = R.id.sIO;
      EditText edNewPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (edNewPwdAgain == null) {
        break missingId;
      }

      id = R.id.y1B;
      EditText edOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (edOldPwd == null) {
        break missingId;
      }

      id = R.id.nYA;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, or this line throws ClassCastException.
      return new ActivityResetPwdBinding((FrameLayout) rootView, edNewPwd, edNewPwdAgain, edOldPwd,
          tvSubmit);
    }
    // Reached only through a break. If the second and fourth lookups both fail, only the second id
    // is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
