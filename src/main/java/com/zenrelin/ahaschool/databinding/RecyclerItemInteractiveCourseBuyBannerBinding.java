/*
 * Wraps the recycler_item_interactive_course_buy_banner layout so callers can reach its footer
 * image through a typed field instead of repeated lookups. Both inflate overloads end in bind.
 * bind finds the one required child, casts the root, and either returns a new instance or throws
 * naming the missing ID.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class RecyclerItemInteractiveCourseBuyBannerBinding implements ViewBinding {
    @NonNull
    private final OutLineConstraintLayout rootView;

    @NonNull
    public final OutLineImageView ivInteractiveCourseBuyFooter;

    private RecyclerItemInteractiveCourseBuyBannerBinding(@NonNull OutLineConstraintLayout rootView,
            @NonNull OutLineImageView ivInteractiveCourseBuyFooter) {
        this.rootView = rootView;
        this.ivInteractiveCourseBuyFooter = ivInteractiveCourseBuyFooter;
    }

    @Override
    @NonNull
    public OutLineConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerItemInteractiveCourseBuyBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseBuyBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the inflater can build layout params that fit the parent's type, but
        // attaching is forced off and done separately below; attachToParent true therefore
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler_item_interactive_course_buy_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerItemInteractiveCourseBuyBannerBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so control
        // reaches the throw below with id holding the missing view's ID.
        missingId: {
            OutLineImageView ivInteractiveCourseBuyFooter = rootView.findViewById(R.id.iv_interactive_course_buy_footer);
            if (ivInteractiveCourseBuyFooter == null) {
                id = R.id.iv_interactive_course_buy_footer;
                break missingId;
            }

            // The cast runs only after the child is found, and it throws ClassCastException if the
            // layout's root is not an OutLineConstraintLayout.
            return new RecyclerItemInteractiveCourseBuyBannerBinding((OutLineConstraintLayout) rootView, ivInteractiveCourseBuyFooter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
