/*
 * Binds a list-item layout rooted in a LinearLayout to final fields for a checkbox, a head image,
 * two text views, a ConstraintLayout and a plain divider view. Both inflate overloads build the
 * tree from R.layout.kKM and pass it to bind. bind looks up each child by id in a fixed order and
 * returns a binding holding all six, or throws if any one is absent.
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

public final class ItemForwardContentBinding implements ViewBinding {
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

  private ItemForwardContentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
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
  public static ItemForwardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemForwardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build the root's layout params against
    // it without adding it. Attaching happens only on request below, and then parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.kKM, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemForwardContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This id comes from the AppCompat library's R class rather than the app's, so the layout
      // must tag its checkbox with that library id.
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

      // This is reached only when all six lookups found a view. The cast also requires the root
      // itself to be a LinearLayout.
      return new ItemForwardContentBinding((LinearLayout) rootView, checkbox, ivHead, tvAbc,
          tvHeadLetter, tvName, vLine);
    }
    // id still holds the lookup that failed. For example, if the checkbox is found but R.id.mCB is
    // not, the message names the mCB resource, not the checkbox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
