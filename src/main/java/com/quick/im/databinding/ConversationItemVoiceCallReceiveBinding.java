package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

/**
 * A view binding class for the layout <code>yPD</code>.
 * The bound View is a {@link LinearLayout} named <code>getRoot()</code>
 */
public final class ConversationItemVoiceCallReceiveBinding implements ViewBinding {
  /**
   * Shares the ids d2K, rXP and pSZ with the send-side voice call binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view at id <code>d2K</code>.
   * The root element is a {@link TextView}
   */
  @NonNull
  public final TextView contentTextView;

  /**
   * A view at id <code>rXP</code>.
   * The root element is a {@link ImageView}
   */
  @NonNull
  public final ImageView ivCall;

  /**
   * A view at id <code>pSZ</code>.
   * The root element is a {@link LinearLayout}
   */
  @NonNull
  public final LinearLayout llVoiceCall;

  private ConversationItemVoiceCallReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTextView, @NonNull ImageView ivCall,
      @NonNull LinearLayout llVoiceCall) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.ivCall = ivCall;
    this.llVoiceCall = llVoiceCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemVoiceCallReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemVoiceCallReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root, with the parent giving layout
    // params only.
    View root = inflater.inflate(R.layout.yPD, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemVoiceCallReceiveBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the first missing view's id to the
    // exception.
    missingId: {
      id = R.id.d2K;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.rXP;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.pSZ;
      LinearLayout llVoiceCall = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceCall == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ConversationItemVoiceCallReceiveBinding((LinearLayout) rootView, contentTextView,
          ivCall, llVoiceCall);
    }
    // Fails fast on a missing view instead of returning a partly bound result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
