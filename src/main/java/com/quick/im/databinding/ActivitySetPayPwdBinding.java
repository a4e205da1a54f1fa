/*
 * Binds a layout with a FrameLayout root to typed fields: two text inputs, a title view and a text
 * view. The inflate overloads inflate the layout first and then delegate to bind. bind looks up
 * the four children by id in a fixed order and constructs the instance only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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
import com.quick.im.mvp.ui.view.CommonTitleView;

public final class ActivitySetPayPwdBinding implements ViewBinding {
  /**
   * Declared as FrameLayout to match the cast in bind; getRoot exposes it with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edNewPwd;

  @NonNull
  public final EditText edNewPwdAgain;

  @NonNull
  public final CommonTitleView paypwdTitle;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySetPayPwdBinding(@NonNull FrameLayout rootView, @NonNull EditText edNewPwd,
      @NonNull EditText edNewPwdAgain, @NonNull CommonTitleView paypwdTitle,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edNewPwd = edNewPwd;
    this.edNewPwdAgain = edNewPwdAgain;
    this.paypwdTitle = paypwdTitle;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPayPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root; the root is added to
    // parent only when requested.
    View root = inflater.inflate(R.layout.u9K, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPayPwdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The lookup order decides the error: a missing edNewPwd is the one reported, even if the
    // other three are missing too.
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

      id = R.id.gWI;
      CommonTitleView paypwdTitle = ViewBindings.findChildViewById(rootView, id);
      if (paypwdTitle == null) {
        break missingId;
      }

      id = R.id.nYA;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // All four lookups succeeded to get here; rootView must be a FrameLayout, or this cast
      // throws ClassCastException.
      return new ActivitySetPayPwdBinding((FrameLayout) rootView, edNewPwd, edNewPwdAgain,
          paypwdTitle, tvSubmit);
    }
    // id holds the lookup that failed, converted here to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
