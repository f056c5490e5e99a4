/*
 * Wraps the floating window layout, whose FrameLayout root holds start/pause, minimize, add,
 * delete and exit controls, and gives typed access to each. Both inflate overloads end in bind,
 * which looks up the required children one by one in a fixed order and either builds the instance
 * or throws for the first one missing. A finished instance therefore never holds a null view. The
 * root is exposed twice, as getRoot and as floatContainer, both pointing at the same FrameLayout.
 */
package com.elnolia.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnolia.shenglang.R;

public final class LayoutFloatWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout floatContainer;

  @NonNull
  public final ImageView ivFloatMin;

  @NonNull
  public final ImageView ivStartPause;

  @NonNull
  public final LinearLayout llFloatAdd;

  @NonNull
  public final LinearLayout llFloatDelete;

  @NonNull
  public final LinearLayout llFloatExit;

  @NonNull
  public final LinearLayout llFloatMin;

  @NonNull
  public final LinearLayout llFloatStart;

  @NonNull
  public final TextView tvFloatMin;

  @NonNull
  public final TextView tvStart;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private LayoutFloatWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout floatContainer, @NonNull ImageView ivFloatMin,
      @NonNull ImageView ivStartPause, @NonNull LinearLayout llFloatAdd,
      @NonNull LinearLayout llFloatDelete, @NonNull LinearLayout llFloatExit,
      @NonNull LinearLayout llFloatMin, @NonNull LinearLayout llFloatStart,
      @NonNull TextView tvFloatMin, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.floatContainer = floatContainer;
    this.ivFloatMin = ivFloatMin;
    this.ivStartPause = ivStartPause;
    this.llFloatAdd = llFloatAdd;
    this.llFloatDelete = llFloatDelete;
    this.llFloatExit = llFloatExit;
    this.llFloatMin = llFloatMin;
    this.llFloatStart = llFloatStart;
    this.tvFloatMin = tvFloatMin;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment; the caller must add the root
    // to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params; attaching happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_float_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root doubles as the container, so this cast throws ClassCastException if bind is
      // handed a root that is not a FrameLayout.
      FrameLayout floatContainer = (FrameLayout) rootView;

      // Lookups run in this order and stop at the first miss, so if both ll_float_add and tv_start
      // were absent, only ll_float_add would be reported.
      id = R.id.iv_float_min;
      ImageView ivFloatMin = ViewBindings.findChildViewById(rootView, id);
      if (ivFloatMin == null) {
        break missingId;
      }

      id = R.id.iv_start_pause;
      ImageView ivStartPause = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPause == null) {
        break missingId;
      }

      id = R.id.ll_float_add;
      LinearLayout llFloatAdd = ViewBindings.findChildViewById(rootView, id);
      if (llFloatAdd == null) {
        break missingId;
      }

      id = R.id.ll_float_delete;
      LinearLayout llFloatDelete = ViewBindings.findChildViewById(rootView, id);
      if (llFloatDelete == null) {
        break missingId;
      }

      id = R.id.ll_float_exit;
      LinearLayout llFloatExit = ViewBindings.findChildViewById(rootView, id);
      if (llFloatExit == null) {
        break missingId;
      }

      id = R.id.ll_float_min;
      LinearLayout llFloatMin = ViewBindings.findChildViewById(rootView, id);
      if (llFloatMin == null) {
        break missingId;
      }

      id = R.id.ll_float_start;
      LinearLayout llFloatStart = ViewBindings.findChildViewById(rootView, id);
      if (llFloatStart == null) {
        break missingId;
      }

      id = R.id.tv_float_min;
      TextView tvFloatMin = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatMin == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; rootView and floatContainer here are the same
      // view.
      return new LayoutFloatWindowBinding((FrameLayout) rootView, floatContainer, ivFloatMin,
          ivStartPause, llFloatAdd, llFloatDelete, llFloatExit, llFloatMin, llFloatStart, tvFloatMin,
          tvStart);
    }
    // The id holds the last lookup tried, which is the one that failed, giving a message like
    // "Missing required view with ID: package:id/ll_float_add".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
