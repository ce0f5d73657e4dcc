/*
 * Shows one group-buy order, loaded by the id passed in the page arguments. initData asks the
 * presenter for the detail, and the success callback stores the bean and fills the product views
 * and a progress fragment. That fragment reports button taps back through OnButtonClickListener.
 * Watching and inviting both need a video group id: it is fetched once, cached in videoGroupId,
 * and the requested action is remembered in clickAction so the id callback can resume it. Poster
 * creation then ends in a share dialog.
 */
package com.zenrelin.ahaschool.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.business.order.bean.CreatePosterBean;
import com.zenrelin.ahaschool.business.bean.GroupBuyDetailBean;
import com.zenrelin.ahaschool.business.bean.PictureBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.presenter.GroupBuyDetailPresenter;
import com.zenrelin.ahaschool.presenter.contract.GroupBuyDetailContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.fragment.DialogPosterShareFragment;
import com.zenrelin.ahaschool.view.fragment.GroupBuyProgressingFragment;

import java.util.List;

public class GroupBuyDetailActivity extends BaseMvpActivity<GroupBuyDetailPresenter> implements
        GroupBuyDetailContract.View,
        GroupBuyProgressingFragment.OnButtonClickListener {
    /**
     * Argument key for the group-buy id; savePageArguments writes the id back under the same key
     * so the page can be restored.
     */
    public static final String ARG_GROUP_BUY_ID = "argGroupBuyId";
    //page argument
    private String groupBuyId;

    private GroupBuyDetailBean groupBuyDetailBean;
    private String videoGroupId;
    /**
     * These constants are final with initializers, which lets them serve as switch case labels.
     */
    private final int CLICK_ACTION_ATTEND_CLASS = 1;
    private final int CLICK_ACTION_POSTER = 2;
    /**
     * The action waiting for a video group id; it stays null until onGoWatch or onInvite is
     * called, and the last one called wins.
     */
    private Integer clickAction;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_group_buy_detail;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        if (arguments != null) {
            groupBuyId = arguments.getString(ARG_GROUP_BUY_ID);
        }
    }

    @Override
    protected void savePageArguments(Bundle arguments) {
        if (arguments != null) {
            arguments.putString(ARG_GROUP_BUY_ID, groupBuyId);
        }
    }

    @Override
    protected void initData() {
        showLoadingView();
        presenter.getGroupBuyDetail(groupBuyId);
    }

    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    public void getGroupBuyDetailSuccessful(GroupBuyDetailBean groupBuyDetail) {
        hideLoadingView();
        this.groupBuyDetailBean = groupBuyDetail;
        fillData();
    }

    @Override
    public void getGroupBuyDetailFail(String errMessage) {
        hideLoadingView();
        // With no detail loaded yet, the whole page is replaced by an error view; after a
        // successful load, a failed reload only shows a toast.
        if (groupBuyDetailBean == null) {
            showEmptyDataView(R.drawable.common_no_net_icon, errMessage);
        } else {
            CommonUtil.showToast(errMessage);
        }
    }

    @Override
    public void getVideoGroupIdSuccessful(String videoGroupId) {
        hideProgressDialog();
        this.videoGroupId = videoGroupId;
        // Resumes the action that triggered the fetch. The id may still be empty here, and
        // goAttendClassPage then opens the home page instead.
        if (clickAction != null)
            switch (clickAction) {
                case CLICK_ACTION_ATTEND_CLASS:
                    goAttendClassPage();
                    break;
                case CLICK_ACTION_POSTER:
                    createPoster();
                    break;
            }
    }

    @Override
    public void getVideoGroupIdFail(String errMessage) {
        hideProgressDialog();
        CommonUtil.showToast(errMessage);
    }

    @Override
    public void onBuyAgain() {
        goCourseDetailPage();
    }

    @Override
    public void onGoWatch() {
        clickAction = CLICK_ACTION_ATTEND_CLASS;
        // Uses the cached id when present; otherwise it fetches one and getVideoGroupIdSuccessful
        // continues the action.
        if (!TextUtils.isEmpty(videoGroupId)) {
            goAttendClassPage();
        } else {
            getVideoGroupId();
        }
    }

    @Override
    public void onInvite() {
        clickAction = CLICK_ACTION_POSTER;
        if (!TextUtils.isEmpty(videoGroupId)) {
            createPoster();
        } else {
            getVideoGroupId();
        }
    }

    @Override
    public void createPosterSuccessful(CreatePosterBean createCourseGroupPoster) {
        this.hideProgressDialog();
        // Without a poster result or product data, the progress dialog is closed and nothing is
        // shown.
        if (createCourseGroupPoster != null && this.groupBuyDetailBean != null && this.groupBuyDetailBean.product != null) {
            FragmentController.showDialogFragment(getSupportFragmentManager(),
                    DialogPosterShareFragment.getInstance(
                            createCourseGroupPoster.image,
                            TextUtils.isEmpty(this.videoGroupId) ? this.groupBuyDetailBean.product.product_id : this.videoGroupId,
                            this.groupBuyDetailBean.product.product_id,
                            this.groupBuyId,
                            this.groupBuyDetailBean.utm_campaign,
                            this.groupBuyDetailBean.utm_source,
                            0,
                            createCourseGroupPoster.pd));
        }
    }

    @Override
    public void createPosterFail(String errMessage) {
        this.hideProgressDialog();
        CommonUtil.showToast(errMessage);
    }

    private void createPoster() {
        // Skipped silently when the detail or its product is missing, so no progress dialog is
        // left open.
        if (this.groupBuyDetailBean != null && this.groupBuyDetailBean.product != null) {
            this.showProgressDialog(R.string.attend_class_poster_create_progressing);
            this.presenter.createPoster(groupBuyDetailBean);
        }
    }

    private void getVideoGroupId() {
        // Requests the id by product id and sku; without product data nothing happens, and the
        // pending action is never resumed.
        if (this.groupBuyDetailBean != null && this.groupBuyDetailBean.product != null) {
            this.showProgressDialog();
            this.presenter.getVideoGroupId(this.groupBuyDetailBean.product.product_id, this.groupBuyDetailBean.sku);
        }
    }

    private void fillData() {
        if (this.groupBuyDetailBean != null) {
            // Places a new progress fragment in the container with this activity as its button
            // listener, so the fragment's taps arrive in onBuyAgain, onGoWatch and onInvite.
            FragmentController.initFragment(
                    getSupportFragmentManager(),
                    GroupBuyProgressingFragment.getInstance(this.groupBuyDetailBean, this),
                    R.id.fl_group_buy_detail_progressing_fragment_container);

            ImageView productPictureIv = findViewById(R.id.iv_group_buy_detail_product_picture);
            if (this.groupBuyDetailBean.title != null) {
                TextView productTitleTv = findViewById(R.id.tv_group_buy_detail_product_title);
                productTitleTv.setText(this.groupBuyDetailBean.title);
            }
            if (this.groupBuyDetailBean.product != null) {
                String startTime = DateUtil.format2YMD(this.groupBuyDetailBean.product.act_start_time);
                TextView productStartTimeTv = findViewById(R.id.tv_group_buy_detail_product_start_time);
                productStartTimeTv.setText(getString(R.string.course_detail_first_play_time, startTime));

                List<PictureBean> pictureBeans = this.groupBuyDetailBean.product.thumbnail_pics;
                // Only the first thumbnail is shown; with no thumbnails the placeholder colour is
                // used instead.
                if (pictureBeans != null && !pictureBeans.isEmpty()) {
                    PictureUtil.loadNetPictureToImageView(productPictureIv, pictureBeans.get(0).pic_url, "3");
                } else {
                    productPictureIv.setImageResource(R.color.placeholder);
                }
            }
        }
    }

    private void goAttendClassPage() {
        if (!TextUtils.isEmpty(this.videoGroupId)) {
            CommonPageExchange.goAttendClassPage(new AhaschoolHost(this), videoGroupId);
        } else {
            // An empty video group id opens the home page with source 2.
            CommonPageExchange.goHome(new AhaschoolHost(this), 2);
        }
    }

    private void goCourseDetailPage() {
        if (this.groupBuyDetailBean != null && this.groupBuyDetailBean.product != null) {
            CommonPageExchange.goCourseDetailPage(new AhaschoolHost(this), null, this.groupBuyDetailBean.product.product_id, null);
        }
    }
}
