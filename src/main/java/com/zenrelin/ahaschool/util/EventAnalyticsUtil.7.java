package com.zenrelin.ahaschool.util;
import android.text.TextUtils;

import com.zenrelin.ahaschool.base.PageAnalyticsTracker;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.account.bean.MemberPrivilegeLevelBean;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class EventAnalyticsUtil {

    // 作为开关，打开则可以显示事件埋点信息，方便调试
    public static boolean IS_TOAST;

    //==============================================分享===============================================

    /**
     * 视频解锁分享按钮曝光量
     */
    public static void unlockLessonShareButtonShow(String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("video_group_id", courseId);
        params.put("CourseName", courseName);
        onEvent("LessonListPage_Courseshare_show", params);
    }

    /**
     * 视频解锁分享按钮点击量
     */
    public static void unlockLessonShareButtonClick(String courseId, String courseName, String source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("video_group_id", courseId);
        params.put("CourseName", courseName);
        params.put("Path", source);
        onEvent("LessonListPage_Courseshare_click", params);
    }

    /**
     * 引导解锁分享提示曝光量
     */
    public static void guideUnlockShareShow(String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("video_group_id", courseId);
        params.put("CourseName", courseName);
        onEvent("videosharetips_show", params);
    }

    /**
     * 解锁分享面板曝光量
     */
    public static void unlockLessonSharePanelShow(String courseId, String source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("video_group_id", courseId);
        params.put("Source", source);
        onEvent("distshare_show", params);
    }

    /**
     * 解锁分享渠道点击
     */
    public static void unlockLessonShareChannelClick(String courseId, String source, String channel) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("video_group_id", courseId);
        params.put("Source", source);
        params.put("Shareoptions", channel);
        onEvent("dist_share", params);
    }

    /**
     * 宣传页操作按钮点击
     */
    public static void launchPublicityOpenNewVersionClick() {
        onEvent("PublicityPage_action_Click", null);
    }

    //==============================================各种精确到按钮级别的点击===============================================

    /**
     * 上课点击课程详情按钮
     */
    public static void attendClassCourseInfoClick(String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        onEvent("CourseOutlinePage_Detail_Click", params);
    }

    /**
     * 上课点击课程大纲列表
     */
    public static void attendClassCourseOutlineClick(String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        onEvent("CourseOutlinePage_List_Click", params);
    }

    /**
     * 上课点击继续学习
     */
    public static void attendClassLessonContinueLearnClick(String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        onEvent("CourseOutlinePage_ContinueStudy_Click", params);
    }

    //==============================================所有的页面事件===============================================

    /**
     * 上课视频全屏播放页会员解锁的点击
     */
    public static void courseVideoPlayMemberPurchaseClick(String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        onEvent("LessonFullScreenPlayPage_MemberBug_Click", params);
    }

    /**
     * CocosCreator用户打点
     *
     * @param url 原始的课程包地址
     */
    public static void cocosDownloadInFront(String url) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("SourceLink", url);
        onEvent("CocosDataDownLoad", params);
    }

    /**
     * CocosCreator用户进入课程打点
     *
     * @param url   原始的课程包地址
     * @param time  进入课程页面的总耗时，单位，毫秒
     * @param state 是否有下载课程包过程
     */
    public static void enterCocos(String url, long time, boolean state) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("SourceLink", url);
        params.put("Time", time);
        // The boolean is sent as the Chinese yes/no text, not as true or false.
        params.put("isIncludeDownload_var", state ? "是" : "否");
        onEvent("CocosDataDownLoadCompleted", params);
    }

    /**
     * 课程筛选页banner曝光量
     *
     */
    public static void courseFilterBillboardShow(String id, String name, String pictureUrl, String forwardUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bannerID_var", id);
        params.put("bannerName_var", name);
        params.put("URL_var", forwardUrl);
        params.put("PopupPic", pictureUrl);
        onEvent("SearchPage_Banner_Show", params);
    }

    /**
     * 课程筛选页banner点击量
     */
    public static void courseFilterBillboardClick(String id, String name, String pictureUrl, String forwardUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bannerID_var", id);
        params.put("bannerName_var", name);
        params.put("URL_var", forwardUrl);
        params.put("PopupPic", pictureUrl);
        onEvent("SearchPage_Banner_Click", params);
    }

    //==============================================各种广告位(包括banner和图片热区等)===============================================

    /**
     * 上课课程推荐广告位曝光量
     */
    public static void courseCollectionAdvisementShow(String advisementId, String advisementName, String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("AD_ID", advisementId);
        params.put("AD_name", advisementName);
        params.put("Content_ID", courseId);
        params.put("Content_name", courseName);
        onEvent("CollectionPage_AD_Show", params);
    }

    /**
     * 上课课程推荐广告位点击量
     */
    public static void courseCollectionAdvisementClick(String advisementId, String advisementName, String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("AD_ID", advisementId);
        params.put("AD_name", advisementName);
        params.put("Content_ID", courseId);
        params.put("Content_name", courseName);
        onEvent("CollectionPage_AD_Click", params);
    }

    /**
     * 家长中心底部banner曝光量
     */
    public static void parentCenterBottomBillboardShow(String id, String name, String forwardUrl, String pictureUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bannerName_var", name);
        params.put("bannerID_var", id);
        params.put("URL_var", forwardUrl);
        params.put("PopupPic", pictureUrl);
        onEvent("ParentCenter_Half_Banner_show", params);
    }

    /**
     * 家长中心底部banner点击量
     */
    public static void parentCenterBottomBillboardClick(String id, String name, String forwardUrl, String pictureUrl) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("bannerName_var", name);
        params.put("bannerID_var", id);
        params.put("URL_var", forwardUrl);
        params.put("PopupPic", pictureUrl);
        onEvent("ParentCenter_Half_Banner_Click", params);
    }

    //==============================================创建会员===============================================

    /**
     * 收银台支付点击
     *
     * @param productId          商品id
     * @param productDescription 商品描述
     * @param price              商品价格
     * @param payType            支付类型
     * @param pageName           页面名称
     */
    public static void onPayEvent(String productId, String productDescription, String price, String payType, String pageName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", productId);
        params.put("sku_title", productDescription);
        params.put("sku_price", price);
        params.put("pageName", pageName);

        String payMode;
        // switch on a String throws NullPointerException if payType is null. Codes 1 and 14 both
        // count as WeChat, and unknown codes fall into "其他".
        switch (payType) {
            case "1":
            case "14":
                payMode = "微信支付";
                break;
            case "2":
                payMode = "支付宝支付";
                break;
            case "21":
                payMode = "华为支付";
                break;
            case "10":
                payMode = "余额支付";
                break;
            default:
                payMode = "其他";
                break;
        }
        params.put("withhold_mode", payMode);
        onEvent("CheckStand_Pay_Click", params);
    }

    //==============================================创建会员结束===============================================

    //==============================================创建登录注册===============================================

    /**
     * 隐私协议弹窗曝光量
     */
    public static void privacyDialogShow() {
        onEvent("PrivacyagreementPop_Show", null);
    }

    /**
     * 隐私协议弹窗点击量
     */
    public static void privacyDialogAgreeClick() {
        onEvent("PrivacyagreementPop_Click", null);
    }

    /**
     * 手机号注册页曝光量
     */
    public static void mobileLoginShow(String registerSource, String downloadSource, boolean isDialogStyle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("registerSource_var", registerSource);
        params.put("downloadSource_var", downloadSource);
        params.put("Page_type_var", isDialogStyle ? "横版弹窗" : "横版全屏");
        onEvent("CodeRegisterpage_Show", params);
    }

    /**
     * 极光一键登录页曝光量
     */
    public static void jverifyLoginPageShow(String registerSource, String downloadSource, boolean isDialogStyle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("registerSource_var", registerSource);
        params.put("downloadSource_var", downloadSource);
        params.put("Page_type_var", isDialogStyle ? "横版弹窗" : "横版全屏");
        onEvent("OneClickLoginpage_Show", params);
    }

    /**
     * 切换其他方式登录点击量
     */
    public static void changeOtherMobileLogin(String registerSource, String downloadSource, boolean isDialogStyle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("registerSource_var", registerSource);
        params.put("downloadSource_var", downloadSource);
        params.put("Page_type_var", isDialogStyle ? "横版弹窗" : "横版全屏");
        onEvent("OneClickLoginpage_change_Click", params);
    }

    /**
     * 手机号绑定页曝光量
     */
    public static void mobileBindShow(String registerSource, String downloadSource, boolean isDialogStyle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("registerSource_var", registerSource);
        params.put("downloadSource_var", downloadSource);
        params.put("Page_type_var", isDialogStyle ? "横版弹窗" : "横版全屏");
        onEvent("MobileBindPage_Show", params);
    }

    /**
     * 手机号绑定页一键绑定曝光量
     */
    public static void jverifyBindShow(String registerSource, String downloadSource, boolean isDialogStyle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("registerSource_var", registerSource);
        params.put("downloadSource_var", downloadSource);
        params.put("Page_type_var", isDialogStyle ? "横版弹窗" : "横版全屏");
        onEvent("MobileBindPage_QuickBind_Show", params);
    }

    /**
     * 完善信息页view
     */
    public static void loginEditChildInfoShow() {
        onEvent("ChildinfoPage_Show",null);
    }

    /**
     * 完善信息页确认按钮的点击量
     */
    public static void loginEditChildInfoSubmitClick() {
        onEvent("ChildinfoPage_sure_Click",null);
    }

    //==============================================创建登录注册===============================================

    /**
     * 极光一键登录的错误码埋点
     */
    public static void jverifyFailed(int errorCode) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("errorCode", errorCode);
        onEvent("Jiguang_failed", params);
    }

    /**
     * 视频播放时长统计
     */
    public static void interactiveVideoPlayTime(
            String courseId,
            String lessonId,
            long millis,
            MembershipInfoBean membershipInfoBean,
            String playUuid) {
        // Zero or negative durations are not reported at all.
        if (millis > 0) {
            HashMap<String, Object> params = new HashMap<>();
            // The duration is sent in whole seconds, truncated. For example, 1999 ms becomes 1 and
            // 999 ms becomes 0, yet it is still sent because the check above is on millis.
            params.put("play_time", millis / 1000);
            // Integer.parseInt throws if the app type is not numeric, and nothing here catches it,
            // so the caller sees the exception.
            params.put("app_type", Integer.parseInt(Build.getAppType()));
            params.put("channel", Build.getPublishChannel());
            // Empty ids are normalised to "0" so the property is always present with a consistent
            // type.
            params.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
            params.put("diglist_course_id", TextUtils.isEmpty(courseId) ? "0" : courseId);
            params.put("diglist_lesson_id", TextUtils.isEmpty(lessonId) ? "0" : lessonId);
            // The membership fields are left out rather than zeroed when no membership info is
            // passed.
            if (membershipInfoBean != null) {
                params.put("member_status", membershipInfoBean.member_status);
                params.put("member_type", membershipInfoBean.goods_member_type);
                params.put("member_plan", membershipInfoBean.contract_status);
            }
            EventAnalyticsUtil.onEvent("diglist_playtime", params);
            // A flush is forced right after the play-time event so it is sent immediately instead
            // of waiting for the batch.
            EventAnalyticsUtil.onFlush();
        }
    }

    public static void attendClassSinglePurchaseClick(String productCode, String productName, String price, String courseId, String courseName, PurchaseButtonBean purchaseButtonBean) { // 点击单课购买
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", productCode);
        params.put("sku_title", productName);
        params.put("sku_price", price);
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        // The checkout type depends on whether the purchase button points to a Huawei product.
        params.put("checkStandType_var", Build.isHuaweiProduct(purchaseButtonBean) ? "华为官方" : "自定义收银台");
        EventAnalyticsUtil.onEvent("CourseOutlinePage_SimpleBug_Click", params);
    }

    public static void attendClassSinglePurchaseShow(String productCode, String productName, String price, String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", productCode);
        params.put("sku_title", productName);
        params.put("sku_price", price);
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        EventAnalyticsUtil.onEvent("CourseOutlinePage_SimpleBug_Show", params);
    }

    public static void audioCourseMemberPurchaseClick(String productCode, String productName, String price, String courseId, String courseName, String currentPage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", productCode);
        params.put("sku_title", productName);
        params.put("sku_price", price);
        params.put("WorkID", courseId);
        params.put("stories_name", courseName);
        params.put("pageName", currentPage);
        EventAnalyticsUtil.onEvent("StoryDetailPage_MemberBug_Click", params);
    }

    public static void audioCourseMemberPurchaseShow(String productCode, String productName, String price, String courseId, String courseName, String currentPage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", productCode);
        params.put("sku_title", productName);
        params.put("sku_price", price);
        params.put("WorkID", courseId);
        params.put("stories_name", courseName);
        params.put("pageName", currentPage);
        EventAnalyticsUtil.onEvent("StoryDetailPage_MemberBug_Show", params);
    }

    public static void attendClassMemberPurchaseClick(String productCode, String productName, String price, String courseId, String courseName) { // 会员解锁点击
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", productCode);
        params.put("sku_title", productName);
        params.put("sku_price", price);
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        EventAnalyticsUtil.onEvent("CourseOutlinePage_MemberBug_Click", params);
    }

    public static void attendClassMemberPurchaseShow(String productCode, String productName, String price, String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", productCode);
        params.put("sku_title", productName);
        params.put("sku_price", price);
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        EventAnalyticsUtil.onEvent("CourseOutlinePage_MemberBug_Show", params);
    }

    public static void memberPurchaseDialogButtonClick(String productCode, String productName, String price, String courseId, String courseName, String currentPage, PurchaseButtonBean purchaseButtonBean) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", productCode);
        params.put("sku_title", productName);
        params.put("sku_price", price);
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        params.put("checkStandType_var", Build.isHuaweiProduct(purchaseButtonBean) ? "华为官方" : "自定义收银台");
        params.put("pageName", currentPage);
        EventAnalyticsUtil.onEvent("MemberBuyPopup_Buy_Click", params);
    }

    public static void memberPurchaseDialogShow(String productCode, String productName, String price, String courseId, String courseName, String currentPage) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("sku_id", productCode);
        params.put("sku_title", productName);
        params.put("sku_price", price);
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        params.put("pageName", currentPage);
        EventAnalyticsUtil.onEvent("MemberBuyPopup_Buy_Show", params);
    }

    /**
     * 页面浏览事件的属性
     */
    public static JSONObject getTrackScreenProperties(PageAnalyticsTracker pageAnalyticsTracker) throws JSONException {
        JSONObject properties = new JSONObject();
        // "$screen_name" is a preset Sensors property name and must keep its "$" prefix.
        properties.put("$screen_name", pageAnalyticsTracker.getPageVariable());
        properties.put("category", pageAnalyticsTracker.getModuleVariable());
        return properties;
    }

    /**
     * Every tracked event passes through here; a null params map is replaced so "invoke_time" can
     * always be added. A caller's map is changed in place, so passing the same map twice
     * overwrites the earlier timestamp.
     */
    public static void onEvent(final String eventID, HashMap<String, Object> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        // "invoke_time" is the wall-clock time in milliseconds at the moment of the call. It is
        // added before the privacy check in onSensorsEvent, so the map is changed even when
        // nothing is sent.
        params.put("invoke_time", System.currentTimeMillis());
        onSensorsEvent(eventID, params);
        // The debug toast needs both the IS_TOAST switch and a non-production environment, so
        // setting IS_TOAST in a production build shows nothing.
        if (IS_TOAST && !Environment.isProduct()) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), "onEvent- " + eventID + ":" + params.toString());
        }
    }

    /**
     * The profile is updated and the same properties are also recorded as a "user_set" event, so
     * the change shows up in the event stream as well. Unlike onEvent, this path has no privacy
     * check.
     */
    public static void trackUserSet(JSONObject params) {
        SensorsDataAPI sensorsAnalytics = SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext());
        sensorsAnalytics.profileSet(params);
        sensorsAnalytics.track("user_set", params);
    }

    /**
     * This works like trackUserSet, but profileSetOnce keeps any value that is already set. The
     * "user_setOnce" event is still tracked every time.
     */
    public static void trackUserSetOnce(JSONObject params) {
        SensorsDataAPI sensorsAnalytics = SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext());
        sensorsAnalytics.profileSetOnce(params);
        sensorsAnalytics.track("user_setOnce", params);
    }

    /**
     * Flushing is skipped entirely without privacy consent, matching the gate on tracking.
     */
    public static void onFlush() {// 立即将缓存的事件上报到服务器
        if (!com.zenrelin.ahaschool.framework.Build.isAllowPrivacy()) {
            return;
        }
        SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext()).flush();
    }

    /**
     * This records the install event with the publish channel. Failures are only printed, and
     * there is no privacy check here.
     */
    public static void trackSensorsDataInstallation() {
        try {
            JSONObject props = new JSONObject();
            props.put("DownloadChannel", com.zenrelin.ahaschool.framework.Build.getPublishChannel());
            SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext()).trackInstallation("AppInstall", props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新公共属性
     */
    public static void resetEventBasicUserInfo() {
        JSONObject properties = new JSONObject();
        try {
            MembershipInfoBean membershipInfoBean = UserInfoManager.getInstance().getUserMembershipInfo();
            // A null boxed membership field is reported as 0. Unboxing without this check would
            // throw a NullPointerException.
            int member_status = membershipInfoBean.member_status == null ? 0 : membershipInfoBean.member_status;
            int member_type = membershipInfoBean.goods_member_type == null ? 0 : membershipInfoBean.goods_member_type;
            int member_plan = membershipInfoBean.contract_status == null ? 0 : membershipInfoBean.contract_status;
            // An empty user id is reported as "0", matching the child id handling below.
            String user_info = TextUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().user_id) ? "0" : UserInfoManager.getInstance().getUserInfo().user_id;
            String child_ID = ChildInfoManager.getInstance().getCurrentChildInfo().kid_id;
            child_ID = TextUtils.isEmpty(child_ID) ? "0" : child_ID;
            properties.put("member_status", member_status);
            properties.put("member_type", member_type);
            properties.put("member_plan", member_plan);
            properties.put("user_info", user_info);    //userID
            properties.put("child_ID", child_ID);
            properties.put("app_type", Integer.parseInt(Build.getAppType()));
            properties.put("channel", Build.getPublishChannel());
            // The properties set before the login branch are sent for guests and logged-in users
            // alike.
            properties.put("ssid", DeviceManager.getIdentityBean().getSsid());
            // 对应的会员状态，一共包含5类
            if (LoginManager.getInstance().isLogin()) {
                properties.put("user_tag", String.valueOf(UserInfoManager.getInstance().getUserInfo().tag));
                properties.put("is_member", UserInfoManager.getInstance().isMembership());
                // The level ids are joined with "&". For example, levels 3 and 5 give "3&5". An
                // empty or null list gives "0".
                List<MemberPrivilegeLevelBean> levels = UserInfoManager.getInstance().getUserMembershipInfo().member_privilege_levels;
                if (levels == null || levels.isEmpty()) {
                    properties.put("member_grade", "0"); // 会员等级
                } else {
                    StringBuffer levelBuffer = new StringBuffer();
                    for (MemberPrivilegeLevelBean level : levels) {
                        levelBuffer.append(level.level_id).append("&");
                    }
                    // This strips the trailing "&" added after the last level id. The buffer is
                    // never empty here because the list has at least one element.
                    if (!TextUtils.isEmpty(levelBuffer)) {
                        levelBuffer.deleteCharAt(levelBuffer.length() - 1);
                    }
                    properties.put("member_grade", levelBuffer.toString()); // 会员等级
                }
                // 会员状态，带级别的描述
                String memberState;
                // Membership types 1 and 2 map to not-near-expiry, 5 and 6 to near-expiry, and 7
                // to expired. Every other value, including 3 and 4, is reported as non-member.
                switch (UserInfoManager.getInstance().getUserMembershipType()) {
                    case 1:
                    case 2:
                        memberState = "非临期";
                        break;
                    case 5:
                    case 6:
                        memberState = "临期";
                        break;
                    case 7:
                        memberState = "过期";
                        break;
                    default:
                        memberState = "非会员";
                        break;
                }
                properties.put("member_state", memberState);
            } else {
                properties.put("user_tag", "游客");
                properties.put("is_member", false);
                properties.put("member_grade", "游客"); // 会员等级
                properties.put("member_state", "游客");
            }
            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext());
            if (sensorsDataAPI != null) {
                // registerSuperProperties attaches these properties to every later Sensors event.
                // This method must therefore be called again after login, logout, child switch or
                // a membership change, or later events carry old values.
                sensorsDataAPI.registerSuperProperties(properties);
            }
            //重置CrashReport信息
            CrashReport.putUserData(App.getInstance().getApplicationContext(), "member_status", String.valueOf(member_status));
            CrashReport.putUserData(App.getInstance().getApplicationContext(), "member_type", String.valueOf(member_type));
            CrashReport.putUserData(App.getInstance().getApplicationContext(), "member_plan", String.valueOf(member_plan));
            CrashReport.putUserData(App.getInstance().getApplicationContext(), "user_info", user_info);
            CrashReport.putUserData(App.getInstance().getApplicationContext(), "child_ID", child_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 统计方法
     */
    public static void onSensorsEvent(final String eventID, HashMap<String, Object> params) {
        // Nothing is tracked until privacy consent is given. Events raised before consent are
        // dropped rather than queued.
        if (!com.zenrelin.ahaschool.framework.Build.isAllowPrivacy()) {
            return;
        }
        try {
            if (params == null) {
                params = new HashMap<>();
            }
            // "child_ID" is written into the caller's map and overwrites any value the caller set.
            // An empty kid id is sent as "0".
            String childId = ChildInfoManager.getInstance().getCurrentChildInfo().kid_id;
            params.put("child_ID", TextUtils.isEmpty(childId) ? "0" : childId);
            JSONObject jsonObject = new JSONObject();
            // The map is copied into a JSONObject entry by entry. Any exception, such as a
            // non-finite number or a failure to read the current child, is logged and the whole
            // event is dropped.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }

            SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext()).track(eventID, jsonObject);
        } catch (Exception e) {
            Logger.error("onSensorsEvent", e);
        }
    }

    /**
     * 统计方法
     */
    public static void onSensorsEvent(final String eventID, JSONObject properties) {
        // Same consent gate as the map overload.
        if (!com.zenrelin.ahaschool.framework.Build.isAllowPrivacy()) {
            return;
        }
        try {
            String childId = ChildInfoManager.getInstance().getCurrentChildInfo().kid_id;
            // This overload writes "child_ID" straight into the caller's JSONObject. A null
            // properties object throws inside the try, so the event is only logged, not tracked.
            properties.put("child_ID", TextUtils.isEmpty(childId) ? "0" : childId);
            SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext()).track(eventID, properties);
        } catch (Exception e) {
            Logger.error("onSensorsEvent", e);
        }
    }
}
