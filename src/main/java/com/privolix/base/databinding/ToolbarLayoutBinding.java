/*
 * Binds the toolbar layout, whose root is a Toolbar holding a back icon, a right-side icon and
 * text, and a title. inflate passes the inflated root to bind, which looks up the four children in
 * order, stops at the first missing one and throws with its resource name. The Toolbar field is
 * taken from the root rather than looked up.
 */
package com.privolix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.base.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done below by addView. Passing attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  private ToolbarLayoutBinding(@NonNull Toolbar rootView, @NonNull ImageView backIv,
      @NonNull ImageView rightIv, @NonNull TextView rightTv, @NonNull TextView titleTv,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the view that was missing.
    // For example, if back_iv and right_iv are found but right_tv is null, the message names
    // right_tv and title_tv is never searched.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // There is no lookup for the toolbar because the root is the Toolbar. toolbar and rootView
      // are the same object, and a root of another type throws ClassCastException here.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarLayoutBinding((Toolbar) rootView, backIv, rightIv, rightTv, titleTv,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
