/*
 * Shows a course's chapters as an expandable list, one group per chapter and one child per chapter
 * video. getInstance packs the group, the unlocked chapter, the chapter list and the mode into
 * arguments, and initPageArguments reads them back before initView builds the list. fillData turns
 * those fields into the list's data set; in attend-class mode it also sets each chapter's unlock
 * flag and decides whether study progress is shown. updateData swaps in new beans and rebuilds the
 * data set, and tapping a live video enters its room once the user is logged in.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseFragment;
import com.zenrelin.ahaschool.business.bean.CourseChapterBean;
import com.zenrelin.ahaschool.business.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.business.bean.UserGroupBean;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.adapter.CourseOutlineExpandableListViewAdapter;
import com.zenrelin.ahaschool.view.widget.NonScrollExpandableListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CourseOutlineFragment extends BaseFragment {

    /**
     * Bundle keys shared by getInstance, which writes them, and initPageArguments, which reads
     * them.
     */
    private static final String ARG_INIT_ACTION = "argInitAction";
    private static final String ARG_USER_GROUP_BEAN = "argUserGroupBean";
    private static final String ARG_UNLOCK_CHAPTER_BEAN = "argUnlockChapterBean";
    private static final String ARG_TOTAL_CHAPTER_BEAN = "argTotalChapterBean";

    /**
     * Mode values for initAction. Attend-class mode turns on unlock marking, progress icons and
     * the list's non-scroll flag; course-detail mode shows the chapters unchanged.
     */
    public static final int INIT_ACTION_COURSE_DETAIL = 0;
    public static final int INIT_ACTION_ATTEND_CLASS = 1;

    private int initAction;
    private UserGroupBean userGroupBean;
    /**
     * Chapter that is always shown unlocked and placed first in attend-class mode; it is not part
     * of chapterBeanList.
     */
    private CourseChapterBean courseUnlockBean;
    private List<CourseChapterBean> chapterBeanList;
    /**
     * Rows actually handed to the adapter; group positions in the click listener index into this
     * list.
     */
    private List<CourseChapterBean> expandableListViewDataSet;
    private CourseOutlineExpandableListViewAdapter courseOutlineExpandableListViewAdapter;

    /**
     * The chapter list must be a Serializable List implementation at runtime, because it is cast
     * so it can be stored in the bundle.
     */
    public static CourseOutlineFragment getInstance(UserGroupBean groupBean, CourseChapterBean lockCourse, List<CourseChapterBean> courseChapterBeans, int initAction){
        CourseOutlineFragment courseOutlineFragment = new CourseOutlineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_INIT_ACTION, initAction);
        bundle.putSerializable(ARG_USER_GROUP_BEAN, groupBean);
        bundle.putSerializable(ARG_UNLOCK_CHAPTER_BEAN, lockCourse);
        bundle.putSerializable(ARG_TOTAL_CHAPTER_BEAN, (Serializable) courseChapterBeans);
        courseOutlineFragment.setArguments(bundle);
        return courseOutlineFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        super.initPageArguments(arguments);
        // Without arguments every field keeps its default, so initAction is course-detail mode and
        // fillData adds nothing.
        if(arguments != null){
            initAction = arguments.getInt(ARG_INIT_ACTION);
            userGroupBean = (UserGroupBean) arguments.getSerializable(ARG_USER_GROUP_BEAN);
            courseUnlockBean = (CourseChapterBean) arguments.getSerializable(ARG_UNLOCK_CHAPTER_BEAN);
            chapterBeanList = (List<CourseChapterBean>) arguments.getSerializable(ARG_TOTAL_CHAPTER_BEAN);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_course_outline;
    }

    @Override
    protected boolean isSaveInstanceState() {
        return false;
    }

    @Override
    public void initView(View view) {
        NonScrollExpandableListView expandableListView = view.findViewById(R.id.expandable_list_view);
        // View.setNestedScrollingEnabled exists only from API 21, so older devices skip the call.
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            expandableListView.setNestedScrollingEnabled(true);
        }
        expandableListView.setNonScrollEnable(initAction == INIT_ACTION_ATTEND_CLASS);
        // Adds a blank footer of fab_margin height after the last row; it is passed as not
        // selectable, so taps on it do nothing.
        View footerView = new View(getContext());
        footerView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.fab_margin)));
        expandableListView.addFooterView(footerView, null, false);
        // The adapter is created before fillData, so fillData's setDisplayStudyProgress call
        // reaches it on the first fill.
        expandableListViewDataSet = new ArrayList<>();
        courseOutlineExpandableListViewAdapter = new CourseOutlineExpandableListViewAdapter(getContext(), expandableListViewDataSet);
        fillData();
        courseOutlineExpandableListViewAdapter.setProgressIcon(initAction == INIT_ACTION_ATTEND_CLASS);
        expandableListView.setAdapter(courseOutlineExpandableListViewAdapter);
        // Consumes every child tap by returning true. A logged-in user only enters a room when the
        // video's online_status is "1" and it has a room number; otherwise nothing happens. A user
        // who is not logged in sees a toast.
        expandableListView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            if(LoginManager.getInstance().progressIsLoginAndShowPage(getActivity())){
                CourseChapterBean chapterBean = expandableListViewDataSet.get(groupPosition);
                if(chapterBean != null){
                    CourseChapterVideoBean videoBean = chapterBean.videos.get(childPosition);
                    if(videoBean != null && TextUtils.equals(videoBean.online_status, "1")
                            && !TextUtils.isEmpty(videoBean.room_no)){
                        CommonPageExchange.enterRoom(new AhaschoolHost(getActivity()), videoBean.room_no, chapterBean.video_group_id);
                    }
                }
            }
            else{
                CommonUtil.showToast(getString(R.string.login_first));
            }
            return true;
        });
        // Opens the first chapter as soon as the list is shown.
        expandableListView.expandGroup(0);
    }

    /**
     * Rebuilds rows from the current fields, appending to expandableListViewDataSet, so callers
     * must clear the list first. It also writes hasUnlock onto the beans it was given.
     */
    private void fillData(){
        if(chapterBeanList != null) {
            if (initAction == INIT_ACTION_ATTEND_CLASS) {
                if (courseUnlockBean != null) {
                    courseUnlockBean.hasUnlock = true;
                    expandableListViewDataSet.add(courseUnlockBean);
                }
                // Example: a group with unlock type "1" and status "1" unlocks every chapter,
                // while a status or unlock type of "2", or no group at all, leaves them all
                // locked.
                boolean hasPay = userGroupBean != null && !TextUtils.equals(userGroupBean.group_unlock_type, "2") &&
                        !TextUtils.equals(userGroupBean.group_status, "2");
                for (CourseChapterBean courseChapterBean : chapterBeanList) {
                    courseChapterBean.hasUnlock = hasPay;
                }
                // In attend-class mode the unlocked chapter stays ahead of the regular chapters.
                expandableListViewDataSet.addAll(chapterBeanList);
                if (courseOutlineExpandableListViewAdapter != null) {
                    // Progress is shown only when there are rows and the group has both status "1"
                    // and unlock type "1"; for example, unlock type "3" with status "1" unlocks
                    // the chapters but hides progress.
                    courseOutlineExpandableListViewAdapter.setDisplayStudyProgress(!expandableListViewDataSet.isEmpty() && userGroupBean != null && TextUtils.equals(userGroupBean.group_status, "1") &&
                            TextUtils.equals(userGroupBean.group_unlock_type, "1"));
                }
            } else {
                // Course-detail mode keeps each chapter's hasUnlock exactly as it arrived.
                expandableListViewDataSet.addAll(chapterBeanList);
            }
        }
    }

    /**
     * Replaces the stored beans and rebuilds the rows, so repeated calls do not add duplicates.
     * When called before initView, the fields still hold the new values and initView builds from
     * them.
     */
    public void updateData(UserGroupBean userGroupBean, CourseChapterBean courseUnlockBean, List<CourseChapterBean> chapterBeanList){
        this.userGroupBean = userGroupBean;
        this.courseUnlockBean = courseUnlockBean;
        this.chapterBeanList = chapterBeanList;
        if(expandableListViewDataSet != null){
            expandableListViewDataSet.clear();
        } else {
            expandableListViewDataSet = new ArrayList<>();
        }
        fillData();
        if(courseOutlineExpandableListViewAdapter != null){
            courseOutlineExpandableListViewAdapter.notifyDataSetChanged();
        }
    }
}
