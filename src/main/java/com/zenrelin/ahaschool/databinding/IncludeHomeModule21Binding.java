/*
 * Binds the include_home_module_21 layout: a ConstraintLayout root, two ConstraintLayout
 * containers, two FrameLayout containers and three OutLineImageView pictures. inflate inflates the
 * layout, optionally adds it to a parent, and passes the root to bind. bind resolves the seven
 * child ids one after another and builds the binding only when all are present. Otherwise it
 * throws a NullPointerException naming the first id that failed. The public final fields then give
 * callers direct access to each view.
 */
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
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;

public final class IncludeHomeModule21Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clHomeModule21Pic1Container;

    /**
     * Each container is found by its own id from the root; bind does not check how the containers
     * are nested in the layout, only that each exists.
     */
    @NonNull
    public final ConstraintLayout clHomeModule21Pic23Container;

    @NonNull
    public final FrameLayout flHomeModule21Pic2Container;

    @NonNull
    public final FrameLayout flHomeModule21Pic3Container;

    /**
     * The picture fields use the OutLineImageView type, so a plain ImageView under iv_pic_1,
     * iv_pic_2 or iv_pic_3 fails the assignment cast in bind.
     */
    @NonNull
    public final OutLineImageView ivPic1;

    @NonNull
    public final OutLineImageView ivPic2;

    @NonNull
    public final OutLineImageView ivPic3;

    private IncludeHomeModule21Binding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clHomeModule21Pic1Container,
            @NonNull ConstraintLayout clHomeModule21Pic23Container,
            @NonNull FrameLayout flHomeModule21Pic2Container,
            @NonNull FrameLayout flHomeModule21Pic3Container, @NonNull OutLineImageView ivPic1,
            @NonNull OutLineImageView ivPic2, @NonNull OutLineImageView ivPic3) {
        this.rootView = rootView;
        this.clHomeModule21Pic1Container = clHomeModule21Pic1Container;
        this.clHomeModule21Pic23Container = clHomeModule21Pic23Container;
        this.flHomeModule21Pic2Container = flHomeModule21Pic2Container;
        this.flHomeModule21Pic3Container = flHomeModule21Pic3Container;
        this.ivPic1 = ivPic1;
        this.ivPic2 = ivPic2;
        this.ivPic3 = ivPic3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHomeModule21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHomeModule21Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes LayoutInflater return the layout root, which bind
        // needs. The manual addView attaches it only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.include_home_module_21, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHomeModule21Binding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The id variable is updated before each lookup, so after a break it holds the id that
        // returned null. For example, a missing fl_home_module_21_pic_3_container stops the search
        // before the three picture ids are tried.
        missingId: {
            id = R.id.cl_home_module_21_pic_1_container;
            ConstraintLayout clHomeModule21Pic1Container = rootView.findViewById(id);
            if (clHomeModule21Pic1Container == null) {
                break missingId;
            }

            id = R.id.cl_home_module_21_pic_2_3_container;
            ConstraintLayout clHomeModule21Pic23Container = rootView.findViewById(id);
            if (clHomeModule21Pic23Container == null) {
                break missingId;
            }

            id = R.id.fl_home_module_21_pic_2_container;
            FrameLayout flHomeModule21Pic2Container = rootView.findViewById(id);
            if (flHomeModule21Pic2Container == null) {
                break missingId;
            }

            id = R.id.fl_home_module_21_pic_3_container;
            FrameLayout flHomeModule21Pic3Container = rootView.findViewById(id);
            if (flHomeModule21Pic3Container == null) {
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

            id = R.id.iv_pic_3;
            OutLineImageView ivPic3 = rootView.findViewById(id);
            if (ivPic3 == null) {
                break missingId;
            }

            // Requires the root handed to bind to be a ConstraintLayout; otherwise a
            // ClassCastException is raised here.
            return new IncludeHomeModule21Binding((ConstraintLayout) rootView,
                    clHomeModule21Pic1Container, clHomeModule21Pic23Container,
                    flHomeModule21Pic2Container, flHomeModule21Pic3Container, ivPic1, ivPic2,
                    ivPic3);
        }
        // Turns the numeric id of the failed lookup into its resource name for the message;
        // getResourceName throws Resources.NotFoundException for an id the resources do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
