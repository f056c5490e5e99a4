/*
 * Holds typed references to the views of layout
 * junk_com_elnolia_shenglang_iovtreb_activity_lzmgfc: its LinearLayout root and one TextView,
 * tvTextLdckm. Both inflate overloads finish in bind, the only place the private constructor is
 * called, so no instance lacks either view.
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

public final class JunkComElnoliaShenglangIovtrebActivityLzmgfcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLdckm;

  private JunkComElnoliaShenglangIovtrebActivityLzmgfcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLdckm) {
    this.rootView = rootView;
    this.tvTextLdckm = tvTextLdckm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangIovtrebActivityLzmgfcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangIovtrebActivityLzmgfcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and the view is added
    // manually when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_iovtreb_activity_lzmgfc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangIovtrebActivityLzmgfcBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives one exit for failure: a found view returns inside it, a null breaks
    // to the throw with id still set to R.id.tvTextLdckm.
    missingId: {
      id = R.id.tvTextLdckm;
      TextView tvTextLdckm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLdckm == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout for this cast to succeed.
      return new JunkComElnoliaShenglangIovtrebActivityLzmgfcBinding((LinearLayout) rootView,
          tvTextLdckm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
