/*
 * Shows a course's chapter outline in an expandable list and decides what a tapped chapter video
 * opens. getInstance packs the chapter list, group type, course id and course type into arguments.
 * initPageArguments restores the last three, and getAdapter passes the group type, the course type
 * and the inherited data set to the outline adapter. onChapterItemClickPageChange first lets the
 * host activity show a purchase dialog for locked, non-preview videos. It then routes by group
 * type: types 3 and 4 open a web page whose URL the config manager builds from the course id, type
 * 7 opens a course page with the current user id, and any other type falls back to the base class.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.widget.BaseExpandableListAdapter;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.activity.CourseDetailActivity;
import com.zenrelin.ahaschool.view.adapter.CourseDetailCourseOutlineExpandableListViewAdapter;

import java.io.Serializable;
import java.util.List;

public class CourseDetailCourseOutlineFragment extends BaseCourseOutlineFragment {
    private static final String ARG_COURSE_GROUP_TYPE = "argCourseGroupType";
    private static final String ARG_COURSE_ID = "argCourseCourseId";
    private static final String ARG_COURSE_TYPE = "argCourseCourseType";
    private int groupType;
    private String courseId;
    private String courseType;

    /**
     * The list is cast to Serializable, so it must be a serializable implementation such as
     * ArrayList, or the cast throws ClassCastException; the chapter list is stored under a literal
     * key rather than one of the constants above.
     */
    public static CourseDetailCourseOutlineFragment getInstance(final List<CourseChapterBean> chapterBeanList, final int groupType, final String courseId, final String courseType) {
        CourseDetailCourseOutlineFragment courseChapterFragment = new CourseDetailCourseOutlineFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("argTotalChapterBean", (Serializable) chapterBeanList);
        bundle.putInt(ARG_COURSE_GROUP_TYPE, groupType);
        bundle.putString(ARG_COURSE_ID, courseId);
        bundle.putString(ARG_COURSE_TYPE, courseType);
        courseChapterFragment.setArguments(bundle);
        return courseChapterFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            // Missing entries read as 0 for the group type and null for the id and course type,
            // which sends clicks to the base class path.
            groupType = arguments.getInt(ARG_COURSE_GROUP_TYPE);
            courseId = arguments.getString(ARG_COURSE_ID);
            courseType = arguments.getString(ARG_COURSE_TYPE);
        }
    }

    @Override
    protected BaseExpandableListAdapter getAdapter() {
        return new CourseDetailCourseOutlineExpandableListViewAdapter(getContext(), groupType, courseType, expandableListViewDataSet);
    }

    @Override
    protected void onChapterItemClickPageChange(CourseChapterBean courseChapterBean, CourseChapterVideoBean courseChapterVideoBean) {
        // Only a video the user can neither watch nor preview triggers the purchase check. The
        // host must be a CourseDetailActivity, and when it reports that the dialog was shown, the
        // click is consumed.
        if (!courseChapterVideoBean.hasWatchPermission() && !courseChapterVideoBean.isPreview()) {
            if (getActivity() != null && ((CourseDetailActivity) getActivity()).handleShowingPurchaseDialog()) {
                return;
            }
        }
        // For types 3, 4 and 7 an offline video does nothing; only online videos navigate.
        if (groupType == 3) {
            if (courseChapterVideoBean.isOnline()) {
                CommonPageExchange.goEvaluationWebPage(new AhaschoolHost(getActivity()), ConfigInfoManager.getInstance().getPblCourseUrl(courseId));
            }
        } else if (groupType == 4) {
            if (courseChapterVideoBean.isOnline()) {
                CommonPageExchange.goEvaluationWebPage(new AhaschoolHost(getActivity()), ConfigInfoManager.getInstance().getPblGameCourseUrl(courseId));
            }
        } else if (groupType == 7) {
            if (courseChapterVideoBean.isOnline()) {
                // Permission is checked again here, so a preview video without watch permission
                // shows a toast instead of opening the page.
                if (courseChapterVideoBean.hasWatchPermission()) {
                    CommonPageExchange.goWizAiCoursePage(new AhaschoolHost(getActivity()), UserInfoManager.getInstance().getUserInfo().user_id, courseId);
                } else {
                    CommonUtil.showToast(getContext(), R.string.attend_class_course_no_permission_tips);
                }
            }
        } else {
            super.onChapterItemClickPageChange(courseChapterBean, courseChapterVideoBean);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_detail_course_outline;
    }
}
