/*
 * Binds the fragment_account layout, a LinearLayout root with twelve typed children. These are
 * four TextViews, three ImageViews, two RecyclerViews, a nested LinearLayout, a CheckBox and a
 * CircleImageView. inflate builds the tree and hands its root to bind. bind resolves the children
 * by id in the order their fields are declared and stops at the first missing one with a
 * NullPointerException naming it. Construction happens only inside bind, so each public field of a
 * returned binding is non-null and never reassigned.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.base.widget.CircleImageView;
import com.bellelor.account.R;

public final class FragmentAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idTv;

  /**
   * A LinearLayout inside the root, distinct from rootView; it is found by id like the other
   * children.
   */
  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView nikeTv;

  @NonNull
  public final RecyclerView orderRecycler;

  @NonNull
  public final ImageView qrCodeInIv;

  @NonNull
  public final ImageView qrCodeIv;

  @NonNull
  public final ImageView schoolIv;

  @NonNull
  public final CheckBox storePhoneCb;

  @NonNull
  public final TextView tagStoreTv;

  @NonNull
  public final RecyclerView toolRecycler;

  @NonNull
  public final CircleImageView userPhotoIv;

  /**
   * The only caller is bind, and only after every lookup has returned a non-null view.
   */
  private FragmentAccountBinding(@NonNull LinearLayout rootView, @NonNull TextView idTv,
      @NonNull LinearLayout loginView, @NonNull TextView logoutTv, @NonNull TextView nikeTv,
      @NonNull RecyclerView orderRecycler, @NonNull ImageView qrCodeInIv,
      @NonNull ImageView qrCodeIv, @NonNull ImageView schoolIv, @NonNull CheckBox storePhoneCb,
      @NonNull TextView tagStoreTv, @NonNull RecyclerView toolRecycler,
      @NonNull CircleImageView userPhotoIv) {
    this.rootView = rootView;
    this.idTv = idTv;
    this.loginView = loginView;
    this.logoutTv = logoutTv;
    this.nikeTv = nikeTv;
    this.orderRecycler = orderRecycler;
    this.qrCodeInIv = qrCodeInIv;
    this.qrCodeIv = qrCodeIv;
    this.schoolIv = schoolIv;
    this.storePhoneCb = storePhoneCb;
    this.tagStoreTv = tagStoreTv;
    this.toolRecycler = toolRecycler;
    this.userPhotoIv = userPhotoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout params be resolved against
    // parent without attaching. addView below then attaches only on request and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Assigning id before every lookup keeps it equal to the id being searched, so after a break
    // it names the missing view. For example, if everything up to school_iv is found but
    // store_phone_cb is absent, the message names store_phone_cb.
    missingId: {
      id = R.id.id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.login_view;
      LinearLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.nike_tv;
      TextView nikeTv = ViewBindings.findChildViewById(rootView, id);
      if (nikeTv == null) {
        break missingId;
      }

      id = R.id.order_recycler;
      RecyclerView orderRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orderRecycler == null) {
        break missingId;
      }

      id = R.id.qr_code_in_iv;
      ImageView qrCodeInIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeInIv == null) {
        break missingId;
      }

      id = R.id.qr_code_iv;
      ImageView qrCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeIv == null) {
        break missingId;
      }

      id = R.id.school_iv;
      ImageView schoolIv = ViewBindings.findChildViewById(rootView, id);
      if (schoolIv == null) {
        break missingId;
      }

      id = R.id.store_phone_cb;
      CheckBox storePhoneCb = ViewBindings.findChildViewById(rootView, id);
      if (storePhoneCb == null) {
        break missingId;
      }

      id = R.id.tag_store_tv;
      TextView tagStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (tagStoreTv == null) {
        break missingId;
      }

      id = R.id.tool_recycler;
      RecyclerView toolRecycler = ViewBindings.findChildViewById(rootView, id);
      if (toolRecycler == null) {
        break missingId;
      }

      id = R.id.user_photo_iv;
      // The lookup's type comes from CircleImageView here, so a view of another class with this id
      // throws ClassCastException instead of reaching the null check.
      CircleImageView userPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoIv == null) {
        break missingId;
      }

      // Only reached once all twelve children are found. The unchecked cast requires the layout
      // root to be a LinearLayout.
      return new FragmentAccountBinding((LinearLayout) rootView, idTv, loginView, logoutTv, nikeTv,
          orderRecycler, qrCodeInIv, qrCodeIv, schoolIv, storePhoneCb, tagStoreTv, toolRecycler,
          userPhotoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
