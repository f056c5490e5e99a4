/*
 * Gives typed access to one layout's LinearLayout root and its required TextView tvTextNjrax. The
 * inflate overloads inflate the layout and call bind on the root, which looks up the TextView by
 * id and throws when it is missing.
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

public final class JunkComElnoliaShenglangVqtmizbActivityYwfgtaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextNjrax;

  private JunkComElnoliaShenglangVqtmizbActivityYwfgtaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextNjrax) {
    this.rootView = rootView;
    this.tvTextNjrax = tvTextNjrax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangVqtmizbActivityYwfgtaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangVqtmizbActivityYwfgtaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated root and uses a non-null parent only for
    // layout params; attaching is done below on request, keeping bind's input the layout root.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_vqtmizb_activity_ywfgta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangVqtmizbActivityYwfgtaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_text_njrax;
      TextView tvTextNjrax = ViewBindings.findChildViewById(rootView, id);
      if (tvTextNjrax == null) {
        break missingId;
      }

      // The TextView was found; the root is cast to LinearLayout, so a layout with another root
      // type throws ClassCastException here.
      return new JunkComElnoliaShenglangVqtmizbActivityYwfgtaBinding((LinearLayout) rootView,
          tvTextNjrax);
    }
    // Resource name of the id that failed, used so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
