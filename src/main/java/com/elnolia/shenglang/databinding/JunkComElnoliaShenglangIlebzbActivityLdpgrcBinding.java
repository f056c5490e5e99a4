/*
 * Holds typed references to the views of layout junk_com_elnolia_shenglang_ilebzb_activity_ldpgrc:
 * a LinearLayout root and one TextView found under R.id.tv_text_uwwgi. Both inflate overloads end
 * in bind, which alone calls the private constructor, so each instance has both views.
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

public final class JunkComElnoliaShenglangIlebzbActivityLdpgrcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUwwgi;

  private JunkComElnoliaShenglangIlebzbActivityLdpgrcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUwwgi) {
    this.rootView = rootView;
    this.tvTextUwwgi = tvTextUwwgi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangIlebzbActivityLdpgrcBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with false means the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangIlebzbActivityLdpgrcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards only when attachToParent is
    // true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_ilebzb_activity_ldpgrc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangIlebzbActivityLdpgrcBinding bind(@NonNull View rootView) {
    int id;
    // Success returns inside the block; a null lookup breaks to the throw, where id still holds
    // R.id.tv_text_uwwgi for the error message.
    missingId: {
      id = R.id.tv_text_uwwgi;
      TextView tvTextUwwgi = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUwwgi == null) {
        break missingId;
      }

      return new JunkComElnoliaShenglangIlebzbActivityLdpgrcBinding((LinearLayout) rootView,
          tvTextUwwgi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
