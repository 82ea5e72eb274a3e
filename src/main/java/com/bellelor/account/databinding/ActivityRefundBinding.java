/*
 * Gives typed access to the fourteen required views of R.layout.activity_refund under a
 * LinearLayout root, among them an EditText phoneEt, a Button submitBt and several LinearLayout
 * containers and TextViews. The inflate overloads only create the tree and optionally attach it,
 * then hand the root to bind. bind resolves every ID in the same order as the fields and builds
 * the object in one step. Any absent ID stops binding with a NullPointerException that names it,
 * so a caller never receives a partly filled binding.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.account.R;

public final class ActivityRefundBinding implements ViewBinding {
  /**
   * Reached only through getRoot(). It is typed as LinearLayout because bind casts the inflated
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout afterSalesView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView orderAmountTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final LinearLayout reasonView;

  @NonNull
  public final TextView refundReasonTv;

  @NonNull
  public final LinearLayout refundReasonView;

  @NonNull
  public final LinearLayout serviceView;

  @NonNull
  public final Button submitBt;

  @NonNull
  public final LinearLayout submitView;

  @NonNull
  public final TextView titleTv1;

  /**
   * bind is the sole caller and passes only non-null views, in the same order as the fields.
   */
  private ActivityRefundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout afterSalesView, @NonNull TextView amountTv,
      @NonNull TextView orderAmountTv, @NonNull EditText phoneEt, @NonNull TextView priceTv,
      @NonNull ImageView productIv, @NonNull TextView productNameTv,
      @NonNull LinearLayout reasonView, @NonNull TextView refundReasonTv,
      @NonNull LinearLayout refundReasonView, @NonNull LinearLayout serviceView,
      @NonNull Button submitBt, @NonNull LinearLayout submitView, @NonNull TextView titleTv1) {
    this.rootView = rootView;
    this.afterSalesView = afterSalesView;
    this.amountTv = amountTv;
    this.orderAmountTv = orderAmountTv;
    this.phoneEt = phoneEt;
    this.priceTv = priceTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.reasonView = reasonView;
    this.refundReasonTv = refundReasonTv;
    this.refundReasonView = refundReasonView;
    this.serviceView = serviceView;
    this.submitBt = submitBt;
    this.submitView = submitView;
    this.titleTv1 = titleTv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params for the root;
    // attaching happens on the next lines. With a null parent and attachToParent true, the addView
    // call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failing ID in id. For example, if the
    // layout lacks submit_bt, the first eleven lookups succeed and id holds R.id.submit_bt at the
    // break. The message then names that entry, and submit_view and title_tv1 are never checked.
    missingId: {
      id = R.id.after_sales_view;
      LinearLayout afterSalesView = ViewBindings.findChildViewById(rootView, id);
      if (afterSalesView == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.order_amount_tv;
      TextView orderAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (orderAmountTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      // As with every lookup here, the assignment checks the result type. A view with ID phone_et
      // that is not an EditText raises a ClassCastException instead of reaching the null check.
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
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

      id = R.id.reason_view;
      LinearLayout reasonView = ViewBindings.findChildViewById(rootView, id);
      if (reasonView == null) {
        break missingId;
      }

      id = R.id.refund_reason_tv;
      TextView refundReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonTv == null) {
        break missingId;
      }

      id = R.id.refund_reason_view;
      LinearLayout refundReasonView = ViewBindings.findChildViewById(rootView, id);
      if (refundReasonView == null) {
        break missingId;
      }

      id = R.id.service_view;
      LinearLayout serviceView = ViewBindings.findChildViewById(rootView, id);
      if (serviceView == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      Button submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.submit_view;
      LinearLayout submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      id = R.id.title_tv1;
      TextView titleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (titleTv1 == null) {
        break missingId;
      }

      return new ActivityRefundBinding((LinearLayout) rootView, afterSalesView, amountTv,
          orderAmountTv, phoneEt, priceTv, productIv, productNameTv, reasonView, refundReasonTv,
          refundReasonView, serviceView, submitBt, submitView, titleTv1);
    }
    // Resolves the failing ID to its full resource name for the message. Leaving the block by a
    // break always ends in this throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
