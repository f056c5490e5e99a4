/*
 * Holds typed references to the views of layout
 * junk_com_elnolia_shenglang_ibrksyb_activity_feqrka: a LinearLayout root and one TextView found
 * under R.id.tv_text_hlglb. Either inflate overload goes through bind, which alone calls the
 * private constructor, so no instance exists without both views.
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

public final class JunkComElnoliaShenglangIbrksybActivityFeqrkaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextHlglb;

  private JunkComElnoliaShenglangIbrksybActivityFeqrkaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextHlglb) {
    this.rootView = rootView;
    this.tvTextHlglb = tvTextHlglb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangIbrksybActivityFeqrkaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangIbrksybActivityFeqrkaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached; if attachToParent is true it is added to parent
    // afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_ibrksyb_activity_feqrka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangIbrksybActivityFeqrkaBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets one throw serve the lookup: success returns inside it, a null breaks
    // out with id still set to R.id.tv_text_hlglb for the error message.
    missingId: {
      id = R.id.tv_text_hlglb;
      TextView tvTextHlglb = ViewBindings.findChildViewById(rootView, id);
      if (tvTextHlglb == null) {
        break missingId;
      }

      return new JunkComElnoliaShenglangIbrksybActivityFeqrkaBinding((LinearLayout) rootView,
          tvTextHlglb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
