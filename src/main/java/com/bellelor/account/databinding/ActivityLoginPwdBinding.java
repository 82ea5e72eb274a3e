/*
 * Gives typed access to the activity_login_pwd layout: a LinearLayout root plus a check box, a
 * button, two EditText inputs and an agreement text view. Both inflate overloads funnel into bind,
 * which returns a fully populated instance or throws, so callers need no null checks on the
 * fields.
 */
package com.bellelor.account.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.account.R;

public final class ActivityLoginPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final TextView tvAgreement;

  /**
   * Only bind calls this, passing views in its lookup order; the two EditText parameters share a
   * type, so swapping them would still compile but bind the wrong fields.
   */
  private ActivityLoginPwdBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull Button loginBt, @NonNull EditText phoneEt, @NonNull EditText pwdEt,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.loginBt = loginBt;
    this.phoneEt = phoneEt;
    this.pwdEt = pwdEt;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached view that gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps both overloads on one path;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginPwdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of id name and stop at the first missing view, whose id is
    // then turned into a resource name for the exception message.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.login_bt;
      Button loginBt = ViewBindings.findChildViewById(rootView, id);
      if (loginBt == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.pwd_et;
      EditText pwdEt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      return new ActivityLoginPwdBinding((LinearLayout) rootView, checkBox, loginBt, phoneEt, pwdEt,
          tvAgreement);
    }
    // Only reached through a break, so id is always the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
