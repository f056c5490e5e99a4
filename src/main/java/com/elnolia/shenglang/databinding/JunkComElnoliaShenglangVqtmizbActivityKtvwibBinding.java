/*
 * Binds a layout whose root is a LinearLayout containing one required TextView, tvTextSgqtd, to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind, which returns
 * a binding only when the TextView is found by id.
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

public final class JunkComElnoliaShenglangVqtmizbActivityKtvwibBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSgqtd;

  private JunkComElnoliaShenglangVqtmizbActivityKtvwibBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSgqtd) {
    this.rootView = rootView;
    this.tvTextSgqtd = tvTextSgqtd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangVqtmizbActivityKtvwibBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangVqtmizbActivityKtvwibBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false returns the layout root while layout params come from
    // the parent; the root is attached below only if requested, so bind always gets it.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_vqtmizb_activity_ktvwib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangVqtmizbActivityKtvwibBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_text_sgqtd;
      TextView tvTextSgqtd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSgqtd == null) {
        break missingId;
      }

      // Built only after a successful lookup; the root must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new JunkComElnoliaShenglangVqtmizbActivityKtvwibBinding((LinearLayout) rootView,
          tvTextSgqtd);
    }
    // Names the missing view in the exception by turning its numeric id back into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
