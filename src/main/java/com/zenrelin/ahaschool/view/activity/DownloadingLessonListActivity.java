/*
 * Shows lessons still downloading, with a header button that starts or pauses the whole download
 * queue. initData asks the presenter for the first list, delivered through
 * getDownloadingLessonListSuccessful. After that, EventBus download events update, add or remove
 * entries in dataSet, the list the adapter was built on. Status events replace the matching item
 * and switch the header button between start and pause. Completed and delete events remove the
 * item and run the shared deletion cleanup. The button's tag records whether it shows start, and a
 * click disables it until the next event resets it.
 */
package com.zenrelin.ahaschool.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.eventbus.download.BaseLessonDownloadEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonCompletedEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonDeleteEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonDownloadingEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonErrorEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonPendingEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonReadyEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonStartEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonStopEvent;
import com.zenrelin.ahaschool.presenter.DownloadingLessonListPresenter;
import com.zenrelin.ahaschool.presenter.contract.DownloadingLessonListContract;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.view.adapter.BaseDownloadListAdapter;
import com.zenrelin.ahaschool.view.adapter.DownloadingLessonListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownloadingLessonListActivity extends BaseDownloadListActivity<DownloadingLessonListPresenter>
        implements DownloadingLessonListContract.View {

    /**
     * Header controls; ivButton's Boolean tag is true while the button shows start (queue paused)
     * and false while it shows pause.
     */
    private ConstraintLayout clButtonContainer;
    private ImageView ivButton;
    private TextView tvButton;
    /**
     * Same list instance the adapter holds, so every add, remove or replace here must be followed
     * by a notify call for the rows to redraw; it is null until createAdapter runs.
     */
    private List<LessonDownloadBean> dataSet;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_downloading_lesson_list;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        initRecyclerHeader();
    }

    private void initRecyclerHeader() {
        // Inflated against the RecyclerView for its layout params but not attached, because
        // addHeaderView attaches it.
        View headerView = getLayoutInflater().inflate(R.layout.view_downloading_lesson_list_header, recyclerView, false);
        recyclerView.addHeaderView(headerView);
        clButtonContainer = headerView.findViewById(R.id.cl_downloading_list_button_container);
        ivButton = headerView.findViewById(R.id.iv_downloading_list_button);
        tvButton = headerView.findViewById(R.id.tv_downloading_list_button);
        // 默认是开始按钮
        setButtonShowStart(true);
        clButtonContainer.setOnClickListener(v -> {
            // The tag comes from setButtonShowStart; its value tells updateListDownloadStatus
            // whether to start or stop the downloader.
            if (ivButton.getTag() instanceof Boolean) {
                updateListDownloadStatus((Boolean) ivButton.getTag());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected BaseDownloadListAdapter createAdapter() {
        // Created here and passed to the adapter so the activity and adapter share one list.
        dataSet = new ArrayList<>();
        return new DownloadingLessonListAdapter(this, dataSet);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view stays up until getDownloadingLessonListSuccessful hides it.
        showLoadingView();
        presenter.getDownloadingLessonList();
    }

    @Override
    protected void onSingleDelete(int position) {
        presenter.deleteSingleData(dataSet, position);
    }

    @Override
    protected void onMultipleDelete() {
        showProgressDialog(R.string.download_delete_progress);
        // The progress dialog is closed in onLessonDeleteEvent once an event flagged isLast
        // arrives.
        presenter.deleteMultipleData(dataSet, adapter.getSelectedItems());
    }

    @Override
    protected boolean isDataEmpty() {
        return dataSet == null || dataSet.isEmpty();
    }

    @Override
    protected void changeListEditStatus() {
        super.changeListEditStatus();
        // The start/pause header is disabled while the list is in edit mode and enabled again when
        // edit mode ends.
        clButtonContainer.setEnabled(!adapter.isEditStatus());
        tvButton.setEnabled(!adapter.isEditStatus());
        ivButton.setEnabled(!adapter.isEditStatus());
    }

    @Override
    protected void deleteSuccessful() {
        super.deleteSuccessful();
        // After any removal the button resets to start and is re-enabled; an empty list then hides
        // it.
        setButtonShowStart(true);
        if(isDataEmpty()) {
            clButtonContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onListItemClick(int position) {
        // The downloader's handleLesson decides what the tapped lesson does; positions past the
        // end of dataSet are ignored.
        if(position < dataSet.size()) {
            LessonVideoDownloader.getInstance().handleLesson(dataSet.get(position));
        }
    }

    @Override
    public void getDownloadingLessonListSuccessful(List<LessonDownloadBean> downloadBeans) {
        // Changes to the list and views are posted to the UI thread; a null result only hides the
        // loading view and keeps the current list.
        runOnUiThread(() -> {
            hideLoadingView();
            if (downloadBeans != null) {
                dataSet.clear();
                dataSet.addAll(downloadBeans);
                notifyList();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonPendingEvent(final LessonPendingEvent lessonPendingEvent) {
        // A pending event for a lesson not yet listed appends its bean as a new row; otherwise the
        // existing row is updated. Either way the button switches to pause.
        if(presenter.getDownloadBeanById(dataSet, lessonPendingEvent.lessonId) == null) {
            dataSet.add(lessonPendingEvent.lessonDownloadBean);
            notifyList();
        } else {
            changeDownloadItemStatus(lessonPendingEvent);
        }
        setButtonShowStart(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonStartEvent(final LessonStartEvent lessonStartEvent) {
        changeDownloadItemStatus(lessonStartEvent);
        setButtonShowStart(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonReadyEvent(final LessonReadyEvent lessonReadyEvent) {
        changeDownloadItemStatus(lessonReadyEvent);
        setButtonShowStart(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonDownloadingEvent(final LessonDownloadingEvent lessonDownloadingEvent) {
        // The event's speed is copied onto its bean before that bean replaces the list entry, so
        // the row shows the current speed.
        lessonDownloadingEvent.lessonDownloadBean.speed = lessonDownloadingEvent.speed;
        changeDownloadItemStatus(lessonDownloadingEvent);
        setButtonShowStart(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonStopEvent(final LessonStopEvent lessonStopEvent) {
        changeDownloadItemStatus(lessonStopEvent);
        // Stop and error events put the button back to start so the queue can be resumed.
        setButtonShowStart(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonErrorEvent(final LessonErrorEvent lessonErrorEvent) {
        changeDownloadItemStatus(lessonErrorEvent);
        setButtonShowStart(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonCompletedEvent(final LessonCompletedEvent lessonCompletedEvent) {
        LessonDownloadBean localDownloadBean = presenter.getDownloadBeanById(dataSet, lessonCompletedEvent.lessonId);
        // getDownloadBeanById gives null for a lesson not listed, and indexOf then returns -1, so
        // completions of unknown lessons change nothing.
        int indexOf = dataSet.indexOf(localDownloadBean);
        if(indexOf != -1) {
            dataSet.remove(indexOf);
            if (adapter != null && adapter.isEditStatus()) {
                // In edit mode the adapter's selection is adjusted for the removed index so the
                // selected positions stay aligned with dataSet.
                adapter.resetSelectedItems(indexOf);
            }
            deleteSuccessful();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonDeleteEvent(final LessonDeleteEvent lessonDeleteEvent) {
        // Only the event flagged isLast closes the progress dialog opened by onMultipleDelete.
        if(lessonDeleteEvent.isLast) {
            hideProgressDialog();
        }
        LessonDownloadBean localDownloadBean = presenter.getDownloadBeanById(dataSet, lessonDeleteEvent.lessonId);
        // remove returns false when the bean is null or not in the list, so deleting a lesson not
        // shown here skips the cleanup.
        if (dataSet.remove(localDownloadBean)) {
            deleteSuccessful();
        }
    }

    /**
     * currentIsPauseStatus is the button's tag: true (showing start) starts the downloader, false
     * stops it; the resulting event re-enables the button.
     */
    private void updateListDownloadStatus(boolean currentIsPauseStatus) {
        // 变换为开始或暂停中，直到事件回调才允许再次点击修改
        clButtonContainer.setEnabled(false);
        if(currentIsPauseStatus) {
            LessonVideoDownloader.getInstance().start();
        } else {
            LessonVideoDownloader.getInstance().stop();
        }
    }

    /**
     * Finds the listed bean by lesson id, replaces it in place with the event's bean and refreshes
     * only that row; events for lessons not listed are ignored.
     */
    private void changeDownloadItemStatus(final BaseLessonDownloadEvent lessonDownloadEvent) {
        LessonDownloadBean localDownloadBean = presenter.getDownloadBeanById(dataSet, lessonDownloadEvent.lessonId);
        if(localDownloadBean != null) {
            int indexOf = dataSet.indexOf(localDownloadBean);
            dataSet.set(indexOf, lessonDownloadEvent.lessonDownloadBean);
            notifyItem(indexOf);
        }
    }

    /**
     * Every status event calls this, which re-enables a button disabled by
     * updateListDownloadStatus and shows it again after deleteSuccessful may have hidden it.
     */
    private void setButtonShowStart(boolean showStart) {
        // 允许再次点击按钮
        clButtonContainer.setEnabled(true);
        clButtonContainer.setVisibility(View.VISIBLE);
        if (showStart) {
            ivButton.setImageResource(R.drawable.downloading_list_start_icon_selector);
            tvButton.setText(R.string.downloading_list_start);
        } else {
            ivButton.setImageResource(R.drawable.downloading_list_pause_icon_selector);
            tvButton.setText(R.string.downloading_list_pause);
        }
        // The tag stores which state is shown, for the click handler to read.
        ivButton.setTag(showStart);
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }
}
