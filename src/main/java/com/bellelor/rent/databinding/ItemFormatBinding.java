/*
 * Holds typed references to the item_format layout, whose root is a RelativeLayout with one
 * required CheckBox. Both inflate methods build the tree from the layout resource and pass it to
 * bind. bind looks up the check box and returns an immutable binding, or throws a
 * NullPointerException naming the missing resource. bind also works on a tree inflated elsewhere.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ItemFormatBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox itemCb;

    private ItemFormatBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox itemCb) {
        this.rootView = rootView;
        this.itemCb = itemCb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFormatBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root takes no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFormatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned View as the layout root itself. A non-null parent still
        // supplies layout parameters, and attaching is done separately below.
        View root = inflater.inflate(R.layout.item_format, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFormatBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.item_cb;
            CheckBox itemCb = ViewBindings.findChildViewById(rootView, id);
            if (itemCb == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ItemFormatBinding((RelativeLayout) rootView, itemCb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
