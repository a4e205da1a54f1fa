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
 * A view binding class for the layout <code>gGS</code>.
 * The bound View is a {@link LinearLayout} named <code>getRoot()</code>
 */
public final class DialogNoticeBinding implements ViewBinding {
  /**
   * Private root, available through getRoot() typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view at id <code>a8B</code>.
   * The root element is a {@link ImageView}
   */
  @NonNull
  public final ImageView ivNoticeCancel;

  /**
   * A view at id <code>jIP</code>.
   * The root element is a {@link LinearLayout}
   */
  @NonNull
  public final LinearLayout llTop;

  /**
   * A view at id <code>dJA</code>.
   * The root element is a {@link ImageView}
   */
  @NonNull
  public final ImageView noticeIcon;

  /**
   * A view at id <code>eJQ</code>.
   * The root element is a {@link TextView}
   */
  @NonNull
  public final TextView noticeText;

  private DialogNoticeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoticeCancel,
      @NonNull LinearLayout llTop, @NonNull ImageView noticeIcon, @NonNull TextView noticeText) {
    this.rootView = rootView;
    this.ivNoticeCancel = ivNoticeCancel;
    this.llTop = llTop;
    this.noticeIcon = noticeIcon;
    this.noticeText = noticeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned. The parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.gGS, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run a8B, jIP, dJA, eJQ. id is updated before each one, so a break leaves the first
    // missing id.
    missingId: {
      id = R.id.a8B;
      ImageView ivNoticeCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeCancel == null) {
        break missingId;
      }

      id = R.id.jIP;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.dJA;
      ImageView noticeIcon = ViewBindings.findChildViewById(rootView, id);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.eJQ;
      TextView noticeText = ViewBindings.findChildViewById(rootView, id);
      if (noticeText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of rootView is not a LinearLayout.
      return new DialogNoticeBinding((LinearLayout) rootView, ivNoticeCancel, llTop, noticeIcon,
          noticeText);
    }
    // Reached only through a break. The message carries the resource name of the missing id, so
    // the caller never gets a binding with a null @NonNull field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
