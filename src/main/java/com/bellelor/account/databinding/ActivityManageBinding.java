/*
 * Binds the activity_manage layout: one LinearLayout root, four TextView children and a logout
 * Button, each held as a final field. Instances come from bind, called directly on an existing
 * view or through the inflate overloads, and bind throws instead of returning when any child is
 * absent.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.account.R;

public final class ActivityManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutUsTv;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView deregisterTv;

  @NonNull
  public final TextView esignUrlTv;

  @NonNull
  public final Button logoutBt;

  /**
   * Private so that instances come only from bind, after all five lookups have succeeded.
   */
  private ActivityManageBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutUsTv,
      @NonNull TextView addressTv, @NonNull TextView deregisterTv, @NonNull TextView esignUrlTv,
      @NonNull Button logoutBt) {
    this.rootView = rootView;
    this.aboutUsTv = aboutUsTv;
    this.addressTv = addressTv;
    this.deregisterTv = deregisterTv;
    this.esignUrlTv = esignUrlTv;
    this.logoutBt = logoutBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_manage, parent, false);
    // Attaching after inflation, not inside the inflate call, keeps root equal to the layout's own
    // root, which bind then casts to LinearLayout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.about_us_tv;
      // The lookup result is cast to the declared type, so a view with this id but another class
      // raises ClassCastException rather than the missing-view exception.
      TextView aboutUsTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsTv == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.deregister_tv;
      TextView deregisterTv = ViewBindings.findChildViewById(rootView, id);
      if (deregisterTv == null) {
        break missingId;
      }

      id = R.id.esign_url_tv;
      TextView esignUrlTv = ViewBindings.findChildViewById(rootView, id);
      if (esignUrlTv == null) {
        break missingId;
      }

      id = R.id.logout_bt;
      Button logoutBt = ViewBindings.findChildViewById(rootView, id);
      if (logoutBt == null) {
        break missingId;
      }

      return new ActivityManageBinding((LinearLayout) rootView, aboutUsTv, addressTv, deregisterTv,
          esignUrlTv, logoutBt);
    }
    // The id left by the last assignment before the break is the missing one; e.g. if only
    // logout_bt is absent, all four TextView lookups pass and the message names the logout_bt
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
