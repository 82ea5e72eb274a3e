/*
 * Holds the eleven child views of layout activity_commodity under its LinearLayout root. bind
 * looks each one up by id in a fixed order and builds the binding only when all are found;
 * otherwise it throws a NullPointerException naming the first absent id. The inflate overloads
 * build the view tree and delegate to bind.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.framework.widget.MyAdGallery;
import com.bellelor.rent.R;

public final class ActivityCommodityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout easyRentBt;

  @NonNull
  public final LinearLayout freeRentBt;

  @NonNull
  public final TextView homeTv;

  @NonNull
  public final RecyclerView imgsRecycler;

  @NonNull
  public final LinearLayout itemsView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final MyAdGallery productAd;

  @NonNull
  public final TextView productTv;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final LinearLayout serveView;

  @NonNull
  public final TextView serviceTv;

  /**
   * Private, so instances come only from bind, after every view has been checked non-null.
   */
  private ActivityCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout easyRentBt, @NonNull LinearLayout freeRentBt,
      @NonNull TextView homeTv, @NonNull RecyclerView imgsRecycler,
      @NonNull LinearLayout itemsView, @NonNull TextView priceTv,
      @NonNull MyAdGallery productAd, @NonNull TextView productTv, @NonNull TextView salesTv,
      @NonNull LinearLayout serveView, @NonNull TextView serviceTv) {
    this.rootView = rootView;
    this.easyRentBt = easyRentBt;
    this.freeRentBt = freeRentBt;
    this.homeTv = homeTv;
    this.imgsRecycler = imgsRecycler;
    this.itemsView = itemsView;
    this.priceTv = priceTv;
    this.productAd = productAd;
    this.productTv = productTv;
    this.salesTv = salesTv;
    this.serveView = serveView;
    this.serviceTv = serviceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the root get layout params suited to that
    // parent without being added. The view is then attached explicitly with addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each step records its id before the lookup, and a null result breaks out with
    // that id still set. Example: if price_tv is absent, the first five views are found, id holds
    // R.id.price_tv at the break, and the later ids are never checked.
    missingId: {
      id = R.id.easy_rent_bt;
      LinearLayout easyRentBt = ViewBindings.findChildViewById(rootView, id);
      if (easyRentBt == null) {
        break missingId;
      }

      id = R.id.free_rent_bt;
      LinearLayout freeRentBt = ViewBindings.findChildViewById(rootView, id);
      if (freeRentBt == null) {
        break missingId;
      }

      id = R.id.home_tv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      id = R.id.imgs_recycler;
      RecyclerView imgsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (imgsRecycler == null) {
        break missingId;
      }

      id = R.id.items_view;
      LinearLayout itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_ad;
      MyAdGallery productAd = ViewBindings.findChildViewById(rootView, id);
      if (productAd == null) {
        break missingId;
      }

      id = R.id.product_tv;
      TextView productTv = ViewBindings.findChildViewById(rootView, id);
      if (productTv == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesTv = ViewBindings.findChildViewById(rootView, id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.serve_view;
      LinearLayout serveView = ViewBindings.findChildViewById(rootView, id);
      if (serveView == null) {
        break missingId;
      }

      id = R.id.service_tv;
      TextView serviceTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout.
      return new ActivityCommodityBinding((LinearLayout) rootView, easyRentBt, freeRentBt, homeTv,
          imgsRecycler, itemsView, priceTv, productAd, productTv, salesTv, serveView, serviceTv);
    }
    // The numeric id is turned into its resource name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
