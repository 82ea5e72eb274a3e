/*
 * Binds the activity_video layout: a LinearLayout root holding three TextViews and a
 * StandardGSYVideoPlayer from the GSYVideoPlayer library. Instances come only from bind, called
 * directly or through inflate. bind resolves all four children by id and throws before
 * construction if any is missing, so the fields are non-null and fixed for the binding's life.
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

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.bellelor.account.R;

public final class ActivityVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView authorTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final StandardGSYVideoPlayer detailPlayer;

  @NonNull
  public final TextView videoTitleTv;

  private ActivityVideoBinding(@NonNull LinearLayout rootView, @NonNull TextView authorTv,
      @NonNull TextView dateTv, @NonNull StandardGSYVideoPlayer detailPlayer,
      @NonNull TextView videoTitleTv) {
    this.rootView = rootView;
    this.authorTv = authorTv;
    this.dateTv = dateTv;
    this.detailPlayer = detailPlayer;
    this.videoTitleTv = videoTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Because each id is assigned just before its search, a break leaves id pointing at the absent
    // view. If detail_player were missing, author_tv and date_tv pass and the message names
    // detail_player.
    missingId: {
      id = R.id.author_tv;
      TextView authorTv = ViewBindings.findChildViewById(rootView, id);
      if (authorTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.detail_player;
      // A view with this id that is not a StandardGSYVideoPlayer throws ClassCastException here,
      // since the lookup's type is taken from the variable.
      StandardGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      id = R.id.video_title_tv;
      TextView videoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (videoTitleTv == null) {
        break missingId;
      }

      return new ActivityVideoBinding((LinearLayout) rootView, authorTv, dateTv, detailPlayer,
          videoTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
