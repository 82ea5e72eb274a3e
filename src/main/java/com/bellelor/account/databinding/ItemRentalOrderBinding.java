/*
 * Wraps a view inflated from the item_rental_order layout and holds typed references to its buyer,
 * format, order number, price, status and tag texts, plus the product image and name. Both inflate
 * overloads inflate without attaching, add the view to the parent on request, and call bind, which
 * can also take a view inflated elsewhere. bind looks up seven children by id in order, throws at
 * the first one missing, and uses the CardView root itself as cardItem. A root that is not a
 * CardView fails with a ClassCastException instead of the missing-view error.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.account.R;

public final class ItemRentalOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView buyerInfoTv;

  /**
   * Refers to the root card itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final TextView formatTv;

  @NonNull
  public final TextView orderSnTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView tagTv;

  @NonNull
  public static ItemRentalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the card is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the card rather than the parent; when
    // attachToParent is true, a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_rental_order, parent, false);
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

  private ItemRentalOrderBinding(@NonNull CardView rootView, @NonNull TextView buyerInfoTv,
      @NonNull CardView cardItem, @NonNull TextView formatTv, @NonNull TextView orderSnTv,
      @NonNull TextView priceTv, @NonNull ImageView productIv, @NonNull TextView productNameTv,
      @NonNull TextView statusTv, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.buyerInfoTv = buyerInfoTv;
    this.cardItem = cardItem;
    this.formatTv = formatTv;
    this.orderSnTv = orderSnTv;
    this.priceTv = priceTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.statusTv = statusTv;
    this.tagTv = tagTv;
  }

  /**
   * Only the first missing id is reported, since the search stops at the first null lookup.
   */
  @NonNull
  public static ItemRentalOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.buyer_info_tv;
      TextView buyerInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerInfoTv == null) {
        break missingId;
      }

      // Not looked up by id: the root is cast directly, so this step cannot add a missing-view
      // error and leaves id at buyer_info_tv; a non-CardView root throws ClassCastException here,
      // before format_tv is checked.
      CardView cardItem = (CardView) rootView;

      id = R.id.format_tv;
      TextView formatTv = ViewBindings.findChildViewById(rootView, id);
      if (formatTv == null) {
        break missingId;
      }

      id = R.id.order_sn_tv;
      TextView orderSnTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSnTv == null) {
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

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // The root is cast a second time to fill the private rootView field that getRoot returns.
      return new ItemRentalOrderBinding((CardView) rootView, buyerInfoTv, cardItem, formatTv,
          orderSnTv, priceTv, productIv, productNameTv, statusTv, tagTv);
    }
    // id still holds the value assigned just before the failed lookup, so the message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
