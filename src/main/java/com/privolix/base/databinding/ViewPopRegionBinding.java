/*
 * Binds a region-picker layout with three WheelPicker wheels plus cancel and confirm text views
 * under a LinearLayout root. inflate hands the inflated root to bind, which resolves all five
 * children in the order cancel, city, confirm, province, zone. The binding is built only when each
 * one is present, and the first absent one ends the search and is reported by resource name.
 */
package com.privolix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aigestudio.wheelpicker.WheelPicker;
import com.privolix.base.R;

public final class ViewPopRegionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final WheelPicker cityWp;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final WheelPicker provinceWp;

  @NonNull
  public final WheelPicker zoneWp;

  @NonNull
  public static ViewPopRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand afterwards means
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pop_region, parent, false);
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

  private ViewPopRegionBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull WheelPicker cityWp, @NonNull TextView confirmTv, @NonNull WheelPicker provinceWp,
      @NonNull WheelPicker zoneWp) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.cityWp = cityWp;
    this.confirmTv = confirmTv;
    this.provinceWp = provinceWp;
    this.zoneWp = zoneWp;
  }

  @NonNull
  public static ViewPopRegionBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // A break leaves id at the failed lookup. With cancel_tv, city_wp and confirm_tv present but
    // province_wp missing, the exception names province_wp and zone_wp is never checked.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.city_wp;
      // The WheelPicker type comes from the assignment. If the view under city_wp is of another
      // class, this throws ClassCastException instead of breaking to the error path.
      WheelPicker cityWp = ViewBindings.findChildViewById(rootView, id);
      if (cityWp == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.province_wp;
      WheelPicker provinceWp = ViewBindings.findChildViewById(rootView, id);
      if (provinceWp == null) {
        break missingId;
      }

      id = R.id.zone_wp;
      WheelPicker zoneWp = ViewBindings.findChildViewById(rootView, id);
      if (zoneWp == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // was found.
      return new ViewPopRegionBinding((LinearLayout) rootView, cancelTv, cityWp, confirmTv,
          provinceWp, zoneWp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
