/*
 * Holds typed references to the views of layout
 * junk_com_elnolia_shenglang_iovtreb_activity_qmfjba: its LinearLayout root and one TextView found
 * under R.id.tv_text_ghnvd. Both inflate overloads end in bind, the only caller of the private
 * constructor, so every instance has both views.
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

public final class JunkComElnoliaShenglangIovtrebActivityQmfjbaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextGhnvd;

  private JunkComElnoliaShenglangIovtrebActivityQmfjbaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextGhnvd) {
    this.rootView = rootView;
    this.tvTextGhnvd = tvTextGhnvd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangIovtrebActivityQmfjbaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangIovtrebActivityQmfjbaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only, as attaching is always false here; the view is added by
    // hand when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_iovtreb_activity_qmfjba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangIovtrebActivityQmfjbaBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the throw, where id still holds R.id.tv_text_ghnvd
    // so the message names the missing view.
    missingId: {
      id = R.id.tv_text_ghnvd;
      TextView tvTextGhnvd = ViewBindings.findChildViewById(rootView, id);
      if (tvTextGhnvd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new JunkComElnoliaShenglangIovtrebActivityQmfjbaBinding((LinearLayout) rootView,
          tvTextGhnvd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
