/*
 * Holds typed references to the views of layout junk_com_elnolia_shenglang_ilebzb_activity_kamvpb:
 * its LinearLayout root and one TextView, tvTextGtiti. Both inflate overloads call bind, the only
 * caller of the private constructor, so both fields are always non-null.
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

public final class JunkComElnoliaShenglangIlebzbActivityKamvpbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGtiti;

  private JunkComElnoliaShenglangIlebzbActivityKamvpbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGtiti) {
    this.rootView = rootView;
    this.tvTextGtiti = tvTextGtiti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangIlebzbActivityKamvpbBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangIlebzbActivityKamvpbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here since attaching is always false; the view is
    // added by hand if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_ilebzb_activity_kamvpb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangIlebzbActivityKamvpbBinding bind(@NonNull View rootView) {
    int id;
    // break leaves the block only when the lookup returns null, reaching the throw with id still
    // naming the missing R.id.tvTextGtiti.
    missingId: {
      id = R.id.tvTextGtiti;
      TextView tvTextGtiti = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGtiti == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new JunkComElnoliaShenglangIlebzbActivityKamvpbBinding((LinearLayout) rootView,
          tvTextGtiti);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
