/*
 * Shows a dialog with a poster image and buttons to share it to a WeChat chat or a WeChat moment,
 * and records a share analytics event on each share tap. The static factory packs its inputs into
 * the arguments bundle. initPageArguments then unpacks them into fields before initView uses them.
 * The share handlers read those fields and the user id cached at argument time. When
 * Build.isAutoSystemChannel() is true, both share buttons are hidden, which leaves only the poster
 * and the close button.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.UtmManager;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogPosterShareFragment extends BaseDialogFragment {

    /**
     * Bundle keys shared by getInstance and initPageArguments; a value written under one key must
     * be read back under the same key, or the field stays null (or 0 for scene).
     */
    protected static final String ARG_POSTER_IMAGE_PATH = "argPosterImagePath";
    protected static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    protected static final String ARG_PRODUCT_ID = "argProductId";
    protected static final String ARG_GROUP_BUY_ID = "argGroupBuyId";
    protected static final String ARG_UTM_CAMPAIGN = "argUtmCampaign";
    protected static final String ARG_UTM_SOURCE = "argUtmSource";
    protected static final String ARG_SCENE = "argScene";
    protected static final String ARG_PD = "argPd";
    /**
     * Filled in initPageArguments. Any of them may be null if the caller passed null or no
     * arguments bundle was set, and the share event and ShareRequest receive those values as they
     * are.
     */
    private String posterImagePath, videoGroupId, productId, groupBuyId, utmCampaign, utmSource, pd, userId;
    private int scene;

    public DialogPosterShareFragment(){}

    /**
     * Values go through setArguments rather than the constructor because Android rebuilds
     * fragments with the no-argument constructor and then restores the same bundle, so the fields
     * can be refilled after recreation.
     */
    public static DialogPosterShareFragment getInstance(final String posterImagePath, final String videoGroupId
            , final String productId, final String groupBuyId
            , final String utmCampaign, final String utmSource, final int scene, final String pd){
        DialogPosterShareFragment dialogPosterShareFragment = new DialogPosterShareFragment();
        Bundle bundle = new Bundle();
        bundle.putString(DialogPosterShareFragment.ARG_POSTER_IMAGE_PATH, posterImagePath);
        bundle.putString(DialogPosterShareFragment.ARG_VIDEO_GROUP_ID, videoGroupId);
        bundle.putString(DialogPosterShareFragment.ARG_PRODUCT_ID, productId);
        bundle.putString(DialogPosterShareFragment.ARG_GROUP_BUY_ID, groupBuyId);
        bundle.putString(DialogPosterShareFragment.ARG_UTM_CAMPAIGN, utmCampaign);
        bundle.putString(DialogPosterShareFragment.ARG_UTM_SOURCE, utmSource);
        bundle.putInt(DialogPosterShareFragment.ARG_SCENE, scene);
        bundle.putString(DialogPosterShareFragment.ARG_PD, pd);
        dialogPosterShareFragment.setArguments(bundle);
        return dialogPosterShareFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            posterImagePath = arguments.getString(DialogPosterShareFragment.ARG_POSTER_IMAGE_PATH);
            videoGroupId = arguments.getString(DialogPosterShareFragment.ARG_VIDEO_GROUP_ID);
            productId = arguments.getString(DialogPosterShareFragment.ARG_PRODUCT_ID);
            groupBuyId = arguments.getString(DialogPosterShareFragment.ARG_GROUP_BUY_ID);
            utmCampaign = arguments.getString(DialogPosterShareFragment.ARG_UTM_CAMPAIGN);
            utmSource = arguments.getString(DialogPosterShareFragment.ARG_UTM_SOURCE);
            scene = arguments.getInt(DialogPosterShareFragment.ARG_SCENE);
            pd = arguments.getString(DialogPosterShareFragment.ARG_PD);
        }
        // Read outside the null check, so userId is set even when no arguments were given; it is
        // captured once here and reused by every later share event.
        userId = UserInfoManager.getInstance().getUserInfo().user_id;
    }

    @Override
    protected Integer getLayoutWidth() {
        // Dialog width is the screen width minus four activity margins, with the margin truncated
        // to int before multiplying; for a 1080 px screen and a 16.5 px margin this gives 1080 -
        // 4*16 = 1016.
        return ScreenUtil.getScreenWidth(getContext()) - 4 * (int) getResources().getDimension(R.dimen.activity_margin);
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        // Outside taps do not close the dialog; only the close icon does.
        return false;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_group_buy_poster_share;
    }

    @Override
    public void initView(View contentView) {
        contentView.findViewById(R.id.iv_group_buy_poster_share_close).setOnClickListener(v -> {
            DialogPosterShareFragment.this.dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Both share buttons log the event first and then call doShare with the same poster path;
        // the chat button passes "0" and the moment button passes "1", and the other ShareRequest
        // fields are left empty.
        contentView.findViewById(R.id.cl_group_buy_poster_share_wechat).setOnClickListener(v -> {
            onEventPosterShare();
            // The cast assumes the host activity is a BaseAppActivity; any other host would throw
            // ClassCastException on tap.
            WechatSdkUtil.doShare(((BaseAppActivity) DialogPosterShareFragment.this.getActivity())
                    , "0", new ShareRequest("", "", "", posterImagePath));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        contentView.findViewById(R.id.cl_group_buy_poster_share_wechat_moment).setOnClickListener(v -> {
            onEventPosterShare();
            WechatSdkUtil.doShare(((BaseAppActivity) DialogPosterShareFragment.this.getActivity())
                    , "1", new ShareRequest("", "", "", posterImagePath));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The poster is loaded from posterImagePath, and the same path is what gets shared, so the
        // preview and the shared image come from one source.
        PictureLoadManager.loadPicture(new AhaschoolHost(this), posterImagePath, null
                , (ImageView) contentView.findViewById(R.id.iv_group_buy_poster_share_image));
        // On this channel the share buttons are set to GONE after their listeners are attached, so
        // those listeners can never fire.
        if (Build.isAutoSystemChannel()) {
            contentView.findViewById(R.id.cl_group_buy_poster_share_wechat).setVisibility(View.GONE);
            contentView.findViewById(R.id.cl_group_buy_poster_share_wechat_moment).setVisibility(View.GONE);
        }
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    private void onEventPosterShare() {
        // Only scene 0 maps to "/groupbuy/detail"; every other value, including the default 0 is
        // not, maps to "/product/detail". For example, scene 2 gives "/product/detail".
        String positionProperty = scene == 0 ? "/groupbuy/detail" : "/product/detail";
        // An empty or null utmSource or utmCampaign falls back to the value held by UtmManager.
        // The key argument is the Base64-decoded result of XApi.generatePK(userId), turned into a
        // String with the platform default charset.
        EventAnalyticsUtil.onEventPosterShare(productId, groupBuyId, userId, positionProperty
                , XApi.generateGuniqid(), new String(Base64.decode(XApi.generatePK(userId), Base64.DEFAULT))
                , "", pd, TextUtils.isEmpty(utmSource) ? UtmManager.getUtmSource() : utmSource
                , "poster"
                , TextUtils.isEmpty(utmCampaign) ? UtmManager.getUtmCampaign() : utmCampaign
                , Build.getAppType());
    }
}
