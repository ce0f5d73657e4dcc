/*
 * Lists downloaded courses, with an optional CourseDownloadingBean row at index 0 that summarises
 * unfinished lesson downloads. The presenter loads dataSet, the list handed to the adapter's
 * constructor. EventBus events on the main thread then keep it current: course insert, update and
 * delete events edit course rows, while lesson events create, refresh or remove row 0. Every
 * change to dataSet is followed by notifyList or notifyItem. Deletes go through the presenter
 * under a progress dialog. When the list is empty, the page shows an empty view whose text depends
 * on membership.
 */
package com.zenrelin.ahaschool.view.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadingBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.eventbus.download.BaseLessonDownloadEvent;
import com.zenrelin.ahaschool.eventbus.download.CourseDeleteEvent;
import com.zenrelin.ahaschool.eventbus.download.CourseInsertEvent;
import com.zenrelin.ahaschool.eventbus.download.CourseUpdateEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonCompletedEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonDeleteEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonDownloadingEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonErrorEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonPendingEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonReadyEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonStartEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonStopEvent;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.DownloadCourseListPresenter;
import com.zenrelin.ahaschool.presenter.contract.DownloadCourseListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.view.adapter.BaseDownloadListAdapter;
import com.zenrelin.ahaschool.view.adapter.DownloadCourseListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadCourseListActivity extends BaseDownloadListActivity<DownloadCourseListPresenter> implements DownloadCourseListContract.View {
    /**
     * Holds the course rows, and index 0 may be a CourseDownloadingBean. It is created in
     * createAdapter, so it is null before that call.
     */
    private List<CourseDownloadBean> dataSet;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_download_course_list);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_parent_center);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_download_course_list;
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvDownloadStorageSelect = findViewById(R.id.tv_download_storage_select);
        tvDownloadStorageSelect.setVisibility(View.VISIBLE);
        // Underlines the storage-location link text and smooths its drawing.
        tvDownloadStorageSelect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvDownloadStorageSelect.getPaint().setAntiAlias(true);
        tvDownloadStorageSelect.setOnClickListener(v -> {
            CommonPageExchange.goDownloadSelectPathPage(new AhaschoolHost(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected BaseDownloadListAdapter createAdapter() {
        // The list is created here and passed to the adapter, which keeps isDataEmpty's null check
        // meaningful only before this call.
        dataSet = new ArrayList<>();
        adapter = new DownloadCourseListAdapter(this, dataSet);
        ((DownloadCourseListAdapter) adapter).setDownloadClickListener(new DownloadCourseListAdapter.OnDownloadClickListener() {
            @Override
            public void onStart() {
                LessonVideoDownloader.getInstance().start();
            }

            @Override
            public void onPause() {
                LessonVideoDownloader.getInstance().stop();
            }
        });
        return adapter;
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        // The result comes back through getDownloadCourseListSuccessful, which hides the loading
        // view.
        presenter.getDownloadCourseList();
    }

    @Override
    protected void onListItemClick(int position) {
        // Row 0, when it is the downloading summary, opens the downloading-lessons page. Any other
        // row opens that course's lesson list.
        if (isDownloadingItem(position)) {
            CommonPageExchange.goDownloadingLessonListPage(new AhaschoolHost(this));
        } else {
            CourseDownloadBean courseDownloadBean = dataSet.get(position);
            CommonPageExchange.goDownloadLessonListPage(new AhaschoolHost(this),
                    courseDownloadBean.courseId, courseDownloadBean.courseName);
            if (courseDownloadBean.isNew()) {
                // Updates the row's isNew flag in memory and records the read through the
                // downloader. Only that row is then redrawn.
                courseDownloadBean.isNew = 2;
                LessonVideoDownloader.getInstance().courseHaveRead(courseDownloadBean.courseId);
                notifyItem(position);
            }
            EventAnalyticsUtil.onDownloadCourseListItemClick(courseDownloadBean.courseId, courseDownloadBean.courseName);
        }
    }

    @Override
    protected void onSingleDelete(int position) {
        // onLessonDeleteEvent hides this dialog when an event has isLast set.
        showProgressDialog(R.string.download_delete_progress, true);
        presenter.deleteSingleData(dataSet, position);
    }

    @Override
    protected void onMultipleDelete() {
        showProgressDialog(R.string.download_delete_progress, true);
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
    protected void deleteSuccessful() {
        super.deleteSuccessful();
        // After the base class handles the delete, a list emptied by it switches to the empty
        // view.
        if (isDataEmpty()) {
            showEmptyView();
        }
    }

    @Override
    public void getDownloadCourseListSuccessful(List<CourseDownloadBean> list) {
        // runOnUiThread keeps the list change and view updates on the main thread, whichever
        // thread the presenter calls back on.
        runOnUiThread(() -> {
            hideLoadingView();
            // Clearing and refilling in place keeps the same list object the adapter was given.
            dataSet.clear();
            dataSet.addAll(list);
            if (isDataEmpty()) {
                showEmptyView();
            } else {
                notifyList();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseInsertEvent(final CourseInsertEvent courseInsertEvent){
        if (courseInsertEvent == null || courseInsertEvent.courseDownloadBean == null) {
            return;
        }
        // New courses are appended after existing rows, behind any downloading row at index 0.
        dataSet.add(courseInsertEvent.courseDownloadBean);
        notifyList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseUpdateEvent(final CourseUpdateEvent courseUpdateEvent){
        if (courseUpdateEvent == null || courseUpdateEvent.courseDownloadBean == null) {
            return;
        }
        // getCourseBeanById finds the current row with the same courseId, and indexOf turns it
        // into a position. A missing course yields -1 and the event is dropped.
        int position = dataSet.indexOf(
                presenter.getCourseBeanById(dataSet, courseUpdateEvent.courseDownloadBean.courseId));
        if(position == -1) {
            return;
        }
        dataSet.set(position, courseUpdateEvent.courseDownloadBean);
        notifyItem(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseDeleteEvent(final CourseDeleteEvent courseDeleteEvent){
        if (courseDeleteEvent == null || courseDeleteEvent.courseDownloadBean == null) {
            return;
        }
        // remove returns false when no row matched, so deleteSuccessful runs only after an actual
        // removal.
        if (dataSet.remove(presenter.getCourseBeanById(dataSet, courseDeleteEvent.courseDownloadBean.courseId))) {
            deleteSuccessful();
        }
    }
    /**
     * Pending, start and ready events are skipped while row 0 already shows a started status, so
     * they don't overwrite a running download. Stop and error are applied only in that state.
     * Downloading events always apply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonPendingEvent(final LessonPendingEvent lessonPendingEvent) {
        if (isDownloadingItemStart()) {
            return;
        }
        handleDownloadingStatus(lessonPendingEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonStartEvent(final LessonStartEvent lessonStartEvent) {
        if (isDownloadingItemStart()) {
            return;
        }
        handleDownloadingStatus(lessonStartEvent);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonReadyEvent(final LessonReadyEvent lessonReadyEvent) {
        if (isDownloadingItemStart()) {
            return;
        }
        handleDownloadingStatus(lessonReadyEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonDownloadingEvent(final LessonDownloadingEvent lessonDownloadingEvent) {
        handleDownloadingStatus(lessonDownloadingEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonCompletedEvent(final LessonCompletedEvent lessonCompletedEvent) {
        // A completed lesson leaves the downloading summary, so it is handled like a delete of
        // that lesson rather than a status change.
        handleDownloadingDelete(lessonCompletedEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonStopEvent(final LessonStopEvent lessonStopEvent) {
        if (!isDownloadingItemStart()) {
            return;
        }
        handleDownloadingStatus(lessonStopEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonErrorEvent(final LessonErrorEvent lessonErrorEvent) {
        if (!isDownloadingItemStart()) {
            return;
        }
        handleDownloadingStatus(lessonErrorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonDeleteEvent(final LessonDeleteEvent lessonDeleteEvent) {
        // Only the event flagged isLast closes the progress dialog opened by the delete calls, so
        // a batch keeps the dialog up until its final event.
        if (lessonDeleteEvent.isLast) {
            hideProgressDialog();
        }
        handleDownloadingDelete(lessonDeleteEvent);
    }

    private void handleDownloadingAdd(BaseLessonDownloadEvent baseDownloadEvent) {
        if (baseDownloadEvent == null || baseDownloadEvent.lessonDownloadBean == null) {
            return;
        }
        // The new row shows the downloader's current count of uncompleted lessons alongside the
        // lesson from the event.
        int downloadingCounts = LessonVideoDownloader.getInstance().getUncompletedCounts();
        CourseDownloadingBean courseDownloadingBean = new CourseDownloadingBean(
                baseDownloadEvent.lessonDownloadBean, downloadingCounts);
        // Inserting at index 0 matters because isDownloadingItem only ever checks position 0.
        dataSet.add(0, courseDownloadingBean);
        notifyList();
        // The row may be the first one in an empty list, so the empty view is hidden.
        hideEmptyDataView();
    }

    private void handleDownloadingDelete(BaseLessonDownloadEvent baseDownloadEvent) {
        if (baseDownloadEvent == null || baseDownloadEvent.lessonDownloadBean == null) {
            return;
        }
        // Without a downloading row there is nothing to shrink or remove.
        if (!isDownloadingItem(0)) {
            return;
        }
        List<LessonDownloadBean> downloadBeans = LessonVideoDownloader.getInstance().getUncompletedLessons();
        // With no uncompleted lessons left, row 0 is removed. In edit mode the adapter's selection
        // is passed position 0 through resetSelectedItems, because every later row moves up by
        // one.
        if (downloadBeans.isEmpty()) {
            dataSet.remove(0);
            if (adapter != null && adapter.isEditStatus()) {
                adapter.resetSelectedItems(0);
            }
            deleteSuccessful();
        } else {
            CourseDownloadingBean info = (CourseDownloadingBean) dataSet.get(0);
            // If the lesson shown is the one this event concerns, the first remaining uncompleted
            // lesson takes its place. The count is always refreshed. For example, if 3 lessons
            // were uncompleted and the shown one completes, the row shows the first of the other 2
            // with downloadingNum 2.
            if (TextUtils.equals(info.lessonBean.lessonId, baseDownloadEvent.lessonId)) {
                info.lessonBean = downloadBeans.get(0);
            }
            info.downloadingNum = downloadBeans.size();
            notifyItem(0);
        }
    }

    private synchronized void handleDownloadingStatus(BaseLessonDownloadEvent baseDownloadEvent) {
        if (baseDownloadEvent == null || baseDownloadEvent.lessonDownloadBean == null) {
            return;
        }
        if (isDownloadingItem(0)) {
            CourseDownloadingBean info = (CourseDownloadingBean) dataSet.get(0);
            // Only downloading events carry a speed, which is copied onto the bean before the bean
            // replaces the row's lesson.
            if(baseDownloadEvent instanceof LessonDownloadingEvent) {
                baseDownloadEvent.lessonDownloadBean.speed = ((LessonDownloadingEvent) baseDownloadEvent).speed;
            }
            info.lessonBean = baseDownloadEvent.lessonDownloadBean;
            notifyItem(0);
        } else {
            // Without a downloading row yet, a status event creates one.
            handleDownloadingAdd(baseDownloadEvent);
        }
    }

    private boolean isDownloadingItem(int position) {
        // Only position 0 can be the downloading row, and a null or empty list has none.
        if (position != 0 || isDataEmpty()) {
            return false;
        }
        return position < dataSet.size() && dataSet.get(position) instanceof CourseDownloadingBean;
    }

    private boolean isDownloadingItemStart() {
        if (isDownloadingItem(0)) {
            String status = ((CourseDownloadingBean) dataSet.get(0)).lessonBean.downloadStatus;
            // Status codes "1" through "4" count as started. Any other value, null included,
            // counts as not started.
            return "1".equals(status)
                    || "2".equals(status)
                    || "3".equals(status)
                    || "4".equals(status);
        } else {
            return false;
        }
    }


    private void showEmptyView() {
        // Non-members get analytics events and a subscribe button. Members get a different
        // description and no button, since the button text is null.
        boolean isMembership = UserInfoManager.getInstance().isMembership();
        if (!isMembership) {
            EventAnalyticsUtil.onEventDownloadedMembershipShow();
            EventAnalyticsUtil.onEventMembershipSubscribeButtonShow("MyDownloadPage_openmemberbutton_01");
        }
        showEmptyDataView(
                R.layout.view_download_course_list_empty_data,
                R.drawable.common_tips_download_empty_light,
                isMembership ? getString(R.string.download_course_list_empty_member_des) :
                        getString(R.string.download_course_list_empty_des),
                isMembership ? null : getString(R.string.download_course_list_empty_btn),
                v -> {
                    EventAnalyticsUtil.onEventMembershipSubscribeButtonClick("MyDownloadPage_openmemberbutton_01");
                    EventAnalyticsUtil.onEventDownloadedMembershipSubscribe();
                    // Opens the membership subscription page in a web view, using a URL built by
                    // ConfigInfoManager.
                    CommonPageExchange.showWebView(
                            new AhaschoolHost(this), "",
                            ConfigInfoManager.getInstance().getMembershipSubscribeUrl("app_MyDownload_Subscription"));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                },
                null
        );
    }
}
