/*
 * A dialog that loads a poster from posterImagePath into an image view and shares that same image
 * to WeChat chat or moments, reporting each share to analytics. getInstance packs seven values
 * into the arguments. initPageArguments unpacks them and also reads the current user id, and
 * savePageArguments writes the seven back. Each share button first logs an event for the screen
 * chosen by action, then the common poster-share event through onEventPosterShare, then calls
 * WXSDKUtil.doShare. The width comes from the screen width, and the dialog has no presenter.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.business.request.ShareRequest;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.util.ViewSizeUtil;
import com.zenrelin.ahaschool.util.WXSDKUtil;

public class DialogGroupBuyPosterShareFragment extends BaseDialogFragment {

    /**
     * Only ACTION_COURSE_DETAIL is tested; any other value, not only ACTION_GROUP_BUY_DETAIL, logs
     * the group-buy share events.
     */
    public final static int ACTION_GROUP_BUY_DETAIL = 0;//拼团详情
    public final static int ACTION_COURSE_DETAIL = 1;//课程详情

    private static final String ARGUMENT_POSTER_IMAGE_PATH = "argumentPosterImagePath";
    private static final String ARGUMENT_VIDEO_GROUP_ID = "argumentVideoGroupId";
    private static final String ARGUMENT_ACTION = "argumentAction";
    private static final String ARGUMENT_PRODUCT_ID = "argumentProductId";
    private static final String ARGUMENT_GROUP_BUY_ID = "argumentGroupBuyId";
    private static final String ARGUMENT_UTM_CAMPAIGN = "argumentUtmCampaign";
    private static final String ARGUMENT_UTM_SOURCE = "argumentUtmSource";

    /**
     * utmCampaign and utmSource may be empty; onEventPosterShare fills in defaults for them.
     */
    public static DialogGroupBuyPosterShareFragment getInstance(
            String posterImagePath,
            String videoGroupId,
            int action,
            String productId,
            String groupBuyId,
            String utmCampaign,
            String utmSource
    ) {
        DialogGroupBuyPosterShareFragment dialogGroupBuyPosterShareFragment = new DialogGroupBuyPosterShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_POSTER_IMAGE_PATH, posterImagePath);
        bundle.putString(ARGUMENT_VIDEO_GROUP_ID, videoGroupId);
        bundle.putInt(ARGUMENT_ACTION, action);
        bundle.putString(ARGUMENT_PRODUCT_ID, productId);
        bundle.putString(ARGUMENT_GROUP_BUY_ID, groupBuyId);
        bundle.putString(ARGUMENT_UTM_CAMPAIGN, utmCampaign);
        bundle.putString(ARGUMENT_UTM_SOURCE, utmSource);
        dialogGroupBuyPosterShareFragment.setArguments(bundle);
        return dialogGroupBuyPosterShareFragment;
    }

    private String posterImagePath;
    private String videoGroupId;
    private int action;
    private String productId;
    private String groupBuyId;
    /**
     * userId is not one of the arguments; it is read from UserInfoManager each time the arguments
     * are restored, so savePageArguments does not write it.
     */
    private String userId;
    private String utmCampaign;
    private String utmSource;

    @Override
    protected void initPageArguments(Bundle bundle) {
        super.initPageArguments(bundle);
        this.posterImagePath = bundle.getString(ARGUMENT_POSTER_IMAGE_PATH);
        this.videoGroupId = bundle.getString(ARGUMENT_VIDEO_GROUP_ID);
        this.action = bundle.getInt(ARGUMENT_ACTION);
        this.productId = bundle.getString(ARGUMENT_PRODUCT_ID);
        this.groupBuyId = bundle.getString(ARGUMENT_GROUP_BUY_ID);
        this.utmCampaign = bundle.getString(ARGUMENT_UTM_CAMPAIGN);
        this.utmSource = bundle.getString(ARGUMENT_UTM_SOURCE);
        // Precondition: UserInfoManager must hold user info whenever the dialog is created or
        // restored, because user_id is read from it directly.
        this.userId = UserInfoManager.getInstance().getUserInfo().user_id;
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        super.savePageArguments(bundle);
        bundle.putString(ARGUMENT_POSTER_IMAGE_PATH, this.posterImagePath);
        bundle.putString(ARGUMENT_VIDEO_GROUP_ID, this.videoGroupId);
        bundle.putInt(ARGUMENT_ACTION, this.action);
        bundle.putString(ARGUMENT_PRODUCT_ID, this.productId);
        bundle.putString(ARGUMENT_GROUP_BUY_ID, this.groupBuyId);
        bundle.putString(ARGUMENT_UTM_CAMPAIGN, this.utmCampaign);
        bundle.putString(ARGUMENT_UTM_SOURCE, this.utmSource);
    }

    @Override
    protected Integer getLayoutWidth() {
        // The cast applies to the dimension before the multiplication: if fab_margin comes to
        // 16.5px, it becomes 16, times 4 is 64, so a 1080px-wide screen gives a width of 1016.
        return App.getInstance().screenWidth - (int) getResources().getDimension(R.dimen.fab_margin) * 4;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        rootView.findViewById(R.id.iv_group_buy_poster_share_close).setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
        rootView.findViewById(R.id.fl_group_buy_poster_share_wechat).setOnClickListener(view -> {
            // The event for the screen is chosen by action, and the shared event always follows
            // it.
            if (action == DialogGroupBuyPosterShareFragment.ACTION_COURSE_DETAIL) {
                EventAnalyticsUtil.onEventCourseDetailPosterWechatShare(getActivity().getApplicationContext(), videoGroupId);
            } else {
                EventAnalyticsUtil.onEventGroupBuyPosterWechatShare(getActivity().getApplicationContext(), videoGroupId);
            }
            onEventPosterShare();
            // The chat button shares to the WeChat session ("0" in WXSDKUtil's current channels) and
            // the moments button to the timeline ("1"). Only the poster image is passed, so the
            // picture itself is shared.
            WXSDKUtil.doShare((BaseActivity) getActivity(), "0", new ShareRequest("", "", "", posterImagePath));
        });
        rootView.findViewById(R.id.fl_group_buy_poster_share_wechat_moment).setOnClickListener(view -> {
            if (action == DialogGroupBuyPosterShareFragment.ACTION_COURSE_DETAIL) {
                EventAnalyticsUtil.onEventCourseDetailPosterWechatMomentShare(getActivity().getApplicationContext(), videoGroupId);
            } else {
                EventAnalyticsUtil.onEventGroupBuyPosterWechatMomentShare(getActivity().getApplicationContext(), videoGroupId);
            }
            onEventPosterShare();
            WXSDKUtil.doShare((BaseActivity) getActivity(), "1", new ShareRequest("", "", "", posterImagePath));
        });
        ImageView imageView = rootView.findViewById(R.id.iv_group_buy_poster_share_image);
        ViewSizeUtil.geometricSize(imageView, 8);
        PictureUtil.loadNetPictureToImageView(imageView, posterImagePath);
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.8f;
    }

    /**
     * Sends the common share event with the route fixed to "/groupbuy/detail" and channel
     * "poster", even when action is ACTION_COURSE_DETAIL. An empty utmSource is replaced by
     * XApi.generateUtmSource(), and an empty or null utmCampaign is sent as "". The value from
     * XApi.generatePK(userId) is Base64-decoded, and the bytes are turned into a String with the
     * platform default charset.
     */
    private void onEventPosterShare() {
        EventAnalyticsUtil.onEventPosterShare(
                productId,
                groupBuyId,
                userId,
                "/groupbuy/detail",
                XApi.generateGuniqid(),
                new String(Base64.decode(XApi.generatePK(userId), Base64.DEFAULT)),
                "",
                "",
                TextUtils.isEmpty(utmSource)
                        ? XApi.generateUtmSource()
                        : utmSource,
                "poster",
                TextUtils.isEmpty(utmCampaign)
                        ? ""
                        : utmCampaign,
                XApi.getAppType()
        );
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_group_buy_poster_share;
    }
}
