/*
 * Shows the chapters and lessons of one course so the user can pick lessons to download, choose a
 * clarity and start the downloads. initView wires the views and registers for event-bus events,
 * and initData asks the presenter for the course detail. The successful callback refills the
 * chapter list that the adapter displays and stores how many lessons may still be selected. The
 * download button checks permissions and asks the presenter for the lesson list, whose success
 * callback starts the downloads at the chosen clarity. The @Subscribe handlers keep the list, the
 * counts and the storage text in step with downloads and deletions made elsewhere.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseChapterVideoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.SdcardManager;
import com.zenrelin.ahaschool.eventbus.download.CourseDeleteEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonDeleteEvent;
import com.zenrelin.ahaschool.eventbus.download.LessonPendingEvent;
import com.zenrelin.ahaschool.eventbus.download.UpdateStorageSizeEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.CourseDownloadPresenter;
import com.zenrelin.ahaschool.presenter.contract.CourseDownloadContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.NotificationOnOffUtil;
import com.zenrelin.ahaschool.view.adapter.CourseDownloadExpandableListViewAdapter;
import com.zenrelin.ahaschool.view.fragment.DialogDownloadMembershipFragment;
import com.zenrelin.ahaschool.view.fragment.DialogOpenSystemNotificationFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseDownloadActivity extends BaseMvpActivity<CourseDownloadPresenter> implements CourseDownloadContract.View {

    /**
     * Intent extra key under which callers pass the course id; initPageArguments reads it.
     */
    public static final String ARG_COURSE_ID = "argCourseId";
    /**
     * Stays null when the intent is null or lacks the extra, and is then passed as is to the
     * presenter and used to filter events.
     */
    private String courseId;
    private CourseDownloadExpandableListViewAdapter adapter;
    /**
     * The same instance is given to the adapter and to presenter lookups, so it is refilled in
     * place with clear and addAll rather than reassigned.
     */
    private List<CourseChapterBean> expandableListViewDataSet;
    private TextView tvSelectButton,tvDownloadButton,tvTitle,tvClarity,tvStorageSize;
    // 1-based position in R.array.dialog_clarity_items
    private int clarityId = 2;
    /**
     * Null until the first successful load; getCourseDetailFail uses that to choose between a
     * full-page empty view and a toast.
     */
    private CourseDetailBean courseDetailBean;
    /**
     * Number of lessons still selectable for download, from presenter.formatChapters; null until
     * the detail loads. The pending-event handler lowers it, the delete handlers recompute it, and
     * setBottomButtonView compares it with the selection size.
     */
    private Integer hasDownloadPermissionSize;

    @Override
    protected void initInject() {
        // Sets the presenter that initView and initData call, so it must run before them.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Intent intent,Bundle savedInstanceState){
        super.initPageArguments(intent,savedInstanceState);
        if (intent!=null){
            courseId = intent.getStringExtra(ARG_COURSE_ID);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_course_download;
    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with unregister in onDestroy so the handlers below receive events only while the
        // activity exists.
        EventBusUtil.register(this);
        tvTitle = findViewById(R.id.tv_course_download_title);
        findViewById(R.id.iv_course_download_close).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // initButtonView and initStorageView already query the presenter. The listeners that use
        // the adapter run only on later clicks, so creating it last in initExpandableList is
        // enough.
        initButtonView();
        initStorageView();
        initExpandableList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Hidden again by whichever detail callback arrives.
        showLoadingView();
        presenter.getCourseDetail(courseId);
    }

    @Override
    public void getCourseDetailSuccessful(CourseDetailBean courseDetailBean) {
        this.courseDetailBean = courseDetailBean;
        hideLoadingView();
        if (courseDetailBean != null){
            // The count is computed before the list is refilled, and from the freshly loaded
            // chapters.
            hasDownloadPermissionSize = presenter.formatChapters(courseId,courseDetailBean.chapters);
            if (courseDetailBean.chapters!=null){
                expandableListViewDataSet.clear();
                expandableListViewDataSet.addAll(courseDetailBean.chapters);
                adapter.notifyDataSetChanged();
            }
            tvTitle.setText(courseDetailBean.group_title);
        }
    }

    @Override
    public void getCourseDetailFail(String msg) {
        hideLoadingView();
        // With nothing loaded yet, the whole page becomes an empty state with a no-network icon.
        // If data is already shown, it stays and only a toast appears.
        if (courseDetailBean == null){
            showEmptyDataView(R.drawable.common_no_net_icon,msg);
        }else {
            CommonUtil.showToast(App.getInstance().getApplicationContext(),msg);
        }
    }

    @Override
    public void getLessonListSuccessful(List<CourseRoomBean> lessonList) {
        hideProgressDialog();
        // Downloads start only once the lesson list for the selection comes back. The selection is
        // then cleared and the bottom bar is recomputed from it.
        presenter.downloadLessons(lessonList,clarityId);
        adapter.clearSelectItems();
        setBottomButtonView();
    }

    @Override
    public void getLessonListFail(String msg) {
        hideProgressDialog();
        // An empty message shows no toast.
        if (!TextUtils.isEmpty(msg)){
            CommonUtil.showToast(App.getInstance().getApplicationContext(),msg);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStorageSizeChange(final UpdateStorageSizeEvent updateStorageSizeEvent){
        // Re-reads free space from the presenter and recolours the text.
        initStorageSize();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonPendingEvent(final LessonPendingEvent lessonPendingEvent){
        // Events for other courses are ignored.
        if (lessonPendingEvent != null && lessonPendingEvent.lessonDownloadBean != null && TextUtils.equals(lessonPendingEvent.lessonDownloadBean.courseId,courseId)){
            CourseChapterVideoBean itemBean = presenter.getChapterVideoBeanById(expandableListViewDataSet,lessonPendingEvent.lessonId);
            // The isDownloaded check stops a repeat event from counting twice. With a count of 3,
            // the first event for a lesson sets it to 2 and marks the lesson; a second event for
            // that lesson finds it marked and leaves 2.
            if (itemBean!=null&&!itemBean.isDownloaded){
                // The count never drops below zero, and null stays null.
                if (hasDownloadPermissionSize != null && hasDownloadPermissionSize > 0){
                    hasDownloadPermissionSize--;
                }
                itemBean.isDownloaded = true;
                notifyChaptersData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLessonDeleteEvent(final LessonDeleteEvent lessonDeleteEvent){
        if (lessonDeleteEvent != null && lessonDeleteEvent.lessonDownloadBean != null && TextUtils.equals(courseId,lessonDeleteEvent.lessonDownloadBean.courseId)){
            // A deletion can make lessons selectable again, so the count is recomputed from the
            // whole list rather than adjusted by one.
            hasDownloadPermissionSize = presenter.formatChapters(courseId,expandableListViewDataSet);
            setBottomButtonView();
            notifyChaptersData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseDeleteEvent(final CourseDeleteEvent courseDeleteEvent){
        if (courseDeleteEvent != null && courseDeleteEvent.courseDownloadBean != null && TextUtils.equals(courseId,courseDeleteEvent.courseDownloadBean.courseId)){
            hasDownloadPermissionSize = presenter.formatChapters(courseId,expandableListViewDataSet);
            notifyChaptersData();
        }
    }


    private void initExpandableList(){
        // Creates the list only if it does not exist yet, so a list filled earlier is kept.
        if (expandableListViewDataSet==null){
            expandableListViewDataSet = new ArrayList<>();
        }
        adapter = new CourseDownloadExpandableListViewAdapter(this,expandableListViewDataSet);
        ExpandableListView listView = findViewById(R.id.expandable_list_view);
        listView.setAdapter(adapter);
        listView.setOnChildClickListener((parent, v, groupPosition, childPosition, id) -> {
            // The checks run in order: already downloaded, then wrong type, then toggle. Each
            // branch returns true so the list treats the click as handled.
            if (adapter.isDownloaded(groupPosition,childPosition)){
                CommonUtil.showToast(App.getInstance().getApplicationContext(),R.string.course_download_has_been_downloaded);
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                ThinkingDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                return true;
            }
            // only videos of type "2" can be downloaded
            if (expandableListViewDataSet != null && expandableListViewDataSet.get(groupPosition) != null && expandableListViewDataSet.get(groupPosition).videos != null && expandableListViewDataSet.get(groupPosition).videos.get(childPosition) != null && !TextUtils.equals(expandableListViewDataSet.get(groupPosition).videos.get(childPosition).type,"2") ){
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.course_download_not_downloadable);
                SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                ThinkingDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
                return true;
            }
            // Toggles the child's selection, then updates the bottom bar to the new selection
            // count.
            adapter.updateItemSelectedStatus(groupPosition,childPosition);
            setBottomButtonView();
            SensorsDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
            ThinkingDataAutoTrackHelper.trackExpandableListViewOnChildClick(parent, v, groupPosition, childPosition);
            return true;
        });
        // The list is still empty here, since the data has not loaded yet; the first group shows
        // expanded once it is filled.
        listView.expandGroup(0);
    }

    private void initButtonView(){
        findViewById(R.id.cl_course_download_download_course).setOnClickListener(v -> {
            CommonPageExchange.goDownloadCourseListPage(new AhaschoolHost(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        ((TextView) findViewById(R.id.tv_course_download_download_course)).setText(getString(R.string.course_download_look_finish_num,presenter.getDownloadLessonSize(courseId)));
        tvClarity = findViewById(R.id.tv_course_download_clarity);
        tvClarity.setOnClickListener(v -> {
            showClaritySelectDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvSelectButton = findViewById(R.id.tv_course_download_all_select);
        tvSelectButton.setOnClickListener(v -> {
            // Passes the current selectable count to the adapter, then updates the labels from the
            // resulting selection.
            adapter.updateAllItemStatus(hasDownloadPermissionSize);
            setBottomButtonView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvDownloadButton = findViewById(R.id.tv_course_download_download);
        tvDownloadButton.setOnClickListener(v -> {
            // There are two gates: the user's download permission, then the course's. Without the
            // first, a membership dialog opens for this course. With only the first, a toast
            // shows.
            if (UserInfoManager.getInstance().hasDownloadPermission()) {
                if (courseDetailBean != null && courseDetailBean.hasDownloadPermission()){
                    // The notification prompt appears only when system notifications are off. The
                    // progress dialog is dismissed by both lesson-list callbacks.
                    showOpenSystemNotificationDialog();
                    showProgressDialog(R.string.course_download_progress_dialog_des);
                    presenter.getLessonListData(courseId,adapter.getSelectItems());
                }else {
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.course_download_not_downloadable);
                }
            } else {
                FragmentController.showDialogFragment(getSupportFragmentManager(), DialogDownloadMembershipFragment.getInstance(courseId));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initStorageView() {
        tvStorageSize = findViewById(R.id.tv_download_storage_size);
        initStorageSize();
        TextView tvStorageSelect = findViewById(R.id.tv_download_storage_select);
        tvStorageSelect.setVisibility(View.VISIBLE);
        tvStorageSelect.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvStorageSelect.getPaint().setAntiAlias(true);
        tvStorageSelect.setOnClickListener(v -> {
            CommonPageExchange.goDownloadSelectPathPage(new AhaschoolHost(this));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Does nothing before initStorageView has found the text view.
     */
    private void initStorageSize(){
        if (tvStorageSize != null){
            float storageSize= presenter.getStorageSize();
            // Low free space turns the text red; otherwise it uses the normal translucent black.
            if (SdcardManager.isLowStorageSize(storageSize)){
                tvStorageSize.setTextColor(ContextCompat.getColor(this,R.color.text_red));
            }else {
                tvStorageSize.setTextColor(ContextCompat.getColor(this,R.color.black_transparent_70));
            }
            tvStorageSize.setText(getString(R.string.download_storage_size, SdcardManager.getUnit(storageSize)));
        }
    }

    private void notifyChaptersData(){
        ((TextView) findViewById(R.id.tv_course_download_download_course)).setText(getString(R.string.course_download_look_finish_num,presenter.getDownloadLessonSize(courseId)));
        adapter.notifyDataSetChanged();
    }

    private void setBottomButtonView(){
        if(adapter == null){
            return;
        }
        // Example with a selectable count of 4: selecting 4 shows the cancel label and an enabled
        // "download 4"; selecting 2 shows the select label and an enabled "download 2"; selecting
        // 0 shows a plain, disabled download button.
        if (adapter.getSelectedSize() > 0 && ObjectUtil.equals(hasDownloadPermissionSize,adapter.getSelectedSize())){
            tvSelectButton.setText(getString(R.string.download_list_bottom_cancel_select_btn));
            tvDownloadButton.setEnabled(true);
            tvDownloadButton.setText(getString(R.string.course_download_num,adapter.getSelectedSize()));
        }else {
            tvSelectButton.setText(getString(R.string.download_list_bottom_select_btn));
            if (adapter.getSelectedSize() == 0){
                tvDownloadButton.setText(getString(R.string.download));
                tvDownloadButton.setEnabled(false);
            }else {
                tvDownloadButton.setText(getString(R.string.course_download_num,adapter.getSelectedSize()));
                tvDownloadButton.setEnabled(true);
            }
        }
    }

    private void showClaritySelectDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String[] items = getResources().getStringArray(R.array.dialog_clarity_items);
        // The dialog index is 0-based and clarityId is 1-based. The default of 2 preselects index
        // 1, and picking index 0 stores 1 for later downloadLessons calls.
        builder.setSingleChoiceItems(items, clarityId - 1, (dialog, which) -> {
            tvClarity.setText(items[which]);
            clarityId = which + 1;
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }

    private void showOpenSystemNotificationDialog(){
        // Prompts only when the app's notifications are disabled, passing the title and subtitle
        // resources to the dialog.
        if (!NotificationOnOffUtil.areNotificationsEnabled(getApplicationContext())){
            FragmentController.showDialogFragment(getSupportFragmentManager(),
                    DialogOpenSystemNotificationFragment.getInstance(R.string.attend_class_course_download_notification_title,
                            R.string.attend_class_course_download_notification_subtitle,true));
        }
    }
}
