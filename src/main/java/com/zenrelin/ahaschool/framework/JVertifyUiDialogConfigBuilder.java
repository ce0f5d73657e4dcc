/*
 * Assembles a JVerifyUIConfig.Builder for the verification SDK's dialog-style auth page: dialog
 * size, a custom header, privacy terms with two links, the action button, number and slogan
 * positions, and a text link to another method. The constructor only stores the host, an analytics
 * source, verifyType and a weak listener; getConfig reads them and builds a new builder on every
 * call, logging a page-show event each time. verifyType "1" picks the login texts and events and
 * moves the layout up by 40, while any other value picks the bind-phone ones. The header back
 * button and the text link both close the auth page and notify the listener if it is still
 * reachable.
 */
package com.zenrelin.ahaschool.framework;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.listener.OnJVerificationResultListener;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.yuyh.library.imgsel.utils.StatusBarCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class JVertifyUiDialogConfigBuilder {

    AhaschoolHost ahaschoolHost;
    String source;
    String verifyType;
    /**
     * Held weakly, so the click lambdas do not keep the listener alive; each click checks get()
     * for null before calling it.
     */
    WeakReference<OnJVerificationResultListener> listenerWeakReference;


    public JVertifyUiDialogConfigBuilder(AhaschoolHost ahaschoolHost,
                                         String source,
                                         String verifyType,
                                         WeakReference<OnJVerificationResultListener> listenerWeak) {

        this.ahaschoolHost = ahaschoolHost;
        this.source = source;
        this.verifyType = verifyType;
        this.listenerWeakReference = listenerWeak;

    }


    public JVerifyUIConfig.Builder getConfig() {
        // Dialog height: the screen height in px, minus 70 and the status-bar height, converted by
        // CommonUtil.px2dip. For example, 2340 minus 70 minus 90 gives 2180 px, about 727 at
        // density 3.
        int screenHeight = CommonUtil.px2dip(ahaschoolHost.context,
                ScreenUtil.getScreenHeight(ahaschoolHost.context) - 70 -
                        StatusBarCompat.getStatusBarHeight(ahaschoolHost.context.getApplicationContext()));

        // 320 and the computed height are passed as the dialog size, with zero offsets.
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setDialogTheme(320, screenHeight,
                        0, 0, false);
        builder.setStatusBarHidden(true);
        builder.setLogoHidden(true);
        builder.setVirtualButtonTransparent(true);

        TextView textView;
        // Stays 0 or becomes 40, and is subtracted from each later vertical offset so the button,
        // number, slogan and link move up together.
        int offsetY_top = 0;
        View top = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.include_jverif_header, null);
        if (TextUtils.equals(verifyType, "1")) {
            offsetY_top = 40;
            top.findViewById(R.id.tv_jverif_header_des).setVisibility(View.GONE);
            ((TextView) top.findViewById(R.id.tv_jverif_header_title)).setText(R.string.login_jverification_login);
            ((TextView) top.findViewById(R.id.tv_jverif_header_title)).setVisibility(View.VISIBLE);
        }
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        top.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        // Closes the auth page before notifying the listener; the two trackViewOnClick calls
        // record the click for the analytics helpers.
        top.findViewById(R.id.iv_jverif_header_back).setOnClickListener(v -> {
            JVerificationInterface.dismissLoginAuthActivity();
            if (listenerWeakReference.get() != null) {
                listenerWeakReference.get().onJVerificationCancel(verifyType);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        builder.addCustomView(top, false, null);
        // Screen width converted from px to dp, later passed to setPrivacyTextWidth.
        int w = CommonUtil.px2dip(ahaschoolHost.context.getApplicationContext(), ScreenUtil.getScreenWidth(App.getInstance().getApplicationContext()));
        builder.enableHintToast(true, Toast.makeText(ahaschoolHost.context, ahaschoolHost.context.getString(R.string.toast_login_privacy_tip), Toast.LENGTH_SHORT));
        //隐私条款
        builder.setPrivacyState(false);
        builder.setPrivacyCheckboxSize(15);
        builder.setCheckedImgPath("checkbox_checked");
        builder.setUncheckedImgPath("checkbox_uncheck");
        builder.setPrivacyOffsetY(20);
        builder.setPrivacyOffsetX(30);
        List<PrivacyBean> privacyBeans = new ArrayList<>();
        // Both link URLs are read from ConfigInfoManager here, so later config changes do not
        // reach a builder that already exists.
        privacyBeans.add(new PrivacyBean(ahaschoolHost.context.getString(R.string.login_user_agreement_without_book_title_mark), ConfigInfoManager.getInstance().getUserAgreementUrl(), ""));
        privacyBeans.add(new PrivacyBean(ahaschoolHost.context.getString(R.string.login_user_privacy_policy_without_book_title_mark), ConfigInfoManager.getInstance().getPrivacyPolicy(), ""));
        builder.setPrivacyNameAndUrlBeanList(privacyBeans);
        builder.setPrivacyWithBookTitleMark(true);
        builder.setPrivacyText(ahaschoolHost.context.getString(R.string.login_read_des), "");
        builder.setPrivacyTextSize(12);
        builder.setAppPrivacyColor(ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.black_transparent_30), ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.black_not_transparent));
        builder.setPrivacyTextWidth(w);
//隐私条款标题栏
        builder.setPrivacyNavColor(Color.WHITE);
        builder.setPrivacyNavTitleTextColor(ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.black_not_transparent));
//隐私条款标题栏返回按钮
        ImageView imageView = new ImageView(ahaschoolHost.context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int padding = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.activity_margin);
        imageView.setPadding(padding, 0, padding, 0);
        imageView.setLayoutParams(params);
        imageView.setImageResource(R.drawable.common_toolbar_back_black_icon);

        builder.setPrivacyNavReturnBtn(imageView);
        builder.setPrivacyNavTitleTextSize(18);
        builder.setPrivacyStatusBarColorWithNav(true);
//登录按钮
        if (TextUtils.equals(verifyType, "1")) {
            builder.setLogBtnText(ahaschoolHost.context.getString(R.string.login_jverification_login_btn));
            EventAnalyticsUtil.jverifyLoginPageShow(source, Build.getPublishChannel(), true);
            TaEventUtil.jverifyLoginPageShow(source, Build.getPublishChannel(), true);
        } else {
            builder.setLogBtnText(ahaschoolHost.context.getString(R.string.bind_phone_jverification_btn));
            EventAnalyticsUtil.jverifyBindShow(source, Build.getPublishChannel(), true);
            TaEventUtil.jverifyBindShow(source, Build.getPublishChannel(), true);
        }
        builder.setLogBtnTextColor(Color.WHITE);
        // Vertical order from the top: number at 120, slogan at 153, button at 190, link at 245.
        // With offsetY_top at 40 these become 80, 113, 150 and 205.
        builder.setLogBtnOffsetY(190 - offsetY_top);
        // Height comes from button_height_large, converted from px with px2dip; the width is a
        // fixed 260.
        builder.setLogBtnHeight(CommonUtil.px2dip(ahaschoolHost.context.getApplicationContext(), ((int) ahaschoolHost.context.getResources().getDimension(R.dimen.button_height_large))));
        builder.setLogBtnWidth(260);
        builder.setLogBtnImgPath("jverification_btn_bg");
        builder.setNumberColor(ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.black_not_transparent));
        builder.setNumberSize(24);
        builder.setNumFieldOffsetY(120 - offsetY_top);
        builder.setSloganTextColor(ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.black_transparent_40));
        builder.setSloganTextSize(14);
        builder.setSloganOffsetY(153 - offsetY_top);
//切换其他登录方式
        int margin_top = 245 - offsetY_top;
        textView = new TextView(ahaschoolHost.context);
        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParam.topMargin = CommonUtil.dip2px(ahaschoolHost.context, margin_top);
        textView.setLayoutParams(layoutParam);
        if (TextUtils.equals(verifyType, "1")) {
            textView.setText(ahaschoolHost.context.getString(R.string.login_jverification_login_change_way));
        } else {
            textView.setText(ahaschoolHost.context.getString(R.string.bind_phone_jverification_change_way));
        }
        textView.setTextColor(ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.blue_not_transparent));
        // getDimensionPixelSize returns px, hence COMPLEX_UNIT_PX instead of the default sp unit.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ahaschoolHost.context.getResources().getDimensionPixelSize(R.dimen.main_body_text_size_large));
        // Closes the auth page and reports change-way with the same verifyType; unlike the header
        // back button, this click records no click tracking.
        builder.addCustomView(textView, false, (context, v) -> {
            JVerificationInterface.dismissLoginAuthActivity();
            if (listenerWeakReference.get() != null) {

                listenerWeakReference.get().onJVerificationChangeWay(verifyType);

            }

        });

        // Returned unbuilt, so the caller chooses when to call build().
        return builder;
    }

}
