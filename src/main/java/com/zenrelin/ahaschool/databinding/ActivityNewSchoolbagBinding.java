/*
 * Binds the activity_new_schoolbag layout, whose root is a LinearLayout: inflate builds the tree
 * and passes its root to bind, which finds 25 required child views by id in a fixed order and
 * stores them with the root in final fields. The private constructor only copies references, so
 * bind is the single place where views are checked and cast. Callers then read the public fields
 * directly; nothing here updates them after construction, so a binding belongs to the one tree it
 * was built from.
 */
package com.zenrelin.ahaschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.internal.BaselineLayout;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.widget.OutLineFrameLayout;
import com.zenrelin.ahaschool.view.widget.AhakidTitleBar;

public final class ActivityNewSchoolbagBinding implements ViewBinding {
    /**
     * Typed as LinearLayout because bind casts the root to that class; getRoot returns it with the
     * same type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * AhakidTitleBar is an app class; bind casts the view with id ahakid_title_bar to it, so that
     * id must belong to this class or a subclass in the layout.
     */
    @NonNull
    public final AhakidTitleBar ahakidTitleBar;

    /**
     * BaselineLayout comes from the Material library's internal package; the layout's baseline
     * view must be of that class for bind's cast to pass.
     */
    @NonNull
    public final BaselineLayout baseline;

    /**
     * Both ConstraintLayout containers are required: bind fails if either id is absent, even
     * though the binding itself does nothing with them beyond storing the reference.
     */
    @NonNull
    public final ConstraintLayout clSchoolbagChildInfoContainer;

    @NonNull
    public final ConstraintLayout clSchoolbagLoginGuideContainer;

    /**
     * Two fields use OutLineFrameLayout and one a plain FrameLayout; each is cast to its own
     * declared type, so changing a view's class in the layout means changing the field,
     * constructor parameter and cast together.
     */
    @NonNull
    public final OutLineFrameLayout flSchoolbagChildInfoAge;

    @NonNull
    public final FrameLayout flSchoolbagFragmentContainer;

    @NonNull
    public final OutLineFrameLayout flSchoolbagLoginGuideTextContainer;

    @NonNull
    public final ImageView ivSchoolbagChildInfoAvatar;

    @NonNull
    public final ImageView ivSchoolbagChildInfoAvatarBg;

    @NonNull
    public final ImageView ivSchoolbagChildInfoMembership;

    @NonNull
    public final ImageView ivSchoolbagLoginGuideAvatarBg;

    /**
     * The four checked-background images and the four tab texts below are stored as separate
     * fields; the binding ties none of them together, so any pairing between a tab and its
     * background is the caller's to keep.
     */
    @NonNull
    public final ImageView ivSchoolbagTabDownloadCheckedBg;

    @NonNull
    public final ImageView ivSchoolbagTabMyCourseCheckedBg;

    @NonNull
    public final ImageView ivSchoolbagTabPurchasedCourseCheckedBg;

    @NonNull
    public final ImageView ivSchoolbagTabRecentPlayCheckedBg;

    @NonNull
    public final TextView tvSchoolbagCheckPlan;

    @NonNull
    public final TextView tvSchoolbagChildInfoAge;

    @NonNull
    public final TextView tvSchoolbagChildInfoNickname;

    @NonNull
    public final TextView tvSchoolbagDownloadManage;

    @NonNull
    public final TextView tvSchoolbagManage;

    @NonNull
    public final TextView tvSchoolbagParentCenter;

    @NonNull
    public final TextView tvSchoolbagTabDownload;

    @NonNull
    public final TextView tvSchoolbagTabMyCourse;

    @NonNull
    public final TextView tvSchoolbagTabPurchasedCourse;

    @NonNull
    public final TextView tvSchoolbagTabRecentPlay;

