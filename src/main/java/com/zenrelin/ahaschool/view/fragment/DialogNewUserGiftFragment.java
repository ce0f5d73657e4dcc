/*
 * Full-screen new-user gift popup built on the shared billboard layout. getInstance stores the
 * gift bean, initPageArguments restores it, and initView wires the close button, reports the show,
 * loads the picture and makes it clickable. Tapping the picture reports the click, runs the login
 * check and, when it passes on the home screen, hands the gift claim to NewHomeActivity before
 * dismissing.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.operation.bean.NewUserGiftBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.activity.NewHomeActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 新人礼包弹窗
 */
public class DialogNewUserGiftFragment extends BaseDialogFragment {

    private static final String ARG_BEAN = "argBean";

    private NewUserGiftBean bean;

    /**
     * The bean may be null; initView then gives only a working close button.
     */
    public static DialogNewUserGiftFragment getInstance(final NewUserGiftBean bean) {
        DialogNewUserGiftFragment dialogNewUserGiftFragment = new DialogNewUserGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_BEAN, bean);
        dialogNewUserGiftFragment.setArguments(bundle);
        return dialogNewUserGiftFragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            bean = (NewUserGiftBean) bundle.getSerializable(ARG_BEAN);
        }
    }

    @Override
    public void initView(View view) {
        // Wired before the null check so the popup can always be closed.
        view.findViewById(R.id.iv_billboard_close).setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
        // Without a bean no analytics are sent, the picture gets no click handler and no image is
        // loaded.
        if (bean != null) {
            EventAnalyticsUtil.onEventNewUserGiftDialogShow(bean.id, bean.title, bean.pic_url, bean.forward_url);
            // The literal is the ad position name sent with both the show and the click event, so
            // the two must stay in step.
            TaEventUtil.adShow("app横版首页-新人礼包弹窗", bean.id, bean.title, bean.pic_url);
            ImageView ivBillboardPicture = view.findViewById(R.id.iv_billboard_picture);
            ivBillboardPicture.setOnClickListener(view1 -> {
                EventAnalyticsUtil.onEventNewUserGiftDialogClick(bean.id, bean.title, bean.pic_url, bean.forward_url);
                TaEventUtil.adClick("app横版首页-新人礼包弹窗", bean.id, bean.title, bean.pic_url, bean.forward_url);
                // The same login source string goes to the login check and to the home activity's
                // claim handler.
                String loginSource = getString(R.string.login_source_new_user_gift);
                // The claim proceeds only when the check returns true and the host is
                // NewHomeActivity; in every case the popup then dismisses.
                if (LoginManager.getInstance().progressIsLoginAndShowPage(getActivity(), loginSource)) {
                    if (getActivity() instanceof NewHomeActivity) {
                        ((NewHomeActivity) getActivity()).handleUserGiftReceiveDialog(loginSource);
                    }
                }
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
            });
            // Loads pic_url into the billboard image after its click handler has been set.
            PictureLoadManager.loadPicture(new AhaschoolHost(this), bean.pic_url, "1", ivBillboardPicture);
        }
    }

    @Override
    protected Integer getLayoutWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.7f;
    }

    /**
     * Style used for the popup window's enter and exit animations.
     */
    @Override
    protected Integer getWindowAnimations() {
        return R.style.dialogWindowAnim;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_billboard;
    }
}
