package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.MessageCategoryBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.MessageDetailBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.LoadingViewProcessor;
import com.zenrelin.ahaschool.databinding.ActivityMessageCenterBinding;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.MessageCenterCategoryListAdapter;
import com.zenrelin.ahaschool.view.adapter.MessageCenterLatestNewsListAdapter;
import com.zenrelin.ahaschool.view.viewmodel.MessageCenterViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Iterator;

public class MessageCenterActivity extends NewBaseAppActivity<ActivityMessageCenterBinding> {
    private MessageCenterViewModel messageCenterViewModel;
    private LoadingViewProcessor latestNewsLoadingProcessor;
    private long visitMillis;
    private MessageCenterCategoryListAdapter categoryListAdapter;
    private MessageCenterLatestNewsListAdapter latestNewsListAdapter;
    private boolean isRefreshUnread;
    /**
     * Starts true so that the first successful latest-news load marks category "1" as read. It
     * goes back to true on pull-to-refresh.
     */
    private boolean isInitData = true;

    @Override
    protected ActivityMessageCenterBinding createViewBinding() {
        return ActivityMessageCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_message_center);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_message_center);
    }

    @Override
    protected void initView() {
        super.initView();
        messageCenterViewModel = viewModelProcessor.getViewModel(MessageCenterViewModel.class);
        viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
            // Clearing the cursor makes the next latest-news request start from the first page
            // again, instead of appending after the old last page.
            messageCenterViewModel.resetLatestNewsListCursor();
            isInitData = true;
            loadMessageCategoryList();
        });
        //设置所有消息全部设置为已读
        findViewById(R.id.iv_message_center_clean_unread).setOnClickListener(v -> {
            TaEventUtil.clickOnMessageCenter("标为已读");
            // With nothing listed there is nothing to mark as read, so no dialog is shown.
            if (messageCenterViewModel.getCategoryDataList().isEmpty() && messageCenterViewModel.getLatestNewsDataList().isEmpty()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            showCleanUnreadDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        initCategoryRecyclerView();
        initLatestNewsRecyclerView();
    }

    @Override
    protected void initData() {
        super.initData();
        isRefreshUnread = false;
        // This visit time is sent with every read-status update made during this load.
        visitMillis = System.currentTimeMillis();
        loadingViewProcessor.showLoadingView();
        loadMessageCategoryList();
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // It is set after opening a category, so coming back reloads only the category list to
        // pick up the changed unread counts.
        if (isRefreshUnread) {
            loadMessageCategoryList();
        }
    }

    private void loadMessageCategoryList() {
        messageCenterViewModel.loadMessageCategoryList().observe(this, viewModelResponse -> {
            if (viewModelResponse.success()) {
                categoryListAdapter.notifyDataSetChanged();
                // An unread-count refresh stops here, so the latest-news list keeps its cursor and
                // loaded pages.
                if (isRefreshUnread) {
                    //刷新未读消息条目后就不走后面的流程了
                    isRefreshUnread = false;
                    return;
                }
                loadLatestNewsList();
            } else {
                // The category list failed, so the latest-news request is never made. A full error
                // view appears only when there is no category data to keep showing.
                loadingViewProcessor.hideLoadingView();
                viewBinding.swipeRefreshLayout.setRefreshing(false);
                if (messageCenterViewModel.getCategoryDataList().isEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_no_net_icon, viewModelResponse.getErrorMsg());
                } else {
                    CommonUtil.showToast(getApplicationContext(), viewModelResponse.getErrorMsg());
                }
            }
        });
    }

    private void loadLatestNewsList() {
        // This is also the load-more callback, so every later page goes through here. Only a load
        // with isInitData set marks category "1" read.
        messageCenterViewModel.loadLatestNewsList("1").observe(this, viewModelResponse -> {
            loadingViewProcessor.hideLoadingView();
            viewBinding.swipeRefreshLayout.setRefreshing(false);
            if (viewModelResponse.success()) {
                // More pages are offered only while the response returns a non-empty cursor.
                viewBinding.rvMessageCenterLatestNews.loadMoreFinish(false, !TextUtils.isEmpty(viewModelResponse.getResponse().cursor));
                //首次加载数据时，将最新消息置为已读
                if (isInitData)
                    updateMessageReadStatus("1", null);
                latestNewsListAdapter.notifyDataSetChanged();
                if (messageCenterViewModel.getLatestNewsDataList().isEmpty()) {
                    latestNewsLoadingProcessor.showEmptyDataView(R.drawable.common_tips_empty_light, R.string.message_center_no_news_tips);
                } else {
                    latestNewsLoadingProcessor.hideEmptyDataView();
                }
                isInitData = false;
            } else if (messageCenterViewModel.getCategoryDataList().isEmpty()) {
                loadingViewProcessor.showEmptyDataView(R.drawable.common_no_net_icon, viewModelResponse.getErrorMsg());
            } else {
                viewBinding.rvMessageCenterLatestNews.loadMoreFinish(false, true);
                CommonUtil.showToast(getApplicationContext(), viewModelResponse.getErrorMsg());
            }
        });
    }

    private void updateMessageReadStatus(String categoryId, String msgId) {
        messageCenterViewModel.updateMessageReadStatus(categoryId, msgId, visitMillis);
    }

    private void initCategoryRecyclerView() {
        viewBinding.rvMessageCenterCategoryList.setHasFixedSize(true);
        viewBinding.rvMessageCenterCategoryList.setItemAnimator(null);
        categoryListAdapter = new MessageCenterCategoryListAdapter(messageCenterViewModel.getCategoryDataList(), (data, position) -> {
            if (!TextUtils.isEmpty(data.forward_url)) {
                SchemeManager.process(this, data.forward_url);
                // The category is marked read on the server and the flag is raised, so onResume
                // refreshes its unread count after the scheme page returns.
                updateMessageReadStatus(data.id, null);
                isRefreshUnread = true;
                if (ObjectUtil.equals(data.id, "2")) {
                    EventAnalyticsUtil.onMessageCenterSystemMessageClick();
                    TaEventUtil.clickOnMessageCenter("系统通知");
                }
            }
        });
        viewBinding.rvMessageCenterCategoryList.setAdapter(categoryListAdapter);
    }

    private void initLatestNewsRecyclerView() {
        latestNewsLoadingProcessor = new LoadingViewProcessor(new AhaschoolHost(this), viewBinding.rlMessageCenterLatestNewsLoadingContainer, null);
        viewBinding.rvMessageCenterLatestNews.setHasFixedSize(true);
        viewBinding.rvMessageCenterLatestNews.setItemAnimator(null);
        latestNewsListAdapter = new MessageCenterLatestNewsListAdapter(messageCenterViewModel.getLatestNewsDataList(), (data, position) -> {
            if (!TextUtils.isEmpty(data.url)) {
                EventAnalyticsUtil.onEventMessageViewDetail(data.msg_id, data.category_id, data.read_status ? "1" : "2");
                TaEventUtil.clickOnMessageCenter("最近推送-查看详情");
                SchemeManager.process(this, data.url);
                // The item is updated locally after reporting it read, so the list shows the
                // change without a reload. Items already read send no update.
                if (!data.read_status) {
                    updateMessageReadStatus(null, data.msg_id);
                    data.read_status = true;
                    latestNewsListAdapter.notifyItemChanged(position);
                }
            }
        });
        viewBinding.rvMessageCenterLatestNews.setAdapter(latestNewsListAdapter);
        viewBinding.rvMessageCenterLatestNews.setLoadMoreListener(this::loadLatestNewsList);
        // The list sits inside a NestedScrollView and does not scroll on its own. Passing the
        // outer scroll state and offsets to it is what lets load-more fire.
        viewBinding.nestedScrollView.setOnScrollStateListener(viewBinding.rvMessageCenterLatestNews::onScrollStateChanged);
        viewBinding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> viewBinding.rvMessageCenterLatestNews.onScrolled(scrollX, scrollY));
    }

    //清除未读消息弹窗
    private void showCleanUnreadDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.message_center_clean_unread);
        builder.setTitle(R.string.tips);
        builder.setPositiveButton(R.string.sure, (dialog, which) -> {
            // Passing no category and no message marks everything read. The loops below mirror
            // that on the loaded data, so no reload is needed.
            updateMessageReadStatus(null, null);
            Iterator<MessageCategoryBean> categoryIterator = messageCenterViewModel.getCategoryDataList().iterator();
            while (categoryIterator.hasNext()) {
                MessageCategoryBean messageCategoryBean = categoryIterator.next();
                messageCategoryBean.unread_number = 0;
            }
            categoryListAdapter.notifyDataSetChanged();
            Iterator<MessageDetailBean> latestNewsIterator = messageCenterViewModel.getLatestNewsDataList().iterator();
            while (latestNewsIterator.hasNext()) {
                MessageDetailBean messageDetailBean = latestNewsIterator.next();
                messageDetailBean.read_status = true;
            }
            latestNewsListAdapter.notifyDataSetChanged();
            EventAnalyticsUtil.onMessageCenterCleanUnreadClick();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            ThinkingDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.show();
    }
}
