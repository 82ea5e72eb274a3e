/*
 * Binds the view_rent_header layout, whose root is a RelativeLayout, to eight typed child fields:
 * an ad gallery, a vertical marquee, a LinearLayout container and five text entries. inflate
 * inflates the layout without attaching, adds it to the parent only on request, then passes the
 * root to bind. bind resolves each child by id in a fixed order. It either returns a binding
 * holding all of them or throws a NullPointerException naming the first id it failed to find.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.framework.widget.MyAdGallery;
import com.bellelor.rent.R;
import com.bellelor.rent.widget.VerticalMarqueeTextView;

public final class ViewRentHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTv;

  @NonNull
  public final TextView freeRentalTv;

  /**
   * Typed as LinearLayout because bind assigns the items_view lookup to that type; a view of
   * another class under that id fails the assignment with ClassCastException.
   */
  @NonNull
  public final LinearLayout itemsView;

  @NonNull
  public final VerticalMarqueeTextView marqueeTextView;

  @NonNull
  public final TextView mobileRentalTv;

  @NonNull
  public final TextView newAppleTv;

  @NonNull
  public final MyAdGallery rentAd;

  @NonNull
  public final TextView secondHandTv;

  private ViewRentHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryTv,
      @NonNull TextView freeRentalTv, @NonNull LinearLayout itemsView,
      @NonNull VerticalMarqueeTextView marqueeTextView, @NonNull TextView mobileRentalTv,
      @NonNull TextView newAppleTv, @NonNull MyAdGallery rentAd, @NonNull TextView secondHandTv) {
    this.rootView = rootView;
    this.categoryTv = categoryTv;
    this.freeRentalTv = freeRentalTv;
    this.itemsView = itemsView;
    this.marqueeTextView = marqueeTextView;
    this.mobileRentalTv = mobileRentalTv;
    this.newAppleTv = newAppleTv;
    this.rentAd = rentAd;
    this.secondHandTv = secondHandTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the returned root has to be added to a container
    // by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the header's RelativeLayout; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.view_rent_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRentHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent: only the first
      // missing one in this sequence is named. E.g. with both rent_ad and second_hand_tv gone, the
      // message names rent_ad.
      id = R.id.category_tv;
      TextView categoryTv = ViewBindings.findChildViewById(rootView, id);
      if (categoryTv == null) {
        break missingId;
      }

      id = R.id.free_rental_tv;
      TextView freeRentalTv = ViewBindings.findChildViewById(rootView, id);
      if (freeRentalTv == null) {
        break missingId;
      }

      id = R.id.items_view;
      LinearLayout itemsView = ViewBindings.findChildViewById(rootView, id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.marqueeTextView;
      VerticalMarqueeTextView marqueeTextView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTextView == null) {
        break missingId;
      }

      id = R.id.mobile_rental_tv;
      TextView mobileRentalTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileRentalTv == null) {
        break missingId;
      }

      id = R.id.new_apple_tv;
      TextView newAppleTv = ViewBindings.findChildViewById(rootView, id);
      if (newAppleTv == null) {
        break missingId;
      }

      id = R.id.rent_ad;
      MyAdGallery rentAd = ViewBindings.findChildViewById(rootView, id);
      if (rentAd == null) {
        break missingId;
      }

      id = R.id.second_hand_tv;
      TextView secondHandTv = ViewBindings.findChildViewById(rootView, id);
      if (secondHandTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, which is what lets every field be
      // declared @NonNull.
      return new ViewRentHeaderBinding((RelativeLayout) rootView, categoryTv, freeRentalTv,
          itemsView, marqueeTextView, mobileRentalTv, newAppleTv, rentAd, secondHandTv);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
