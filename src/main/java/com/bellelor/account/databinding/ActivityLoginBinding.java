/*
 * Wraps the activity_login layout so its LinearLayout root and five child widgets are available as
 * typed final fields. Both inflate overloads end in bind, which can also wrap a view inflated
 * elsewhere. bind either finds every child or throws before any instance exists, so a returned
 * binding never holds a null field.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView passwordTv;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button sendCodeBt;

  @NonNull
  public final TextView tvAgreement;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull TextView passwordTv, @NonNull EditText phoneEt, @NonNull Button sendCodeBt,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.passwordTv = passwordTv;
    this.phoneEt = phoneEt;
    this.sendCodeBt = sendCodeBt;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here and attaching happens separately below, so
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the view that was not
    // found; e.g. if check_box and password_tv resolve but phone_et does not, the message names
    // the phone_et entry.
    missingId: {
      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.password_tv;
      TextView passwordTv = ViewBindings.findChildViewById(rootView, id);
      if (passwordTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.send_code_bt;
      Button sendCodeBt = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeBt == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed, so no constructor argument is null.
      return new ActivityLoginBinding((LinearLayout) rootView, checkBox, passwordTv, phoneEt,
          sendCodeBt, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
