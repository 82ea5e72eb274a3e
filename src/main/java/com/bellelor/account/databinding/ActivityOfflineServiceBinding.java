/*
 * Holds typed references into the activity_offline_service layout: a RelativeLayout root and four
 * required children, a RelativeLayout, an ImageView, a TextView and a RecyclerView. Both inflate
 * overloads end in bind, which finds the children in a fixed order and throws on the first one it
 * cannot find.
 */
package com.bellelor.account.databinding;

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

import com.bellelor.account.R;

public final class ActivityOfflineServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView barBackIv;

  @NonNull
  public final TextView barTitleTv;

  @NonNull
  public final RelativeLayout barView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityOfflineServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView barBackIv, @NonNull TextView barTitleTv, @NonNull RelativeLayout barView,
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
    // Returns the same view bind received, cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityOfflineServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters; attaching is a separate step that needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offline_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineServiceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical id order and the block is left at the first null, so ids after a
    // missing one are not looked up at all.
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

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ActivityOfflineServiceBinding((RelativeLayout) rootView, barBackIv, barTitleTv,
          barView, recyclerView);
    }
    // Converts the numeric id left by the failed step into its resource name for the message; e.g.
    // a missing recycler_view yields a message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
