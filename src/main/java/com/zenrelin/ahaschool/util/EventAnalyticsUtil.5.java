package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;

/**
 * Static helpers that build a key/value map for one analytics event and pass it with a fixed event
 * name to onEvent. Event names and keys are matched as plain strings by whatever consumes them, so
 * renaming any literal here splits the data from earlier reports. Methods with no parameters pass
 * null instead of an empty map.
 */
public class EventAnalyticsUtil {

    public static void onParentCenterMembershipSubscribeClick() {
        //家长中心会员续费点击
        EventAnalyticsUtil.onEvent("ParentCenter_Renew_Click", null);
    }

    public static void onParentCenterSchoolBagClick() {
        //家长中心进入我的书包
        EventAnalyticsUtil.onEvent("ParentCenter_Bag_Click", null);
    }

    public static void onParentCenterDownloadClick() {
        //家长中心进入我的下载
        EventAnalyticsUtil.onEvent("ParentCenter_Download_Click", null);
    }

    public static void onParentCenterRecentViewClick() {
        //家长中心进入最近浏览
        EventAnalyticsUtil.onEvent("ParentCenter_RecentlyViewed_Click", null);
    }

    public static void onParentCenterCourseLockClick() {
        //家长中心进入课程锁定
        EventAnalyticsUtil.onEvent("ParentCenter_LockedCourse_Click", null);
    }

    public static void onParentCenterPurchaseCourseClick() {
        //家长中心进入已购课程
        EventAnalyticsUtil.onEvent("ParentCenter_CoursesPurchased_Click", null);
    }

    public static void onParentCenterCouponsClick() {
        //家长中心进入我的优惠券
        EventAnalyticsUtil.onEvent("ParentCenter_Coupons_Click", null);
    }

    public static void onParentCenterWalletClick() {
        //家长中心进入我的钱包
        EventAnalyticsUtil.onEvent("ParentCenter_wallet_Click", null);
    }

    public static void onParentCenterGoldClick() {
        //家长中心进入金币
        EventAnalyticsUtil.onEvent("ParentCenter_gold_Click", null);
    }

    public static void onParentCenterAdvertiseExposure() {
        //家长中心广告曝光
        EventAnalyticsUtil.onEvent("ParentCenter_Banner_Show", null);
    }

    public static void onParentCenterAdvertiseClick() {
        //家长中心广告点击
        EventAnalyticsUtil.onEvent("ParentCenter_Banner_Click", null);
    }

    public static void onParentCenterCheckClick() {
        //家长中心进入打卡点击
        EventAnalyticsUtil.onEvent("ParentCenter_Clock_Click", null);
    }

    public static void onParentCenterOrderClick() {
        //家长中心进入我的订单点击
        EventAnalyticsUtil.onEvent("ParentCenter_Order_Click", null);
    }

    public static void onParentCenterSettingClick() {
        //家长中心进入设置
        EventAnalyticsUtil.onEvent("ParentCenter_Set_Click", null);
    }

    public static void onParentCenterCustomerServiceClick() {
        //家长中心进入客服
        EventAnalyticsUtil.onEvent("ParentCenter_CustomerService_Click", null);
    }

    public static void onParentCenterAboutUsClick() {
        //家长中心进入关于我们
        EventAnalyticsUtil.onEvent("ParentCenter_AboutUs_Click", null);
    }

    public static void onDownloadCourseListItemClick(final String courseId, final String courseTitle) {
        // A new map per call, so nothing is shared between events; both keys are put even when the
        // values are null.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseTitle);
        EventAnalyticsUtil.onEvent("MyDownLoadPage_Course_Click", argsMap);
    }

