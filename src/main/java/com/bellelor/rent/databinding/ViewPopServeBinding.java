/*
 * Inflates or binds the view_pop_serve layout and holds its NestedScrollView root, an ImageView
 * closeIv and a Button submitBt. Every path to an instance goes through bind, which looks up
 * close_iv then submit_bt and throws if either is absent.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ViewPopServeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final Button submitBt;

  @NonNull
  public static ViewPopServeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopServeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root that parent's layout params;
    // the addView below attaches when requested.
    View root = inflater.inflate(R.layout.view_pop_serve, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  private ViewPopServeBinding(@NonNull NestedScrollView rootView, @NonNull ImageView closeIv,
      @NonNull Button submitBt) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.submitBt = submitBt;
  }

  @NonNull
  public static ViewPopServeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      Button submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a NestedScrollView; another type
      // throws ClassCastException.
      return new ViewPopServeBinding((NestedScrollView) rootView, closeIv, submitBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, not a resource exception, with the missing view's full
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
