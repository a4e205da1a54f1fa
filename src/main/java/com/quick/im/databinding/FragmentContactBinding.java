package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.AbsView;

/**
 * A view binding class for the layout <code>uLQ</code>.
 * The bound View is a {@link ConstraintLayout} named <code>getRoot()</code>
 */
public final class FragmentContactBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, the root is a ConstraintLayout, and getRoot() returns that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view at id <code>rBT</code>.
   * The root element is a {@link AbsView}
   */
  @NonNull
  public final AbsView abs;

  /**
   * A view at id <code>uUE</code>.
   * The root element is a {@link ImageView}
   */
  @NonNull
  public final ImageView btnMore;

  /**
   * A view at id <code>bNX</code>.
   * The root element is a {@link ImageView}
   */
  @NonNull
  public final ImageView btnSearch;

  /**
   * A view at id <code>q6N</code>.
   * The root element is a {@link RecyclerView}
   */
  @NonNull
  public final RecyclerView rvContact;

  /**
   * A view at id <code>dOJ</code>.
   * The root element is a {@link TextView}
   */
  @NonNull
  public final TextView tvShowAbc;

  /**
   * A view at id <code>bWZ</code>.
   * The root element is a {@link TextView}
   */
  @NonNull
  public final TextView tvTitle;

  private FragmentContactBinding(@NonNull ConstraintLayout rootView, @NonNull AbsView abs,
      @NonNull ImageView btnMore, @NonNull ImageView btnSearch, @NonNull RecyclerView rvContact,
      @NonNull TextView tvShowAbc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.abs = abs;
    this.btnMore = btnMore;
    this.btnSearch = btnSearch;
    this.rvContact = rvContact;
    this.tvShowAbc = tvShowAbc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the result is this layout's root. The parent, when
    // given, supplies layout params.
    View root = inflater.inflate(R.layout.uLQ, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each of the six lookups. A break leaves the id of the first missing view in
    // the order rBT, uUE, bNX, q6N, dOJ, bWZ.
    missingId: {
      id = R.id.rBT;
      AbsView abs = ViewBindings.findChildViewById(rootView, id);
      if (abs == null) {
        break missingId;
      }

      id = R.id.uUE;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.bNX;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.q6N;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.dOJ;
      TextView tvShowAbc = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAbc == null) {
        break missingId;
      }

      id = R.id.bWZ;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of rootView is not a ConstraintLayout.
      return new FragmentContactBinding((ConstraintLayout) rootView, abs, btnMore, btnSearch,
          rvContact, tvShowAbc, tvTitle);
    }
    // Only reached through a break. A missing view becomes an exception naming its resource
    // instead of a null in a @NonNull field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
