/*
 * Base fragment for a course outline shown as an expandable list of chapters, in which each group
 * is a CourseChapterBean and each child one of its videos. The chapter list arrives as a
 * serializable argument and is copied into expandableListViewDataSet, which the subclass adapter
 * from getAdapter() presents and which notifyDataSetChanged later refills in place. A child click
 * must pass the login check; onChapterItemClickPageChange then either calls the offline hook or
 * logs an event and enters the video room. Subclasses can override those hooks, the scrolling
 * setting and the room request code.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.UtmManager;
import com.zenrelin.ahaschool.view.widget.NonScrollExpandableListView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseCourseOutlineFragment extends BaseAppFragment {
    /**
     * Bundle key under which callers place the serializable list of chapters.
     */
    protected static final String ARG_TOTAL_CHAPTER_BEAN = "argTotalChapterBean";
    protected NonScrollExpandableListView expandableListView;
    protected BaseExpandableListAdapter expandableListAdapter;
    /**
     * Kept as one list object and refilled in place by notifyDataSetChanged, so an adapter holding
     * this reference sees every update.
     */
    protected ArrayList<CourseChapterBean> expandableListViewDataSet;

    protected View footerView;

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            List<CourseChapterBean> chapterBeans = (List<CourseChapterBean>)arguments.getSerializable(ARG_TOTAL_CHAPTER_BEAN);
            if (chapterBeans != null) {
                // Copies the argument list, so clearing or refilling the data set later leaves the
                // caller's list untouched.
                expandableListViewDataSet = new ArrayList<>(chapterBeans);
            }
        }
    }

    @Override
    public void initView(View view) {
        // Without the argument the data set starts empty, so getAdapter() below never sees a null
        // list.
        if (expandableListViewDataSet == null) {
            expandableListViewDataSet = new ArrayList<>();
        }
        expandableListAdapter = getAdapter();
        expandableListView = view.findViewById(R.id.expandable_list_view);

        footerView = new View(getContext());
        // Spacer footer one activity_margin tall, added as not selectable so it takes no clicks.
        footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.activity_margin)));

        expandableListView.setNonScrollEnable(isNonScrollEnabled());
        expandableListView.addFooterView(footerView, null, false);
        expandableListView.setAdapter(expandableListAdapter);
        expandableListView.setOnChildClickListener((ExpandableListView parent, View v, int groupPosition, int childPosition, long id) -> {
            // The page changes only when the login check returns true; the two tracking calls
            // below run either way.
            if (LoginManager.getInstance().progressIsLoginAndShowPage(getActivity(), getString(R.string.login_source_course_detail))) {
                CourseChapterBean courseChapterBean = expandableListViewDataSet.get(groupPosition);
                // A null chapter or a null video is skipped without changing page.
                if (courseChapterBean != null) {
                    CourseChapterVideoBean videoBean = courseChapterBean.videos.get(childPosition);
                    if (videoBean != null) {
                        onChapterItemClickPageChange(courseChapterBean, videoBean);
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
            ThinkingDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
            // Returning true marks the child click as handled.
            return true;
        });
        // The first chapter starts expanded.
        expandableListView.expandGroup(0);
    }

    protected abstract BaseExpandableListAdapter getAdapter();

    public void notifyDataSetChanged(final List<CourseChapterBean> chapterBeans) {
        // Does nothing before initView has created the list and adapter, or when given a null
        // list.
        if (expandableListViewDataSet == null || expandableListAdapter == null || chapterBeans == null) {
            return;
        }
        expandableListViewDataSet.clear();
        expandableListViewDataSet.addAll(chapterBeans);
        expandableListAdapter.notifyDataSetChanged();
    }

    protected boolean isNonScrollEnabled() {
        return true;
    }

    protected void onChapterItemClickPageChange(final CourseChapterBean courseChapterBean, final CourseChapterVideoBean courseChapterVideoBean) {
        // A video that is not online, or that has an empty room_no, goes to the offline hook and
        // is not opened. Example: an online video with room_no "" still goes to
        // onNotOnLineCourseClick.
        if (!courseChapterVideoBean.isOnline() || TextUtils.isEmpty(courseChapterVideoBean.room_no)) {
            onNotOnLineCourseClick(courseChapterBean, courseChapterVideoBean);
            return;
        }
        onChapterItemClickEvent(courseChapterVideoBean);
        goCourseVideoPlayPage(courseChapterBean, courseChapterVideoBean);
    }

    /**
     * Hook for offline or room-less videos; it does nothing unless a subclass overrides it.
     */
    protected void onNotOnLineCourseClick(final CourseChapterBean courseChapterBean, final CourseChapterVideoBean courseChapterVideoBean) {

    }

    protected void onChapterItemClickEvent(final CourseChapterVideoBean courseChapterVideoBean) {
        if (getContext() == null || courseChapterVideoBean == null) {
            return;
        }
        // Logs the video's video_group_id and room_id with the click time formatted by DateUtil.
        EventAnalyticsUtil.onEventCourseDetailChapterItemClick(courseChapterVideoBean.video_group_id, courseChapterVideoBean.room_id, DateUtil.millis2date(System.currentTimeMillis()));
    }

    protected void goCourseVideoPlayPage(final CourseChapterBean courseChapterBean, final CourseChapterVideoBean courseChapterVideoBean) {
        if (courseChapterBean == null || courseChapterVideoBean == null) {
            return;
        }
        // Enters the room by the video's room_no, passing the chapter's video_group_id, the
        // current UTM term and the code from getEnterRoomRequestCode.
        CommonPageExchange.enterRoom(new AhaschoolHost(getActivity()), courseChapterVideoBean.room_no, courseChapterBean.video_group_id, UtmManager.getUtmTerm(), getEnterRoomRequestCode());
    }

    /**
     * Returns null by default; subclasses may return a code to pass to enterRoom instead.
     */
    protected Integer getEnterRoomRequestCode() {
        return null;
    }
}
