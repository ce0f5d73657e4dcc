package com.zenrelin.ahaschool.util;

import android.content.Context;
import android.text.TextUtils;
import com.zenrelin.ahaschool.basic.business.account.bean.MembershipInfoBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.Build;

import java.util.HashMap;

import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.meta.DeviceDetails;

/**
 * 埋点事件上报工具
 */
public class EventAnalyticsUtil {

  /**
   * 观看时长事件名称
   * */
  public static final String EVENT_VIEW_STAY = "$AppLeaveScreen";
  /**
   * 页面浏览事件名称
   * */
  public static final String EVENT_PAGE_VIEW = "Page_View";

  public static boolean IS_TOAST;

  /**
   * 课程视频播放时长
   * @param tvPlay 是否是电视播放
   * @param roomId 直播间ID
   * @param videoGroupId 视频组ID
   * @param playTime 播放时长，单位毫秒
   * @param source 播放入口来源
   * @param sourceId 入口模块ID
   * @param clarityId 清晰度ID
   * @param tag 播放类型
   */
  public static void onEventCourseVideoPlayTime(final int tvPlay, final Integer roomId, final Integer videoGroupId
      , final long playTime, final int source, final String sourceId
      , final int clarityId, final MembershipInfoBean userMembershipInfo, final long currentPlayDuration
      , final int tag, final int coursePreview, final long duration, final String playUuid, String speed) {
    // A play time of zero or below sends nothing and skips the flush as well, so empty sessions
    // leave no live_playtime record.
    if (playTime <= 0) {
      return;
    }
    // This check only logs and does not stop the report. For example, a duration of 60000 ms and a
    // play time of 600000 ms (ten times as long) logs the error, and the event is still sent.
    if (duration > 0 && playTime >= 10 * duration){
      Logger.error("课次观看时长上报数据异常");
    }
    HashMap<String, Object> argsMap = new HashMap<>(16);
    argsMap.put("room_id", roomId);
    argsMap.put("video_group_id", videoGroupId);
    // Integer division turns milliseconds into whole seconds and drops the remainder. For example,
    // 1999 ms is sent as 1, and any play time from 1 to 999 ms is sent as 0.
    argsMap.put("play_time", playTime / 1000);
    // Integer.parseInt throws NumberFormatException if the app type string is not a plain integer.
    // The exception leaves this method before onEvent is reached.
    argsMap.put("app_type", Integer.parseInt(Build.getAppType()));
    argsMap.put("channel", Build.getPublishChannel());
    argsMap.put("quality", clarityId);
    argsMap.put("source", source);
    argsMap.put("tv_screen", tvPlay);
    // The long is narrowed to int. A value above Integer.MAX_VALUE (about 24.8 days in ms) wraps
    // around instead of being clamped.
    argsMap.put("last_play_time", (int)currentPlayDuration);
    argsMap.put("play_type", tag);
    argsMap.put("free_trial", coursePreview);
    // A null or empty uuid is sent as the string "0", so the key is always present. Other play
    // events use the same rule so that their records stay consistent.
    argsMap.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
    argsMap.put("play_speed", speed);
    // The three membership keys are left out entirely when no membership info is passed. They are
    // not sent as nulls.
    if(userMembershipInfo != null) {
      argsMap.put("member_status", userMembershipInfo.member_status);
      argsMap.put("member_type", userMembershipInfo.goods_member_type);
      argsMap.put("member_plan", userMembershipInfo.contract_status);
    }
    // source_id is only added when it has content. A null or "" value leaves the key out.
    if (!TextUtils.isEmpty(sourceId)){
      argsMap.put("source_id", sourceId);
    }
    // In the play-time and play-count events, onFlush is always called right after onEvent. Keep
    // the two calls in this order.
    onEvent("live_playtime", argsMap);
    onFlush();
  }


