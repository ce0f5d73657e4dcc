/*
 * Lists the downloaded lessons of one course, whose id and title come from intent extras. The
 * presenter loads dataSet once. After that, EventBus events filtered to this course append
 * completed lessons, remove deleted lessons, or clear the list when the whole course is deleted. A
 * header above the list opens the course download page, and its controls are disabled while the
 * list is in edit mode. Tapping a lesson enters its room and marks it as read.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.eventbus.download.CourseDeleteEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonCompletedEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonDeleteEvent;
import com.zenrelin.ahaschool.presenter.DownloadLessonListPresenter;
import com.zenrelin.ahaschool.presenter.contract.DownloadLessonListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.view.adapter.BaseDownloadListAdapter;
import com.zenrelin.ahaschool.view.adapter.DownloadLessonListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadLessonListActivity extends BaseDownloadListActivity<DownloadLessonListPresenter> implements DownloadLessonListContract.View {
    /**
     * Intent extra keys, read back in initPageArguments.
     */
    public static final String ARG_COURSE_ID = "argCourseId";
    public static final String ARG_TITLE = "argumentTitle";

    private String courseId;
    private String title;

    private List<LessonDownloadBean> dataSet;

    private View header;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if(intent != null) {
            // Absent extras, or a null intent, leave courseId and title null.
            courseId = intent.getStringExtra(ARG_COURSE_ID);
            title = intent.getStringExtra(ARG_TITLE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_download_lesson_list;
    }

    @Override
    protected void initView() {
        super.initView();
        getToolBar().setTitle(title);
        initRecyclerHeader();
    }

    private void initRecyclerHeader() {
        // The header is inflated against recyclerView with attachToRoot false, so it gets the
        // list's layout params but is added only through addHeaderView.
        header = getLayoutInflater().inflate(R.layout.view_download_lesson_list_header, recyclerView, false);
        recyclerView.addHeaderView(header);
        header.findViewById(R.id.cl_download_course_detail_list_more).setOnClickListener(v -> {
            CommonPageExchange.goCourseDownloadPage(new AhaschoolHost(this), courseId);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected BaseDownloadListAdapter createAdapter() {
        dataSet = new ArrayList<>();
        return new DownloadLessonListAdapter(this, dataSet);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        // The result comes back through getDownloadLessonListSuccessful.
        presenter.getDownloadLessonList(courseId);
    }

    @Override
    protected void onSingleDelete(int position) {
        presenter.deleteSingleData(dataSet, position);
    }

    @Override
    protected void onMultipleDelete() {
        showProgressDialog(R.string.download_delete_progress);
        presenter.deleteMultipleData(dataSet, adapter.getSelectedItems());
    }

    @Override
    protected boolean isDataEmpty() {
        if (dataSet == null || dataSet.isEmpty()) {
            return true;
        }
        return false;
    }

    @Override
    protected void changeListEditStatus() {
        super.changeListEditStatus();
        // Toggling edit mode also enables or disables the header's controls to match.
        setDownloadMoreEnable();
    }

    @Override
    protected void onListItemClick(int position) {
        LessonDownloadBean lessonDownloadBean = dataSet.get(position);
        // Enters the room with this lesson's id and the page's courseId. The read marking below
        // does not depend on that call.
        CommonPageExchange.enterRoom(new AhaschoolHost(this), lessonDownloadBean.lessonId, courseId);
        if(lessonDownloadBean.isNew()) {
            lessonDownloadBean.isNew = 2;
            LessonVideoDownloader.getInstance().lessonHaveRead(lessonDownloadBean.lessonId);
            notifyItem(position);
        }
    }

    @Override
    public void getDownloadLessonListSuccessful(List<LessonDownloadBean> list) {
        runOnUiThread(() -> {
            hideLoadingView();
            // A null result leaves the current rows in place. An empty list clears them.
            if(list != null) {
                dataSet.clear();
                dataSet.addAll(list);
                notifyList();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonCompletedEvent(final LessonCompletedEvent lessonCompletedEvent){
        if (lessonCompletedEvent == null || lessonCompletedEvent.lessonDownloadBean == null) {
            return;
        }
        // The bus delivers completions for every course, so only this course's lessons are
        // appended.
        if (!TextUtils.equals(lessonCompletedEvent.lessonDownloadBean.courseId, courseId)) {
            return;
        }
        dataSet.add(lessonCompletedEvent.lessonDownloadBean);
        notifyList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonDeleteEvent(final LessonDeleteEvent lessonDeleteEvent) {
        if (lessonDeleteEvent == null || !TextUtils.equals(courseId, lessonDeleteEvent.lessonDownloadBean.courseId)) {
            return;
        }
        if (lessonDeleteEvent.isLast) {
            hideProgressDialog();
        }
        // Removes only the first row with a matching lessonId and stops. deleteSuccessful runs
        // only when a row was found.
        for (int i = 0; i < dataSet.size(); i++) {
            if (TextUtils.equals(lessonDeleteEvent.lessonId, dataSet.get(i).lessonId)) {
                dataSet.remove(i);
                deleteSuccessful();
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseDeleteEvent(final CourseDeleteEvent courseDeleteEvent) {
        if (courseDeleteEvent == null || !TextUtils.equals(courseId, courseDeleteEvent.courseDownloadBean.courseId)) {
            return;
        }
        // A deleted course takes all of its lessons with it, so every row is dropped at once.
        dataSet.clear();
        deleteSuccessful();
    }

    private void setDownloadMoreEnable() {
        if (header != null) {
            // All four header views follow the adapter's edit state together, so the header looks
            // disabled as a whole.
            header.findViewById(R.id.cl_download_course_detail_list_more).setEnabled(!adapter.isEditStatus());
            header.findViewById(R.id.iv_download_course_detail_list_more).setEnabled(!adapter.isEditStatus());
            header.findViewById(R.id.iv_download_course_detail_list_more_icon).setEnabled(!adapter.isEditStatus());
            header.findViewById(R.id.tv_download_course_detail_list_more).setEnabled(!adapter.isEditStatus());
        }
    }
}
