/*
 * Gives typed access to the address-list layout. inflate builds R.layout.activity_address_list and
 * passes its root to bind, which finds the data container and the RecyclerView by id and wraps
 * them with the root. Both references come from one root, so the fields always belong to the same
 * inflated tree.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityAddressListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout dataContainer;

    /**
     * Cast from whatever view carries R.id.recycler_view in this layout. A view of another class
     * under that id makes the cast in bind throw ClassCastException.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private ActivityAddressListBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout dataContainer, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.dataContainer = dataContainer;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. Attaching is done by hand below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddressListBinding bind(@NonNull View rootView) {
        // The first view that is missing breaks out with its id in "id".
        int id;
        // If the data container is missing, the recycler view is never looked up and the error
        // names data_container.
        missingId: {
            id = R.id.data_container;
            RelativeLayout dataContainer = (RelativeLayout) rootView.findViewById(id);
            if (dataContainer == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a tree with another root type fails here even
            // though both children were found.
            return new ActivityAddressListBinding((LinearLayout) rootView, dataContainer,
                    recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