  /**
   * 激活star计数
   */
  public static void onEventCourseVideoStarActivation(final String roomId, final String courseId, final String publishChannel) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("course_id", courseId);
    argsMap.put("lesson_id", roomId);
    argsMap.put("star_id", publishChannel);
    onEvent("live_star_get", argsMap);
    onFlush();
  }

  /**
   * 课程视频播放统计
   * @param   source 播放入口来源
   */
  public static void onEventCourseVideoPlay(final CourseRoomBean courseRoomBean, final String playUuid, final int source, final String sourceId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // This requires courseRoomBean and its id to be non-null and numeric. A null bean throws
    // NullPointerException, and a non-numeric id throws NumberFormatException before any event is
    // sent.
    argsMap.put("room_id", Integer.parseInt(courseRoomBean.id));
    if (courseRoomBean.video_group != null) {
      argsMap.put("video_group_id", Integer.parseInt(courseRoomBean.video_group.id));
    }
    // Type "2" adds record_id and type "3" adds audio_id. Any other type adds neither key, and a
    // missing sub-object also skips its key.
    if (TextUtils.equals(courseRoomBean.type, "2")) {
      //录播
      if (courseRoomBean.record != null){
        argsMap.put("record_id", Integer.parseInt(courseRoomBean.record.id));
      }
      //音频
    } else if (TextUtils.equals(courseRoomBean.type, "3")){
      if (courseRoomBean.audio_vo != null) {
        argsMap.put("audio_id", Integer.parseInt(courseRoomBean.audio_vo.id));
      }
    }
    argsMap.put("source", source);
    if (!TextUtils.isEmpty(sourceId)){
      argsMap.put("source_id", sourceId);
    }
    // The same "0" fallback for a null or empty uuid is used as in the play-time event.
    argsMap.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
    onEvent("live_play", argsMap);
    onFlush();
  }

  /**
   * 投放电视
   * @  selectDevice 电视信息
   * @  uploadType 触发上报的位置
   * @  roomId 房间号
   * @  videoGroupId 视频组ID
   * @  tvPlayUrl 推送的链接
   */
  public static void onEventTvPlay(Device selectDevice, int uploadType, String roomId, String videoGroupId, String tvPlayUrl, String error, String traceInfo) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("upload_type", uploadType);
    argsMap.put("protocol", "dlna");
    argsMap.put("room_id", roomId);
    argsMap.put("video_group_id", videoGroupId);
    argsMap.put("video_url", tvPlayUrl);
    // Every level of the device details is checked for null separately. Whichever parts are
    // present are still reported even when others are missing.
    if(selectDevice != null && selectDevice.getDetails() != null){
      DeviceDetails details = selectDevice.getDetails();
      if (details.getManufacturerDetails() != null) {
        argsMap.put("model_manufacturer", details.getManufacturerDetails().getManufacturer());
      }
      if (details.getModelDetails() != null) {
        argsMap.put("model_name", details.getModelDetails().getModelName());
        argsMap.put("model_number", details.getModelDetails().getModelNumber());
      }
      argsMap.put("friendly_name", details.getFriendlyName());
    }
    // error and trace_info are optional and are only added when they are non-empty.
    if (!TextUtils.isEmpty(error)) {
      argsMap.put("error", error);
    }
    if (!TextUtils.isEmpty(traceInfo)){
      argsMap.put("trace_info", traceInfo);
    }
    // Unlike the play events, no flush follows this event.
    onEvent("live_play_in_tv", argsMap);
  }

  /**
   * 课程视频网络诊断
   * @param   courseRoomBean    课次信息
   * @param   videoUrl  视频地址
   * @param   netSpeed  网络速度
   * @param   defaultDns    默认dns
   * @param   httpDnsVideo  httpdns后video的ip
   * @param   httpDnsApi    httpdns后api的ip
   * @param   pingApi   ping 的api地址
   * @param   pingVideo ping 的视频地址
   */
  public static void onEventNetDiagnosis(final CourseRoomBean courseRoomBean, final String videoUrl, final double netSpeed, final String defaultDns, final String httpDnsVideo, final String httpDnsApi,
                                          final String pingApi, final String pingApiIp, final String pingApiTime, final String pingVideo,
                                         final String pingVideoIp, final String pingVideoTime, final String tsHeaders, final String userIp) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("room_id", Integer.parseInt(courseRoomBean.id));
    // Unlike onEventCourseVideoPlay, video_group is read here without a null check. The caller
    // must supply a bean with a non-null video_group whose id is numeric.
    argsMap.put("video_group_id", Integer.parseInt(courseRoomBean.video_group.id));
    argsMap.put("video_url", videoUrl);
    // upload_type is always 2 for this event.
    argsMap.put("upload_type", 2);
    // The same type branching is used as in onEventCourseVideoPlay: "2" gives record_id and "3"
    // gives audio_id.
    if (TextUtils.equals(courseRoomBean.type, "2")) {
      //录播
      if (courseRoomBean.record != null){
        argsMap.put("record_id", Integer.parseInt(courseRoomBean.record.id));
      }
      //音频
    } else if (TextUtils.equals(courseRoomBean.type, "3")){
      if (courseRoomBean.audio_vo != null) {
        argsMap.put("audio_id", Integer.parseInt(courseRoomBean.audio_vo.id));
      }
    }
    // netSpeed is stored as a double. The string diagnostics below are put in as given, nulls
    // included.
    argsMap.put("net_speed", netSpeed);
    argsMap.put("local_dns", defaultDns);
    argsMap.put("httpdns_video_host", httpDnsVideo);
    argsMap.put("httpdns_api_host", httpDnsApi);
    argsMap.put("ping_api_host", pingApi);
    argsMap.put("ping_api_host_ip", pingApiIp);
    argsMap.put("ping_api_host_time", pingApiTime);
    argsMap.put("ping_video_host", pingVideo);
    argsMap.put("ping_video_host_ip", pingVideoIp);
    argsMap.put("ping_video_host_time", pingVideoTime);
    argsMap.put("ts_headers", tsHeaders);
    argsMap.put("user_ip", userIp);
    onEvent("live_playbadnet", argsMap);
  }

  /**
   * 课程控制投屏
   */
  public static void onEventTouPing() {
    onEvent("ClassPlayPage_Player_TVplay", null);
  }

  /**
   * 点击 PUSH
   * @param pushType push类型
   */
  public static void onEventClickPush(final String pushType){
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("push_type", pushType);
    onEvent("click_push", argsMap);
  }

  /**
   * 海报分享事件上报
   * @param productId sku id
   * @param groupbuyId 团购id
   * @param guserId 分享用户id
   * @param path 分享路径
   * @param guniqId 分享用户uuid
   * @param pk 分享key
   * @param pd 分享海报key
   * @param rd 分享关联唯一标识
   * @param utmSource 分享渠道唯一标识
   * @param utmMedium 分享端唯一标识
   * @param utmCampaign 商品唯一标识
   * @param appType 购买对于App端
   */
  public static void onEventPosterShare(final String productId, final String groupbuyId, final String guserId, final String path
      , final String guniqId, final String pk, final String pd, final String rd, final String utmSource, final String utmMedium
      , final String utmCampaign, final String appType) {
    HashMap<String, Object> argsMap = new HashMap<>(30);
    argsMap.put("product_id", productId);
    argsMap.put("groupbuy_id", groupbuyId);
    argsMap.put("path", path);
    argsMap.put("guniqid", guniqId);
    argsMap.put("pk", pk);
    argsMap.put("pd", pd);
    argsMap.put("rd", rd);
    argsMap.put("utm_source", utmSource);
    argsMap.put("utm_medium", utmMedium);
    argsMap.put("utm_campaign", utmCampaign);
    argsMap.put("app_type", appType);
    // guserid is the only optional key here. Every other key is put in even when its value is
    // null.
    if (!TextUtils.isEmpty(guserId)) {
      argsMap.put("guserid", guserId);
    }
    onEvent("dist_share", argsMap);
  }

  /**
   * 首页-校园 新用户登录引导上报
   */
  public static void onEventHomeCampusesLoginGuide() {
    onEvent("CourseDetailPage_NewUserGetFree", null);
  }

  /**
   * 课程详情页 新用户登录引导上报
   * @param courseId 课程id
   */
  public static void onEventCourseDetailLoginGuide(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("courseId", courseId);
    onEvent("CourseDetailPage_NewUserTry", argsMap);
  }

  /**
   * 短视频-播放事件
   * @param videoId   视频ID
   * @param videoName 视频名称
   * @param shortVideoRecomId 推荐中心推荐唯一id
   * @param shortVideoTraceId 推荐中心用户唯一id
   * @param shortVideoPageName 推荐页面
   * @param shortVideoSource   推荐类型
   * @param shortVideoNew   视频是否为新
   * @param algorithmVersion  算法引擎版本
   * @param isFullScreen  是否全屏
   * @param playUuid        播放id
   */
  public static void onEventShortVideoPlay(final String videoId, final String videoName, final String shortVideoRecomId, final String shortVideoTraceId, final String shortVideoPageName,
                                           final String shortVideoSource, final String shortVideoNew, final String algorithmVersion, final String isFullScreen, final String playUuid, final String userType) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("video_id", videoId);
    argsMap.put("video_title", videoName);
    argsMap.put("Short_Video_RecommendID", shortVideoRecomId);
    argsMap.put("TraceID", shortVideoTraceId);
    argsMap.put("Position", shortVideoPageName);
    argsMap.put("Live_short_Video_Source", shortVideoSource);
    argsMap.put("Live_short_Video_Newvideo", shortVideoNew);
    argsMap.put("Algorithm_Version", algorithmVersion);
    argsMap.put("FullScreen", isFullScreen);
    argsMap.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
    argsMap.put("UserAttribute", userType);
    onEvent("live_short_video_play_count", argsMap);
  }

  /**
   * 短视频-播放结束事件事件
   * @param videoId   视频ID
   * @param videoName 视频名称
   * @param videoPlayTime 观看时长
   * @param shortVideoRecomId 推荐中心推荐唯一id
   * @param shortVideoTraceId 推荐中心用户唯一id
   * @param videoDuration 视频时长
   * @param progress       观看进度
   * @param source         来源
   * @param shortVideoPageName 推荐页面
   * @param shortVideoSource   推荐类型
   * @param shortVideoNew   视频是否为新
   * @param algorithmVersion  算法引擎版本
   * @param isFullScreen  是否全屏
   * @param playUuid        播放id
   */
  public static void onEventShortVideoPlayTime(final String videoId, final String videoName, final Long videoPlayTime, final String shortVideoRecomId, final String shortVideoTraceId
      , final long videoDuration, final long progress, final String source, final String shortVideoPageName, final String shortVideoSource, final String shortVideoNew, final String algorithmVersion
      , final String isFullScreen, final String playUuid, final String userType) {
    // videoPlayTime is a boxed Long. Passing null throws NullPointerException when it is unboxed
    // for this comparison.
    if (videoPlayTime <= 0) {
      return;
    }
    // As in the course play-time event, an implausible ratio is only logged, and the report still
    // goes out.
    if (videoDuration > 0 && videoPlayTime >= 10 * videoDuration) {
      Logger.error("想知道观看时长上报数据异常");
    }
    HashMap<String, Object> argsMap = new HashMap<>(5);
    argsMap.put("video_id", videoId);
    argsMap.put("video_title", videoName);
    // Whole seconds by integer division. For example, 4500 ms is sent as 4.
    argsMap.put("play_time", (videoPlayTime / 1000));
    argsMap.put("Short_Video_RecommendID", shortVideoRecomId);
    argsMap.put("TraceID", shortVideoTraceId);
    argsMap.put("source", source);
    // The percentage stays "0" when the duration or the progress is zero or negative, which avoids
    // dividing by zero.
    String ratioString = "0";
    if (videoDuration > 0 && progress > 0) {
      // The ratio is capped at 1 before formatting. For example, 30000/60000 gives 0.5, while
      // 90000/60000 gives 1.5 and is clamped to 1.
      ratioString = StringUtil.formatBalance((float)progress / videoDuration > 1 ? 1f : (float)progress / videoDuration);
    }
    argsMap.put("percentage", ratioString);
    argsMap.put("Position", shortVideoPageName);
    argsMap.put("Live_short_Video_Source", shortVideoSource);
    argsMap.put("Live_short_Video_Newvideo", shortVideoNew);
    argsMap.put("Algorithm_Version", algorithmVersion);
    argsMap.put("FullScreen", isFullScreen);
    argsMap.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
    argsMap.put("UserAttribute", userType);
    onEvent("live_short_video_playtime", argsMap);
  }

  /**
   * AI课播放观看时长
   */
  public static void onEventAiCoursePlayTime(final String courseId, final String lessonId, final String taskId, final String stepId, final String playUuid,
      final Long playTime, final long playDuration, final long progress, final int playType) {
    // playTime is a boxed Long, so null throws NullPointerException here. This check runs outside
    // the try below, so that exception is not caught.
    if (playTime <= 0) {
      return;
    }
    // This only logs when the play time is ten or more times the duration, and reporting still
    // continues.
    if (playDuration > 0 && playTime >= 10 * playDuration){
      Logger.error("qdl课次观看时长上报数据异常");
    }
    HashMap<String, Object> argsMap = new HashMap<>(5);
    // Every id must parse as an int. If any one fails, the catch drops the whole event, and
    // nothing partial is sent.
    try {
      argsMap.put("course_id", Integer.parseInt(courseId));
      argsMap.put("lesson_id", Integer.parseInt(lessonId));
      argsMap.put("task_id", Integer.parseInt(taskId));
      argsMap.put("step_id", Integer.parseInt(stepId));
      argsMap.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
      argsMap.put("play_time", (playTime / 1000));
      // progress is converted from milliseconds to whole seconds. For example, 125900 ms is sent
      // as 125.
      argsMap.put("current_play_second", (progress / 1000));
      argsMap.put("play_type", playType);
      // quality is always 2 for AI course play time.
      argsMap.put("quality", 2);
      onEvent("aicourse_playtime", argsMap);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * 短视频-分享事件
   * @param shareChannel 渠道
   * @param videoName 视频名称
   * @param videoId  视屏ID
   */
  public static void onEventShortVideoShareChannel(final String shareChannel, final String videoName, final String videoId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("video_id", videoId);
    onEvent("live_short_video_share", argsMap);
  }

  /**
   * 点击音频课
   */
  public static void onEventCourseAudioPlay() {
    onEvent("ClassPlayPage_Player_AudioPlay", null);
  }

  /**
   * 课程详情界面进入SKU页
   * @param skuTitle 点击跳转到的sku的title
   */
  public static void onEventCourseDetailJoinMembership(final String skuTitle) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("sku标题", skuTitle);
    onEvent("join_member_details_page", argsMap);
  }

  /**
   * 课程详情界面点击续费等功能按钮事件
   * @param goodSkuTitle 点击跳转到的sku的title
   */
  public static void onEventCourseDetailMembershipExpireRenew(final String goodSkuTitle) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("sku标题", goodSkuTitle);
    onEvent("overdue_renewal_detailspage", argsMap);
  }

  /**
   * 课程详情界面点击报名一期等功能按钮事件
   * @param goodSkuTitle 点击跳转到的sku的title
   */
  public static void onEventCourseDetailMembershipAdvent(final String goodSkuTitle) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("sku标题", goodSkuTitle);
    onEvent("on_schedule_detailspage", argsMap);
  }

  /**
   * 过期剩几天提醒点击
   */
  public static void onEventHomeStudyNearExpireTip() {
    onEvent("on_schedule_lessonpage", null);
  }

  /**
   * 上课课程即将到期点击事件
   * @param groupTitle 视频组标题
   */
  public static void onEventAttendClassNearExpireTip(final String groupTitle) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("视频组标题", groupTitle);
    onEvent("on_schedule_lessonlist", argsMap);
  }

  /**
   * 点击播放 会员过期弹层上报
   * @param goodSkuTitle sku的title
   */
  public static void onEventCoursePlayMembershipAdvent(final String goodSkuTitle) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("sku标题", goodSkuTitle);
    onEvent("on_schedule_lessonplay", argsMap);
  }

  /**
   * 上课课程开通会员点击，上报当前课程标题
   * @param title 课程名称
   */
  public static void onEventAttendClassOpenMembershipClick(final String title) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("课程标题", title);
    onEvent("groupvideo_on_schedule_lessonlist", argsMap);
  }

  /**
   * 首页-学习-我的课程点击入口
   */
  public static void onEventHomeStudyMyCourseClick() {
    onEvent("StudyPage_MyCourse", null);
  }

  /**
   * 首次引导，匿名浏览点击上报
   */
  public static void onEventFirstGuideAnonymousAccess() {
    onEvent("RegisterPage_LookAround", null);
  }

  /**
   * 首次引导，放弃课程点击上报
   */
  public static void onEventFirstGuideGiveUpCourse() {
    onEvent("DropCourseDialogs_Drop", null);
  }

  /**
   * 首页-学习-最近学习条目点击上报
   * @param courseId 课程id
   */
  public static void onEventRecentStudy(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("CourseID", courseId);
    onEvent("HistoryPage_Course", argsMap);
  }

  /**
   * 收藏列表，课程点击上报
   * @param courseId 课程id
   */
  public static void onEventCollectListCourseClick(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("CourseID", courseId);
    onEvent("MyCollectPage_Course", argsMap);
  }

  /**
   * 课程详情页，收藏点击上报
   * @param courseId 课程id
   */
  public static void onEventCourseDetailCollectClick(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("CourseID", courseId);
    onEvent("CourseIntroducePage_Collect", argsMap);
  }

  /**
   * 课程详情页， 进入页面
   * @param courseId 课程id
   * @param courseName 课程名称
   * @param skuId sku id
   * @param skuName sku 名称
   * @param ageId 一级分类
   * @param lessonId 二级分类
   * @param appType 端口
   */
  public static void onEventCourseDetailShow(final String courseId, final String courseName, final String skuId,
      final String skuName, final String ageId, final String lessonId, final String appType) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("CourseID", courseId);
    argsMap.put("CourseName", courseName);
    argsMap.put("sku_id", skuId);
    argsMap.put("sku_title", skuName);
    argsMap.put("contentFirstCat_var", ageId);
    argsMap.put("contentSecondCat_var", lessonId);
    argsMap.put("app_type", appType);
    onEvent("SKU_DetailPage_View", argsMap);
  }

  /**
   * 上课，课程列表收藏点击上报
   * @param courseId 课程id
   */
  public static void onEventAttendClassCollectClick(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("CourseID", courseId);
    onEvent("CourseOutlinePage_Collect", argsMap);
  }

  /**
   * 登录页，获取验证码点击上报
   * @param access 验证方式
   */
  public static void onEventSendVerificationCode(final String access) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("access", access);
    onEvent("RegisterPage_GetCode", argsMap);
  }

  /**
   * 微信快捷登录上报
   */
  public static void onEventWechatLogin() {
    onEvent("RegisterPage_WeChat", null);
  }

  /**
   * 华为快捷登录上报
   */
  public static void onEventHuaweiLogin() {
    onEvent("RegisterPage_HuaWei", null);
  }

  /**
   * 极光快捷登录上报
   */
  public static void onEventJiguangLogin() {
    onEvent("RegisterPage_OneClickLogin", null);
  }

  /**
   * 极光登陆提交事件
   * @param sourcePage 注册来源
   * @param channel 下载渠道
   * @param isDialogStyle 是否弹窗样式
   */
  public static void jverifyLoginSubmitClick(final String sourcePage,final String channel,boolean isDialogStyle) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("registerSource_var", sourcePage);
    argsMap.put("downloadSource_var", channel);
    // The label is one of two fixed strings chosen by isDialogStyle. Values on the receiving side
    // match these exact texts.
    argsMap.put("Page_type_var", isDialogStyle?"横版弹窗":"横版全屏");
    onEvent("RegisterPage_OneClickLogin_login", argsMap);
  }

  /**
   * 首次引导，手机号登录成功上报
   */
  public static void onEventPhoneLoginSuccessful() {
    onEvent("EnterCodePage_LoginSuccessfully", null);
  }

  /**
   * 手机号绑定成功上报
   */
  public static void onEventPhoneBindSuccessful() {
    onEvent("EnterCodePage_BindSuccessfully", null);
  }

  /**
   * 首页-校园-全部课程页，年龄类目改变
   * @param ageCategoryId 年龄分类id
   */
  public static void onEventHomeCampusesTotalCourseAgeCategoryChange(final String ageCategoryId) {
    // The category id becomes part of the event name, so each category is reported as a separate
    // event. A null id produces the name suffix "null".
    onEvent("AllCoursePage_AgeGroup_" + ageCategoryId, null);
  }

  /**
   * 首页-校园，精选课程年龄类目
   */
  public static void onEventHomeCampusesFeaturedCourseAgeCategory() {
    onEvent("AhaChoicePage_AgeGroup", null);
  }

  /**
   * 首页-校园，精选课程提供年龄
   */
  public static void onEventHomeCampusesFeaturedCourseAgeProvide() {
    onEvent("AhaChoicePage_ProvideAge", null);
  }

  /**
   * 首页-校园，年龄类目菜单变化
   * @param categoryId 年龄分类id
   */
  public static void onEventHomeCampusesFeaturedCourseAgeCategoryChange(final String categoryId) {
    // The same naming rule applies as for the total-course age category: the id is appended to the
    // event name.
    onEvent("AhaChoicePage_AgeGroup_" + categoryId, null);
  }

  /**
   * 首页-校园，搜索按钮点击上报
   */
  public static void onEventHomeCampusesFeaturedCourseSearch() {
    onEvent("AhaChoicePage_Search", null);
  }

  /**
   * 每周开课，入场点击上报
   * @param courseId 课程id
   */
  public static void onEventDailyVideoLook(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("CourseID", courseId);
    onEvent("AhaChoicePage_ThemeWeek_ShowCourse", argsMap);
  }

  /**
   * 每周开课，更多按钮点击上报
   */
  public static void onEventDailyVideoPast() {
    onEvent("AhaChoicePage_ThemeWeek_ShowMore", null);
  }

  /**
   * 每周开课，一节点击上报
   * @param courseId 课程id
   * @param lessonId 课时 id
   * @param paly 播放类型
   */
  public static void onEventDailyVideoPlay(final String courseId, final String lessonId, final int paly) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("CourseID", courseId);
    argsMap.put("LessonID", lessonId);
    argsMap.put("PlayMethod", paly);
    onEvent("AhaChoicePage_ThemeWeek_VideoPlay", argsMap);
  }

  /**
   * 每日一课，更多按钮点击上报
   */
  public static void onEventCampusesShortVideoMore() {
    onEvent("AhaChoicePage_DailyKnowledge_ShowMore", null);
  }

  /**
   * 每日一课，课节点击上报
   * @param position 点击位置
   * @param play 播放类型
   */
  public static void onEventCampusesShortVideoPlay(final int position, final int play) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("ClickPos", position);
    argsMap.put("PlayMethod", play);
    onEvent("AhaChoicePage_DailyKnowledge_VideoPlay", argsMap);
  }

  /**
   * 搜索结果页，课程点击上报
   * @param courseId 课程id
   */
  public static void onEventSearchResultCourseClick(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("CourseID", courseId);
    onEvent("SearchPage_Course", argsMap);
  }

  /**
   * 首页-校园，banner点击上报
   * @param bannerName 广告标题
   * @param bannerId 广告位置
   */
  public static void onEventFeaturedBannerClick(final String bannerName, final String bannerId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("BannerName", bannerName);
    argsMap.put("BannerNumber", bannerId);
    onEvent("AhaChoicePage_Banner", argsMap);
  }

  /**
   * 首页-校园，首页广告展示
   * @param bannerName banner名称
   * @param bannerId banner的位置
   */
  public static void onEventFeaturedBannerShow(final String bannerName, final int bannerId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("BannerName", bannerName);
    argsMap.put("BannerNumber", bannerId);
    onEvent("AhaChoicePage_BannerShow", argsMap);
  }

  /**
   * 首页-校园，新课预定模块，预定按钮点击
   * @param courseId 课程id
   */
  public static void onEventFeaturedBookingButtonClick(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("CourseID", courseId);
    onEvent("AhaChoicePage_NewLessonBooking_Booking", argsMap);
  }

  /**
   * 首页-校园，新课预定模块，更多按钮点击
   * @param context 上下文
   */
  public static void onEventFeaturedBookingMoreClick(Context context) {
    onEvent("AhaChoicePage_NewLessonBooking_More", null);
  }

  /**
   * 首页-校园，精选课程点击事件
   * @param originId 课程id
   * @param decorateId 年龄分类
   * @param subjectId 学科id
   * @param subjectName 学科标题
   * @param courseType 课程类型
   */
  public static void onEventFeaturedSubjectCourseClick(final String originId, final String decorateId, final String subjectId,
      final String subjectName, final Integer courseType) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("AgeGroupName", decorateId);
    argsMap.put("SubjectID", subjectId);
    argsMap.put("SubjectName", subjectName);
    argsMap.put("CourseID", originId);
    // type is always sent as a string. When courseType is null, it falls back to "1".
    if (courseType != null) {
      // toString is used so that this key has the same value type as the "1" fallback.
      argsMap.put("type", courseType.toString());
    } else {
      argsMap.put("type", "1");
    }
    onEvent("AhaChoicePage_Subject_course", argsMap);
  }

  /**
   * 首页-校园，精选课程头部更多按钮点击上报
   * @param linkUrl 更多按钮跳转链接
   * @param decorateId 年龄分类
   * @param subjectId 学科id
   * @param subjectName 学科标题
   */
  public static void onEventFeaturedSubjectMoreClick(final String linkUrl, final String decorateId, final String subjectId,
      final String subjectName) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("AgeGroupName", decorateId);
    argsMap.put("SubjectID", subjectId);
    argsMap.put("SubjectName", subjectName);
    argsMap.put("SubjectLink", linkUrl);
    onEvent("AhaChoicePage_Subject_Headline_More", argsMap);
  }

  /**
   * 首页-校园-精选，学科展示
   * @param mdName 年龄分类名称
   * @param subjectId 学科id
   * @param subjectName 学科标题
   */
  public static void onEventFeaturedSubjectShow(final String mdName, final String subjectId, final String subjectName) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("AgeGroupName", mdName);
    argsMap.put("SubjectID", subjectId);
    argsMap.put("SubjectName", subjectName);
    onEvent("AhaChoicePage_SubjectShow", argsMap);
  }

  /**
   * 首页-精选-猜你喜欢模块，课程点击上报
   * @param courseId 课程id
   */
  public static void onEventFeaturedRecommendCourseClick(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("CourseID", courseId);
    onEvent("AhaChoicePage_guessyoulike_course", argsMap);
  }

  /**
   * 首页-学习，新的课程界面，课程条目点击上报
   * @param courseId 课程id
   */
  public static void onEventMyCourseListCourseClick(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("CourseID", courseId);
    onEvent("MyCoursePage_Course", argsMap);
  }

  /**
   * 首页-精选-调整孩子信息页，调整孩子信息点击
   * @param context 上下文
   */
  public static void onEventLoginGuideEditChildInfoButtonClick(Context context) {
    onEvent("ChooseGenderAgePage_ViewRecommendedCourses", null);
  }

  /**
   * 首页-我的-家长中心，点击上报
   * @param context 上下文
   */
  public static void onEventHomePersonalParentsCenterClick(Context context) {
    onEvent("MePage_ParentalControl", null);
  }

  /**
   * 首页-我的-账号管理，点击上报
   * @param context 上下文
   */
  public static void onEventHomePersonalAccountManageClick(Context context) {
    onEvent("MePage_AccountManagement", null);
  }

  /**
   * 首页-我的-关注微信公众号，点击上报
   * @param context 上下文
   */
  public static void onEventHomePersonalFollowWechatClick(Context context) {
    onEvent("MePage_FollowUs", null);
  }

}
