package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.view.widget.smarttablayout.SmartTabLayout;

/**
 * Holds typed references to the views of the home navigation menu layout, resolved once by bind so
 * callers never look them up again.
 */
public final class ViewNewHomeNavigationMenuBinding implements ViewBinding {
    /**
     * The root element of the view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The home navigation container.
     */
    @NonNull
    public final FrameLayout flHomeNavigationContainer;

    /**
     * The navigation menu tab layout.
     */
    @NonNull
    public final SmartTabLayout tbHomeNavigationMenu;

    private ViewNewHomeNavigationMenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flHomeNavigationContainer,
            @NonNull SmartTabLayout tbHomeNavigationMenu
    ) {
        this.rootView = rootView;
        this.flHomeNavigationContainer = flHomeNavigationContainer;
        this.tbHomeNavigationMenu = tbHomeNavigationMenu;
    }

    /**
     * Get the root element of the view.
     * @return The root element of the view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout into a new view.
     *
     * @param inflater The LayoutInflater to use to inflate the view.
     * @return The binding for the inflated view.
     */
    @NonNull
    public static ViewNewHomeNavigationMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout into a new view.
     *
     * @param inflater The LayoutInflater to use to inflate the view.
     * @param parent The parent view to attach the inflated view to.
     * @param attachToParent Whether to attach the inflated view to the parent.
     * @return The binding for the inflated view.
     */
    @NonNull
    public static ViewNewHomeNavigationMenuBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The view is always inflated detached, so the layout params come from the parent without
        // adding it twice; attaching happens below only when asked.
        View root = inflater.inflate(R.layout.view_new_home_navigation_menu, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here, so callers that attach must pass
            // a parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind the given view to a ViewNewHomeNavigationMenuBinding instance.
     *
     * @param rootView The root view to be bound to a ViewNewHomeNavigationMenuBinding instance.
     * @return The ViewNewHomeNavigationMenuBinding instance bound to the given view.
     * @throws NullPointerException if any of the required views are missing.
     */
    @NonNull
    public static ViewNewHomeNavigationMenuBinding bind(@NonNull View rootView) {

        // Retrieve the view references using findViewById
        int id;
        // Labeled block: any missing view breaks out with id still set to that view's resource, so
        // the error names the first view not found.
        missingId: {
            id = R.id.fl_home_navigation_container;
            FrameLayout flHomeNavigationContainer = rootView.findViewById(R.id.fl_home_navigation_container);
            if (flHomeNavigationContainer == null) {
                break missingId;
            }

            id = R.id.tb_home_navigation_menu;
            SmartTabLayout tbHomeNavigationMenu = rootView.findViewById(R.id.tb_home_navigation_menu);
            if (tbHomeNavigationMenu == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // ClassCastException rather than the missing-view error.
            return new ViewNewHomeNavigationMenuBinding((ConstraintLayout) rootView, flHomeNavigationContainer, tbHomeNavigationMenu);
        }
        // Reached only after a break, so id always holds the resource that failed to resolve.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
