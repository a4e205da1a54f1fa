/*
 * Wraps one inflated conversation layout whose root is a LinearLayout and exposes eight of its
 * child views as final fields. Callers either use one of the two inflate methods, which pass the
 * new root to bind, or call bind on a view inflated elsewhere. bind looks up every child in a
 * fixed order and builds the instance only when all are present; otherwise it throws, naming the
 * first absent id.
 */
package com.quick.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kqndsb.eabiibar.R;
import com.quick.im.mvp.ui.view.CommonTitleView;

public final class ActivityConversation2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonTitleView ctvTitle;

  @NonNull
  public final EditText etSetRemark;

  @NonNull
  public final LinearLayout inputBottom;

  @NonNull
  public final FragmentContainerView inputExtendContainer;

  @NonNull
  public final ImageView ivInputEmoji;

  @NonNull
  public final ImageView ivInputExtend;

  @NonNull
  public final ImageView ivInputVoice;

  @NonNull
  public final RecyclerView rvMessage;

  private ActivityConversation2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleView ctvTitle, @NonNull EditText etSetRemark,
      @NonNull LinearLayout inputBottom, @NonNull FragmentContainerView inputExtendContainer,
      @NonNull ImageView ivInputEmoji, @NonNull ImageView ivInputExtend,
      @NonNull ImageView ivInputVoice, @NonNull RecyclerView rvMessage) {
    this.rootView = rootView;
    this.ctvTitle = ctvTitle;
    this.etSetRemark = etSetRemark;
    this.inputBottom = inputBottom;
    this.inputExtendContainer = inputExtendContainer;
    this.ivInputEmoji = ivInputEmoji;
    this.ivInputExtend = ivInputExtend;
    this.ivInputVoice = ivInputVoice;
    this.rvMessage = rvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConversation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false makes inflate
    // return the layout's own root instead of the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.o3F, parent, false);
    // When this is true, parent must be non-null; the root is added after inflation so the binding
    // still wraps the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConversation2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Every failed lookup breaks out of this block with id still set to the view that was not
    // found, so only a full set of eight views reaches the constructor.
    missingId: {
      id = R.id.kIQ;
      CommonTitleView ctvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctvTitle == null) {
        break missingId;
      }

      id = R.id.mIP;
      EditText etSetRemark = ViewBindings.findChildViewById(rootView, id);
      if (etSetRemark == null) {
        break missingId;
      }

      id = R.id.l0T;
      LinearLayout inputBottom = ViewBindings.findChildViewById(rootView, id);
      if (inputBottom == null) {
        break missingId;
      }

      id = R.id.g7Y;
      FragmentContainerView inputExtendContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputExtendContainer == null) {
        break missingId;
      }

      id = R.id.l6W;
      ImageView ivInputEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivInputEmoji == null) {
        break missingId;
      }

      id = R.id.qVU;
      ImageView ivInputExtend = ViewBindings.findChildViewById(rootView, id);
      if (ivInputExtend == null) {
        break missingId;
      }

      id = R.id.yRK;
      ImageView ivInputVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivInputVoice == null) {
        break missingId;
      }

      id = R.id.t6N;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type makes bind fail
      // with a ClassCastException rather than the missing-view error.
      return new ActivityConversation2Binding((LinearLayout) rootView, ctvTitle, etSetRemark,
          inputBottom, inputExtendContainer, ivInputEmoji, ivInputExtend, ivInputVoice, rvMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    // Because lookups run in field order, if both the title view and the message list are absent,
    // the title's id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
