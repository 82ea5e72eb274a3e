/*
 * Wraps the view tree of R.layout.activity_qr_code and holds a typed reference to each of its
 * twelve required child views, so callers use fields instead of repeated ID lookups. Both inflate
 * overloads create the tree and pass its root to bind. bind looks up every ID in a fixed order and
 * builds the instance only when all of them are found. A caller usually inflates once, hands
 * getRoot() to the screen, and then reads the public fields.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.base.widget.CircleImageView;
import com.bellelor.account.R;

public final class ActivityQrCodeBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot(). Its RelativeLayout type matches the cast in bind,
   * so a layout whose root is another class fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton alipayRb;

  @NonNull
  public final ImageView barBackIv;

  @NonNull
  public final TextView barTitleTv;

  @NonNull
  public final RelativeLayout barView;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView idTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final CircleImageView photoIv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final RadioGroup qrCodeRg;

  @NonNull
  public final RadioButton tikTokRb;

  @NonNull
  public final RadioButton wechatRb;

  private ActivityQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton alipayRb,
      @NonNull ImageView barBackIv, @NonNull TextView barTitleTv, @NonNull RelativeLayout barView,
      @NonNull TextView descTv, @NonNull TextView idTv, @NonNull TextView nameTv,
      @NonNull CircleImageView photoIv, @NonNull ImageView qrCodeIv, @NonNull RadioGroup qrCodeRg,
      @NonNull RadioButton tikTokRb, @NonNull RadioButton wechatRb) {
    this.rootView = rootView;
    this.alipayRb = alipayRb;
    this.barBackIv = barBackIv;
    this.barTitleTv = barTitleTv;
    this.barView = barView;
    this.descTv = descTv;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.photoIv = photoIv;
    this.qrCodeIv = qrCodeIv;
    this.qrCodeRg = qrCodeRg;
    this.tikTokRb = tikTokRb;
    this.wechatRb = wechatRb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build fitting layout params for the root, but
    // attaching is done by hand on the next lines. If parent is null and attachToParent is true,
    // parent.addView throws a NullPointerException, so attaching needs a real parent.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID that
    // failed; only the return at the end of the block skips the error code below. Lookups run in
    // the order shown, so when several views are absent, the first one in this order is the one
    // reported.
    missingId: {
      id = R.id.alipay_rb;
      // findChildViewById is generic in its return type. A view with this ID but of another class
      // therefore fails this assignment with a ClassCastException rather than yielding null.
      RadioButton alipayRb = ViewBindings.findChildViewById(rootView, id);
      if (alipayRb == null) {
        break missingId;
      }

      id = R.id.bar_back_iv;
      ImageView barBackIv = ViewBindings.findChildViewById(rootView, id);
      if (barBackIv == null) {
        break missingId;
      }

      id = R.id.bar_title_tv;
      TextView barTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (barTitleTv == null) {
        break missingId;
      }

      id = R.id.bar_view;
      RelativeLayout barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      CircleImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.qr_code_rg;
      RadioGroup qrCodeRg = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeRg == null) {
        break missingId;
      }

      id = R.id.tik_tok_rb;
      RadioButton tikTokRb = ViewBindings.findChildViewById(rootView, id);
      if (tikTokRb == null) {
        break missingId;
      }

      id = R.id.wechat_rb;
      RadioButton wechatRb = ViewBindings.findChildViewById(rootView, id);
      if (wechatRb == null) {
        break missingId;
      }

      return new ActivityQrCodeBinding((RelativeLayout) rootView, alipayRb, barBackIv, barTitleTv,
          barView, descTv, idTv, nameTv, photoIv, qrCodeIv, qrCodeRg, tikTokRb, wechatRb);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the exception
    // message names the view. For example, the name ends in id/alipay_rb if that lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
