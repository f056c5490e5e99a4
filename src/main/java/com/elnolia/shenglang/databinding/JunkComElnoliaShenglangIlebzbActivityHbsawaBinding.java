/*
 * Holds typed references to the views of layout junk_com_elnolia_shenglang_ilebzb_activity_hbsawa:
 * a LinearLayout root and one TextView, tvTextUlyyk. Every path to an instance passes through
 * bind, which checks the TextView exists before calling the private constructor.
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

public final class JunkComElnoliaShenglangIlebzbActivityHbsawaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextUlyyk;

  private JunkComElnoliaShenglangIlebzbActivityHbsawaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextUlyyk) {
    this.rootView = rootView;
    this.tvTextUlyyk = tvTextUlyyk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangIlebzbActivityHbsawaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangIlebzbActivityHbsawaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, then added to parent only when attachToParent is true; that case
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_ilebzb_activity_hbsawa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangIlebzbActivityHbsawaBinding bind(@NonNull View rootView) {
    int id;
    // On success the method returns inside this block; a missing view breaks out to the throw,
    // where id is still R.id.tvTextUlyyk so the message can name it.
    missingId: {
      id = R.id.tvTextUlyyk;
      TextView tvTextUlyyk = ViewBindings.findChildViewById(rootView, id);
      if (tvTextUlyyk == null) {
        break missingId;
      }

      return new JunkComElnoliaShenglangIlebzbActivityHbsawaBinding((LinearLayout) rootView,
          tvTextUlyyk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
