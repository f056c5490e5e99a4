/*
 * Holds typed references to the views of layout
 * junk_com_elnolia_shenglang_iwggvac_activity_eujata: its LinearLayout root and one TextView found
 * under R.id.tv_text_bqzwa. Both inflate overloads finish in bind, the only caller of the private
 * constructor, so no instance lacks either view.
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

public final class JunkComElnoliaShenglangIwggvacActivityEujataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextBqzwa;

  private JunkComElnoliaShenglangIwggvacActivityEujataBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextBqzwa) {
    this.rootView = rootView;
    this.tvTextBqzwa = tvTextBqzwa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangIwggvacActivityEujataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangIwggvacActivityEujataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with the parent used only for layout params; it is
    // added by hand when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_iwggvac_activity_eujata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangIwggvacActivityEujataBinding bind(@NonNull View rootView) {
    int id;
    // A found view returns inside this block; a null breaks to the throw, where id still holds
    // R.id.tv_text_bqzwa for the exception message.
    missingId: {
      id = R.id.tv_text_bqzwa;
      TextView tvTextBqzwa = ViewBindings.findChildViewById(rootView, id);
      if (tvTextBqzwa == null) {
        break missingId;
      }

      // The root element of the layout must be a LinearLayout or this cast fails.
      return new JunkComElnoliaShenglangIwggvacActivityEujataBinding((LinearLayout) rootView,
          tvTextBqzwa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
