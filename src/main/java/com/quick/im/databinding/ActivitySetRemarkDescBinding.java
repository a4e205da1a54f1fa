/*
 * Binds a layout with a LinearLayout root to typed fields: two text inputs and four text views.
 * Both inflate overloads inflate the layout resource and pass its root to bind. bind looks up the
 * six children by id in declaration order and creates the binding only when every one is present;
 * the first missing id is reported through a NullPointerException carrying its resource name.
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

public final class ActivitySetRemarkDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The assignment in bind casts the lookup result, so the view under this id must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView btnSetRemarkDesc;

  @NonNull
  public final EditText etInputDesc;

  @NonNull
  public final EditText etSetRemark;

  @NonNull
  public final TextView tvSetDescNum;

  @NonNull
  public final TextView tvSetDescTitle;

  @NonNull
  public final TextView tvSetRemarkTitle;

  /**
   * Only bind calls this, once all six children are known to be non-null.
   */
  private ActivitySetRemarkDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSetRemarkDesc, @NonNull EditText etInputDesc,
      @NonNull EditText etSetRemark, @NonNull TextView tvSetDescNum,
      @NonNull TextView tvSetDescTitle, @NonNull TextView tvSetRemarkTitle) {
    this.rootView = rootView;
    this.btnSetRemarkDesc = btnSetRemarkDesc;
    this.etInputDesc = etInputDesc;
    this.etSetRemark = etSetRemark;
    this.tvSetDescNum = tvSetDescNum;
    this.tvSetDescTitle = tvSetDescTitle;
    this.tvSetRemarkTitle = tvSetRemarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetRemarkDescBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetRemarkDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing; the root is added to parent separately so that bind receives
    // the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.aOT, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetRemarkDescBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception below.
    int id;
    // Example: if btnSetRemarkDesc and etInputDesc are found but etSetRemark is not, id holds
    // R.id.mIP at the break. That name appears in the exception, and the three text views after it
    // are never looked up.
    missingId: {
      id = R.id.cHW;
      TextView btnSetRemarkDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRemarkDesc == null) {
        break missingId;
      }

      id = R.id.cZC;
      EditText etInputDesc = ViewBindings.findChildViewById(rootView, id);
      if (etInputDesc == null) {
        break missingId;
      }

      id = R.id.mIP;
      EditText etSetRemark = ViewBindings.findChildViewById(rootView, id);
      if (etSetRemark == null) {
        break missingId;
      }

      id = R.id.aPZ;
      TextView tvSetDescNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDescNum == null) {
        break missingId;
      }

      id = R.id.wMB;
      TextView tvSetDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDescTitle == null) {
        break missingId;
      }

      id = R.id.jSJ;
      TextView tvSetRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRemarkTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; with any other root class this cast throws
      // ClassCastException after all six lookups succeeded.
      return new ActivitySetRemarkDescBinding((LinearLayout) rootView, btnSetRemarkDesc, etInputDesc,
          etSetRemark, tvSetDescNum, tvSetDescTitle, tvSetRemarkTitle);
    }
    // Reached only by a break, so id is the failed lookup; getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
