/*
 * Holds typed references to the views of layout z1U, whose root is a LinearLayout, so callers can
 * reach the single-article and top-article views without looking them up. Either inflate overload
 * creates the view tree and passes it to bind. bind finds seven child views by ID and builds the
 * instance through the private constructor. The instance keeps no state beyond these final
 * references, which are set once and never reassigned.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.kqndsb.eabiibar.R;

public final class ConversationItemArticlesBinding implements ViewBinding {
  /**
   * The inflated root itself. getRoot returns it, and every other field refers to a view found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout singleArticleContainerLinearLayout;

  @NonNull
  public final ShapeableImageView singleCoverImageView;

  @NonNull
  public final TextView singleTitleTextView;

  @NonNull
  public final LinearLayout subArticlesContainerLinearLayout;

  @NonNull
  public final RelativeLayout topArticleContainerLinearLayout;

  @NonNull
  public final ShapeableImageView topCoverImageView;

  @NonNull
  public final TextView topTitleTextView;

  private ConversationItemArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout singleArticleContainerLinearLayout,
      @NonNull ShapeableImageView singleCoverImageView, @NonNull TextView singleTitleTextView,
      @NonNull LinearLayout subArticlesContainerLinearLayout,
      @NonNull RelativeLayout topArticleContainerLinearLayout,
      @NonNull ShapeableImageView topCoverImageView, @NonNull TextView topTitleTextView) {
    this.rootView = rootView;
    this.singleArticleContainerLinearLayout = singleArticleContainerLinearLayout;
    this.singleCoverImageView = singleCoverImageView;
    this.singleTitleTextView = singleTitleTextView;
    this.subArticlesContainerLinearLayout = subArticlesContainerLinearLayout;
    this.topArticleContainerLinearLayout = topArticleContainerLinearLayout;
    this.topCoverImageView = topCoverImageView;
    this.topTitleTextView = topTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params come from no container and nothing is
   * attached. The caller must add the root to a parent.
   */
  @NonNull
  public static ConversationItemArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConversationItemArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. With
    // attachToRoot false the call returns the new root rather than the parent.
    View root = inflater.inflate(R.layout.z1U, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationItemArticlesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block, skips the return and reaches the throw with id
    // still holding the ID that failed. For example, if o9X and kKB are found but vQA is not, the
    // two found views are dropped and the error names vQA.
    missingId: {
      id = R.id.o9X;
      LinearLayout singleArticleContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleArticleContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.kKB;
      ShapeableImageView singleCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (singleCoverImageView == null) {
        break missingId;
      }

      id = R.id.vQA;
      TextView singleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (singleTitleTextView == null) {
        break missingId;
      }

      id = R.id.cHL;
      LinearLayout subArticlesContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (subArticlesContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.yAH;
      RelativeLayout topArticleContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topArticleContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.uYX;
      ShapeableImageView topCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (topCoverImageView == null) {
        break missingId;
      }

      id = R.id.kJG;
      TextView topTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (topTitleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all seven
      // children were found.
      return new ConversationItemArticlesBinding((LinearLayout) rootView,
          singleArticleContainerLinearLayout, singleCoverImageView, singleTitleTextView,
          subArticlesContainerLinearLayout, topArticleContainerLinearLayout, topCoverImageView,
          topTitleTextView);
    }
    // getResourceName gives a package:type/entry string for the message. It throws
    // Resources.NotFoundException if id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
