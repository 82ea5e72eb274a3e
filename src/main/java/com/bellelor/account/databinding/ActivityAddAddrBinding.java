/*
 * Holds typed references to the add-address layout's views. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up the six required children one by one and hands
 * them to the private constructor, and it can also wrap a view inflated elsewhere. A missing child
 * ends construction with a NullPointerException naming that id, so an instance only ever holds
 * non-null views.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.account.R;

/**
 * Binds activity_add_addr: the consignee, phone and address fields, the region row, the default
 * switch and the save button.
 */
public final class ActivityAddAddrBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final Switch defaultSwitch;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final TextView regionTv;

  @NonNull
  public final Button saveBt;

  /**
   * Private, so bind is the only way to build an instance, and each argument has already passed
   * its null check there.
   */
  private ActivityAddAddrBinding(@NonNull LinearLayout rootView, @NonNull EditText addressEt,
      @NonNull Switch defaultSwitch, @NonNull EditText nameEt, @NonNull EditText phoneEt,
      @NonNull TextView regionTv, @NonNull Button saveBt) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.defaultSwitch = defaultSwitch;
    this.nameEt = nameEt;
    this.phoneEt = phoneEt;
    this.regionTv = regionTv;
    this.saveBt = saveBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to produce layout params from,
    // and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only supplies layout params, and attaching is done below on
    // request (a null parent then throws NullPointerException).
    View root = inflater.inflate(R.layout.activity_add_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddrBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The labeled block sends every failed lookup to one shared error path. id is overwritten just
    // before each lookup, so it names the view that failed: if name_et is absent, address_et and
    // default_switch were found and the message names name_et.
    missingId: {
      id = R.id.address_et;
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.default_switch;
      Switch defaultSwitch = ViewBindings.findChildViewById(rootView, id);
      if (defaultSwitch == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.region_tv;
      TextView regionTv = ViewBindings.findChildViewById(rootView, id);
      if (regionTv == null) {
        break missingId;
      }

      id = R.id.save_bt;
      Button saveBt = ViewBindings.findChildViewById(rootView, id);
      if (saveBt == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAddAddrBinding((LinearLayout) rootView, addressEt, defaultSwitch, nameEt,
          phoneEt, regionTv, saveBt);
    }
    // getResourceName turns the int id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
