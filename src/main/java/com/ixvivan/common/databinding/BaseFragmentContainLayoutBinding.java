/*
 * ViewBinding for base_fragment_contain_layout. Its only view is the FrameLayout root, exposed as
 * appRoot. inflate builds the layout and bind wraps an existing root.
 */
package com.ixvivan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixvivan.common.R;

/**
 * Binding for the fragment container page. The container is the FrameLayout root itself.
 */
public final class BaseFragmentContainLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appRoot;

  private BaseFragmentContainLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appRoot) {
    this.rootView = rootView;
    this.appRoot = appRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseFragmentContainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached and then added by hand. This way the returned root is
    // the new view, not the parent.
    View root = inflater.inflate(R.layout.base_fragment_contain_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseFragmentContainLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // appRoot is the root itself, cast rather than looked up. A root that is not a FrameLayout
    // fails here with a ClassCastException.
    FrameLayout appRoot = (FrameLayout) rootView;
    return new BaseFragmentContainLayoutBinding((FrameLayout) rootView, appRoot);
  }
}