    public static void onRecentViewCourseListItemClick(final String courseId, final String courseTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseTitle);
        EventAnalyticsUtil.onEvent("RecentlyViewedPage_Course_Click", argsMap);
    }

    public static void onCheckPlanListListItemClick(final String planId, final String planTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("PlanID", planId);
        argsMap.put("PlanName", planTitle);
        EventAnalyticsUtil.onEvent("ClockListPage_ClockPlan_Click", argsMap);
    }

    public static void onMessageCenterSystemMessageClick() {
        EventAnalyticsUtil.onEvent("MessageCenterPage_SystemMessage_Click", null);
    }

    public static void onMessageCenterCleanUnreadClick() {
        EventAnalyticsUtil.onEvent("MessageCenterPage_AllRead", null);
    }

    public static void onSystemNotificationDetailClick() {
        EventAnalyticsUtil.onEvent("SystemMessagePage_SeeDetails", null);
    }

    public static void enterSchoolbag(boolean isLogin) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The login state is sent as one of two fixed Chinese labels rather than a boolean, so
        // analysis filters on these exact strings.
        String isLoginArg = isLogin ? "已登录" : "未登录";
        argsMap.put("isLogin_var", isLoginArg);
        EventAnalyticsUtil.onEvent("HomePage_Enter_Bag", argsMap);
    }

    public static void enterHome() {
        EventAnalyticsUtil.onEvent("BagPage_Enter_HomePage", null);
    }

    public static void homeModuleViewShow(String moduleId, String moduleName, String moduleColumnType, int position) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("homepageColumnID_var", moduleId);
        argsMap.put("homepageColumnName_var", moduleName);
        argsMap.put("homepageColumnType_var", moduleColumnType);
        // The index is sent as a string, so position 0 arrives as "0"; the same conversion is used
        // in the click event so show and click values match.
        argsMap.put("homepageColumnIndex_var", String.valueOf(position));
        EventAnalyticsUtil.onEvent("HomePage_Column_Show", argsMap);
    }

    public static void homeModuleViewClick(String moduleId, String moduleName, String moduleColumnType, int position, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("homepageColumnID_var", moduleId);
        argsMap.put("homepageColumnName_var", moduleName);
        argsMap.put("homepageColumnType_var", moduleColumnType);
        argsMap.put("homepageColumnIndex_var", String.valueOf(position));
        argsMap.put("URL_var", url);
        EventAnalyticsUtil.onEvent("HomePage_Column_Click", argsMap);
    }

    public static void homeTabsShow(String tabId, String tabName, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("navigationBarID_var", tabId);
        argsMap.put("navigationBarName_var", tabName);
        argsMap.put("URL_var", url);
        EventAnalyticsUtil.onEvent("NavigationBar_Show", argsMap);
    }

    public static void homeTabsClick(String tabId, String tabName, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("navigationBarID_var", tabId);
        argsMap.put("navigationBarName_var", tabName);
        argsMap.put("URL_var", url);
        EventAnalyticsUtil.onEvent("NavigationBar_Click", argsMap);
    }

    /**
     * bannerUrl is the banner image and goes under PopupPic, while url is the link target under
     * URL_var; the argument order differs from the key order, so check which string goes where.
     */
    public static void homeBannerClick(String bannerId, String bannerTitle, String bannerUrl, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("bannerID_var", bannerId);
        argsMap.put("bannerName_var", bannerTitle);
        argsMap.put("URL_var", url);
        argsMap.put("PopupPic", bannerUrl);
        EventAnalyticsUtil.onEvent("HomePage_Banner_Click", argsMap);
    }

    /**
     * Show and click for the billboard use the same four keys so the two events can be joined on
     * OpWindowID.
     */
    public static void homeBillboardShow(String boardId, String boardTitle, String boardUrl, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("OpWindowID", boardId);
        argsMap.put("OpWindowName", boardTitle);
        argsMap.put("PopupPic", boardUrl);
        argsMap.put("PopupUrl", url);
        EventAnalyticsUtil.onEvent("AhaChoicePage_OpWindow_Show", argsMap);
    }

    public static void homeBillboardClick(String boardId, String boardTitle, String boardUrl, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("OpWindowID", boardId);
        argsMap.put("OpWindowName", boardTitle);
        argsMap.put("PopupPic", boardUrl);
        argsMap.put("PopupUrl", url);
        EventAnalyticsUtil.onEvent("AhaChoicePage_OpWindow_Click", argsMap);
    }

    public static void shortVideoClick(String videoId, String moduleId, String moduleTitle, String shortVideoSource, String shortVideoNew,
                                       String recommendId, String aiVersion, boolean isAutoPlay, String age) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("VideoID", videoId);
        argsMap.put("homepageColumnID_var", moduleId);
        argsMap.put("homepageColumnName_var", moduleTitle);
        argsMap.put("Live_short_Video_Source", shortVideoSource);
        argsMap.put("Live_short_Video_Newvideo", shortVideoNew);
        argsMap.put("Algorithm_Version", aiVersion);
        argsMap.put("Short_Video_RecommendID", recommendId);
        // Auto-play is sent as "是" or "否", not as a boolean.
        argsMap.put("isAutoPlay_var", isAutoPlay ? "是" : "否");
        argsMap.put("UserAttribute", age);
        EventAnalyticsUtil.onEvent("HomePageWantKnowcontent_Click", argsMap);
    }

    public static void homeAudioClick(String courseId, String lessonId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The course id is reported under WorkID and the lesson id under audioID_var.
        argsMap.put("WorkID", courseId);
        argsMap.put("audioID_var", lessonId);
        EventAnalyticsUtil.onEvent("Homepage_Stories_Click", argsMap);
    }

    public static void qdlCourseModuleTitleClick(String courseId, String courseTitle, boolean isHaveRight, String moduleId, String moduleTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        // Right ownership is sent as "有" or "没有"; the same mapping is used in every QDL event in
        // this class so values line up across them.
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("homepageColumnID_var", moduleId);
        argsMap.put("homepageColumnName_var", moduleTitle);
        EventAnalyticsUtil.onEvent("QDLThemeTitle_Click", argsMap);
    }

    public static void qdlCoursePicClick(String courseId, String courseTitle, boolean isHaveRight, String moduleId, String moduleTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("homepageColumnID_var", moduleId);
        argsMap.put("homepageColumnName_var", moduleTitle);
        EventAnalyticsUtil.onEvent("QDLThemePic_Click", argsMap);
    }

    public static void qdlCourseShow(String courseId, String courseTitle, boolean isHaveRight, String moduleId, String moduleTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("homepageColumnID_var", moduleId);
        argsMap.put("homepageColumnName_var", moduleTitle);
        EventAnalyticsUtil.onEvent("QDLTheme_Show", argsMap);
    }

    public static void qdlLessonShow(String courseId, String courseTitle, boolean isHaveRight, String lessonId, String lessonTitle,
                                     Boolean isLessonLock, Boolean isLessonLike, Boolean isLessonStar, String pageSource, String pageUniqueCode,
                                     String pageSourceOfficeNumber, String listOrder, String sessionId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("learnCardID_var", lessonId);
        argsMap.put("learnCardTitle_var", lessonTitle);
        // Each optional Boolean adds its key only when non-null, so a null leaves the key out of
        // the event entirely instead of sending the "未" label; callers that don't know the state
        // should pass null rather than false.
        if (isLessonLock != null) {
            argsMap.put("isLock_var", isLessonLock ? "已解锁" : "未解锁");
        }
        if (isLessonLike != null) {
            argsMap.put("isLike_var", isLessonLike ? "已喜欢" : "未喜欢");
        }
        if (isLessonStar != null) {
            argsMap.put("isCollect_var", isLessonStar ? "已收集" : "未收集");
        }
        // pageUniqueCode is sent under sourceLearnCardID_var and pageSourceOfficeNumber under
        // sourceLearnCardTitle_var; the key names, not the parameter names, are what the report
        // reads.
        if (pageUniqueCode != null) {
            argsMap.put("sourceLearnCardID_var", pageUniqueCode);
        }
        if (pageSourceOfficeNumber != null) {
            argsMap.put("sourceLearnCardTitle_var", pageSourceOfficeNumber);
        }
        if (listOrder != null) {
            argsMap.put("listOrder_var", listOrder);
        }
        // Unlike the other optional fields, the session id is also skipped when it is empty, so
        // both null and "" leave out QDLSessionID.
        if (!TextUtils.isEmpty(sessionId)) {
            argsMap.put("QDLSessionID", sessionId);
        }
        // sourcePage_var is always put, even when pageSource is null, so this key is present on
        // every LearnCard_Show event.
        argsMap.put("sourcePage_var", pageSource);
        EventAnalyticsUtil.onEvent("LearnCard_Show", argsMap);
    }

    /**
     * The last two parameters come in the order sessionId, listOrder, the reverse of
     * qdlLessonShow; swapping them at a call site sends the session id as the list order without
     * any compile error.
     */
    public static void qdlLessonClick(String courseId, String courseTitle, boolean isHaveRight, String lessonId, String lessonTitle,
                                      Boolean isLessonLock, Boolean isLessonLike, Boolean isLessonStar, String pageSource, String pageUniqueCode,
                                      String pageSourceOfficeNumber, String sessionId, String listOrder) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("learnCardID_var", lessonId);
        argsMap.put("learnCardTitle_var", lessonTitle);
        // Same null rules as qdlLessonShow: a null Boolean or null source field omits its key, and
        // an empty sessionId is treated like null.
        if (isLessonLock != null) {
            argsMap.put("isLock_var", isLessonLock ? "已解锁" : "未解锁");
        }
        if (isLessonLike != null) {
            argsMap.put("isLike_var", isLessonLike ? "已喜欢" : "未喜欢");
        }
        if (isLessonStar != null) {
            argsMap.put("isCollect_var", isLessonStar ? "已收集" : "未收集");
        }
        if (pageUniqueCode != null) {
            argsMap.put("sourceLearnCardID_var", pageUniqueCode);
        }
        if (pageSourceOfficeNumber != null) {
            argsMap.put("sourceLearnCardTitle_var", pageSourceOfficeNumber);
        }
        if (!TextUtils.isEmpty(sessionId)) {
            argsMap.put("QDLSessionID", sessionId);
        }
        if (listOrder != null) {
            argsMap.put("listOrder_var", listOrder);
        }
        // sourcePage_var is put unconditionally, matching qdlLessonShow, so both show and click
        // events carry it.
        argsMap.put("sourcePage_var", pageSource);
        EventAnalyticsUtil.onEvent("LearnCard_Click", argsMap);
    }

    public static void qdlLessonCollectionDialogShow(String courseId, String courseTitle, boolean isHaveRight, String lessonId, String lessonTitle,
                                                     String sessionId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("learnCardID_var", lessonId);
        argsMap.put("learnCardTitle_var", lessonTitle);
        // Here the session id is put without an emptiness check, so a null or empty value is still
        // sent under QDLSessionID, unlike the show, click and buy-popup events.
        argsMap.put("QDLSessionID", sessionId);
        EventAnalyticsUtil.onEvent("LearnCard_CollectSucessPopup_Show", argsMap);
    }

    /**
     * The Context argument is not read in this body; only the string and boolean arguments reach
     * the event.
     */
    public static void qdlLessonLockDialogShow(Context context, String courseId, String courseTitle, boolean isHaveRight, String pageSource,
                                               String pageUniqueCode, String pageSourceOfficeNumber, String sessionId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        // The source fields are put even when null here, unlike the lesson show and click events,
        // which skip null source fields.
        argsMap.put("sourceLearnCardID_var", pageUniqueCode);
        argsMap.put("sourcePage_var", pageSource);
        argsMap.put("sourceLearnCardTitle_var", pageSourceOfficeNumber);
        // Only the session id is optional in this event; an empty or null value leaves
        // QDLSessionID out.
        if (!TextUtils.isEmpty(sessionId)) {
            argsMap.put("QDLSessionID", sessionId);
        }
        EventAnalyticsUtil.onEvent("QDLThemeBuyPopup_Show", argsMap);
    }

    public static void qdlLessonLockDialogButtonClick(String courseId, String courseTitle, boolean isHaveRight, String pageSource, String pageUniqueCode,
                                                      String pageSourceOfficeNumber, String sessionId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("sourceLearnCardID_var", pageUniqueCode);
        argsMap.put("sourcePage_var", pageSource);
        argsMap.put("sourceLearnCardTitle_var", pageSourceOfficeNumber);
        // Same rule as the lock-dialog show event, so the popup and its button report matching key
        // sets.
        if (!TextUtils.isEmpty(sessionId)) {
            argsMap.put("QDLSessionID", sessionId);
        }
        EventAnalyticsUtil.onEvent("QDLThemeBuyButton_Click", argsMap);
    }

    public static void homeBannerShow(String bannerId, String bannerTitle, String bannerUrl, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("bannerID_var", bannerId);
        argsMap.put("bannerName_var", bannerTitle);
        argsMap.put("URL_var", url);
        argsMap.put("PopupPic", bannerUrl);
        EventAnalyticsUtil.onEvent("HomePage_Banner_Show", argsMap);
    }

    public static void homeQuestionShow(String questionId, String questionTitle, String questionSetId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("questionID_var", questionId);
        argsMap.put("questionTitle_var", questionTitle);
        argsMap.put("questionSetID_var", questionSetId);
        EventAnalyticsUtil.onEvent("DailyQuiz_Question_Show", argsMap);
    }

    public static void homeQuestionClick(String questionId, String questionTitle, String questionSetId, String questionStatus) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The status string is passed through unchanged; this click event carries it in addition
        // to the three keys of the question show event.
        argsMap.put("dailyQuizStatus_var", questionStatus);
        argsMap.put("questionID_var", questionId);
        argsMap.put("questionTitle_var", questionTitle);
        argsMap.put("questionSetID_var", questionSetId);
        EventAnalyticsUtil.onEvent("DailyQuiz_MainCard_Click", argsMap);
    }

    public static void homeQuestionViewMore() {
        EventAnalyticsUtil.onEvent("DailyQuiz_MainCard_ChallengeBtn_Click", null);
    }

    /**
     * Keys mirror the argument names exactly, including the utm_ prefixes, and all four are put
     * even when null.
     */
    public static void courseBuyDone(String sku_id, String sku_title, String utm_term, String utm_content) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("sku_id", sku_id);
        argsMap.put("sku_title", sku_title);
        argsMap.put("utm_term", utm_term);
        argsMap.put("utm_content", utm_content);
        EventAnalyticsUtil.onEvent("SkuBuy_Done", argsMap);
    }

    public static void onEventAudioStoryAgeCategoryClick(final String categoryId) {
        // The category id becomes part of the event name itself, so each id produces a separate
        // event name, such as "StoriesPage_AgeGroup_3" for id "3"; a null id yields
        // "StoriesPage_AgeGroup_null".
        EventAnalyticsUtil.onEvent("StoriesPage_AgeGroup_" + categoryId, null);
    }

    public static void onEventAudioStoryNoAgeClick() {
        EventAnalyticsUtil.onEvent("StoriesPage_ProvideAge", null);
    }

    /**
     * Unlike the age-group event, the category is sent as a parameter, so all categories share one
     * event name.
     */
    public static void onEventAudioStoryCategoryClick(final String categoryName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CategoryName", categoryName);
        EventAnalyticsUtil.onEvent("StoriesPage_Category", argsMap);
    }

    public static void onEventAudioStorySearchClick() {
        EventAnalyticsUtil.onEvent("StoriesPage_search", null);
    }

    public static void onEventLoginPageShow(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("RegisterPage_Show", argsMap);
    }

    public static void onEventLoginSendVerificationCode(final String pageSource, final String downloadSource, final String type, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("access", type);
        argsMap.put("downloadSource_var", downloadSource);
        // The dialog flag maps to one of two fixed labels, "横版弹窗" for the dialog form and "横版全屏"
        // for the full-screen form; reports group by these exact strings, so they must stay
        // identical across all login events.
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("RegisterPage_GetCode_Click", argsMap);
    }

    public static void onEventLoginButtonClick(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("RegisterPage_Login_Click", argsMap);
    }

    public static void onEventLoginSkipClick(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("RegisterPage_LookAround_Click", argsMap);
    }

    public static void onEventLoginEditChildShow(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("ChooseGenderAgePage_View", argsMap);
    }

    public static void onEventLoginEditChildSkipClick(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("ChooseGenderAgePage_Giveup_Click", argsMap);
    }

    public static void onEventLoginEditChildSureClick(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("ChooseGenderAgePage_Done_Click", argsMap);
    }

    /**
     * Same key set as the verification-code event apart from the access key, so reports can
     * compare the two login routes.
     */
    public static void onEventLoginWechatClick(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("RegisterPage_WeChat_Click", argsMap);
    }

    /**
     * Uses the same dialog label pair as the login page events, so the bind step can be split by
     * page form the same way.
     */
    public static void jverifyBindSubmitClick(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("MobileBindPage_QuickBind_Click", argsMap);
    }

    public static void onEventLoginBindSendVerificationCode(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("MobileBindPage_GetCode_Click", argsMap);
    }

    /**
     * Carries no Page_type_var, unlike the quick-bind and change-mobile events.
     */
    public static void onEventLoginBindSuccess(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("EnterCodePage_Bind_Success", argsMap);
    }

    public static void onEventLoginJVerifBindChangeMobile(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("MobileBindPage_Change", argsMap);
    }

    /**
     * Kept for callers that have no dialog flag; it reports EnterCodePage_Login_Success, a
     * different event name from the three-argument overload, so the two are not counted together.
     */
    @Deprecated
    public static void onEventLoginSuccess(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("EnterCodePage_Login_Success", argsMap);
    }

    /**
     * Reports Truelogin_successful, while onEventRegisterSuccess reports login_successful; the
     * event names do not follow the method names, so pick the method, not the string, when wiring
     * a flow.
     */
    public static void onEventLoginSuccess(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("Truelogin_successful", argsMap);
    }

    /**
     * The event name here is login_successful even though the method records a registration.
     */
    public static void onEventRegisterSuccess(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("login_successful", argsMap);
    }

    public static void onEventLoginHuaweiClick(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("RegisterPage_HuaWei_Click", argsMap);
    }
}
