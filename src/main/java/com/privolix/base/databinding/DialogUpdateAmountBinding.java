/*
 * Binds the amount-update dialog layout: an editable amount field, a confirm button, and title and
 * content text. inflate builds the tree and passes its root to bind. bind resolves the four
 * children in a fixed order and returns a binding only when all exist; otherwise it throws with
 * the first missing view's name.
 */
package com.privolix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.base.R;

public final class DialogUpdateAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountTv;

  @NonNull
  public final Button confirmBt;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public static DialogUpdateAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. Adding to parent is done by
    // hand below, which means attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private DialogUpdateAmountBinding(@NonNull LinearLayout rootView, @NonNull EditText amountTv,
      @NonNull Button confirmBt, @NonNull TextView contentTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.confirmBt = confirmBt;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static DialogUpdateAmountBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Lookups run amount, confirm, content, then title, and the first null breaks here. If
    // amount_tv and confirm_bt exist but content_tv does not, id holds content_tv and title_tv is
    // never searched.
    missingId: {
      id = R.id.amount_tv;
      // findChildViewById searches only below rootView, so the root itself never matches these
      // ids. A root that is not a ViewGroup makes every lookup null, and the failure then names
      // amount_tv.
      EditText amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.confirm_bt;
      Button confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException on this cast.
      return new DialogUpdateAmountBinding((LinearLayout) rootView, amountTv, confirmBt, contentTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
