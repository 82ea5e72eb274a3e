/*
 * Inflates or binds the view_pop_format layout, whose NestedScrollView root holds nineteen
 * required views: two CheckBoxes, a RadioGroup, two RadioButtons, nine TextViews, two ImageViews,
 * a LinearLayout, a RecyclerView and a Button. Callers reach it through inflate, which always ends
 * in bind, or through bind on a view they inflated themselves. bind resolves every child before
 * the private constructor copies them into public final fields, so no field is null on a built
 * binding.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ViewPopFormatBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot typed as NestedScrollView, so callers get the scroll
   * container without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox brokenScreenCb;

  @NonNull
  public final RadioGroup buyWayRg;

  @NonNull
  public final TextView buyWayTv;

  @NonNull
  public final LinearLayout buyWayView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RadioButton freeRb;

  @NonNull
  public final RadioButton fullRb;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView repayPlanTv;

  @NonNull
  public final TextView serveDescTv;

  @NonNull
  public final TextView serveTitleTv;

  @NonNull
  public final RecyclerView skuRecycler;

  @NonNull
  public final TextView stagingTv;

  @NonNull
  public final Button submitBt;

  @NonNull
  public final TextView tag1Tv;

  @NonNull
  public final TextView tag2Tv;

  @NonNull
  public final CheckBox warrantyCb;

  @NonNull
  public static ViewPopFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout attributes;
    // the caller supplies them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the parent only informs the layout params,
    // and the view is added by hand below when asked.
    View root = inflater.inflate(R.layout.view_pop_format, parent, false);
    // A true flag with a null parent fails in addView, so the two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * null-checked.
   */
  private ViewPopFormatBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox brokenScreenCb, @NonNull RadioGroup buyWayRg, @NonNull TextView buyWayTv,
      @NonNull LinearLayout buyWayView, @NonNull ImageView closeIv, @NonNull RadioButton freeRb,
      @NonNull RadioButton fullRb, @NonNull TextView priceTv, @NonNull ImageView productIv,
      @NonNull TextView productNameTv, @NonNull TextView repayPlanTv,
      @NonNull TextView serveDescTv, @NonNull TextView serveTitleTv,
      @NonNull RecyclerView skuRecycler, @NonNull TextView stagingTv, @NonNull Button submitBt,
      @NonNull TextView tag1Tv, @NonNull TextView tag2Tv, @NonNull CheckBox warrantyCb) {
    this.rootView = rootView;
    this.brokenScreenCb = brokenScreenCb;
    this.buyWayRg = buyWayRg;
    this.buyWayTv = buyWayTv;
    this.buyWayView = buyWayView;
    this.closeIv = closeIv;
    this.freeRb = freeRb;
    this.fullRb = fullRb;
    this.priceTv = priceTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.repayPlanTv = repayPlanTv;
    this.serveDescTv = serveDescTv;
    this.serveTitleTv = serveTitleTv;
    this.skuRecycler = skuRecycler;
    this.stagingTv = stagingTv;
    this.submitBt = submitBt;
    this.tag1Tv = tag1Tv;
    this.tag2Tv = tag2Tv;
    this.warrantyCb = warrantyCb;
  }

  @NonNull
  public static ViewPopFormatBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    // Lookups run in alphabetical id order, from broken_screen_cb to warranty_cb, and stop at the
    // first miss; if close_iv and warranty_cb were both absent, close_iv is reported, because its
    // check comes fifth and breaks out before the later one runs.
    missingId: {
      id = R.id.broken_screen_cb;
      // Each call searches the hierarchy afresh, so bind performs up to nineteen searches; a view
      // with this id that is not a CheckBox throws ClassCastException at this assignment.
      CheckBox brokenScreenCb = ViewBindings.findChildViewById(rootView, id);
      if (brokenScreenCb == null) {
        break missingId;
      }

      id = R.id.buy_way_rg;
      RadioGroup buyWayRg = ViewBindings.findChildViewById(rootView, id);
      if (buyWayRg == null) {
        break missingId;
      }

      id = R.id.buy_way_tv;
      TextView buyWayTv = ViewBindings.findChildViewById(rootView, id);
      if (buyWayTv == null) {
        break missingId;
      }

      id = R.id.buy_way_view;
      LinearLayout buyWayView = ViewBindings.findChildViewById(rootView, id);
      if (buyWayView == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.free_rb;
      // freeRb and fullRb are looked up independently of buyWayRg; nothing here checks that they
      // sit inside that RadioGroup.
      RadioButton freeRb = ViewBindings.findChildViewById(rootView, id);
      if (freeRb == null) {
        break missingId;
      }

      id = R.id.full_rb;
      RadioButton fullRb = ViewBindings.findChildViewById(rootView, id);
      if (fullRb == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.repay_plan_tv;
      TextView repayPlanTv = ViewBindings.findChildViewById(rootView, id);
      if (repayPlanTv == null) {
        break missingId;
      }

      id = R.id.serve_desc_tv;
      TextView serveDescTv = ViewBindings.findChildViewById(rootView, id);
      if (serveDescTv == null) {
        break missingId;
      }

      id = R.id.serve_title_tv;
      TextView serveTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (serveTitleTv == null) {
        break missingId;
      }

      id = R.id.sku_recycler;
      // bind sets no adapter or layout manager on skuRecycler, so callers must supply both before
      // any items show.
      RecyclerView skuRecycler = ViewBindings.findChildViewById(rootView, id);
      if (skuRecycler == null) {
        break missingId;
      }

      id = R.id.staging_tv;
      TextView stagingTv = ViewBindings.findChildViewById(rootView, id);
      if (stagingTv == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      Button submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.tag1_tv;
      TextView tag1Tv = ViewBindings.findChildViewById(rootView, id);
      if (tag1Tv == null) {
        break missingId;
      }

      id = R.id.tag2_tv;
      TextView tag2Tv = ViewBindings.findChildViewById(rootView, id);
      if (tag2Tv == null) {
        break missingId;
      }

      // The last check; getting past it means all nineteen views were found.
      id = R.id.warranty_cb;
      CheckBox warrantyCb = ViewBindings.findChildViewById(rootView, id);
      if (warrantyCb == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list exactly, since neighbouring
      // parameters such as serveDescTv and serveTitleTv share a type and a swap would still
      // compile.
      return new ViewPopFormatBinding((NestedScrollView) rootView, brokenScreenCb, buyWayRg,
          buyWayTv, buyWayView, closeIv, freeRb, fullRb, priceTv, productIv, productNameTv,
          repayPlanTv, serveDescTv, serveTitleTv, skuRecycler, stagingTv, submitBt, tag1Tv, tag2Tv,
          warrantyCb);
    }
    // id holds whichever of the nineteen ids failed, and getResourceName renders it as
    // package:type/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
