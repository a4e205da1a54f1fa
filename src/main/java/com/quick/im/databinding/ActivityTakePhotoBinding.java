/*
 * Binds a layout whose RelativeLayout root holds one required JCameraView from the camera library
 * it imports. inflate inflates the layout and passes the root to bind. bind finds the camera view
 * by ID and throws a NullPointerException naming that ID when it is absent, then casts the root to
 * RelativeLayout.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cjt2325.cameralibrary.JCameraView;
import com.kqndsb.eabiibar.R;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JCameraView cameraView;

  private ActivityTakePhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull JCameraView cameraView) {
    this.rootView = rootView;
    this.cameraView = cameraView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Setting attachToParent to true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.p1L, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.g3Z;
      JCameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, a null here always reports this one ID in the exception below.
      if (cameraView == null) {
        break missingId;
      }

      return new ActivityTakePhotoBinding((RelativeLayout) rootView, cameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
