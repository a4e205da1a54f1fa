/*
 * Keeps direct references to the views of one inflated item so callers can reach them without
 * repeated id lookups. Either inflate overload builds the view tree and passes it to bind, which
 * resolves the six child views and builds the holder only when all of them are found. bind can
 * also be called on a tree inflated elsewhere, as long as its root is a LinearLayout. The fields
 * are final, so each instance stays tied to one view tree.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ItemContactContent2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAbc;

  @NonNull
  public final ConstraintLayout tvHeadLetter;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ItemContactContent2Binding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView ivHead, @NonNull TextView tvAbc, @NonNull ConstraintLayout tvHeadLetter,
      @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.ivHead = ivHead;
    this.tvAbc = tvAbc;
    this.tvHeadLetter = tvHeadLetter;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactContent2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactContent2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, but attachToRoot
    // stays false so this call returns the item root itself rather than the parent. Attaching
    // happens below instead, so when attachToParent is true, parent must not be null or addView
    // throws.
    View root = inflater.inflate(R.layout.h9J, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactContent2Binding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; for
    // example, if checkbox and mCB resolve but oIU does not, id is R.id.oIU when the message is
    // built.
    missingId: {
      // This id comes from the appcompat library's resources, not from the app's own, so the
      // layout has to use that id for the lookup to succeed.
      id = androidx.appcompat.R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.mCB;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.oIU;
      TextView tvAbc = ViewBindings.findChildViewById(rootView, id);
      if (tvAbc == null) {
        break missingId;
      }

      id = R.id.bTJ;
      ConstraintLayout tvHeadLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadLetter == null) {
        break missingId;
      }

      id = R.id.pFT;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.wVZ;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with
      // ClassCastException, after all six lookups have passed.
      return new ItemContactContent2Binding((LinearLayout) rootView, checkbox, ivHead, tvAbc,
          tvHeadLetter, tvName, vLine);
    }
    // getResourceName turns the integer id into its readable package:type/entry form for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
