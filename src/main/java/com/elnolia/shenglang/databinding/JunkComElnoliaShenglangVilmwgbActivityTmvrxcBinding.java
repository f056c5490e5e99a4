/*
 * Gives typed access to one layout: its LinearLayout root and the required TextView tvTextSkanr.
 * The inflate overloads create the view tree and pass its root to bind, which finds the TextView
 * by id and either builds the binding or throws.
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

public final class JunkComElnoliaShenglangVilmwgbActivityTmvrxcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextSkanr;

  private JunkComElnoliaShenglangVilmwgbActivityTmvrxcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextSkanr) {
    this.rootView = rootView;
    this.tvTextSkanr = tvTextSkanr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangVilmwgbActivityTmvrxcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangVilmwgbActivityTmvrxcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root and only reads layout params from the
    // parent; the root is added to the parent below when asked, so bind sees the layout root
    // either way.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_vilmwgb_activity_tmvrxc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangVilmwgbActivityTmvrxcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_Text_skanr;
      TextView tvTextSkanr = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSkanr == null) {
        break missingId;
      }

      // The TextView exists here; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top view has another type.
      return new JunkComElnoliaShenglangVilmwgbActivityTmvrxcBinding((LinearLayout) rootView,
          tvTextSkanr);
    }
    // Reports the missing view by its resource name, looked up from the id that failed, rather
    // than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
