/*
 * Binds a layout whose LinearLayout root holds a ConstraintLayout, an ImageView and two TextViews,
 * all required. It uses the same four child ids as ConversationItemTransReceiveBinding but
 * inflates a different layout resource. bind finds the children in order and throws a
 * NullPointerException naming the first one absent.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ConversationItemTransSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMoney;

  /**
   * Private; bind creates instances only once every child is found.
   */
  private ConversationItemTransSendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView imageView, @NonNull TextView tvDesc,
      @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.cl = cl;
    this.imageView = imageView;
    this.tvDesc = tvDesc;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemTransSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is left unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemTransSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned. addView attaches it when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.j7M, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemTransSendBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step sets id first; for example, if only tvMoney is missing, id ends as R.id.dCX and
    // the message names that resource.
    missingId: {
      id = R.id.pDA;
      // The generic lookup is cast by assignment, so a view of another type with this id throws
      // ClassCastException.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, R.id.pDA);
      if (cl == null) {
        break missingId;
      }

      id = R.id.zNV;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.zNV);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.oTP;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.oTP);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.dCX;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, R.id.dCX);
      if (tvMoney == null) {
        break missingId;
      }

      // Unchecked cast of the root; a non-LinearLayout root throws ClassCastException.
      return new ConversationItemTransSendBinding((LinearLayout) rootView, cl, imageView, tvDesc,
          tvMoney);
    }
    // Reached only through a break; turns the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
