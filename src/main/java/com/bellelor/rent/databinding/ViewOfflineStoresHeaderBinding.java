/*
 * Inflates or binds the view_offline_stores_header layout and holds its LinearLayout root, the
 * sel_area_tv TextView and the sel_area_view LinearLayout. Callers obtain an instance from inflate
 * or bind; the private constructor runs only after both children are found.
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

import com.bellelor.rent.R;

public final class ViewOfflineStoresHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selAreaTv;

  @NonNull
  public final LinearLayout selAreaView;

  @NonNull
  public static ViewOfflineStoresHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOfflineStoresHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_offline_stores_header, parent, false);
    // parent may be null only when attachToParent is false, as in the one-argument inflate;
    // otherwise addView on null throws.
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

  private ViewOfflineStoresHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selAreaTv, @NonNull LinearLayout selAreaView) {
    this.rootView = rootView;
    this.selAreaTv = selAreaTv;
    this.selAreaView = selAreaView;
  }

  @NonNull
  public static ViewOfflineStoresHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.sel_area_tv;
      TextView selAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (selAreaTv == null) {
        break missingId;
      }

      id = R.id.sel_area_view;
      // A view with this id that is not a LinearLayout fails the assignment with
      // ClassCastException instead of yielding null.
      LinearLayout selAreaView = ViewBindings.findChildViewById(rootView, id);
      if (selAreaView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast requires the layout's top-level view
      // to be a LinearLayout.
      return new ViewOfflineStoresHeaderBinding((LinearLayout) rootView, selAreaTv, selAreaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException with the full resource name of the missing id
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
