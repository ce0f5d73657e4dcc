/*
 * Shows the system notifications of one message category as a paged, pull-to-refresh list backed
 * by MessageCenterViewModel, which owns both the list data and the paging cursor. The first load,
 * refresh and load-more all go through loadMessageDetailList, which observes the view model's
 * result and updates the loading, empty and load-more states. Tapping a notification that has a
 * URL records analytics and hands the URL to SchemeManager. If the item was unread, it is also
 * marked read through the view model and locally, so the row redraws at once.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.ActivitySystematicNotificationBinding;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.SystematicNotificationListAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.viewmodel.MessageCenterViewModel;

/**
 * 通知中心-系统通知列表
 */
public class SystematicNotificationActivity extends NewBaseAppActivity<ActivitySystematicNotificationBinding> {

    /**
     * Intent extra key for the category id; without it the activity finishes in initData.
     */
    public static final String ARG_CATEGORY_ID = "argCategoryId";
    private MessageCenterViewModel messageCenterViewModel;
    private String categoryId;
    private SystematicNotificationListAdapter listAdapter;

    @Override
    protected ActivitySystematicNotificationBinding createViewBinding() {
        return ActivitySystematicNotificationBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_message_center);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_systematic_notification);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            categoryId = intent.getStringExtra(ARG_CATEGORY_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        messageCenterViewModel = viewModelProcessor.getViewModel(MessageCenterViewModel.class);
        // Refresh resets the view model's cursor before loading, while load-more calls the same
        // loader without a reset, so the cursor decides which page comes back.
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            messageCenterViewModel.resetLatestNewsListCursor();
            loadMessageDetailList();
        });
        viewBinding.recyclerView.setHasFixedSize(true);
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.addItemDecoration(new LinearSpaceItemDecoration(CommonUtil.dip2px(getApplicationContext(), 20)));
        // The adapter gets the view model's own list, so notifying it after each load shows
        // whatever the view model wrote there.
        listAdapter = new SystematicNotificationListAdapter(messageCenterViewModel.getLatestNewsDataList(), (data, position) -> {
            // Items without a URL do nothing: no analytics and no change to their read status.
            if (TextUtils.isEmpty(data.url)) {
                return;
            }
            // The last argument is "1" for an item already read and "2" for an unread one; it is
            // taken before the status changes below.
            EventAnalyticsUtil.onEventMessageViewDetail(data.msg_id, data.category_id, data.read_status ? "1" : "2");
            EventAnalyticsUtil.onSystemNotificationDetailClick();
            TaEventUtil.systemNotificationDetailClick();
            SchemeManager.process(this, data.url);
            if (!data.read_status) {
                // The local flag is set as well, so the row can be redrawn at once without
                // reloading the list.
                messageCenterViewModel.updateMessageReadStatus(null, data.msg_id, System.currentTimeMillis());
                data.read_status = true;
                listAdapter.notifyItemChanged(position);
            }
        });
        viewBinding.recyclerView.setAdapter(listAdapter);
        viewBinding.recyclerView.setLoadMoreListener(this::loadMessageDetailList);
    }

    @Override
    protected void initData() {
        super.initData();
        // A missing or empty category id closes the screen without loading.
        if (TextUtils.isEmpty(categoryId)) {
            finish();
            return;
        }
        loadingViewProcessor.showLoadingView();
        loadMessageDetailList();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    private void loadMessageDetailList() {
        // Each call observes the LiveData returned by loadLatestNewsList, bound to this activity's
        // lifecycle.
        messageCenterViewModel.loadLatestNewsList(categoryId).observe(this, viewModelResponse -> {
            loadingViewProcessor.hideLoadingView();
            viewBinding.swipeRefreshLayout.setRefreshing(false);
            if (viewModelResponse.success()) {
                // A non-empty cursor in the response means more pages remain, so load-more stays
                // enabled; an empty cursor marks the end of the list.
                viewBinding.recyclerView.loadMoreFinish(false, !TextUtils.isEmpty(viewModelResponse.getResponse().cursor));
                listAdapter.notifyDataSetChanged();
                if (messageCenterViewModel.getLatestNewsDataList().isEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_empty_light, R.string.message_center_no_news_tips);
                } else {
                    loadingViewProcessor.hideEmptyDataView();
                }
            } else {
                // With nothing loaded the error replaces the page. Otherwise a toast is shown and
                // load-more is left open, so scrolling can try again.
                if (messageCenterViewModel.getLatestNewsDataList().isEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_no_net_icon, viewModelResponse.getErrorMsg());
                } else {
                    CommonUtil.showToast(getApplicationContext(), viewModelResponse.getErrorMsg());
                    viewBinding.recyclerView.loadMoreFinish(false, true);
                }
            }
        });
    }
}
