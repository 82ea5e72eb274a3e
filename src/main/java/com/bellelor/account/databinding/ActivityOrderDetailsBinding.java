/*
 * Gives typed access to the activity_order_details layout, whose root is a NestedScrollView, by
 * resolving twenty-four child views into final fields: TextViews, ImageViews, LinearLayouts, a
 * RelativeLayout, a CardView and a RecyclerView. Both inflate overloads inflate unattached and
 * then call bind, which can also wrap a view inflated elsewhere. bind looks the children up one by
 * one in alphabetical order of id name and passes them positionally to the private constructor;
 * the first missing child aborts with a NullPointerException naming its id, so a returned instance
 * never has a null field.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.account.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final CardView billView;

  @NonNull
  public final TextView buyTypeTv;

  @NonNull
  public final TextView buyerNameTv;

  @NonNull
  public final ImageView enlargeIv;

  @NonNull
  public final TextView finenessTv;

  @NonNull
  public final TextView formatTv;

  @NonNull
  public final TextView idCardTv;

  @NonNull
  public final LinearLayout idCardView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout navigationView;

  @NonNull
  public final LinearLayout orderCopyView;

  @NonNull
  public final TextView orderSnTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView storeAddressTv;

  @NonNull
  public final ImageView storeIv;

  @NonNull
  public final TextView storeTagTv;

  @NonNull
  public final RelativeLayout storeView;

  /**
   * Parameters follow bind's lookup order; fifteen are TextView, so swapping two of them in the
   * call at the end of bind would still compile yet fill the wrong fields.
   */
  private ActivityOrderDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView addressTv, @NonNull TextView amountTv, @NonNull CardView billView,
      @NonNull TextView buyTypeTv, @NonNull TextView buyerNameTv, @NonNull ImageView enlargeIv,
      @NonNull TextView finenessTv, @NonNull TextView formatTv, @NonNull TextView idCardTv,
      @NonNull LinearLayout idCardView, @NonNull TextView nameTv,
      @NonNull LinearLayout navigationView, @NonNull LinearLayout orderCopyView,
      @NonNull TextView orderSnTv, @NonNull TextView phoneTv, @NonNull TextView priceTv,
      @NonNull ImageView productIv, @NonNull TextView productNameTv,
      @NonNull RecyclerView recyclerView, @NonNull TextView statusTv,
      @NonNull TextView storeAddressTv, @NonNull ImageView storeIv, @NonNull TextView storeTagTv,
      @NonNull RelativeLayout storeView) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.amountTv = amountTv;
    this.billView = billView;
    this.buyTypeTv = buyTypeTv;
    this.buyerNameTv = buyerNameTv;
    this.enlargeIv = enlargeIv;
    this.finenessTv = finenessTv;
    this.formatTv = formatTv;
    this.idCardTv = idCardTv;
    this.idCardView = idCardView;
    this.nameTv = nameTv;
    this.navigationView = navigationView;
    this.orderCopyView = orderCopyView;
    this.orderSnTv = orderSnTv;
    this.phoneTv = phoneTv;
    this.priceTv = priceTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.recyclerView = recyclerView;
    this.statusTv = statusTv;
    this.storeAddressTv = storeAddressTv;
    this.storeIv = storeIv;
    this.storeTagTv = storeTagTv;
    this.storeView = storeView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and false, so the result is detached
    // and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the NestedScrollView itself rather than parent; parent
    // only contributes layout parameters.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent; with attachToParent true and parent null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so on a break id names the view that returned null;
    // e.g. if address_tv through id_card_view resolve but name_tv is absent, the message names
    // name_tv and the thirteen later lookups are skipped.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bill_view;
      // The lookup result is cast to CardView at this assignment, so a bill_view entry of another
      // class throws ClassCastException instead of reaching the missing-id branch.
      CardView billView = ViewBindings.findChildViewById(rootView, id);
      if (billView == null) {
        break missingId;
      }

      id = R.id.buy_type_tv;
      TextView buyTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTypeTv == null) {
        break missingId;
      }

      id = R.id.buyer_name_tv;
      TextView buyerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (buyerNameTv == null) {
        break missingId;
      }

      id = R.id.enlarge_iv;
      ImageView enlargeIv = ViewBindings.findChildViewById(rootView, id);
      if (enlargeIv == null) {
        break missingId;
      }

      id = R.id.fineness_tv;
      TextView finenessTv = ViewBindings.findChildViewById(rootView, id);
      if (finenessTv == null) {
        break missingId;
      }

      id = R.id.format_tv;
      TextView formatTv = ViewBindings.findChildViewById(rootView, id);
      if (formatTv == null) {
        break missingId;
      }

      id = R.id.id_card_tv;
      TextView idCardTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardTv == null) {
        break missingId;
      }

      id = R.id.id_card_view;
      LinearLayout idCardView = ViewBindings.findChildViewById(rootView, id);
      if (idCardView == null) {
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

      id = R.id.order_copy_view;
      LinearLayout orderCopyView = ViewBindings.findChildViewById(rootView, id);
      if (orderCopyView == null) {
        break missingId;
      }

      id = R.id.order_sn_tv;
      TextView orderSnTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSnTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.store_address_tv;
      TextView storeAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (storeAddressTv == null) {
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

      // store_view is the last lookup, so it is reported only when all twenty-three earlier
      // children exist.
      id = R.id.store_view;
      RelativeLayout storeView = ViewBindings.findChildViewById(rootView, id);
      if (storeView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView, and the argument order must
      // match the constructor exactly since most neighbours share a type.
      return new ActivityOrderDetailsBinding((NestedScrollView) rootView, addressTv, amountTv,
          billView, buyTypeTv, buyerNameTv, enlargeIv, finenessTv, formatTv, idCardTv, idCardView,
          nameTv, navigationView, orderCopyView, orderSnTv, phoneTv, priceTv, productIv,
          productNameTv, recyclerView, statusTv, storeAddressTv, storeIv, storeTagTv, storeView);
    }
    // Reached only via a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
