/*
 * Gives typed access to the account-management layout, whose only required child is the delete
 * text view. inflate builds R.layout.activity_account_manage and passes the root to bind, which
 * finds that view and wraps it together with the root.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

public final class ActivityAccountManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAccountManageDelete;

    private ActivityAccountManageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvAccountManageDelete) {
        this.rootView = rootView;
        this.tvAccountManageDelete = tvAccountManageDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true it must be
        // non-null, because the view is added to it explicitly on the next lines.
        View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountManageBinding bind(@NonNull View rootView) {
        // The first view that is missing breaks out with its id in "id".
        int id;
        // With a single lookup, this block either returns a binding or breaks with id set to
        // R.id.tv_account_manage_delete. That is the only name this method can report.
        missingId: {
            id = R.id.tv_account_manage_delete;
            TextView tvAccountManageDelete = (TextView) rootView.findViewById(id);
            if (tvAccountManageDelete == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a tree whose root is another type fails
            // with ClassCastException.
            return new ActivityAccountManageBinding((LinearLayout) rootView, tvAccountManageDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
