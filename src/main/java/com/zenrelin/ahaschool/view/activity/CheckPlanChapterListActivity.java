/*
 * Shows one check plan's chapter list under a header with day count, progress bar and today's
 * check status. initData shows a loading view and asks the view model for the plan detail by id.
 * On success, fillData fills the header, title and join-chat button, refreshes the adapter and
 * scrolls to the first unfinished chapter. The adapter shares the view model's chapter list, and a
 * CheckPlanSignSuccessEvent for the same plan changes that list and the detail bean in place
 * instead of reloading. The join-chat button fetches a QR code and shows it in a dialog.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanChapterBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanDetailBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.databinding.ActivityCheckPlanChapterListBinding;
import com.zenrelin.ahaschool.eventbus.CheckPlanSignSuccessEvent;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.CheckPlanChapterListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.fragment.DialogCheckPlanJoinChatFragment;
import com.zenrelin.ahaschool.view.viewmodel.CheckPlanChapterListViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckPlanChapterListActivity extends NewBaseAppActivity<ActivityCheckPlanChapterListBinding> {
    public static final String ARG_CHECK_PLAN_ID = "argCheckPlanId";
    private CheckPlanChapterListViewModel viewModel;
    private String checkPlanId;
    private CheckPlanChapterListAdapter adapter;

    @Override
    protected ActivityCheckPlanChapterListBinding createViewBinding() {
        return ActivityCheckPlanChapterListBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_check_plan);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_check_plan_chapter_list);
    }

    @Override
    protected void initPageArguments(Intent bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            checkPlanId = bundle.getStringExtra(ARG_CHECK_PLAN_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        EventBusUtil.register(this);
        // The view model must exist before initRecyclerView, because the adapter is built on its
        // chapter list.
        viewModel = viewModelProcessor.getViewModel(CheckPlanChapterListViewModel.class);
        viewBinding.tvChapterListJoinChat.setOnClickListener((v) -> {
            showJoinChatDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // The loading view is hidden in the observer of getCheckPlanChapterList, whatever the
        // result.
        loadingViewProcessor.showLoadingView();
        getCheckPlanChapterList();
    }

    @Override
    public void onReloadData() {
        // A reload repeats the full load, including showing the loading view again.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckPlanSignSuccess(CheckPlanSignSuccessEvent event) {
        // Events for another plan, or null events, are ignored so only this plan's header and
        // chapters change.
        if (event == null || !ObjectUtil.equals(event.planId, checkPlanId)) {
            return;
        }
        // Updates the cached detail locally: a completed round of 4 becomes 5 and today's status
        // is set to 2, then fillChapterInfo redraws the header from these values.
        viewModel.getCheckPlanDetailBean().setCompleted_round(viewModel.getCheckPlanDetailBean().getCompleted_round() + 1);
        viewModel.getCheckPlanDetailBean().setToday_check_status(2);
        fillChapterInfo();
        // Only the first chapter whose id matches is updated and redrawn, because the loop breaks
        // there; a matching chapter with a null round count is still redrawn but not incremented.
        if (!TextUtils.isEmpty(event.chapterId)) {
            for (int i = 0; i < viewModel.getChapterList().size(); i ++) {
                CheckPlanChapterBean chapterBean = viewModel.getChapterList().get(i);
                if (chapterBean != null && ObjectUtil.equals(chapterBean.getId(), event.chapterId)) {
                    if (chapterBean.getCompleted_round() != null) {
                        chapterBean.setCompleted_round(chapterBean.getCompleted_round() + 1);
                    }
                    adapter.notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    private void initRecyclerView() {
        viewBinding.recyclerView.setHasFixedSize(false);
        // Gap between items comes from a dimension resource, truncated to whole pixels.
        RecyclerView.ItemDecoration itemDecoration = new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space_large));
        viewBinding.recyclerView.addItemDecoration(itemDecoration);
        // The adapter is given the view model's list object; fillData and the sign event only call
        // notify methods, so they rely on changes made to that same list.
        adapter = new CheckPlanChapterListAdapter(viewModel.getChapterList(), (data, position) -> {
            onChapterItemClick(data);
        });
        viewBinding.recyclerView.setAdapter(adapter);
    }

    private void getCheckPlanChapterList() {
        viewModel.getCheckPlanDetail(checkPlanId).observe(this, response -> {
            loadingViewProcessor.hideLoadingView();
            // Three outcomes: success fills the page, a failure before any detail was loaded shows
            // a full-page error with the message, and a failure after earlier data only shows a
            // toast and keeps what is on screen.
            if (response.success()) {
                fillData();
            } else if(viewModel.getCheckPlanDetailBean() == null){
                loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light, response.getErrorMsg());
            } else {
                CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
            }
        });
    }

    private void fillData() {
        CheckPlanDetailBean checkPlanDetailBean = viewModel.getCheckPlanDetailBean();
        // With no detail loaded, nothing on the page is changed.
        if (checkPlanDetailBean != null) {
            fillChapterInfo();
            getTitleBar().setTitleText(checkPlanDetailBean.getName());
            // A finished plan shows its period as the day count; otherwise the server's day_num
            // string is shown.
            viewBinding.tvCheckPlanDays.setText(checkPlanDetailBean.isCheckPlanComplete()
                    ? String.valueOf(checkPlanDetailBean.getPeriod()) : checkPlanDetailBean.getDay_num());
            viewBinding.tvChapterListJoinChat.setVisibility(checkPlanDetailBean.isShowJoinGroup() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
            scrollToFirstUnFinishedChapter();
        }
    }

    private void fillChapterInfo() {
        handleCheckPlanStatus();
        CheckPlanDetailBean checkPlanDetailBean = viewModel.getCheckPlanDetailBean();
        // Progress is only updated when both numbers are present; for example, a period of 21 and
        // 7 completed rounds gives a bar max of 21 and progress of 7.
        if (checkPlanDetailBean.getCompleted_round() != null && checkPlanDetailBean.getPeriod() != null) {
            viewBinding.pbProgressCheckPlan.setMax(checkPlanDetailBean.getPeriod());
            viewBinding.pbProgressCheckPlan.setProgress(checkPlanDetailBean.getCompleted_round());
            viewBinding.tvCheckPlanPassDays.setText(getString(R.string.check_plan_chapter_check_day,
                    checkPlanDetailBean.getCompleted_round(), checkPlanDetailBean.getPeriod()));
        }
        // Completion takes precedence over today's sign status, so a finished plan always shows
        // the complete text.
        if (checkPlanDetailBean.isCheckPlanComplete()) {
            viewBinding.tvCheckPlanTodayStatus.setText(R.string.check_plan_complete);
        } else {
            viewBinding.tvCheckPlanTodayStatus.setText(checkPlanDetailBean.isTodaySign()
                    ? R.string.check_plan_today_finish_check
                    : R.string.check_plan_today_not_check);
        }
    }

    private void onChapterItemClick(CheckPlanChapterBean chapterBean) {
        // Chapters with a null or empty id do not navigate.
        if (chapterBean != null && !TextUtils.isEmpty(chapterBean.getId())) {
            AhaschoolHost host = new AhaschoolHost(this);
            CommonPageExchange.toCheckPlanPointListPage(host, chapterBean.getId());
        }
    }

    private void scrollToFirstUnFinishedChapter() {
        // Stays 0 when no chapter is unfinished or all counts are null, so the list scrolls to the
        // top; for chapters (2 of 2), (no counts), (1 of 3), the target becomes index 2.
        int targetIndex = 0;
        for (CheckPlanChapterBean chapterBean : viewModel.getChapterList()) {
            if (chapterBean.getCompleted_round() == null || chapterBean.getTotal_round() == null) {
                continue;
            }
            if (chapterBean.getCompleted_round() < chapterBean.getTotal_round()) {
                targetIndex = viewModel.getChapterList().indexOf(chapterBean);
                break;
            }
        }
        viewBinding.recyclerView.smoothScrollToPosition(targetIndex);
    }

    private void showJoinChatDialog() {
        // The progress dialog is closed in the observer on both success and failure.
        progressDialogProcessor.showProgressDialog(R.string.join_chat_qr_code_creating);
        viewModel.getQrCodeImage(checkPlanId).observe(this, response -> {
            progressDialogProcessor.hideProgressDialog();
            if (response.success()) {
                // The QR code data from the response is handed to the dialog fragment.
                FragmentController.showDialogFragment(getSupportFragmentManager(), DialogCheckPlanJoinChatFragment.getInstance(response.getData()));
            } else {
                CommonUtil.showToast(getApplicationContext(), response.getErrorMsg());
            }
        });
    }

    /**
     * Called on every header refresh, so it repaints both ways: finished plans get the 40 % black
     * texts and the complete drawables, and the others get blue texts and the normal drawables.
     */
    private void handleCheckPlanStatus() {
        if (viewModel.getCheckPlanDetailBean().isCheckPlanComplete()){
            viewBinding.tvCheckPlanDays.setTextColor(ContextCompat.getColor(this,R.color.black_transparent_40));
            viewBinding.tvCheckPlanNumber.setTextColor(ContextCompat.getColor(this,R.color.black_transparent_40));
            viewBinding.tvCheckPlanUnit.setTextColor(ContextCompat.getColor(this,R.color.black_transparent_40));
            viewBinding.tvCheckPlanPassDays.setTextColor(ContextCompat.getColor(this,R.color.black_transparent_40));
            viewBinding.tvCheckPlanPassDays.setBackground(ContextCompat.getDrawable(this,R.drawable.check_plan_chapter_day_complete));
            viewBinding.pbProgressCheckPlan.setProgressDrawable(ContextCompat.getDrawable(this,R.drawable.check_plan_progressbar_complete));
        }else{
            viewBinding.tvCheckPlanDays.setTextColor(ContextCompat.getColor(this,R.color.blue_not_transparent));
            viewBinding.tvCheckPlanNumber.setTextColor(ContextCompat.getColor(this,R.color.blue_not_transparent));
            viewBinding.tvCheckPlanUnit.setTextColor(ContextCompat.getColor(this,R.color.blue_not_transparent));
            viewBinding.tvCheckPlanPassDays.setTextColor(ContextCompat.getColor(this,R.color.blue_not_transparent));
            viewBinding.tvCheckPlanPassDays.setBackground(ContextCompat.getDrawable(this,R.drawable.check_plan_chapter_day));
            viewBinding.pbProgressCheckPlan.setProgressDrawable(ContextCompat.getDrawable(this,R.drawable.check_plan_progressbar));
        }
    }
}
