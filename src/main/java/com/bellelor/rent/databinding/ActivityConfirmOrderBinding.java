/*
 * Wraps the confirm-order screen's layout. inflate builds the view tree from
 * R.layout.activity_confirm_order and hands its root to bind, which looks up twenty-three child
 * views by id and stores each one in a public final field, so callers read fields instead of
 * searching the tree themselves. Lookups run in a fixed order and stop at the first miss, which
 * becomes a NullPointerException naming that id, so a binding object exists only when every view
 * was found. The root must be a LinearLayout, because bind casts it to that type.
 */
package com.bellelor.rent.databinding;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and exposed through getRoot, which returns it with
   * its concrete LinearLayout type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The constructor sets each public view field once, using a bind lookup that returned non-null,
   * so none of these fields is null while the binding exists.
   */
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final LinearLayout addressView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final LinearLayout brokenScreenRiskView;

  @NonNull
  public final TextView contactTv;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final TextView firstPeriodPriceTv;

  @NonNull
  public final LinearLayout firstPeriodView;

  @NonNull
  public final TextView formatTv;

  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final TextView idCardTagTv;

  @NonNull
  public final LinearLayout idCardView;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView payAmountTv;

  @NonNull
  public final TextView payPriceTv;

  @NonNull
  public final TextView periodPriceTv;

  @NonNull
  public final LinearLayout periodView;

  /**
   * A RecyclerView shows no rows until a caller gives it an adapter and a layout manager. The
   * binding only finds it and sets neither.
   */
  @NonNull
  public final RecyclerView pickupRecycler;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final Button submitBt;

  @NonNull
  public final TextView tagTv;

  /**
   * Private, so bind is the only way to create a binding. It receives views that are already
   * checked for null and only stores them.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull LinearLayout addressView, @NonNull TextView amountTv,
      @NonNull LinearLayout brokenScreenRiskView, @NonNull TextView contactTv,
      @NonNull EditText descEt, @NonNull TextView firstPeriodPriceTv,
      @NonNull LinearLayout firstPeriodView, @NonNull TextView formatTv, @NonNull EditText idCardEt,
      @NonNull TextView idCardTagTv, @NonNull LinearLayout idCardView, @NonNull EditText nameEt,
      @NonNull TextView payAmountTv, @NonNull TextView payPriceTv, @NonNull TextView periodPriceTv,
      @NonNull LinearLayout periodView, @NonNull RecyclerView pickupRecycler,
      @NonNull TextView priceTv, @NonNull ImageView productIv, @NonNull TextView productNameTv,
      @NonNull Button submitBt, @NonNull TextView tagTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.addressView = addressView;
    this.amountTv = amountTv;
    this.brokenScreenRiskView = brokenScreenRiskView;
    this.contactTv = contactTv;
    this.descEt = descEt;
    this.firstPeriodPriceTv = firstPeriodPriceTv;
    this.firstPeriodView = firstPeriodView;
    this.formatTv = formatTv;
    this.idCardEt = idCardEt;
    this.idCardTagTv = idCardTagTv;
    this.idCardView = idCardView;
    this.nameEt = nameEt;
    this.payAmountTv = payAmountTv;
    this.payPriceTv = payPriceTv;
    this.periodPriceTv = periodPriceTv;
    this.periodView = periodView;
    this.pickupRecycler = pickupRecycler;
    this.priceTv = priceTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.submitBt = submitBt;
    this.tagTv = tagTv;
  }

  /**
   * Returns the same object that was passed to bind, so every public field lies somewhere inside
   * this root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching. The root gets no layout parameters from a container, and
    // the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return parent instead of the layout's root, and bind needs the
    // root. parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // Attaching by hand after inflation adds the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block lets any failed lookup jump past the return to the throw below, with id
    // still holding the id that failed. The lookups follow field-name order, so if both address_tv
    // and tag_tv were absent, address_tv is the one reported.
    missingId: {
      id = R.id.address_tv;
      // findChildViewById returns null instead of throwing when nothing under rootView has that
      // id, and every null check below relies on this.
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.address_view;
      LinearLayout addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.broken_screen_risk_view;
      LinearLayout brokenScreenRiskView = ViewBindings.findChildViewById(rootView, id);
      if (brokenScreenRiskView == null) {
        break missingId;
      }

      id = R.id.contact_tv;
      TextView contactTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTv == null) {
        break missingId;
      }

      id = R.id.desc_et;
      EditText descEt = ViewBindings.findChildViewById(rootView, id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.first_period_price_tv;
      TextView firstPeriodPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (firstPeriodPriceTv == null) {
        break missingId;
      }

      id = R.id.first_period_view;
      LinearLayout firstPeriodView = ViewBindings.findChildViewById(rootView, id);
      if (firstPeriodView == null) {
        break missingId;
      }

      id = R.id.format_tv;
      TextView formatTv = ViewBindings.findChildViewById(rootView, id);
      if (formatTv == null) {
        break missingId;
      }

      id = R.id.id_card_et;
      EditText idCardEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardEt == null) {
        break missingId;
      }

      id = R.id.id_card_tag_tv;
      TextView idCardTagTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardTagTv == null) {
        break missingId;
      }

      id = R.id.id_card_view;
      LinearLayout idCardView = ViewBindings.findChildViewById(rootView, id);
      if (idCardView == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.pay_amount_tv;
      TextView payAmountTv = ViewBindings.findChildViewById(rootView, id);
      if (payAmountTv == null) {
        break missingId;
      }

      id = R.id.pay_price_tv;
      TextView payPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (payPriceTv == null) {
        break missingId;
      }

      id = R.id.period_price_tv;
      TextView periodPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (periodPriceTv == null) {
        break missingId;
      }

      id = R.id.period_view;
      LinearLayout periodView = ViewBindings.findChildViewById(rootView, id);
      if (periodView == null) {
        break missingId;
      }

      id = R.id.pickup_recycler;
      RecyclerView pickupRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pickupRecycler == null) {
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

      id = R.id.submit_bt;
      Button submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.tag_tv;
      TextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeeded. The cast requires the layout's root
      // to be a LinearLayout, and any other root type throws ClassCastException here instead of
      // the missing-view error.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, addressTv, addressView,
          amountTv, brokenScreenRiskView, contactTv, descEt, firstPeriodPriceTv, firstPeriodView,
          formatTv, idCardEt, idCardTagTv, idCardView, nameEt, payAmountTv, payPriceTv,
          periodPriceTv, periodView, pickupRecycler, priceTv, productIv, productNameTv, submitBt,
          tagTv);
    }
    // Reached only when a lookup failed. The resource name, such as
    // com.bellelor.rent:id/address_tv, makes the error readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // It throws NullPointerException even though nothing was dereferenced, so a broken layout
    // fails at bind time rather than at a later null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
