/*
 * Builds the full-screen layout for the one-tap phone verification auth page and returns the
 * configured builder for the caller to build. getConfig reads the screen size and sizes the
 * privacy text and the login button from the longer screen side. It adds an inflated header whose
 * back button closes the page and reports a cancel, and it picks the login button text and
 * analytics events by verifyType. Each call to getConfig also records a page-show event, so
 * building a config is not free of side effects.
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class JVertifyUiFullScreenConfigBuilder {

    AhaschoolHost ahaschoolHost;
    String source;
    String verifyType;
    /**
     * Held weakly, so the built page does not keep the listener alive; every use below checks
     * get() for null first.
     */
    WeakReference<OnJVerificationResultListener> listenerWeakReference;

    public JVertifyUiFullScreenConfigBuilder(AhaschoolHost ahaschoolHost, String source, String verifyType, WeakReference<OnJVerificationResultListener> listenerWeakReference) {
        this.ahaschoolHost = ahaschoolHost;
        this.source = source;
        this.verifyType = verifyType;
        this.listenerWeakReference = listenerWeakReference;
    }

    /**
     * Returns an unbuilt builder; the caller calls build() on it. Screen sizes come from px2dip,
     * matching the dp units the builder's own comments give for its sizes.
     */
    public JVerifyUIConfig.Builder getConfig() {
        int screenHeightPd = CommonUtil.px2dip(ahaschoolHost.context, ScreenUtil.getScreenHeight(ahaschoolHost.context));
        int screenWidthPd = CommonUtil.px2dip(ahaschoolHost.context, ScreenUtil.getScreenWidth(ahaschoolHost.context));
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder();

        //设置全面屏样式
        int screenHeightPdLocal = screenHeightPd;
        int screenWidthPdLocal = screenWidthPd;
        // Keeps the larger of the two dimensions, so the layout follows the long side in either
        // orientation; 800 wide by 400 high gives 800.
        if (screenWidthPdLocal > screenHeightPdLocal) {
            screenHeightPdLocal = screenWidthPdLocal;
        }
        builder.setNavHidden(true);

        builder.setStatusBarHidden(true);
        //隐藏原生logo
        builder.setLogoHidden(true);

        //设置虚拟按键背景色透明
        builder.setVirtualButtonTransparent(true);

        //设置授权页面背景图片
        builder.setAuthBGImgPath("login_fullscreen_bg");
        // Inflated with no parent, so the root's XML layout params are dropped; they are set by
        // hand just below to full width and content height.
        View headerView = LayoutInflater.from(ahaschoolHost.context).inflate(R.layout.include_jverif_landscape_header, null);
        // verifyType "1", the login case, hides the header title; every other type keeps it.
        if (TextUtils.equals(verifyType, "1")) {
            headerView.findViewById(R.id.tv_jverif_header_title).setVisibility(View.GONE);
        }
        headerView.setLayoutParams(
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Closes the auth page first, then tells a still-live listener of a cancel with the same
        // verifyType; the two tracker calls record the click.
        headerView.findViewById(R.id.iv_jverif_header_back).setOnClickListener(v -> {
            JVerificationInterface.dismissLoginAuthActivity();
            if (listenerWeakReference.get() != null) {
                listenerWeakReference.get().onJVerificationCancel(verifyType);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        builder.addCustomView(headerView, false, null);
        builder.enableHintToast(true, Toast.makeText(ahaschoolHost.context, ahaschoolHost.context.getString(R.string.toast_login_privacy_tip), Toast.LENGTH_SHORT));
        builder.setPrivacyCheckboxInCenter(true);
        builder.setPrivacyState(false);  //默认不勾选
        builder.setPrivacyCheckboxSize(15);  //设置复选框图标的大/小，单位 dp
        builder.setCheckedImgPath("checkbox_checked"); //设置复选框选中状态下的图片 drawable 名称
        builder.setUncheckedImgPath("checkbox_uncheck");//设置复选框未选中状态下的图片 drawable 名称

        // User agreement first, then privacy policy. Both URLs are read from ConfigInfoManager
        // each time getConfig runs, so a changed URL only reaches pages built afterwards.
        List<PrivacyBean> privacyBeanList = new ArrayList<>();
        privacyBeanList.add(new PrivacyBean(ahaschoolHost.context.getString(R.string.login_user_agreement_without_book_title_mark), ConfigInfoManager.getInstance().getUserAgreementUrl(), "")); //协议1名称、Url
        privacyBeanList.add(new PrivacyBean(ahaschoolHost.context.getString(R.string.login_user_privacy_policy_without_book_title_mark), ConfigInfoManager.getInstance().getPrivacyPolicy(), "")); //协议2名称、Url
        builder.setPrivacyNameAndUrlBeanList(privacyBeanList);
        //是否有书名号
        builder.setPrivacyWithBookTitleMark(true);
        builder.setPrivacyText(ahaschoolHost.context.getString(R.string.login_read_des), "");
        builder.setPrivacyTextSize(12);  //协议textView的大小，单位 dp
        builder.setAppPrivacyColor(ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.black_transparent_40), ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.blue_transparent_80));
        builder.setPrivacyTextCenterGravity(true);  //隐私条款是否居中展示
        // The offset is an eighth of the long side and the width is the whole long side; with 800
        // that gives an offset of 100 and a width of 800.
        builder.setPrivacyOffsetX(screenHeightPdLocal / 8); //隐私条款相对于屏幕左边的偏移量

        builder.setPrivacyTextWidth(screenHeightPdLocal); //隐私条款宽度设置
        builder.setPrivacyNavColor(Color.WHITE); //隐私条款页导航栏的背景色
        builder.setPrivacyNavTitleTextColor(ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.black_not_transparent));
        // The return button is a plain ImageView filling the nav bar height, padded by
        // activity_margin on its left and right.
        ImageView returnBtn = new ImageView(ahaschoolHost.context);
        ViewGroup.LayoutParams returnParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        int padding = (int) ahaschoolHost.context.getResources().getDimension(R.dimen.activity_margin);
        returnBtn.setPadding(padding, 0, padding, 0);
        returnBtn.setLayoutParams(returnParams);
        returnBtn.setImageResource(R.drawable.common_toolbar_back_black_icon);
        builder.setPrivacyNavReturnBtn(returnBtn);
        builder.setPrivacyNavTitleTextSize(18);
        builder.setPrivacyStatusBarColorWithNav(true);
        // The login and bind branches differ only in button text and in which show event is sent.
        // Both pass false as the style flag, the isDialogStyle value under which LoginManager
        // picks this builder.
        if (TextUtils.equals(verifyType, "1")) {
            builder.setLogBtnText(ahaschoolHost.context.getString(R.string.login_jverification_login_btn));
            //jverify 登录页弹出
            EventAnalyticsUtil.jverifyLoginPageShow(source, Build.getPublishChannel(), false);

            TaEventUtil.jverifyLoginPageShow(source, Build.getPublishChannel(), false);
        } else {
            builder.setLogBtnText(ahaschoolHost.context.getString(R.string.bind_phone_jverification_btn));

            //jverify 绑定页弹出
            EventAnalyticsUtil.jverifyBindShow(source, Build.getPublishChannel(), false);
            TaEventUtil.jverifyBindShow(source, Build.getPublishChannel(), false);
        }

        builder.setLogBtnTextColor(Color.WHITE);
        // The large-button dimen is read in pixels and passed through px2dip before use as the
        // height.
        builder.setLogBtnHeight(CommonUtil.px2dip(ahaschoolHost.context.getApplicationContext(), (int) ahaschoolHost.context.getResources().getDimension(R.dimen.button_height_large)));
        // Half the long side, so 400 when that side is 800.
        builder.setLogBtnWidth(screenHeightPdLocal / 2);  //登录按钮宽度
        builder.setLogBtnImgPath("jverification_btn_bg");
        builder.setNumberColor(ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.black_not_transparent));   //手机号码字体颜色
        builder.setSloganTextColor(ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.black_not_transparent));    //slogan字体颜色

        builder.setNumberSize(24);   //手机号码字体尺寸，单位 dp
        builder.setSloganTextSize(14);

        // The number, slogan and login button sit at fixed offsets down the page in that order;
        // keep the gaps when moving one.
        builder.setNumFieldOffsetY(115); //相对于 NavigationBar 下边缘 Y 偏移量
        builder.setSloganOffsetY(150);  //相对于 NavigationBar 下边缘 Y 偏移量
        builder.setLogBtnOffsetY(210);
        builder.setPrivacyOffsetY(10);


        // Only verifyType "2" gets this extra centered title, placed 50 dp from the top after
        // dip2px conversion.
        if (TextUtils.equals(verifyType, "2")) {
            TextView titleView = new TextView(ahaschoolHost.context);
            RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            titleParams.topMargin = CommonUtil.dip2px(ahaschoolHost.context, 50);
            titleView.setLayoutParams(titleParams);
            titleView.setText(ahaschoolHost.context.getString(R.string.bind_phone_bind_title));
            titleView.setTextColor(ContextCompat.getColor(ahaschoolHost.context.getApplicationContext(), R.color.black_not_transparent));
            // Given in px because getDimensionPixelSize already returns pixels; passing it as sp
            // would scale it a second time.
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ahaschoolHost.context.getResources().getDimensionPixelSize(R.dimen.navigation_text_size_large));
            builder.addCustomView(titleView, false, null);
        }
        return builder;
    }
}
