/*
 * Binds the activity_store_info layout: a NestedScrollView root holding two CardViews, four
 * ImageViews and two TextViews. inflate builds the view tree and passes its root to bind. bind
 * resolves the eight children by id in declaration order and throws on the first that is missing,
 * so a returned instance always has all fields set.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.account.R;

public final class ActivityStoreInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView delLicensePicIv;

  @NonNull
  public final ImageView delStorePicIv;

  @NonNull
  public final ImageView licensePicIv;

  @NonNull
  public final CardView licensePicView;

  @NonNull
  public final TextView openLicensePicTv;

  @NonNull
  public final TextView openStorePicTv;

  @NonNull
  public final ImageView storePicIv;

  @NonNull
  public final CardView storePicView;

  /**
   * Stores the already-found views unchanged; being private, it is reachable only from bind.
   */
  private ActivityStoreInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView delLicensePicIv, @NonNull ImageView delStorePicIv,
      @NonNull ImageView licensePicIv, @NonNull CardView licensePicView,
      @NonNull TextView openLicensePicTv, @NonNull TextView openStorePicTv,
      @NonNull ImageView storePicIv, @NonNull CardView storePicView) {
    this.rootView = rootView;
    this.delLicensePicIv = delLicensePicIv;
    this.delStorePicIv = delStorePicIv;
    this.licensePicIv = licensePicIv;
    this.licensePicView = licensePicView;
    this.openLicensePicTv = openLicensePicTv;
    this.openStorePicTv = openStorePicTv;
    this.storePicIv = storePicIv;
    this.storePicView = storePicView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true the root is added right after,
    // and bind still receives that same root view.
    View root = inflater.inflate(R.layout.activity_store_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Every assignment to id comes before its lookup, so after a break id identifies the missing
    // view. If only store_pic_view were absent, the first seven lookups pass and the message names
    // store_pic_view.
    missingId: {
      id = R.id.del_license_pic_iv;
      ImageView delLicensePicIv = ViewBindings.findChildViewById(rootView, id);
      if (delLicensePicIv == null) {
        break missingId;
      }

      id = R.id.del_store_pic_iv;
      ImageView delStorePicIv = ViewBindings.findChildViewById(rootView, id);
      if (delStorePicIv == null) {
        break missingId;
      }

      id = R.id.license_pic_iv;
      ImageView licensePicIv = ViewBindings.findChildViewById(rootView, id);
      if (licensePicIv == null) {
        break missingId;
      }

      id = R.id.license_pic_view;
      // The target type comes from the variable, so a view with id license_pic_view that is not a
      // CardView fails with ClassCastException instead of the missing-view error.
      CardView licensePicView = ViewBindings.findChildViewById(rootView, id);
      if (licensePicView == null) {
        break missingId;
      }

      id = R.id.open_license_pic_tv;
      TextView openLicensePicTv = ViewBindings.findChildViewById(rootView, id);
      if (openLicensePicTv == null) {
        break missingId;
      }

      id = R.id.open_store_pic_tv;
      TextView openStorePicTv = ViewBindings.findChildViewById(rootView, id);
      if (openStorePicTv == null) {
        break missingId;
      }

      id = R.id.store_pic_iv;
      ImageView storePicIv = ViewBindings.findChildViewById(rootView, id);
      if (storePicIv == null) {
        break missingId;
      }

      id = R.id.store_pic_view;
      CardView storePicView = ViewBindings.findChildViewById(rootView, id);
      if (storePicView == null) {
        break missingId;
      }

      // The root is cast without a type check, so binding a view whose class is not
      // NestedScrollView throws ClassCastException.
      return new ActivityStoreInfoBinding((NestedScrollView) rootView, delLicensePicIv,
          delStorePicIv, licensePicIv, licensePicView, openLicensePicTv, openStorePicTv, storePicIv,
          storePicView);
    }
    // Resolving the name needs the root's Resources; the result is the full resource name,
    // including package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
