/*
 * Wraps the mobile rental screen's layout in an object holding typed, non-null references to its
 * root LinearLayout and every required child view. Its shape matches ActivityFreeRentalBinding,
 * but its view set differs: it adds firstPayBudgetEt, mobilePriceTv, ratesView and serviceFeeTv
 * and has no check box or month price rows. Both inflate overloads pass the new view tree to bind.
 * bind checks each id in the order the constructor takes them and throws on the first one missing,
 * so callers either get a full binding or an exception.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.base.widget.SpecialTextView;
import com.bellelor.rent.R;

/**
 * Immutable holder: every field is final and is set only by the private constructor, which only
 * bind calls.
 */
public final class ActivityMobileRentalBinding implements ViewBinding {
  /**
   * Root of the tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final RecyclerView billRecycler;

  @NonNull
  public final LinearLayout billView;

  @NonNull
  public final TextView brandTv;

  @NonNull
  public final LinearLayout brandView;

  @NonNull
  public final TextView deviceManageTv;

  /**
   * One of two EditText fields, with priceEt; reading or checking what the user types into them is
   * left to callers.
   */
  @NonNull
  public final EditText firstPayBudgetEt;

  @NonNull
  public final TextView issueTv;

  @NonNull
  public final LinearLayout issueView;

  @NonNull
  public final TextView memoryTv;

  @NonNull
  public final LinearLayout memoryView;

  @NonNull
  public final TextView mobilePriceTv;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final LinearLayout modelView;

  @NonNull
  public final TextView newOrOldTv;

  @NonNull
  public final LinearLayout newOrOldView;

  @NonNull
  public final EditText priceEt;

  @NonNull
  public final TextView priceGuideTv;

  @NonNull
  public final Button qrCodeBt;

  @NonNull
  public final LinearLayout ratesView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SpecialTextView serviceContentTv;

  @NonNull
  public final RecyclerView serviceDescRecycler;

  @NonNull
  public final LinearLayout serviceDescView;

  /**
   * Last of the constructor parameters and the last id bind checks, so a layout missing only
   * service_fee_tv still runs every earlier lookup before it fails.
   */
  @NonNull
  public final TextView serviceFeeTv;

  /**
   * Parameter order must match the argument order of the new expression in bind exactly, since
   * neighbouring parameters share a type and a swap would still compile.
   */
  private ActivityMobileRentalBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull RecyclerView billRecycler, @NonNull LinearLayout billView,
      @NonNull TextView brandTv, @NonNull LinearLayout brandView,
      @NonNull TextView deviceManageTv, @NonNull EditText firstPayBudgetEt,
      @NonNull TextView issueTv, @NonNull LinearLayout issueView, @NonNull TextView memoryTv,
      @NonNull LinearLayout memoryView, @NonNull TextView mobilePriceTv,
      @NonNull TextView modelTv, @NonNull LinearLayout modelView,
      @NonNull TextView newOrOldTv, @NonNull LinearLayout newOrOldView,
      @NonNull EditText priceEt, @NonNull TextView priceGuideTv, @NonNull Button qrCodeBt,
      @NonNull LinearLayout ratesView, @NonNull RecyclerView recyclerView,
      @NonNull SpecialTextView serviceContentTv, @NonNull RecyclerView serviceDescRecycler,
      @NonNull LinearLayout serviceDescView, @NonNull TextView serviceFeeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.billRecycler = billRecycler;
    this.billView = billView;
    this.brandTv = brandTv;
    this.brandView = brandView;
    this.deviceManageTv = deviceManageTv;
    this.firstPayBudgetEt = firstPayBudgetEt;
    this.issueTv = issueTv;
    this.issueView = issueView;
    this.memoryTv = memoryTv;
    this.memoryView = memoryView;
    this.mobilePriceTv = mobilePriceTv;
    this.modelTv = modelTv;
    this.modelView = modelView;
    this.newOrOldTv = newOrOldTv;
    this.newOrOldView = newOrOldView;
    this.priceEt = priceEt;
    this.priceGuideTv = priceGuideTv;
    this.qrCodeBt = qrCodeBt;
    this.ratesView = ratesView;
    this.recyclerView = recyclerView;
    this.serviceContentTv = serviceContentTv;
    this.serviceDescRecycler = serviceDescRecycler;
    this.serviceDescView = serviceDescView;
    this.serviceFeeTv = serviceFeeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; adding the view to it is left to
    // the next step.
    View root = inflater.inflate(R.layout.activity_mobile_rental, parent, false);
    // A true flag with a null parent fails with a NullPointerException on addView before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileRentalBinding bind(@NonNull View rootView) {
    // The last id assigned here before a break is the one reported in the exception.
    int id;
    // A failed null check breaks out of this block, so the code after it runs only when a required
    // view is missing.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bill_recycler;
      RecyclerView billRecycler = ViewBindings.findChildViewById(rootView, id);
      if (billRecycler == null) {
        break missingId;
      }

