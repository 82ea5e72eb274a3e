/*
 * Holds typed references to the root NestedScrollView of activity_store_center and thirteen
 * TextViews inside it. Callers get an instance only through inflate or bind. inflate turns the
 * layout resource into views and hands the root to bind, which finds every child by resource id
 * and fails fast if any is absent. So every public field is non-null once construction succeeds,
 * and the final fields are assigned once by the private constructor.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.account.R;

public final class ActivityStoreCenterBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final TextView buyDirectOrderTv;

  @NonNull
  public final TextView joinTv;

  @NonNull
  public final TextView locTv;

  @NonNull
  public final TextView marginTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final TextView receiptTv;

  @NonNull
  public final TextView rentalOrderTv;

  @NonNull
  public final TextView salesTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView tagAuthTv;

  @NonNull
  public final TextView tagJoinTv;

  /**
   * Private, so bind is the only path that creates an instance, and it passes in views already
   * checked for presence.
   */
  private ActivityStoreCenterBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView agreementTv, @NonNull TextView buyDirectOrderTv, @NonNull TextView joinTv,
      @NonNull TextView locTv, @NonNull TextView marginTv, @NonNull TextView nameTv,
      @NonNull TextView orderAmountTv, @NonNull TextView receiptTv, @NonNull TextView rentalOrderTv,
      @NonNull TextView salesTv, @NonNull TextView shareTv, @NonNull TextView tagAuthTv,
      @NonNull TextView tagJoinTv) {
    this.rootView = rootView;
    this.agreementTv = agreementTv;
    this.buyDirectOrderTv = buyDirectOrderTv;
    this.joinTv = joinTv;
    this.locTv = locTv;
    this.marginTv = marginTv;
    this.nameTv = nameTv;
    this.orderAmountTv = orderAmountTv;
    this.receiptTv = receiptTv;
    this.rentalOrderTv = rentalOrderTv;
    this.salesTv = salesTv;
    this.shareTv = shareTv;
    this.tagAuthTv = tagAuthTv;
    this.tagJoinTv = tagJoinTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, so the root's layout attributes
    // have no parent to be read against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root's layout params are built for it, with attachment always
    // false. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_store_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCenterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each lookup writes its id into id before searching, so when a break leaves this block, id
    // names exactly the view that was not found. For example, with agreement_tv present but
    // buy_direct_order_tv absent, id ends as R.id.buy_direct_order_tv.
    missingId: {
      id = R.id.agreement_tv;
      // The generic lookup takes its type from the variable, so a view with this id but another
      // class throws ClassCastException here rather than returning null.
      TextView agreementTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.buy_direct_order_tv;
      TextView buyDirectOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (buyDirectOrderTv == null) {
        break missingId;
      }

      id = R.id.join_tv;
      TextView joinTv = ViewBindings.findChildViewById(rootView, id);
      if (joinTv == null) {
        break missingId;
      }

      id = R.id.loc_tv;
      TextView locTv = ViewBindings.findChildViewById(rootView, id);
      if (locTv == null) {
        break missingId;
      }

      id = R.id.margin_tv;
      TextView marginTv = ViewBindings.findChildViewById(rootView, id);
      if (marginTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.order_amount_tv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.receipt_tv;
      TextView receiptTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptTv == null) {
        break missingId;
      }

      id = R.id.rental_order_tv;
      TextView rentalOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalOrderTv == null) {
        break missingId;
      }

      id = R.id.sales_tv;
      TextView salesTv = ViewBindings.findChildViewById(rootView, id);
      if (salesTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.tag_auth_tv;
      TextView tagAuthTv = ViewBindings.findChildViewById(rootView, id);
      if (tagAuthTv == null) {
        break missingId;
      }

      id = R.id.tag_join_tv;
      TextView tagJoinTv = ViewBindings.findChildViewById(rootView, id);
      if (tagJoinTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast assumes the layout's root is a
      // NestedScrollView and throws ClassCastException otherwise.
      return new ActivityStoreCenterBinding((NestedScrollView) rootView, agreementTv,
          buyDirectOrderTv, joinTv, locTv, marginTv, nameTv, orderAmountTv, receiptTv, rentalOrderTv,
          salesTv, shareTv, tagAuthTv, tagJoinTv);
    }
    // Turns the numeric id left by the failed lookup into its full resource name for the message.
    // The label and this local can share a name because Java keeps labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
