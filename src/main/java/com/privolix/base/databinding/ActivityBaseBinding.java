/*
 * Binds the activity_base layout: it finds the status view and the toolbar under a LinearLayout
 * root, wraps each in its own nested binding, and keeps them in final fields. Both inflate
 * overloads inflate the layout and hand its root to bind, the one place where lookups run and
 * where a missing view turns into an exception.
 */
package com.privolix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.base.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StatusLayoutBinding multipleStatusView;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the new root itself; true would return the parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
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

  private ActivityBaseBinding(@NonNull LinearLayout rootView,
      @NonNull StatusLayoutBinding multipleStatusView, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.multipleStatusView = multipleStatusView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, which the message below names.
    missingId: {
      id = R.id.multiple_status_view;
      View multipleStatusView = ViewBindings.findChildViewById(rootView, id);
      if (multipleStatusView == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children and can throw for a view missing
      // there.
      StatusLayoutBinding binding_multipleStatusView = StatusLayoutBinding.bind(multipleStatusView);

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      return new ActivityBaseBinding((LinearLayout) rootView, binding_multipleStatusView,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
