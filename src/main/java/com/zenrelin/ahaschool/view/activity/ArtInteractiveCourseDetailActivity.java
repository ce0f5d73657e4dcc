/*
 * Displays one art interactive course as a vertical list of week packages, with a horizontal week
 * tab strip and two category tabs kept in step with it. initView wires both adapters to the view
 * model's shared data set, and initData requests the course detail. The success callback refreshes
 * the adapters, applies the permission state, scrolls to the current study week, rebuilds the
 * footer and loads the schoolbag state. Lesson taps pass through onLessonItemClick, which may open
 * a purchase dialog, a web page, a resource update dialog or the lesson detail page, whose result
 * updates progress on currentLessonBean. currentSelectedCategory is shared by the scroll listener,
 * the tab taps and handleCategoryTheme, which switches the theme when the position crosses index
 * 13.
 */
package com.zenrelin.ahaschool.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseLessonBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseLessonDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseTaskBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseTaskPackageBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.databinding.ActivityArtInteractiveCourseDetailBinding;
import com.zenrelin.ahaschool.databinding.IncludeInteractiveCourseCopyrightFooterBinding;
import com.zenrelin.ahaschool.db.ArtInteractiveCourseDownloadDataManager;
import com.zenrelin.ahaschool.eventbus.updateMaterialBagStatusEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.ArtInteractiveCourseTaskPackageAdapter;
import com.zenrelin.ahaschool.view.adapter.InteractiveCourseTabAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearHeadTailSpaceItemDecoration;
import com.zenrelin.ahaschool.view.adapter.component.LinearLastItemSpaceItemDecoration;
import com.zenrelin.ahaschool.view.fragment.DialogArtInteractiveCourseResourceUpdateFragment;
import com.zenrelin.ahaschool.view.fragment.DialogInteractiveCourseCopyrightFragment;
import com.zenrelin.ahaschool.view.fragment.DialogInteractiveCoursePurchaseHintFragment;
import com.zenrelin.ahaschool.view.fragment.DialogMaterialBagBuyAgainFragment;
import com.zenrelin.ahaschool.view.fragment.DialogMaterialBagGuideFragment;
import com.zenrelin.ahaschool.view.viewmodel.ArtInteractiveCourseViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ArtInteractiveCourseDetailActivity extends NewBaseAppActivity<ActivityArtInteractiveCourseDetailBinding> {

    /**
     * Request code used when opening a lesson detail page in onLessonItemClick. onActivityResult
     * only reads the returned progress when this code comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE_LESSON_DETAIL = 2452;

    /**
     * Intent extra key for the course id. initPageArguments reads it, and courseId then drives the
     * detail request, the analytics events and the local resource version lookup.
     */
    public static final String ARG_COURSE_ID = "argCourseId";

    private View footerView;
    private String courseId;
    /**
     * Lesson whose detail page was most recently opened. onActivityResult writes the returned step
     * counts and completion flag into this same object, which belongs to the adapter's data, so a
     * refresh shows the new progress without reloading.
     */
    private ArtInteractiveCourseLessonBean currentLessonBean;
    private ArtInteractiveCourseTaskPackageAdapter adapter;

    private ArtInteractiveCourseViewModel viewModel;

    /**
     * Category ids for the two top tabs. Items at index 0 to 12 of the data set belong to
     * CATEGORY_APPEARANCE and index 13 onward to CATEGORY_COLOR. The same split picks the value
     * passed to the lesson detail page.
     */
    private static final int CATEGORY_APPEARANCE = 1;
    private static final int CATEGORY_COLOR = 2;
    /**
     * Starts as the first category, so the first handleCategoryTheme call with a position below 13
     * changes no theme views; only a move to index 13 or later triggers the color animation.
     */
    private int currentSelectedCategory = CATEGORY_APPEARANCE;
    private InteractiveCourseTabAdapter tabAdapter;

    @Override
    protected ActivityArtInteractiveCourseDetailBinding createViewBinding() {
        return ActivityArtInteractiveCourseDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_art_ai);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_art_interactive_course_detail);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if(null != intent){
            courseId = intent.getStringExtra(ARG_COURSE_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration for the material bag status event, paired with the unregister call in
        // onDestroy.
        EventBusUtil.register(this);

        viewModel = viewModelProcessor.getViewModel(ArtInteractiveCourseViewModel.class);
        viewBinding.ivTitleBarBack.setOnClickListener(view -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.llAiCourseDetailMaterialBagBtn.setOnClickListener(view -> {
            showMaterialBagDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.tvAiCourseDetailMaterialBagBuyAgain.setOnClickListener(view -> {
            showBuyMaterialBagDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.tvFeaturedProductWall.setOnClickListener(view -> {
            enterFeaturedProductWall();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

        // This adapter and the week tab adapter are both built on the same list from
        // viewModel.getDataSet(), so one index means the same week package in both lists. The load
        // callback therefore only needs notifyDataSetChanged on each.
        adapter = new ArtInteractiveCourseTaskPackageAdapter(viewModel.getDataSet(), (
                (data, itemData, position) -> onLessonItemClick(data, itemData, position)
        ));
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.recyclerView.addItemDecoration(new LinearHeadTailSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space)));
        // When the lesson list stops scrolling, picks the week item that best fills the screen and
        // syncs the tab strip and theme to it. It only runs when the course detail is loaded and
        // permission is true, since the tab strip is hidden otherwise.
        viewBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(RecyclerView.SCROLL_STATE_IDLE == newState && null != viewModel.getCourseDetailBean() && viewModel.getCourseDetailBean().permission){
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if(null != linearLayoutManager){
                        int firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                        int lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                        int firstCompleteVisiblePosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                        int lastCompleteVisiblePosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        // Chooses the index: the first visible item if it is fully shown; else the
                        // last visible item if it is fully shown; else, with three or more items
                        // partly in view, the one after the first. Example: items 3 to 5 visible
                        // and only 4 fully shown gives 5 - 3 = 2 > 1, so index 4.
                        if(firstCompleteVisiblePosition == firstVisiblePosition){
                            firstVisiblePosition = firstCompleteVisiblePosition;
                        } else if(lastCompleteVisiblePosition == lastVisiblePosition){
                            firstVisiblePosition = lastCompleteVisiblePosition;
                        } else {
                            if((lastVisiblePosition - firstVisiblePosition) > 1){
                                firstVisiblePosition = firstVisiblePosition + 1;
                            }
                        }
                        // Clamps the result into the data set. NO_POSITION (-1) from the layout
                        // manager becomes 0, and any index at or past the size, e.g. 20 with 18
                        // packages, becomes 17.
                        firstVisiblePosition = firstVisiblePosition < 0 ? 0 : firstVisiblePosition >= viewModel.getDataSet().size() ? viewModel.getDataSet().size() - 1 : firstVisiblePosition;
                        tabAdapter.setSelected(firstVisiblePosition);
                        viewBinding.recyclerViewWeekTab.smoothScrollToPosition(firstVisiblePosition);
                        handleCategoryTheme(firstVisiblePosition);
                    }
                }
            }
        });

        //初始化周标签recyclerView
        viewBinding.recyclerViewWeekTab.addItemDecoration(new LinearLastItemSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space_largest)));
        // Tapping a week tab scrolls the tab strip, aligns the matching package at the top of the
        // lesson list and updates the category theme for that index.
        tabAdapter = new InteractiveCourseTabAdapter(viewModel.getDataSet(), ((data, position) -> {
            viewBinding.recyclerViewWeekTab.smoothScrollToPosition(position);
            smoothMoveToPosition(position);
            handleCategoryTheme(position);
        }), R.drawable.interactive_course_tab_selector1);
        viewBinding.recyclerViewWeekTab.setAdapter(tabAdapter);

        // The first category tab jumps to index 0 only when the other category is active. Repeated
        // taps on the current tab just report the click.
        viewBinding.tvArtInteractiveCourseDetailTab1.setOnClickListener(view -> {
            if(currentSelectedCategory != CATEGORY_APPEARANCE){
                tabAdapter.setSelected(0);
                viewBinding.recyclerViewWeekTab.smoothScrollToPosition(0);
                smoothMoveToPosition(0);
                handleCategoryTheme(0);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.tvArtInteractiveCourseDetailTab2.setOnClickListener(view -> {
            if(currentSelectedCategory != CATEGORY_COLOR){
                // Index 13 is the first package of the second category, so the jump needs at least
                // 14 packages. With fewer, the tap only reports the click, and the tab container
                // is hidden after load anyway.
                if(viewModel.getDataSet().size() >= 14){
                    tabAdapter.setSelected(13);
                    viewBinding.recyclerViewWeekTab.smoothScrollToPosition(13);
                    smoothMoveToPosition(13);
                    handleCategoryTheme(13);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });

    }

    @Override
    protected void initData() {
        // The loading view stays until the observer gets a non-null response. onReloadData reruns
        // this whole sequence.
        loadingViewProcessor.showLoadingView();
        getArtInteractiveCourseDetail(courseId);
    }

    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The exposure event is sent on each resume, including the return from a lesson page. It
        // is skipped when no course id came with the intent.
        if(!TextUtils.isEmpty(courseId)){
            EventAnalyticsUtil.onEventArtInteractiveLessonListExposure(courseId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    /**
     * Delivered on the main thread because it changes view visibility. It swaps the material bag
     * entry for the buy-again button, the same layout as the no-material-package state in
     * handlePermissionStatusView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateMaterialBagStatusEvent(updateMaterialBagStatusEvent activityEvent) {
        viewBinding.llAiCourseDetailMaterialBagBtn.setVisibility(View.GONE);
        viewBinding.tvAiCourseDetailMaterialBagBuyAgain.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code, RESULT_OK and a non-null intent are all required. The lesson detail
        // page returns its latest progress under the extra "resultDataLessonDetail".
        if(REQUEST_CODE_LESSON_DETAIL == requestCode && Activity.RESULT_OK == resultCode && null != data){
            ArtInteractiveCourseLessonDetailBean resultLessonDetailBean = (ArtInteractiveCourseLessonDetailBean) data.getSerializableExtra("resultDataLessonDetail");
            // Without currentLessonBean, e.g. when no lesson has been opened since the activity
            // was created, there is no row to update, so the result is dropped.
            if(null != currentLessonBean && null != resultLessonDetailBean && null != adapter){
                currentLessonBean.complete_step_num = resultLessonDetailBean.complete_step_num;
                currentLessonBean.total_step_num = resultLessonDetailBean.total_step_num;
                currentLessonBean.complete = resultLessonDetailBean.complete;
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void getArtInteractiveCourseDetail(String courseId){
        // A null emission is ignored and leaves the loading view in place.
        viewModel.getArtInteractiveCourseDetail(courseId).observe(this, response -> {
            if(null == response){
                return;
            }
            loadingViewProcessor.hideLoadingView();
            // Order matters here. The adapters are refreshed before handlePermissionStatusView and
            // scrollToStudyWeek so the list has rows to scroll to, and the footer is rebuilt only
            // after the permission state is known.
            if(response.success()){
                viewBinding.tvTitleBarText.setText(viewModel.getCourseDetailBean().title);
                tabAdapter.notifyDataSetChanged();
                adapter.setPermissionStatus(viewModel.getCourseDetailBean().permission);
                adapter.notifyDataSetChanged();
                handlePermissionStatusView();
                scrollToStudyWeek();
                addFooterView();
                // The two category tabs only make sense when the second category starts at index
                // 13, so the container needs at least 14 packages.
                if(viewModel.getDataSet().size() >= 14){
                    viewBinding.clArtInteractiveCourseDetailTabContainer.setVisibility(View.VISIBLE);
                } else {
                    viewBinding.clArtInteractiveCourseDetailTabContainer.setVisibility(View.GONE);
                }

                handleSchoolbagState(courseId);
            } else {
                // With no data yet, the failure replaces the page with an error view from which
                // the user can reload. If earlier data is still shown, only a toast appears, so
                // the list stays usable.
                if(null == viewModel.getCourseDetailBean() || null == viewModel.getDataSet()){
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light, response.getErrorMsg());
                } else {
                    CommonUtil.showToast(App.getInstance().getApplicationContext(), response.getErrorMsg());
                }
            }
        });
    }

    /**
     * Routes a lesson tap. Both ad types return before the analytics event or the resource check.
     * For normal lessons the click is logged first. A pending resource update then takes priority:
     * the tap ends after the update dialog opens, and the user must tap again once it finishes.
     */
    private void onLessonItemClick(ArtInteractiveCourseTaskBean data, ArtInteractiveCourseLessonBean itemData, int position){
        if(null == data){
            return;
        }
        //章节类型 1广告邀请课 2广告普通
        if(1 == data.type){
            showPermissionDialog(data);
            return;
        } else if(2 == data.type) {
            CommonPageExchange.showWebView(new AhaschoolHost(this), "", data.jump_link);
            return;
        }
        onLessonItemClickEvent(itemData);
        if(handleCourseResourceUpdate(false)){
            return;
        }
        if(null == viewModel.getCourseDetailBean() || null == itemData){
            return;
        }
        // Stored before the active check, so the field can point at a locked lesson whose page
        // never opened. onActivityResult only uses it after a RESULT_OK return.
        currentLessonBean = itemData;
        if(!data.isLessonActive()){
            //章节未定时上架
            CommonUtil.showToast(getApplicationContext(), R.string.art_interactive_course_lesson_unlock_tips);
            return;
        }
        // Passes the category of the tapped package: position 12 gives CATEGORY_APPEARANCE, and 13
        // gives CATEGORY_COLOR.
        CommonPageExchange.goArtInteractiveCourseLessonDetailPage(
                new AhaschoolHost(this),
                viewModel.getCourseDetailBean().id,
                data.id,
                itemData.id,
                position < 13 ? CATEGORY_APPEARANCE : CATEGORY_COLOR,
                REQUEST_CODE_LESSON_DETAIL
        );
    }

    /**
     * Returns true only when it shows the resource update dialog, that is, when the detail carries
     * version info and the locally stored version for this course is empty or differs. isInit
     * marks calls from page setup; for those, a successful download is followed by the material
     * bag guide when the course has one.
     */
    private boolean handleCourseResourceUpdate(boolean isInit){
        if(null == viewModel.getCourseDetailBean() || null == viewModel.getCourseDetailBean().version){
            return false;
        }
        String courseCodeVersion = ArtInteractiveCourseDownloadDataManager.getCourseCodeVersionByCourseId(courseId);
        if(!TextUtils.isEmpty(courseCodeVersion) && ObjectUtil.equals(viewModel.getCourseDetailBean().version.version, courseCodeVersion)){
            //资源已下载最新，直接return
            return false;
        }
        DialogArtInteractiveCourseResourceUpdateFragment fragment = DialogArtInteractiveCourseResourceUpdateFragment.getInstance(courseId, viewModel.getCourseDetailBean().version);
        fragment.setOnResourceDownloadSuccessListener(() -> {
            //弹出资料包引导提示弹窗
            if(!fragment.isAdded()){
                return;
            }
            if(isInit && null != viewModel.getCourseDetailBean() && viewModel.getCourseDetailBean().material_package){
                showMaterialBagDialog();
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
        return true;
    }

    /**
     * Sets up the page controls from the permission flag. With permission it shows the week tabs,
     * the material bag entry and the guide dialog; without it, the buy guide container replaces
     * all of them. The remark line is handled the same way in both cases.
     */
    private void handlePermissionStatusView(){
        if(null == viewModel.getCourseDetailBean()){
            return;
        }

        if(viewModel.getCourseDetailBean().permission){
            viewBinding.recyclerViewWeekTab.setVisibility(View.VISIBLE);
            // The layout params are edited in place. The strip sits on the left when the material
            // bag button is shown and on the right when the buy-again button takes its place.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewBinding.recyclerViewWeekTab.getLayoutParams();
            if(viewModel.getCourseDetailBean().material_package){
                viewBinding.llAiCourseDetailMaterialBagBtn.setVisibility(View.VISIBLE);
                viewBinding.tvAiCourseDetailMaterialBagBuyAgain.setVisibility(View.GONE);
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
            } else {
                viewBinding.llAiCourseDetailMaterialBagBtn.setVisibility(View.GONE);
                viewBinding.tvAiCourseDetailMaterialBagBuyAgain.setVisibility(View.VISIBLE);
                layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
            }
            // The guide dialog is shown here only when no update dialog opened. Otherwise
            // handleCourseResourceUpdate shows it after the download, so the two dialogs do not
            // stack.
            if(!handleCourseResourceUpdate(true)){
                //弹出资料包引导提示弹窗
                if(viewModel.getCourseDetailBean().material_package){
                    showMaterialBagDialog();
                }
            }
            viewBinding.llCourseBuyGuideContainer.setVisibility(View.GONE);
        } else {
            // The resource check still runs without permission, so the update dialog can open even
            // though the lessons are locked. Its return value is not needed here.
            handleCourseResourceUpdate(true);
            viewBinding.recyclerViewWeekTab.setVisibility(View.GONE);
            viewBinding.llAiCourseDetailMaterialBagBtn.setVisibility(View.GONE);
            viewBinding.tvAiCourseDetailMaterialBagBuyAgain.setVisibility(View.GONE);
            viewBinding.llCourseBuyGuideContainer.setVisibility(View.VISIBLE);
            viewBinding.tvFeaturedProductWall.setText(R.string.art_interactive_course_product_wall);
        }

        if(TextUtils.isEmpty(viewModel.getCourseDetailBean().remark)){
            viewBinding.tvInteractiveCourseDetailTime.setVisibility(View.GONE);
        } else {
            viewBinding.tvInteractiveCourseDetailTime.setVisibility(View.VISIBLE);
            viewBinding.tvInteractiveCourseDetailTime.setText(viewModel.getCourseDetailBean().remark);
        }
    }

    private void addFooterView(){
        if(viewBinding.recyclerView.getFooterCount() > 0 && null != footerView){
            viewBinding.recyclerView.removeFooterView(footerView);
        }
        // Without permission no footer is added. Together with the removal above, this also drops
        // a footer left from an earlier load.
        if(null == viewModel.getCourseDetailBean() || !viewModel.getCourseDetailBean().permission){
            return;
        }
        footerView = IncludeInteractiveCourseCopyrightFooterBinding.inflate(LayoutInflater.from(this)
                , viewBinding.recyclerView, false).getRoot();
        footerView.setOnClickListener(view -> {
            showCopyrightDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.recyclerView.addFooterView(footerView);
    }

    /**
     * Purchase hint for ad-type 1 lessons. It passes the lesson's audio and video group to the
     * dialog and logs a purchase click for this course and lesson.
     */
    private void showPermissionDialog(ArtInteractiveCourseTaskBean data){
        if(null != data){
            DialogInteractiveCoursePurchaseHintFragment fragment = DialogInteractiveCoursePurchaseHintFragment.getInstance(data.audio_url, data.video_group_id);
            FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);

            EventAnalyticsUtil.onEventArtInteractiveCoursePurchaseClick(courseId, data.id);
        }
    }

    private void showCopyrightDialog(){
        DialogInteractiveCourseCopyrightFragment fragment = DialogInteractiveCourseCopyrightFragment.getInstance();
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
    }

    private void showMaterialBagDialog(){
        DialogMaterialBagGuideFragment fragment = DialogMaterialBagGuideFragment.getInstance();
        // The dialog opens a web view only when the detail is loaded. With no detail the tap is
        // only reported.
        fragment.setOnButtonClickListener(view -> {
            if(null != viewModel.getCourseDetailBean()){
                CommonPageExchange.showWebView(new AhaschoolHost(this), "", viewModel.getCourseDetailBean().material_package_link);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
    }

    private void showBuyMaterialBagDialog(){
        DialogMaterialBagBuyAgainFragment fragment = DialogMaterialBagBuyAgainFragment.getInstance();
        fragment.setOnBuyClickListener((view) -> {
            if(null != viewModel.getCourseDetailBean()){
                CommonPageExchange.showWebView(new AhaschoolHost(this), "", viewModel.getCourseDetailBean().single_material_package_link);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
    }

    private void enterFeaturedProductWall(){
        if(null != viewModel.getCourseDetailBean()){
            CommonPageExchange.showWebView(new AhaschoolHost(this), "", viewModel.getCourseDetailBean().choice_art_wall_link);
        }
    }

    /**
     * Finds the first package with the same title as the one at position and aligns it with the
     * top of the list at offset 0. With duplicate titles the earliest match wins, so the list can
     * land above position. It does nothing when the index is out of range or the layout manager or
     * detail is missing.
     */
    private void smoothMoveToPosition(int position) {
        if(null == viewBinding.recyclerView.getLayoutManager() || null == viewModel.getCourseDetailBean() || position >= viewModel.getDataSet().size()){
            return;
        }
        ArtInteractiveCourseTaskPackageBean selectedData = viewModel.getDataSet().get(position);
        int moveItem;   //需滑动到顶部的item的位置
        for (int i = 0; i < viewModel.getDataSet().size(); i++) {
            ArtInteractiveCourseTaskPackageBean data = viewModel.getDataSet().get(i);
            if (null != data && null != selectedData && ObjectUtil.equals(data.title, selectedData.title)) {
                moveItem = i;
                ((LinearLayoutManager) viewBinding.recyclerView.getLayoutManager()).scrollToPositionWithOffset(moveItem, 0);
                return;
            }
        }
    }

    private void scrollToStudyWeek(){
        // The break only leaves the inner loop, so every package with an attend_class task issues
        // a scroll and the last such package ends up as the target. Example: matches at 2 and 7
        // scroll to 7. Nothing happens without permission.
        for (int i = 0; i < viewModel.getDataSet().size(); i++) {
            ArtInteractiveCourseTaskPackageBean data = viewModel.getDataSet().get(i);
            if(null != viewModel.getCourseDetailBean() && viewModel.getCourseDetailBean().permission && null != data && null != data.ai_task) {
                for (ArtInteractiveCourseTaskBean task : data.ai_task) {
                    if(null != task && task.attend_class){
                        viewBinding.recyclerView.smoothScrollToPosition(i);
                        break;
                    }
                }
            }
        }
    }

    private void onLessonItemClickEvent(ArtInteractiveCourseLessonBean data){
        if(null != data){
            EventAnalyticsUtil.onEventArtInteractiveCourseLessonClick(courseId, data.id, data.report_id);
        }
    }

    private boolean isChildViewVisible(View view) {
        View childView = view.findViewById(R.id.recycler_view);
        childView = null != childView ? childView : view;
        Rect rect = new Rect();
        childView.getHitRect(rect);
        if (childView.getGlobalVisibleRect(rect)) {
            //当前可见区域
            int visibleWidth = rect.right - rect.left;
            //总区域
            int totalWidth = childView.getMeasuredWidth();
            if ((float) visibleWidth / totalWidth >= 0.33) {//有1/3以上显示在屏幕内
                return true;
            }
        }
        return false;
    }

    /**
     * Switches the background, tab images, tab text colors and week tab selector between the two
     * categories. It does nothing below 14 packages. The visual changes run only on an actual
     * change of category, so repeated calls from scroll idle or tab taps leave the views alone,
     * while the field is set either way.
     */
    private void handleCategoryTheme (int position) {
        if(viewModel.getDataSet().size() < 14){
            return;
        }
        if (position < 13) {
            if (currentSelectedCategory != CATEGORY_APPEARANCE) {
                // The fade-out ends by setting the second background to GONE. Without the end
                // listener it would reappear at full alpha once the animation clears.
                AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                animation.setDuration(250L);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewBinding.ivArtInteractiveCourseDetailBg2.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                viewBinding.ivArtInteractiveCourseDetailBg2.startAnimation(animation);
                viewBinding.ivArtInteractiveCourseDetailTabBg.setImageResource(R.drawable.art_interactive_course_detail_tab_bg1);
                viewBinding.ivArtInteractiveCourseDetailTabSelected1.setVisibility(View.VISIBLE);
                viewBinding.ivArtInteractiveCourseDetailTabSelected2.setVisibility(View.INVISIBLE);
                viewBinding.tvArtInteractiveCourseDetailTab1.setTextColor(ContextCompat.getColor(this, R.color.white_not_transparent));
                viewBinding.tvArtInteractiveCourseDetailTab2.setTextColor(ContextCompat.getColor(this, R.color.black_transparent_40));
                tabAdapter.setBgRes(R.drawable.interactive_course_tab_selector1);
            }
            currentSelectedCategory = CATEGORY_APPEARANCE;
        } else {
            if (currentSelectedCategory != CATEGORY_COLOR) {
                // The view is made visible before the fade-in starts, and fillAfter keeps the
                // final alpha of 1 after the 250 ms animation.
                viewBinding.ivArtInteractiveCourseDetailBg2.setVisibility(View.VISIBLE);
                AlphaAnimation animation = new AlphaAnimation(0f, 1f);
                animation.setDuration(250L);
                animation.setFillAfter(true);
                viewBinding.ivArtInteractiveCourseDetailBg2.startAnimation(animation);
                viewBinding.ivArtInteractiveCourseDetailTabBg.setImageResource(R.drawable.art_interactive_course_detail_tab_bg2);
                viewBinding.ivArtInteractiveCourseDetailTabSelected2.setVisibility(View.VISIBLE);
                viewBinding.ivArtInteractiveCourseDetailTabSelected1.setVisibility(View.INVISIBLE);
                viewBinding.tvArtInteractiveCourseDetailTab1.setTextColor(ContextCompat.getColor(this, R.color.black_transparent_40));
                viewBinding.tvArtInteractiveCourseDetailTab2.setTextColor(ContextCompat.getColor(this, R.color.white_not_transparent));
                tabAdapter.setBgRes(R.drawable.interactive_course_tab_selector2);
            }
            currentSelectedCategory = CATEGORY_COLOR;
        }
    }

    /**
     * Kept as one instance so removeCallbacks can cancel the pending hide before reposting, which
     * restarts the 3 s timer on each add.
     */
    private Runnable hideSchoolbagAddedTipsRunnable = () -> hideSchoolbagAddedTips();

    private void handleSchoolbagState(String courseId) {
        // The add button and both click handlers are set only when the server reports the item as
        // not joined; otherwise the schoolbag views keep their layout state. The argument 5 is
        // passed unchanged to both the load and update calls.
        viewModel.loadStateInSchoolbag(5)
                .observe(this, viewModelResponse -> {
                    if (viewModelResponse.success() && viewModelResponse.getData() != null && !viewModelResponse.getData().is_join) {
                        showAddToSchoolbagButton();
                        // Adding updates the state, fades out the button, shows the tip and
                        // schedules it to hide 3000 ms later. Adding again after a remove resets
                        // that timer.
                        viewBinding.ivArtInteractiveCourseDetailAddToSchoolbag.setOnClickListener(view -> {
                            viewModel.updateStateInSchoolbag(5, true);
                            hideAddToSchoolbagButton();
                            showSchoolbagAddedTips();
                            viewBinding.ivArtInteractiveCourseDetailAddToSchoolbag.removeCallbacks(hideSchoolbagAddedTipsRunnable);
                            viewBinding.ivArtInteractiveCourseDetailAddToSchoolbag.postDelayed(hideSchoolbagAddedTipsRunnable, 3000);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                        });
                        // Removing reverts the add: the state is set to false, the tip fades out
                        // and the add button fades back in.
                        viewBinding.tvArtInteractiveCourseDetailRemoveFromSchoolbag.setOnClickListener(view -> {
                            viewModel.updateStateInSchoolbag(5, false);
                            hideSchoolbagAddedTips();
                            showAddToSchoolbagButton();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
                        });
                    }
                });
    }

    private void showAddToSchoolbagButton() {
        viewBinding.ivArtInteractiveCourseDetailAddToSchoolbag.setVisibility(View.VISIBLE);
        // Alpha is reset to 0 before animating, so the fade starts from transparent even if an
        // earlier hide left the button partly faded.
        viewBinding.ivArtInteractiveCourseDetailAddToSchoolbag.setAlpha(0);
        viewBinding.ivArtInteractiveCourseDetailAddToSchoolbag.animate().alpha(1).setDuration(250).start();
    }

    private void hideAddToSchoolbagButton() {
        // GONE is set in the end action, so the view keeps its space until the 250 ms fade
        // finishes.
        viewBinding.ivArtInteractiveCourseDetailAddToSchoolbag.animate().alpha(0).setDuration(250).withEndAction(() -> {
            viewBinding.ivArtInteractiveCourseDetailAddToSchoolbag.setVisibility(View.GONE);
        }).start();
    }

    private void showSchoolbagAddedTips() {
        viewBinding.flArtInteractiveCourseDetailAddedSchoolbagTips.setVisibility(View.VISIBLE);
        viewBinding.flArtInteractiveCourseDetailAddedSchoolbagTips.setAlpha(0);
        viewBinding.flArtInteractiveCourseDetailAddedSchoolbagTips.animate().alpha(1).setDuration(250).start();
    }

    private void hideSchoolbagAddedTips() {
        viewBinding.flArtInteractiveCourseDetailAddedSchoolbagTips.animate().alpha(0).setDuration(250).withEndAction(() -> {
            viewBinding.flArtInteractiveCourseDetailAddedSchoolbagTips.setVisibility(View.GONE);
        }).start();
    }
}
