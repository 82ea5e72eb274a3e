/*
 * Inflates or binds the item_service_desc_child layout, whose LinearLayout root must contain a
 * SpecialTextView with id content_tv. Both inflate overloads delegate to bind, the only place a
 * binding is constructed.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.base.widget.SpecialTextView;
import com.bellelor.rent.R;

public final class ItemServiceDescChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SpecialTextView contentTv;

  @NonNull
  public static ItemServiceDescChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceDescChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_desc_child, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws; the one-argument
    // inflate passes null and false and so skips this.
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

  private ItemServiceDescChildBinding(@NonNull LinearLayout rootView,
      @NonNull SpecialTextView contentTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
  }

  @NonNull
  public static ItemServiceDescChildBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.content_tv;
      // If a view with this id exists but is not a SpecialTextView, the assignment fails with
      // ClassCastException rather than reaching the null check.
      SpecialTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // The root cast needs the layout's top-level view to be a LinearLayout; any other type
      // throws ClassCastException here.
      return new ItemServiceDescChildBinding((LinearLayout) rootView, contentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
