/*
 * Maps one layout, a LinearLayout root with a single required TextView tvTextHlizm, onto typed
 * fields. The inflate overloads inflate the layout and hand its root to bind, which finds the
 * TextView by id and throws when it is missing.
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

public final class JunkComElnoliaShenglangVilmwgbActivityVdrxubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHlizm;

  private JunkComElnoliaShenglangVilmwgbActivityVdrxubBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHlizm) {
    this.rootView = rootView;
    this.tvTextHlizm = tvTextHlizm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangVilmwgbActivityVdrxubBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangVilmwgbActivityVdrxubBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflation returns the layout's own root, using the parent only for layout
    // params; the optional addView below then attaches it before bind runs.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_vilmwgb_activity_vdrxub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangVilmwgbActivityVdrxubBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_Text_hlizm;
      TextView tvTextHlizm = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHlizm == null) {
        break missingId;
      }

      // Only reached once the TextView was found; the root cast requires a LinearLayout at the top
      // of the layout, or ClassCastException is thrown.
      return new JunkComElnoliaShenglangVilmwgbActivityVdrxubBinding((LinearLayout) rootView,
          tvTextHlizm);
    }
    // Resolves the failing id to its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
