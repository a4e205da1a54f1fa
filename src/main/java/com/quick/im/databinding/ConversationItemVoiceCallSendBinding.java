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
 * A view binding class for the layout <code>kJL</code>.
 * The bound View is a {@link LinearLayout} named <code>getRoot()</code>
 */
public final class ConversationItemVoiceCallSendBinding implements ViewBinding {
  /**
   * Declares the same ids as the receive-side voice call binding. Renaming one in a layout affects
   * both bindings.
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

  private ConversationItemVoiceCallSendBinding(@NonNull LinearLayout rootView,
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
  public static ConversationItemVoiceCallSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemVoiceCallSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.kJL, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemVoiceCallSendBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the last lookup, so a break reports the first child not found.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ConversationItemVoiceCallSendBinding((LinearLayout) rootView, contentTextView,
          ivCall, llVoiceCall);
    }
    // Turns a missing child into an exception that names its resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
