package com.zenrelin.ahaschool.util;

import android.content.Context;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;

import java.util.HashMap;

public class EventAnalyticsUtil {
    //增长计划订阅按钮点击
    public static void onEventIncreasingPlanDetailSubscribe(final String themeId) {
        // Each event builds its own map, so attribute values are never shared between calls.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ThemeID", themeId);
        // Event names and attribute keys are matched as exact strings downstream, so keep their
        // spelling and case exactly as written, including unusual spellings.
        onEvent("Babyplan_Buy", map);
    }

    //系统消息状态
    public static void onEventUploadSystemNotificationStatus(final String notificationStatus) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("push_status", notificationStatus);
        onEvent("System_notification", map);
    }

    //打卡成功的记录
    public static void onEventCourseVideoCheckPlanSigned(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("lesson_id", lessonId);
        // The record is queued before the flush, so the flush that follows carries this check-in
        // event too.
        onEvent("operation_check_play_finish_created", map);
        //立即上传
        onFlush();
    }

    //会员订阅按钮展示
    public static void onEventMembershipSubscribeButtonShow(final String buttonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_id", buttonId);
        onEvent("button_show", map);
    }

    //会员订阅按钮点击
    public static void onEventMembershipSubscribeButtonClick(final String buttonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_id", buttonId);
        onEvent("button_click", map);
    }

    //数据埋点-我的-“精选课程列表”滑动流量入口曝光
    public static void onEventHomeStudyIncreasingPlanPageTurning(final String themeId, final String planId, final Integer month) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ThemeID", themeId);
        map.put("BabyPlanID", planId);
        // MonthID is sent as an Integer here and may be null. The learning-harvest events further
        // down send the same key as a String.
        map.put("MonthID", month);
        onEvent("Babyplan_EntranceExposure", map);
    }

    //数据埋点-我的-“精选课程列表”滑动流量入口点击
    public static void onEventHomeStudyIncreasingPlanPageClick(final String themeId, final String planId, final Integer month, Integer clickSource) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ThemeID", themeId);
        map.put("BabyPlanID", planId);
        map.put("MonthID", month);
        // clickSource is a boxed Integer and may be null. In that case the key is still present,
        // with a null value.
        map.put("ClickSource", clickSource);
        onEvent("Babyplan_EntranceClick", map);
    }

    //增长计划-课程列表页进入
    public static void onEventIncreasingPlanCourseListPageShow(final String themeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ThemeID", themeId);
        // The event name is kept exactly as spelled, since renaming it would start a separate
        // event series.
        onEvent("Babyplan_ThemePagaview", map);
    }

    //增长计划-课程列表-课程点击
    public static void onEventIncreasingPlanCourseClick(final String themeId, final String courseId, final int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ThemeID", themeId);
        map.put("CourseID", courseId);
        // The position is reported as ThemeOrder exactly as the caller passes it. No offset is
        // applied here, so the index base is whatever the list uses.
        map.put("ThemeOrder", position);
        onEvent("Babyplan_Themeclick", map);
    }

    //增长计划-课程列表-家长贴士点击
    public static void onEventIncreasingPlanCourseParentNoticeClick(final String themeId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ThemeID", themeId);
        onEvent("Babyplan_ParentPageClick", map);
    }

    /**
     * Builds a fresh map with the child's age and gender and the membership type, which every
     * MemberPage event shares. Each call returns a new map, so callers can add their own keys
     * without affecting other events. Callers put their keys after these base keys, so a caller
     * key with the same name would replace a base value.
     */
    public static HashMap<String, Object> generateMembershipBaseEventMap() {
        HashMap<String, Object> map = new HashMap<>();
        // Age and gender are read separately from getCurrentChildInfo(), so both values come from
        // whatever child is current at the time of this call.
        Integer age = ChildInfoManager.getInstance().getCurrentChildInfo().age;
        Integer gender = ChildInfoManager.getInstance().getCurrentChildInfo().gender;
        // The -1 and 0 defaults apply only to a logged-in user. When logged out, a missing age or
        // gender is put into the map as null. A logged-in user with no child age therefore reports
        // UserAge = -1 and UserSex = 0.
        if (LoginManager.getInstance().isLogin()) {//已登录时年龄、性别为空则分别传 -1 和 0
            if (age == null) age = -1;
            if (gender == null) gender = 0;
        }
        map.put("UserAge", age);
        map.put("UserSex", gender);//用户性别
        // The membership type is read at send time, so an event fired just after a purchase
        // carries the new state.
        map.put("UserIdentityState", UserInfoManager.getInstance().getUserMembershipType());
        return map;
    }

    //校园首页-【进入Tab页】
    public static void onEventHomeCampusesMembershipPageShow(final Context context) {
        // Only the shared membership base attributes are sent, and the context argument is not
        // read.
        onEvent("MemberPage_Exposure", generateMembershipBaseEventMap());
    }

    //校园首页-【顶部banner-曝光】时
    public static void onEventHomeCampusesMembershipTopBannerExposure(final String bannerId, final int position) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("BannerID", bannerId);
        map.put("BannerOrder", position);
        // "Exporsure" is the spelling this event is recorded under, and the same spelling is used
        // by the other MemberPage exposure events below.
        onEvent("MemberPage_TopBannerExporsure", map);
    }

    //校园首页-【顶部-banner-点击】时
    public static void onEventHomeCampusesMembershipTopBannerClick(final String bannerId, final int position) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("BannerID", bannerId);
        map.put("BannerOrder", position);
        onEvent("MemberPage_TopBannerClick", map);
    }

    //任意-【会员订阅】订阅点击
    public static void onEventHomeCampusesMembershipSubscribeClick(final Context context) {
        onEvent("MemberPage_MemberAreaClick", generateMembershipBaseEventMap());
    }

    //日常独立模块-【精选】精品课点击
    public static void onEventHomeCampusesMembershipSubjectClick(final String subjectId, final String subjectName, final int position) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("SubjectID", subjectId);
        map.put("SubjectName", subjectName);
        map.put("SubjectOrder", position);
        onEvent("MemberPage_MemberSelectionClick", map);
    }

    //日常独立模块-【我的】宝宝增长计划-开始学习点击
    public static void onEventHomeCampusesMembershipIncreasingPlanStudyClick(final String themeId) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("ThemeID", themeId);
        onEvent("MemberPage_MyBabyPlanClick", map);
    }

    //日常独立模块-【我的】宝宝增长计划-会员币兑换入口点击
    public static void onEventHomeCampusesMembershipIncreasingPlanExchangeClick(final Context context) {
        onEvent("MemberPage_MyBabyPlanCoinCenterClick", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员专享】模块-曝光
    public static void onEventHomeCampusesMembershipSpecialShow(final Context context) {
        onEvent("MemberPage_MemberDiscountExposure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员专享】模块-课程点击
    public static void onEventHomeCampusesMembershipSpecialClick(final String skuId, final int position) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("skuID", skuId);
        map.put("skuOrder", position);
        onEvent("MemberPage_MemberDiscountClick", map);
    }

    //日常独立模块-【会员专享】模块-更多点击
    public static void onEventHomeCampusesMembershipSpecialMoreClick(final Context context) {
        onEvent("MemberPage_MemberDiscountMoreClick", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员权益】-权益点击
    public static void onEventHomeCampusesMembershipPrivilegeClick(final String privilegeName) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("RightName", privilegeName);
        onEvent("MemberPage_MemberRightClick", map);
    }

    //日常独立模块-【会员权益】-查看更多权益点击
    public static void onEventHomeCampusesMembershipPrivilegeMoreClick(final Context context) {
        onEvent("MemberPage_MoreMemberRightClick", generateMembershipBaseEventMap());
    }

    //日常独立模块-【猜你喜欢】-模块曝光
    public static void onEventHomeCampusesMembershipRecommendExposure(final String traceId) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        // The trace id ties this exposure to the matching click event below, which sends the same
        // TraceID key.
        map.put("TraceID", traceId);
        onEvent("MemberPage_GuessYouLikeExporsure", map);
    }

    //日常独立模块-【猜你喜欢】-课程点击
    public static void onEventHomeCampusesMembershipRecommendCourseClick(final String traceId, final String courseId, final int position) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        // Send the same trace id as the exposure event, so clicks can be joined to the
        // recommendation that was shown.
        map.put("TraceID", traceId);
        map.put("CourseID", courseId);
        map.put("CourseOrder", position);
        onEvent("MemberPage_GuessYouLikeClick", map);
    }

    //日常独立模块-【猜你喜欢】-宝宝未填写年龄时曝光
    public static void onEventHomeCampusesMembershipRecommendNonChildInfoExposure(final Context context) {
        onEvent("MemberPage_GuessYouLikeAgeInputExporsure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【猜你喜欢】-宝宝未填写年龄时-点击填写按钮
    public static void onEventHomeCampusesMembershipRecommendEditChildInfoClick(final Context context) {
        onEvent("MemberPage_GuessYouLikeAgeInputClick", generateMembershipBaseEventMap());
    }

    //日常独立模块-【精选-曝光
    public static void onEventHomeCampusesMembershipSubjectExposure(final Context context) {
        onEvent("MemberPage_MemberSelectionExporsure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【我的-宝宝增长计划】-曝光
    public static void onEventHomeCampusesMembershipIncreasingPlanExposure(final Context context) {
        onEvent("MemberPage_MyBabyPlanExposure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员喜欢】-会员区域-曝光
    public static void onEventHomeCampusesMembershipEnjoyLearnExposure(final Context context) {
        onEvent("MemberPage_MemberLikeExposure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员喜欢】-会员区域-最顶部BANNER点击
    public static void onEventHomeCampusesMembershipEnjoyLearnTopCourseClick(final String courseId) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("CourseID", courseId);
        onEvent("MemberPage_MemberLikeBannerClick", map);
    }

    //日常独立模块-【会员喜欢】-会员区域-课程点击
    public static void onEventHomeCampusesMembershipEnjoyLearnCourseListClick(final String courseId, final int position) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("CourseID", courseId);
        map.put("CourseOrder", position);
        onEvent("MemberPage_MemberLikeCourseClick", map);
    }

    //日常独立模块-【会员喜欢】-会员区域-故事音频点击
    public static void onEventHomeCampusesMembershipEnjoyLearnAudioListClick(final String courseId, final int position) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        // The course id argument is reported under the StoryID key, and the list position under
        // StoryOrder.
        map.put("StoryID", courseId);
        map.put("StoryOrder", position);
        onEvent("MemberPage_MemberLikeStoryClick", map);
    }

    //日常独立模块-【会员喜欢】-预测兴趣-宝宝未填写年龄时-曝光
    public static void onEventHomeCampusesMembershipEnjoyLearnEditChildInfoExposure(final Context context) {
        onEvent("MemberPage_MemberLikeAgeInputExporsure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员喜欢】-预测兴趣-宝宝未填写年龄时-点击按钮
    public static void onEventHomeCampusesMembershipEnjoyLearnEditChildInfoClick(final Context context) {
        onEvent("MemberPage_MemberLikeAgeInputClick", generateMembershipBaseEventMap());
    }

    //系统化课程-目录列表-章节点击
    public static void onEventSystematicCourseChapterClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        onEvent("SystemCourseOutlinePage_Course", map);
    }

    //系统化课程-目录列表-课时点击
    public static void onEventSystematicCourseLessonClick(final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("LessonID", lessonId);
        onEvent("SystemCourseOutlinePage_Lesson", map);
    }

    //睡前微课-显示
    public static void onEventSleepAudioPlayerShow(final Context context) {
        // A null map sends the event name with no attributes.
        onEvent("Stories_sleeppage", null);
    }

    //睡前微课-歌单点击
    public static void onEventSleepAudioPlayerCourseClick(final String name, final String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("playlistname", name);
        map.put("playlistID", id);
        onEvent("Stories_sleep_playlistclick", map);
    }

    //睡前微课-播放
    public static void onEventSleepAudioPlayerCoursePlay(final String name, final String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("playlistname", name);
        map.put("playlistID", id);
        onEvent("Stories_sleep_playlist", map);
    }

    //睡前微课-定时关闭点击
    public static void onEventSleepAudioPlayerTimerClick(final int length) {
        HashMap<String, Object> map = new HashMap<>();
        // The timer length is an int passed through unchanged, with no check on its range.
        map.put("length", length);
        onEvent("Stories_sleep_timers", map);
    }

    //增长计划课程详情-作业本点击
    public static void onEventIncreasingPlanCourseDetailHomeworkClick(final String courseId, final String themeId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("ThemeID", themeId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_WorkClick", map);
    }

    //增长计划课程详情-老师周报点击
    public static void onEventIncreasingPlanCourseDetailReportClick(final String courseId, final String themeId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("ThemeID", themeId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_ReportClick", map);
    }

    //增长计划课程详情-心愿贴展示
    public static void onEventIncreasingPlanLessonCompleteDialogShow(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowShow", map);
    }

    //增长计划课程详情-心愿贴下一节点击
    public static void onEventIncreasingPlanLessonCompleteDialogNextClick(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowNextClick", map);
    }

    //增长计划课程详情-心愿贴重播点击
    public static void onEventIncreasingPlanLessonCompleteDialogReplayClick(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowReplayClick", map);
    }

    //增长计划课程详情-未领取全部星星弹框展示
    public static void onEventIncreasingPlanNotAcquireAllStarDialogShow(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowNoFullShow", map);
    }

    //增长计划课程详情-未领取全部星星弹框重播点击
    public static void onEventIncreasingPlanNotAcquireAllStarDialogReplayClick(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowNoFullReplayClick", map);
    }

    //增长计划课程详情-无权益弹框展示
    public static void onEventIncreasingPlanNoPermissionDialogShow(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowTrialShow", map);
    }

    //增长计划课程详情-无权益弹框订阅点击
    public static void onEventIncreasingPlanNoPermissionDialogSubscribeClick(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowTrialClick", map);
    }

    //消息来源及弹窗信息
    public static void onEventNotificationBarInfo(final String messageId, final String sourceType, final String sourceId, final int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msg_id", messageId);
        // The status is an int here, whereas the message-center event sends its state as a string.
        map.put("msg_status", status);
        map.put("source_type", sourceType);
        map.put("source_id", sourceId);
        onEvent("msg_snack_info", map);
    }

    //消息中心入口点击
    public static void onEventMessageCenterClick(final Context context) {
        onEvent("MessageCenter_Click", null);
    }

    //消息中心二级页（按消息类型进入）--【查看详情】点击
    public static void onEventMessageViewDetail(final String messageId, final String messageCategory, final String status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Message_state", status);
        map.put("MessageID", messageId);
        // Integer.parseInt throws NumberFormatException if messageCategory is null or not a plain
        // decimal, such as "" or "3a". The category is sent as a number, for example "3" becomes
        // 3, while Message_state stays a string.
        map.put("Message_Category", Integer.parseInt(messageCategory));
        onEvent("Message_Click", map);
    }

    //推荐收听-关闭
    public static void onEventExperienceTaskRecommendDialogClose(final Context context) {
        onEvent("RecommendedListeningPage_Close_Click", null);
    }

    //推荐收听-立即聆听
    public static void onEventExperienceTaskRecommendDialogListen(final Context context) {
        onEvent("RecommendedListeningPage_Listening_Click", null);
    }

    //推荐收听-加入睡前微课
    public static void onEventExperienceTaskRecommendDialogCollect(final Context context) {
        onEvent("RecommendedListeningPage_Collect_Click", null);
    }

    //小视频点赞
    public static void onEventShortVideoThumbClick(final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("VideoID", videoId);
        onEvent("Short_Video_Thumb", map);
    }

    //小视频取消点赞
    public static void onEventShortVideoCancelThumbClick(final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("VideoID", videoId);
        onEvent("Short_Video_Thumb_Cancel", map);
    }

    //小视频收藏
    public static void onEventShortVideoCollectClick(final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("VideoID", videoId);
        onEvent("Short_Video_Collection", map);
    }

    //小视频取消收藏
    public static void onEventShortVideoCancelCollectClick(final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("VideoID", videoId);
        onEvent("Short_Video_Collection_Cancel", map);
    }

    //小视频分享
    public static void onEventShortVideoShareClick(final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("VideoID", videoId);
        onEvent("Short_Video_Share", map);
    }

    //小视频登录引导弹窗
    public static void onEventShortVideoLoginGuideDialogShow(final Context context) {
        onEvent("Short_Video_Login", null);
    }

    //小视频登录引导弹窗登录点击
    public static void onEventShortVideoLoginGuideDialogLoginClick(final Context context) {
        onEvent("Short_Video_Login_Click", null);
    }

    //小视频登录引导弹窗取消点击
    public static void onEventShortVideoLoginGuideDialogCancelClick(final Context context) {
        onEvent("Short_Video_Login_Cancel", null);
    }

    //小视频推荐列表容器上滑
    public static void onEventShortVideoRecommendContainerSlidingUp(final String videoId, final String traceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("VideoID", videoId);
        // The video id and trace id together identify which panel was slid up.
        map.put("TraceID", traceId);
        onEvent("Short_Video_Panel", map);
    }

    //小视频推荐列表上滑视频
    public static void onEventShortVideoRecommendVideoSlidingUp(final String traceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("TraceID", traceId);
        // Only the trace id is sent, so slides are counted per recommendation trace.
        onEvent("Short_Video_Panelnumber", map);
    }

    //首页流打点&小视频推荐打点--视频内容曝光

    /**
     * @param videoId             当前小视频Id
     * @param videoAlgorithmSource 小视频首次推荐时曝光的算法来源
     * @param isNewVideo          是否是新视频情况下的首次曝光
     * @param algorithmVersion    上述算法对应的版本号
     * @param recommendVideoId    小视频首次推荐时,曝光的流id
     * @param isNewUser           是否是新用户
     */
    public static void onEventShortVideoExposure(final String videoId,
                                                 final String videoAlgorithmSource,
                                                 final String isNewVideo,
                                                 final String algorithmVersion,
                                                 final String recommendVideoId,
                                                 final String isNewUser,
                                                 String moduleId,
                                                 String moduleName,
                                                 boolean isAutoPlay) {
        // UserAttribute and the two algorithm fields are passed as strings and sent unchanged.
        // moduleId and moduleName may be null when the exposure does not come from a homepage
        // column.
        HashMap<String, Object> map = new HashMap<>();
        map.put("VideoID", videoId);
        map.put("Live_short_Video_Source", videoAlgorithmSource);
        map.put("Live_short_Video_Newvideo", isNewVideo);
        map.put("Algorithm_Version", algorithmVersion);
        map.put("Short_Video_RecommendID", recommendVideoId);
        //增加首页对应的ID和名字
        map.put("HomepageColumnID_var", moduleId);
        map.put("HomepageColumnName_var", moduleName);
        //是否自动播放
        map.put("isAutoPlay_var", isAutoPlay ?  "是":"否");
        //是否新用户
        map.put("UserAttribute", isNewUser);
        onEvent("Live_Short_ContentExposure", map);
    }

    public static void onEventAttendClassCourseAddSchoolBag(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        onEvent("CourseOutlinePage_Addtoschoolbag", map);
    }

    public static void onEventSchoolbagManageAddClick(final Context context) {
        onEvent("ManageSchoolbagsPage_Add", null);
    }

    public static void onEventSchoolbagManageCourseClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        onEvent("ManageSchoolbagsPage_Course", map);
    }

    public static void onEventHomeSchoolbagMoreClick() {
        onEvent("Bag_Browsemore_Click", null);
    }

    public static void onEventHomeSchoolbagCourseClick(final String courseId, final int index, final int recentStudy) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        // index and recentStudy are sent as plain ints, unchanged.
        map.put("CourseSerialnumber", index);
        // recentStudy is sent as an int under the Recentlylearned key.
        map.put("Recentlylearned", recentStudy);
        onEvent("SchoolbagPage_Schoolbag_Course", map);
    }

    public static void onEventHomeSchoolbagResourceModuleClick(final String url, final String moduleId) {
        HashMap<String, Object> map = new HashMap<>();
        // The URL is sent as given. An empty or null value is recorded under the URL key as is.
        map.put("URL", url);
        map.put("AD_ID", moduleId);
        onEvent("SchoolbagPage_AD_Click", map);
    }

    public static void onParentCenterPurchasedCourseClick(final Context context) {
        onEvent("ParentPage_PurchasedCourse", null);
    }

    //学习收获—显示
    public static void onEventSchoolbagIncreasingPlanShow(final String planId, final String planName, final String month) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Babyplan_ID", planId);
        map.put("ThemeName", planName);
        // MonthID is a String in the learning-harvest events, unlike the Integer used by the
        // Babyplan entrance events.
        map.put("MonthID", month);
        onEvent("BabyPlan_Show", map);
    }

    //学习收获—点击
    public static void onEventSchoolbagIncreasingPlanClick(final String planId, final String planName, final String month) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Babyplan_ID", planId);
        map.put("ThemeName", planName);
        map.put("MonthID", month);
        onEvent("BabyPlan_Click", map);
    }

    //学习收获—换一班点击
    public static void onEventSchoolbagIncreasingPlanChangeClick(final String planId, final String planName, final String month) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Babyplan_ID", planId);
        map.put("ThemeName", planName);
        map.put("MonthID", month);
        onEvent("BabyPlan_class_Click", map);
    }

    //学习收获-月份切换
    public static void onEventSchoolbagIncreasingPlanMonthChange(final String planId, final String planName, final String month, final String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Babyplan_ID", planId);
        map.put("ThemeName", planName);
        map.put("MonthID", month);
        // The switch type is passed through as given, with no check on its value.
        map.put("switchType_var", type);
        onEvent("BabyPlan_Month_Switch", map);
    }

    //学习收获—进入大图
    public static void onEventSchoolbagCourseShow(final String courseID, final String courseName, final boolean permission) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseID);
        map.put("CourseName", courseName);
        // Permission is sent as the text "有权益" or "无权益". The click event below uses the same two
        // values, so display and click can be matched.
        map.put("isHaveRight", permission ? "有权益" : "无权益");
        onEvent("BagCourse_Show", map);
    }

    //学习收获—点击大图
    public static void onEventSchoolbagCourseClick(final String courseID, final String courseName, final boolean permission) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseID);
        map.put("CourseName", courseName);
        // These labels must stay identical to the ones in onEventSchoolbagCourseShow, or show and
        // click counts will no longer pair up.
        map.put("isHaveRight", permission ? "有权益" : "无权益");
        onEvent("BagCourse_Click", map);
    }

    //学习收获—打卡按钮显示
    public static void onEventSchoolCheckPlanShow() {
        onEvent("Bag_ClockButton_Show", null);
    }

    //学习收获—打卡按钮点击
    public static void onEventSchoolCheckPlanClick() {
        onEvent("Bag_ClockButton_Click", null);
    }

    //学习收获—进入学习页面显示
    public static void onEventSchoolbagLearnShow() {
        onEvent("Bag_TeacherHelpLearn_Show", null);
    }

    //学习收获—进入学习页面点击
    public static void onEventSchoolbagLearnClick() {
        onEvent("Bag_TeacherHelpLearn_Click", null);
    }

    //家长中心-消息
    public static void onParentCenterMessageClick() {
        onEvent("ParentCenter_Message_Click", null);
    }

    //家长中心-账号
    public static void onParentCenterAccountClick() {
        onEvent("ParentCenter_Account_Click", null);
    }

    //家长中心-霸王广告位
    public static void onParentCenterMembershipAdvertTimeClick() {
        onEvent("ParentCenter_MemberInformation_Click", null);
    }

    //家长中心-未开通会员订阅-点击
    public static void onParentCenterNonMembershipSubscribeClick() {
        onEvent("ParentCenter_Open_Click", null);
    }
}
