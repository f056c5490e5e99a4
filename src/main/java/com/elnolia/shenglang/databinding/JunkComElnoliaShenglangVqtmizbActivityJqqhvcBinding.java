/*
 * Holds the LinearLayout root of one layout together with its required TextView tvTextXopqk.
 * inflate builds the view tree and calls bind on its root, and bind finds the TextView by id,
 * throwing when it is absent and otherwise creating the binding.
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

public final class JunkComElnoliaShenglangVqtmizbActivityJqqhvcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXopqk;

  private JunkComElnoliaShenglangVqtmizbActivityJqqhvcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextXopqk) {
    this.rootView = rootView;
    this.tvTextXopqk = tvTextXopqk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangVqtmizbActivityJqqhvcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangVqtmizbActivityJqqhvcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the inflated root rather than the parent, with the
    // parent still supplying layout params; attaching happens only below, when requested.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_vqtmizb_activity_jqqhvc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangVqtmizbActivityJqqhvcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_text_xopqk;
      TextView tvTextXopqk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXopqk == null) {
        break missingId;
      }

      // The lookup succeeded; casting the root requires it to be a LinearLayout and throws
      // ClassCastException otherwise.
      return new JunkComElnoliaShenglangVqtmizbActivityJqqhvcBinding((LinearLayout) rootView,
          tvTextXopqk);
    }
    // Converts the id that was not found into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
