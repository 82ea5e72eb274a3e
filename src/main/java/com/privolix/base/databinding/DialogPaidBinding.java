/*
 * Binds the dialog_paid layout, exposing its cancel and confirm TextViews over a LinearLayout
 * root. The inflate overloads only create views; bind performs every lookup and builds the
 * immutable holder.
 */
package com.privolix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.base.R;

/**
 * Instances come only from bind, as the constructor is private, and bind passes both child views
 * only after checking each is non-null.
 */
public final class DialogPaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBt;

  @NonNull
  public final TextView confirmBt;

  @NonNull
  public static DialogPaidBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout parameters from the XML are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_paid, parent, false);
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

  private DialogPaidBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBt,
      @NonNull TextView confirmBt) {
    this.rootView = rootView;
    this.cancelBt = cancelBt;
    this.confirmBt = confirmBt;
  }

  @NonNull
  public static DialogPaidBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.cancel_bt;
      TextView cancelBt = ViewBindings.findChildViewById(rootView, id);
      if (cancelBt == null) {
        break missingId;
      }

      id = R.id.confirm_bt;
      // The confirm_bt id also appears in other dialog layouts; the lookup is scoped to rootView,
      // so only this dialog's view is found.
      TextView confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      return new DialogPaidBinding((LinearLayout) rootView, cancelBt, confirmBt);
    }
    // Reached only through break, with id set to the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
