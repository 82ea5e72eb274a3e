/*
 * Typed holder for the mall layout: inflate builds the view tree and bind checks for its single
 * text view, throwing with that id's resource name when it is absent.
 */
package com.bellelor.cs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.cs.R;

public final class FragmentMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mallTv;

  private FragmentMallBinding(@NonNull LinearLayout rootView, @NonNull TextView mallTv) {
    this.rootView = rootView;
    this.mallTv = mallTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent without attaching, so the parent supplies layout parameters
    // while attachment stays under attachToParent.
    View root = inflater.inflate(R.layout.fragment_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only one view is required here, so on the error path id is always the mall text view's id.
    missingId: {
      id = R.id.mall_tv;
      TextView mallTv = ViewBindings.findChildViewById(rootView, id);
      if (mallTv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a LinearLayout.
      return new FragmentMallBinding((LinearLayout) rootView, mallTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
