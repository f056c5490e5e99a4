/*
 * Wraps the inflated tree of one layout whose root is a LinearLayout, exposing that root and its
 * required TextView tvTextWgcvc as fields. The inflate overloads inflate the layout and hand the
 * root to bind, which finds the TextView by id and either builds the binding or throws.
 */
package com.elnolia.shenglang.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnolia.shenglang.R;

public final class JunkComElnoliaShenglangVenbumbActivityPmqshcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextWgcvc;

  private JunkComElnoliaShenglangVenbumbActivityPmqshcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextWgcvc) {
    this.rootView = rootView;
    this.tvTextWgcvc = tvTextWgcvc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangVenbumbActivityPmqshcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangVenbumbActivityPmqshcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflater returns the layout root, not the parent, while still
    // sizing layout params from a non-null parent; adding to the parent happens only on request
    // below.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_venbumb_activity_pmqshc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangVenbumbActivityPmqshcBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_text_wgcvc;
      TextView tvTextWgcvc = ViewBindings.findChildViewById(rootView, id);
      if (tvTextWgcvc == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new JunkComElnoliaShenglangVenbumbActivityPmqshcBinding((LinearLayout) rootView,
          tvTextWgcvc);
    }
    // The exception text carries the resource name of the id that was not found, which identifies
    // the view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