      id = R.id.bill_view;
      LinearLayout billView = ViewBindings.findChildViewById(rootView, id);
      if (billView == null) {
        break missingId;
      }

      id = R.id.brand_tv;
      TextView brandTv = ViewBindings.findChildViewById(rootView, id);
      if (brandTv == null) {
        break missingId;
      }

      id = R.id.brand_view;
      LinearLayout brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }

      id = R.id.device_manage_tv;
      TextView deviceManageTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageTv == null) {
        break missingId;
      }

      id = R.id.first_pay_budget_et;
      // A view with this id that is not an EditText causes a ClassCastException at this
      // assignment, not the missing-view error below.
      EditText firstPayBudgetEt = ViewBindings.findChildViewById(rootView, id);
      if (firstPayBudgetEt == null) {
        break missingId;
      }

      id = R.id.issue_tv;
      TextView issueTv = ViewBindings.findChildViewById(rootView, id);
      if (issueTv == null) {
        break missingId;
      }

      id = R.id.issue_view;
      LinearLayout issueView = ViewBindings.findChildViewById(rootView, id);
      if (issueView == null) {
        break missingId;
      }

      id = R.id.memory_tv;
      TextView memoryTv = ViewBindings.findChildViewById(rootView, id);
      if (memoryTv == null) {
        break missingId;
      }

      id = R.id.memory_view;
      LinearLayout memoryView = ViewBindings.findChildViewById(rootView, id);
      if (memoryView == null) {
        break missingId;
      }

      id = R.id.mobile_price_tv;
      TextView mobilePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mobilePriceTv == null) {
        break missingId;
      }

      id = R.id.model_tv;
      TextView modelTv = ViewBindings.findChildViewById(rootView, id);
      if (modelTv == null) {
        break missingId;
      }

      id = R.id.model_view;
      LinearLayout modelView = ViewBindings.findChildViewById(rootView, id);
      if (modelView == null) {
        break missingId;
      }

      id = R.id.new_or_old_tv;
      TextView newOrOldTv = ViewBindings.findChildViewById(rootView, id);
      if (newOrOldTv == null) {
        break missingId;
      }

      id = R.id.new_or_old_view;
      LinearLayout newOrOldView = ViewBindings.findChildViewById(rootView, id);
      if (newOrOldView == null) {
        break missingId;
      }

      id = R.id.price_et;
      EditText priceEt = ViewBindings.findChildViewById(rootView, id);
      if (priceEt == null) {
        break missingId;
      }

      id = R.id.price_guide_tv;
      TextView priceGuideTv = ViewBindings.findChildViewById(rootView, id);
      if (priceGuideTv == null) {
        break missingId;
      }

      id = R.id.qr_code_bt;
      Button qrCodeBt = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBt == null) {
        break missingId;
      }

      id = R.id.rates_view;
      // ratesView has no separate TextView field in this binding, so any values shown inside it
      // are reached by callers through the row itself.
      LinearLayout ratesView = ViewBindings.findChildViewById(rootView, id);
      if (ratesView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service_content_tv;
      SpecialTextView serviceContentTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceContentTv == null) {
        break missingId;
      }

      id = R.id.service_desc_recycler;
      RecyclerView serviceDescRecycler = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescRecycler == null) {
        break missingId;
      }

      id = R.id.service_desc_view;
      LinearLayout serviceDescView = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescView == null) {
        break missingId;
      }

      id = R.id.service_fee_tv;
      TextView serviceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTv == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null; the root cast still throws if
      // rootView is not a LinearLayout.
      return new ActivityMobileRentalBinding((LinearLayout) rootView, amountTv, billRecycler,
          billView, brandTv, brandView, deviceManageTv, firstPayBudgetEt, issueTv, issueView,
          memoryTv, memoryView, mobilePriceTv, modelTv, modelView, newOrOldTv, newOrOldView,
          priceEt, priceGuideTv, qrCodeBt, ratesView, recyclerView, serviceContentTv,
          serviceDescRecycler, serviceDescView, serviceFeeTv);
    }
    // Turns the failing id into its full package:type/entry resource name so the message names the
    // layout entry, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a crash log shows which required
    // view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
