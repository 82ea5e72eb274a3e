/*
 * Gives typed access to the item_rent_list layout: a LinearLayout root holding a CardView, an
 * ImageView and four TextViews, with the same child IDs as the free mobile list row. The inflate
 * methods build the tree and pass it to bind. bind resolves all six children in a fixed order. It
 * builds the immutable binding only when every one exists, and otherwise throws a
 * NullPointerException naming the first missing resource.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ItemRentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cardItem;

    @NonNull
    public final TextView descTv;

    @NonNull
    public final TextView finenessNameTv;

    @NonNull
    public final ImageView goodIv;

    @NonNull
    public final TextView goodNameTv;

    @NonNull
    public final TextView priceTv;

    private ItemRentListBinding(@NonNull LinearLayout rootView, @NonNull CardView cardItem,
            @NonNull TextView descTv, @NonNull TextView finenessNameTv,
            @NonNull ImageView goodIv, @NonNull TextView goodNameTv, @NonNull TextView priceTv) {
        this.rootView = rootView;
        this.cardItem = cardItem;
        this.descTv = descTv;
        this.finenessNameTv = finenessNameTv;
        this.goodIv = goodIv;
        this.goodNameTv = goodNameTv;
        this.priceTv = priceTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRentListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is passed false so that it returns the layout root itself. A non-null
        // parent still supplies that root's layout parameters.
        View root = inflater.inflate(R.layout.item_rent_list, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRentListBinding bind(@NonNull View rootView) {
        // The first missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            // The lookup order decides which ID is reported. For example, if the first four
            // children resolve but good_name_tv does not, id is left at R.id.good_name_tv and
            // price_tv is never looked up.
            id = R.id.card_item;
            CardView cardItem = ViewBindings.findChildViewById(rootView, id);
            if (cardItem == null) {
                break missingId;
            }

            id = R.id.desc_tv;
            TextView descTv = ViewBindings.findChildViewById(rootView, id);
            if (descTv == null) {
                break missingId;
            }

            id = R.id.fineness_name_tv;
            TextView finenessNameTv = ViewBindings.findChildViewById(rootView, id);
            if (finenessNameTv == null) {
                break missingId;
            }

            id = R.id.good_iv;
            ImageView goodIv = ViewBindings.findChildViewById(rootView, id);
            if (goodIv == null) {
                break missingId;
            }

            id = R.id.good_name_tv;
            TextView goodNameTv = ViewBindings.findChildViewById(rootView, id);
            if (goodNameTv == null) {
                break missingId;
            }

            id = R.id.price_tv;
            TextView priceTv = ViewBindings.findChildViewById(rootView, id);
            if (priceTv == null) {
                break missingId;
            }

            // Only reached once all six lookups succeed. The cast requires the layout root to be a
            // LinearLayout.
            return new ItemRentListBinding((LinearLayout) rootView, cardItem, descTv,
                    finenessNameTv, goodIv, goodNameTv, priceTv);
        }
        // getResourceName returns the package:type/entry form, so the message ends with id/ and
        // the missing entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
