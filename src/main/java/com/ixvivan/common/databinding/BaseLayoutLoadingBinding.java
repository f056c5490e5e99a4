/*
 * ViewBinding for base_layout_loading: a LinearLayout root with the state_view_msg TextView.
 * inflate builds the layout, and bind throws if the message view is missing.
 */
package com.ixvivan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvivan.common.R;

/**
 * Binding for the loading dialog: a LinearLayout root with the message TextView.
 */
public final class BaseLayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView stateViewMsg;

  private BaseLayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView stateViewMsg) {
    this.rootView = rootView;
    this.stateViewMsg = stateViewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added separately, so the returned view is the new root
    // and not the parent.
    View root = inflater.inflate(R.layout.base_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLayoutLoadingBinding bind(@NonNull View rootView) {
    // id holds the id being looked up, so the exception can name the view that was missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below.
    missingId: {
      id = R.id.state_view_msg;
      TextView stateViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (stateViewMsg == null) {
        break missingId;
      }

      return new BaseLayoutLoadingBinding((LinearLayout) rootView, stateViewMsg);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
