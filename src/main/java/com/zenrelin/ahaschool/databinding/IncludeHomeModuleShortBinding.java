/*
 * Binds the include_home_module_short layout, a RelativeLayout root holding one RecyclerView.
 * inflate inflates that layout and passes the root to bind. bind looks up recycler_view and
 * returns a binding whose fields stay fixed afterwards. getRoot returns the same root view that
 * was bound.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;

/**
 * For recycler view wrapped in relative layout.
 */
public final class IncludeHomeModuleShortBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private constructor; instances are created only in bind, after recyclerView is known to be
     * non-null.
     */
    private IncludeHomeModuleShortBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHomeModuleShortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attach is passed as false so inflate returns the layout root, which bind needs; addView then
     * attaches it when requested, and that requires a non-null parent.
     */
    @NonNull
    public static IncludeHomeModuleShortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_home_module_short, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHomeModuleShortBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If recycler_view is absent, id still holds it after the break and the message names it.
        // If it is found but the root is not a RelativeLayout, the cast throws ClassCastException
        // instead.
        missingId: {
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new IncludeHomeModuleShortBinding((RelativeLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
