/*
 * Collects the views of the include_home_module_20 layout: an OutLineConstraintLayout root, three
 * OutLineConstraintLayout containers and four ImageViews, one of them the background picture.
 * inflate inflates the layout without attaching and hands the root to bind. bind resolves the
 * seven children in a fixed order and either returns a fully populated binding or throws naming
 * the first id it could not find. Every field is final and set once, so the binding mirrors the
 * views that existed when bind ran.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;

public final class IncludeHomeModule20Binding implements ViewBinding {
    /**
     * Root and containers share the OutLineConstraintLayout type, so getRoot returns it without
     * callers needing to cast.
     */
    @NonNull
    private final OutLineConstraintLayout rootView;

    @NonNull
    public final OutLineConstraintLayout clPic1Container;

    @NonNull
    public final OutLineConstraintLayout clPic2Container;

    @NonNull
    public final OutLineConstraintLayout clPic3Container;

    @NonNull
    public final ImageView ivBgPic;

    @NonNull
    public final ImageView ivPic1;

    @NonNull
    public final ImageView ivPic2;

    @NonNull
    public final ImageView ivPic3;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; nothing reassigns these fields afterwards.
     */
    private IncludeHomeModule20Binding(@NonNull OutLineConstraintLayout rootView,
            @NonNull OutLineConstraintLayout clPic1Container,
            @NonNull OutLineConstraintLayout clPic2Container,
            @NonNull OutLineConstraintLayout clPic3Container, @NonNull ImageView ivBgPic,
            @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3) {
        this.rootView = rootView;
        this.clPic1Container = clPic1Container;
        this.clPic2Container = clPic2Container;
        this.clPic3Container = clPic3Container;
        this.ivBgPic = ivBgPic;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
    }

    @Override
    @NonNull
    public OutLineConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHomeModule20Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHomeModule20Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false so the returned view is the layout root, not
        // the parent; the optional addView then attaches it. A true attachToParent with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.include_home_module_20, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHomeModule20Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The seven lookups run in declaration order. For example, if ivPic1 is found but iv_pic_2
        // is missing, iv_pic_3 is never searched and the message names iv_pic_2.
        missingId: {
            id = R.id.cl_pic_1_container;
            // findViewById searches the root and its descendants, returning the first match when
            // an id repeats. The result is cast to the declared type on assignment, so a view of
            // another class under this id throws ClassCastException instead of the missing-id
            // exception.
            OutLineConstraintLayout clPic1Container = rootView.findViewById(id);
            if (clPic1Container == null) {
                break missingId;
            }

            id = R.id.cl_pic_2_container;
            OutLineConstraintLayout clPic2Container = rootView.findViewById(id);
            if (clPic2Container == null) {
                break missingId;
            }

            id = R.id.cl_pic_3_container;
            OutLineConstraintLayout clPic3Container = rootView.findViewById(id);
            if (clPic3Container == null) {
                break missingId;
            }

            id = R.id.iv_bg_pic;
            ImageView ivBgPic = rootView.findViewById(id);
            if (ivBgPic == null) {
                break missingId;
            }

            id = R.id.iv_pic_1;
            ImageView ivPic1 = rootView.findViewById(id);
            if (ivPic1 == null) {
                break missingId;
            }

            id = R.id.iv_pic_2;
            ImageView ivPic2 = rootView.findViewById(id);
            if (ivPic2 == null) {
                break missingId;
            }

            id = R.id.iv_pic_3;
            ImageView ivPic3 = rootView.findViewById(id);
            if (ivPic3 == null) {
                break missingId;
            }

            // The view given to bind must itself be an OutLineConstraintLayout, or this cast
            // throws after all seven children were found.
            return new IncludeHomeModule20Binding((OutLineConstraintLayout) rootView,
                    clPic1Container, clPic2Container, clPic3Container, ivBgPic, ivPic1, ivPic2,
                    ivPic3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
