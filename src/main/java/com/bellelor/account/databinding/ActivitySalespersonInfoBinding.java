/*
 * Holds the nine required views of R.layout.activity_salesperson_info under a NestedScrollView
 * root. For each of a license picture and a store picture there is an ImageView, a second
 * ImageView whose name starts with del, a CardView, and a TextView whose name starts with open,
 * plus sendCodeTv. Callers either inflate the layout or bind an existing tree. In both cases bind
 * looks up each ID in turn and returns a filled instance, or throws a NullPointerException with
 * the name of the first ID not found.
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

public final class ActivitySalespersonInfoBinding implements ViewBinding {
  /**
   * Exposed through getRoot(). bind casts the root to NestedScrollView, so a root of another class
   * ends in a ClassCastException.
   */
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
  public final TextView sendCodeTv;

  @NonNull
  public final ImageView storePicIv;

  @NonNull
  public final CardView storePicView;

  /**
   * Only bind calls this, after all nine lookups have returned non-null.
   */
  private ActivitySalespersonInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView delLicensePicIv, @NonNull ImageView delStorePicIv,
      @NonNull ImageView licensePicIv, @NonNull CardView licensePicView,
      @NonNull TextView openLicensePicTv, @NonNull TextView openStorePicTv,
      @NonNull TextView sendCodeTv, @NonNull ImageView storePicIv, @NonNull CardView storePicView) {
    this.rootView = rootView;
    this.delLicensePicIv = delLicensePicIv;
    this.delStorePicIv = delStorePicIv;
    this.licensePicIv = licensePicIv;
    this.licensePicView = licensePicView;
    this.openLicensePicTv = openLicensePicTv;
    this.openStorePicTv = openStorePicTv;
    this.sendCodeTv = sendCodeTv;
    this.storePicIv = storePicIv;
    this.storePicView = storePicView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalespersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalespersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_salesperson_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalespersonInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup and left unchanged by a break, so the code after the block
    // reports exactly the lookup that failed. For example, a layout without store_pic_view passes
    // the first eight lookups and reports that ID.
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
      // The declared CardView type is enforced at this assignment, so a view with this ID of
      // another class throws a ClassCastException.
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

      id = R.id.send_code_tv;
      TextView sendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTv == null) {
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

      // Reached only if every lookup succeeded, so no argument here is null.
      return new ActivitySalespersonInfoBinding((NestedScrollView) rootView, delLicensePicIv,
          delStorePicIv, licensePicIv, licensePicView, openLicensePicTv, openStorePicTv, sendCodeTv,
          storePicIv, storePicView);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
