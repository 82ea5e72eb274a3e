/*
 * Inflates the item_service_desc layout, or wraps one already inflated, and keeps typed references
 * to its LinearLayout root, a RecyclerView and a TextView. Both inflate overloads end in bind,
 * which looks each child up once, so a binding either holds every view or is never created.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ItemServiceDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static ItemServiceDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attaching is not, so a non-null parent can supply the root's
    // layout params; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.item_service_desc, parent, false);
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

  private ItemServiceDescBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTv = titleTv;
  }

  @NonNull
  public static ItemServiceDescBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ItemServiceDescBinding((LinearLayout) rootView, recyclerView, titleTv);
    }
    // getResourceName gives the package:type/entry form, so the message names the view instead of
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
