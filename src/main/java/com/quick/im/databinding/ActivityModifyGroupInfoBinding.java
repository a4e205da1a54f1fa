/*
 * Binds a layout whose ConstraintLayout root holds a title view, a name field, its label, two
 * image views and a text view used as a submit control. inflate builds the tree from R.layout.y4V
 * and gives the root to bind. bind finds the six children in a fixed order and creates the binding
 * only when every one exists, so code using the fields never sees null. The ids fPT and kIQ are
 * the same ones ActivityModifyMyInfoBinding uses for its btnGroupSubmit and ctvTitle.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;

public final class ActivityModifyGroupInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView rather than Button, so the view with id R.id.fPT may be a TextView or any
   * subclass of it, Button included.
   */
  @NonNull
  public final TextView btnGroupSubmit;

  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final EditText edGroupName;

  @NonNull
  public final ImageView ivGroupHead;

  @NonNull
  public final ImageView ivGroupHeadEdit;

  @NonNull
  public final TextView tvGroupName;

  private ActivityModifyGroupInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGroupSubmit, @NonNull CommonTitleView ctvTitle,
      @NonNull EditText edGroupName, @NonNull ImageView ivGroupHead,
      @NonNull ImageView ivGroupHeadEdit, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.btnGroupSubmit = btnGroupSubmit;
    this.ctvTitle = ctvTitle;
    this.edGroupName = edGroupName;
    this.ivGroupHead = ivGroupHead;
    this.ivGroupHeadEdit = ivGroupHeadEdit;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.y4V, parent, false);
    // With attachToParent true, a null parent fails at addView; inflate itself never attaches, so
    // it returns the layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyGroupInfoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Six lookups run in field order; if ivGroupHeadEdit is absent, the first four views are
    // found, id is left as R.id.cFS and those views are discarded.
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

      id = R.id.cEU;
      EditText edGroupName = ViewBindings.findChildViewById(rootView, id);
      if (edGroupName == null) {
        break missingId;
      }

      id = R.id.e6O;
      ImageView ivGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupHead == null) {
        break missingId;
      }

      id = R.id.cFS;
      ImageView ivGroupHeadEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupHeadEdit == null) {
        break missingId;
      }

      id = R.id.lJN;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ActivityModifyGroupInfoBinding((ConstraintLayout) rootView, btnGroupSubmit,
          ctvTitle, edGroupName, ivGroupHead, ivGroupHeadEdit, tvGroupName);
    }
    // getResourceName turns the id into package:type/entry text for the message; an id without a
    // name makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
