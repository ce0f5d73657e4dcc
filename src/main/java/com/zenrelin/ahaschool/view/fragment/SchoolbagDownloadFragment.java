/*
 * Shows the schoolbag's download tab: a storage usage bar, and a grid of downloaded courses that
 * may start with one summary row for lessons still downloading. initData loads courses and
 * uncompleted lessons on a background thread, then fillData posts back to the UI thread to replace
 * dataSet and refresh the adapter. EventBus subscriptions, registered in initView and removed in
 * onDestroyView, keep the list current. Course events, lesson completion and lesson deletion
 * reload everything, while lesson progress events only patch row 0 when it is the summary row.
 * Each item view's tag serves as a "reported" flag, so exposure events fire once per appearance.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDownloadingBean;
import com.zenrelin.ahaschool.basic.business.course.bean.LessonDownloadBean;
import com.zenrelin.ahaschool.basic.framework.AhaschoolThread;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SdcardManager;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleRecyclerViewAdapter;
import com.zenrelin.ahaschool.basic.view.adapter.component.SimpleViewHolder;
import com.zenrelin.ahaschool.databinding.FragmentSchoolbagDownloadBinding;
import com.zenrelin.ahaschool.databinding.RecyclerItemSchoolbagDownloadedCourseBinding;
import com.zenrelin.ahaschool.databinding.RecyclerItemSchoolbagDownloadingBinding;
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
import com.zenrelin.ahaschool.eventbus.download.UpdateStorageSizeEvent;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.FileUtil;
import com.zenrelin.ahaschool.util.LessonVideoDownloader;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.activity.NewSchoolbagActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SchoolbagDownloadFragment extends NewBaseAppFragment<FragmentSchoolbagDownloadBinding> {
    /**
     * Reads dataSet directly rather than holding its own copy, so every change to dataSet must be
     * followed by a notify call on this adapter.
     */
    private RecyclerAdapter recyclerAdapter;
    /**
     * Created once in initView and then only cleared and refilled in fillData, on the UI thread.
     * Index 0 may hold a CourseDownloadingBean summary row, and every other entry is a downloaded
     * course.
     */
    private List<CourseDownloadBean> dataSet;

    public static SchoolbagDownloadFragment getInstance() {
        return new SchoolbagDownloadFragment();
    }

    @Override
    protected FragmentSchoolbagDownloadBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSchoolbagDownloadBinding.inflate(inflater, container, false);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.schoolbag_download_course);
    }

    public void initView(View view) {
        //注册消息订阅
        EventBusUtil.register(this);
        // Must exist before initData runs, because fillData and the adapter dereference it without
        // a null check.
        dataSet = new ArrayList<>();
        // Progress events call notifyItemChanged(0) again and again; with no animator the row is
        // rebound in place and no change animation plays each time.
        viewBinding.recyclerView.setItemAnimator(null);
        recyclerAdapter = new RecyclerAdapter();
        viewBinding.recyclerView.setAdapter(recyclerAdapter);
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reports only once scrolling stops, and does not force, so only rows that have
                // just come into view are reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    handleChildViewVisibility(false);
            }
        });
    }

    @Override
    public void onDestroyView() {
        //销毁订阅
        EventBusUtil.unregister(this);
        super.onDestroyView();
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view covers the list until fillData hides it; the list stays GONE meanwhile
        // so stale rows don't show.
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        viewBinding.recyclerView.setVisibility(View.GONE);
        // Every reload starts a new thread; when reloads overlap, whichever posts its fillData
        // last decides what is shown.
        new AhaschoolThread(() -> {
            List<CourseDownloadBean> courseList = LessonVideoDownloader.getInstance().getCourses();
            // A null course list is treated as empty so the summary row can still be inserted and
            // the empty view can still appear.
            if (courseList == null) {
                courseList = new ArrayList<>();
            }
            List<LessonDownloadBean> lessonDownloadBeans = LessonVideoDownloader.getInstance().getUncompletedLessons();
            // All uncompleted lessons are folded into one summary row made from the first lesson
            // and the count. For example, three pending lessons give a single row at index 0 that
            // says 3 are downloading, placed before the downloaded courses.
            if (lessonDownloadBeans != null && !lessonDownloadBeans.isEmpty()) {
                courseList.add(0, new CourseDownloadingBean(lessonDownloadBeans.get(0), lessonDownloadBeans.size()));
            }
            // Runs on the background thread; fillData itself posts the UI work.
            fillData(courseList);
        }).start();
        // Runs at once on the caller's thread and does not wait for the background load.
        resetStorageDisplay();
    }

    private void resetStorageDisplay() {
        // Both values go through SdcardManager.getUnit for the label, while the progress bar uses
        // its own scaled integers below.
        float engagedStorageSize = FileUtil.getEngagedStorageSize();
        float availableStorageSize = FileUtil.getAvailableStorageSize();
        viewBinding.tvSchoolbagDownloadStorage.setText("已用" + SdcardManager.getUnit(engagedStorageSize) + "/剩余" + SdcardManager.getUnit(availableStorageSize) + "空间");
        // Max and progress are both divided by 1024 twice and rounded up, so they share one scale.
        // For example, a total of 3,145,728 gives a max of 3, and a used size of 1,000,000 gives
        // 0.95, which rounds up to 1, so any usage above zero shows at least one step.
        viewBinding.progressBar.setMax((int) Math.ceil(FileUtil.getTotalStorageSize() / 1024f / 1024f));
        // The animated setProgress(int, boolean) overload only exists from API 24 (N) on, so older
        // devices use the plain setter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            viewBinding.progressBar.setProgress((int) Math.ceil(engagedStorageSize / 1024f / 1024f), true);
        } else {
            viewBinding.progressBar.setProgress((int) Math.ceil(engagedStorageSize / 1024f / 1024f));
        }
    }

    private void fillData(List<CourseDownloadBean> courseList) {
        // Posting to the root view moves the work onto the UI thread, because the list is filled
        // on an AhaschoolThread.
        viewBinding.getRoot().post(() -> {
            loadingViewProcessor.hideLoadingView();
            // The same list object is cleared and refilled instead of replaced, because the
            // adapter and the event handlers all read this field.
            dataSet.clear();
            dataSet.addAll(courseList);
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            recyclerAdapter.notifyDataSetChanged();
            if (dataSet.isEmpty()) {
                loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_download_empty_light_small, "还没有下载的课程哦\n下载后在外无网络也可以看课", android.R.color.transparent, R.color.black_not_transparent);
                ((RelativeLayout.LayoutParams) loadingViewProcessor.getEmptyDataContainer().getLayoutParams()).addRule(RelativeLayout.BELOW, R.id.tv_schoolbag_download_storage);
            }
            // The delay gives the RecyclerView time to lay out the new rows before
            // findViewByPosition is queried. Forcing reports every visible row again, even those
            // already tagged.
            viewBinding.dataContainer.postDelayed(() -> handleChildViewVisibility(true), 500);
            if (getActivity() instanceof NewSchoolbagActivity)
                ((NewSchoolbagActivity) getActivity()).handleDownloadManageButtonShow();
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseInsertEvent(final CourseInsertEvent courseInsertEvent) {
        // The null checks on the event and its bean are the only filter; any valid course event
        // triggers a full reload.
        if (courseInsertEvent == null || courseInsertEvent.courseDownloadBean == null)
            return;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseUpdateEvent(final CourseUpdateEvent courseUpdateEvent) {
        if (courseUpdateEvent == null || courseUpdateEvent.courseDownloadBean == null)
            return;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseDeleteEvent(final CourseDeleteEvent courseDeleteEvent) {
        if (courseDeleteEvent == null || courseDeleteEvent.courseDownloadBean == null)
            return;
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonPendingEvent(final LessonPendingEvent lessonPendingEvent) {
        // Pending, start and ready only update the summary row when it is not already in status
        // "1" to "4", so these events cannot overwrite a status that is already set.
        if (!isDownloadingItemStart())
            handleDownloadingStatus(lessonPendingEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonStartEvent(final LessonStartEvent lessonStartEvent) {
        if (!isDownloadingItemStart())
            handleDownloadingStatus(lessonStartEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonReadyEvent(final LessonReadyEvent lessonReadyEvent) {
        if (!isDownloadingItemStart())
            handleDownloadingStatus(lessonReadyEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonDownloadingEvent(final LessonDownloadingEvent lessonDownloadingEvent) {
        // Progress updates are applied whatever the current status is, and carry the latest speed.
        handleDownloadingStatus(lessonDownloadingEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonCompletedEvent(final LessonCompletedEvent lessonCompletedEvent) {
        // A completed lesson changes both the summary count and a course's completed count, so the
        // whole list is rebuilt.
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonStopEvent(final LessonStopEvent lessonStopEvent) {
        // Stop and error only apply while the summary row is in one of the statuses "1" to "4";
        // otherwise they are ignored.
        if (isDownloadingItemStart())
            handleDownloadingStatus(lessonStopEvent);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonErrorEvent(final LessonErrorEvent lessonErrorEvent) {
        if (isDownloadingItemStart())
            handleDownloadingStatus(lessonErrorEvent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onLessonDeleteEvent(final LessonDeleteEvent lessonDeleteEvent) {
        // The progress dialog is only hidden after the last deletion of a batch, while every
        // deletion still reloads the list.
        if (lessonDeleteEvent.isLast)
            hideProgressDialog();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStorageSizeChange(final UpdateStorageSizeEvent updateStorageSizeEvent) {
        resetStorageDisplay();
    }

    public boolean hasData() {
        // Also false before initView has created the list.
        return dataSet != null && !dataSet.isEmpty();
    }

    /**
     * True only when row 0 is the summary row and its lesson status is exactly one of the strings
     * "1", "2", "3" or "4".
     */
    private boolean isDownloadingItemStart() {
        if (isDownloadingItem(0)) {
            String downloadStatus = ((CourseDownloadingBean) dataSet.get(0)).lessonBean.downloadStatus;
            return TextUtils.equals(downloadStatus, "1") ||
                    TextUtils.equals(downloadStatus, "2") ||
                    TextUtils.equals(downloadStatus, "3") ||
                    TextUtils.equals(downloadStatus, "4");
        } else {
            return false;
        }
    }

    /**
     * Replaces the summary row's lessonBean with the event's bean and rebinds only row 0. The
     * summary's downloadingNum is left as it was. With no summary row, for example when the first
     * lesson is queued while only downloaded courses are shown, it falls back to a full reload,
     * which builds the row.
     */
    private synchronized void handleDownloadingStatus(BaseLessonDownloadEvent lessonDownloadEvent) {
        if (lessonDownloadEvent == null || lessonDownloadEvent.lessonDownloadBean == null)
            return;
        if (isDownloadingItem(0)) {
            CourseDownloadingBean downloadingBean = (CourseDownloadingBean) dataSet.get(0);
            // The speed travels on the event, not on the bean, so it is copied onto the bean
            // before that bean becomes the row's data.
            if (lessonDownloadEvent instanceof LessonDownloadingEvent)
                lessonDownloadEvent.lessonDownloadBean.speed = ((LessonDownloadingEvent) lessonDownloadEvent).speed;
            downloadingBean.lessonBean = lessonDownloadEvent.lessonDownloadBean;
            recyclerAdapter.notifyItemChanged(0);
        } else {
            initData();
        }
    }

    private boolean isDownloadingItem(int position) {
        // Only position 0 can ever be the summary row, so any other position returns false.
        if (position == 0 && !dataSet.isEmpty()) {
            if (position < dataSet.size()) {
                return dataSet.get(position) instanceof CourseDownloadingBean;
            }
        }
        return false;
    }

    /**
     * Collects one record per row that is at least 80% visible and not yet tagged true (or every
     * visible row when isForce is set), tags it true, and sends all records in one batched call.
     * Rows that are laid out but not visible enough are tagged false, so they report again when
     * they come back.
     */
    private void handleChildViewVisibility(boolean isForce) {
        if (viewBinding.recyclerView.getLayoutManager() == null) {
            return;
        }
        // The cast assumes the layout manager set in the layout is a GridLayoutManager.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) viewBinding.recyclerView.getLayoutManager();
        if (dataSet == null || gridLayoutManager == null) {
            return;
        }
        List<List<Object>> itemInfoList = new ArrayList<>();
        View view;
        CourseDownloadBean courseDownloadBean;
        for (int i = 0; i < dataSet.size(); i++) {
            view = gridLayoutManager.findViewByPosition(i);
            courseDownloadBean = dataSet.get(i);
            if (CommonUtil.isItemViewVisible(view, 0.8f)) {
                if (isForce || view.getTag() == null || !(boolean) view.getTag()) {
                    // The six fields follow the same order as the arguments to
                    // homeModuleContentClick in the adapter, so exposure and click records line
                    // up.
                    List<Object> itemInfo = new ArrayList<>();
                    itemInfo.add("1");
                    itemInfo.add(courseDownloadBean.courseId);
                    itemInfo.add(courseDownloadBean.courseName);
                    itemInfo.add("书包-下载");
                    itemInfo.add("1001");
                    itemInfo.add("书包页");
                    itemInfoList.add(itemInfo);
                    view.setTag(true);
                }
            } else if (view != null) {
                view.setTag(false);
            }
        }
        if (!itemInfoList.isEmpty()) {
            TaEventUtil.homeModuleContentShowAsList(itemInfoList);
        }
    }

    //下载课程列表适配器
    private class RecyclerAdapter extends SimpleRecyclerViewAdapter<ViewBinding> {
        /**
         * getItemViewType and onBindViewHolder both use these two constants to choose the binding
         * type and the cast.
         */
        private final int LIST_TYPE_DOWNLOADING = 1;//正在下载
        private final int LIST_TYPE_DOWNLOADED = 2;//已下载

        @Override
        public int getItemViewType(int position) {
            // A null entry also gets the downloaded layout, so only a real CourseDownloadingBean
            // gets the downloading layout.
            return dataSet.get(position) == null || !(dataSet.get(position) instanceof CourseDownloadingBean) ? LIST_TYPE_DOWNLOADED : LIST_TYPE_DOWNLOADING;
        }

        @Override
        public int getItemCount() {
            // Returns 0 before initView has created dataSet.
            return dataSet != null ? dataSet.size() : 0;
        }

        //创建列表元素布局
        @Override
        public ViewBinding createItemViewBinding(ViewGroup parent, int viewType) {
            // Any type other than downloaded is inflated as the downloading row.
            if (viewType == LIST_TYPE_DOWNLOADED) {
                return RecyclerItemSchoolbagDownloadedCourseBinding.inflate(getLayoutInflater(), parent, false);
            }
            return RecyclerItemSchoolbagDownloadingBinding.inflate(getLayoutInflater(), parent, false);
        }

        //设置显示视图
        @Override
        public void onBindViewHolder(SimpleViewHolder<ViewBinding> holder, int position) {
            CourseDownloadBean courseDownloadBean = dataSet.get(position);
            if (getItemViewType(position) == LIST_TYPE_DOWNLOADING) {
                CourseDownloadingBean downloadingBean = (CourseDownloadingBean) courseDownloadBean;
                RecyclerItemSchoolbagDownloadingBinding viewBinding = (RecyclerItemSchoolbagDownloadingBinding) holder.viewBinding;
                viewBinding.tvSchoolbagDownloadingQuantity.setText(downloadingBean.downloadingNum + "个视频下载中...");
                PictureLoadManager.loadPictureInList(downloadingBean.lessonBean.courseImageUrl, "2", viewBinding.ivCourseListPic);
                // The speed title is only shown for status "4"; the text below it comes from the
                // bean for every status.
                if (TextUtils.equals(downloadingBean.lessonBean.downloadStatus, "4")) {
                    viewBinding.tvSchoolbagDownloadingSpeedTitle.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.tvSchoolbagDownloadingSpeedTitle.setVisibility(View.GONE);
                }
                viewBinding.tvSchoolbagDownloadingSpeed.setText(downloadingBean.lessonBean.getDownloadStatusText());
                // Tapping the summary row opens the list of lessons still downloading; the two
                // track calls record the click with each analytics SDK.
                viewBinding.getRoot().setOnClickListener(v -> {
                    CommonPageExchange.goDownloadingLessonListPage(new AhaschoolHost(SchoolbagDownloadFragment.this));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                RecyclerItemSchoolbagDownloadedCourseBinding viewBinding = (RecyclerItemSchoolbagDownloadedCourseBinding) holder.viewBinding;
                PictureLoadManager.loadPictureInList(courseDownloadBean.courseImageUrl, "2", viewBinding.ivCourseListPic);
                viewBinding.tvCourseListName.setText(courseDownloadBean.courseName);
                // Joining with "" makes a String, so the CharSequence overload of setText is
                // called and not the int resource-id overload.
                viewBinding.tvSchoolbagDownloadedCourseQuantity.setText("" + courseDownloadBean.completedLessonCounts);
                //设置点击监听
                viewBinding.getRoot().setOnClickListener(v -> {
                    CommonPageExchange.goSchoolbagDownloadedLessonActivity(new AhaschoolHost(SchoolbagDownloadFragment.this), courseDownloadBean.courseId, courseDownloadBean.courseName);
                    TaEventUtil.homeModuleContentClick("1", courseDownloadBean.courseId, courseDownloadBean.courseName, "书包-下载", "1001", "书包页");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }
}
