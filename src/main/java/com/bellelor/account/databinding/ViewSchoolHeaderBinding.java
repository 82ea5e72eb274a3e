/*
 * Wraps a view inflated from the view_school_header layout and holds typed references to a
 * MyAdGallery and a tab title TextView. Both inflate overloads inflate with attach off, add the
 * view to the parent when asked, and then call bind. bind finds school_ad and then tab_title_tv,
 * throws naming the first one missing, and casts the root to LinearLayout.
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

import com.privolix.framework.widget.MyAdGallery;
import com.bellelor.account.R;

public final class ViewSchoolHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyAdGallery schoolAd;

  @NonNull
  public final TextView tabTitleTv;

  @NonNull
  public static ViewSchoolHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the header is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSchoolHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so that root is the header layout for bind; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.view_school_header, parent, false);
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

  private ViewSchoolHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MyAdGallery schoolAd, @NonNull TextView tabTitleTv) {
    this.rootView = rootView;
    this.schoolAd = schoolAd;
    this.tabTitleTv = tabTitleTv;
  }

  /**
   * If school_ad is missing, tab_title_tv is never searched, so only school_ad is named in the
   * exception.
   */
  @NonNull
  public static ViewSchoolHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.school_ad;
      MyAdGallery schoolAd = ViewBindings.findChildViewById(rootView, id);
      if (schoolAd == null) {
        break missingId;
      }

      id = R.id.tab_title_tv;
      TextView tabTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTitleTv == null) {
        break missingId;
      }

      // Both children were found; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new ViewSchoolHeaderBinding((LinearLayout) rootView, schoolAd, tabTitleTv);
    }
    // Resolves the failed id to its resource name so the exception text identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
