/*
 * Binds the item_repay_plan layout, a RelativeLayout root holding three TextViews and one
 * ImageView. The inflate methods create the tree from the resource and hand it to bind. bind looks
 * up amount_tv, desc_tv, ring_iv and title_tv in that order. It returns an immutable binding only
 * when all four exist, and otherwise throws a NullPointerException naming the first one not found.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ItemRepayPlanBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView amountTv;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final ImageView ringIv;

    @NonNull
    public final TextView titleTv;

    private ItemRepayPlanBinding(@NonNull RelativeLayout rootView, @NonNull TextView amountTv,
            @NonNull TextView descTv, @NonNull ImageView ringIv, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.amountTv = amountTv;
        this.descTv = descTv;
        this.ringIv = ringIv;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRepayPlanBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form uses no parent, so the root gets no container layout parameters
        // and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRepayPlanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false passed, the returned View is the layout root itself. Attaching, when
        // requested, happens through the addView below.
        View root = inflater.inflate(R.layout.item_repay_plan, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRepayPlanBinding bind(@NonNull View rootView) {
        // The first missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            // Each assignment comes before its lookup, so a failure leaves id on that child. For
            // example, if amount_tv resolves but desc_tv does not, the error names desc_tv and the
            // last two lookups are skipped.
            id = R.id.amount_tv;
            TextView amountTv = ViewBindings.findChildViewById(rootView, id);
            if (amountTv == null) {
                break missingId;
            }

            id = R.id.desc_tv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.ring_iv;
            ImageView ringIv = ViewBindings.findChildViewById(rootView, id);
            if (ringIv == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; another root type throws
            // ClassCastException.
            return new ItemRepayPlanBinding((RelativeLayout) rootView, amountTv, descTv, ringIv,
                    titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
