package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.text.TextUtils;
import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.util.HashMap;

/**
 * Static helper methods that build argument maps for specific analytics events and forward them
 * to the shared event sender.
 */
public class EventAnalyticsUtil {
    
    public static void onEventLoginEbbClick(final String pageAlias, final String register_source) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The page alias is stored under registerSource_var and the register source under
        // downloadSource_var. All the login events in this group use this same pairing.
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", register_source);
        onEvent("RegisterPage_bubugao_Click", argsMap);

    }

    public static void onEventLoginJverifClick(final String pageAlias, final String register_source) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", register_source);
        onEvent("RegisterPage_OneClickLogin_Click", argsMap);
    }

    public static void onEventLoginSelectJverifClick(final String pageAlias, final String registerSource, final boolean isFullJverify) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", registerSource);
        // Page_type_var is one of two fixed labels, chosen by isFullJverify. The same mapping is
        // repeated in the phone-login and login-change events.
        argsMap.put("Page_type_var", isFullJverify ? "横版弹窗" : "横版全屏");
        onEvent("RegisterPage_QuickBind_Click", argsMap);
    }

    public static void onEventLoginSelectJverifShow(final String pageAlias, final String registerSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", registerSource);
        onEvent("RegisterPageDevice_Show", argsMap);
    }

    public static void onEventLoginSelectPhoneClick(final String pageAlias, final String registerSource, final boolean isFullJverify) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", registerSource);
        argsMap.put("Page_type_var", isFullJverify ? "横版弹窗" : "横版全屏");
        onEvent("RegisterPage__Code_Click", argsMap);
    }

    public static void onEventLoginJverifLoginChange(final String pageAlias, final String registerSource, final boolean isFullJverify) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", registerSource);
        argsMap.put("Page_type_var", isFullJverify ? "横版弹窗" : "横版全屏");
        onEvent("OneClickLoginpage_Button_Click", argsMap);
    }

    /**
     * Records that the payment lock was shown, along with the page it came from.
     */
    public static void onEventPayLockExposure(final String value) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("sourcePage_var", value);
        onEvent("Payment_LockingShow", argsMap);
    }

    /**
     * Records a payment-lock check. Pass_var is sent exactly as the caller supplies it.
     */
    public static void onEventPayLockCheck(final String pass_var, final String sourcePage) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("Pass_var", pass_var);
        argsMap.put("sourcePage_var", sourcePage);
        onEvent("Payment_LockingClick", argsMap);
    }

    public static void onEventQdlLessonPlayPauseClick(final String video_id, final String video_name, final boolean permissions, final String qdl_card_id, final String qdl_card_title, final String playGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", video_id);
        argsMap.put("QDLThemeTitle_var", video_name);
        // The permissions flag is sent as one of two fixed text labels, not as a boolean. All QDL
        // events in this class use the same two labels.
        argsMap.put("isHaveRight", permissions ? "有" : "没有");
        argsMap.put("learnCardID_var", qdl_card_id);
        argsMap.put("learnCardTitle_var", qdl_card_title);
        argsMap.put("QDLSessionID", playGroupId);
        onEvent("LearnCard_HalfScreen_Stop_Click", argsMap);
    }

    public static void onEventQdlLessonPlayThumpClick(final String video_id, final String video_name, final boolean permissions, final String qdl_card_id, final String qdl_card_title, final boolean isCollect, final boolean isLike, final String playGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", video_id);
        argsMap.put("QDLThemeTitle_var", video_name);
        argsMap.put("isHaveRight", permissions ? "有" : "没有");
        argsMap.put("learnCardID_var", qdl_card_id);
        argsMap.put("learnCardTitle_var", qdl_card_title);
        // The collect and like flags are likewise sent as fixed text labels. The like label
        // differs from the one used in the like-click event below.
        argsMap.put("isCollect_var", isCollect ? "已收集" : "未收集");
        argsMap.put("isLike_var", isLike ? "已喜欢" : "未喜欢");
        argsMap.put("QDLSessionID", playGroupId);
        onEvent("LearnCard_HalfScreen_Thumb_Click", argsMap);
    }

    public static void onEventQdlLessonPlayLikeClick(final String video_id, final String video_name, final boolean permissions, final String qdl_card_id, final String qdl_card_title, final boolean isCollect, final boolean isLike, final String playGroupId, final String source, final long playTime) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", video_id);
        argsMap.put("QDLThemeTitle_var", video_name);
        argsMap.put("isHaveRight", permissions ? "有" : "没有");
        argsMap.put("learnCardID_var", qdl_card_id);
        argsMap.put("learnCardTitle_var", qdl_card_title);
        argsMap.put("isCollect_var", isCollect ? "已收集" : "未收集");
        argsMap.put("isLike_var", isLike ? "喜欢" : "未喜欢");
        // playTime is sent as given, with no unit conversion, unlike the millisecond values in the
        // other QDL events.
        argsMap.put("videoLikeTimePoint_var", playTime);
        argsMap.put("sourcePage_var", source);
        argsMap.put("QDLSessionID", playGroupId);
        onEvent("LearnCard_Like_Click", argsMap);
    }

    /**
     * Sent when QDL playback changes from full screen to half screen. It carries the video length
     * and the position at the change.
     */
    public static void onEventQdlLessonPlayNormal(final String video_id, final String video_name, final boolean permissions, final String qdl_card_id, final String qdl_card_title, final long duration, final long playTimeMillis, final String playGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", video_id);
        argsMap.put("QDLThemeTitle_var", video_name);
        argsMap.put("isHaveRight", permissions ? "有" : "没有");
        argsMap.put("learnCardID_var", qdl_card_id);
        argsMap.put("learnCardTitle_var", qdl_card_title);
        // Both duration and playTimeMillis are taken in milliseconds and sent as seconds rounded
        // down. For example, 125700 ms is sent as 125.
        argsMap.put("videoTime_var", duration / 1000);
        argsMap.put("toHalfScreenVideoTimePoint_var", playTimeMillis / 1000);
        argsMap.put("QDLSessionID", playGroupId);
        onEvent("LearnCard_FullScreen_ToHalf", argsMap);
    }

    /**
     * Reports accumulated watch time for a QDL theme video. Durations and positions are passed in
     * milliseconds and sent in seconds. Note that playGroupId fills playGroupSessionID_var, while
     * playGroupSessionId fills QDLSessionID.
     */
    public static void onEventQdlLessonPlayTime(final String video_id, final String video_name, final String qdl_card_id, final String qdl_card_title, final boolean permissions, final String playGroupId, final String playSessionId, final long duration, final Long mTotalPlayTimeMillis, final long playTimeMillis, final String source, final String playGroupSessionId) {
        // mTotalPlayTimeMillis is a boxed Long, so a null value throws NullPointerException here,
        // before the try block can catch it. A total of zero or less sends no event at all.
        if (mTotalPlayTimeMillis > 0) {
            // A total at or above ten times the video length is only logged and is still reported.
            // For example, duration 60000 ms with a total of 600000 ms logs the error and then
            // sends the event. A duration of 0 or less skips this check entirely.
            if (duration > 0 && mTotalPlayTimeMillis >= duration * 10) {
                Logger.error("qdl课次观看时长上报数据异常");
            }
            // The initial capacity is only a sizing hint. The map still grows to hold all twelve
            // entries.
            HashMap<String, Object> argsMap = new HashMap<>(5);
            // Any exception thrown while building or sending the event is printed and swallowed,
            // so a caller never sees a failure from the send.
            try {
                argsMap.put("QDLThemeID_var", video_id);
                argsMap.put("QDLThemeTitle_var", video_name);
                argsMap.put("isHaveRight", permissions ? "有" : "没有");
                argsMap.put("learnCardID_var", qdl_card_id);
                argsMap.put("learnCardTitle_var", qdl_card_title);
                // Null and empty session ids are reported as "0", so this key always has a
                // non-empty value. playSessionID_var below follows the same rule.
                argsMap.put("playGroupSessionID_var", TextUtils.isEmpty(playGroupId) ? "0" : playGroupId);
                argsMap.put("playSessionID_var", TextUtils.isEmpty(playSessionId) ? "0" : playSessionId);
                // Integer division drops the fraction, so values are whole seconds rounded down.
                // For example, 1999 ms becomes 1 and 999 ms becomes 0.
                argsMap.put("videoTime_var", duration / 1000);
                // The accumulated play time is sent in seconds, rounded down the same way. A total
                // between 1 and 999 ms passes the zero check above but is still sent as 0.
                argsMap.put("play_time", mTotalPlayTimeMillis/1000);
                argsMap.put("endVideoTimePoint_var", playTimeMillis / 1000);
                argsMap.put("sourcePage_var", source);
                argsMap.put("QDLSessionID", playGroupSessionId);
                onEvent("QDL_Video_Play", argsMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sent when the lesson-exit dialog appears. The next two methods send the same attributes for
     * the confirm and cancel buttons, and differ only in event name.
     */
    public static void onEventQdlLessonExitDialog(final String video_id, final String video_name, final String qdl_card_id, final String qdl_card_title, final boolean permissions, final String source, final String playGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>(5);
        argsMap.put("QDLThemeID_var", video_id);
        argsMap.put("QDLThemeTitle_var", video_name);
        argsMap.put("isHaveRight", permissions ? "有" : "没有");
        argsMap.put("learnCardID_var", qdl_card_id);
        argsMap.put("learnCardTitle_var", qdl_card_title);
        argsMap.put("sourcePage_var", source);
        argsMap.put("QDLSessionID", playGroupId);
        onEvent("LearningProcess_quit_Click", argsMap);
    }

    public static void onEventQdlLessonExitDialogPosBtnClick(final String video_id, final String video_name, final String qdl_card_id, final String qdl_card_title, final boolean permissions, final String source, final String playGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>(5);
        argsMap.put("QDLThemeID_var", video_id);
        argsMap.put("QDLThemeTitle_var", video_name);
        argsMap.put("isHaveRight", permissions ? "有" : "没有");
        argsMap.put("learnCardID_var", qdl_card_id);
        argsMap.put("learnCardTitle_var", qdl_card_title);
        argsMap.put("sourcePage_var", source);
        argsMap.put("QDLSessionID", playGroupId);
        onEvent("LearningProcessQuitPopups_Define_Click", argsMap);
    }

    public static void onEventQdlLessonExitDialogNegBtnClick(final String video_id, final String video_name, final String qdl_card_id, final String qdl_card_title, final boolean permissions, final String source, final String playGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>(5);
        argsMap.put("QDLThemeID_var", video_id);
        argsMap.put("QDLThemeTitle_var", video_name);
        argsMap.put("isHaveRight", permissions ? "有" : "没有");
        argsMap.put("learnCardID_var", qdl_card_id);
        argsMap.put("learnCardTitle_var", qdl_card_title);
        argsMap.put("sourcePage_var", source);
        argsMap.put("QDLSessionID", playGroupId);
        onEvent("LearningProcessQuitPopups_cancel_Click", argsMap);
    }

    public static void onEventQdlAudioGuideSkipClick(final String video_id, final String video_name, final boolean permissions, final String qdl_card_id, final String qdl_card_title, final String playGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", video_id);
        argsMap.put("QDLThemeTitle_var", video_name);
        argsMap.put("isHaveRight", permissions ? "有" : "没有");
        argsMap.put("learnCardID_var", qdl_card_id);
        argsMap.put("learnCardTitle_var", qdl_card_title);
        argsMap.put("QDLSessionID", playGroupId);
        onEvent("ImportPage_Skip_Click", argsMap);
    }

    public static void onEventHomeYayaShow() {
        // Events with no attributes pass null instead of an empty map.
        onEvent("Homepage_Yaya_Show", null);
    }

    /**
     * Records a page view. The only attribute is the page name.
     */
    public static void gioPageView(String pageName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("pageName", pageName);
        onEvent("Page_View", argsMap);
    }

    public static void onEventCourseDetailSingleBuyButtonClick(final String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("SingleCourseDetailPage_Singlebuy_Click", argsMap);
    }

    public static void onEventCourseDetailMembershipButtonClick(final String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("SingleCourseDetailPage_Memberbuy_Click", argsMap);
    }

    public static void onEventArtInteractiveCourseLessonClick(final String courseId, final String lessonId, final String lessonCode) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("LessonID", lessonId);
        argsMap.put("LessonCode", lessonCode);
        onEvent("ArtAI_LessonClick", argsMap);
    }

    public static void onEventArtInteractiveCourseLinkClick(String courseId, String lessonId, String linkId, String itemCode) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("LessonID", lessonId);
        argsMap.put("StepID", linkId);
        argsMap.put("LessonCode", itemCode);
        onEvent("ArtAI_StepClick", argsMap);
    }

    /**
     * FirstFinish is passed through as a string under FirstTimeFinish, without any conversion.
     */
    public static void onEventArtInteractiveCourseLinkComplete(final String courseId, final String lessonId, final String linkId, final String FirstFinish, final String lessonCode) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("LessonID", lessonId);
        argsMap.put("StepID", linkId);
        argsMap.put("FirstTimeFinish", FirstFinish);
        argsMap.put("LessonCode", lessonCode);
        onEvent("ArtAI_StepFinish", argsMap);
    }

    public static void onEventArtInteractiveCourseLessonComplete(final String courseId, final String lessonId, final String FirstFinish, final String lessonCode) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("LessonID", lessonId);
        argsMap.put("FirstTimeFinish", FirstFinish);
        argsMap.put("LessonCode", lessonCode);
        onEvent("ArtAI_LessonFinish", argsMap);
    }

    public static void onEventArtInteractiveCoursePurchaseClick(final String courseId, final String taskId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("TaskID", taskId);
        onEvent("ArtAI_SkuClick", argsMap);
    }

    /**
     * Reports accumulated video watch time for one step of an interactive art lesson. Watch time
     * is passed in milliseconds and sent in seconds.
     */
    public static void onEventArtInteractiveCourseVideoPlayTime(final String courseId, final String lessonId, final String linkId, final String stepSessionId, final long duration, final Long mTotalPlayTimeMillis, final String lessonCode) {
        // This follows the same rule as the QDL play-time event. A null boxed total throws on
        // unboxing, and a total of zero or less sends nothing. There is no try block here, so
        // exceptions from the send reach the caller.
        if (mTotalPlayTimeMillis > 0) {
            // As with the QDL event, an implausibly large total is only logged, not dropped. For
            // example, duration 30000 ms with a total of 300000 ms is logged and still sent.
            if (duration > 0 && mTotalPlayTimeMillis >= duration * 10) {
                Logger.error("艺术AI课观看时长上报数据异常");
            }
            HashMap<String, Object> argsMap = new HashMap<>();
            argsMap.put("CourseID", courseId);
            argsMap.put("LessonID", lessonId);
            argsMap.put("StepID", linkId);
            argsMap.put("StepSessionID", stepSessionId);
            // TimeType is always the fixed value "Video" for this event.
            argsMap.put("TimeType", "Video");
            // Milliseconds become whole seconds rounded down. For example, 45500 ms is sent as 45.
            argsMap.put("play_time", mTotalPlayTimeMillis/1000);
            argsMap.put("LessonCode", lessonCode);
            onEvent("ArtAI_StudyTime", argsMap);
        }
    }

    public static void onEventArtInteractiveLessonListExposure(final String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("ArtAI_LessonListView", argsMap);
    }

    public static void onEventArtInteractiveStepListExposure(final String courseId, final String lessonId, final String lessonCode) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("LessonID", lessonId);
        argsMap.put("LessonCode", lessonCode);
        onEvent("ArtAI_StepListView", argsMap);
    }

    /**
     * Sends the gift popup's id, title, image and action URL. The click method below sends the
     * same attributes under a different event name.
     */
    public static void onEventNewUserGiftDialogShow(final String id, final String title, final String image, final String actionUrl) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("GiftID", id);
        argsMap.put("NewuserOpWindowName", title);
        argsMap.put("NewuserPopupPic", image);
        argsMap.put("NewuserPopupUrl", actionUrl);
        onEvent("AhaChoicePage_NewuserOpWindow_Show", argsMap);
    }

    public static void onEventNewUserGiftDialogClick(final String id, final String title, final String image, final String actionUrl) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("GiftID", id);
        argsMap.put("NewuserOpWindowName", title);
        argsMap.put("NewuserPopupPic", image);
        argsMap.put("NewuserPopupUrl", actionUrl);
        onEvent("AhaChoicePage_NewuserOpWindow_Click", argsMap);
    }

    public static void onEventObtainMedalDialogExposure(final String medal_id) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("badgeID_var", medal_id);
        onEvent("App_GetBadgePage_View", argsMap);

    }

    public static void onEventChildImageDialogExposure(String childId, String sourcePage) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("kidID_var", childId);
        argsMap.put("sourcePage_var", sourcePage);
        onEvent("App_KidCardPage_View", argsMap);

    }

    /**
     * is_local is sent as an int. The three times are sent as given, with no unit conversion.
     */
    public static void offlineWebLoadTime(int is_local, String load_url, long load_time,long serverdata_load_time, long download_time) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("is_local", is_local);
        argsMap.put("load_url", load_url);
        argsMap.put("load_time", load_time);
        argsMap.put("serverdata_load_time", serverdata_load_time);
        argsMap.put("download_time", download_time);
        onEvent("offline_web_load_event", argsMap);
    }

    public static void offlineWebLoadError(Context context, String defaultUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("local_url", defaultUrl);
        onEvent("offline_web_load_error", map);
    }

    public static void onEventCourseFilterCategoryClick(String category) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("buttonName_var", category);
        onEvent("FilterPage_FilterItem_Click", map);
    }

    public static void onEventCourseFilterSearchClick() {
        onEvent("FilterPage_SearchBar_Click", null);
    }

    public static void onEventCourseFilterCourseClick(String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        onEvent("FilterPage_Course_Click", map);
    }

    public static void onEventCourseFilterAudioClick(String WorkID) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("WorkID", WorkID);
        onEvent("FilterPage_Story_Click", map);
    }

    public static void onEventCourseFilterTabCategoryClick() {
        onEvent("FilterPage_CurrentFilterItem_Click", null);
    }
    public static void parentCenterParentCourseClick(String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID",courseId);
        onEvent("ParentCenter_ParentCouser_Click",map);
    }
    public static void parentCourseClick(String courseId){
        HashMap<String,Object> map = new HashMap<>();
        map.put("CourseID",courseId);
        onEvent("ParentCenter_ParentCouserList_Click",map);
    }

    public static void onEventSchoolbagPageSchoolbagManageClick(){
        onEvent("Bag_ManageBag_Click",null);
    }

    public static void onEventParentCenterProtectEyeClick(){
        onEvent("ParentCenter_EyeCare_Click",null);
    }

    public static void onEventParentCenterAddChildClick(){
        onEvent("ParentCenter_AddChild_Click",null);
    }

    public static void onEventParentCenterAddChildShow(){
        onEvent("ParentCenter_AddChild_Show",null);
    }

    public static void onEventParentCenterChangeChildClick(){
        onEvent("ParentCenter_ChangeChild_Click",null);
    }

    public static void onEventParentCenterChildAvatarClick(){
        onEvent("ParentCenter_ChildImage_Click",null);
    }

    public static void onEventParentCenterMembershipOpenRecordClick(){
        onEvent("ParentCenter_BuyRecord_Click",null);
    }

    public static void onEventProtectEyeBlueFilterClick(boolean isEnabled){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        // The status is sent as 2 when the option is enabled and 1 when it is disabled. The same
        // mapping is used by the posture and time eye-care events.
        eventAttributes.put("status", isEnabled ? 2 : 1);
        onEvent("EyeCare_Bluray_Click",eventAttributes);
    }

    public static void onEventProtectEyeSittingAdjustmentClick(boolean isEnabled){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        eventAttributes.put("status", isEnabled ? 2 : 1);
        onEvent("EyeCare_Posture_Click",eventAttributes);
    }

    public static void onEventProtectEyeTimeClick(boolean isEnabled){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        eventAttributes.put("status", isEnabled ? 2 : 1);
        onEvent("EyeCare_Time_Click",eventAttributes);
    }

    public static void onEventProtectEyeTimePopShow(){
        onEvent("EyeCare_PopWindow_Time_Show",null);
    }

    public static void onEventProtectEyeTimePopContinueClick(){
        onEvent("EyeCare_PopWindow_Time_Continue_Click",null);
    }

    public static void onEventProtectEyeSittingAjdustmentPopShow(){
        onEvent("EyeCare_PopWindow_Posture_Show",null);
    }
    public static void parentCoursePageShow(){
        onEvent("ParentCenter_ParentCouserList_Show",null);
    }

    /**
     * ContentType is an int and is sent as a number, not a string.
     */
    public static void onEventHomeModuleContentShow(int ContentType ,String ContentID ,String ContentName ,String UnitName ,String UnitID ,String PageName ){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        // The keys "ContentTpye" and "Contentname" are spelled exactly as shown. Changing their
        // spelling changes the attribute name the event is sent with. The click event below uses
        // the same keys.
        eventAttributes.put("ContentTpye",ContentType);
        eventAttributes.put("ContentID",ContentID);
        eventAttributes.put("Contentname",ContentName);
        eventAttributes.put("Unitname",UnitName);
        eventAttributes.put("UnitID",UnitID);
        eventAttributes.put("pageName",PageName);
        onEvent("HomePage_Content_Show", eventAttributes);
    }

    public static void onEventHomeModuleContentClick(int ContentType ,String ContentID ,String ContentName ,String UnitName ,String UnitID ,String PageName ){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        eventAttributes.put("ContentTpye",ContentType);
        eventAttributes.put("ContentID",ContentID);
        eventAttributes.put("Contentname",ContentName);
        eventAttributes.put("Unitname",UnitName);
        eventAttributes.put("UnitID",UnitID);
        eventAttributes.put("pageName",PageName);
        onEvent("HomePage_Content_Click", eventAttributes);
    }

    public static void homeNavigationMenuClick(String Columnid, String ColumnName){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        eventAttributes.put("ColumnID", Columnid);
        eventAttributes.put("Columnname",ColumnName);
        onEvent("QuickNavigationBar_Click",eventAttributes);
    }

    public static void homeSideMenuShow(){
        onEvent("Sidepanel_show",null);
    }

    public static void homeSearchClick(){
        onEvent("Search_Click",null);
    }

    public static void homeVipClick(){
        onEvent("VIP_Click",null);
    }
    public static void homeParentCenterClick(){
        onEvent("ParentCenter_Click",null);
    }
    public static void homeChildCenterClick(){
        onEvent("IncentiveCenter_Click",null);
    }

    /**
     * The show and click events for the buoy share the same three attributes.
     */
    public static void homeBuoyShow(String pendantID, String pendantName, String URL){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        eventAttributes.put("Pendant_ID",pendantID);
        eventAttributes.put("Pendant_name",pendantName);
        eventAttributes.put("URL_var",URL);
        onEvent("Pagename_Pendant_Show",eventAttributes);
    }

    public static void homeBuoyClick(String pendantID, String pendantName, String URL){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        eventAttributes.put("Pendant_ID",pendantID);
        eventAttributes.put("Pendant_name",pendantName);
        eventAttributes.put("URL_var",URL);
        onEvent("Pagename_Pendant_Click",eventAttributes);
    }

}
