/*
 * Inflates or binds the view_pop_package layout and exposes its LinearLayout root, two TextViews,
 * cancelTv and confirmTv, and a WheelPicker. bind checks cancel_tv, confirm_tv and wheel_picker in
 * that order and throws on the first one missing, so a constructed binding always has all three.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.bellelor.rent.R;

public final class ViewPopPackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final WheelPicker wheelPicker;

  @NonNull
  public static ViewPopPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.view_pop_package, parent, false);
    // parent must be non-null when this is true; the one-argument overload passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private ViewPopPackageBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView confirmTv, @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.wheelPicker = wheelPicker;
  }

  @NonNull
  public static ViewPopPackageBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.wheel_picker;
      // A view with this id that is not a WheelPicker fails the assignment with ClassCastException
      // rather than returning null.
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a LinearLayout; the three
      // children are passed in declaration order.
      return new ViewPopPackageBinding((LinearLayout) rootView, cancelTv, confirmTv, wheelPicker);
    }
    // With confirm_tv missing, id still holds confirm_tv here and wheel_picker is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
