/*
 * Binds the free-mobile screen, whose root is a RelativeLayout. inflate builds
 * R.layout.activity_free_mobile and hands the root to bind, which finds four child views by id and
 * keeps them in public final fields. A missing view ends bind with a NullPointerException naming
 * the first absent id.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ActivityFreeMobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barBackIv;

  @NonNull
  public final TextView barTitleTv;

  /**
   * barView is itself a RelativeLayout inside the root, but barBackIv and barTitleTv are searched
   * for from the root, not from it.
   */
  @NonNull
  public final RelativeLayout barView;

  /**
   * It shows nothing until it is given an adapter and a layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ActivityFreeMobileBinding(@NonNull RelativeLayout rootView, @NonNull ImageView barBackIv,
      @NonNull TextView barTitleTv, @NonNull RelativeLayout barView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.barBackIv = barBackIv;
    this.barTitleTv = barTitleTv;
    this.barView = barView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than parent. parent only supplies
    // layout parameters unless attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.activity_free_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeMobileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run in field order, so if bar_back_iv and recycler_view are both missing, bar_back_iv
    // is reported because it is checked first.
    missingId: {
      id = R.id.bar_back_iv;
      ImageView barBackIv = ViewBindings.findChildViewById(rootView, id);
      if (barBackIv == null) {
        break missingId;
      }

      id = R.id.bar_title_tv;
      TextView barTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (barTitleTv == null) {
        break missingId;
      }

      id = R.id.bar_view;
      RelativeLayout barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFreeMobileBinding((RelativeLayout) rootView, barBackIv, barTitleTv,
          barView, recyclerView);
    }
    // Reached only on a failed lookup. The name reads like com.bellelor.rent:id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
