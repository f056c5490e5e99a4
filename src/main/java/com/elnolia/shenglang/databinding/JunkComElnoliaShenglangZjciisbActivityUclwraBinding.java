/*
 * Wraps a layout whose root is a LinearLayout holding one required TextView, exposing both as
 * typed fields. Each inflate overload ends in bind, which either finds the TextView by id and
 * builds the instance or throws, so no instance holds a null view.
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

public final class JunkComElnoliaShenglangZjciisbActivityUclwraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextPxpga;

  private JunkComElnoliaShenglangZjciisbActivityUclwraBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextPxpga) {
    this.rootView = rootView;
    this.tvTextPxpga = tvTextPxpga;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangZjciisbActivityUclwraBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangZjciisbActivityUclwraBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the manual addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_zjciisb_activity_uclwra, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangZjciisbActivityUclwraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_text_pxpga;
      TextView tvTextPxpga = ViewBindings.findChildViewById(rootView, id);
      if (tvTextPxpga == null) {
        break missingId;
      }

      return new JunkComElnoliaShenglangZjciisbActivityUclwraBinding((LinearLayout) rootView,
          tvTextPxpga);
    }
    // The id is the one whose lookup failed, so the message reads like "Missing required view with
    // ID: package:id/tv_text_pxpga".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
