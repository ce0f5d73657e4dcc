package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import org.json.JSONObject;

public class EventAnalyticsUtil {

    /**
     * Reports the end of a check-plan lesson round and then flushes, so this event is pushed out
     * right away rather than waiting in the analytics queue. onFlush must stay after onEvent or
     * the flush would run before the event is queued.
     */
    public static void onCheckPlanLessonPlayFinish(final String uuid, final String planId, final String chapterId, final String roundId, final String targetId) {
        HashMap<String, Object> map = new HashMap<>();
        // A null or empty play uuid is sent as the string "0", so play_uuid is never missing or
        // blank. The other four ids are sent as given, including null.
        map.put("play_uuid", TextUtils.isEmpty(uuid) ? "0" : uuid);
        map.put("plan_id", planId);
        map.put("chapter_id",chapterId);
        map.put("round_id", roundId);
        map.put("target_id", targetId);
        onEvent("live_plan_round_finish", map);
        onFlush();
    }

    /**
     * Events without properties pass null as the property map.
     */
    public static void onEventHomeStudyMyCollectCourseClick() {
        onEvent("StudyPage_MyCollect", null);
    }

    public static void onEventHomeStudyCheckPlanStudyClick(final String planId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        onEvent("StudyPage_DaKaPlan_GoStudy", map);
    }

    public static void onEventHomeStudyHeaderClick() {
        onEvent("StudyPage_UserInfo", null);
    }


    public static void onEventHomeStudyShow() {
        onEvent("StudyPageview", null);
    }

    public static void onEventHomeStudyOpenCustomPlanClick() {
        onEvent("StudyPage_CustomizePlan_CreatePlan", null);
    }


    public static void onEventHomeStudyCustomPlanAddCourseClick() {
        onEvent("StudyPage_CustomizePlan_AddCourse", null);
    }


    public static void onEventHomeStudyCustomPlanStudyClick() {
        onEvent("StudyPage_CustomizePlan_GoStudy", null);
    }

    public static void onEventCustomPlanCustomizeMyPlanClick() {
        onEvent("CustomizePlanPage_Guide", null);
    }

    public static void onEventCustomPlanCourseClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        onEvent("CustomizePlanPage_Course", map);
    }

    public static void onEventCustomPlanAddCourseClick() {
        onEvent("CustomizePlanPage_AddCourse", null);
    }

    /**
     * The Context parameter is not used; only the fixed event name is sent. The same holds for the
     * other Context-taking methods here.
     */
    public static void onEventCustomPlanCompletedCourseClick(final Context context) {
        onEvent("CustomizePlanPage_StudyDone", null);
    }

    public static void onEventCourseVideoFullScreen(final Context context) {
        onEvent("ClassPlayPage_Player_FullScreen", null);
    }

    public static void onEventCheckPlanPlayFinishDialog(final Context context) {
        onEvent("DakaPlayer_DakaPopupShow", null);
    }

    public static void onEventCheckPlanPlayFinishDialogSign(final Context context) {
        onEvent("DakaPlayer_DakaPopupGoDaka", null);
    }

    public static void onEventCheckPlanPlayFinishDialogDone(final Context context) {
        onEvent("DakaPlayer_DakaPopupFinish", null);
    }

    public static void onEventHomeCampusesAudioStoryPlayClick() {
        onEvent("StoriesPage_RecentlyBroadcast", null);
    }

    /**
     * position is stored as an Integer under Stories_JingangweiID, while
     * onEventHomeCampusesFeatureHotEntranceClick sends JingangweiID as a String id.
     */
    public static void onEventAudioStoryHotEntranceClick(final int position, final String name, final String url){
        HashMap<String, Object> map = new HashMap<>();
        map.put("Stories_JingangweiID", position);
        map.put("Jingangweiname", name);
        map.put("URL", url);
        onEvent("AhaChoicePage_StoriesJingangwei", map);
    }

    /**
     * SubjectType is boxed as an Integer; AgeGroupName, SubjectID and SubjectName are sent as
     * given, including null.
     */
    public static void onEventHomeCampusesAudioStorySubjectShow(final String age, final String subjectId, final String name, final int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", age);
        map.put("SubjectID", subjectId);
        map.put("SubjectName", name);
        map.put("SubjectType", type);
        onEvent("StoriesPage_Album_Show", map);
    }

    public static void onEventHomeAudioStorySubjectItemClick(final String ageCategoryName, final String subjectId, final String subjectName, final String workId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        map.put("SubjectID", subjectId);
        map.put("SubjectName", subjectName);
        map.put("WorkID", workId);
        onEvent("StoriesPage_Album_storycilck", map);
    }

    public static void onEventHomeAudioStorySubjectClick(final String ageCategoryName, final String subjectId, final String subjectName, final int subjectType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        map.put("SubjectID", subjectId);
        map.put("SubjectName", subjectName);
        map.put("SubjectType", subjectType);
        onEvent("StoriesPage_Album_cilck", map);
    }

    public static void onEventHomeAudioStoryHotRankingClick(final String ageCategoryName, final String subjectName, final String subjectLink) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        map.put("SubjectName", subjectName);
        map.put("SubjectLink", subjectLink);
        onEvent("StoriesPage_RankingList_WeeklyHot", map);
    }

    public static void onEventHomeAudioStoryPackageRankingClick(final String ageCategoryName, final String subjectName, final String subjectLink) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        map.put("SubjectName", subjectName);
        map.put("SubjectLink", subjectLink);
        onEvent("StoriesPage_Koudailist", map);
    }

    public static void onEventHomeCampusesFeaturedCourseNewUserCheckPlanClick(final Context context) {
        onEvent("AhaChoicePage_NewUserMission_Click", null);
    }

    public static void onEventHomeCampusesFeaturedCourseNewUserCheckPlanShow(final Context context) {
        onEvent("AhaChoicePage_NewUserMission_Show", null);
    }

    public static void onEventLaunchAdSkipClick(final String advertisementId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AdID", advertisementId);
        onEvent("AdvertisePage_Skip", map);
    }

    /**
     * ClickTime is sent as the caller's string, with no formatting or parsing here.
     */
    public static void onEventCourseDetailChapterItemClick(final String courseId, final String lessonId, final String clickTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        map.put("ClickTime", clickTime);
        onEvent("CourseIntroducePage_TryWatch", map);
    }

    /**
     * This is the only event here that carries device_id, supplied by the caller.
     */
    public static void onEventHomeCampusesFeatureHotEntranceClick(final String id, final String name, final String url, final String deviceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("JingangweiID", id);
        map.put("Jingangweiname", name);
        map.put("URL", url);
        map.put("device_id", deviceId);
        onEvent("AhaChoicePage_Jingangwei", map);
    }

    /**
     * Ad click: the URL key is added only when url is non-empty, so ads without a link send just
     * AD_ID and Advertising_materials_ID. Despite its key name, Advertising_materials_ID carries
     * the picture url.
     */
    public static void onEventHomeCampusesFeatureAdClick(final String id, final String pictureUrl, final String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AD_ID", id);
        map.put("Advertising_materials_ID", pictureUrl);
        if (!TextUtils.isEmpty(url)) {
            map.put("URL", url);
        }
        onEvent("Aha_AD_Click", map);
    }

    /**
     * The picture url goes under the key "Url", not "URL" as in the click event above. Keys are
     * case-sensitive, so the two events do not share this property.
     */
    public static void onEventHomeCampusesFeatureAdShow(final String id, final String pictureUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AD_ID", id);
        map.put("Url", pictureUrl);
        onEvent("Aha_AD_Exhibition", map);
    }

    /**
     * ColumnID is an int, while the resource-module events below send their module id as a String
     * under AD_ID.
     */
    public static void onEventHomeCampusesFeatureModuleShow(final String ageCategoryName, final int moduleId, final String moduleName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        map.put("ColumnID", moduleId);
        map.put("ColumnName", moduleName);
        onEvent("AhaChoicePage_ColumnShow", map);
    }

    public static void onEventHomeCampusesFeatureResourceModuleShow(final String ageCategoryName, final String moduleId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        map.put("AD_ID", moduleId);
        onEvent("AhaChoicePage_AD_Exhibition", map);
    }

    public static void onEventHomeCampusesFeatureResourceModuleClick(final String ageCategoryName, final String moduleId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        map.put("AD_ID", moduleId);
        onEvent("AhaChoicePage_AD_Click", map);
    }

    /**
     * AD_ID holds the resource module id; CourseType is boxed as an Integer.
     */
    public static void onEventHomeCampusesFeatureResourceCourseClick(final String ageCategoryName, final String moduleId, final String courseId, final int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        map.put("AD_ID", moduleId);
        map.put("CourseID", courseId);
        map.put("CourseType", type);
        onEvent("AhaChoicePage_Course_Click", map);
    }


    public static void onEventHomeStudyPblCourseClick(final Context context){
        onEvent("StudyPage_PblEntry", null);
    }

    public static void onEventPblCoursePageShow(final Context context) {
        onEvent("PBLPage_Show", null);
    }

    public static void onEventPblCourseListCourseClick(final String courseId, final String courseName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("CourseName", courseName);
        onEvent("PBLPage_Course", map);
    }
    public static void onEventPblCourseIntroduceVideoClick(final Context context) {
        onEvent("PBLPage_KnowPBLVideo", null);
    }


    /*  学习页 最近学习 */
    public static void onEventHomeStudyRecentStudyClick(final Context context) {
        onEvent("StudyPage_RecentStudy", null);
    }

    /*  学习页 最近学习->七天报告 */
    public static void onEventHomeStudyWeeklyReportClick(final Context context) {
        onEvent("StudyPage_WeeklyReport", null);
    }

    /*  学习页 正在学习的进度计划模块 */
    public static void onEventHomeStudyAbilityPlanStudyClick(final String planId, final String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("StudyPage_AbilityPlan_GoStudy", map);
    }

    /*  学习页 正在学习的 管理计划模块 */
    public static void onEventHomeStudyManagePlanClick(Integer type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ManageEntry",  String.valueOf(type));
        onEvent("StudyPage_Plan_ManagePlan", map);
    }

    /**
     * ManageEntry is an int here; compare with the string form in onEventHomeStudyManagePlanClick.
     */
    public static void onEventMyStudyPlanShow(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ManageEntry", type);
        onEvent("MyPlanPage_Show", map);
    }

    public static void onEventMyStudyPlanPinnedGuide(final Context context) {
        onEvent("MyPlanPage_WhatIsDing", null);
    }

    public static void onEventAbilityPlanOpenClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MyPlanPage_AbilityPlan_OpenPlan", map);
    }

    public static void onEventAbilityPlanStudyClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MyPlanPage_AbilityPlan_GoStudy", map);
    }

    public static void onEventAbilityPlanCertificateClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MyPlanPage_AbilityPlan_Certificate", map);
    }

    public static void onEventAbilityPlanDetailShow(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_Show", map);
    }

    public static void onEventAbilityPlanDetailOpenClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_OpenPlan", map);
    }

    public static void onEventAbilityPlanDetailExplainClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_PlanDescription", map);
    }

    public static void onEventAbilityPlanDetailExplainDialogShow(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_PlanDescriptionOpenWindow_Show", map);
    }

    /**
     * Sends the same event name as onEventAbilityPlanDetailExplainClick, so explain-button clicks
     * and explain-dialog button clicks can't be told apart in the data.
     */
    public static void onEventAbilityPlanDetailExplainDialogBtnClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_PlanDescription", map);
    }

    public static void onEventAbilityPlanDetailCertificateClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_Certificate", map);
    }

    public static void onEventAbilityPlanDetailAlarmClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_RemindMe", map);
    }
    public static void onEventAbilityPlanDetailLessonClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_Mission", map);
    }

    public static void onEventAbilityPlanDetailMemberDialogShow(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_BuyMemberOpenWindow_Show", map);
    }

    public static void onEventAbilityPlanDetailMemberDialogBtnClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_BuyMemberOpenWindow_GoCheck", map);
    }


    /**
     * The show event is keyed by CourseID and LessonID, while the button click below is keyed by
     * PlanID. The two can't be joined on the same id.
     */
    public static void onEventAbilityPlanLessonHomeworkGuideDialogShow(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowShow", map);
    }

    //作业引导弹窗： 去做作业
    public static void  onEventAbilityPlanLessonHomeworkGuideDialogBtnClick(final String planId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_ExercisesClick", map);
    }


    public static void onEventAbilityPlanLessonFinishDialogShow(final String planId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_LearningCompletion", map);
    }

    public static void onEventAbilityPlanLessonFinishDialogShowBtnClick(final String planId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PlayNext", map);
    }


    public static void onEventAbilityPlanCertificateDialogShow(final String planId, final String planName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("AbilityPlanCertificatePage_Show", map);
    }


    /**
     * PlayMethod is passed through as-is, so its allowed values are set by the caller.
     */
    public static void onEventLessonPlayCompleteDialogPlayNext(final String courseId, final String lessonId, final String PlayMethod) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        map.put("PlayMethod", PlayMethod);
        onEvent("LessonFinish_WinWindow_NextLesson", map);
    }

    public static void onEventLessonPlayCompleteDialogRePlay(final String courseId, final String lessonId, final String PlayMethod) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        map.put("PlayMethod", PlayMethod);
        onEvent("LessonFinish_WinWindow_Replay", map);
    }

    public static void onEventLessonPlayCompleteDialogReport(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("LessonFinish_WinWindow_CheckReport", map);
    }

    public static void onEventLessonPlayCompleteDialogHomework(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("LessonFinish_WinWindow_Homework", map);
    }

    public static void onEventCourseVideoPlayReport( final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("LessonFinish_LessonReport_Entrance", map);
    }

    /**
     * Passes an empty map instead of null, unlike the other no-property events. Whatever onEvent
     * does with null versus empty properties may therefore differ for this event.
     */
    public static void onEventProtectEyeContinuePlayClick() {
        onEvent("EyeCare_PopWindow_Time_Continue_Click", new HashMap<>());
    }

    public static void onEventProtectEyeChangeAudioClick(final String courseId, final String lessonId, final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        map.put("VideoID", videoId);
        onEvent("EyeProtection_PopWindow_SoundOnly", map);
    }

    /**
     * Builds the server-side page-view event. Each id string is parsed to an int: null or empty
     * becomes 0, e.g. productId "" gives product_id 0 and "42" gives 42. A non-numeric id such as
     * "abc" makes Integer.parseInt throw NumberFormatException, which propagates through the
     * declared throws clause, so callers must catch it.
     */
    public static void onEventCourseDetailShowForServer(final String productId, final String goodId, final String courseId, final JSONObject tractScreenProperties) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        map.put("product_id", !TextUtils.isEmpty(productId) ? Integer.parseInt(productId) : 0);
        map.put("goods_id", !TextUtils.isEmpty(goodId) ? Integer.parseInt(goodId) : 0);
        map.put("course_id", !TextUtils.isEmpty(courseId) ? Integer.parseInt(courseId) : 0);
        // Screen properties are copied after the three ids, so a key in tractScreenProperties
        // named product_id, goods_id or course_id overwrites the parsed value. A null
        // tractScreenProperties throws NullPointerException here, after the ids have already been
        // parsed.
        Iterator<String> iterator = tractScreenProperties.keys();
        while (iterator.hasNext()) {
            String next = iterator.next();
            // JSONObject.get throws JSONException for a missing key, but keys come from the same
            // object's iterator, so each lookup finds its value. JSONObject.NULL values are passed
            // on as that sentinel object, not as Java null.
            map.put(next, tractScreenProperties.get(next));
        }
        onEvent("AppPageView", map);
    }

    public static void onEventHomePersonalInterestActivityClick(final Context context) {
        onEvent("MePage_EventCenter", null);
    }

    public static void onEventAttendClassStudyCertificateClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        onEvent("CourseOutlinePage_CertificationEntry", map);
    }

    public static void onEventHomeStudyHonorCertificateClick(final Context context) {
        onEvent("StudyPage_CertificationEntry", null);
    }

    public static void onEventStudyCertificateSelected(final Context context) {
        onEvent("Certification_StudyCerti", null);
    }

    public static void onEventAbilityCertificateSelected(final Context context) {
        onEvent("Certification_AbilityCerti", null);
    }

    public static void onEventCertificateDialogShareClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        onEvent("Certification_Share", map);
    }

    public static void onEventCertificateDialogSaveClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        onEvent("Certification_Save", map);
    }

    public static void onEventCertificateDialogUpdateNicknameClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        onEvent("Certification_ChangeName", map);
    }

    public static void onEventUpdateCertificateNicknameConfirmClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        onEvent("Certification_ChangeName_Confirm", map);
    }

    public static void onEventHomeNewUserGiftDialogShow(final Context context) {
        onEvent("NewUserGiftShow", null);
    }

    public static void onEventHomeNewUserGiftClickShow(final Context context) {
        onEvent("NewUserGiftClick", null);
    }

    /**
     * GiftNum is the position the caller passes, boxed as an Integer. This method does not shift
     * it, so whether it starts at 0 or 1 depends on the caller.
     */
    public static void onEventHomeNewUserGiftItemClick(final int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("GiftNum", position);
        onEvent("NewUserGiftNumClick", map);
    }


    /**
     * UserIdentityState is the raw int member status; its meaning is defined by the caller.
     */
    public static void onEventHomePersonalMembershipBannerShow(final int memberStatus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserIdentityState", memberStatus);
        onEvent("MePage_Member_Uv", map);
    }

    public static void onEventHomePersonalOpenMembershipClick(final int memberStatus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserIdentityState", memberStatus);
        onEvent("MePage_Member_ButtonClick", map);
    }


    public static void onEventHomePersonalChildAvatarClick(final Context context) {
        onEvent("MePage_NewUserInfo_Click", null);
    }

    public static void onEventHomeStudyAbilityCertificateChoosePlanClick(final Context context) {
        onEvent("Certification_AbilityCerti_ChoosePlan", null);
    }

    public static void onEventHomeStudyStudyCertificateChooseCourseClick(final Context context) {
        onEvent("Certification_StudyCerti_ChooseCourse", null);
    }

    public static void onEventHomePersonalMyCreditClick(final Context context) {
        onEvent("MePage_goldcoin", null);
    }


    public static void onEventHomeStudyIncreasingPlanLogin(final Context context) {
        onEvent("BaByplan_Detail", null);
    }

    public static void onEventHomeStudyIncreasingPlanAgeGuide(final Context context) {
        onEvent("Babyplan_Fill_In_Age", null);
    }

    public static void onEventHomeStudyIncreasingPlanChange(final Context context) {
        onEvent("Babyplan_ChangeClass", null);
    }

    public static void onEventHomeStudyIncreasingPlanAll(final String planId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        onEvent("Babyplan_AllCourse", map);
    }
}
