/*
 * Gives typed access to the views of the art interactive course detail screen. inflate builds
 * R.layout.activity_art_interactive_course_detail and hands the root to bind. bind resolves
 * twenty-two child views by id, takes the root itself as the data container, and passes these
 * twenty-three references with the root to the private constructor. Lookups run in a fixed order
 * and stop at the first absent id, which becomes a readable resource name in the thrown exception.
 * Several fields use OutLine classes or SwipeRecyclerView, so the layout must declare those exact
 * classes under the matching ids for the casts in bind to succeed.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineImageView;
import com.zenrelin.ahaschool.basic.widget.OutLineLinearLayout;
import com.zenrelin.ahaschool.basic.widget.OutLineTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityArtInteractiveCourseDetailBinding implements ViewBinding {
    /**
     * The screen's root is a RelativeLayout, so getRoot returns that type rather than a plain
     * View. bind throws ClassCastException for any other root type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ConstraintLayout clArtInteractiveCourseDetailTabContainer;

    /**
     * Refers to the same object as rootView, so changes made through dataContainer, such as
     * visibility, apply to the whole screen.
     */
    @NonNull
    public final RelativeLayout dataContainer;

    /**
     * Found separately from llAiCourseDetailMaterialBagBtn, and checked before it in bind. If both
     * are absent, the error names this container.
     */
    @NonNull
    public final FrameLayout flAiCourseDetailMaterialBagContainer;

    @NonNull
    public final FrameLayout flArtInteractiveCourseDetailAddedSchoolbagTips;

    @NonNull
    public final FrameLayout flInteractiveCourseDetailWeekTabContainer;

    @NonNull
    public final ImageView ivArtInteractiveCourseDetailAddToSchoolbag;

    @NonNull
    public final ImageView ivArtInteractiveCourseDetailBg2;

    @NonNull
    public final ImageView ivArtInteractiveCourseDetailTabBg;

    @NonNull
    public final ImageView ivArtInteractiveCourseDetailTabSelected1;

    @NonNull
    public final ImageView ivArtInteractiveCourseDetailTabSelected2;

    /**
     * Declared as OutLineImageView, not ImageView. The cast in bind requires the view with id
     * iv_title_bar_back to be that class or a subclass.
     */
    @NonNull
    public final OutLineImageView ivTitleBarBack;

    @NonNull
    public final OutLineLinearLayout llAiCourseDetailMaterialBagBtn;

    @NonNull
    public final LinearLayout llArtInteractiveCourseDetailTitleContainer;

    @NonNull
    public final LinearLayout llCourseBuyGuideContainer;

    /**
     * Typed as SwipeRecyclerView while the week tab list is a plain RecyclerView. The id name
     * recycler_view resolves per layout, so this cast applies only to the view found in this
     * layout.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    /**
     * Independent of recyclerView and looked up right after it. A missing week tab list is
     * reported only when the main list was found.
     */
    @NonNull
    public final RecyclerView recyclerViewWeekTab;

    @NonNull
    public final OutLineTextView tvAiCourseDetailMaterialBagBuyAgain;

    @NonNull
    public final OutLineTextView tvArtInteractiveCourseDetailRemoveFromSchoolbag;

    /**
     * Held alongside tab2 and the two TabSelected image views. The binding keeps plain references
     * to them and sets no state on any of them.
     */
    @NonNull
    public final TextView tvArtInteractiveCourseDetailTab1;

    @NonNull
    public final TextView tvArtInteractiveCourseDetailTab2;

    @NonNull
    public final OutLineTextView tvFeaturedProductWall;

    @NonNull
    public final TextView tvInteractiveCourseDetailTime;

    @NonNull
    public final TextView tvTitleBarText;

    /**
     * Parameters follow the field order, and bind passes its arguments in the same order. Many
     * share a type, so swapping two ImageView or TextView arguments would compile yet put the
     * wrong view in a field. Keep both lists aligned when adding a view.
     */
    private ActivityArtInteractiveCourseDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clArtInteractiveCourseDetailTabContainer,
            @NonNull RelativeLayout dataContainer,
            @NonNull FrameLayout flAiCourseDetailMaterialBagContainer,
            @NonNull FrameLayout flArtInteractiveCourseDetailAddedSchoolbagTips,
            @NonNull FrameLayout flInteractiveCourseDetailWeekTabContainer,
            @NonNull ImageView ivArtInteractiveCourseDetailAddToSchoolbag,
            @NonNull ImageView ivArtInteractiveCourseDetailBg2,
            @NonNull ImageView ivArtInteractiveCourseDetailTabBg,
            @NonNull ImageView ivArtInteractiveCourseDetailTabSelected1,
            @NonNull ImageView ivArtInteractiveCourseDetailTabSelected2,
            @NonNull OutLineImageView ivTitleBarBack,
            @NonNull OutLineLinearLayout llAiCourseDetailMaterialBagBtn,
            @NonNull LinearLayout llArtInteractiveCourseDetailTitleContainer,
            @NonNull LinearLayout llCourseBuyGuideContainer,
            @NonNull SwipeRecyclerView recyclerView, @NonNull RecyclerView recyclerViewWeekTab,
            @NonNull OutLineTextView tvAiCourseDetailMaterialBagBuyAgain,
            @NonNull OutLineTextView tvArtInteractiveCourseDetailRemoveFromSchoolbag,
            @NonNull TextView tvArtInteractiveCourseDetailTab1,
            @NonNull TextView tvArtInteractiveCourseDetailTab2,
            @NonNull OutLineTextView tvFeaturedProductWall,
            @NonNull TextView tvInteractiveCourseDetailTime, @NonNull TextView tvTitleBarText) {
        this.rootView = rootView;
        this.clArtInteractiveCourseDetailTabContainer = clArtInteractiveCourseDetailTabContainer;
        this.dataContainer = dataContainer;
        this.flAiCourseDetailMaterialBagContainer = flAiCourseDetailMaterialBagContainer;
        this.flArtInteractiveCourseDetailAddedSchoolbagTips = flArtInteractiveCourseDetailAddedSchoolbagTips;
        this.flInteractiveCourseDetailWeekTabContainer = flInteractiveCourseDetailWeekTabContainer;
        this.ivArtInteractiveCourseDetailAddToSchoolbag = ivArtInteractiveCourseDetailAddToSchoolbag;
        this.ivArtInteractiveCourseDetailBg2 = ivArtInteractiveCourseDetailBg2;
        this.ivArtInteractiveCourseDetailTabBg = ivArtInteractiveCourseDetailTabBg;
        this.ivArtInteractiveCourseDetailTabSelected1 = ivArtInteractiveCourseDetailTabSelected1;
        this.ivArtInteractiveCourseDetailTabSelected2 = ivArtInteractiveCourseDetailTabSelected2;
        this.ivTitleBarBack = ivTitleBarBack;
        this.llAiCourseDetailMaterialBagBtn = llAiCourseDetailMaterialBagBtn;
        this.llArtInteractiveCourseDetailTitleContainer = llArtInteractiveCourseDetailTitleContainer;
        this.llCourseBuyGuideContainer = llCourseBuyGuideContainer;
        this.recyclerView = recyclerView;
        this.recyclerViewWeekTab = recyclerViewWeekTab;
        this.tvAiCourseDetailMaterialBagBuyAgain = tvAiCourseDetailMaterialBagBuyAgain;
        this.tvArtInteractiveCourseDetailRemoveFromSchoolbag = tvArtInteractiveCourseDetailRemoveFromSchoolbag;
        this.tvArtInteractiveCourseDetailTab1 = tvArtInteractiveCourseDetailTab1;
        this.tvArtInteractiveCourseDetailTab2 = tvArtInteractiveCourseDetailTab2;
        this.tvFeaturedProductWall = tvFeaturedProductWall;
        this.tvInteractiveCourseDetailTime = tvInteractiveCourseDetailTime;
        this.tvTitleBarText = tvTitleBarText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same object as dataContainer.
        return rootView;
    }

    @NonNull
    public static ActivityArtInteractiveCourseDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent layout params until the caller attaches
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityArtInteractiveCourseDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, when given, only shapes the root's layout params here. Attaching happens below
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_art_interactive_course_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArtInteractiveCourseDetailBinding bind(@NonNull View rootView) {
        // The first view that is missing breaks out with its id in "id".
        int id;
        // Lookups follow field order, except that dataContainer needs none. If both
        // fl_ai_course_detail_material_bag_container and tv_title_bar_text are absent, the break
        // happens at the first and the message names only it.
        missingId: {
            id = R.id.cl_art_interactive_course_detail_tab_container;
            ConstraintLayout clArtInteractiveCourseDetailTabContainer = (ConstraintLayout) rootView.findViewById(id);
            if (clArtInteractiveCourseDetailTabContainer == null) {
                break missingId;
            }

            // The root layout itself is the data container.
            RelativeLayout dataContainer = (RelativeLayout) rootView;

            // id still holds the tab container id at this point. It is overwritten before each
            // further lookup, so a later failure never reports a stale id.
            id = R.id.fl_ai_course_detail_material_bag_container;
            FrameLayout flAiCourseDetailMaterialBagContainer = (FrameLayout) rootView.findViewById(id);
            if (flAiCourseDetailMaterialBagContainer == null) {
                break missingId;
            }

            id = R.id.fl_art_interactive_course_detail_added_schoolbag_tips;
            FrameLayout flArtInteractiveCourseDetailAddedSchoolbagTips = (FrameLayout) rootView.findViewById(id);
            if (flArtInteractiveCourseDetailAddedSchoolbagTips == null) {
                break missingId;
            }

            id = R.id.fl_interactive_course_detail_week_tab_container;
            FrameLayout flInteractiveCourseDetailWeekTabContainer = (FrameLayout) rootView.findViewById(id);
            if (flInteractiveCourseDetailWeekTabContainer == null) {
                break missingId;
            }

            id = R.id.iv_art_interactive_course_detail_add_to_schoolbag;
            ImageView ivArtInteractiveCourseDetailAddToSchoolbag = (ImageView) rootView.findViewById(id);
            if (ivArtInteractiveCourseDetailAddToSchoolbag == null) {
                break missingId;
            }

            id = R.id.iv_art_interactive_course_detail_bg2;
            ImageView ivArtInteractiveCourseDetailBg2 = (ImageView) rootView.findViewById(id);
            if (ivArtInteractiveCourseDetailBg2 == null) {
                break missingId;
            }

            id = R.id.iv_art_interactive_course_detail_tab_bg;
            ImageView ivArtInteractiveCourseDetailTabBg = (ImageView) rootView.findViewById(id);
            if (ivArtInteractiveCourseDetailTabBg == null) {
                break missingId;
            }

            id = R.id.iv_art_interactive_course_detail_tab_selected1;
            ImageView ivArtInteractiveCourseDetailTabSelected1 = (ImageView) rootView.findViewById(id);
            if (ivArtInteractiveCourseDetailTabSelected1 == null) {
                break missingId;
            }

            id = R.id.iv_art_interactive_course_detail_tab_selected2;
            ImageView ivArtInteractiveCourseDetailTabSelected2 = (ImageView) rootView.findViewById(id);
            if (ivArtInteractiveCourseDetailTabSelected2 == null) {
                break missingId;
            }

            // First lookup with an OutLine class. findViewById matches by id alone, so a view of
            // another class under this id makes the cast on this line throw ClassCastException
            // before the null check runs.
            id = R.id.iv_title_bar_back;
            OutLineImageView ivTitleBarBack = (OutLineImageView) rootView.findViewById(id);
            if (ivTitleBarBack == null) {
                break missingId;
            }

            id = R.id.ll_ai_course_detail_material_bag_btn;
            OutLineLinearLayout llAiCourseDetailMaterialBagBtn = (OutLineLinearLayout) rootView.findViewById(id);
            if (llAiCourseDetailMaterialBagBtn == null) {
                break missingId;
            }

            id = R.id.ll_art_interactive_course_detail_title_container;
            LinearLayout llArtInteractiveCourseDetailTitleContainer = (LinearLayout) rootView.findViewById(id);
            if (llArtInteractiveCourseDetailTitleContainer == null) {
                break missingId;
            }

            id = R.id.ll_course_buy_guide_container;
            LinearLayout llCourseBuyGuideContainer = (LinearLayout) rootView.findViewById(id);
            if (llCourseBuyGuideContainer == null) {
                break missingId;
            }

            // A plain RecyclerView under this id would fail the SwipeRecyclerView cast here, not
            // the null check.
            id = R.id.recycler_view;
            SwipeRecyclerView recyclerView = (SwipeRecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_week_tab;
            RecyclerView recyclerViewWeekTab = (RecyclerView) rootView.findViewById(id);
            if (recyclerViewWeekTab == null) {
                break missingId;
            }

            id = R.id.tv_ai_course_detail_material_bag_buy_again;
            OutLineTextView tvAiCourseDetailMaterialBagBuyAgain = (OutLineTextView) rootView.findViewById(id);
            if (tvAiCourseDetailMaterialBagBuyAgain == null) {
                break missingId;
            }

            id = R.id.tv_art_interactive_course_detail_remove_from_schoolbag;
            OutLineTextView tvArtInteractiveCourseDetailRemoveFromSchoolbag = (OutLineTextView) rootView.findViewById(id);
            if (tvArtInteractiveCourseDetailRemoveFromSchoolbag == null) {
                break missingId;
            }

            id = R.id.tv_art_interactive_course_detail_tab1;
            TextView tvArtInteractiveCourseDetailTab1 = (TextView) rootView.findViewById(id);
            if (tvArtInteractiveCourseDetailTab1 == null) {
                break missingId;
            }

            id = R.id.tv_art_interactive_course_detail_tab2;
            TextView tvArtInteractiveCourseDetailTab2 = (TextView) rootView.findViewById(id);
            if (tvArtInteractiveCourseDetailTab2 == null) {
                break missingId;
            }

            id = R.id.tv_featured_product_wall;
            OutLineTextView tvFeaturedProductWall = (OutLineTextView) rootView.findViewById(id);
            if (tvFeaturedProductWall == null) {
                break missingId;
            }

            id = R.id.tv_interactive_course_detail_time;
            TextView tvInteractiveCourseDetailTime = (TextView) rootView.findViewById(id);
            if (tvInteractiveCourseDetailTime == null) {
                break missingId;
            }

            // Last lookup. Passing it means all twenty-two ids resolved under this root.
            id = R.id.tv_title_bar_text;
            TextView tvTitleBarText = (TextView) rootView.findViewById(id);
            if (tvTitleBarText == null) {
                break missingId;
            }

            // The root was already cast for dataContainer, so a root of another type fails at that
            // earlier cast. The exception is when the tab container is missing, because bind then
            // breaks first and the missing-view error is thrown.
            return new ActivityArtInteractiveCourseDetailBinding((RelativeLayout) rootView,
                    clArtInteractiveCourseDetailTabContainer, dataContainer,
                    flAiCourseDetailMaterialBagContainer, flArtInteractiveCourseDetailAddedSchoolbagTips,
                    flInteractiveCourseDetailWeekTabContainer, ivArtInteractiveCourseDetailAddToSchoolbag,
                    ivArtInteractiveCourseDetailBg2, ivArtInteractiveCourseDetailTabBg,
                    ivArtInteractiveCourseDetailTabSelected1, ivArtInteractiveCourseDetailTabSelected2,
                    ivTitleBarBack, llAiCourseDetailMaterialBagBtn,
                    llArtInteractiveCourseDetailTitleContainer, llCourseBuyGuideContainer, recyclerView,
                    recyclerViewWeekTab, tvAiCourseDetailMaterialBagBuyAgain,
                    tvArtInteractiveCourseDetailRemoveFromSchoolbag, tvArtInteractiveCourseDetailTab1,
                    tvArtInteractiveCourseDetailTab2, tvFeaturedProductWall,
                    tvInteractiveCourseDetailTime, tvTitleBarText);
        }
        // getResourceName reports package:id/entry. For example, the name ends in
        // id/tv_featured_product_wall when that view is the first one absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
