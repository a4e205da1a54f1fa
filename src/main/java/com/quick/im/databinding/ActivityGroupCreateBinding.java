/*
 * Wraps a group creation layout with a LinearLayout root, exposing a name input, an image view and
 * a text view. inflate creates the layout and delegates to bind, which looks up the three children
 * by id and throws, naming the first absent one.
 */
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

public final class ActivityGroupCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edGroupName;

  @NonNull
  public final ImageView ivGroupHead;

  @NonNull
  public final TextView tvGroupSubmit;

  private ActivityGroupCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edGroupName, @NonNull ImageView ivGroupHead,
      @NonNull TextView tvGroupSubmit) {
    this.rootView = rootView;
    this.edGroupName = edGroupName;
    this.ivGroupHead = ivGroupHead;
    this.tvGroupSubmit = tvGroupSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root rather than parent, which bind needs; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.qEN, parent, false);
    // Callers passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The lookup order is name, image, then submit. For example, if only the image view is
    // missing, id is R.id.e6O when the block exits.
    missingId: {
      id = R.id.cEU;
      EditText edGroupName = ViewBindings.findChildViewById(rootView, id);
      if (edGroupName == null) {
        break missingId;
      }

      id = R.id.e6O;
      ImageView ivGroupHead = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupHead == null) {
        break missingId;
      }

      id = R.id.rJM;
      TextView tvGroupSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupSubmit == null) {
        break missingId;
      }

      // The unchecked cast means a layout root other than a LinearLayout throws a
      // ClassCastException instead of the missing-view error.
      return new ActivityGroupCreateBinding((LinearLayout) rootView, edGroupName, ivGroupHead,
          tvGroupSubmit);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
