/*
 * Shows the rooms of one video group, with a banner header, in a swipe-to-refresh list. The group
 * id and optional title arrive in the intent; initData shows the loading view and asks the
 * presenter for the room list, and loadListDataSuccessful or loadListDataFailed then update the
 * screen. The recycler view is set up only on the first successful load, so the header can show
 * the banner picture from that response; tapping a room enters it through CommonPageExchange.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseActivity;
import com.zenrelin.ahaschool.business.bean.BusinessBean;
import com.zenrelin.ahaschool.business.bean.RoomBean;
import com.zenrelin.ahaschool.business.bean.RoomGroupBean;
import com.zenrelin.ahaschool.business.bean.VideoGroupListBean;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.VideoGroupResponse;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemClickListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.adapter.VideoGroupRecyclerAdapter;
import com.zenrelin.ahaschool.view.present.VideoGroupListPresent;
import com.zenrelin.ahaschool.widget.TitleBar;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class VideoGroupListActivity extends BaseActivity<VideoGroupListPresent> {

    /**
     * Intent extra keys; the id selects the rooms to load, and the title, if present, is shown at
     * once.
     */
    public static final String ARGUMENT_VIDEO_GROUP_ID = "argumentVideoGroupId";
    public static final String ARGUMENT_VIDEO_GROUP_TITLE = "argumentVideoGroupTitle";

    private TitleBar titleBar;
    private UltimateRecyclerView recyclerView;
    private VideoGroupRecyclerAdapter videoGroupRecyclerAdapter;
    private List<RoomBean> listDatas = new ArrayList<RoomBean>();
    private String videoGroupId;
    private String videoGroupTitle;
    /**
     * Set from the first banner of a successful response; read once, when the header is built.
     */
    private String videoGroupPicture;
    private View headerView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_video_group_list;
    }

    @Override
    protected void initIntentValue() {
        super.initIntentValue();
        Intent intent = getIntent();
        videoGroupId = intent.getStringExtra(ARGUMENT_VIDEO_GROUP_ID);
        videoGroupTitle = intent.getStringExtra(ARGUMENT_VIDEO_GROUP_TITLE);
    }

    @Override
    protected VideoGroupListPresent initPresent() {
        return new VideoGroupListPresent();
    }

    @Override
    protected void initView() {
        super.initView();
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setOnLeftButtonClickListener(getDefaultOnTitleLeftButtonClickListener());
        // May be null here if no title was passed; it is then filled from the first room's group
        // after loading.
        titleBar.setTitleText(videoGroupTitle);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        onRefreshListData();
    }

    private void initRecyclerView(){
        // Guarded so the setup runs once; later successful loads only refresh the data.
        if(recyclerView == null) {
            recyclerView = (UltimateRecyclerView) findViewById(R.id.ultimate_recycler_view);
            recyclerView.setHasFixedSize(false);
            recyclerView.setItemAnimator(null);
            videoGroupRecyclerAdapter = new VideoGroupRecyclerAdapter(this, listDatas);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The header is built once, so a banner that arrives on a later refresh never appears.
            if(headerView == null){
                initHeaderView();
                recyclerView.setNormalHeader(headerView);
            }
            recyclerView.setAdapter(videoGroupRecyclerAdapter);
            recyclerView.setEmptyView(R.layout.view_empty_data, R.layout.view_empty_data);
            recyclerView.disableLoadmore();
            recyclerView.setDefaultOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    onRefreshListData();
                }
            });
            recyclerView.enableDefaultSwipeRefresh(true);
            videoGroupRecyclerAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
                @Override
                public void onRecyclerViewClick(Object data, int position) {
                    RoomBean roomBean = (RoomBean) data;
                    // Enters the room by its number only; the item is assumed to be a RoomBean.
                    enterRoom(((RoomBean) data).room_no);
                }
            });
        }
    }

    private void initHeaderView(){
        headerView = getLayoutInflater().inflate(R.layout.header_video_group, null);
        ImageView imageView = (ImageView) headerView.findViewById(R.id.iv_header_video_group_picture);
        // Without a banner the image is gone rather than showing a placeholder.
        if(TextUtils.isEmpty(videoGroupPicture)){
            imageView.setVisibility(View.GONE);
        }else {
            imageView.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(PictureUtil.formatQiniuPath(videoGroupPicture, 1080))
                    .error(R.drawable.common_default_picture_icon)
                    .placeholder(R.drawable.common_default_picture_icon)
                    .into(imageView);
        }
    }


    public void enterRoom(String roomNo){
        CommonPageExchange.enterRoom(new AhaschoolHost(this), roomNo, -1);
    }

    public void onRefreshListData(boolean isShowRefreshing) {
        // Before the first successful load the list does not exist, so only the loading view shows
        // progress.
        if(recyclerView != null){
            recyclerView.setRefreshing(isShowRefreshing);
        }
        getPresent().getRoomListData(videoGroupId);
    }

    public void onRefreshListData(){
        onRefreshListData(true);
    }

    public void loadListDataSuccessful(BusinessResponse response) {
        hideLoadingView();
        // Cleared before reading the response, so a null data field or null rooms leave an empty
        // list and the empty view.
        listDatas.clear();
        List<RoomBean> listDataFilter = null;
        // The response is assumed to be a VideoGroupResponse; any other type fails the cast.
        VideoGroupListBean videoGroupListBean = ((VideoGroupResponse) response).data;

        if (videoGroupListBean != null) {
            listDataFilter = videoGroupListBean.rooms;
            if(videoGroupListBean.banner != null && !videoGroupListBean.banner.isEmpty()){
                videoGroupPicture = videoGroupListBean.banner.get(0);
            }
        }
        if (listDataFilter != null) {
            listDatas.addAll(listDataFilter);
            // Falls back to the first room's group title only while no title is set and there is
            // at least one room.
            if (TextUtils.isEmpty(videoGroupTitle) && !listDataFilter.isEmpty()) {
                RoomGroupBean roomGroupBean = listDataFilter.get(0).video_group;
                if (roomGroupBean != null) {
                    videoGroupTitle = roomGroupBean.group_title;
                    titleBar.setTitleText(videoGroupTitle);
                }
            }
        }
        // Must come before the calls below, which dereference the recycler view and adapter it
        // creates.
        initRecyclerView();
        // Stops the pull-down spinner started by a refresh.
        recyclerView.setRefreshing(false);
        videoGroupRecyclerAdapter.notifyDataSetChanged();
        if (listDatas.isEmpty()) {
            showEmptyDataView();
        } else {
            hideEmptyDataView();
        }
    }

    public void loadListDataFailed() {
        hideLoadingView();
        // Null if no load has succeeded yet.
        if(recyclerView != null){
            recyclerView.setRefreshing(false);
        }
        // Rows from an earlier success stay on screen; only an empty list gets the error text.
        if (listDatas.isEmpty()) {
            showEmptyDataView(R.string.common_empty_data_text_exception);
        } else {
            hideEmptyDataView();
        }
    }

    @Override
    protected void onReLoadData() {
        // Reload shows the full loading view before requesting again.
        showLoadingView();
        onRefreshListData();
    }

}
