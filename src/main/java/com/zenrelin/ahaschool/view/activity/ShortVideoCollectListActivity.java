/*
 * Shows the signed-in user's collected short videos as a list that loads more as it scrolls, and
 * opens the player at the tapped item. initData shows a transparent loading view and calls
 * loadData; scrolling calls loadData again; onReloadData and any ShortVideoCollectUpdateEvent
 * rerun initData. Every load reads results from the view model's data set, which also backs the
 * adapter. The activity registers with EventBus in initView and unregisters in onDestroy, so
 * update events only reach it in between.
 */
package com.zenrelin.ahaschool.view.activity;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.databinding.ActivityShortVideoCollectListBinding;
import com.zenrelin.ahaschool.eventbus.ShortVideoCollectUpdateEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.adapter.MyCollectShortListRecyclerAdapter;
import com.zenrelin.ahaschool.view.viewmodel.ShortVideoViewModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoCollectListActivity extends NewBaseAppActivity<ActivityShortVideoCollectListBinding> {

    private ShortVideoViewModel viewModel;
    private MyCollectShortListRecyclerAdapter recyclerAdapter;

    @Override
    public String getModuleVariable(){
        return getString(R.string.module_short_video);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_short_video_collect_list);
    }

    @Override
    protected ActivityShortVideoCollectListBinding createViewBinding() {
        return ActivityShortVideoCollectListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        super.initView();
        // Paired with the unregister in onDestroy; without it a collect update elsewhere would not
        // refresh this list.
        EventBusUtil.register(this);
        viewModel = viewModelProcessor.getViewModel(ShortVideoViewModel.class);

        viewBinding.recyclerView.setHasFixedSize(false);
        viewBinding.recyclerView.setItemAnimator(null);
        viewBinding.recyclerView.setAutoLoadMore(true);
        // The click hands the player the tapped position and item id; a null item is ignored
        // rather than opening the player.
        recyclerAdapter = new MyCollectShortListRecyclerAdapter(viewModel.getDataSet(), (data, position) -> {
            if (data != null) {
                CommonPageExchange.goCollectShortVideoPlayPage(new AhaschoolHost(this), position, data.id, true);
            }
        });
        viewBinding.recyclerView.setAdapter(recyclerAdapter);
        // Each scroll-triggered load runs the same request as the first load, so the view model
        // decides which items come next.
        viewBinding.recyclerView.setLoadMoreListener(() -> {
            loadData();
        });
    }

    @Override
    protected void initData() {
        super.initData();
        loadingViewProcessor.showLoadingView(android.R.color.transparent);
        loadData();
    }
    @Override
    public void onReloadData() {
        super.onReloadData();
        // A reload shows the loading view again before requesting, unlike a scroll-triggered load.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShortVideoCollectUpdateEvent(final ShortVideoCollectUpdateEvent event){
        if (event != null){
            // Any non-null event triggers a full reload; the event's contents are not read.
            onReloadData();
        }
    }

    private void loadData(){
        // When the user is signed out nothing is requested, so the loading view shown by initData
        // stays up.
        if (LoginManager.getInstance().isLogin()) {
            // The callback gets no items of its own: it notifies the adapter and checks
            // viewModel.getDataSet() for the empty case, so the display depends on the view model
            // having filled that list.
            viewModel.getShortVideoCollectList(10).observe(this, shortVideoListResponse -> {
                loadingViewProcessor.hideLoadingView();
                if (shortVideoListResponse != null){
                    if (shortVideoListResponse.success()){
                        // viewModel.hasMore() decides whether the list keeps offering to load more
                        // after this result.
                        viewBinding.recyclerView.loadMoreFinish(false, viewModel.hasMore());
                        recyclerAdapter.notifyDataSetChanged();
                        if (viewModel.getDataSet().isEmpty()){
                            loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_video_empty_dark,
                                    getString(R.string.common_empty_data_tips), null);
                        }else {
                            loadingViewProcessor.hideEmptyDataView();
                        }
                    }else {
                        // A failure with nothing loaded replaces the page with an error view; with
                        // items already shown it ends the footer and toasts, keeping the list.
                        if (viewModel.getDataSet().isEmpty()) {
                            loadingViewProcessor.showEmptyDataView(R.drawable.common_no_net_icon,
                                    shortVideoListResponse.getErrorMsg(), null);
                        }else {
                            viewBinding.recyclerView.loadMoreFinish(false, viewModel.hasMore());
                            CommonUtil.showToast(App.getInstance().getApplicationContext(),
                                    shortVideoListResponse.getErrorMsg());
                        }
                    }
                }
            });
        }
    }

}
