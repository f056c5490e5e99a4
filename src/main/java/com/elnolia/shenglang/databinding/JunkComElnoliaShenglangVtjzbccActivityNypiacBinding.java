/*
 * Binds a layout made of a LinearLayout root and one required TextView, tvTextLcpqn, to fields of
 * this class. Either inflate overload inflates the layout and calls bind on its root, which
 * returns a binding only when the TextView is found by id.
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

public final class JunkComElnoliaShenglangVtjzbccActivityNypiacBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextLcpqn;

  private JunkComElnoliaShenglangVtjzbccActivityNypiacBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextLcpqn) {
    this.rootView = rootView;
    this.tvTextLcpqn = tvTextLcpqn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangVtjzbccActivityNypiacBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangVtjzbccActivityNypiacBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root while the parent supplies layout
    // params; the optional addView below attaches it, and bind always receives that root.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_vtjzbcc_activity_nypiac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangVtjzbccActivityNypiacBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_text_lcpqn;
      TextView tvTextLcpqn = ViewBindings.findChildViewById(rootView, id);
      if (tvTextLcpqn == null) {
        break missingId;
      }

      // The lookup succeeded; this cast requires the layout root to be a LinearLayout and throws
      // ClassCastException for any other type.
      return new JunkComElnoliaShenglangVtjzbccActivityNypiacBinding((LinearLayout) rootView,
          tvTextLcpqn);
    }
    // Looks up the resource name for the id that was not found, so the exception names the missing
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
