/*
 * Gives typed access to the item_offline_stores layout: a RelativeLayout root holding three
 * TextViews, two ImageViews and a nested LinearLayout. The inflate methods build the tree from the
 * resource and hand it to bind. bind resolves the six children one after another and builds the
 * immutable binding only when all are present. If any is missing, bind throws a
 * NullPointerException that names the first missing resource in lookup order.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ItemOfflineStoresBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final ImageView enlargeIv;

    @NonNull
    public final TextView nameTv;

    /**
     * Typed as a LinearLayout, so bind hands back whatever view carries navigation_view under that
     * type.
     */
    @NonNull
    public final LinearLayout navigationView;

    @NonNull
    public final ImageView storeIv;

    @NonNull
    public final TextView tagTv;

    private ItemOfflineStoresBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressTv,
            @NonNull ImageView enlargeIv, @NonNull TextView nameTv,
            @NonNull LinearLayout navigationView, @NonNull ImageView storeIv,
            @NonNull TextView tagTv) {
        this.rootView = rootView;
        this.addressTv = addressTv;
        this.enlargeIv = enlargeIv;
        this.nameTv = nameTv;
        this.navigationView = navigationView;
        this.storeIv = storeIv;
        this.tagTv = tagTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfflineStoresBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is left detached and gets no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfflineStoresBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the returned View as the layout root itself. A non-null parent still
        // supplies layout parameters, and attaching is done below.
        View root = inflater.inflate(R.layout.item_offline_stores, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfflineStoresBinding bind(@NonNull View rootView) {
        // The first missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            // Each step stores its ID before the lookup, so a failure leaves id naming that child.
            // For example, if address_tv and enlarge_iv resolve but name_tv does not, the message
            // names name_tv, and the later three lookups never run.
            id = R.id.address_tv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            id = R.id.enlarge_iv;
            ImageView enlargeIv = ViewBindings.findChildViewById(rootView, id);
            if (enlargeIv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.navigation_view;
            LinearLayout navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.store_iv;
            ImageView storeIv = ViewBindings.findChildViewById(rootView, id);
            if (storeIv == null) {
                break missingId;
            }

            id = R.id.tag_tv;
            TextView tagTv = ViewBindings.findChildViewById(rootView, id);
            if (tagTv == null) {
                break missingId;
            }

            // Only reached when every lookup has found its view. The cast requires the layout root
            // to be a RelativeLayout.
            return new ItemOfflineStoresBinding((RelativeLayout) rootView, addressTv, enlargeIv,
                    nameTv, navigationView, storeIv, tagTv);
        }
        // getResourceName gives the package:type/entry form, so the message ends with id/ and the
        // missing entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
