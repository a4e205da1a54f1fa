/*
 * Binds a layout whose FrameLayout root holds three text fields, two buttons, a text view and a
 * linear layout. inflate turns R.layout.nBZ into a view tree and passes its root to bind. bind
 * fetches the seven children in a fixed order and builds the binding only when all are present,
 * otherwise it throws. getRoot returns the same FrameLayout that bind was given, so the caller
 * shows that view and then reads the fields.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnGetValid;

  @NonNull
  public final EditText edAccount;

  @NonNull
  public final EditText edPwd;

  @NonNull
  public final EditText edValid;

  @NonNull
  public final LinearLayout llValid;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Reached only from bind, so every argument has already been checked as non-null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnGetValid,
      @NonNull EditText edAccount, @NonNull EditText edPwd, @NonNull EditText edValid,
      @NonNull LinearLayout llValid, @NonNull Button tvLogin, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnGetValid = btnGetValid;
    this.edAccount = edAccount;
    this.edPwd = edPwd;
    this.edValid = edValid;
    this.llValid = llValid;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nBZ, parent, false);
    // Attaching is done here rather than by inflate, because inflate with attachToRoot true would
    // return parent instead of the layout root that bind needs; with attachToParent true, parent
    // must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Seven lookups run in field order; on the first miss, say edPwd, id holds R.id.cGH, the views
    // found before it are dropped and the code below turns that id into a name for the exception.
    missingId: {
      id = R.id.gGP;
      Button btnGetValid = ViewBindings.findChildViewById(rootView, id);
      if (btnGetValid == null) {
        break missingId;
      }

      id = R.id.d6P;
      EditText edAccount = ViewBindings.findChildViewById(rootView, id);
      if (edAccount == null) {
        break missingId;
      }

      id = R.id.cGH;
      EditText edPwd = ViewBindings.findChildViewById(rootView, id);
      if (edPwd == null) {
        break missingId;
      }

      id = R.id.tQA;
      EditText edValid = ViewBindings.findChildViewById(rootView, id);
      if (edValid == null) {
        break missingId;
      }

      id = R.id.w2V;
      LinearLayout llValid = ViewBindings.findChildViewById(rootView, id);
      if (llValid == null) {
        break missingId;
      }

      id = R.id.fYV;
      Button tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.rSE;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new ActivityLoginBinding((FrameLayout) rootView, btnGetValid, edAccount, edPwd,
          edValid, llValid, tvLogin, tvRegister);
    }
    // getResourceName yields the package:type/entry form of the id, and throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
