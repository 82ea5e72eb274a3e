/*
 * Binds the item_rent_item layout, a LinearLayout root holding an ImageView and a TextView. The
 * inflate methods build the tree from the resource and pass it to bind. bind resolves the image
 * first and the text second, and returns an immutable binding only when both are present.
 * Otherwise it throws a NullPointerException that names the missing resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ItemRentItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView itemIv;

    @NonNull
    public final TextView itemTv;

    private ItemRentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemIv,
            @NonNull TextView itemTv) {
        this.rootView = rootView;
        this.itemIv = itemIv;
        this.itemTv = itemTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned View as the layout root itself. A non-null parent still
        // supplies layout parameters, and attaching is done below.
        View root = inflater.inflate(R.layout.item_rent_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRentItemBinding bind(@NonNull View rootView) {
        // The first missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            // If item_iv resolves but item_tv does not, id is left at R.id.item_tv and the error
            // names item_tv.
            id = R.id.item_iv;
            ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
            if (itemIv == null) {
                break missingId;
            }

            id = R.id.item_tv;
            TextView itemTv = ViewBindings.findChildViewById(rootView, id);
            if (itemTv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ItemRentItemBinding((LinearLayout) rootView, itemIv, itemTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
