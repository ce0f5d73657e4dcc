/*
 * Shows a full-height side panel anchored to the right that lists a course's project works, and
 * passes the chosen item back to an action listener set by the caller. getInstance stores the
 * list, course id and course name in the arguments, and initPageArguments restores them. initView
 * logs a show event and wires the close icon, and initData builds the adapter only when the list
 * is non-empty. A tap calls clickToStudy with the room number for unlearned items and clickToPlay
 * otherwise, then dismisses the panel. setDataSet replaces the content of a list that is already
 * showing.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.CoursePblWorkBean;
import com.zenrelin.ahaschool.databinding.DialogAttendClassPblListBinding;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.AttendClassPblListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.List;

public class DialogAttendClassPblListFragment extends NewBaseAppDialogFragment<DialogAttendClassPblListBinding> {
    public static final String ARG_PBL_WORK_BEANS = "argPblWorkBeans";
    public static final String ARG_COURSE_ID = "argCourseId";
    public static final String ARG_COURSE_NAME = "argCourseName";
    private List<CoursePblWorkBean> pblWorkBeans;
    private AttendClassPblListAdapter recyclerAdapter;
    private OnActionClickListener mOnActionClickListener;
    private String courseId;
    private String courseName;

    public static DialogAttendClassPblListFragment getInstance(List<CoursePblWorkBean> pblWorkBeans, String courseId, String courseName) {
        DialogAttendClassPblListFragment fragment = new DialogAttendClassPblListFragment();
        Bundle bundle = new Bundle();
        // The cast only succeeds when the list passed in is itself Serializable, for example an
        // ArrayList.
        bundle.putSerializable(ARG_PBL_WORK_BEANS, (Serializable) pblWorkBeans);
        bundle.putString(ARG_COURSE_ID, courseId);
        bundle.putString(ARG_COURSE_NAME, courseName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            // This is an unchecked cast; the list read back here is the same one that setDataSet
            // later clears and refills.
            pblWorkBeans = (List<CoursePblWorkBean>) arguments.getSerializable(ARG_PBL_WORK_BEANS);
            courseId = arguments.getString(ARG_COURSE_ID);
            courseName = arguments.getString(ARG_COURSE_NAME);
        }
    }

    /**
     * Clears the held list first, then refills both the list and the adapter only when the adapter
     * and the new list both exist. With no adapter, as happens when the initial list was empty,
     * the held list is left empty. Nothing happens at all if no list was passed at creation.
     */
    public void setDataSet(List<CoursePblWorkBean> pblWorkInfoBeans) {
        if (pblWorkBeans != null) {
            pblWorkBeans.clear();
            if (recyclerAdapter != null && pblWorkInfoBeans != null) {
                pblWorkBeans.addAll(pblWorkInfoBeans);
                recyclerAdapter.setDataSet(pblWorkInfoBeans);
            }
        }
    }

    @Override
    protected DialogAttendClassPblListBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflates with the fragment's own inflater and no parent; the inflater and container
        // passed to this method are not used.
        return DialogAttendClassPblListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View view) {
        EventAnalyticsUtil.onEventAttendClassPblListShow(courseId, courseName);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.ivAttendClassPblListClose.setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // With a null or empty list no adapter is set, so the panel shows no rows, and setDataSet
        // cannot fill it later either.
        if (pblWorkBeans != null && pblWorkBeans.size() > 0) {
            recyclerAdapter = new AttendClassPblListAdapter(pblWorkBeans, (data, position) -> {
                if (mOnActionClickListener != null) {
                    // Unlearned items open study by room number; all others go to clickToPlay with
                    // the whole item.
                    if (data != null && data.isUnLearn()) {
                        mOnActionClickListener.clickToStudy(data.room_no);
                    } else if (data.isPblWorkDone() || !data.isPblWorkDone()) {
                        mOnActionClickListener.clickToPlay(data);
                    }
                }
                // Dismisses after every tap, even when no listener is set.
                dismissAllowingStateLoss();
            });
            viewBinding.recyclerView.setAdapter(recyclerAdapter);
        }
    }

    @Override
    protected Integer getLayoutWidth() {
        return (int) getResources().getDimension(R.dimen.right_dialog_width);
    }

    @Override
    protected Integer getLayoutHeight() {
        // -1 is the value of MATCH_PARENT, which gives a full-height panel.
        return -1;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateRightAnimTheme;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.mOnActionClickListener = onActionClickListener;
    }

    /**
     * The listener type is Serializable, but the listener itself is held only in a field and is
     * not put into the arguments.
     */
    public interface OnActionClickListener extends Serializable {
        void clickToPlay(CoursePblWorkBean coursePblWorkBean);

        void clickToStudy(String roomNo);
    }
}
