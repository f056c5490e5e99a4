/*
 * Holds typed references to the views of layout
 * junk_com_elnolia_shenglang_ibrksyb_activity_epjfzc: its LinearLayout root and one TextView,
 * tvTextEzuid. Both inflate overloads end in bind, the only caller of the private constructor, so
 * every instance has both views present.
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

public final class JunkComElnoliaShenglangIbrksybActivityEpjfzcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextEzuid;

  private JunkComElnoliaShenglangIbrksybActivityEpjfzcBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextEzuid) {
    this.rootView = rootView;
    this.tvTextEzuid = tvTextEzuid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangIbrksybActivityEpjfzcBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangIbrksybActivityEpjfzcBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below; passing true needs a non-null parent.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_ibrksyb_activity_epjfzc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangIbrksybActivityEpjfzcBinding bind(@NonNull View rootView) {
    int id;
    // A found view returns from inside the block; break jumps to the throw, where id still holds
    // the missing view's resource id so the message can name it.
    missingId: {
      id = R.id.tvTextEzuid;
      TextView tvTextEzuid = ViewBindings.findChildViewById(rootView, id);
      if (tvTextEzuid == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new JunkComElnoliaShenglangIbrksybActivityEpjfzcBinding((LinearLayout) rootView,
          tvTextEzuid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
