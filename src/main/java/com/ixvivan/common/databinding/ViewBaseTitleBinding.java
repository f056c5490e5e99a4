/*
 * ViewBinding for view_base_title: a FrameLayout root holding the back area and icon, custom right
 * and title slots, and the title text. bind looks up each required child in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. inflate always goes through
 * bind, so a layout missing any of these views cannot produce a binding.
 */
package com.ixvivan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivan.common.R;

/**
 * Binding for the title bar. baseTitle is the FrameLayout root itself.
 */
public final class ViewBaseTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout baseTitle;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flCustomRight;

  @NonNull
  public final FrameLayout flCustomTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  private ViewBaseTitleBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout baseTitle,
      @NonNull FrameLayout flBack, @NonNull FrameLayout flCustomRight,
      @NonNull FrameLayout flCustomTitle, @NonNull ImageView ivBack, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.baseTitle = baseTitle;
    this.flBack = flBack;
    this.flCustomRight = flCustomRight;
    this.flCustomTitle = flCustomTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added to the parent when asked. This keeps
    // the returned root the title view itself.
    View root = inflater.inflate(R.layout.view_base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseTitleBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, and the throw after the block reads it.
    int id;
    missingId: {
      // findChildViewById searches only below the root, so the root, baseTitle, is taken by a cast
      // instead of a lookup.
      FrameLayout baseTitle = (FrameLayout) rootView;

      // The lookups run in the order fl_back, fl_custom_right, fl_custom_title, iv_back, tv_title.
      // If both fl_back and tv_title are missing, the error names fl_back.
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_custom_right;
      FrameLayout flCustomRight = ViewBindings.findChildViewById(rootView, id);
      if (flCustomRight == null) {
        break missingId;
      }

      id = R.id.fl_custom_title;
      FrameLayout flCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (flCustomTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewBaseTitleBinding((FrameLayout) rootView, baseTitle, flBack, flCustomRight,
          flCustomTitle, ivBack, tvTitle);
    }
    // This is reached only through a break, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
