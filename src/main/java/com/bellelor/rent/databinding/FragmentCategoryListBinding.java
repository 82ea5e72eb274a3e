/*
 * Wraps fragment_category_list in typed view fields. The inflate overloads build the view tree and
 * delegate to bind, which resolves recycler_view and then swipe_refresh by id and throws
 * NullPointerException naming the first one it cannot find. The refresh layout is a child looked
 * up by id, not the root, so the root must stay a LinearLayout containing both ids.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

/**
 * View binding for fragment_category_list: a LinearLayout root holding a SwipeRefreshLayout around
 * the goods grid, both required.
 */
public final class FragmentCategoryListBinding implements ViewBinding {
  /**
   * Exposed only via getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so a binding exists only after bind has confirmed both views.
   */
  private FragmentCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root view has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false; attaching happens only in the branch below, where a null
    // parent would throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; after a break, id names the first view not found.
    missingId: {
      id = R.id.recycler_view;
      // Lookup searches below rootView's children, so recycler_view may sit inside the refresh
      // layout and still be found.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentCategoryListBinding((LinearLayout) rootView, recyclerView, swipeRefresh);
    }
    // Reached only after a break, with id set to the first missing view, for example
    // R.id.recycler_view when neither view exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
