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

/**
 * A view binding class for the layout <code>qXT</code>.
 * The bound View is a {@link LinearLayout} named <code>getRoot()</code>
 */
public final class ConversationItemUserCardSendBinding implements ViewBinding {
  /**
   * Uses the same view ids as the receive card binding, so both layouts must declare f2Q, cCI, k6Q
   * and tUZ.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view at id <code>f2Q</code>.
   * The root element is a {@link ConstraintLayout}
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A view at id <code>cCI</code>.
   * The root element is a {@link View}
   */
  @NonNull
  public final View dividerLine;

  /**
   * A view at id <code>k6Q</code>.
   * The root element is a {@link TextView}
   */
  @NonNull
  public final TextView userCardNameTextView;

  /**
   * A view at id <code>tUZ</code>.
   * The root element is a {@link ImageView}
   */
  @NonNull
  public final ImageView userCardPortraitImageView;

  private ConversationItemUserCardSendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View dividerLine,
      @NonNull TextView userCardNameTextView, @NonNull ImageView userCardPortraitImageView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.userCardNameTextView = userCardNameTextView;
    this.userCardPortraitImageView = userCardPortraitImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationItemUserCardSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemUserCardSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root, not the parent. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.qXT, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemUserCardSendBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. On a break it names the missing view. Views are checked in
    // declaration order, so only the first missing one is reported.
    missingId: {
      id = R.id.f2Q;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.cCI;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.k6Q;
      TextView userCardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userCardNameTextView == null) {
        break missingId;
      }

      id = R.id.tUZ;
      ImageView userCardPortraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (userCardPortraitImageView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view's root is not a LinearLayout.
      return new ConversationItemUserCardSendBinding((LinearLayout) rootView, contentLayout,
          dividerLine, userCardNameTextView, userCardPortraitImageView);
    }
    // Reports the resource name of the missing id instead of returning a binding with a null
    // @NonNull field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
