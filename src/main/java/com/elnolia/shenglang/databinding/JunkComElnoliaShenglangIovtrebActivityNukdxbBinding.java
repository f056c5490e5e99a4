/*
 * Holds typed references to the views of layout
 * junk_com_elnolia_shenglang_iovtreb_activity_nukdxb: a LinearLayout root and one TextView found
 * under R.id.tv_text_cvoex. Either inflate overload passes through bind, which checks the TextView
 * before calling the private constructor.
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

public final class JunkComElnoliaShenglangIovtrebActivityNukdxbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextCvoex;

  private JunkComElnoliaShenglangIovtrebActivityNukdxbBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextCvoex) {
    this.rootView = rootView;
    this.tvTextCvoex = tvTextCvoex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangIovtrebActivityNukdxbBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangIovtrebActivityNukdxbBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the view is added to parent only if attachToParent is true, and
    // that case needs parent to be non-null.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_iovtreb_activity_nukdxb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangIovtrebActivityNukdxbBinding bind(@NonNull View rootView) {
    int id;
    // Returning inside the block skips the throw; break reaches it with id still
    // R.id.tv_text_cvoex, whose resource name goes into the message.
    missingId: {
      id = R.id.tv_text_cvoex;
      TextView tvTextCvoex = ViewBindings.findChildViewById(rootView, id);
      if (tvTextCvoex == null) {
        break missingId;
      }

      return new JunkComElnoliaShenglangIovtrebActivityNukdxbBinding((LinearLayout) rootView,
          tvTextCvoex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
