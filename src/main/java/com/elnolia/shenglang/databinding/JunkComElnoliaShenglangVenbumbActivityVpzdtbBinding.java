/*
 * Holds typed references to one layout's LinearLayout root and its TextView tvTextLlmyv. Inflating
 * goes through inflate, which passes the new root to bind; bind looks up the TextView by id,
 * throws when it is absent and otherwise builds the binding.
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

public final class JunkComElnoliaShenglangVenbumbActivityVpzdtbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLlmyv;

  private JunkComElnoliaShenglangVenbumbActivityVpzdtbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLlmyv) {
    this.rootView = rootView;
    this.tvTextLlmyv = tvTextLlmyv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangVenbumbActivityVpzdtbBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangVenbumbActivityVpzdtbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root while any given parent still
    // supplies layout params; the optional attach below keeps that root as the value passed to
    // bind.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_venbumb_activity_vpzdtb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangVenbumbActivityVpzdtbBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_text_llmyv;
      TextView tvTextLlmyv = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLlmyv == null) {
        break missingId;
      }

      // At this point the TextView was found; casting the root requires the layout's top view to
      // be a LinearLayout, otherwise ClassCastException is thrown.
      return new JunkComElnoliaShenglangVenbumbActivityVpzdtbBinding((LinearLayout) rootView,
          tvTextLlmyv);
    }
    // Looks up the resource name for the id so the NullPointerException message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
