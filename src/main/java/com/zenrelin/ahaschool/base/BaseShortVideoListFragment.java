/*
 * Shows short videos as a list paged by a cursor. initData empties the cursor and calls the
 * subclass's loadData, and the presenter answers through getShortVideoListSuccessful or
 * getShortVideoListFail. Each success stores the next cursor and turns load-more on or off. Row
 * taps come back through the adapter's listener: thumb and collect change the bean and row at once
 * and then tell the presenter, play completion moves on to the next row, and share pauses
 * playback.
 */
package com.zenrelin.ahaschool.base;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.basic.business.shortvideo.response.ShortVideoListResponse;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.eventbus.ShortVideoCollectUpdateEvent;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.presenter.contract.presenter.ShortVideoCollectThumbBasePresenter;
import com.zenrelin.ahaschool.presenter.contract.view.GetShortVideoListBaseView;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.adapter.ShortVideoListRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.fragment.DialogShareBottomPanelFragment;
import com.zenrelin.ahaschool.basic.widget.videoplayer.VideoController;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of short videos in a list, each row with its player and its thumb, collect and share
 * buttons. The subclass names the page it loads (loadData, from cursor); the list pages on the
 * cursor each answer gives.
 */
public abstract class BaseShortVideoListFragment<T extends ShortVideoCollectThumbBasePresenter<GetShortVideoListBaseView>> extends BaseMvpFragment<T>
        implements GetShortVideoListBaseView, ShortVideoListRecyclerAdapter.OnActionClickListener {

    protected long serverTimeStamp;
    /**
     * Empty asks for the first page. After each answer it holds the cursor for the next page, and
     * an empty value then means there are no further pages.
     */
    protected String cursor;
    /**
     * The adapter holds this same list, so it is only changed in place (clear and addAll) and the
     * adapter keeps seeing it.
     */
    protected List<ShortMediaBean> dataSet;
    protected UltimateRecyclerView recyclerView;
    private ShortVideoListRecyclerAdapter adapter;

    protected abstract void loadData();

    @Override
    public void initView(View rootView) {
        dataSet = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.ultimate_recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // No item animations run when rows change, including the full refresh that each page
        // causes.
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.list_item_divider_space)));
        adapter = new ShortVideoListRecyclerAdapter(getActivity(), dataSet, this);
        recyclerView.setAdapter(adapter);
        // Load-more stays off until an answer brings a non-empty cursor. When it fires, loadData
        // reads the cursor left by the last answer.
        recyclerView.disableLoadmore();
        recyclerView.setOnLoadMoreListener((itemsCount, maxLastVisiblePosition) -> loadData());
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        // An empty cursor asks for the first page, whose answer replaces the list.
        cursor = "";
        loadData();
    }

    @Override
    protected void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public void getShortVideoListSuccessful(ShortVideoListResponse response) {
        hideLoadingView();
        // A cursor that is still empty means this answers a first-page load, so the old rows are
        // cleared before the new ones; later pages are appended. E.g. a first answer with cursor
        // "c1" replaces the list and re-enables load-more, and a second answer with an empty
        // cursor appends its rows and disables it.
        if (TextUtils.isEmpty(cursor)) {
            dataSet.clear();
        }
        cursor = response.cursor;
        if (TextUtils.isEmpty(cursor)) {
            recyclerView.disableLoadmore();
        } else {
            recyclerView.reenableLoadmore();
        }
        // A null data list adds nothing. If the list has no rows at all, the empty view shows
        // instead.
        if (response.data != null) {
            dataSet.addAll(response.data);
        }
        adapter.notifyDataSetChanged();
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_empty_data_icon, R.string.common_empty_data_tips);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    public void getShortVideoListFail(String message) {
        hideLoadingView();
        String tips = TextUtils.isEmpty(message) ? getString(R.string.common_net_fail_tips) : message;
        // With no rows on screen the failure fills the page; otherwise the rows stay and only a
        // toast shows. A null or empty message falls back to the generic network tip.
        if (dataSet.isEmpty()) {
            showEmptyDataView(R.drawable.common_no_net_icon, tips);
        } else {
            CommonUtil.showToast(tips);
        }
    }

    /**
     * Starts the player of the row at index, once the list has laid it out.
     */
    protected void progressAutoPlay(int index) {
        // Posted so it runs after the pending layout, such as the one a scrollToPosition just
        // asked for. If the row still has no holder, or its holder is of another kind, nothing
        // starts.
        recyclerView.post(() -> {
            RecyclerView.ViewHolder holder = recyclerView.mRecyclerView.findViewHolderForAdapterPosition(index);
            if (holder instanceof ShortVideoListRecyclerAdapter.ViewHolder) {
                VideoController.start(((ShortVideoListRecyclerAdapter.ViewHolder) holder).videoPlayer);
            }
        });
    }

    @Override
    public void onClickPlay(int position) {
        recyclerView.scrollToPosition(position);
    }

    @Override
    public void onPlayComplete(boolean isFinish, int position) {
        // A video played to its end in the list goes on to the next one.
        if (!isFinish && position + 1 < dataSet.size()) {
            recyclerView.scrollToPosition(position + 1);
            progressAutoPlay(position + 1);
        }
    }

    @Override
    public void onThumbClick(ShortVideoListRecyclerAdapter.ViewHolder holder, ShortMediaBean videoBean) {
        // When the login check fails, nothing is changed or sent.
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(getActivity())) {
            return;
        }
        // The bean and the row are updated before the presenter call, so the screen shows the new
        // state without waiting for the server. The count is a string, stepped up or down by one
        // through StringUtil.numberIncrement.
        boolean thumbed = !videoBean.isThumbed();
        videoBean.setThumbup_status(thumbed ? ShortMediaBean.THUMB : ShortMediaBean.CANCEL_THUMB);
        videoBean.setThumbup_num(StringUtil.numberIncrement(videoBean.getThumbup_num(), thumbed ? 1 : -1));
        holder.ivThumbIcon.setSelected(thumbed);
        holder.tvThumbCount.setText(videoBean.getThumbup_num());
        presenter.shortVideoThumb(videoBean.id, videoBean.getThumbup_status());
        if (thumbed) {
            EventAnalyticsUtil.onEventShortVideoThumbClick(videoBean.id);
        } else {
            EventAnalyticsUtil.onEventShortVideoCancelThumbClick(videoBean.id);
        }
    }

    @Override
    public void onCollectionClick(ShortVideoListRecyclerAdapter.ViewHolder holder, ShortMediaBean videoBean) {
        if (!LoginManager.getInstance().progressIsLoginAndShowPage(getActivity())) {
            return;
        }
        // Same order as the thumb: the bean and row change first, then the presenter call and
        // analytics follow.
        boolean collected = !videoBean.isCollected();
        videoBean.setCollect_status(collected ? ShortMediaBean.SUBSCRIBED : ShortMediaBean.UNSUBSCRIBE);
        holder.ivCollectionIcon.setSelected(collected);
        holder.tvCollection.setText(collected ? R.string.short_video_list_collection_status_y : R.string.short_video_list_collection_status_n);
        presenter.shortVideoCollection(videoBean.id, videoBean.getCollect_status());
        if (collected) {
            EventAnalyticsUtil.onEventShortVideoCollectClick(videoBean.id);
        } else {
            EventAnalyticsUtil.onEventShortVideoCancelCollectClick(videoBean.id);
        }
        // Tells listeners on the default EventBus which video changed and its new collect state.
        EventBus.getDefault().post(new ShortVideoCollectUpdateEvent(videoBean.id, collected));
    }

    @Override
    public void onShareClick(ShortMediaBean shortMediaBean) {
        // Only logs the tap and pauses playback; the panel itself is opened by showShareDialog.
        EventAnalyticsUtil.onEventShortVideoShareClick(shortMediaBean.id);
        VideoController.pause(getContext());
    }

    /**
     * The share panel for the video, over the activity that hosts the list; playback goes on when
     * it closes.
     */
    protected void showShareDialog(BaseActivity activity, ShortMediaBean shortMediaBean) {
        // The link is the configured web domain plus want-know/. replaceUrlQuery then sets
        // small_video_id to the video id and utm_term to app_content_share.
        String shareUrl = ConfigInfoManager.getInstance().getWebDomain() + "want-know/";
        shareUrl = StringUtil.replaceUrlQuery(shareUrl, "small_video_id", shortMediaBean.id);
        shareUrl = StringUtil.replaceUrlQuery(shareUrl, "utm_term", "app_content_share");
        ShareRequest shareRequest = new ShareRequest(shortMediaBean.title, getString(R.string.short_video_list_share_content), shareUrl, shortMediaBean.cover_url);
        DialogShareBottomPanelFragment shareDialog = DialogShareBottomPanelFragment.getInstance(shareRequest);
        shareDialog.setOnProgressShareListener((type, request) -> {
            WechatSdkUtil.doShare(activity, type, shareRequest);
            // A channel type of "0" is logged as wechat and any other type as wechat_timeline;
            // this listener always returns true.
            EventAnalyticsUtil.onEventShortVideoShareChannel(TextUtils.equals(type, "0") ? "wechat" : "wechat_timeline", shortMediaBean.title, shortMediaBean.id);
            return true;
        });
        // Closing the panel resumes playback in the host activity.
        shareDialog.setOnDialogDismissListener(dialog -> VideoController.resume(activity));
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), shareDialog);
    }
}
