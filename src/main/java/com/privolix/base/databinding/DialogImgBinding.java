/*
 * Binds the dialog_img layout, holding a LinearLayout root, a confirm Button and an ImageView.
 * Either inflate overload inflates the layout detached and passes the root to bind, which looks up
 * both children by id in order and fails on the first one that is absent.
 */
package com.privolix.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.base.R;

public final class DialogImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmBt;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_img, parent, false);
    // Attaching here rather than in inflate keeps root as the inflated layout instead of the
    // parent it is added to; parent must be non-null whenever attachToParent is true.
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

  private DialogImgBinding(@NonNull LinearLayout rootView, @NonNull Button confirmBt,
      @NonNull ImageView imgIv) {
    this.rootView = rootView;
    this.confirmBt = confirmBt;
    this.imgIv = imgIv;
  }

  @NonNull
  public static DialogImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.confirm_bt;
      // findChildViewById returns null when no child of rootView has this id, which leads to the
      // exception after the block.
      Button confirmBt = ViewBindings.findChildViewById(rootView, id);
      if (confirmBt == null) {
        break missingId;
      }

      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      return new DialogImgBinding((LinearLayout) rootView, confirmBt, imgIv);
    }
    // Only the first missing view is reported, since lookup stops at the first null; for example,
    // if confirm_bt is absent, img_iv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
