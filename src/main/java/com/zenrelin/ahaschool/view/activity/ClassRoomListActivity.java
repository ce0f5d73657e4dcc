/*
 * Shows one course group as a scrolling expandable list with a header (cover, first lesson time,
 * trailer, live Q&A card, and either study progress or purchase info) above chapters whose videos
 * open a room. initView wires the views and listeners, then initData shows the loading view and
 * asks the injected presenter for the group named by videoGroupId. The presenter answers through
 * getClassRoomListSuccessful or getClassRoomListFail, and fillData rebuilds the header and refills
 * the chapter list that the adapter shares. As the list scrolls, the overlay title bar fades in
 * and the status bar style flips. Gifting runs through a profile check, an optional count dialog
 * and presenter.gift, whose success opens a share dialog; pull-to-refresh refetches, while a new
 * intent or a successful payment result reloads the page.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.ClassRoomListBean;
import com.zenrelin.ahaschool.business.bean.ClassRoomListChapterBean;
import com.zenrelin.ahaschool.business.bean.ClassRoomListChapterVideoBean;
import com.zenrelin.ahaschool.basic.business.account.bean.UserInfoBean;
import com.zenrelin.ahaschool.business.response.GiftResponse;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.ClassRoomListPresenter;
import com.zenrelin.ahaschool.presenter.contract.ClassRoomListContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.util.ViewSizeUtil;
import com.zenrelin.ahaschool.view.activity.component.ProductBuyViewProcessor;
import com.zenrelin.ahaschool.view.adapter.ClassRoomListExpandableListViewAdapter;
import com.zenrelin.ahaschool.view.fragment.DialogGiftFragment;
import com.zenrelin.ahaschool.view.fragment.DialogShareFragment;
import com.zenrelin.ahaschool.view.fragment.DialogTrailerFragment;
import com.zenrelin.ahaschool.view.widget.TitleBar;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

public class ClassRoomListActivity extends BaseMvpActivity<ClassRoomListPresenter> implements ClassRoomListContract.View {

    /**
     * Bundle key for the group id: initPageArguments reads it and savePageArguments writes it
     * back, so the id survives the activity being recreated.
     */
    public static final String ARGUMENT_VIDEO_GROUP_ID = "argumentVideoGroupId";
    /**
     * Group id sent to the presenter; it is null when the bundle lacks the key, which is why
     * initData checks for emptiness before parsing it.
     */
    private String videoGroupId;

    private LinearLayout llTitleBarContainer;
    /**
     * Scroll distance in pixels over which the title bar fades from transparent to opaque: the
     * title bar dimension plus the status bar height, e.g. 144px + 72px = 216px.
     */
    private float titleBarHeight;
    private int statusBarHeight;
    private TitleBar titleBar;
    private ExpandableListView expandableListView;
    /**
     * The adapter holds this same list instance, and the child click listener indexes into it, so
     * fillData clears and refills it in place rather than replacing it.
     */
    private List<ClassRoomListChapterBean> expandableListViewDataSet;
    private ClassRoomListExpandableListViewAdapter classRoomListExpandableListViewAdapter;
    private DialogTrailerFragment dialogTrailerFragment;
    private View headerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Bean currently on screen; fillData replaces it only for a non-null result, and
     * giftSuccessful reads user_group from it.
     */
    private ClassRoomListBean classRoomListBean;

    /**
     * Passed to ProductBuyViewProcessor so that onActivityResult can tell the payment result apart
     * from other results.
     */
    private final int REQUEST_CODE_PAY = 4;

    @Override
    protected void initPageArguments(Bundle bundle) {
        videoGroupId = bundle.getString(ARGUMENT_VIDEO_GROUP_ID);
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        outState.putString(ARGUMENT_VIDEO_GROUP_ID, videoGroupId);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_class_room_list;
    }

    @Override
    protected void initView() {
        super.initView();
        // Read before initExpandedListView because the header padding set there uses it; it is
        // also used for the title bar padding and the fade distance.
        statusBarHeight = StatusBarCompat.getStatusBarHeight(this);
        useImmersionStatusBarTheme();
        initExpandedListView();
        llTitleBarContainer = findViewById(R.id.ll_class_room_list_title_bar_container);
        // Top padding equal to the status bar height keeps the title bar content below the status
        // bar, because the fullscreen layout flags let the window draw underneath it.
        llTitleBarContainer.setPadding(0, statusBarHeight, 0, 0);
        titleBar = findViewById(R.id.title_bar);
        titleBar.setOnLeftButtonClickListener(getDefaultOnTitleLeftButtonClickListener());
        titleBar.setRightButtonVisibility(View.GONE);
        titleBarHeight = getResources().getDimension(R.dimen.title_bar_height) + statusBarHeight;
        // Starts fully transparent; the scroll listener raises the alpha as the header scrolls
        // away.
        llTitleBarContainer.setAlpha(0);
    }

    @Override
    protected void initData() {
        super.initData();
        showLoadingView();
        getClassRoomList();
        //统计事件
        if (!TextUtils.isEmpty(videoGroupId)) {
            // Only runs for a non-empty id, so parseInt is never handed null or an empty string;
            // the analytics event takes the id as an int.
            EventAnalyticsUtil.onEventLiveViewVideoGroup(getApplicationContext(), Integer.parseInt(videoGroupId));
        }
    }

    private void initExpandedListView() {
        expandableListView = findViewById(R.id.wlv_class_room_list);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.color_main_blue);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull refetches without showing the loading view; getClassRoomListSuccessful
                // turns the refresh indicator off again.
                getClassRoomList();
            }
        });
        headerView = getLayoutInflater().inflate(R.layout.view_class_room_list_header, null);
        // The header has its own title bar area, padded by the same status bar height so it lines
        // up with the overlay title bar.
        headerView.findViewById(R.id.fl_class_room_list_header_title_bar_container).setPadding(0, statusBarHeight, 0, 0);
        ViewSizeUtil.geometricSize(headerView.findViewById(R.id.iv_class_room_list_picture), 1);
        // Added as a non-selectable header, so clicks on it never reach the group or child
        // listeners.
        expandableListView.addHeaderView(headerView, null, false);
        //添加尾布局防止遮挡
        View footerView = new View(this);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.fab_margin));
        footerView.setLayoutParams(layoutParams);
        expandableListView.addFooterView(footerView, null, false);
        // An empty bean rather than null, so giftSuccessful can test user_group even before the
        // first load has finished.
        classRoomListBean = new ClassRoomListBean();
        expandableListViewDataSet = new ArrayList<>();
        classRoomListExpandableListViewAdapter = new ClassRoomListExpandableListViewAdapter(this, expandableListViewDataSet);
        expandableListView.setAdapter(classRoomListExpandableListViewAdapter);
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Uses the adapter's group and child indices against the shared data set, which
                // holds exactly what the adapter was last given.
                ClassRoomListChapterVideoBean bean = expandableListViewDataSet.get(groupPosition).videos.get(childPosition);
                if (null != bean) {
                    CommonPageExchange.enterRoom(new AhaschoolHost(ClassRoomListActivity.this), bean.room_no, -1);
                }
                // Returning true marks the child click as handled.
                return true;
            }
        });
        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // 通知adapter返回组点击的事件位置，添加分组item背景布局
                classRoomListExpandableListViewAdapter.setPerformClickGroupId(groupPosition);
                // Returning false keeps the list's default expand and collapse behaviour after the
                // adapter has recorded which group was clicked.
                return false;
            }
        });
        expandableListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (null != llTitleBarContainer) {
                    int offset = getListViewScrollY();
                    // Fraction of the fade distance scrolled, e.g. 108px over 216px gives 0.5; at
                    // or beyond 216px the ratio reaches 1 and the bar is fully opaque.
                    float alpha = offset / titleBarHeight;
                    llTitleBarContainer.setAlpha(alpha);
                    // Once the bar is at least 80% opaque the light status bar mode is used, so
                    // the system draws dark icons; below that the icons stay light over the
                    // header.
                    if (alpha >= 0.8f) {
                        showLightStatusBar();
                    } else {
                        showDarkStatusBar();
                    }
                }
            }
        });
    }

    private void showLightStatusBar() {
        // Keeps the fullscreen layout so content stays under the status bar, and adds
        // LIGHT_STATUS_BAR so the system draws dark status bar icons.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    private void showDarkStatusBar() {
        // Leaves out LIGHT_STATUS_BAR so the icons go back to light, and keeps the layout stable
        // and fullscreen.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Estimates how far the list has scrolled as the hidden part of the first visible row plus
     * firstVisiblePosition times that row's height: position 0 with top -50 gives 50, and position
     * 2 with 300px rows and top -20 gives 620. It returns 0 before any row is laid out.
     */
    private int getListViewScrollY() {
        View c = expandableListView.getChildAt(0);
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = expandableListView.getFirstVisiblePosition();
        int top = -c.getTop() + firstVisiblePosition * c.getHeight();
        return top;
    }

    private void getClassRoomList() {
        // The presenter reports back through getClassRoomListSuccessful or getClassRoomListFail.
        presenter.getClassRoomList(videoGroupId);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        // A reload repeats initData: it shows the loading view again, refetches, and sends the
        // analytics event once more.
        initData();
    }

    @Override
    public void getClassRoomListSuccessful(ClassRoomListBean classRoomListBean) {
        hideLoadingView();
        if (null != swipeRefreshLayout) {
            // Stops the pull-to-refresh indicator, whether or not this load was started by a pull.
            swipeRefreshLayout.setRefreshing(false);
        }
        fillData(classRoomListBean);
    }

    @Override
    public void getClassRoomListFail(String error) {
        // Replaces the content with the no-network empty view, showing the presenter's error text.
        showEmptyDataView(R.drawable.common_no_net_icon, error);
    }

    @Override
    public void giftSuccessful(GiftResponse giftResponse) {
        hideProgressDialog();
        // The share dialog needs user_group.id, so nothing is shown when the current bean has no
        // user_group.
        if (null != classRoomListBean.user_group) {
            FragmentController.showDialogFragment(getSupportFragmentManager(), DialogShareFragment.getInstance(giftResponse.data.title, giftResponse.data.content, giftResponse.data.url, giftResponse.data.image, "3", null, classRoomListBean.user_group.id, null));
        }
    }

    @Override
    public void giftFail(String error) {
        // The progress dialog is dismissed before the presenter's error text is shown as a toast.
        hideProgressDialog();
        CommonUtil.showToast(error);
    }

    /**
     * Returns early on a null bean and leaves the page as it was. Otherwise it rebuilds the page
     * in order: title, header texts, first time, trailer, picture, Q&A card, chapter list, and
     * then either the enrolled section (progress, gift) or the not-enrolled section (price,
     * labels, buy bar). The click listeners capture the parameter bean, so they act on this
     * result.
     */
    private void fillData(ClassRoomListBean classRoomListBean) {

        if (null == classRoomListBean) {
            return;
        }

        this.classRoomListBean = classRoomListBean;

        titleBar.setTitleText(classRoomListBean.group_title);
        // Cleared before refilling so that a refresh does not duplicate chapters; the adapter
        // reads from this same list.
        expandableListViewDataSet.clear();

        ((TextView) headerView.findViewById(R.id.tv_class_room_list_header_update_progress)).setText(getString(R.string.class_room_list_head_course_update_progress, classRoomListBean.video_count, classRoomListBean.course_num));
        ((TextView) headerView.findViewById(R.id.tv_class_room_list_title)).setText(classRoomListBean.group_title);
        //最早开课时间
        if (TextUtils.isEmpty(classRoomListBean.first_time)) {
            headerView.findViewById(R.id.ll_class_room_list_first_play_time_container).setVisibility(View.GONE);
        } else {
            headerView.findViewById(R.id.ll_class_room_list_first_play_time_container).setVisibility(View.VISIBLE);
            String formatTime = DateUtil.format2YMDHM(classRoomListBean.first_time);
            TextView tvClassRoomListFirstPlayTime = headerView.findViewById(R.id.tv_class_room_list_first_play_time);
            // When the formatted time contains 00:00, only the text before the first space is
            // shown, which drops the clock part.
            if (formatTime.contains("00:00")) {//若时间为00:00则只显示日期
                tvClassRoomListFirstPlayTime.setText(formatTime.split(" ")[0]);
            } else {
                tvClassRoomListFirstPlayTime.setText(formatTime);
            }
        }

        ImageView ivClassRoomListTrailer = headerView.findViewById(R.id.iv_class_room_list_trailer);
        if (TextUtils.isEmpty(classRoomListBean.pre_video_url)) {
            ivClassRoomListTrailer.setVisibility(View.GONE);
        } else {
            ivClassRoomListTrailer.setVisibility(View.VISIBLE);
            ivClassRoomListTrailer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Kept in a field so that onStop can stop the trailer's playback.
                    dialogTrailerFragment = DialogTrailerFragment.getInstance(classRoomListBean.pre_video_url);
                    FragmentController.showDialogFragment(getSupportFragmentManager(), dialogTrailerFragment);
                }
            });
        }

        ImageView ivClassRoomListPicture = headerView.findViewById(R.id.iv_class_room_list_picture);
        if (!TextUtils.isEmpty(classRoomListBean.pic_url)) {
            // The load width is capped at 1080: a 1440px screen loads at 1080, while a 720px
            // screen loads at 720.
            PictureUtil.loadNetPictureToImageView(ivClassRoomListPicture, classRoomListBean.pic_url, App.getInstance().screenWidth <= 1080 ? App.getInstance().screenWidth : 1080);
        } else {
            ivClassRoomListPicture.setImageResource(R.drawable.common_default_picture_icon);
        }

        //直播答疑
        CardView cvLiveQaContainer = headerView.findViewById(R.id.cv_class_room_list_header_live_qa_container);
        //qa不为Null且qa_onoff为1时显示
        if (null != classRoomListBean.qa && TextUtils.equals(classRoomListBean.qa_onoff, "1")) {
            cvLiveQaContainer.setVisibility(View.VISIBLE);
            cvLiveQaContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click does nothing when the Q&A has no qian_url.
                    if (!TextUtils.isEmpty(classRoomListBean.qa.qian_url)) {
                        CommonPageExchange.showWebView(new AhaschoolHost(ClassRoomListActivity.this), "", classRoomListBean.qa.qian_url);
                    }
                }
            });
            ((TextView) headerView.findViewById(R.id.tv_class_room_list_header_live_qa_title)).setText(classRoomListBean.qa.qa_name);
            ((TextView) headerView.findViewById(R.id.tv_live_qa_list_item_frequency)).setText(getString(R.string.frequency, classRoomListBean.qa.order_by));
            ((TextView) headerView.findViewById(R.id.tv_class_room_list_header_live_qa_date)).setText(getString(R.string.time, DateUtil.formatLiveQADate(classRoomListBean.qa.start_time, classRoomListBean.qa.end_time)));
            TextView qaStateText = headerView.findViewById(R.id.tv_class_room_list_header_live_qa_state);

            // Status "1" shows blue text on a transparent background, "2" shows green text, and
            // any other non-empty value shows white text on a rounded gray background. An empty
            // status leaves whatever text and style an earlier fill had set.
            if (!TextUtils.isEmpty(classRoomListBean.qa.status)) {
                switch (classRoomListBean.qa.status) {
                    case "1":
                        qaStateText.setText(getString(R.string.class_room_list_head_status_1));
                        qaStateText.setTextColor(getResources().getColor(R.color.color_main_blue));
                        qaStateText.setBackgroundResource(android.R.color.transparent);
                        break;
                    case "2":
                        qaStateText.setText(getString(R.string.class_room_list_head_status_2));
                        qaStateText.setTextColor(getResources().getColor(R.color.color_30b830));
                        qaStateText.setBackgroundResource(android.R.color.transparent);
                        break;
                    default:
                        qaStateText.setText(getString(R.string.class_room_list_head_status_default));
                        qaStateText.setTextColor(getResources().getColor(R.color.color_ffffff_white));
                        qaStateText.setBackgroundResource(R.drawable.round_gray);
                        break;
                }
            }
        } else {
            cvLiveQaContainer.setVisibility(View.GONE);
        }

        // True only when user_group exists and both group_status and group_unlock_type equal "1";
        // it decides between the study progress section and the purchase section below.
        boolean unlock = false;//是否解锁,学习进度
        if (null != classRoomListBean.user_group && TextUtils.equals(classRoomListBean.user_group.group_status, "1") && TextUtils.equals(classRoomListBean.user_group.group_unlock_type, "1")) {
            unlock = true;
        }

        if (null != expandableListViewDataSet) {
            //已解锁到
            if (null != classRoomListBean.unlock_chapter) {
                // The unlocked chapter is marked unlocked and added first, so it becomes group 0,
                // the group expanded by default.
                classRoomListBean.unlock_chapter.hasUnlock = true;
                expandableListViewDataSet.add(classRoomListBean.unlock_chapter);
            }

            //一学段是否已解锁
            if (null != classRoomListBean.chapters) {
                // Chapters count as unlocked unless user_group is missing or either field equals
                // "2". This is looser than unlock: group_status "0" with unlock_type "1" gives
                // true here but false for unlock.
                boolean unlockByChapter = (null != classRoomListBean.user_group && !TextUtils.equals(classRoomListBean.user_group.group_unlock_type, "2") && !TextUtils.equals(classRoomListBean.user_group.group_status, "2")) ? true : false;
                for (ClassRoomListChapterBean bean : classRoomListBean.chapters) {
                    bean.hasUnlock = unlockByChapter;
                }
                expandableListViewDataSet.addAll(classRoomListBean.chapters);
            }
            // Group 0 exists only when the list is non-empty, which expandGroup(0) requires.
            if (!expandableListViewDataSet.isEmpty()) {
            	classRoomListExpandableListViewAdapter.setDisplayStudyProgress(unlock);
                classRoomListExpandableListViewAdapter.setGroupDataSet(expandableListViewDataSet);
                // 设置组点击的事件位置为默认第一个
                classRoomListExpandableListViewAdapter.setPerformClickGroupId(0);
                classRoomListExpandableListViewAdapter.notifyDataSetChanged();
                // 默认展开第一个组
                expandableListView.expandGroup(0);
            }
        }

        if (unlock) {
        //已报名
            headerView.findViewById(R.id.ll_class_room_list_header_study_progress_container).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.ll_class_room_list_header_product_des_container).setVisibility(View.GONE);
            // Enrolled users get no buy bar, because the study progress section replaces the
            // purchase info.
            findViewById(R.id.fl_buy_bottom_button_root_container).setVisibility(View.GONE);

            TextView tvStudyProgress = headerView.findViewById(R.id.tv_class_room_list_study_progress);
            ProgressBar progressBar = headerView.findViewById(R.id.progress_bar_class_room_list);
            // Converts the learn_progress fraction to a whole percent by truncation: 0.756 becomes
            // 75. The finished-style drawable is applied only at exactly 100.
            int progress = (int) (classRoomListBean.user_group.learn_progress * 100);
            tvStudyProgress.setText(progress + "%");
            progressBar.setProgress(progress);
            if (progress == 100) {//学习进度为100%时，改变进度条样式
                progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.class_room_list_progressbar_finish));
            }
            // The gift button and icon appear only when at least one gift is left.
            if (classRoomListBean.user_group.left_count < 1) {
                titleBar.setRightButtonVisibility(View.GONE);
                findViewById(R.id.iv_class_room_list_title_gift).setVisibility(View.GONE);
            } else {
                titleBar.setRightButtonVisibility(View.VISIBLE);
                findViewById(R.id.iv_class_room_list_title_gift).setVisibility(View.VISIBLE);
                titleBar.setOnRightButtonClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads user_group from the bean captured at fill time, so a later refresh
                        // installs a new listener with fresh values.
                        progressGift(classRoomListBean.user_group.id, classRoomListBean.user_group.left_count);
                    }
                });
            }
        } else {
            //未报名
            titleBar.setRightButtonVisibility(View.GONE);
            findViewById(R.id.iv_class_room_list_title_gift).setVisibility(View.GONE);
            // Users who have not enrolled see the buy bar and no gift button.
            findViewById(R.id.fl_buy_bottom_button_root_container).setVisibility(View.VISIBLE);
            headerView.findViewById(R.id.ll_class_room_list_header_study_progress_container).setVisibility(View.GONE);
            headerView.findViewById(R.id.ll_class_room_list_header_product_des_container).setVisibility(View.VISIBLE);
            //商品售卖信息
            if (null != classRoomListBean.product) {
                ((TextView) headerView.findViewById(R.id.tv_class_room_list_header_product_price)).setText(ProductBuyViewProcessor.progressFloorPrice(classRoomListBean.product, classRoomListBean.group_onoff));
                if (TextUtils.isEmpty(classRoomListBean.product.brief)) {
                    headerView.findViewById(R.id.tv_class_room_list_header_product_des).setVisibility(View.GONE);
                } else {
                    headerView.findViewById(R.id.tv_class_room_list_header_product_des).setVisibility(View.VISIBLE);
                    ((TextView) headerView.findViewById(R.id.tv_class_room_list_header_product_des)).setText(classRoomListBean.product.brief);
                }
            }
            ((TextView) headerView.findViewById(R.id.tv_class_room_list_header_course_num_label)).setText(getString(R.string.course_unit, classRoomListBean.course_num));
            //年龄标签
            if (TextUtils.isEmpty(classRoomListBean.age_label)) {
                headerView.findViewById(R.id.tv_class_room_list_header_age_label).setVisibility(View.GONE);
            } else {
                headerView.findViewById(R.id.tv_class_room_list_header_age_label).setVisibility(View.VISIBLE);
                ((TextView) headerView.findViewById(R.id.tv_class_room_list_header_age_label)).setText(classRoomListBean.age_label);
            }

            // Builds the purchase buttons into the bottom container with REQUEST_CODE_PAY, so a
            // completed payment returns to onActivityResult and reloads the page.
            ProductBuyViewProcessor.process(this, (FrameLayout) findViewById(R.id.fl_buy_bottom_button_root_container), classRoomListBean.product, classRoomListBean.groupbuys, classRoomListBean.group_onoff, classRoomListBean.addorder_url, classRoomListBean.groupbuy_url, REQUEST_CODE_PAY);

        }
    }
    /**
     * 处理礼物点击
     */
    private void progressGift(final String groupId, final int leftGiftCount) {
        // A user missing an avatar or a name is asked to complete the profile first; a user with
        // both goes straight to choosing the gift count.
        UserInfoBean userInfoBean = UserInfoManager.getInstance().getUserInfo();
        if (TextUtils.isEmpty(userInfoBean.avatar) || TextUtils.isEmpty(userInfoBean.name)) {
            showUpdateProfileDialog(groupId, leftGiftCount);
        } else {
            progressGiftCount(groupId, leftGiftCount);
        }
    }

    /**
     * 填写信息dialog
     */
    private void showUpdateProfileDialog(final String groupId, final int leftGiftCount) {
        // The positive button opens the profile editor without gifting; the negative button
        // carries on with the gift using the same group id and count.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.dialog_update_profile_msg));
        builder.setTitle(getString(R.string.tips));
        builder.setPositiveButton(getString(R.string.dialog_update_profile_btn_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                CommonPageExchange.goEditProfile(new AhaschoolHost(ClassRoomListActivity.this));
            }
        });
        builder.setNegativeButton(getString(R.string.dialog_update_profile_btn_negative), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                progressGiftCount(groupId, leftGiftCount);
            }
        });
        builder.show();
    }

    private void progressGiftCount(String groupId, int leftGiftCount) {
        // With more than one gift left the user picks a count in a dialog; otherwise exactly one
        // is sent. The gift button only appears when left_count is at least 1.
        if (leftGiftCount > 1) {
            //选礼物 选择次数
            showChoiceGiftCountDialog(groupId, leftGiftCount);
        } else {
            //赠送1个
            presenter.gift(groupId, "1");
        }
    }

    private void showChoiceGiftCountDialog(String groupId, int leftGiftCount) {
        // The dialog gets the group id and the number of gifts left, which is the most that can be
        // chosen.
        DialogGiftFragment dialogGiftFragment = DialogGiftFragment.getInstance(groupId, leftGiftCount);
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogGiftFragment);
    }

    public boolean screenIsLand() {
        // True only when the current configuration is landscape.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    protected void initInject() {
        // Supplies the presenter field that getClassRoomList and the gift calls use.
        getActivityComponent().inject(ClassRoomListActivity.this);
    }

    @Override
    protected void onStop() {
        // Stops the trailer when the activity leaves the screen while the trailer dialog is
        // visible.
        if (null != dialogTrailerFragment && dialogTrailerFragment.isVisible()) {
            dialogTrailerFragment.stopPlay();
        }
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent carries its arguments in the "argumentBundleExtra" bundle; replacing
        // videoGroupId and then reloading shows the new group in the same activity.
        initPageArguments(intent.getBundleExtra("argumentBundleExtra"));
        onReloadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a payment result with RESULT_OK reloads the page; cancelled results and other
        // request codes are ignored.
        if (REQUEST_CODE_PAY == requestCode && resultCode == RESULT_OK) {
            onReloadData();//支付完成，刷新页面数据
        }
    }

}
