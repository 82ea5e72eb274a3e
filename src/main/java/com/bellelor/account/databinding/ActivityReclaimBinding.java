/*
 * Binds R.layout.activity_reclaim, a NestedScrollView root holding an ImageView imgIv and a Button
 * openImgBt. inflate builds the tree and always finishes through bind, which requires both IDs to
 * be present and throws a NullPointerException naming the first one absent.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.account.R;

public final class ActivityReclaimBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final Button openImgBt;

  private ActivityReclaimBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imgIv,
      @NonNull Button openImgBt) {
    this.rootView = rootView;
    this.imgIv = imgIv;
    this.openImgBt = openImgBt;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReclaimBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reclaim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReclaimBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out with id set to the failing ID. Reaching the return means both
    // views exist.
    missingId: {
      id = R.id.img_iv;
      ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.open_img_bt;
      Button openImgBt = ViewBindings.findChildViewById(rootView, id);
      if (openImgBt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a NestedScrollView.
      return new ActivityReclaimBinding((NestedScrollView) rootView, imgIv, openImgBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
