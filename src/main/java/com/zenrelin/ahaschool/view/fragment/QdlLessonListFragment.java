/*
 * Shows the lesson list next to a playing video and marks the current lesson through the adapter.
 * Lessons are loaded by the presenter for the current course, task and lesson ids. Tapping a
 * different lesson only notifies OnActionListener; the host then calls onSelectedNewLesson, which
 * moves the mark, switches the ids and reloads. When scrolling stops, every fully visible item not
 * yet reported sends an exposure event. A view tag records this per item and is reset when the
 * item leaves the screen, so an item coming back into view is reported again.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpFragment;
import com.zenrelin.ahaschool.basic.business.course.bean.QdlLessonBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.QdlLessonListPresenter;
import com.zenrelin.ahaschool.presenter.contract.QdlLessonListContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.QdlVideoPlayListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class QdlLessonListFragment extends BaseMvpFragment<QdlLessonListPresenter> implements QdlLessonListContract.View {

    public static final String ARG_COURSE_ID = "argCourseId";
    public static final String ARG_TASK_ID = "argTaskId";
    public static final String ARG_LESSON_ID = "argLessonId";
    public static final String ARG_SOURCE_ID = "argSourceId";

    private String courseId;
    private String taskId;
    private String lessonId;
    /**
     * Only used as context in analytics events; set by the host or from the newly selected lesson.
     */
    private String lessonTitle;
    private String sourceId;
    private List<QdlLessonBean> dataSet;
    private RecyclerView recyclerView;
    private QdlVideoPlayListAdapter recyclerAdapter;
    /**
     * May be null; every call site checks it first.
     */
    public OnActionListener onActionListener;

    public static QdlLessonListFragment getInstance(String courseId, String taskId, String lessonId, String sourceId) {
        QdlLessonListFragment fragment = new QdlLessonListFragment();
        final Bundle arguments = new Bundle();
        arguments.putString(ARG_COURSE_ID, courseId);
        arguments.putString(ARG_TASK_ID, taskId);
        arguments.putString(ARG_LESSON_ID, lessonId);
        arguments.putString(ARG_SOURCE_ID, sourceId);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_qdl_lesson_list;
    }

    @Override
    protected void initPageArguments(Bundle arguments, final Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            courseId = arguments.getString(ARG_COURSE_ID);
            taskId = arguments.getString(ARG_TASK_ID);
            lessonId = arguments.getString(ARG_LESSON_ID);
            sourceId = arguments.getString(ARG_SOURCE_ID);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void initView(View view) {
        initRecyclerView(view);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view is shown only when the list is empty, so a reload after changing
        // lessons keeps the current list on screen. The null check covers a call before initView
        // has created dataSet.
        if (dataSet == null || dataSet.isEmpty()) {
            showLoadingView(null);
        }
        presenter.getLessonList(courseId, taskId, lessonId);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void getLessonListSuccessful(List<QdlLessonBean> data) {
        hideLoadingView();
        dataSet.clear();
        // A null response is treated like an empty one and leads to the empty-data view.
        if(data != null){
            dataSet.addAll(data);
        }
        if (dataSet.isEmpty()) {
            showEmptyDataView(null, getString(R.string.common_empty_data_tips), null);
        } else {
            hideEmptyDataView();
            // Passing lessonId lets the adapter mark the current lesson while it refreshes.
            recyclerAdapter.notifyDataSetChanged(lessonId);
        }
    }

    @Override
    public void getLessonListFail(String message) {
        hideLoadingView();
        // The error text replaces the page only when there is nothing to show; otherwise the list
        // stays and the message is shown as a toast.
        if (dataSet.isEmpty()) {
            showEmptyDataView(null, message, null);
        } else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), message);
        }
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    private void onNewLessonSelected(int position, QdlLessonBean lessonBean) {
        // Tapping the lesson that is already current does nothing. No fragment state changes here
        // either, because the switch itself happens in onSelectedNewLesson.
        if (lessonBean == null || TextUtils.equals(lessonId, lessonBean.id)) {
            return;
        }
        if (onActionListener != null) {
            onActionListener.onNewLessonSelected(lessonBean, position);
        }
    }

    public void onSelectedNewLesson(QdlLessonBean lessonBean) {
        if (lessonBean != null) {
            // The mark moves before the ids change and the list reloads, so the new lesson is
            // highlighted at once.
            recyclerAdapter.notifyDataSetChanged(lessonBean.id);
            courseId = lessonBean.course_id;
            taskId = lessonBean.task_id;
            lessonId = lessonBean.id;
            lessonTitle = lessonBean.title;
            initData();
        }
    }

    public void setOnActionListener(OnActionListener onActionListener) {
        this.onActionListener = onActionListener;
    }

    private void initRecyclerView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setItemAnimator(null);
        dataSet = new ArrayList<>();
        // On a tap the list scrolls to the item and logs the click, then goes through selection.
        // The unlocked flag in the event is true only when the lesson is neither locked nor a
        // trial lesson.
        recyclerAdapter = new QdlVideoPlayListAdapter(dataSet, (data, position) -> {
            recyclerView.smoothScrollToPosition(position);
            if(data != null){
                EventAnalyticsUtil.qdlLessonClick(data.course_id, data.course_title, !data.lock_status && !data.try_lesson, data.id, data.title, data.lock_status, data.like_status, data.complete, "中屏播放页", lessonId, lessonTitle, sourceId, null);
            }
            onNewLessonSelected(position, data);
        });

        // The view tag records whether the item's exposure has already been reported
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // Clearing the tag lets handleExposureEvent report the item again once it scrolls
                // back into full view.
                view.setTag(false);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(onActionListener != null){
                    // Every scroll state change is passed to the host, not just the idle state.
                    onActionListener.onScrolledChange(newState);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Exposure is checked only once scrolling has stopped, not during motion.
                    handleExposureEvent();
                }
            }
        });
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space), true));
        recyclerView.setAdapter(recyclerAdapter);
    }

    public void handleExposureEvent() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) {
            return;
        }
        if (dataSet == null || dataSet.isEmpty()) {
            return;
        }
        // The layout manager must be a LinearLayoutManager or one of its subclasses, or this cast
        // fails.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
        // Both positions are -1 when no item is fully visible, and the first check stops that
        // case. The size checks skip ranges that do not match the current data.
        if (firstVisibleItem < 0 || firstVisibleItem >= dataSet.size() || lastVisibleItem >= dataSet.size()) {
            return;
        }
        for (int i = firstVisibleItem; i <= lastVisibleItem; i++) {
            View view = layoutManager.findViewByPosition(i);
            QdlLessonBean lessonBean = dataSet.get(i);
            // Only views whose tag is missing or false are reported. For example, with items 2 to
            // 5 fully visible and item 3 already tagged true, events go out for 2, 4 and 5.
            if (view != null && (view.getTag() == null || (!(boolean) view.getTag()))) {
                EventAnalyticsUtil.qdlLessonShow(lessonBean.course_id, lessonBean.course_title, !lessonBean.lock_status && !lessonBean.try_lesson, lessonBean.id, lessonBean.title, lessonBean.lock_status, lessonBean.like_status, lessonBean.complete, "中屏播放页",lessonId,lessonTitle,null,sourceId);
                view.setTag(true);
            }
        }
    }

    public void unlockAllLesson() {
        // The adapter exists only after initView, so a call before that is ignored.
        if (recyclerAdapter != null) {
            recyclerAdapter.unlockAllLesson();
        }
    }

    public interface OnActionListener {

        void onNewLessonSelected(final QdlLessonBean lessonBean, final int position);

        void onScrolledChange(int newState);
    }
}
