/*
 * Binds a layout whose ConstraintLayout root holds a title view, a text field, a text label and a
 * text view used as a submit control. inflate fills R.layout.tYQ and passes the root to bind. bind
 * builds the binding only after finding all four children, and otherwise throws
 * NullPointerException naming the first missing one.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;

public final class ActivityModifyMyInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.fPT, the same id ActivityModifyGroupInfoBinding uses for its field of this name,
   * just as ctvTitle shares R.id.kIQ with it.
   */
  @NonNull
  public final TextView btnGroupSubmit;

  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView tvName;

  private ActivityModifyMyInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGroupSubmit, @NonNull CommonTitleView ctvTitle,
      @NonNull EditText edName, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnGroupSubmit = btnGroupSubmit;
    this.ctvTitle = ctvTitle;
    this.edName = edName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tYQ, parent, false);
    // Attaching happens only after inflation, so the root rather than parent reaches bind; parent
    // must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMyInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // For example, a layout lacking R.id.o7V passes the first two lookups, exits here with id set
    // to R.id.o7V, and never looks up tvName.
    missingId: {
      id = R.id.fPT;
      TextView btnGroupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnGroupSubmit == null) {
        break missingId;
      }

      id = R.id.kIQ;
      CommonTitleView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.o7V;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.pFT;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ActivityModifyMyInfoBinding((ConstraintLayout) rootView, btnGroupSubmit, ctvTitle,
          edName, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
