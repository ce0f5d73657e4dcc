package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.text.TextUtils;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;

import java.util.HashMap;

/**
 * Static helpers that build event parameter maps and report them as analytics events,
 * some of them also flushing the queue afterwards.
 */
public class EventAnalyticsUtil {

    /**
     * The Context argument is never read, as in every other method here taking one. Passing null
     * is harmless as far as this class goes.
     */
    public static void onEventHomePersonalMyServiceClick(Context context) {
        // Events without parameters pass a null map instead of an empty one.
        onEvent("MePage_CustomerService", null);
    }

    public static void onEventHomePersonalDownloadClick(Context context) {
        onEvent("MePage_MyDownload", null);
    }

    public static void onEventHomePersonalAboutUsClick(Context context) {
        onEvent("MePage_AboutUs", null);
    }

    public static void onEventHomeCampusesTotalCourseCategoryClick(String courseType) {
        // Each call builds a fresh map, so no parameters carry over between events. A null
        // argument is stored as a null value, because HashMap accepts null values.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("TypeName", courseType);
        onEvent("AllCoursePage_Type", argsMap);
    }

    public static void onEventHomeCampusesTotalCourseClick(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("AllCoursePage_CourseList", argsMap);
    }

    public static void onEventHomeCourseSubCategoryClick(String courseType) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SecondTypeName", courseType);
        onEvent("AllCoursePage_SecondType", argsMap);
    }

    public static void onEventSearchPopularTopWordClick(String word) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SearchWord", word);
        onEvent("SearchPage_HotSearch_Default", argsMap);
    }

    public static void onEventSearchPopularNonTopWordClick(String word) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SearchWord", word);
        onEvent("SearchPage_HotSearch_NonDefault", argsMap);
    }

    public static void onEventSearchHistoryWordClick(String word) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SearchWord", word);
        onEvent("SearchPage_SearchHistory", argsMap);
    }

    public static void onEventSearchRecommendClick(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("SearchPage_HotCourses_Click", argsMap);
    }

    public static void onEventSearchSuggestWordClick(String word) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SearchWord", word);
        onEvent("SearchPage_AssociativeSearchWord", argsMap);
    }

    public static void onEventAttendClassBackClick(Context context) {
        onEvent("CourseOutlinePage_Back", null);
    }

    public static void onEventAttendClassCourseDetailClick(Context context) {
        onEvent("CourseOutlinePage_Introduce", null);
    }

    public static void onEventAttendClassCourseAddStudyPlan(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("CourseOutlinePage_Plan", argsMap);
    }

    public static void onEventAttendClassCourseItemClick(Context context) {
        onEvent("CourseOutlinePage_Room", null);
    }

    public static void onEventAttendClassShareClick(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("CourseOutlinePage_Share", argsMap);
    }

    public static void onEventAttendClassQuickPlay(Context context) {
        onEvent("CourseOutlinePage_ContinueStudy", null);
    }

    public static void onEventAttendClassPosterShareClick(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("CourseOutlinePage_StudyPosterShare", argsMap);
    }

    public static void onEventAudioLessonPlayTime(String uuid, String workId, String audioId, long duration, long position,
                                                  String playlistCode, String channel, String playlistType, boolean isTry, String storyTitle, String playPosition) {
        // Plays shorter than one second are not reported
        if (duration < 1_000) {
            return;
        }
        HashMap<String, Object> argsMap = new HashMap<>();
        // The two ids are passed through as given, with no empty-check or fallback, unlike the
        // uuid handling in the round events.
        argsMap.put("work_id", workId);
        argsMap.put("audio_id", audioId);
        // Milliseconds are rounded up to whole seconds, so 1_500 ms is sent as 2 and 3_000 ms as
        // 3. Since the guard above has returned for anything under 1_000 ms, play_time here is
        // never below 1.
        argsMap.put("play_time", (int) Math.ceil((double) duration / 1_000));
        // The position is rounded up the same way, so 0 ms stays 0 and 1 ms becomes 1. Unlike
        // duration it has no lower bound, and a negative position rounds toward zero, so -1_500 ms
        // gives -1.
        argsMap.put("last_play_time", (int) Math.ceil((double) position / 1_000));
        argsMap.put("story_uuid", uuid);
        argsMap.put("channel", channel);
        argsMap.put("app_type", playlistCode);
        argsMap.put("playlist_type", playlistType);
        // The trial flag is sent as a fixed Chinese yes/no string, not a boolean, so consumers of
        // this event must match those exact characters.
        argsMap.put("isStoryTry_var", isTry ? "是" : "否");
        argsMap.put("storyTitle_var", storyTitle);
        argsMap.put("Stories_Position_var", playPosition);
        onEvent("story_playtime", argsMap);
        // The flush comes after onEvent, so the play-time event just queued is part of what gets
        // sent. Only this audio event and the round-time event flush on their own.
        onFlush();
    }

    /**
     * Unlike the play-time report, this start event has no duration guard and does not flush the
     * queue.
     */
    public static void onEventAudioLessonPlay(String uuid, String workId, String audioId, String playlistType) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("work_id", workId);
        argsMap.put("audio_id", audioId);
        argsMap.put("story_uuid", uuid);
        argsMap.put("playlist_type", playlistType);
        onEvent("story_play", argsMap);
    }

    public static void onEventAudioFloatingExpand(Context context) {
        onEvent("stories_backstage_play_open", null);
    }

    public static void onEventAudioFloatingExpandEnter(Context context) {
        onEvent("stories_backstage_play_detail", null);
    }

    public static void onEventShowAudioNoPermissionDialog(Context context) {
        onEvent("stories_Popup", null);
    }

    public static void onEventAudioNoPermissionDialogBuy(Context context) {
        onEvent("stories_Popup_openmembe", null);
    }

    public static void onEventAudioNoPermissionDialogClose(Context context) {
        onEvent("stories_Popup_close", null);
    }

    /**
     * The collection state is passed through unchanged, so the caller decides the value that is
     * recorded.
     */
    public static void onEventAudioCollection(String audioName, String collectionState) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("stories_name", audioName);
        argsMap.put("stories_Collection_state", collectionState);
        onEvent("stories_Collection", argsMap);
    }

    public static void onEventAudioShare(String audioName, String shareChannel) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The handle time is taken when this method runs, formatted as text with second precision,
        // for example "2000-01-02 03:04:05". It is not taken from the share action itself.
        argsMap.put("handle_time", DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
        argsMap.put("share_content", audioName);
        argsMap.put("share_channel", shareChannel);
        onEvent("stories_share", argsMap);
    }

    /**
     * 故事页分享点击
     */
    public static void audioShare(String workId, String storiesName) {
        // Uses the WorkID key and a lower-case stories_name key, unlike the StoriesName key in the
        // search-result audio event.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("WorkID", workId);
        argsMap.put("stories_name", storiesName);

        onEvent("Story_Share_Click", argsMap);
    }

    public static void onEventLaunchAdImageClick(String adId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("AdID", adId);
        onEvent("AdvertisePage_ClicktoAd", argsMap);
    }

    public static void onEventShortVideoBannerClick(String subjectName, String subjectId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SubjectName", subjectName);
        argsMap.put("SubjectID", subjectId);
        onEvent("WantKnowPage_Subject", argsMap);
    }

    public static void onEventShortVideoMyCollectClick(Context context) {
        onEvent("WantKnowPage_Collect", null);
    }

    public static void onEventShortVideoCategoryClick(String categoryName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SortName", categoryName);
        onEvent("WantKnowPage_Sort", argsMap);
    }

    public static void onEventShortVideoRecommendVideoPlay(String videoId, String videoName, String recommendType, String traceId, String recommendId, String recommendName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // An empty or null id is sent as 0. Any other value must be a plain decimal int, or
        // Integer.parseInt throws NumberFormatException back to the caller and nothing is
        // reported. The same applies to RecommendID below.
        argsMap.put("VideoID", !TextUtils.isEmpty(videoId) ? Integer.parseInt(videoId) : 0);
        argsMap.put("VideoName", videoName);
        argsMap.put("RecommendType", recommendType);
        // Same rule as VideoID: empty or null becomes 0, and a non-numeric id throws before the
        // event is sent.
        argsMap.put("RecommendID", !TextUtils.isEmpty(recommendId) ? Integer.parseInt(recommendId) : 0);
        argsMap.put("RecommendName", recommendName);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_Recommend", argsMap);
    }

    public static void onEventShortVideoMoreButtonClick(String roomId, String roomName, String catalogId, String catalogName, String traceId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        argsMap.put("CourseID", catalogId);
        argsMap.put("CourseName", catalogName);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_More", argsMap);
    }

    public static void onEventShortVideoMembershipClick(String roomId, String roomName, String traceId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_TobeMember", argsMap);
    }

    public static void onEventShortVideoPlayNextClick(String roomId, String roomName, String traceId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_PlayNext", argsMap);
    }

    public static void onEventCourseListAgeChangeClick(String ageName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("AgeName", ageName);
        onEvent("AllCoursePage_ChangeAge", argsMap);
    }

    public static void onEventCourseVideoPlayQaTabClick(Context context) {
        onEvent("ClassPlayPage_QA", null);
    }

    public static void onEventCourseVideoPlayPointTabClick(Context context) {
        onEvent("ClassPlayPage_KeyPoint", null);
    }

    public static void onEventCourseVideoPlayQaListItemClick(Context context) {
        onEvent("ClassPlayPage_QA_Q", null);
    }

    public static void onEventCourseVideoPlayQaFollowClick(Context context) {
        onEvent("ClassPlayPage_QA_Follow", null);
    }

    public static void onEventCourseVideoPlayQaUnFollowClick(Context context) {
        onEvent("ClassPlayPage_QA_Unfollow", null);
    }

    public static void onEventCourseVideoPlayAskQuestionClick(Context context) {
        onEvent("ClassPlayPage_Ask", null);
    }

    public static void onEventCourseVideoPlayWorkClick(Context context) {
        onEvent("ClassPlayPage_Work", null);
    }

    public static void onEventCourseVideoPlayShareClick(Context context) {
        onEvent("ClassPlayPage_Share", null);
    }

    public static void onEventQaQuestionDetailCloseClick(Context context) {
        onEvent("ClassPlayPage_QADetailPage_Close", null);
    }

    public static void onEventQaQuestionDetailFollowClick(Context context) {
        onEvent("ClassPlayPage_QADetailPage_Follow", null);
    }

    public static void onEventQaQuestionDetailUnFollowClick(Context context) {
        onEvent("ClassPlayPage_QADetailPage_Unfollow", null);
    }

    public static void onEventQaQuestionDetailSortClick(Context context) {
        onEvent("ClassPlayPage_QADetailPage_Sortord", null);
    }

    public static void onEventQaQuestionDetailDefaultSortClick(Context context) {
        onEvent("ClassPlayPage_QADetailPage_Sortord_Default", null);
    }

    public static void onEventQaQuestionDetailThumbSortClick(Context context) {
        onEvent("ClassPlayPage_QADetailPage_Sortord_MostLike", null);
    }

    public static void onEventQaQuestionDetailTeacherOnlySortClick(Context context) {
        onEvent("ClassPlayPage_QADetailPage_Sortord_OnlyTeacher", null);
    }

    public static void onEventQaQuestionDetailThumbClick(Context context) {
        onEvent("ClassPlayPage_QADetailPage_Like", null);
    }

    public static void onEventQaQuestionDetailAnswerClick(Context context) {
        onEvent("ClassPlayPage_QADetailPage_Answer", null);
    }

    public static void onEventHomeMembershipDialogLearnClick(Context context) {
        onEvent("StudyPage_TrialMembershipWindowStartLearn", null);
    }

    public static void onEventHomeMembershipDialogShow(Context context) {
        onEvent("StudyPage_TrialMembershipWindowExposure", null);
    }

    public static void onEventAttendClassDownloadClick(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("CourseOutlinePage_Download", argsMap);
    }

    /**
     * 会员续费展示
     */
    public static void onEventAttendClassMemberRenewShow(Context context, String courseId, String courseName) {
        // Only the ids are recorded. The Context parameter is ignored.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_MemberRenew_Show", argsMap);
    }

    /**
     * 会员续费点击
     */
    public static void onEventAttendClassMemberRenewClick(String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_MemberRenew_Click", argsMap);
    }

    /**
     * 询问-播放模式icon展示
     */
    public static void onEventAttendClassPblIconShow(Context context, String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_Play_Show", argsMap);
    }

    /**
     * 询问-播放模式icon点击
     */
    public static void onEventAttendClassPblIconClick(String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_Play_Click", argsMap);
    }

    /**
     * 询问-课次列表弹窗展示
     */
    public static void onEventAttendClassPblListShow(String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("InteractiveListPopup_Show", argsMap);
    }

    /**
     * 询问-课次列表弹窗去学习按钮点击
     */
    public static void onEventAttendClassPblListToStudyClick(String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        // This sends the same event name as onEventAttendClassPblListToPlayAgainClick, so both
        // clicks arrive under one name and cannot be told apart by name alone.
        onEvent("InteractiveListPopup_PlayAgain_Click", argsMap);
    }

    /**
     * 课次卡片有效点击
     */
    public static void onEventAttendClassPblListToPlayClick(String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("InteractiveListPopup_Play_Click", argsMap);
    }

    /**
     * 课次卡片无效点击
     */
    public static void onEventAttendClassPblListToPlayAgainClick(String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        // Shares its event name and parameters with onEventAttendClassPblListToStudyClick.
        onEvent("InteractiveListPopup_PlayAgain_Click", argsMap);
    }

    /**
     * 询问-完成证书展示
     */
    public static void onEventAttendClassCompletePosterShow(Context context, String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_StudyCerti_Show", argsMap);
    }

    /**
     * 询问-下载按钮展示
     */
    public static void onEventAttendClassDownloadIconShow(String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_Download_Show", argsMap);
    }

    /**
     * 询问-下载按钮点击
     */
    public static void onEventAttendClassDownloadIconClick(String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_Download_Click", argsMap);
    }

    /**
     * 询问-课程课时结束弹窗展示
     */
    public static void onEventAttendClassPblPlayFinishDialogShow(String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("Course_LessonFinish_Show", argsMap);
    }

    /**
     * 课程课时结束弹窗下一课时按钮点击
     */
    public static void onEventAttendClassPblDialogNextClick(String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("Course_LessonFinish_NextLesson_Click", argsMap);
    }

    /**
     * 课程课时结束弹窗撩他一课按钮点击
     */
    public static void onEventAttendClassPblDialogPlayClick(String courseId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("Course_LessonFinish_Play_Click", argsMap);
    }

    public static void onEventLaunchAdFragmentShow(String adId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("AdID", adId);
        onEvent("AdvertisePage_Exposure", argsMap);
    }

    /**
     * 下载试听结束弹窗展示
     */
    public static void onEventDownloadMembershipDialogShow(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("DownloadPopup_Exposure", argsMap);
    }

    /**
     * 下载试听结束弹窗一键订阅按钮点击
     */
    public static void onEventDownloadMembershipDialogSubscribe(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("DownloadPopup_Subscription", argsMap);
    }

    /**
     * 已下载试听结束信息展示
     */
    public static void onEventDownloadedMembershipShow() {
        // No course id is attached, unlike the download dialog events above.
        onEvent("MyDownload_Exposure", null);
    }

    /**
     * 已下载试听结束信息点击
     */
    public static void onEventDownloadedMembershipSubscribe() {
        onEvent("MyDownload_Subscription", null);
    }

    public static void onEventSearchResultAudioClick(String id, String name) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("WorkID", id);
        argsMap.put("StoriesName", name);
        onEvent("SearchPage_Stories", argsMap);
    }

    public static void onEventSearchCourseTabClick() {
        onEvent("SearchPage_CourseButton_Click", null);
    }

    public static void onEventSearchAudioTabClick() {
        onEvent("SearchPage_StoryButton_Click", null);
    }

    public static void onEventShortVideoRecommendListShow(String id, String name, String traceId, String algorithmVersion) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // An empty or null id is sent as 0. A non-numeric id makes Integer.parseInt throw, and the
        // event is lost.
        argsMap.put("VideoID", !TextUtils.isEmpty(id) ? Integer.parseInt(id) : 0);
        argsMap.put("VideoName", name);
        argsMap.put("TraceID", traceId);
        argsMap.put("Algorithm_Version", algorithmVersion);
        onEvent("WantKnowPage_Video_RecommendShow", argsMap);
    }

    public static void onEventShortVideoOpenMembershipShow(String roomId, String name, String traceId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", name);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_TobeMemberShow", argsMap);
    }

    public static void onEventShortVideoMoreVideoShow(String roomId, String name, String traceId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", name);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_MoreShow", argsMap);
    }

    /**
     * 未激活停止弹窗展示
     */
    public static void onEventDialogUnActivationShow(String roomId, String roomName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        onEvent("ClassPlayPage_BackWindow_Show", argsMap);
    }

    /**
     * 未激活停止弹窗继续学习点击
     */
    public static void onEventDialogUnActivationNegativeButtonClick(String roomId, String roomName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        onEvent("ClassPlayPage_BackWindow_ContinueStudy", argsMap);
    }

    /**
     * 未激活停止弹窗确认按钮点击
     */
    public static void onEventDialogUnActivationPositiveButtonClick(String roomId, String roomName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        onEvent("ClassPlayPage_BackWindow_Return", argsMap);
    }

    /**
     * 排行榜
     */
    public static void onEventCourseVideoRankingClick(String roomId, String roomName, String currentRank) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        argsMap.put("CurrentRank", currentRank);
        onEvent("ClassPlayPage_RankingList", argsMap);
    }

    /**
     * 首页运营弹窗点击
     */
    @Deprecated
    public static void onEventHomeDialogBillboardClick(String popupPic, String popupUrl, String popupId, String popupName) {
        // Still sends its event even though the method is marked deprecated.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("PopupPic", popupPic);
        argsMap.put("PopupUrl", popupUrl);
        argsMap.put("OpWindowID", popupId);
        argsMap.put("OpWindowName", popupName);
        onEvent("AhaChoicePage_OpWindow_Click", argsMap);
    }

    /**
     * 首页运营弹窗展示
     */
    public static void onEventHomeDialogBillboardShow(String popupPic, String popupUrl, String popupId, String popupName) {
        // Sends the same four parameters as the click event, so show and click can be joined on
        // OpWindowID.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("PopupPic", popupPic);
        argsMap.put("PopupUrl", popupUrl);
        argsMap.put("OpWindowID", popupId);
        argsMap.put("OpWindowName", popupName);
        onEvent("AhaChoicePage_OpWindow_Show", argsMap);
    }

    /**
     * 关卡模式 - 关卡开始
     */
    public static void onCheckPlanLessonPlayStart(String uuid, String lpId, String typeId, String currentSectionId, String currentStage) {
        // The other ids are stored as given, and null is kept as a null value.
        HashMap<String, Object> argsMap = new HashMap<>();
        // An empty or null play uuid is replaced by the string "0", so play_uuid is never missing
        // or empty in the round-start event.
        argsMap.put("play_uuid", TextUtils.isEmpty(uuid) ? "0" : uuid);
        argsMap.put("plan_id", lpId);
        argsMap.put("chapter_id", typeId);
        argsMap.put("round_id", currentSectionId);
        argsMap.put("target_id", currentStage);
        onEvent("live_plan_round_start", argsMap);
    }

    /**
     * 关卡模式 - 关卡播放上报
     */
    public static void onCheckPlanLessonPlayTime(String uuid, String lpId, String typeId, String currentSectionId, String currentStage, long duration, long position, long totalDuration, String channel) {
        // Zero or negative watch time is dropped before anything is logged or reported, so the
        // consistency check below never sees it.
        if (duration <= 0) {
            return;
        }
        // Watch time of ten or more times the video length is logged as suspicious, but still reported
        if (totalDuration > 0 && duration >= totalDuration * 10) {
            // Only a log line is written here; the event below is still reported with the
            // suspicious duration.
            Logger.error("关卡课次观看时长上报数据异常");
        }
        HashMap<String, Object> argsMap = new HashMap<>();
        // The same "0" fallback as the round-start event, so start and time reports for an unnamed
        // play carry matching play_uuid values.
        argsMap.put("play_uuid", TextUtils.isEmpty(uuid) ? "0" : uuid);
        argsMap.put("plan_id", lpId);
        argsMap.put("chapter_id", typeId);
        argsMap.put("round_id", currentSectionId);
        argsMap.put("target_id", currentStage);
        // Integer division truncates here, unlike the ceil in the audio play-time event, so 1_999
        // ms is sent as 1 and 999 ms as 0. A report with positive duration but under a second
        // therefore goes out with play_seconds of 0, and the value is boxed as a Long, not an
        // Integer.
        argsMap.put("play_seconds", duration / 1000);
        // Truncated to whole seconds the same way, for example 61_500 ms becomes 61.
        argsMap.put("play_time", position / 1000);
        argsMap.put("channel", channel);
        onEvent("live_plan_round_time", argsMap);

        // The flush runs after every round-time report, so this event is pushed out at once
        // instead of waiting in the queue.
        onFlush();
    }
}
