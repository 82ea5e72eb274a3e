/*
 * Binds the rent page layout: inflate builds fragment_rent or bind wraps an existing root. Six
 * views are then found by id and stored as final fields: the list, the refresh layout, and the top
 * bar with its store name, search box and service text. Lookup stops at the first absent id and
 * throws with that id's resource name, so any binding that is returned has every field set.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

/**
 * View binding for fragment_rent: a RelativeLayout root with the refreshable goods grid under a
 * top bar (store name, search box, service button), all required.
 */
public final class FragmentRentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TextView serviceTv;

  @NonNull
  public final TextView storeNameTv;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout topBarView;

  /**
   * Private so that bindings come only from bind, once all six views are found.
   */
  private FragmentRentBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout searchView, @NonNull TextView serviceTv, @NonNull TextView storeNameTv,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull LinearLayout topBarView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.serviceTv = serviceTv;
    this.storeNameTv = storeNameTv;
    this.swipeRefresh = swipeRefresh;
    this.topBarView = topBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root. With attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_rent, parent, false);
    // Attaching by hand after inflating keeps the root, not parent, as what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; after a break, id names the first view not found.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A view nested inside another bound view is still found, because the lookup searches the
      // descendants of the root's children.
      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      id = R.id.store_name_tv;
      TextView storeNameTv = ViewBindings.findChildViewById(rootView, id);
      if (storeNameTv == null) {
        break missingId;
      }

      // Lookups follow the field order, which is alphabetical, not the layout's nesting; with both
      // the list and the refresh layout missing, the error names recycler_view.
      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.top_bar_view;
      LinearLayout topBarView = ViewBindings.findChildViewById(rootView, id);
      if (topBarView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentRentBinding((RelativeLayout) rootView, recyclerView, searchView, serviceTv,
          storeNameTv, swipeRefresh, topBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without top_bar_view passes five lookups and throws with a message
    // ending "<package>:id/top_bar_view".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
