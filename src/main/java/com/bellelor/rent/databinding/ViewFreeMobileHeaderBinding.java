/*
 * Inflates or binds the view_free_mobile_header layout and exposes its RelativeLayout root plus
 * two ImageViews, bt1Iv and descIv. bind looks up bt1_iv first, then desc_iv, and the first one
 * not found aborts binding with an exception.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ViewFreeMobileHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bt1Iv;

  @NonNull
  public final ImageView descIv;

  @NonNull
  public static ViewFreeMobileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFreeMobileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches on its own here, so the parent, if any, only supplies layout
    // params until the explicit addView below runs.
    View root = inflater.inflate(R.layout.view_free_mobile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ViewFreeMobileHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bt1Iv,
      @NonNull ImageView descIv) {
    this.rootView = rootView;
    this.bt1Iv = bt1Iv;
    this.descIv = descIv;
  }

  @NonNull
  public static ViewFreeMobileHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.bt1_iv;
      // The search covers the views under rootView; a null result sends control straight to the
      // error path after the labeled block.
      ImageView bt1Iv = ViewBindings.findChildViewById(rootView, id);
      if (bt1Iv == null) {
        break missingId;
      }

      id = R.id.desc_iv;
      ImageView descIv = ViewBindings.findChildViewById(rootView, id);
      if (descIv == null) {
        break missingId;
      }

      return new ViewFreeMobileHeaderBinding((RelativeLayout) rootView, bt1Iv, descIv);
    }
    // If both views are missing, id still holds bt1_iv here, because the first failed check breaks
    // out before desc_iv is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
