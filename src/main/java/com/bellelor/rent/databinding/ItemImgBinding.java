/*
 * Binds the item_img layout, a LinearLayout root with one required ImageView. The inflate methods
 * build the tree and pass it to bind. bind finds the image view and returns an immutable binding,
 * or throws a NullPointerException whose message carries the resource name of the missing view.
 */
package com.bellelor.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellelor.rent.R;

public final class ItemImgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIv;

    private ItemImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIv) {
        this.rootView = rootView;
        this.imgIv = imgIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates without a parent, so the root is neither attached nor
        // given container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false passed here, the returned View is the layout root itself. Attaching, when
        // asked for, is done by the explicit addView below.
        View root = inflater.inflate(R.layout.item_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImgBinding bind(@NonNull View rootView) {
        // A missing required child breaks out with its ID for the error message.
        int id;
        missingId: {
            id = R.id.img_iv;
            ImageView imgIv = ViewBindings.findChildViewById(rootView, id);
            if (imgIv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; another root type would
            // throw ClassCastException.
            return new ItemImgBinding((LinearLayout) rootView, imgIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
