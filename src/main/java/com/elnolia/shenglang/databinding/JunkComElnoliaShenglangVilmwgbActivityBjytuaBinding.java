/*
 * Binds a layout with a LinearLayout root and one required TextView, tvTextYafny, to fields of
 * this class. Either inflate overload inflates the layout and calls bind on its root, and bind
 * returns a binding only when the TextView is present.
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

public final class JunkComElnoliaShenglangVilmwgbActivityBjytuaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextYafny;

  private JunkComElnoliaShenglangVilmwgbActivityBjytuaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextYafny) {
    this.rootView = rootView;
    this.tvTextYafny = tvTextYafny;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangVilmwgbActivityBjytuaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangVilmwgbActivityBjytuaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attach is false so the call
    // returns the inflated root, and the optional addView below attaches it afterwards.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_vilmwgb_activity_bjytua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangVilmwgbActivityBjytuaBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_text_yafny;
      TextView tvTextYafny = ViewBindings.findChildViewById(rootView, id);
      if (tvTextYafny == null) {
        break missingId;
      }

      // Built only after the TextView lookup succeeded; a root that is not a LinearLayout fails
      // this cast with ClassCastException.
      return new JunkComElnoliaShenglangVilmwgbActivityBjytuaBinding((LinearLayout) rootView,
          tvTextYafny);
    }
    // Converts the id back to its resource name for the exception message, so the failure names
    // the absent view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
