/*
 * Binds the product search layout: inflate builds activity_search_product or bind wraps an
 * existing root, then six views are looked up by id under that root and passed to a private
 * constructor as final fields. A binding is returned only when all six are found; otherwise a
 * NullPointerException names the first missing id, so no partly filled binding reaches callers.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;
import com.privolix.framework.widget.LabelsView;

/**
 * View binding for activity_search_product: the search row, the history block with its labels and
 * the results list, all required.
 */
public final class ActivitySearchProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final LinearLayout historyView;

  @NonNull
  public final LabelsView labels;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  private ActivitySearchProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView delIv,
      @NonNull LinearLayout historyView, @NonNull LabelsView labels,
      @NonNull RecyclerView recyclerView, @NonNull EditText searchEt, @NonNull TextView searchTv) {
    this.rootView = rootView;
    this.delIv = delIv;
    this.historyView = historyView;
    this.labels = labels;
    this.recyclerView = recyclerView;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the layout's own root. With attachToParent true the
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_search_product, parent, false);
    // addView runs after inflating, so the root is attached once and is still what bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; after a break, id names the first view not found.
    missingId: {
      id = R.id.del_iv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.history_view;
      LinearLayout historyView = ViewBindings.findChildViewById(rootView, id);
      if (historyView == null) {
        break missingId;
      }

      id = R.id.labels;
      // findChildViewById is generic, so if a view with id labels has some other type, it fails
      // here with ClassCastException rather than breaking out.
      LabelsView labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      // The search stays under this root, so the same recycler_view id used in other layouts does
      // not collide.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivitySearchProductBinding((LinearLayout) rootView, delIv, historyView, labels,
          recyclerView, searchEt, searchTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if search_tv is absent, the message ends with "<package>:id/search_tv", the
    // form that getResourceName returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
