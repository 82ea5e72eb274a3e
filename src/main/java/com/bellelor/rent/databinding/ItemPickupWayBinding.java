/*
 * Binds the item_pickup_way layout, a LinearLayout root holding one required CheckBox under the ID
 * item_cb. The inflate methods create the tree and pass it to bind. bind finds the check box and
 * returns an immutable binding, or throws a NullPointerException that names the missing resource.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ItemPickupWayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox itemCb;

    private ItemPickupWayBinding(@NonNull LinearLayout rootView, @NonNull CheckBox itemCb) {
        this.rootView = rootView;
        this.itemCb = itemCb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPickupWayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root stays detached and takes no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPickupWayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the layout root itself while still letting a non-null parent
        // supply layout parameters.
        View root = inflater.inflate(R.layout.item_pickup_way, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPickupWayBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.item_cb;
            CheckBox itemCb = ViewBindings.findChildViewById(rootView, id);
            if (itemCb == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; another root type throws ClassCastException
            // here.
            return new ItemPickupWayBinding((LinearLayout) rootView, itemCb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
