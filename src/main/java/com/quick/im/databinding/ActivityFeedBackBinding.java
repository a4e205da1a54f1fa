/*
 * Holds the views of a feedback form layout with a LinearLayout root: two text inputs, a picture
 * list and four text views. Both inflate methods create the layout and delegate to bind, and bind
 * can also wrap a view inflated elsewhere. bind resolves the seven children by id in order and
 * builds the instance only if every one is found; otherwise it throws with the name of the first
 * absent id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFeedBackUp;

  @NonNull
  public final EditText etInputDesc;

  @NonNull
  public final EditText etSetTitle;

  @NonNull
  public final RecyclerView rvPicUp;

  @NonNull
  public final TextView tvFeedBackUpPicTitle;

  @NonNull
  public final TextView tvSetDescTitle;

  @NonNull
  public final TextView tvSetRemarkTitle;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFeedBackUp,
      @NonNull EditText etInputDesc, @NonNull EditText etSetTitle, @NonNull RecyclerView rvPicUp,
      @NonNull TextView tvFeedBackUpPicTitle, @NonNull TextView tvSetDescTitle,
      @NonNull TextView tvSetRemarkTitle) {
    this.rootView = rootView;
    this.btnFeedBackUp = btnFeedBackUp;
    this.etInputDesc = etInputDesc;
    this.etSetTitle = etSetTitle;
    this.rvPicUp = rvPicUp;
    this.tvFeedBackUpPicTitle = tvFeedBackUpPicTitle;
    this.tvSetDescTitle = tvSetDescTitle;
    this.tvSetRemarkTitle = tvSetRemarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than parent; the parent, when given,
    // only shapes the root's layout params.
    View root = inflater.inflate(R.layout.lKU, parent, false);
    // A true attachToParent with a null parent reaches parent.addView and throws, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips construction and leaves id naming the lookup that failed,
    // which the code below turns into the error text.
    missingId: {
      id = R.id.gGU;
      TextView btnFeedBackUp = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedBackUp == null) {
        break missingId;
      }

      id = R.id.cZC;
      EditText etInputDesc = ViewBindings.findChildViewById(rootView, id);
      if (etInputDesc == null) {
        break missingId;
      }

      id = R.id.hRC;
      EditText etSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (etSetTitle == null) {
        break missingId;
      }

      id = R.id.cFN;
      RecyclerView rvPicUp = ViewBindings.findChildViewById(rootView, id);
      if (rvPicUp == null) {
        break missingId;
      }

      id = R.id.kVO;
      TextView tvFeedBackUpPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBackUpPicTitle == null) {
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

      // This is reached only after all seven lookups returned non-null; the cast requires the root
      // to be a LinearLayout.
      return new ActivityFeedBackBinding((LinearLayout) rootView, btnFeedBackUp, etInputDesc,
          etSetTitle, rvPicUp, tvFeedBackUpPicTitle, tvSetDescTitle, tvSetRemarkTitle);
    }
    // For example, if the etSetTitle view is absent, id holds R.id.hRC when the block exits, and
    // its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
