/*
 * Gives typed references to the views of the view_new_home_side_menu layout, so callers can reach
 * them without their own lookups. Both inflate overloads end in bind: the one-argument form passes
 * a null parent and no attachment, and the three-argument form inflates, adds the root to the
 * parent if asked, and then binds. bind finds ten required child views by id under the given root.
 * It hands them, with the root cast to ConstraintLayout, to the private constructor, so every
 * instance holds non-null references that never change. A missing view stops binding with a
 * NullPointerException that names the first id not found.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrelin.ahaschool.R;

/**
 * Instances are created only through bind, the only caller of the private constructor, and all
 * fields are final, so a binding never switches to other views after it is built.
 */
public final class ViewNewHomeSideMenuBinding implements ViewBinding {
    /**
     * The root element of the view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The collapse icon in the side menu.
     */
    @NonNull
    public final LottieAnimationView ivNewHomeSideMenuCollapse;

    /**
     * The parent center icon in the float version of the side menu.
     */
    @NonNull
    public final ImageView ivNewHomeSideMenuFloatParentCenter;

    /**
     * The search icon in the float version of the side menu.
     */
    @NonNull
    public final ImageView ivNewHomeSideMenuFloatSearch;

    /**
     * The VIP icon in the float version of the side menu.
     */
    @NonNull
    public final ImageView ivNewHomeSideMenuFloatVip;

    /**
     * The parent center icon in the solid version of the side menu.
     */
    @NonNull
    public final ImageView ivNewHomeSideMenuSolidParentCenter;

    /**
     * The search icon in the solid version of the side menu.
     */
    @NonNull
    public final ImageView ivNewHomeSideMenuSolidSearch;

    /**
     * The VIP icon in the solid version of the side menu.
     */
    @NonNull
    public final ImageView ivNewHomeSideMenuSolidVip;

    /**
     * The container for the buttons in the float version of the side menu.
     */
    @NonNull
    public final LinearLayout llNewHomeSideMenuFloatButtonsContainer;

    /**
     * The container for the float version of the side menu.
     */
    @NonNull
    public final LinearLayout llNewHomeSideMenuFloatContainer;

    /**
     * The container for the solid version of the side menu.
     */
    @NonNull
    public final LinearLayout llNewHomeSideMenuSolidContainer;

    private ViewNewHomeSideMenuBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView ivNewHomeSideMenuCollapse,
            @NonNull ImageView ivNewHomeSideMenuFloatParentCenter,
            @NonNull ImageView ivNewHomeSideMenuFloatSearch,
            @NonNull ImageView ivNewHomeSideMenuFloatVip,
            @NonNull ImageView ivNewHomeSideMenuSolidParentCenter,
            @NonNull ImageView ivNewHomeSideMenuSolidSearch,
            @NonNull ImageView ivNewHomeSideMenuSolidVip,
            @NonNull LinearLayout llNewHomeSideMenuFloatButtonsContainer,
            @NonNull LinearLayout llNewHomeSideMenuFloatContainer,
            @NonNull LinearLayout llNewHomeSideMenuSolidContainer
    ) {
        this.rootView = rootView;
        this.ivNewHomeSideMenuCollapse = ivNewHomeSideMenuCollapse;
        this.ivNewHomeSideMenuFloatParentCenter = ivNewHomeSideMenuFloatParentCenter;
        this.ivNewHomeSideMenuFloatSearch = ivNewHomeSideMenuFloatSearch;
        this.ivNewHomeSideMenuFloatVip = ivNewHomeSideMenuFloatVip;
        this.ivNewHomeSideMenuSolidParentCenter = ivNewHomeSideMenuSolidParentCenter;
        this.ivNewHomeSideMenuSolidSearch = ivNewHomeSideMenuSolidSearch;
        this.ivNewHomeSideMenuSolidVip = ivNewHomeSideMenuSolidVip;
        this.llNewHomeSideMenuFloatButtonsContainer = llNewHomeSideMenuFloatButtonsContainer;
        this.llNewHomeSideMenuFloatContainer = llNewHomeSideMenuFloatContainer;
        this.llNewHomeSideMenuSolidContainer = llNewHomeSideMenuSolidContainer;
    }

    /**
     * Returns the same ConstraintLayout that bind received, which is the view a caller must place
     * when inflate ran without attachment.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater ignores the layout_ attributes of the root element, so
     * the caller that attaches this root must supply layout params itself.
     */
    @NonNull
    public static ViewNewHomeSideMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the root's layout_ attributes become layout
     * params for that parent type. The literal false stops the inflater from attaching, so it
     * returns the layout's own root for bind rather than the parent. When attachToParent is true,
     * parent must be non-null, because addView is called on it directly.
     */
    @NonNull
    public static ViewNewHomeSideMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_new_home_side_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView call, so if a lookup fails the exception is thrown while
        // the new root is already inside the parent.
        return bind(root);
    }

    @NonNull
    public static ViewNewHomeSideMenuBinding bind(@NonNull View rootView) {

        // Each required view is looked up in turn; the first missing one is reported by its id
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor call and
        // falling through to the error path with id still holding the id that failed; the return
        // inside the block is the only exit that does not throw.
        missingId: {
            // Each id is assigned before its lookup, so on failure id names exactly that view. For
            // example, if the collapse view and the first two float icons are found but float_vip
            // is not, the block is left with id equal to R.id.iv_new_home_side_menu_float_vip, and
            // the six later lookups never run.
            id = R.id.iv_new_home_side_menu_collapse;
            LottieAnimationView ivNewHomeSideMenuCollapse = rootView.findViewById(R.id.iv_new_home_side_menu_collapse);
            if (ivNewHomeSideMenuCollapse == null) {
                break missingId;
            }

            id = R.id.iv_new_home_side_menu_float_parent_center;
            ImageView ivNewHomeSideMenuFloatParentCenter = rootView.findViewById(R.id.iv_new_home_side_menu_float_parent_center);
            if (ivNewHomeSideMenuFloatParentCenter == null) {
                break missingId;
            }

            id = R.id.iv_new_home_side_menu_float_search;
            ImageView ivNewHomeSideMenuFloatSearch = rootView.findViewById(R.id.iv_new_home_side_menu_float_search);
            if (ivNewHomeSideMenuFloatSearch == null) {
                break missingId;
            }

            id = R.id.iv_new_home_side_menu_float_vip;
            ImageView ivNewHomeSideMenuFloatVip = rootView.findViewById(R.id.iv_new_home_side_menu_float_vip);
            if (ivNewHomeSideMenuFloatVip == null) {
                break missingId;
            }

            id = R.id.iv_new_home_side_menu_solid_parent_center;
            ImageView ivNewHomeSideMenuSolidParentCenter = rootView.findViewById(R.id.iv_new_home_side_menu_solid_parent_center);
            if (ivNewHomeSideMenuSolidParentCenter == null) {
                break missingId;
            }

            id = R.id.iv_new_home_side_menu_solid_search;
            ImageView ivNewHomeSideMenuSolidSearch = rootView.findViewById(R.id.iv_new_home_side_menu_solid_search);
            if (ivNewHomeSideMenuSolidSearch == null) {
                break missingId;
            }

            id = R.id.iv_new_home_side_menu_solid_vip;
            ImageView ivNewHomeSideMenuSolidVip = rootView.findViewById(R.id.iv_new_home_side_menu_solid_vip);
            if (ivNewHomeSideMenuSolidVip == null) {
                break missingId;
            }

            id = R.id.ll_new_home_side_menu_float_buttons_container;
            LinearLayout llNewHomeSideMenuFloatButtonsContainer = rootView.findViewById(R.id.ll_new_home_side_menu_float_buttons_container);
            if (llNewHomeSideMenuFloatButtonsContainer == null) {
                break missingId;
            }

            id = R.id.ll_new_home_side_menu_float_container;
            LinearLayout llNewHomeSideMenuFloatContainer = rootView.findViewById(R.id.ll_new_home_side_menu_float_container);
            if (llNewHomeSideMenuFloatContainer == null) {
                break missingId;
            }

            id = R.id.ll_new_home_side_menu_solid_container;
            LinearLayout llNewHomeSideMenuSolidContainer = rootView.findViewById(R.id.ll_new_home_side_menu_solid_container);
            if (llNewHomeSideMenuSolidContainer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; a root of another type
            // fails here with ClassCastException even after all ten lookups succeed.
            return new ViewNewHomeSideMenuBinding((ConstraintLayout) rootView, ivNewHomeSideMenuCollapse, ivNewHomeSideMenuFloatParentCenter, ivNewHomeSideMenuFloatSearch, ivNewHomeSideMenuFloatVip, ivNewHomeSideMenuSolidParentCenter, ivNewHomeSideMenuSolidSearch, ivNewHomeSideMenuSolidVip, llNewHomeSideMenuFloatButtonsContainer, llNewHomeSideMenuFloatContainer, llNewHomeSideMenuSolidContainer);
        }
        // getResourceName turns the numeric id into its package:type/entry name through the root
        // view's Resources, so the message shows the XML id instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
