/*
 * Holds typed references to the business-school screen's views: the search field, search label,
 * search container, tab row and pager. inflate inflates the layout and delegates to bind. bind
 * looks up the five children in declaration order and builds the instance only when all are found;
 * otherwise it throws a NullPointerException naming the first missing id. Nothing in this class
 * links the tab row to the pager.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.bellelor.account.R;

/**
 * Binds activity_business_school: the search bar, the tab row and the pager of video lists.
 */
public final class ActivityBusinessSchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final TextView searchTv;

  /**
   * searchView is a container found by id, separate from the root even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout searchView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityBusinessSchoolBinding(@NonNull LinearLayout rootView, @NonNull EditText searchEt,
      @NonNull TextView searchTv, @NonNull LinearLayout searchView, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.searchEt = searchEt;
    this.searchTv = searchTv;
    this.searchView = searchView;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusinessSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes yield no layout params, and the view
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBusinessSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent only supplies layout params, and attaching is done below on
    // request (a null parent then throws NullPointerException).
    View root = inflater.inflate(R.layout.activity_business_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBusinessSchoolBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Because id is reassigned right before each lookup, a break reports the view that was
    // missing: when tabLayout is absent, search_et, search_tv and search_view were found and the
    // message names tabLayout.
    missingId: {
      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_tv;
      TextView searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.search_view;
      LinearLayout searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // This id keeps the layout's camelCase name, unlike the snake_case ids around it, so the
      // field name matches it unchanged.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBusinessSchoolBinding((LinearLayout) rootView, searchEt, searchTv,
          searchView, tabLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
