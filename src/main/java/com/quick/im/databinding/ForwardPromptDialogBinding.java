package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.BubbleImageView;

/**
 * A view binding class for the layout <code>z2I</code>.
 * The bound View is a {@link LinearLayout} named <code>getRoot()</code>
 */
public final class ForwardPromptDialogBinding implements ViewBinding {
  /**
   * The root is a LinearLayout. It is returned as that type by getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view at id <code>i8Y</code>.
   * The root element is a {@link BubbleImageView}
   */
  @NonNull
  public final BubbleImageView contentImageView;

  /**
   * A view at id <code>d2K</code>.
   * The root element is a {@link TextView}
   */
  @NonNull
  public final TextView contentTextView;

  /**
   * A view at id <code>gYB</code>.
   * The root element is a {@link EditText}
   */
  @NonNull
  public final EditText editText;

  /**
   * A view at id <code>hRS</code>.
   * The root element is a {@link TextView}
   */
  @NonNull
  public final TextView nameTextView;

  /**
   * A view at id <code>hUV</code>.
   * The root element is a {@link ImageView}
   */
  @NonNull
  public final ImageView portraitImageView;

  private ForwardPromptDialogBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleImageView contentImageView, @NonNull TextView contentTextView,
      @NonNull EditText editText, @NonNull TextView nameTextView,
      @NonNull ImageView portraitImageView) {
    this.rootView = rootView;
    this.contentImageView = contentImageView;
    this.contentTextView = contentTextView;
    this.editText = editText;
    this.nameTextView = nameTextView;
    this.portraitImageView = portraitImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForwardPromptDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForwardPromptDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the inflated root, not the parent, while letting the
    // parent supply layout params.
    View root = inflater.inflate(R.layout.z2I, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForwardPromptDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so on a break it still names the view that was missing.
    // Five views are checked in declaration order, and only the first absent one is reported.
    missingId: {
      id = R.id.i8Y;
      BubbleImageView contentImageView = ViewBindings.findChildViewById(rootView, id);
      if (contentImageView == null) {
        break missingId;
      }

      id = R.id.d2K;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.gYB;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hRS;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.hUV;
      ImageView portraitImageView = ViewBindings.findChildViewById(rootView, id);
      if (portraitImageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ForwardPromptDialogBinding((LinearLayout) rootView, contentImageView,
          contentTextView, editText, nameTextView, portraitImageView);
    }
    // Only reached through a break. Reports the resource name instead of returning a binding with
    // a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
