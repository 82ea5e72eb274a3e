/*
 * Wraps one inflated screen layout in an object that holds typed references to its root
 * LinearLayout and to every child view the layout must contain. Callers create it through either
 * inflate overload, which both end in bind, or call bind directly on a view tree they already
 * have. bind finds each child by id in a fixed order and stops at the first one it cannot find,
 * throwing with that id's resource name. The constructor runs only after every lookup succeeds, so
 * a finished instance never holds a null reference and never changes afterwards.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Typed view holder for the layout; all its state is final and is set once by the private
 * constructor.
 */
public final class ActivityFreeRentalBinding implements ViewBinding {
  /**
   * The top view of the layout tree, kept private and exposed only through getRoot as the
   * ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields mostly come in pairs: a TextView showing a value and the LinearLayout row
   * around it, such as brandTv with brandView.
   */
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

  @NonNull
  public final LinearLayout deviceManageView;

  @NonNull
  public final TextView firstPayTv;

  @NonNull
  public final LinearLayout firstPayView;

  @NonNull
  public final TextView issueTv;

  @NonNull
  public final LinearLayout issueView;

  @NonNull
  public final TextView memoryTv;

  @NonNull
  public final LinearLayout memoryView;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final LinearLayout modelView;

  /**
   * The only CheckBox in this layout; any listener on it is attached by callers.
   */
  @NonNull
  public final CheckBox monthPayCb;

  @NonNull
  public final TextView monthPriceTv;

  @NonNull
  public final LinearLayout monthPriceView;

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
  public final RecyclerView recyclerView;

  @NonNull
  public final SpecialTextView serviceContentTv;

  @NonNull
  public final RecyclerView serviceDescRecycler;

  @NonNull
  public final LinearLayout serviceDescView;

  /**
   * Private, so bind is the only way to build an instance, and every argument it receives has
   * already passed its null check there.
   */
  private ActivityFreeRentalBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull RecyclerView billRecycler, @NonNull LinearLayout billView,
      @NonNull TextView brandTv, @NonNull LinearLayout brandView,
      @NonNull TextView deviceManageTv, @NonNull LinearLayout deviceManageView,
      @NonNull TextView firstPayTv, @NonNull LinearLayout firstPayView, @NonNull TextView issueTv,
      @NonNull LinearLayout issueView, @NonNull TextView memoryTv,
      @NonNull LinearLayout memoryView, @NonNull TextView modelTv, @NonNull LinearLayout modelView,
      @NonNull CheckBox monthPayCb, @NonNull TextView monthPriceTv,
      @NonNull LinearLayout monthPriceView, @NonNull TextView newOrOldTv,
      @NonNull LinearLayout newOrOldView, @NonNull EditText priceEt,
      @NonNull TextView priceGuideTv, @NonNull Button qrCodeBt,
      @NonNull RecyclerView recyclerView, @NonNull SpecialTextView serviceContentTv,
      @NonNull RecyclerView serviceDescRecycler, @NonNull LinearLayout serviceDescView) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.billRecycler = billRecycler;
    this.billView = billView;
    this.brandTv = brandTv;
    this.brandView = brandView;
    this.deviceManageTv = deviceManageTv;
    this.deviceManageView = deviceManageView;
    this.firstPayTv = firstPayTv;
    this.firstPayView = firstPayView;
    this.issueTv = issueTv;
    this.issueView = issueView;
    this.memoryTv = memoryTv;
    this.memoryView = memoryView;
    this.modelTv = modelTv;
    this.modelView = modelView;
    this.monthPayCb = monthPayCb;
    this.monthPriceTv = monthPriceTv;
    this.monthPriceView = monthPriceView;
    this.newOrOldTv = newOrOldTv;
    this.newOrOldView = newOrOldView;
    this.priceEt = priceEt;
    this.priceGuideTv = priceGuideTv;
    this.qrCodeBt = qrCodeBt;
    this.recyclerView = recyclerView;
    this.serviceContentTv = serviceContentTv;
    this.serviceDescRecycler = serviceDescRecycler;
    this.serviceDescView = serviceDescView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeRentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeRentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, while a non-null parent is
    // still used to build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_free_rental, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Child lookup and validation happen in bind, so an inflated layout without a required id
    // fails here, before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityFreeRentalBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found, which is what the error message uses.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // jumping to the throw below it.
    missingId: {
      id = R.id.amount_tv;
      // Each lookup is checked for null right away, so if amount_tv is present but bill_recycler
      // is absent, id is left at R.id.bill_recycler and every later lookup is skipped.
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

      id = R.id.device_manage_view;
      LinearLayout deviceManageView = ViewBindings.findChildViewById(rootView, id);
      if (deviceManageView == null) {
        break missingId;
      }

      id = R.id.first_pay_tv;
      TextView firstPayTv = ViewBindings.findChildViewById(rootView, id);
      if (firstPayTv == null) {
        break missingId;
      }

      id = R.id.first_pay_view;
      LinearLayout firstPayView = ViewBindings.findChildViewById(rootView, id);
      if (firstPayView == null) {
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

      id = R.id.month_pay_cb;
      CheckBox monthPayCb = ViewBindings.findChildViewById(rootView, id);
      if (monthPayCb == null) {
        break missingId;
      }

      id = R.id.month_price_tv;
      TextView monthPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceTv == null) {
        break missingId;
      }

      id = R.id.month_price_view;
      LinearLayout monthPriceView = ViewBindings.findChildViewById(rootView, id);
      if (monthPriceView == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.service_content_tv;
      // The result is assigned to a SpecialTextView local, so a view with this id but of another
      // class fails with a ClassCastException rather than a null.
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

      // The root is cast to LinearLayout, so passing a root of any other type throws a
      // ClassCastException, even when every child is present.
      return new ActivityFreeRentalBinding((LinearLayout) rootView, amountTv, billRecycler,
          billView, brandTv, brandView, deviceManageTv, deviceManageView, firstPayTv, firstPayView,
          issueTv, issueView, memoryTv, memoryView, modelTv, modelView, monthPayCb, monthPriceTv,
          monthPriceView, newOrOldTv, newOrOldView, priceEt, priceGuideTv, qrCodeBt, recyclerView,
          serviceContentTv, serviceDescRecycler, serviceDescView);
    }
    // getResourceName turns the numeric id into its full name in the package:type/entry form,
    // which makes the message readable. It throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any other missing views are found only after this one
    // is added.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
