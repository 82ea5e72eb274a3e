/*
 * Binds the activity_verify_code layout, a LinearLayout root with two TextViews and one
 * VerifyEditText, giving callers typed, final references to them. inflate creates the tree and
 * passes its root to bind. bind resolves each child by id and throws NullPointerException naming
 * the first absent one, so no field of a returned instance is null.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.framework.widget.VerifyEditText;
import com.bellelor.account.R;

public final class ActivityVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mobileTv;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final VerifyEditText verifyCodeView;

  private ActivityVerifyCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView mobileTv,
      @NonNull TextView sendCodeTv, @NonNull VerifyEditText verifyCodeView) {
    this.rootView = rootView;
    this.mobileTv = mobileTv;
    this.sendCodeTv = sendCodeTv;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; the manual addView below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyCodeBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so a break leaves it holding the id of the view that was
    // missing. With mobile_tv found and send_code_tv absent, the message names send_code_tv.
    missingId: {
      id = R.id.mobile_tv;
      TextView mobileTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileTv == null) {
        break missingId;
      }

      id = R.id.send_code_tv;
      TextView sendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTv == null) {
        break missingId;
      }

      id = R.id.verify_code_view;
      // The lookup's return type is inferred from VerifyEditText, so a view of another type with
      // this id throws ClassCastException here.
      VerifyEditText verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      return new ActivityVerifyCodeBinding((LinearLayout) rootView, mobileTv, sendCodeTv,
          verifyCodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
