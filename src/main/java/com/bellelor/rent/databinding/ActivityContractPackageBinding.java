/*
 * Binds the contract-package screen. inflate builds R.layout.activity_contract_package and passes
 * the root to bind, which finds ten child views by id and keeps them in public final fields; five
 * of those views are EditText inputs. The first failed lookup ends bind with a
 * NullPointerException naming that id, so a binding exists only when every view is present. The
 * root must be a LinearLayout, because bind casts it to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ActivityContractPackageBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressEt;

  @NonNull
  public final TextView comboTv;

  @NonNull
  public final LinearLayout comboView;

  @NonNull
  public final EditText idCardEt;

  @NonNull
  public final TextView modelTv;

  @NonNull
  public final LinearLayout modelView;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText newPhoneEt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button submitBt;

  /**
   * Only bind calls this private constructor, and only with views it has checked to be non-null.
   */
  private ActivityContractPackageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText addressEt, @NonNull TextView comboTv, @NonNull LinearLayout comboView,
      @NonNull EditText idCardEt, @NonNull TextView modelTv, @NonNull LinearLayout modelView,
      @NonNull EditText nameEt, @NonNull EditText newPhoneEt, @NonNull EditText phoneEt,
      @NonNull Button submitBt) {
    this.rootView = rootView;
    this.addressEt = addressEt;
    this.comboTv = comboTv;
    this.comboView = comboView;
    this.idCardEt = idCardEt;
    this.modelTv = modelTv;
    this.modelView = modelView;
    this.nameEt = nameEt;
    this.newPhoneEt = newPhoneEt;
    this.phoneEt = phoneEt;
    this.submitBt = submitBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent. Attaching happens
    // by hand below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contract_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractPackageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow field-name order, so when several views are missing, the earliest one is
    // reported. For example, address_et is reported before submit_bt.
    missingId: {
      id = R.id.address_et;
      // A null result means no view under rootView carries this id, and the break then skips every
      // later lookup.
      EditText addressEt = ViewBindings.findChildViewById(rootView, id);
      if (addressEt == null) {
        break missingId;
      }

      id = R.id.combo_tv;
      TextView comboTv = ViewBindings.findChildViewById(rootView, id);
      if (comboTv == null) {
        break missingId;
      }

      id = R.id.combo_view;
      LinearLayout comboView = ViewBindings.findChildViewById(rootView, id);
      if (comboView == null) {
        break missingId;
      }

      id = R.id.id_card_et;
      EditText idCardEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardEt == null) {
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

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.new_phone_et;
      EditText newPhoneEt = ViewBindings.findChildViewById(rootView, id);
      if (newPhoneEt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      Button submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      // Reached once all ten views were found. A root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityContractPackageBinding((LinearLayout) rootView, addressEt, comboTv,
          comboView, idCardEt, modelTv, modelView, nameEt, newPhoneEt, phoneEt, submitBt);
    }
    // Here id holds the first missing view's id, reported by name, e.g.
    // com.bellelor.rent:id/phone_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
