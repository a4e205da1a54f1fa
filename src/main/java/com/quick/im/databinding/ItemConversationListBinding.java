/*
 * Binds one item view with nine required children: three texts, four images, a date text and a
 * plain View, all under a RelativeLayout root. inflate creates the tree from layout iEC,
 * optionally adds it to a parent, and hands it to bind. bind resolves the children one by one in
 * declaration order and constructs the holder only when every lookup succeeds. As a result, code
 * using the fields never needs null checks, and a layout lacking any of these ids fails at bind
 * time rather than later when it is used.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ItemConversationListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final TextView promptTextView;

  @NonNull
  public final ImageView slient;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ItemConversationListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView contentTextView, @NonNull ImageView ivHead, @NonNull ImageView ivVip,
      @NonNull TextView promptTextView, @NonNull ImageView slient,
      @NonNull ImageView statusImageView, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.ivHead = ivHead;
    this.ivVip = ivVip;
    this.promptTextView = promptTextView;
    this.slient = slient;
    this.statusImageView = statusImageView;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root that gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the item root, which is what bind
    // must receive. When attachToParent is true, the root is added afterwards, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.iEC, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Only the first missing id is reported, since each failed check breaks out at once. For
    // example, if d2K, mCB and nGT are found but oSH and eRG are both absent, id holds R.id.oSH
    // and eRG is never looked up.
    missingId: {
      id = R.id.d2K;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.mCB;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.nGT;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.oSH;
      TextView promptTextView = ViewBindings.findChildViewById(rootView, id);
      if (promptTextView == null) {
        break missingId;
      }

      // Like the other children, this image is required; a layout without id dMD makes bind throw
      // before the holder is built.
      id = R.id.dMD;
      ImageView slient = ViewBindings.findChildViewById(rootView, id);
      if (slient == null) {
        break missingId;
      }

      id = R.id.n0F;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.eRG;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      // The RelativeLayout cast runs after all nine lookups, so a root of another type fails here
      // with ClassCastException.
      return new ItemConversationListBinding((RelativeLayout) rootView, contentTextView, ivHead,
          ivVip, promptTextView, slient, statusImageView, tvDate, tvName, vLine);
    }
    // getResourceName gives the package:type/entry form of the failing id so the message names a
    // resource and not a bare integer; an unknown id throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
