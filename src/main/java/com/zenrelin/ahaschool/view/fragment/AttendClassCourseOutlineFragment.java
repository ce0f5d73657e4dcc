/*
 * Shows the chapter outline of a class being attended, on top of the expandable list built by
 * BaseCourseOutlineFragment. getInstance packs the chapter list, course type and last-played
 * lesson into the arguments Bundle. initPageArguments restores the last two, and initView uses the
 * last-played lesson to scroll the list toward it when it can be watched. getAdapter gives the
 * same data to the adapter, and setLastPlayLessonBean later pushes a new last-played lesson into
 * both. Lesson clicks log analytics for online lessons and are forwarded to an optional
 * OnChapterItemClickListener.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LastPlayLessonBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.AttendClassCourseOutlineExpandableListViewAdapter;

import java.io.Serializable;
import java.util.List;

public class AttendClassCourseOutlineFragment extends BaseCourseOutlineFragment {
    private static final String ARG_COURSE_TYPE = "argCourseType";
    private static final String ARG_LAST_PLAY_LESSON = "argLastPlayLesson";
    private OnChapterItemClickListener onChapterItemClickListener;
    private AttendClassCourseOutlineExpandableListViewAdapter adapter;
    private String courseType;
    private LastPlayLessonBean lastPlayLessonBean;

    /**
     * The list is cast to Serializable, so callers must pass a serializable List implementation
     * such as ArrayList, or the cast throws ClassCastException. It is stored under a literal key,
     * unlike the two constants above.
     */
    public static AttendClassCourseOutlineFragment getInstance(List<CourseChapterBean> totalChapterBeans, String courseType, LastPlayLessonBean lastPlayLessonBean) {
        AttendClassCourseOutlineFragment fragment = new AttendClassCourseOutlineFragment();
        Bundle arguments = new Bundle();
        arguments.putSerializable("argTotalChapterBean", (Serializable) totalChapterBeans);
        arguments.putString(ARG_COURSE_TYPE, courseType);
        arguments.putSerializable(ARG_LAST_PLAY_LESSON, lastPlayLessonBean);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        // The base handling runs first. When arguments is null both fields stay null, and
        // initView's null check on lastPlayLessonBean then skips the scrolling.
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            courseType = arguments.getString(ARG_COURSE_TYPE);
            lastPlayLessonBean = (LastPlayLessonBean) arguments.getSerializable(ARG_LAST_PLAY_LESSON);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_attend_class_course_outline;
    }

    @Override
    protected boolean isNonScrollEnabled() {
        return false;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        if (footerView != null) {
            // The -1 is MATCH_PARENT width, and the footer gets a fixed 90dp height converted to
            // pixels for the device density.
            footerView.setLayoutParams(new AbsListView.LayoutParams(-1, CommonUtil.dip2px(getContext(), 90.0F)));
        }
        // Looks for the lesson whose room_no matches the last-played one and, if it may be watched
        // or previewed, expands its chapter and selects the row before it. For example, a match at
        // chapter 2, lesson 3 collapses group 0, expands group 2 and selects child (2, 2). A match
        // at chapter 2, lesson 0 selects the last child of chapter 1 without expanding that
        // chapter. A match at chapter 0, lesson 0 changes nothing.
        if (expandableListViewDataSet != null && lastPlayLessonBean != null) {
            for (int i = 0; i < expandableListViewDataSet.size(); i++) {
                CourseChapterBean courseChapterBean = expandableListViewDataSet.get(i);
                for (int j = 0; j < courseChapterBean.videos.size(); j++) {
                    CourseChapterVideoBean courseChapterVideoBean = courseChapterBean.videos.get(j);
                    if (TextUtils.equals(lastPlayLessonBean.room_no, courseChapterVideoBean.room_no)) {
                        if (courseChapterVideoBean.hasWatchPermission() || courseChapterVideoBean.isPreview()) {
                            if (j > 0) {
                                expandableListView.collapseGroup(0);
                                expandableListView.expandGroup(i);
                                expandableListView.setSelectedChild(i, j - 1, true);
                            } else {
                                if (i > 0) {
                                    expandableListView.collapseGroup(0);
                                    expandableListView.expandGroup(i);
                                    expandableListView.setSelectedChild(i - 1, expandableListViewDataSet.get(i - 1).videos.size() - 1, false);
                                }
                            }
                        }
                        // This break leaves only the lesson loop, so later chapters are still
                        // scanned for the same room_no.
                        break;
                    }
                }
            }
        }
    }

    @Override
    protected BaseExpandableListAdapter getAdapter() {
        // Kept in a field so setLastPlayLessonBean can update the adapter later. It reads
        // lastPlayLessonBean as it stands when the base class asks for the adapter.
        adapter = new AttendClassCourseOutlineExpandableListViewAdapter(getContext(), courseType, expandableListViewDataSet, lastPlayLessonBean);
        return adapter;
    }

    @Override
    protected Integer getEnterRoomRequestCode() {
        return 1;
    }

    @Override
    protected void onChapterItemClickEvent(CourseChapterVideoBean courseChapterVideoBean) {
        super.onChapterItemClickEvent(courseChapterVideoBean);
        EventAnalyticsUtil.onEventAttendClassCourseItemClick(getContext().getApplicationContext());
    }

    @Override
    protected void onChapterItemClickPageChange(CourseChapterBean courseChapterBean, CourseChapterVideoBean courseChapterVideoBean) {
        // The analytics event fires only for online lessons that have a room number, while the
        // listener below is told about every click.
        if (courseChapterVideoBean.isOnline() && !TextUtils.isEmpty(courseChapterVideoBean.room_no)) {
            onChapterItemClickEvent(courseChapterVideoBean);
        }
        if (onChapterItemClickListener != null) {
            onChapterItemClickListener.onChapterItemClick(courseChapterBean, courseChapterVideoBean);
        }
    }

    public void setOnChapterItemClickListener(OnChapterItemClickListener onChapterItemClickListener) {
        this.onChapterItemClickListener = onChapterItemClickListener;
    }

    /**
     * Before the adapter exists only the field changes, and getAdapter passes the value on when it
     * builds the adapter.
     */
    public void setLastPlayLessonBean(LastPlayLessonBean lastPlayLessonBean) {
        this.lastPlayLessonBean = lastPlayLessonBean;
        if (adapter != null) {
            adapter.setLastPlayLessonBean(lastPlayLessonBean);
        }
    }

    public interface OnChapterItemClickListener {
        void onChapterItemClick(CourseChapterBean courseChapterBean, CourseChapterVideoBean courseChapterVideoBean);
    }

}
