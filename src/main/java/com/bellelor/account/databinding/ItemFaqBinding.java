/*
 * Wraps a view inflated from the item_faq layout and holds typed references to its answer text,
 * header text, question checkbox and ExpandableLayout, so callers skip repeated id lookups. Both
 * inflate overloads end in bind, and bind can also be called on a view that was inflated
 * elsewhere. bind looks up each child by id in a fixed order and throws on the first one missing,
 * so a binding only exists when all four are present. The root view must be a LinearLayout, since
 * bind casts it to that type.
 */
package com.bellelor.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privolix.framework.widget.expandable.ExpandableLayout;
import com.bellelor.account.R;

public final class ItemFaqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView headerTv;

  @NonNull
  public final CheckBox questionCb;

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach forced to false and then adds the view by hand, so root stays the
    // inflated layout rather than the parent, which is what bind needs; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.item_faq, parent, false);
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

  private ItemFaqBinding(@NonNull LinearLayout rootView, @NonNull TextView answerTv,
      @NonNull ExpandableLayout expandableLayout, @NonNull TextView headerTv,
      @NonNull CheckBox questionCb) {
    this.rootView = rootView;
    this.answerTv = answerTv;
    this.expandableLayout = expandableLayout;
    this.headerTv = headerTv;
    this.questionCb = questionCb;
  }

  /**
   * Throws NullPointerException naming the first missing id; answer_tv is checked first, so if it
   * and question_cb are both absent only answer_tv is reported.
   */
  @NonNull
  public static ItemFaqBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.header_tv;
      TextView headerTv = ViewBindings.findChildViewById(rootView, id);
      if (headerTv == null) {
        break missingId;
      }

      id = R.id.question_cb;
      CheckBox questionCb = ViewBindings.findChildViewById(rootView, id);
      if (questionCb == null) {
        break missingId;
      }

      // All four children were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new ItemFaqBinding((LinearLayout) rootView, answerTv, expandableLayout, headerTv,
          questionCb);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
