/*
 * Wraps a view inflated from the item_order_details layout and holds typed references to its
 * amount, date and title texts and its pay button. Both inflate overloads inflate without
 * attaching, add the view to the parent only when the flag is set, and finish in bind. bind finds
 * the four children by id in a fixed order, throws on the first one missing, and casts the root to
 * RelativeLayout.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.account.R;

public final class ItemOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final Button payBt;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that the returned view is the item root, which bind casts; attaching
    // is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  private ItemOrderDetailsBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView dateTv, @NonNull Button payBt, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.dateTv = dateTv;
    this.payBt = payBt;
    this.titleTv = titleTv;
  }

  /**
   * On a miss, the exception names only the first absent id in the order amount_tv, date_tv,
   * pay_bt, title_tv.
   */
  @NonNull
  public static ItemOrderDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.pay_bt;
      Button payBt = ViewBindings.findChildViewById(rootView, id);
      if (payBt == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null; a root of any other type than
      // RelativeLayout throws ClassCastException.
      return new ItemOrderDetailsBinding((RelativeLayout) rootView, amountTv, dateTv, payBt,
          titleTv);
    }
    // Converts the failed numeric id into its resource name for a readable error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
