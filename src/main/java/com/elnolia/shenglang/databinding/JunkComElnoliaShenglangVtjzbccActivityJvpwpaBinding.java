/*
 * Wraps one layout with a LinearLayout root and a single required TextView, tvTextLlyij, as typed
 * fields. Inflation runs through inflate, which passes the new root to bind; bind finds the
 * TextView by id and either builds the binding or throws.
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

public final class JunkComElnoliaShenglangVtjzbccActivityJvpwpaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLlyij;

  private JunkComElnoliaShenglangVtjzbccActivityJvpwpaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLlyij) {
    this.rootView = rootView;
    this.tvTextLlyij = tvTextLlyij;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangVtjzbccActivityJvpwpaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangVtjzbccActivityJvpwpaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root is returned instead of the parent, with the parent used
    // only for layout params; the root is added below only when attachToParent is true.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_vtjzbcc_activity_jvpwpa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangVtjzbccActivityJvpwpaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_Text_llyij;
      TextView tvTextLlyij = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLlyij == null) {
        break missingId;
      }

      // Only reached after the TextView was found; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new JunkComElnoliaShenglangVtjzbccActivityJvpwpaBinding((LinearLayout) rootView,
          tvTextLlyij);
    }
    // Turns the failing id into its resource name so the thrown message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
