/*
 * Keeps references to the include_home_module_22 layout: a ConstraintLayout root, two
 * ConstraintLayout containers and two OutLineImageView pictures. Either inflate variant inflates
 * that layout and passes its root to bind. bind checks the four children in order and hands them
 * to the private constructor. A missing child ends binding with an exception naming its id, so a
 * returned instance always has every field set.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class IncludeHomeModule22Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHomeModule22Pic1Container;

    @NonNull
    public final ConstraintLayout clHomeModule22Pic2Container;

    @NonNull
    public final OutLineImageView ivPic1;

    @NonNull
    public final OutLineImageView ivPic2;

    /**
     * Private, so callers obtain instances only through bind or inflate; all four children are
     * already known non-null when this runs.
     */
    private IncludeHomeModule22Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHomeModule22Pic1Container,
            @NonNull ConstraintLayout clHomeModule22Pic2Container,
            @NonNull OutLineImageView ivPic1, @NonNull OutLineImageView ivPic2) {
        this.rootView = rootView;
        this.clHomeModule22Pic1Container = clHomeModule22Pic1Container;
        this.clHomeModule22Pic2Container = clHomeModule22Pic2Container;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHomeModule22Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach false so the call returns its own root rather than the
     * parent. It is added afterwards only when attachToParent is true, which needs a non-null
     * parent.
     */
    @NonNull
    public static IncludeHomeModule22Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.include_home_module_22, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHomeModule22Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups go container 1, container 2, picture 1, picture 2. If
        // clHomeModule22Pic1Container exists but cl_home_module_22_pic_2_container does not, the
        // pictures are never searched and the message names the second container.
        missingId: {
            id = R.id.cl_home_module_22_pic_1_container;
            ConstraintLayout clHomeModule22Pic1Container = rootView.findViewById(id);
            if (clHomeModule22Pic1Container == null) {
                break missingId;
            }

            id = R.id.cl_home_module_22_pic_2_container;
            ConstraintLayout clHomeModule22Pic2Container = rootView.findViewById(id);
            if (clHomeModule22Pic2Container == null) {
                break missingId;
            }

            id = R.id.iv_pic_1;
            OutLineImageView ivPic1 = rootView.findViewById(id);
            if (ivPic1 == null) {
                break missingId;
            }

            id = R.id.iv_pic_2;
            OutLineImageView ivPic2 = rootView.findViewById(id);
            if (ivPic2 == null) {
                break missingId;
            }

            return new IncludeHomeModule22Binding((ConstraintLayout) rootView,
                    clHomeModule22Pic1Container, clHomeModule22Pic2Container, ivPic1, ivPic2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
