/*
 * Holds typed references to the views of layout
 * junk_com_elnolia_shenglang_ibrksyb_activity_txkrgb: its LinearLayout root and one TextView,
 * tvTextBclhe. Both inflate overloads finish in bind, the only place the private constructor is
 * called, so every instance has both views set.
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

public final class JunkComElnoliaShenglangIbrksybActivityTxkrgbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBclhe;

  private JunkComElnoliaShenglangIbrksybActivityTxkrgbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBclhe) {
    this.rootView = rootView;
    this.tvTextBclhe = tvTextBclhe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangIbrksybActivityTxkrgbBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangIbrksybActivityTxkrgbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only provides layout params, and the view is added
    // manually when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_ibrksyb_activity_txkrgb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangIbrksybActivityTxkrgbBinding bind(@NonNull View rootView) {
    int id;
    // Returning inside the block skips the throw; break reaches it with id holding
    // R.id.tvTextBclhe, whose resource name goes into the exception message.
    missingId: {
      id = R.id.tvTextBclhe;
      TextView tvTextBclhe = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBclhe == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout or this cast fails.
      return new JunkComElnoliaShenglangIbrksybActivityTxkrgbBinding((LinearLayout) rootView,
          tvTextBclhe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
