/*
 * Binds one layout, a LinearLayout root holding one required TextView, to typed fields. Both
 * inflate overloads inflate the layout and pass its root to bind, which looks up tvTextAijak by id
 * and builds the binding only when that view is found.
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

public final class JunkComElnoliaShenglangVenbumbActivityEnknbaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextAijak;

  private JunkComElnoliaShenglangVenbumbActivityEnknbaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTextAijak) {
    this.rootView = rootView;
    this.tvTextAijak = tvTextAijak;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JunkComElnoliaShenglangVenbumbActivityEnknbaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JunkComElnoliaShenglangVenbumbActivityEnknbaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; attaching is done just below, and bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.junk_com_elnolia_shenglang_venbumb_activity_enknba, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JunkComElnoliaShenglangVenbumbActivityEnknbaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the labeled block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_Text_aijak;
      TextView tvTextAijak = ViewBindings.findChildViewById(rootView, id);
      if (tvTextAijak == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new JunkComElnoliaShenglangVenbumbActivityEnknbaBinding((LinearLayout) rootView,
          tvTextAijak);
    }
    // Turns the numeric id back into its resource name so the exception message names the missing
    // view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
