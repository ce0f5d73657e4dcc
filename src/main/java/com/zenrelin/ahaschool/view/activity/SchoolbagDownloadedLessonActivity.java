/*
 * Lists the lessons of one course whose downloads have finished and shows a bar of used against
 * free storage. The course id and name come from intent extras, and initView builds the list and
 * adapter that initData fills from LessonVideoDownloader on a worker thread. EventBus events for
 * completed or deleted lessons of the same course rerun initData, and a storage event only redraws
 * the storage bar. Registration in initView is paired with unregistration in onDestroy. Tapping a
 * row opens the lesson room and marks a new lesson as read.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SdcardManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.ActivitySchoolbagDownloadedLessonBinding;
import com.zenrelin.ahaschool.databinding.RecyclerItemSchoolbagDownloadedLessonBinding;
import com.zenrelin.ahaschool.eventbus.download.LessonCompletedEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonDeleteEvent;
import com.zenrelin.ahaschool.eventbus.download.UpdateStorageSizeEvent;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.FileUtil;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.component.GridEdgeItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolbagDownloadedLessonActivity extends NewBaseAppActivity<ActivitySchoolbagDownloadedLessonBinding> {

    /**
     * Intent extra keys a caller must fill; getStringExtra returns null for a missing key, so the
     * title and the course filter then work with null.
     */
    public static final String ARG_COURSE_ID = "argCourseId";
    public static final String ARG_COURSE_NAME = "argCourseName";
    private String courseId;
    private String courseName;

    /**
     * Backing list read directly by the adapter; it is only cleared and refilled inside the
     * UI-thread block of initData.
     */
    private List<LessonDownloadBean> dataSet;
    private SchoolbagDownloadedLessonActivity.RecyclerAdapter recyclerAdapter;

    @Override
    protected ActivitySchoolbagDownloadedLessonBinding createViewBinding() {
        return ActivitySchoolbagDownloadedLessonBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            this.courseId = intent.getStringExtra(ARG_COURSE_ID);
            this.courseName = intent.getStringExtra(ARG_COURSE_NAME);
        }
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.schoolbag_downloaded_lesson);
    }

    @Override
    protected void initView() {
        super.initView();
        EventBusUtil.register(this);
        // courseName must already be set by initPageArguments at this point, or the title is null.
        getTitleBar().setTitleText(courseName);
        viewBinding.tvSchoolbagDownloadManage.setOnClickListener(v -> {
            TaEventUtil.schoolbagViewsClick(
                    "书包-下载-已下载课次列表页",
                    "管理下载");
            CommonPageExchange.goDownloadCourseListPage(new AhaschoolHost(SchoolbagDownloadedLessonActivity.this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        dataSet = new ArrayList<>();
        // No item animator, so each full rebuild redraws without change animations.
        viewBinding.recyclerView.setItemAnimator(null);
        // The 12dp gap is converted to pixels for the current screen density before it reaches the
        // decoration.
        viewBinding.recyclerView.addItemDecoration(new GridEdgeItemDecoration(CommonUtil.dip2px(SchoolbagDownloadedLessonActivity.this, 12f), 0, true, true));
        recyclerAdapter = new SchoolbagDownloadedLessonActivity.RecyclerAdapter();
        viewBinding.recyclerView.setAdapter(recyclerAdapter);
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
        // The list stays hidden behind a transparent loading view until the query result is posted
        // back.
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        viewBinding.recyclerView.setVisibility(View.GONE);
        // The worker thread runs the lesson query and posts the result back, so the clear and
        // the notify run on the UI thread in one block. The list is rebuilt from scratch each
        // time, and a null result leaves it empty.
        new AhaschoolThread(() -> {
            List<LessonDownloadBean> dataList = LessonVideoDownloader.getInstance().getCompletedLessonsByCourseId(courseId);
            runOnUiThread(() -> {
                loadingViewProcessor.hideLoadingView();
                viewBinding.recyclerView.setVisibility(View.VISIBLE);
                dataSet.clear();
                if (dataList != null) {
                    dataSet.addAll(dataList);
                }
                recyclerAdapter.notifyDataSetChanged();
            });
        }).start();
        // Runs right away on the calling thread and does not wait for the lesson query.
        resetStorageDisplay();
    }

    /**
     * Events for other courses are ignored; a match reloads the whole list rather than patching
     * one row.
     */
    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public synchronized void onLessonCompletedEvent(LessonCompletedEvent event) {
        if (TextUtils.equals(event.lessonDownloadBean.courseId, courseId)) {
            initData();
        }
    }

    @Subscribe(threadMode = org.greenrobot.eventbus.ThreadMode.MAIN)
    public synchronized void onLessonDeleteEvent(LessonDeleteEvent event) {
        if (TextUtils.equals(event.lessonDownloadBean.courseId, courseId)) {
            initData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStorageSizeChange(final UpdateStorageSizeEvent updateStorageSizeEvent) {
        resetStorageDisplay();
    }

    /**
     * Rebuilds the storage text and bar from FileUtil each time it is called. Both bar values are
     * divided by 1024 twice and rounded up, so a total of 3,145,728 gives a max of 3 and a used
     * value of 1,100,000 (about 1.05) gives a progress of 2.
     */
    private void resetStorageDisplay() {
        float usedSize = FileUtil.getEngagedStorageSize();
        float availableSize = FileUtil.getAvailableStorageSize();
        viewBinding.tvSchoolbagDownloadStorage.setText("已用" + SdcardManager.getUnit(usedSize) + "/剩余" + SdcardManager.getUnit(availableSize) + "空间");
        float totalSize = FileUtil.getTotalStorageSize();
        viewBinding.progressBar.setMax((int) Math.ceil(totalSize / 1024 / 1024));
        // The animated setProgress overload exists only from API 24 (N); older devices set the
        // value without animation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewBinding.progressBar.setProgress((int) Math.ceil(usedSize / 1024 / 1024), true);
        } else {
            viewBinding.progressBar.setProgress((int) Math.ceil(usedSize / 1024 / 1024));
        }
    }

    /**
     * Item count and rows follow dataSet directly, so every change to it needs a notify call on
     * the UI thread.
     */
    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<RecyclerItemSchoolbagDownloadedLessonBinding> {

        @Override
        public int getItemCount() {
            return dataSet.size();
        }

        @Override
        public RecyclerItemSchoolbagDownloadedLessonBinding createItemViewBinding(ViewGroup parent, int viewType) {
            return RecyclerItemSchoolbagDownloadedLessonBinding.inflate(getLayoutInflater(), parent, false);
        }

        @Override
        public void onBindViewHolder(@NonNull SimpleViewHolder<RecyclerItemSchoolbagDownloadedLessonBinding> holder, int position) {
            LessonDownloadBean lessonDownloadBean = dataSet.get(position);
            PictureLoadManager.loadPictureInList(lessonDownloadBean.lessonImageUrl, "3", holder.viewBinding.ivCourseListPic);
            holder.viewBinding.tvCourseListName.setText(lessonDownloadBean.lessonName);
            holder.viewBinding.getRoot().setOnClickListener(v -> {
                TaEventUtil.schoolbagDownloadedLessonClick(courseId, courseName, lessonDownloadBean.lessonId);
                CommonPageExchange.enterRoom(new AhaschoolHost(SchoolbagDownloadedLessonActivity.this),
                        lessonDownloadBean.lessonId, courseId);
                // Only a lesson that is still new gets its field set to 2 in memory, which keeps a
                // later rebind consistent, and is reported as read to the downloader.
                if (lessonDownloadBean.isNew()) {
                    lessonDownloadBean.isNew = 2;
                    LessonVideoDownloader.getInstance().lessonHaveRead(lessonDownloadBean.lessonId);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
