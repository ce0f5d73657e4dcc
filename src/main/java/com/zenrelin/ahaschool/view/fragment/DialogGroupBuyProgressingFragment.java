/*
 * Runs a bottom dialog that loads one group-buy's details through GroupBuyDetailPresenter and
 * shows them in an embedded GroupBuyProgressingFragment. initData shows a loading view and
 * requests the details by the group-buy id; the success callback stores the result and places the
 * child fragment, passing this dialog as its button listener, while failure shows an empty view
 * whose reload reruns initData. The child's buttons route back here: buy again opens course
 * details, watch asks the presenter for a video group id, and invite asks it to create a poster.
 * Each later action reads the stored detail and skips its request or page jump while that detail
 * or its product is null.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpDialogFragment;
import com.zenrelin.ahaschool.basic.business.order.bean.CreatePosterBean;
import com.zenrelin.ahaschool.business.bean.GroupBuyDetailBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.presenter.GroupBuyDetailPresenter;
import com.zenrelin.ahaschool.presenter.contract.GroupBuyDetailContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;

public class DialogGroupBuyProgressingFragment extends BaseMvpDialogFragment<GroupBuyDetailPresenter> implements GroupBuyDetailContract.View, GroupBuyProgressingFragment.OnButtonClickListener {

    private static final String ARG_GROUP_BUY_ID = "argGroupBuyId";
    private static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";

    private String groupBuyId;
    /**
     * Video group id from the arguments; it is passed on to the poster share dialog, while the
     * watch flow uses the id returned by the presenter instead.
     */
    private String videoGroupId;
    /**
     * Null until the detail request succeeds, then set to whatever that callback receives,
     * including null.
     */
    private GroupBuyDetailBean groupBuyDetailBean;

    public static DialogGroupBuyProgressingFragment getInstance(String groupBuyId, String videoGroupId) {
        DialogGroupBuyProgressingFragment dialogGroupBuyProgressingFragment = new DialogGroupBuyProgressingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_GROUP_BUY_ID, groupBuyId);
        args.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
        dialogGroupBuyProgressingFragment.setArguments(args);
        return dialogGroupBuyProgressingFragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        if (bundle != null) {
            groupBuyId = bundle.getString(ARG_GROUP_BUY_ID);
            videoGroupId = bundle.getString(ARG_VIDEO_GROUP_ID);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        if (bundle != null) {
            bundle.putString(ARG_GROUP_BUY_ID, groupBuyId);
            bundle.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
        }
    }

    @Override
    protected void initInject() {
        getDialogFragmentComponent().inject(DialogGroupBuyProgressingFragment.this);
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        // Touching outside does not close this dialog.
        return false;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateTopBottomAnimTheme;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_group_buy_progressing;
    }

    @Override
    public void initView(View contentView) {
        contentView.findViewById(R.id.iv_group_buy_progressing_close).setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            dismissAllowingStateLoss();
        });
    }

    @Override
    protected void initData() {
        // The loading view stays until one of the two detail callbacks hides it.
        showLoadingView();
        presenter.getGroupBuyDetail(groupBuyId);
    }

    @Override
    protected void onReloadData() {
        initData();
    }

    @Override
    public void getGroupBuyDetailSuccessful(GroupBuyDetailBean groupBuyDetailBean) {
        hideLoadingView();
        this.groupBuyDetailBean = groupBuyDetailBean;
        if (groupBuyDetailBean != null) {
            // A null detail leaves the container empty with the loading view already hidden.
            FragmentController.initFragment(getChildFragmentManager(), GroupBuyProgressingFragment.getInstance(groupBuyDetailBean, this), R.id.fl_group_buy_progressing_fragment_container);
        }
    }

    @Override
    public void getGroupBuyDetailFail(String errorMessage) {
        hideLoadingView();
        showEmptyDataView(R.drawable.common_no_net_icon, errorMessage);
    }

    @Override
    public void createPosterSuccessful(CreatePosterBean createPosterBean) {
        // Each presenter callback hides the progress dialog that createPoster or onGoWatch showed,
        // on success and failure alike.
        hideProgressDialog();
        // The share dialog gets the poster image and pd from the presenter, the ids and tracking
        // fields from the stored detail, and the video group id from the arguments.
        if (createPosterBean != null && groupBuyDetailBean != null && groupBuyDetailBean.product != null) {
            FragmentController.showDialogFragment(getChildFragmentManager(), DialogPosterShareFragment.getInstance(createPosterBean.image, videoGroupId, groupBuyDetailBean.product.product_id,
                    groupBuyId, groupBuyDetailBean.utm_campaign, groupBuyDetailBean.utm_source, 0, createPosterBean.pd));
        }
    }

    @Override
    public void createPosterFail(String errorMessage) {
        hideProgressDialog();
        CommonUtil.showToast(errorMessage);
    }

    @Override
    public void getVideoGroupIdSuccessful(String videoGroupId) {
        hideProgressDialog();
        goAttendClassPage(videoGroupId);
    }

    @Override
    public void getVideoGroupIdFail(String errorMessage) {
        hideProgressDialog();
        CommonUtil.showToast(errorMessage);
    }

    @Override
    public void onBuyAgain() {
        goCourseDetailPage();
    }

    @Override
    public void onGoWatch() {
        if (groupBuyDetailBean != null && groupBuyDetailBean.product != null) {
            showProgressDialog();
            // product is null-checked here, as in the other handlers; a detail without a
            // product does nothing.
            presenter.getVideoGroupId(groupBuyDetailBean.product.product_id, groupBuyDetailBean.sku);
        }
    }

    @Override
    public void onInvite() {
        createPoster();
    }

    private void goAttendClassPage(String videoGroupId) {
        // An empty id sends the user to the home page instead, and either way the dialog then
        // closes.
        if (!TextUtils.isEmpty(videoGroupId)) {
            CommonPageExchange.goAttendClassPage(new AhaschoolHost(getActivity()), videoGroupId);
        } else {
            CommonPageExchange.goHome(new AhaschoolHost(getActivity()), 2);
        }
        dismissAllowingStateLoss();
    }

    /**
     * 跳转课程详情页
     */
    private void goCourseDetailPage() {
        if (groupBuyDetailBean != null && groupBuyDetailBean.product != null) {
            // A fresh utm term is generated for each jump; the dialog closes even when the detail
            // is missing and no page opens.
            CommonPageExchange.goCourseDetailPage(new AhaschoolHost(getActivity()), null, groupBuyDetailBean.product.product_id, XApi.generateUtmTerm());
        }
        dismissAllowingStateLoss();
    }

    /**
     * 创建海报
     */
    private void createPoster() {
        if (groupBuyDetailBean != null && groupBuyDetailBean.product != null) {
            // Progress stays up until createPosterSuccessful or createPosterFail hides it.
            showProgressDialog(R.string.attend_class_poster_create_progressing);
            presenter.createPoster(groupBuyDetailBean);
        }
    }
}
