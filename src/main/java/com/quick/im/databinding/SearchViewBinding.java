/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself becomes the binding's root. inflate attaches the layout's contents to parent and then
 * runs bind on parent. bind finds the edit field and the cancel image, or throws a
 * NullPointerException naming the first missing id.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;

public final class SearchViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView searchCancel;

  private SearchViewBinding(@NonNull View rootView, @NonNull EditText editText,
      @NonNull ImageView searchCancel) {
    this.rootView = rootView;
    this.editText = editText;
    this.searchCancel = searchCancel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at run time, so a null parent is rejected here with a
    // NullPointerException carrying the parameter name. This happens before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.mVN, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gYB;
      EditText editText = ViewBindings.findChildViewById(rootView, R.id.gYB);
      if (editText == null) {
        break missingId;
      }

      id = R.id.u2I;
      ImageView searchCancel = ViewBindings.findChildViewById(rootView, R.id.u2I);
      if (searchCancel == null) {
        break missingId;
      }

      return new SearchViewBinding(rootView, editText, searchCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