    /**
     * Only bind calls this, with 26 arguments in field order. Many neighbours share a type, so
     * swapping two ImageView or TextView arguments would still compile yet bind fields to the
     * wrong views.
     */
    private ActivityNewSchoolbagBinding(@NonNull LinearLayout rootView, @NonNull AhakidTitleBar ahakidTitleBar,
            @NonNull BaselineLayout baseline, @NonNull ConstraintLayout clSchoolbagChildInfoContainer,
            @NonNull ConstraintLayout clSchoolbagLoginGuideContainer,
            @NonNull OutLineFrameLayout flSchoolbagChildInfoAge, @NonNull FrameLayout flSchoolbagFragmentContainer,
            @NonNull OutLineFrameLayout flSchoolbagLoginGuideTextContainer,
            @NonNull ImageView ivSchoolbagChildInfoAvatar, @NonNull ImageView ivSchoolbagChildInfoAvatarBg,
            @NonNull ImageView ivSchoolbagChildInfoMembership, @NonNull ImageView ivSchoolbagLoginGuideAvatarBg,
            @NonNull ImageView ivSchoolbagTabDownloadCheckedBg,
            @NonNull ImageView ivSchoolbagTabMyCourseCheckedBg,
            @NonNull ImageView ivSchoolbagTabPurchasedCourseCheckedBg,
            @NonNull ImageView ivSchoolbagTabRecentPlayCheckedBg, @NonNull TextView tvSchoolbagCheckPlan,
            @NonNull TextView tvSchoolbagChildInfoAge, @NonNull TextView tvSchoolbagChildInfoNickname,
            @NonNull TextView tvSchoolbagDownloadManage, @NonNull TextView tvSchoolbagManage,
            @NonNull TextView tvSchoolbagParentCenter, @NonNull TextView tvSchoolbagTabDownload,
            @NonNull TextView tvSchoolbagTabMyCourse, @NonNull TextView tvSchoolbagTabPurchasedCourse,
            @NonNull TextView tvSchoolbagTabRecentPlay) {
        this.rootView = rootView;
        this.ahakidTitleBar = ahakidTitleBar;
        this.baseline = baseline;
        this.clSchoolbagChildInfoContainer = clSchoolbagChildInfoContainer;
        this.clSchoolbagLoginGuideContainer = clSchoolbagLoginGuideContainer;
        this.flSchoolbagChildInfoAge = flSchoolbagChildInfoAge;
        this.flSchoolbagFragmentContainer = flSchoolbagFragmentContainer;
        this.flSchoolbagLoginGuideTextContainer = flSchoolbagLoginGuideTextContainer;
        this.ivSchoolbagChildInfoAvatar = ivSchoolbagChildInfoAvatar;
        this.ivSchoolbagChildInfoAvatarBg = ivSchoolbagChildInfoAvatarBg;
        this.ivSchoolbagChildInfoMembership = ivSchoolbagChildInfoMembership;
        this.ivSchoolbagLoginGuideAvatarBg = ivSchoolbagLoginGuideAvatarBg;
        this.ivSchoolbagTabDownloadCheckedBg = ivSchoolbagTabDownloadCheckedBg;
        this.ivSchoolbagTabMyCourseCheckedBg = ivSchoolbagTabMyCourseCheckedBg;
        this.ivSchoolbagTabPurchasedCourseCheckedBg = ivSchoolbagTabPurchasedCourseCheckedBg;
        this.ivSchoolbagTabRecentPlayCheckedBg = ivSchoolbagTabRecentPlayCheckedBg;
        this.tvSchoolbagCheckPlan = tvSchoolbagCheckPlan;
        this.tvSchoolbagChildInfoAge = tvSchoolbagChildInfoAge;
        this.tvSchoolbagChildInfoNickname = tvSchoolbagChildInfoNickname;
        this.tvSchoolbagDownloadManage = tvSchoolbagDownloadManage;
        this.tvSchoolbagManage = tvSchoolbagManage;
        this.tvSchoolbagParentCenter = tvSchoolbagParentCenter;
        this.tvSchoolbagTabDownload = tvSchoolbagTabDownload;
        this.tvSchoolbagTabMyCourse = tvSchoolbagTabMyCourse;
        this.tvSchoolbagTabPurchasedCourse = tvSchoolbagTabPurchasedCourse;
        this.tvSchoolbagTabRecentPlay = tvSchoolbagTabRecentPlay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewSchoolbagBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent: the root receives no parent layout params and stays detached
        // until the caller adds getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewSchoolbagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and then added by hand, because when attaching, LayoutInflater
        // returns the parent rather than this layout's root, which bind expects. parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_new_schoolbag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Every path through inflate ends here, so the same 25 checks run whether the tree came
        // from inflate or from elsewhere.
        return bind(root);
    }

