/*
 * Wraps a layout whose root view is itself a MultipleStatusView, exposing that view both as the
 * root and as a named field. No child lookups happen, so bind only checks for null and casts.
 */
package com.privolix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privolix.base.R;
import com.privolix.framework.widget.MultipleStatusView;

public final class StatusLayoutBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusView rootView;

  @NonNull
  public final MultipleStatusView multipleStatusView;

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.status_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public MultipleStatusView getRoot() {
    return rootView;
  }

  private StatusLayoutBinding(@NonNull MultipleStatusView rootView,
      @NonNull MultipleStatusView multipleStatusView) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
  }

  @NonNull
  public static StatusLayoutBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null root is caught here and
    // reported with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields end up referring to this one object. A root of any other type throws
    // ClassCastException.
    MultipleStatusView multipleStatusView = (MultipleStatusView) rootView;

    return new StatusLayoutBinding((MultipleStatusView) rootView, multipleStatusView);
  }
}
