/*
 * Wraps a view inflated from the item_order layout and exposes typed references to its order,
 * product, store and buyer views and its four buttons. Both inflate overloads inflate with attach
 * off, optionally add the view to the parent, and then call bind; bind can also be used on a view
 * inflated elsewhere. bind looks up nineteen children by id in a fixed order, stops at the first
 * one missing, and reports that id in a NullPointerException. The root must be a CardView, which
 * bind casts twice: once for cardItem and once for the stored root.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.account.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final Button afterSalesBt;

  @NonNull
  public final TextView buyerInfoTv;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ImageView enlargeIv;

  @NonNull
  public final TextView formatTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout navigationView;

  @NonNull
  public final TextView orderSnTv;

  @NonNull
  public final Button payBt;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final Button serviceBt;

  @NonNull
  public final Button signContractBt;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final ImageView storeIv;

  @NonNull
  public final TextView storeTagTv;

  @NonNull
  public final RelativeLayout storeView;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the card is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is forced to false so that root is the card itself; if the inflater attached it, the
    // call would return the parent instead and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  private ItemOrderBinding(@NonNull CardView rootView, @NonNull TextView addressTv,
      @NonNull Button afterSalesBt, @NonNull TextView buyerInfoTv, @NonNull CardView cardItem,
      @NonNull ImageView enlargeIv, @NonNull TextView formatTv, @NonNull TextView nameTv,
      @NonNull LinearLayout navigationView, @NonNull TextView orderSnTv, @NonNull Button payBt,
      @NonNull TextView priceTv, @NonNull ImageView productIv, @NonNull TextView productNameTv,
      @NonNull Button serviceBt, @NonNull Button signContractBt, @NonNull TextView statusTv,
      @NonNull ImageView storeIv, @NonNull TextView storeTagTv, @NonNull RelativeLayout storeView,
      @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.afterSalesBt = afterSalesBt;
    this.buyerInfoTv = buyerInfoTv;
    this.cardItem = cardItem;
    this.enlargeIv = enlargeIv;
    this.formatTv = formatTv;
    this.nameTv = nameTv;
    this.navigationView = navigationView;
    this.orderSnTv = orderSnTv;
    this.payBt = payBt;
    this.priceTv = priceTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.serviceBt = serviceBt;
    this.signContractBt = signContractBt;
    this.statusTv = statusTv;
    this.storeIv = storeIv;
    this.storeTagTv = storeTagTv;
    this.storeView = storeView;
    this.tagTv = tagTv;
  }

  /**
   * Every lookup must succeed before the constructor runs, so a caller never receives a partly
   * filled binding.
   */
  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in this order and stop at the first null; for example, if both pay_bt and tag_tv
    // are absent, only pay_bt appears in the exception because tag_tv is never searched.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.after_sales_bt;
      Button afterSalesBt = ViewBindings.findChildViewById(rootView, id);
      if (afterSalesBt == null) {
        break missingId;
      }

      id = R.id.buyer_info_tv;
      TextView buyerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerInfoTv == null) {
        break missingId;
      }

      // cardItem is taken from the root rather than looked up, so it can never be missing and id
      // is left unchanged; a root that is not a CardView throws ClassCastException here, before
      // the remaining lookups run.
      CardView cardItem = (CardView) rootView;

      id = R.id.enlarge_iv;
      ImageView enlargeIv = ViewBindings.findChildViewById(rootView, id);
      if (enlargeIv == null) {
        break missingId;
      }

      id = R.id.format_tv;
      TextView formatTv = ViewBindings.findChildViewById(rootView, id);
      if (formatTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      LinearLayout navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.order_sn_tv;
      TextView orderSnTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSnTv == null) {
        break missingId;
      }

      id = R.id.pay_bt;
      Button payBt = ViewBindings.findChildViewById(rootView, id);
      if (payBt == null) {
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

      id = R.id.service_bt;
      Button serviceBt = ViewBindings.findChildViewById(rootView, id);
      if (serviceBt == null) {
        break missingId;
      }

      id = R.id.sign_contract_bt;
      Button signContractBt = ViewBindings.findChildViewById(rootView, id);
      if (signContractBt == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.store_iv;
      ImageView storeIv = ViewBindings.findChildViewById(rootView, id);
      if (storeIv == null) {
        break missingId;
      }

      id = R.id.store_tag_tv;
      TextView storeTagTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTagTv == null) {
        break missingId;
      }

      id = R.id.store_view;
      RelativeLayout storeView = ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field, which getRoot returns typed as
      // CardView.
      return new ItemOrderBinding((CardView) rootView, addressTv, afterSalesBt, buyerInfoTv,
          cardItem, enlargeIv, formatTv, nameTv, navigationView, orderSnTv, payBt, priceTv,
          productIv, productNameTv, serviceBt, signContractBt, statusTv, storeIv, storeTagTv,
          storeView, tagTv);
    }
    // Runs only after a break, when id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