    @NonNull
    public static ActivityNewSchoolbagBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // The labelled block lets any failed lookup jump straight past the constructor call with
        // id still naming that lookup; without the label each check would need its own throw.
        missingId: {
            id = R.id.ahakid_title_bar;
            // findViewById searches rootView and its descendants, so each of the 25 lookups is a
            // separate tree search; building the binding once and reusing its fields avoids
            // repeating them.
            AhakidTitleBar ahakidTitleBar = (AhakidTitleBar) rootView.findViewById(id);
            if (ahakidTitleBar == null) {
                break missingId;
            }

            id = R.id.baseline;
            BaselineLayout baseline = (BaselineLayout) rootView.findViewById(id);
            if (baseline == null) {
                break missingId;
            }

            id = R.id.cl_schoolbag_child_info_container;
            ConstraintLayout clSchoolbagChildInfoContainer = (ConstraintLayout) rootView.findViewById(id);
            if (clSchoolbagChildInfoContainer == null) {
                break missingId;
            }

            id = R.id.cl_schoolbag_login_guide_container;
            ConstraintLayout clSchoolbagLoginGuideContainer = (ConstraintLayout) rootView.findViewById(id);
            if (clSchoolbagLoginGuideContainer == null) {
                break missingId;
            }

            id = R.id.fl_schoolbag_child_info_age;
            // Cast to OutLineFrameLayout: a view with this id of another class throws
            // ClassCastException here rather than the missing-view exception.
            OutLineFrameLayout flSchoolbagChildInfoAge = (OutLineFrameLayout) rootView.findViewById(id);
            if (flSchoolbagChildInfoAge == null) {
                break missingId;
            }

            id = R.id.fl_schoolbag_fragment_container;
            FrameLayout flSchoolbagFragmentContainer = (FrameLayout) rootView.findViewById(id);
            if (flSchoolbagFragmentContainer == null) {
                break missingId;
            }

            id = R.id.fl_schoolbag_login_guide_text_container;
            OutLineFrameLayout flSchoolbagLoginGuideTextContainer = (OutLineFrameLayout) rootView.findViewById(id);
            if (flSchoolbagLoginGuideTextContainer == null) {
                break missingId;
            }

            id = R.id.iv_schoolbag_child_info_avatar;
            // The position of each lookup in this sequence decides which id is reported when
            // several are missing: if both iv_schoolbag_child_info_avatar and tv_schoolbag_manage
            // are absent, only the avatar id is reported, because its lookup comes first.
            ImageView ivSchoolbagChildInfoAvatar = (ImageView) rootView.findViewById(id);
            if (ivSchoolbagChildInfoAvatar == null) {
                break missingId;
            }

            id = R.id.iv_schoolbag_child_info_avatar_bg;
            ImageView ivSchoolbagChildInfoAvatarBg = (ImageView) rootView.findViewById(id);
            if (ivSchoolbagChildInfoAvatarBg == null) {
                break missingId;
            }

            id = R.id.iv_schoolbag_child_info_membership;
            ImageView ivSchoolbagChildInfoMembership = (ImageView) rootView.findViewById(id);
            if (ivSchoolbagChildInfoMembership == null) {
                break missingId;
            }

            id = R.id.iv_schoolbag_login_guide_avatar_bg;
            ImageView ivSchoolbagLoginGuideAvatarBg = (ImageView) rootView.findViewById(id);
            if (ivSchoolbagLoginGuideAvatarBg == null) {
                break missingId;
            }

            // The four tab-background lookups follow in download, my-course, purchased-course,
            // recent-play order, matching the field order; the same order repeats for the tab
            // texts at the end.
            id = R.id.iv_schoolbag_tab_download_checked_bg;
            ImageView ivSchoolbagTabDownloadCheckedBg = (ImageView) rootView.findViewById(id);
            if (ivSchoolbagTabDownloadCheckedBg == null) {
                break missingId;
            }

            id = R.id.iv_schoolbag_tab_my_course_checked_bg;
            ImageView ivSchoolbagTabMyCourseCheckedBg = (ImageView) rootView.findViewById(id);
            if (ivSchoolbagTabMyCourseCheckedBg == null) {
                break missingId;
            }

            id = R.id.iv_schoolbag_tab_purchased_course_checked_bg;
            ImageView ivSchoolbagTabPurchasedCourseCheckedBg = (ImageView) rootView.findViewById(id);
            if (ivSchoolbagTabPurchasedCourseCheckedBg == null) {
                break missingId;
            }

            id = R.id.iv_schoolbag_tab_recent_play_checked_bg;
            ImageView ivSchoolbagTabRecentPlayCheckedBg = (ImageView) rootView.findViewById(id);
            if (ivSchoolbagTabRecentPlayCheckedBg == null) {
                break missingId;
            }

            // Text lookups start here; ten TextViews follow, each a plain TextView cast, so a
            // TextView subclass in the layout also passes.
            id = R.id.tv_schoolbag_check_plan;
            TextView tvSchoolbagCheckPlan = (TextView) rootView.findViewById(id);
            if (tvSchoolbagCheckPlan == null) {
                break missingId;
            }

            id = R.id.tv_schoolbag_child_info_age;
            TextView tvSchoolbagChildInfoAge = (TextView) rootView.findViewById(id);
            if (tvSchoolbagChildInfoAge == null) {
                break missingId;
            }

            id = R.id.tv_schoolbag_child_info_nickname;
            TextView tvSchoolbagChildInfoNickname = (TextView) rootView.findViewById(id);
            if (tvSchoolbagChildInfoNickname == null) {
                break missingId;
            }

            id = R.id.tv_schoolbag_download_manage;
            TextView tvSchoolbagDownloadManage = (TextView) rootView.findViewById(id);
            if (tvSchoolbagDownloadManage == null) {
                break missingId;
            }

            id = R.id.tv_schoolbag_manage;
            TextView tvSchoolbagManage = (TextView) rootView.findViewById(id);
            if (tvSchoolbagManage == null) {
                break missingId;
            }

            id = R.id.tv_schoolbag_parent_center;
            TextView tvSchoolbagParentCenter = (TextView) rootView.findViewById(id);
            if (tvSchoolbagParentCenter == null) {
                break missingId;
            }

            id = R.id.tv_schoolbag_tab_download;
            TextView tvSchoolbagTabDownload = (TextView) rootView.findViewById(id);
            if (tvSchoolbagTabDownload == null) {
                break missingId;
            }

            id = R.id.tv_schoolbag_tab_my_course;
            TextView tvSchoolbagTabMyCourse = (TextView) rootView.findViewById(id);
            if (tvSchoolbagTabMyCourse == null) {
                break missingId;
            }

            id = R.id.tv_schoolbag_tab_purchased_course;
            TextView tvSchoolbagTabPurchasedCourse = (TextView) rootView.findViewById(id);
            if (tvSchoolbagTabPurchasedCourse == null) {
                break missingId;
            }

            // Last of the 25 lookups: if only this id is missing, the 24 views found before it are
            // discarded and the exception names id/tv_schoolbag_tab_recent_play.
            id = R.id.tv_schoolbag_tab_recent_play;
            TextView tvSchoolbagTabRecentPlay = (TextView) rootView.findViewById(id);
            if (tvSchoolbagTabRecentPlay == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order exactly; the root cast throws
            // ClassCastException if bind was given a view that is not a LinearLayout.
            return new ActivityNewSchoolbagBinding((LinearLayout) rootView, ahakidTitleBar, baseline,
                    clSchoolbagChildInfoContainer, clSchoolbagLoginGuideContainer, flSchoolbagChildInfoAge,
                    flSchoolbagFragmentContainer, flSchoolbagLoginGuideTextContainer, ivSchoolbagChildInfoAvatar,
                    ivSchoolbagChildInfoAvatarBg, ivSchoolbagChildInfoMembership, ivSchoolbagLoginGuideAvatarBg,
                    ivSchoolbagTabDownloadCheckedBg, ivSchoolbagTabMyCourseCheckedBg,
                    ivSchoolbagTabPurchasedCourseCheckedBg, ivSchoolbagTabRecentPlayCheckedBg, tvSchoolbagCheckPlan,
                    tvSchoolbagChildInfoAge, tvSchoolbagChildInfoNickname, tvSchoolbagDownloadManage,
                    tvSchoolbagManage, tvSchoolbagParentCenter, tvSchoolbagTabDownload, tvSchoolbagTabMyCourse,
                    tvSchoolbagTabPurchasedCourse, tvSchoolbagTabRecentPlay);
        }
        // Reached only through a break; getResourceName turns the numeric id into a readable
        // package:type/entry name for the message, e.g. one ending in id/baseline when that lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is reported as a NullPointerException carrying that name, so callers
        // catching it see which id was absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
