/*
 * Holds typed references to the views of layout
 * junk_com_elnolia_shenglang_iwggvac_activity_dkwcxc: a LinearLayout root and one TextView,
 * tvTextSurtm. Every path to an instance goes through bind, which alone calls the private
 * constructor, so both fields are always non-null.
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

public final class JunkComElnoliaShenglangIwggvacActivityDkwcxcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSurtm;

  private JunkComElnoliaShenglangIwggvacActivityDkwcxcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSurtm) {
    this.rootView = rootView;
    this.tvTextSurtm = tvTextSurtm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangIwggvacActivityDkwcxcBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangIwggvacActivityDkwcxcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached every time; if attachToParent is true the view is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_iwggvac_activity_dkwcxc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangIwggvacActivityDkwcxcBinding bind(@NonNull View rootView) {
    int id;
    // Success returns from inside the block; break skips to the throw with id still
    // R.id.tvTextSurtm, so the message can name the missing view.
    missingId: {
      id = R.id.tvTextSurtm;
      TextView tvTextSurtm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSurtm == null) {
        break missingId;
      }

      return new JunkComElnoliaShenglangIwggvacActivityDkwcxcBinding((LinearLayout) rootView,
          tvTextSurtm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
