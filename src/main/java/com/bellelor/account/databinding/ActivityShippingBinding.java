/*
 * Wraps the root LinearLayout of the activity_shipping layout so callers can inflate or bind it
 * and get the root back. No child views are looked up here, so bind only checks for null and
 * casts.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellelor.account.R;

public final class ActivityShippingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityShippingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root's layout params are built for it, but never attaches
    // here. Attachment happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_shipping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityShippingBinding((LinearLayout) rootView);
  }
}
