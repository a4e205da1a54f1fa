/*
 * Holds the views of one item whose root is a RelativeLayout with four required children: an
 * image, two texts and a plain View. inflate creates the tree from layout v8G and always goes
 * through bind, so every holder it returns has all four references set. bind looks the children up
 * in a fixed order and raises an exception that names the first one it cannot find.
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

public final class ItemContactHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView pointView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vLine;

  private ItemContactHeadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView pointView, @NonNull TextView tvName, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.pointView = pointView;
    this.tvName = tvName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done explicitly so that inflate
    // always receives the item root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.v8G, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactHeadBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Because id is reassigned just before each lookup, the break leaves it pointing at the failed
    // view; for example, a layout without xSN stops at the second check, and xSN is the id
    // reported.
    missingId: {
      id = R.id.mCB;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.xSN;
      TextView pointView = ViewBindings.findChildViewById(rootView, id);
      if (pointView == null) {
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

      // The cast requires a RelativeLayout root; a different root type passes the child lookups
      // and then throws ClassCastException.
      return new ItemContactHeadBinding((RelativeLayout) rootView, ivHead, pointView, tvName,
          vLine);
    }
    // Resolves the integer id to its package:type/entry name for the exception text; an id unknown
    // to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
