/*
 * Turns user actions and playback sessions into analytics events. Each public helper fills a fresh
 * HashMap with fixed string keys taken from its arguments and hands it, with a fixed event name,
 * to onEvent. onEvent stamps invoke_time, passes the map to onSensorsEvent and, when the static
 * IS_TOAST switch is on outside production, shows the event as a toast. onSensorsEvent drops
 * everything unless Build.isAllowPrivacy() holds; otherwise it adds child_ID, copies the map into
 * a JSONObject and calls SensorsDataAPI.track. Several play-time helpers call onFlush right after
 * onEvent so the queued event is sent at once, and resetEventBasicUserInfo registers member and
 * user fields as super properties and as crash-report user data.
 */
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;
import com.zenrelin.ahaschool.base.PageAnalyticsTracker;
import com.zenrelin.ahaschool.basic.base.Environment;
import com.zenrelin.ahaschool.basic.business.account.bean.MemberPrivilegeLevelBean;
import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 埋点事件上报工具
 *
 * Static helpers that build event parameter maps and report them as analytics events,
 * some of them also flushing the queue afterwards.
 *
 * Static helpers that build a key/value map for one analytics event and pass it with a fixed event
 * name to onEvent. Event names and keys are matched as plain strings by whatever consumes them, so
 * renaming any literal here splits the data from earlier reports. Methods with no parameters pass
 * null instead of an empty map.
 *
 * Static helper methods that build argument maps for specific analytics events and forward them
 * to the shared event sender.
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

    // 作为开关，打开则可以显示事件埋点信息，方便调试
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
    // A null-free but zero or negative play time returns before any map is built, so neither
    // onEvent nor onFlush runs for an empty session.
    if (playTime <= 0) {
      return;
    }
    // This is a plausibility check only. With a duration of 60000 ms, a playTime of 600000 ms or
    // more is logged as an error, yet the event below is still built and sent. A duration of 0 or
    // less skips the check entirely.
    if (duration > 0 && playTime >= 10 * duration){
      Logger.error("课次观看时长上报数据异常");
    }
    // Capacity 16 is only a sizing hint; the map grows past it if the membership and source_id
    // keys push the count higher.
    HashMap<String, Object> argsMap = new HashMap<>(16);
    argsMap.put("room_id", roomId);
    argsMap.put("video_group_id", videoGroupId);
    // Milliseconds become whole seconds by long division, which truncates: 59999 ms is sent as 59,
    // and 999 ms passes the guard above but is sent as 0.
    argsMap.put("play_time", playTime / 1000);
    // Integer.parseInt throws NumberFormatException when the app type text is not a decimal
    // integer. Nothing here catches it, so the exception reaches the caller and no event is sent.
    argsMap.put("app_type", Integer.parseInt(Build.getAppType()));
    // channel comes from the build's publish channel, not from any argument.
    argsMap.put("channel", Build.getPublishChannel());
    argsMap.put("quality", clarityId);
    argsMap.put("source", source);
    argsMap.put("tv_screen", tvPlay);
    // Unlike play_time, last_play_time is not divided by 1000. The long is narrowed to int, so a
    // value above Integer.MAX_VALUE would wrap to a negative number.
    argsMap.put("last_play_time", (int)currentPlayDuration);
    argsMap.put("play_type", tag);
    argsMap.put("free_trial", coursePreview);
    // A null or empty uuid is replaced by the string "0", so play_uuid is present in every report
    // from this method.
    argsMap.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
    // speed is passed through untouched; when it is null, the JSON copy in onSensorsEvent drops
    // the key.
    argsMap.put("play_speed", speed);
    // The three membership keys are added only when a bean is supplied. Their values are copied
    // from its fields as they are, boxed nulls included.
    if(userMembershipInfo != null) {
      argsMap.put("member_status", userMembershipInfo.member_status);
      argsMap.put("member_type", userMembershipInfo.goods_member_type);
      argsMap.put("member_plan", userMembershipInfo.contract_status);
    }
    // source_id is left out rather than sent empty when no id is given.
    if (!TextUtils.isEmpty(sourceId)){
      argsMap.put("source_id", sourceId);
    }
    onEvent("live_playtime", argsMap);
    // Flushing after onEvent puts this play-time record in the batch the SDK is asked to send now.
    // onFlush returns early without privacy consent, exactly as onSensorsEvent does.
    onFlush();
  }


  /**
   * 激活star计数
   */
  public static void onEventCourseVideoStarActivation(final String roomId, final String courseId, final String publishChannel) {
    // roomId is reported as lesson_id and the third argument as star_id. The Context overload near
    // the end passes null for courseId, and that key then disappears in the JSON copy.
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("course_id", courseId);
    argsMap.put("lesson_id", roomId);
    argsMap.put("star_id", publishChannel);
    onEvent("live_star_get", argsMap);
    // Sent at once through onFlush, like the play-time event.
    onFlush();
  }

  /**
   * 课程视频播放统计
   * @param   source 播放入口来源
   */
  public static void onEventCourseVideoPlay(final CourseRoomBean courseRoomBean, final String playUuid, final int source, final String sourceId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // courseRoomBean must be non-null and its id numeric. Integer.parseInt throws on null or on
    // text such as "abc", the exception propagates, and nothing is reported.
    argsMap.put("room_id", Integer.parseInt(courseRoomBean.id));
    // video_group_id is added only when the bean carries a video group; its id is parsed the same
    // way.
    if (courseRoomBean.video_group != null) {
      argsMap.put("video_group_id", Integer.parseInt(courseRoomBean.video_group.id));
    }
    // TextUtils.equals tolerates null, so a missing type matches neither branch. Type "2" adds
    // record_id, type "3" adds audio_id, and any other type adds neither.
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
    // source is an int supplied by the caller; the Context overload at the end always passes 2.
    argsMap.put("source", source);
    if (!TextUtils.isEmpty(sourceId)){
      argsMap.put("source_id", sourceId);
    }
    // An empty uuid becomes "0", the same fallback the play-time events use, so play and play-time
    // records share one placeholder.
    argsMap.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
    onEvent("live_play", argsMap);
    // Flushed right away after tracking.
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
    // protocol is the constant "dlna" on every call, matching the cling Device type of the first
    // argument.
    argsMap.put("protocol", "dlna");
    argsMap.put("room_id", roomId);
    argsMap.put("video_group_id", videoGroupId);
    argsMap.put("video_url", tvPlayUrl);
    // cling device details can be partly absent, so each nested part is null-checked on its own. A
    // device without manufacturer details still reports model and friendly name, and with no
    // device at all only the caller's fields are sent.
    if(selectDevice != null && selectDevice.getDetails() != null){
      DeviceDetails details = selectDevice.getDetails();
      if (details.getManufacturerDetails() != null) {
        argsMap.put("model_manufacturer", details.getManufacturerDetails().getManufacturer());
      }
      if (details.getModelDetails() != null) {
        // model_name and model_number come from the same ModelDetails object and are added or
        // skipped together.
        argsMap.put("model_name", details.getModelDetails().getModelName());
        argsMap.put("model_number", details.getModelDetails().getModelNumber());
      }
      // friendly_name is put whenever details exist, even if its value is null; such a key is
      // later dropped by the JSON copy.
      argsMap.put("friendly_name", details.getFriendlyName());
    }
    // error and trace_info are optional: empty strings are left out instead of being sent.
    if (!TextUtils.isEmpty(error)) {
      argsMap.put("error", error);
    }
    if (!TextUtils.isEmpty(traceInfo)){
      argsMap.put("trace_info", traceInfo);
    }
    // No onFlush here, so this event waits for the SDK's normal upload.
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
    // The room id and video group id go through Integer.parseInt. A non-numeric id throws
    // NumberFormatException to the caller and the event is not sent.
    argsMap.put("room_id", Integer.parseInt(courseRoomBean.id));
    argsMap.put("video_group_id", Integer.parseInt(courseRoomBean.video_group.id));
    argsMap.put("video_url", videoUrl);
    // upload_type is fixed at 2 for this diagnosis event, whereas onEventTvPlay takes the value
    // from its caller.
    argsMap.put("upload_type", 2);
    // This is the same type switch as in onEventCourseVideoPlay: "2" adds record_id, "3" adds
    // audio_id, and anything else adds neither.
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
    // net_speed is a double. The JSON copy rejects NaN and infinite numbers with JSONException,
    // which onSensorsEvent catches and logs, dropping the whole event.
    argsMap.put("net_speed", netSpeed);
    // The DNS and ping fields are strings passed straight through; null ones vanish from the
    // tracked JSON.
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
    // Not flushed; the event rides the normal upload schedule.
    onEvent("live_playbadnet", argsMap);
  }

  /**
   * 课程控制投屏
   */
  public static void onEventTouPing() {
    // There is no caller data, so the tracked properties are only invoke_time and child_ID.
    onEvent("ClassPlayPage_Player_TVplay", null);
  }

  /**
   * 点击 PUSH
   * @param pushType push类型
   */
  public static void onEventClickPush(final String pushType){
    HashMap<String, Object> argsMap = new HashMap<>();
    // push_type is the caller's string as is.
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
    // Capacity 30 only pre-sizes the table; at most twelve keys are put here.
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
    // app_type here is the caller's string, unlike the play-time events, which parse
    // Build.getAppType() into an int.
    argsMap.put("app_type", appType);
    // guserid is the only optional key. It is skipped when empty, while the other share keys are
    // put even when null.
    if (!TextUtils.isEmpty(guserId)) {
      argsMap.put("guserid", guserId);
    }
    // dist_share is also the event name used by unlockLessonShareChannelClick, which sends a
    // different key set.
    onEvent("dist_share", argsMap);
  }

  /**
   * 首页-校园 新用户登录引导上报
   */
  public static void onEventHomeCampusesLoginGuide() {
    // Reported without caller data; onEvent swaps the null for an empty map.
    onEvent("CourseDetailPage_NewUserGetFree", null);
  }

  /**
   * 课程详情页 新用户登录引导上报
   * @param courseId 课程id
   */
  public static void onEventCourseDetailLoginGuide(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // The key is spelled courseId here, not CourseID as in most course events. Keys are compared
    // exactly, so the spelling must stay as it is.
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
    // Every argument is put as given, nulls included. Null values later disappear from the tracked
    // JSON, which is what the old-screen overload near the end relies on when it passes null for
    // nine of them.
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
    // An empty uuid becomes "0" so the key always has a value.
    argsMap.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
    argsMap.put("UserAttribute", userType);
    // Not flushed, unlike the course play event.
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
    // videoPlayTime is a boxed Long, and comparing it with 0 unboxes it, so a null argument throws
    // NullPointerException here. Zero or negative values return without reporting.
    if (videoPlayTime <= 0) {
      return;
    }
    // With a known duration, a watched time of ten or more times the video length is logged as an
    // error but still reported.
    if (videoDuration > 0 && videoPlayTime >= 10 * videoDuration) {
      Logger.error("想知道观看时长上报数据异常");
    }
    // Capacity 5 is a sizing hint only; fourteen keys are put and the map resizes.
    HashMap<String, Object> argsMap = new HashMap<>(5);
    argsMap.put("video_id", videoId);
    argsMap.put("video_title", videoName);
    // Milliseconds become whole seconds by truncation: 1999 ms is sent as 1.
    argsMap.put("play_time", (videoPlayTime / 1000));
    argsMap.put("Short_Video_RecommendID", shortVideoRecomId);
    argsMap.put("TraceID", shortVideoTraceId);
    argsMap.put("source", source);
    // percentage defaults to "0" when duration or progress is not positive. Otherwise
    // progress/duration is computed in float and capped at 1 before StringUtil.formatBalance
    // formats it. Progress 30000 with duration 120000 gives 0.25; progress 150000 against the same
    // duration is capped to 1.
    String ratioString = "0";
    if (videoDuration > 0 && progress > 0) {
      // The float casts avoid long division, which would give 0 for any progress shorter than the
      // duration.
      ratioString = StringUtil.formatBalance((float)progress / videoDuration > 1 ? 1f : (float)progress / videoDuration);
    }
    argsMap.put("percentage", ratioString);
    argsMap.put("Position", shortVideoPageName);
    argsMap.put("Live_short_Video_Source", shortVideoSource);
    argsMap.put("Live_short_Video_Newvideo", shortVideoNew);
    argsMap.put("Algorithm_Version", algorithmVersion);
    argsMap.put("FullScreen", isFullScreen);
    // The same "0" fallback as the play event, so both records of one session carry matching
    // uuids.
    argsMap.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
    argsMap.put("UserAttribute", userType);
    onEvent("live_short_video_playtime", argsMap);
  }

  /**
   * AI课播放观看时长
   */
  public static void onEventAiCoursePlayTime(final String courseId, final String lessonId, final String taskId, final String stepId, final String playUuid,
      final Long playTime, final long playDuration, final long progress, final int playType) {
    // playTime is a boxed Long: null throws NullPointerException on unboxing, and non-positive
    // values return quietly.
    if (playTime <= 0) {
      return;
    }
    // The tenfold check only logs; the report still goes out.
    if (playDuration > 0 && playTime >= 10 * playDuration){
      Logger.error("qdl课次观看时长上报数据异常");
    }
    // Capacity 5 is only a hint for the nine keys below.
    HashMap<String, Object> argsMap = new HashMap<>(5);
    // The try covers the whole build and the onEvent call. An id that is null, empty or not
    // numeric makes Integer.parseInt throw, the stack trace is printed, and this play time is not
    // reported at all.
    try {
      argsMap.put("course_id", Integer.parseInt(courseId));
      argsMap.put("lesson_id", Integer.parseInt(lessonId));
      argsMap.put("task_id", Integer.parseInt(taskId));
      argsMap.put("step_id", Integer.parseInt(stepId));
      argsMap.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
      // Both times are truncated seconds: playTime 61500 ms is sent as 61, and progress 999 ms as
      // 0.
      argsMap.put("play_time", (playTime / 1000));
      argsMap.put("current_play_second", (progress / 1000));
      argsMap.put("play_type", playType);
      // quality is the constant 2 for every AI course report.
      argsMap.put("quality", 2);
      // No flush follows, unlike the course-video play time.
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
    // Sends only the stamps that onEvent and onSensorsEvent add.
    onEvent("ClassPlayPage_Player_AudioPlay", null);
  }

  /**
   * 课程详情界面进入SKU页
   * @param skuTitle 点击跳转到的sku的title
   */
  public static void onEventCourseDetailJoinMembership(final String skuTitle) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // The key is the literal Chinese text sku标题. Keys may be non-ASCII and are matched exactly.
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
    // Uses the same sku标题 key as the join-membership event, under a different event name.
    onEvent("overdue_renewal_detailspage", argsMap);
  }

  /**
   * 课程详情界面点击报名一期等功能按钮事件
   * @param goodSkuTitle 点击跳转到的sku的title
   */
  public static void onEventCourseDetailMembershipAdvent(final String goodSkuTitle) {
    HashMap<String, Object> argsMap = new HashMap<>();
    argsMap.put("sku标题", goodSkuTitle);
    // Again sku标题; only the event name tells the three membership buttons apart.
    onEvent("on_schedule_detailspage", argsMap);
  }

  /**
   * 过期剩几天提醒点击
   */
  public static void onEventHomeStudyNearExpireTip() {
    // There are no parameters, so onEvent receives null and substitutes an empty map.
    onEvent("on_schedule_lessonpage", null);
  }

  /**
   * 上课课程即将到期点击事件
   * @param groupTitle 视频组标题
   */
  public static void onEventAttendClassNearExpireTip(final String groupTitle) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // The key is the Chinese literal 视频组标题, which carries the group title.
    argsMap.put("视频组标题", groupTitle);
    onEvent("on_schedule_lessonlist", argsMap);
  }

  /**
   * 点击播放 会员过期弹层上报
   * @param goodSkuTitle sku的title
   */
  public static void onEventCoursePlayMembershipAdvent(final String goodSkuTitle) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // The sku title goes under sku标题 as in the course-detail events, separated only by the event
    // name.
    argsMap.put("sku标题", goodSkuTitle);
    onEvent("on_schedule_lessonplay", argsMap);
  }

  /**
   * 上课课程开通会员点击，上报当前课程标题
   * @param title 课程名称
   */
  public static void onEventAttendClassOpenMembershipClick(final String title) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // The key 课程标题 carries the course title.
    argsMap.put("课程标题", title);
    onEvent("groupvideo_on_schedule_lessonlist", argsMap);
  }

  /**
   * 首页-学习-我的课程点击入口
   */
  public static void onEventHomeStudyMyCourseClick() {
    // Event only; no keys from the caller.
    onEvent("StudyPage_MyCourse", null);
  }

  /**
   * 首次引导，匿名浏览点击上报
   */
  public static void onEventFirstGuideAnonymousAccess() {
    // Event only, with no caller data.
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
    // CourseID carries the caller's id string unparsed, unlike the play events, which convert ids
    // to int.
    argsMap.put("CourseID", courseId);
    onEvent("HistoryPage_Course", argsMap);
  }

  /**
   * 收藏列表，课程点击上报
   * @param courseId 课程id
   */
  public static void onEventCollectListCourseClick(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // The same CourseID key and string form as the recent-study event.
    argsMap.put("CourseID", courseId);
    onEvent("MyCollectPage_Course", argsMap);
  }

  /**
   * 课程详情页，收藏点击上报
   * @param courseId 课程id
   */
  public static void onEventCourseDetailCollectClick(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // Course id only, as a string.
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
    // ageId is sent as contentFirstCat_var and lessonId as contentSecondCat_var, matching the
    // first- and second-level categories in the javadoc.
    argsMap.put("CourseID", courseId);
    argsMap.put("CourseName", courseName);
    argsMap.put("sku_id", skuId);
    argsMap.put("sku_title", skuName);
    argsMap.put("contentFirstCat_var", ageId);
    argsMap.put("contentSecondCat_var", lessonId);
    // app_type is the caller's string, not Build.getAppType().
    argsMap.put("app_type", appType);
    onEvent("SKU_DetailPage_View", argsMap);
  }

  /**
   * 上课，课程列表收藏点击上报
   * @param courseId 课程id
   */
  public static void onEventAttendClassCollectClick(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // CourseID string only.
    argsMap.put("CourseID", courseId);
    onEvent("CourseOutlinePage_Collect", argsMap);
  }

  /**
   * 登录页，获取验证码点击上报
   * @param access 验证方式
   */
  public static void onEventSendVerificationCode(final String access) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // access records the verification method string passed in.
    argsMap.put("access", access);
    onEvent("RegisterPage_GetCode", argsMap);
  }

  /**
   * 微信快捷登录上报
   */
  public static void onEventWechatLogin() {
    // Event only.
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
    // Event only; the detailed one-click flow is reported by jverifyLoginSubmitClick and the login
    // page events further down.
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
    // The two source fields use the _var keys shared by the other register-page events.
    argsMap.put("registerSource_var", sourcePage);
    argsMap.put("downloadSource_var", channel);
    // The flag picks between two fixed labels: true sends 横版弹窗 and false sends 横版全屏. The same pair
    // appears in the other login-page events.
    argsMap.put("Page_type_var", isDialogStyle?"横版弹窗":"横版全屏");
    onEvent("RegisterPage_OneClickLogin_login", argsMap);
  }

  /**
   * 首次引导，手机号登录成功上报
   */
  public static void onEventPhoneLoginSuccessful() {
    // Event only.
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
    // The category id is appended to the event name itself, so each category becomes a separate
    // event. Id "3" yields AllCoursePage_AgeGroup_3, and a null id yields the suffix null.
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
    // Uses the same per-id event naming as the all-course age change, under the
    // AhaChoicePage_AgeGroup_ prefix.
    onEvent("AhaChoicePage_AgeGroup_" + categoryId, null);
  }

  /**
   * 首页-校园，搜索按钮点击上报
   */
  public static void onEventHomeCampusesFeaturedCourseSearch() {
    // Event only.
    onEvent("AhaChoicePage_Search", null);
  }

  /**
   * 每周开课，入场点击上报
   * @param courseId 课程id
   */
  public static void onEventDailyVideoLook(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // CourseID string.
    argsMap.put("CourseID", courseId);
    onEvent("AhaChoicePage_ThemeWeek_ShowCourse", argsMap);
  }

  /**
   * 每周开课，更多按钮点击上报
   */
  public static void onEventDailyVideoPast() {
    // Event only.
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
    // PlayMethod is sent as an int here.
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
    // Both values are ints taken from the caller.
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
    // BannerNumber is a string in this click event but an int in onEventFeaturedBannerShow, so the
    // same key carries two JSON types.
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
    // Here BannerNumber is an int position.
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
    // CourseID string.
    onEvent("AhaChoicePage_NewLessonBooking_Booking", argsMap);
  }

  /**
   * 首页-校园，新课预定模块，更多按钮点击
   * @param context 上下文
   */
  public static void onEventFeaturedBookingMoreClick(Context context) {
    // The event carries no caller keys.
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
    // decorateId is reported under AgeGroupName and originId under CourseID.
    argsMap.put("AgeGroupName", decorateId);
    argsMap.put("SubjectID", subjectId);
    argsMap.put("SubjectName", subjectName);
    argsMap.put("CourseID", originId);
    // type is always sent as a string: a courseType of 2 becomes "2", and a null courseType falls
    // back to "1".
    if (courseType != null) {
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
    // SubjectLink carries the raw link url.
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
    // mdName is reported as AgeGroupName.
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
    // CourseID string.
    argsMap.put("CourseID", courseId);
    onEvent("AhaChoicePage_guessyoulike_course", argsMap);
  }

  /**
   * 首页-学习，新的课程界面，课程条目点击上报
   * @param courseId 课程id
   */
  public static void onEventMyCourseListCourseClick(final String courseId) {
    HashMap<String, Object> argsMap = new HashMap<>();
    // CourseID string.
    argsMap.put("CourseID", courseId);
    onEvent("MyCoursePage_Course", argsMap);
  }

  /**
   * 首页-精选-调整孩子信息页，调整孩子信息点击
   * @param context 上下文
   */
  public static void onEventLoginGuideEditChildInfoButtonClick(Context context) {
    // Event only.
    onEvent("ChooseGenderAgePage_ViewRecommendedCourses", null);
  }

  /**
   * 首页-我的-家长中心，点击上报
   * @param context 上下文
   */
  public static void onEventHomePersonalParentsCenterClick(Context context) {
    // Event only.
    onEvent("MePage_ParentalControl", null);
  }

  /**
   * 首页-我的-账号管理，点击上报
   * @param context 上下文
   */
  public static void onEventHomePersonalAccountManageClick(Context context) {
    // Event only.
    onEvent("MePage_AccountManagement", null);
  }

  /**
   * 首页-我的-关注微信公众号，点击上报
   * @param context 上下文
   */
  public static void onEventHomePersonalFollowWechatClick(Context context) {
    // Event only.
    onEvent("MePage_FollowUs", null);
  }

    /**
     * The event carries no caller keys; its properties are limited to the stamps added downstream.
     */
    public static void onEventHomePersonalMyServiceClick(Context context) {
        onEvent("MePage_CustomerService", null);
    }

    /**
     * Event only.
     */
    public static void onEventHomePersonalDownloadClick(Context context) {
        onEvent("MePage_MyDownload", null);
    }

    /**
     * Event only.
     */
    public static void onEventHomePersonalAboutUsClick(Context context) {
        onEvent("MePage_AboutUs", null);
    }

    /**
     * TypeName carries the course type text.
     */
    public static void onEventHomeCampusesTotalCourseCategoryClick(String courseType) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("TypeName", courseType);
        onEvent("AllCoursePage_Type", argsMap);
    }

    /**
     * CourseID string.
     */
    public static void onEventHomeCampusesTotalCourseClick(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("AllCoursePage_CourseList", argsMap);
    }

    /**
     * SecondTypeName carries the sub-category text.
     */
    public static void onEventHomeCourseSubCategoryClick(String courseType) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SecondTypeName", courseType);
        onEvent("AllCoursePage_SecondType", argsMap);
    }

    /**
     * SearchWord is the same key in all five search-word events; the event name records where the
     * word came from.
     */
    public static void onEventSearchPopularTopWordClick(String word) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SearchWord", word);
        onEvent("SearchPage_HotSearch_Default", argsMap);
    }

    /**
     * SearchWord again, under the non-default hot-search name.
     */
    public static void onEventSearchPopularNonTopWordClick(String word) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SearchWord", word);
        onEvent("SearchPage_HotSearch_NonDefault", argsMap);
    }

    /**
     * SearchWord from history.
     */
    public static void onEventSearchHistoryWordClick(String word) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SearchWord", word);
        onEvent("SearchPage_SearchHistory", argsMap);
    }

    /**
     * This is the only search click here that sends CourseID instead of SearchWord.
     */
    public static void onEventSearchRecommendClick(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("SearchPage_HotCourses_Click", argsMap);
    }

    /**
     * SearchWord from the suggestion list.
     */
    public static void onEventSearchSuggestWordClick(String word) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SearchWord", word);
        onEvent("SearchPage_AssociativeSearchWord", argsMap);
    }

    /**
     * Event only.
     */
    public static void onEventAttendClassBackClick(Context context) {
        onEvent("CourseOutlinePage_Back", null);
    }

    /**
     * Event only.
     */
    public static void onEventAttendClassCourseDetailClick(Context context) {
        onEvent("CourseOutlinePage_Introduce", null);
    }

    /**
     * CourseID string.
     */
    public static void onEventAttendClassCourseAddStudyPlan(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("CourseOutlinePage_Plan", argsMap);
    }

    /**
     * Event only.
     */
    public static void onEventAttendClassCourseItemClick(Context context) {
        onEvent("CourseOutlinePage_Room", null);
    }

    /**
     * CourseID string.
     */
    public static void onEventAttendClassShareClick(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("CourseOutlinePage_Share", argsMap);
    }

    /**
     * Event only.
     */
    public static void onEventAttendClassQuickPlay(Context context) {
        onEvent("CourseOutlinePage_ContinueStudy", null);
    }

    /**
     * CourseID string.
     */
    public static void onEventAttendClassPosterShareClick(String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("CourseOutlinePage_StudyPosterShare", argsMap);
    }

    /**
     * Unlike the video play-time events, this one gets no tenfold check.
     */
    public static void onEventAudioLessonPlayTime(String uuid, String workId, String audioId, long duration, long position,
                                                  String playlistCode, String channel, String playlistType, boolean isTry, String storyTitle, String playPosition) {
        // Plays shorter than one second are not reported
        if (duration < 1_000) {
            return;
        }
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("work_id", workId);
        argsMap.put("audio_id", audioId);
        // play_time rounds up instead of truncating: 1500 ms becomes 2 and 1000 ms stays 1. The
        // cast to int is safe for any realistic duration.
        argsMap.put("play_time", (int) Math.ceil((double) duration / 1_000));
        // The playhead is rounded up the same way, so 0 stays 0 and 1 ms becomes 1.
        argsMap.put("last_play_time", (int) Math.ceil((double) position / 1_000));
        argsMap.put("story_uuid", uuid);
        argsMap.put("channel", channel);
        // app_type here is the playlistCode argument, not the build's app type used by the video
        // events.
        argsMap.put("app_type", playlistCode);
        argsMap.put("playlist_type", playlistType);
        // The boolean becomes the fixed label 是 for true and 否 for false.
        argsMap.put("isStoryTry_var", isTry ? "是" : "否");
        argsMap.put("storyTitle_var", storyTitle);
        argsMap.put("Stories_Position_var", playPosition);
        onEvent("story_playtime", argsMap);
        // Flushed immediately after tracking.
        onFlush();
    }

    /**
     * There is no flush for the play start, only for the play time.
     */
    public static void onEventAudioLessonPlay(String uuid, String workId, String audioId, String playlistType) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("work_id", workId);
        argsMap.put("audio_id", audioId);
        argsMap.put("story_uuid", uuid);
        argsMap.put("playlist_type", playlistType);
        // story_uuid ties this start to the story_playtime event of the same session.
        onEvent("story_play", argsMap);
    }

    public static void onEventAudioFloatingExpand(Context context) {
        // Event only.
        onEvent("stories_backstage_play_open", null);
    }

    public static void onEventAudioFloatingExpandEnter(Context context) {
        onEvent("stories_backstage_play_detail", null);
    }

    public static void onEventShowAudioNoPermissionDialog(Context context) {
        // Event only.
        onEvent("stories_Popup", null);
    }

    public static void onEventAudioNoPermissionDialogBuy(Context context) {
        // Event only.
        onEvent("stories_Popup_openmembe", null);
    }

    public static void onEventAudioNoPermissionDialogClose(Context context) {
        // Event only.
        onEvent("stories_Popup_close", null);
    }

    public static void onEventAudioCollection(String audioName, String collectionState) {
        // stories_Collection_state is the caller's state string.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("stories_name", audioName);
        argsMap.put("stories_Collection_state", collectionState);
        onEvent("stories_Collection", argsMap);
    }

    public static void onEventAudioShare(String audioName, String shareChannel) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // handle_time is a formatted local time string taken at call time, separate from
        // invoke_time, which onEvent adds as epoch milliseconds.
        argsMap.put("handle_time", DateUtil.getCurrentDateTime("yyyy-MM-dd HH:mm:ss"));
        argsMap.put("share_content", audioName);
        argsMap.put("share_channel", shareChannel);
        onEvent("stories_share", argsMap);
    }

    /**
     * 故事页分享点击
     */
    public static void audioShare(String workId, String storiesName) {
        // WorkID and stories_name as passed.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("WorkID", workId);
        argsMap.put("stories_name", storiesName);

        onEvent("Story_Share_Click", argsMap);
    }

    public static void onEventLaunchAdImageClick(String adId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // AdID string.
        argsMap.put("AdID", adId);
        onEvent("AdvertisePage_ClicktoAd", argsMap);
    }

    /**
     * Subject name and id as passed strings.
     */
    public static void onEventShortVideoBannerClick(String subjectName, String subjectId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SubjectName", subjectName);
        argsMap.put("SubjectID", subjectId);
        onEvent("WantKnowPage_Subject", argsMap);
    }

    public static void onEventShortVideoMyCollectClick(Context context) {
        // Event only.
        onEvent("WantKnowPage_Collect", null);
    }

    public static void onEventShortVideoCategoryClick(String categoryName) {
        // SortName is the category text.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("SortName", categoryName);
        onEvent("WantKnowPage_Sort", argsMap);
    }

    public static void onEventShortVideoRecommendVideoPlay(String videoId, String videoName, String recommendType, String traceId, String recommendId, String recommendName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // VideoID is parsed to int when non-empty and 0 otherwise: "12" gives 12 and "" gives 0.
        // Non-numeric text throws NumberFormatException, which is not caught here.
        argsMap.put("VideoID", !TextUtils.isEmpty(videoId) ? Integer.parseInt(videoId) : 0);
        argsMap.put("VideoName", videoName);
        argsMap.put("RecommendType", recommendType);
        // RecommendID follows the same empty-to-0 parse.
        argsMap.put("RecommendID", !TextUtils.isEmpty(recommendId) ? Integer.parseInt(recommendId) : 0);
        argsMap.put("RecommendName", recommendName);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_Recommend", argsMap);
    }

    public static void onEventShortVideoMoreButtonClick(String roomId, String roomName, String catalogId, String catalogName, String traceId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // catalogId and catalogName go under CourseID and CourseName.
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        argsMap.put("CourseID", catalogId);
        argsMap.put("CourseName", catalogName);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_More", argsMap);
    }

    public static void onEventShortVideoMembershipClick(String roomId, String roomName, String traceId) {
        // These three room fields repeat in the member and play-next events below.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_TobeMember", argsMap);
    }

    public static void onEventShortVideoPlayNextClick(String roomId, String roomName, String traceId) {
        // Room id, name and trace id as strings.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_PlayNext", argsMap);
    }

    public static void onEventCourseListAgeChangeClick(String ageName) {
        // AgeName text.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("AgeName", ageName);
        onEvent("AllCoursePage_ChangeAge", argsMap);
    }

    public static void onEventCourseVideoPlayQaTabClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QA", null);
    }

    public static void onEventCourseVideoPlayPointTabClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_KeyPoint", null);
    }

    public static void onEventCourseVideoPlayQaListItemClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QA_Q", null);
    }

    public static void onEventCourseVideoPlayQaFollowClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QA_Follow", null);
    }

    public static void onEventCourseVideoPlayQaUnFollowClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QA_Unfollow", null);
    }

    public static void onEventCourseVideoPlayAskQuestionClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_Ask", null);
    }

    public static void onEventCourseVideoPlayWorkClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_Work", null);
    }

    public static void onEventCourseVideoPlayShareClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_Share", null);
    }

    public static void onEventQaQuestionDetailCloseClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QADetailPage_Close", null);
    }

    public static void onEventQaQuestionDetailFollowClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QADetailPage_Follow", null);
    }

    public static void onEventQaQuestionDetailUnFollowClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QADetailPage_Unfollow", null);
    }

    public static void onEventQaQuestionDetailSortClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QADetailPage_Sortord", null);
    }

    public static void onEventQaQuestionDetailDefaultSortClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QADetailPage_Sortord_Default", null);
    }

    public static void onEventQaQuestionDetailThumbSortClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QADetailPage_Sortord_MostLike", null);
    }

    public static void onEventQaQuestionDetailTeacherOnlySortClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QADetailPage_Sortord_OnlyTeacher", null);
    }

    public static void onEventQaQuestionDetailThumbClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QADetailPage_Like", null);
    }

    public static void onEventQaQuestionDetailAnswerClick(Context context) {
        // Event only.
        onEvent("ClassPlayPage_QADetailPage_Answer", null);
    }

    public static void onEventHomeMembershipDialogLearnClick(Context context) {
        // Event only.
        onEvent("StudyPage_TrialMembershipWindowStartLearn", null);
    }

    public static void onEventHomeMembershipDialogShow(Context context) {
        // Event only.
        onEvent("StudyPage_TrialMembershipWindowExposure", null);
    }

    public static void onEventAttendClassDownloadClick(String courseId) {
        // CourseID string.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("CourseOutlinePage_Download", argsMap);
    }

    /**
     * 会员续费展示
     */
    public static void onEventAttendClassMemberRenewShow(Context context, String courseId, String courseName) {
        // The CourseID and CourseName pair is shared by this and the following outline-page
        // events; only the event names differ.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_MemberRenew_Show", argsMap);
    }

    /**
     * 会员续费点击
     */
    public static void onEventAttendClassMemberRenewClick(String courseId, String courseName) {
        // Same key pair.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_MemberRenew_Click", argsMap);
    }

    /**
     * 询问-播放模式icon展示
     */
    public static void onEventAttendClassPblIconShow(Context context, String courseId, String courseName) {
        // Same key pair.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_Play_Show", argsMap);
    }

    /**
     * 询问-播放模式icon点击
     */
    public static void onEventAttendClassPblIconClick(String courseId, String courseName) {
        // Same key pair.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_Play_Click", argsMap);
    }

    /**
     * 询问-课次列表弹窗展示
     */
    public static void onEventAttendClassPblListShow(String courseId, String courseName) {
        // Same key pair.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("InteractiveListPopup_Show", argsMap);
    }

    /**
     * 询问-课次列表弹窗去学习按钮点击
     */
    public static void onEventAttendClassPblListToStudyClick(String courseId, String courseName) {
        // This shares the event name InteractiveListPopup_PlayAgain_Click and its keys with
        // onEventAttendClassPblListToPlayAgainClick, so the two calls produce identical records.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("InteractiveListPopup_PlayAgain_Click", argsMap);
    }

    /**
     * 课次卡片有效点击
     */
    public static void onEventAttendClassPblListToPlayClick(String courseId, String courseName) {
        // Same key pair.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("InteractiveListPopup_Play_Click", argsMap);
    }

    /**
     * 课次卡片无效点击
     */
    public static void onEventAttendClassPblListToPlayAgainClick(String courseId, String courseName) {
        // Identical event name and keys to onEventAttendClassPblListToStudyClick.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("InteractiveListPopup_PlayAgain_Click", argsMap);
    }

    /**
     * 询问-完成证书展示
     */
    public static void onEventAttendClassCompletePosterShow(Context context, String courseId, String courseName) {
        // Same key pair.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_StudyCerti_Show", argsMap);
    }

    /**
     * 询问-下载按钮展示
     */
    public static void onEventAttendClassDownloadIconShow(String courseId, String courseName) {
        // Same key pair.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_Download_Show", argsMap);
    }

    /**
     * 询问-下载按钮点击
     */
    public static void onEventAttendClassDownloadIconClick(String courseId, String courseName) {
        // Same key pair.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("CourseOutlinePage_Download_Click", argsMap);
    }

    /**
     * 询问-课程课时结束弹窗展示
     */
    public static void onEventAttendClassPblPlayFinishDialogShow(String courseId, String courseName) {
        // Same key pair.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("Course_LessonFinish_Show", argsMap);
    }

    /**
     * 课程课时结束弹窗下一课时按钮点击
     */
    public static void onEventAttendClassPblDialogNextClick(String courseId, String courseName) {
        // Same key pair.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("Course_LessonFinish_NextLesson_Click", argsMap);
    }

    /**
     * 课程课时结束弹窗撩他一课按钮点击
     */
    public static void onEventAttendClassPblDialogPlayClick(String courseId, String courseName) {
        // Same key pair.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseName);
        onEvent("Course_LessonFinish_Play_Click", argsMap);
    }

    /**
     * AdID string, as in the launch ad click and skip events.
     */
    public static void onEventLaunchAdFragmentShow(String adId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("AdID", adId);
        onEvent("AdvertisePage_Exposure", argsMap);
    }

    /**
     * 下载试听结束弹窗展示
     */
    public static void onEventDownloadMembershipDialogShow(String courseId) {
        // CourseID string.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("DownloadPopup_Exposure", argsMap);
    }

    /**
     * 下载试听结束弹窗一键订阅按钮点击
     */
    public static void onEventDownloadMembershipDialogSubscribe(String courseId) {
        // CourseID string.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        onEvent("DownloadPopup_Subscription", argsMap);
    }

    /**
     * 已下载试听结束信息展示
     */
    public static void onEventDownloadedMembershipShow() {
        // Event only.
        onEvent("MyDownload_Exposure", null);
    }

    /**
     * 已下载试听结束信息点击
     */
    public static void onEventDownloadedMembershipSubscribe() {
        // Event only.
        onEvent("MyDownload_Subscription", null);
    }

    /**
     * WorkID and StoriesName as strings.
     */
    public static void onEventSearchResultAudioClick(String id, String name) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("WorkID", id);
        argsMap.put("StoriesName", name);
        onEvent("SearchPage_Stories", argsMap);
    }

    public static void onEventSearchCourseTabClick() {
        // Event only.
        onEvent("SearchPage_CourseButton_Click", null);
    }

    public static void onEventSearchAudioTabClick() {
        // Event only.
        onEvent("SearchPage_StoryButton_Click", null);
    }

    public static void onEventShortVideoRecommendListShow(String id, String name, String traceId, String algorithmVersion) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The empty-to-0 int parse as in the recommend play event; non-numeric ids throw uncaught.
        argsMap.put("VideoID", !TextUtils.isEmpty(id) ? Integer.parseInt(id) : 0);
        argsMap.put("VideoName", name);
        argsMap.put("TraceID", traceId);
        argsMap.put("Algorithm_Version", algorithmVersion);
        onEvent("WantKnowPage_Video_RecommendShow", argsMap);
    }

    public static void onEventShortVideoOpenMembershipShow(String roomId, String name, String traceId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Room fields as strings.
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", name);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_TobeMemberShow", argsMap);
    }

    public static void onEventShortVideoMoreVideoShow(String roomId, String name, String traceId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Room fields as strings.
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", name);
        argsMap.put("TraceID", traceId);
        onEvent("WantKnowPage_Video_MoreShow", argsMap);
    }

    /**
     * 未激活停止弹窗展示
     */
    public static void onEventDialogUnActivationShow(String roomId, String roomName) {
        // RoomID and RoomName repeat across the three back-window events.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        onEvent("ClassPlayPage_BackWindow_Show", argsMap);
    }

    /**
     * 未激活停止弹窗继续学习点击
     */
    public static void onEventDialogUnActivationNegativeButtonClick(String roomId, String roomName) {
        // Same keys.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("RoomID", roomId);
        argsMap.put("RoomName", roomName);
        onEvent("ClassPlayPage_BackWindow_ContinueStudy", argsMap);
    }

    /**
     * 未激活停止弹窗确认按钮点击
     */
    public static void onEventDialogUnActivationPositiveButtonClick(String roomId, String roomName) {
        // Same keys.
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
        // CurrentRank is the caller's string.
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
        // This has the same event name and the same four keys as homeBillboardClick further down,
        // so both methods feed one series.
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
        // Matches homeBillboardShow's event name and keys.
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
        HashMap<String, Object> argsMap = new HashMap<>();
        // Empty uuid becomes "0", matching the round-time and round-finish events of the same
        // session.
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
        // duration is the watched time; zero or negative returns with no event and no flush.
        if (duration <= 0) {
            return;
        }
        // Watch time of ten or more times the video length is logged as suspicious, but still reported
        if (totalDuration > 0 && duration >= totalDuration * 10) {
            Logger.error("关卡课次观看时长上报数据异常");
        }
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("play_uuid", TextUtils.isEmpty(uuid) ? "0" : uuid);
        argsMap.put("plan_id", lpId);
        argsMap.put("chapter_id", typeId);
        argsMap.put("round_id", currentSectionId);
        argsMap.put("target_id", currentStage);
        // play_seconds is the truncated watched time in seconds, while play_time here is the
        // playhead position in seconds, for example position 125400 ms gives 125.
        argsMap.put("play_seconds", duration / 1000);
        argsMap.put("play_time", position / 1000);
        // channel is the caller's string, not the build's publish channel.
        argsMap.put("channel", channel);
        onEvent("live_plan_round_time", argsMap);

        // Flushed right after tracking.
        onFlush();
    }

    public static void onCheckPlanLessonPlayFinish(final String uuid, final String planId, final String chapterId, final String roundId, final String targetId) {
        HashMap<String, Object> map = new HashMap<>();
        // The round-finish event uses the same "0" uuid fallback and key names as the round start.
        map.put("play_uuid", TextUtils.isEmpty(uuid) ? "0" : uuid);
        map.put("plan_id", planId);
        map.put("chapter_id",chapterId);
        map.put("round_id", roundId);
        map.put("target_id", targetId);
        onEvent("live_plan_round_finish", map);
        // Flushed right away.
        onFlush();
    }

    public static void onEventHomeStudyMyCollectCourseClick() {
        // Event only.
        onEvent("StudyPage_MyCollect", null);
    }

    public static void onEventHomeStudyCheckPlanStudyClick(final String planId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        // PlanID string.
        onEvent("StudyPage_DaKaPlan_GoStudy", map);
    }

    public static void onEventHomeStudyHeaderClick() {
        // Event only.
        onEvent("StudyPage_UserInfo", null);
    }


    public static void onEventHomeStudyShow() {
        // Event only.
        onEvent("StudyPageview", null);
    }

    public static void onEventHomeStudyOpenCustomPlanClick() {
        // Event only.
        onEvent("StudyPage_CustomizePlan_CreatePlan", null);
    }


    public static void onEventHomeStudyCustomPlanAddCourseClick() {
        // Event only.
        onEvent("StudyPage_CustomizePlan_AddCourse", null);
    }


    public static void onEventHomeStudyCustomPlanStudyClick() {
        // Event only.
        onEvent("StudyPage_CustomizePlan_GoStudy", null);
    }

    public static void onEventCustomPlanCustomizeMyPlanClick() {
        // Event only.
        onEvent("CustomizePlanPage_Guide", null);
    }

    public static void onEventCustomPlanCourseClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID string.
        map.put("CourseID", courseId);
        onEvent("CustomizePlanPage_Course", map);
    }

    public static void onEventCustomPlanAddCourseClick() {
        // Event only.
        onEvent("CustomizePlanPage_AddCourse", null);
    }

    public static void onEventCustomPlanCompletedCourseClick(final Context context) {
        // Event only.
        onEvent("CustomizePlanPage_StudyDone", null);
    }

    public static void onEventCourseVideoFullScreen(final Context context) {
        // Event only.
        onEvent("ClassPlayPage_Player_FullScreen", null);
    }

    public static void onEventCheckPlanPlayFinishDialog(final Context context) {
        // Event only.
        onEvent("DakaPlayer_DakaPopupShow", null);
    }

    public static void onEventCheckPlanPlayFinishDialogSign(final Context context) {
        // Event only.
        onEvent("DakaPlayer_DakaPopupGoDaka", null);
    }

    public static void onEventCheckPlanPlayFinishDialogDone(final Context context) {
        // Event only.
        onEvent("DakaPlayer_DakaPopupFinish", null);
    }

    public static void onEventHomeCampusesAudioStoryPlayClick() {
        // Event only.
        onEvent("StoriesPage_RecentlyBroadcast", null);
    }

    public static void onEventAudioStoryHotEntranceClick(final int position, final String name, final String url){
        HashMap<String, Object> map = new HashMap<>();
        // Stories_JingangweiID carries the int position, not an id string.
        map.put("Stories_JingangweiID", position);
        map.put("Jingangweiname", name);
        map.put("URL", url);
        onEvent("AhaChoicePage_StoriesJingangwei", map);
    }

    public static void onEventHomeCampusesAudioStorySubjectShow(final String age, final String subjectId, final String name, final int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", age);
        map.put("SubjectID", subjectId);
        map.put("SubjectName", name);
        // SubjectType is an int.
        map.put("SubjectType", type);
        onEvent("StoriesPage_Album_Show", map);
    }

    public static void onEventHomeAudioStorySubjectItemClick(final String ageCategoryName, final String subjectId, final String subjectName, final String workId) {
        HashMap<String, Object> map = new HashMap<>();
        // The age category name goes under AgeGroupName.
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
        // SubjectType is an int, as in the album-show event.
        map.put("SubjectType", subjectType);
        onEvent("StoriesPage_Album_cilck", map);
    }

    public static void onEventHomeAudioStoryHotRankingClick(final String ageCategoryName, final String subjectName, final String subjectLink) {
        HashMap<String, Object> map = new HashMap<>();
        // SubjectLink carries the link.
        map.put("AgeGroupName", ageCategoryName);
        map.put("SubjectName", subjectName);
        map.put("SubjectLink", subjectLink);
        onEvent("StoriesPage_RankingList_WeeklyHot", map);
    }

    public static void onEventHomeAudioStoryPackageRankingClick(final String ageCategoryName, final String subjectName, final String subjectLink) {
        HashMap<String, Object> map = new HashMap<>();
        // Same three keys as the hot-ranking event.
        map.put("AgeGroupName", ageCategoryName);
        map.put("SubjectName", subjectName);
        map.put("SubjectLink", subjectLink);
        onEvent("StoriesPage_Koudailist", map);
    }

    public static void onEventHomeCampusesFeaturedCourseNewUserCheckPlanClick(final Context context) {
        // Event only.
        onEvent("AhaChoicePage_NewUserMission_Click", null);
    }

    public static void onEventHomeCampusesFeaturedCourseNewUserCheckPlanShow(final Context context) {
        // Event only.
        onEvent("AhaChoicePage_NewUserMission_Show", null);
    }

    public static void onEventLaunchAdSkipClick(final String advertisementId) {
        HashMap<String, Object> map = new HashMap<>();
        // AdID string.
        map.put("AdID", advertisementId);
        onEvent("AdvertisePage_Skip", map);
    }

    public static void onEventCourseDetailChapterItemClick(final String courseId, final String lessonId, final String clickTime) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        // ClickTime is the caller's string, sent as is.
        map.put("ClickTime", clickTime);
        onEvent("CourseIntroducePage_TryWatch", map);
    }

    public static void onEventHomeCampusesFeatureHotEntranceClick(final String id, final String name, final String url, final String deviceId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("JingangweiID", id);
        map.put("Jingangweiname", name);
        map.put("URL", url);
        // device_id is the caller's string.
        map.put("device_id", deviceId);
        onEvent("AhaChoicePage_Jingangwei", map);
    }

    public static void onEventHomeCampusesFeatureAdClick(final String id, final String pictureUrl, final String url) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AD_ID", id);
        // pictureUrl is reported under Advertising_materials_ID.
        map.put("Advertising_materials_ID", pictureUrl);
        // URL is added only when non-empty.
        if (!TextUtils.isEmpty(url)) {
            map.put("URL", url);
        }
        onEvent("Aha_AD_Click", map);
    }

    public static void onEventHomeCampusesFeatureAdShow(final String id, final String pictureUrl) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AD_ID", id);
        // In this show event pictureUrl goes under Url, with that casing, while the click event
        // puts it under Advertising_materials_ID.
        map.put("Url", pictureUrl);
        onEvent("Aha_AD_Exhibition", map);
    }

    public static void onEventHomeCampusesFeatureModuleShow(final String ageCategoryName, final int moduleId, final String moduleName) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        // ColumnID is an int.
        map.put("ColumnID", moduleId);
        map.put("ColumnName", moduleName);
        onEvent("AhaChoicePage_ColumnShow", map);
    }

    public static void onEventHomeCampusesFeatureResourceModuleShow(final String ageCategoryName, final String moduleId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        // moduleId is reported under AD_ID.
        map.put("AD_ID", moduleId);
        onEvent("AhaChoicePage_AD_Exhibition", map);
    }

    public static void onEventHomeCampusesFeatureResourceModuleClick(final String ageCategoryName, final String moduleId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        // Same keys as the resource-module show event.
        map.put("AD_ID", moduleId);
        onEvent("AhaChoicePage_AD_Click", map);
    }

    public static void onEventHomeCampusesFeatureResourceCourseClick(final String ageCategoryName, final String moduleId, final String courseId, final int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("AgeGroupName", ageCategoryName);
        map.put("AD_ID", moduleId);
        map.put("CourseID", courseId);
        // CourseType is an int.
        map.put("CourseType", type);
        onEvent("AhaChoicePage_Course_Click", map);
    }


    public static void onEventHomeStudyPblCourseClick(final Context context){
        // Event only.
        onEvent("StudyPage_PblEntry", null);
    }

    public static void onEventPblCoursePageShow(final Context context) {
        // Event only.
        onEvent("PBLPage_Show", null);
    }

    public static void onEventPblCourseListCourseClick(final String courseId, final String courseName) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID and CourseName strings.
        map.put("CourseID", courseId);
        map.put("CourseName", courseName);
        onEvent("PBLPage_Course", map);
    }
    public static void onEventPblCourseIntroduceVideoClick(final Context context) {
        // Event only.
        onEvent("PBLPage_KnowPBLVideo", null);
    }


    /*  学习页 最近学习 */
    public static void onEventHomeStudyRecentStudyClick(final Context context) {
        // Event only.
        onEvent("StudyPage_RecentStudy", null);
    }

    /*  学习页 最近学习->七天报告 */
    public static void onEventHomeStudyWeeklyReportClick(final Context context) {
        // Event only.
        onEvent("StudyPage_WeeklyReport", null);
    }

    /*  学习页 正在学习的进度计划模块 */
    public static void onEventHomeStudyAbilityPlanStudyClick(final String planId, final String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // PlanID and PlanName strings.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("StudyPage_AbilityPlan_GoStudy", map);
    }

    /*  学习页 正在学习的 管理计划模块 */
    public static void onEventHomeStudyManagePlanClick(Integer type) {
        HashMap<String, Object> map = new HashMap<>();
        // ManageEntry is sent as a string here, so a null type becomes "null", while
        // onEventMyStudyPlanShow puts it as an int.
        map.put("ManageEntry",  String.valueOf(type));
        onEvent("StudyPage_Plan_ManagePlan", map);
    }

    public static void onEventMyStudyPlanShow(int type) {
        HashMap<String, Object> map = new HashMap<>();
        // ManageEntry is an int in this event.
        map.put("ManageEntry", type);
        onEvent("MyPlanPage_Show", map);
    }

    public static void onEventMyStudyPlanPinnedGuide(final Context context) {
        // Event only.
        onEvent("MyPlanPage_WhatIsDing", null);
    }

    public static void onEventAbilityPlanOpenClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // PlanID and PlanName are shared by all the plan and mission events below.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MyPlanPage_AbilityPlan_OpenPlan", map);
    }

    public static void onEventAbilityPlanStudyClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MyPlanPage_AbilityPlan_GoStudy", map);
    }

    public static void onEventAbilityPlanCertificateClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MyPlanPage_AbilityPlan_Certificate", map);
    }

    public static void onEventAbilityPlanDetailShow(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_Show", map);
    }

    public static void onEventAbilityPlanDetailOpenClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_OpenPlan", map);
    }

    public static void onEventAbilityPlanDetailExplainClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Shares the event name MissionPage_PlanDescription with
        // onEventAbilityPlanDetailExplainDialogBtnClick and sends the same keys.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_PlanDescription", map);
    }

    public static void onEventAbilityPlanDetailExplainDialogShow(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_PlanDescriptionOpenWindow_Show", map);
    }

    public static void onEventAbilityPlanDetailExplainDialogBtnClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Same event name and keys as onEventAbilityPlanDetailExplainClick.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_PlanDescription", map);
    }

    public static void onEventAbilityPlanDetailCertificateClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_Certificate", map);
    }

    public static void onEventAbilityPlanDetailAlarmClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_RemindMe", map);
    }
    public static void onEventAbilityPlanDetailLessonClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_Mission", map);
    }

    public static void onEventAbilityPlanDetailMemberDialogShow(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_BuyMemberOpenWindow_Show", map);
    }

    public static void onEventAbilityPlanDetailMemberDialogBtnClick(String planId, String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("MissionPage_BuyMemberOpenWindow_GoCheck", map);
    }


    public static void onEventAbilityPlanLessonHomeworkGuideDialogShow(final String courseId, final String lessonId) {
        // This sends Babyplan_PopwindowShow with CourseID and LessonID, the same name and keys as
        // onEventIncreasingPlanLessonCompleteDialogShow.
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowShow", map);
    }

    //作业引导弹窗： 去做作业
    public static void  onEventAbilityPlanLessonHomeworkGuideDialogBtnClick(final String planId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // This one sends PlanID instead of CourseID.
        map.put("PlanID", planId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_ExercisesClick", map);
    }


    public static void onEventAbilityPlanLessonFinishDialogShow(final String planId, final String lessonId) {
        // PlanID and LessonID.
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_LearningCompletion", map);
    }

    public static void onEventAbilityPlanLessonFinishDialogShowBtnClick(final String planId, final String lessonId) {
        // PlanID and LessonID.
        HashMap<String, Object> map = new HashMap<>();
        map.put("PlanID", planId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PlayNext", map);
    }


    public static void onEventAbilityPlanCertificateDialogShow(final String planId, final String planName) {
        HashMap<String, Object> map = new HashMap<>();
        // PlanID and PlanName.
        map.put("PlanID", planId);
        map.put("PlanName", planName);
        onEvent("AbilityPlanCertificatePage_Show", map);
    }


    public static void onEventLessonPlayCompleteDialogPlayNext(final String courseId, final String lessonId, final String PlayMethod) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        // PlayMethod is a string here, whereas the daily video play event sends it as an int.
        map.put("PlayMethod", PlayMethod);
        onEvent("LessonFinish_WinWindow_NextLesson", map);
    }

    public static void onEventLessonPlayCompleteDialogRePlay(final String courseId, final String lessonId, final String PlayMethod) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        // Same three string keys.
        map.put("PlayMethod", PlayMethod);
        onEvent("LessonFinish_WinWindow_Replay", map);
    }

    public static void onEventLessonPlayCompleteDialogReport(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID and LessonID.
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("LessonFinish_WinWindow_CheckReport", map);
    }

    public static void onEventLessonPlayCompleteDialogHomework(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID and LessonID.
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("LessonFinish_WinWindow_Homework", map);
    }

    public static void onEventCourseVideoPlayReport( final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID and LessonID.
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("LessonFinish_LessonReport_Entrance", map);
    }

    public static void onEventProtectEyeContinuePlayClick() {
        // An empty map is passed instead of null, with the same effect, because onEvent replaces
        // null with an empty map. The event name is also used by
        // onEventProtectEyeTimePopContinueClick.
        onEvent("EyeCare_PopWindow_Time_Continue_Click", new HashMap<>());
    }

    public static void onEventProtectEyeChangeAudioClick(final String courseId, final String lessonId, final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        // VideoID stays a string here.
        map.put("VideoID", videoId);
        onEvent("EyeProtection_PopWindow_SoundOnly", map);
    }

    /**
     * This declares throws Exception; the checked JSONException from reading tractScreenProperties
     * and the unchecked parse errors both reach the caller.
     */
    public static void onEventCourseDetailShowForServer(final String productId, final String goodId, final String courseId, final JSONObject tractScreenProperties) throws Exception {
        HashMap<String, Object> map = new HashMap<>();
        // Each id is parsed to int when non-empty and 0 otherwise; non-numeric text throws
        // NumberFormatException.
        map.put("product_id", !TextUtils.isEmpty(productId) ? Integer.parseInt(productId) : 0);
        map.put("goods_id", !TextUtils.isEmpty(goodId) ? Integer.parseInt(goodId) : 0);
        map.put("course_id", !TextUtils.isEmpty(courseId) ? Integer.parseInt(courseId) : 0);
        // tractScreenProperties must be non-null. Its keys are copied after the three ids, so a
        // key such as course_id in the JSON would overwrite the parsed value.
        Iterator<String> iterator = tractScreenProperties.keys();
        while (iterator.hasNext()) {
            String next = iterator.next();
            map.put(next, tractScreenProperties.get(next));
        }
        // The merged map goes out as AppPageView through the normal onEvent path.
        onEvent("AppPageView", map);
    }

    public static void onEventHomePersonalInterestActivityClick(final Context context) {
        // Event only.
        onEvent("MePage_EventCenter", null);
    }

    public static void onEventAttendClassStudyCertificateClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID string.
        map.put("CourseID", courseId);
        onEvent("CourseOutlinePage_CertificationEntry", map);
    }

    public static void onEventHomeStudyHonorCertificateClick(final Context context) {
        // Event only.
        onEvent("StudyPage_CertificationEntry", null);
    }

    public static void onEventStudyCertificateSelected(final Context context) {
        // Event only.
        onEvent("Certification_StudyCerti", null);
    }

    public static void onEventAbilityCertificateSelected(final Context context) {
        // Event only.
        onEvent("Certification_AbilityCerti", null);
    }

    public static void onEventCertificateDialogShareClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID string for each of the certificate dialog events.
        map.put("CourseID", courseId);
        onEvent("Certification_Share", map);
    }

    public static void onEventCertificateDialogSaveClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID string.
        map.put("CourseID", courseId);
        onEvent("Certification_Save", map);
    }

    public static void onEventCertificateDialogUpdateNicknameClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID string.
        map.put("CourseID", courseId);
        onEvent("Certification_ChangeName", map);
    }

    public static void onEventUpdateCertificateNicknameConfirmClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID string.
        map.put("CourseID", courseId);
        onEvent("Certification_ChangeName_Confirm", map);
    }

    public static void onEventHomeNewUserGiftDialogShow(final Context context) {
        // Event only.
        onEvent("NewUserGiftShow", null);
    }

    public static void onEventHomeNewUserGiftClickShow(final Context context) {
        // Event only.
        onEvent("NewUserGiftClick", null);
    }

    public static void onEventHomeNewUserGiftItemClick(final int position) {
        HashMap<String, Object> map = new HashMap<>();
        // GiftNum carries the int position.
        map.put("GiftNum", position);
        onEvent("NewUserGiftNumClick", map);
    }


    public static void onEventHomePersonalMembershipBannerShow(final int memberStatus) {
        HashMap<String, Object> map = new HashMap<>();
        // UserIdentityState is the caller's int status.
        map.put("UserIdentityState", memberStatus);
        onEvent("MePage_Member_Uv", map);
    }

    public static void onEventHomePersonalOpenMembershipClick(final int memberStatus) {
        HashMap<String, Object> map = new HashMap<>();
        // Same int status key as the banner show event.
        map.put("UserIdentityState", memberStatus);
        onEvent("MePage_Member_ButtonClick", map);
    }


    public static void onEventHomePersonalChildAvatarClick(final Context context) {
        // Event only.
        onEvent("MePage_NewUserInfo_Click", null);
    }

    public static void onEventHomeStudyAbilityCertificateChoosePlanClick(final Context context) {
        // Event only.
        onEvent("Certification_AbilityCerti_ChoosePlan", null);
    }

    public static void onEventHomeStudyStudyCertificateChooseCourseClick(final Context context) {
        // Event only.
        onEvent("Certification_StudyCerti_ChooseCourse", null);
    }

    public static void onEventHomePersonalMyCreditClick(final Context context) {
        // Event only.
        onEvent("MePage_goldcoin", null);
    }


    public static void onEventHomeStudyIncreasingPlanLogin(final Context context) {
        // Event only.
        onEvent("BaByplan_Detail", null);
    }

    public static void onEventHomeStudyIncreasingPlanAgeGuide(final Context context) {
        // Event only.
        onEvent("Babyplan_Fill_In_Age", null);
    }

    public static void onEventHomeStudyIncreasingPlanChange(final Context context) {
        // Event only.
        onEvent("Babyplan_ChangeClass", null);
    }

    public static void onEventHomeStudyIncreasingPlanAll(final String planId) {
        HashMap<String, Object> map = new HashMap<>();
        // PlanID string.
        map.put("PlanID", planId);
        onEvent("Babyplan_AllCourse", map);
    }
    //增长计划订阅按钮点击
    public static void onEventIncreasingPlanDetailSubscribe(final String themeId) {
        HashMap<String, Object> map = new HashMap<>();
        // ThemeID string.
        map.put("ThemeID", themeId);
        onEvent("Babyplan_Buy", map);
    }

    //系统消息状态
    public static void onEventUploadSystemNotificationStatus(final String notificationStatus) {
        HashMap<String, Object> map = new HashMap<>();
        // push_status is the caller's status string.
        map.put("push_status", notificationStatus);
        onEvent("System_notification", map);
    }

    //打卡成功的记录
    public static void onEventCourseVideoCheckPlanSigned(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("course_id", courseId);
        map.put("lesson_id", lessonId);
        // Course and lesson ids use the snake_case keys of the playback events rather than
        // CourseID and LessonID.
        onEvent("operation_check_play_finish_created", map);
        //立即上传
        onFlush();
    }

    //会员订阅按钮展示
    public static void onEventMembershipSubscribeButtonShow(final String buttonId) {
        HashMap<String, Object> map = new HashMap<>();
        // button_id string; the click event below uses the same key.
        map.put("button_id", buttonId);
        onEvent("button_show", map);
    }

    //会员订阅按钮点击
    public static void onEventMembershipSubscribeButtonClick(final String buttonId) {
        HashMap<String, Object> map = new HashMap<>();
        // Same key as the show event.
        map.put("button_id", buttonId);
        onEvent("button_click", map);
    }

    //数据埋点-我的-“精选课程列表”滑动流量入口曝光
    public static void onEventHomeStudyIncreasingPlanPageTurning(final String themeId, final String planId, final Integer month) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ThemeID", themeId);
        map.put("BabyPlanID", planId);
        // MonthID is a boxed Integer, so a null month is dropped by the JSON copy.
        map.put("MonthID", month);
        onEvent("Babyplan_EntranceExposure", map);
    }

    //数据埋点-我的-“精选课程列表”滑动流量入口点击
    public static void onEventHomeStudyIncreasingPlanPageClick(final String themeId, final String planId, final Integer month, Integer clickSource) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ThemeID", themeId);
        map.put("BabyPlanID", planId);
        map.put("MonthID", month);
        // ClickSource is likewise a boxed Integer.
        map.put("ClickSource", clickSource);
        onEvent("Babyplan_EntranceClick", map);
    }

    //增长计划-课程列表页进入
    public static void onEventIncreasingPlanCourseListPageShow(final String themeId) {
        HashMap<String, Object> map = new HashMap<>();
        // ThemeID string.
        map.put("ThemeID", themeId);
        onEvent("Babyplan_ThemePagaview", map);
    }

    //增长计划-课程列表-课程点击
    public static void onEventIncreasingPlanCourseClick(final String themeId, final String courseId, final int position) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ThemeID", themeId);
        map.put("CourseID", courseId);
        // ThemeOrder carries the int position.
        map.put("ThemeOrder", position);
        onEvent("Babyplan_Themeclick", map);
    }

    //增长计划-课程列表-家长贴士点击
    public static void onEventIncreasingPlanCourseParentNoticeClick(final String themeId) {
        HashMap<String, Object> map = new HashMap<>();
        // ThemeID string.
        map.put("ThemeID", themeId);
        onEvent("Babyplan_ParentPageClick", map);
    }

    /**
     * This builds a fresh map on each call, so callers can add their own keys without affecting
     * other events.
     */
    public static HashMap<String, Object> generateMembershipBaseEventMap() {
        HashMap<String, Object> map = new HashMap<>();
        // Age and gender are read from the current child info, which is fetched once for each
        // field.
        Integer age = ChildInfoManager.getInstance().getCurrentChildInfo().age;
        Integer gender = ChildInfoManager.getInstance().getCurrentChildInfo().gender;
        // When logged out, null values are kept as null, and the JSON copy in onSensorsEvent then
        // drops UserAge and UserSex from the event.
        if (LoginManager.getInstance().isLogin()) {//已登录时年龄、性别为空则分别传 -1 和 0
            if (age == null) age = -1;
            if (gender == null) gender = 0;
        }
        map.put("UserAge", age);
        map.put("UserSex", gender);//用户性别
        // UserIdentityState comes from getUserMembershipType, the same value
        // resetEventBasicUserInfo maps to member_state.
        map.put("UserIdentityState", UserInfoManager.getInstance().getUserMembershipType());
        return map;
    }

    //校园首页-【进入Tab页】
    public static void onEventHomeCampusesMembershipPageShow(final Context context) {
        // Every MemberPage event uses the base map, so each carries UserAge, UserSex and
        // UserIdentityState.
        onEvent("MemberPage_Exposure", generateMembershipBaseEventMap());
    }

    //校园首页-【顶部banner-曝光】时
    public static void onEventHomeCampusesMembershipTopBannerExposure(final String bannerId, final int position) {
        // Banner keys are added on top of the base map.
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("BannerID", bannerId);
        map.put("BannerOrder", position);
        onEvent("MemberPage_TopBannerExporsure", map);
    }

    //校园首页-【顶部-banner-点击】时
    public static void onEventHomeCampusesMembershipTopBannerClick(final String bannerId, final int position) {
        // Same keys as the banner exposure.
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("BannerID", bannerId);
        map.put("BannerOrder", position);
        onEvent("MemberPage_TopBannerClick", map);
    }

    //任意-【会员订阅】订阅点击
    public static void onEventHomeCampusesMembershipSubscribeClick(final Context context) {
        // Base map only.
        onEvent("MemberPage_MemberAreaClick", generateMembershipBaseEventMap());
    }

    //日常独立模块-【精选】精品课点击
    public static void onEventHomeCampusesMembershipSubjectClick(final String subjectId, final String subjectName, final int position) {
        // The subject fields go on top of the base map.
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("SubjectID", subjectId);
        map.put("SubjectName", subjectName);
        map.put("SubjectOrder", position);
        onEvent("MemberPage_MemberSelectionClick", map);
    }

    //日常独立模块-【我的】宝宝增长计划-开始学习点击
    public static void onEventHomeCampusesMembershipIncreasingPlanStudyClick(final String themeId) {
        // ThemeID is added to the base map.
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("ThemeID", themeId);
        onEvent("MemberPage_MyBabyPlanClick", map);
    }

    //日常独立模块-【我的】宝宝增长计划-会员币兑换入口点击
    public static void onEventHomeCampusesMembershipIncreasingPlanExchangeClick(final Context context) {
        // Base map only.
        onEvent("MemberPage_MyBabyPlanCoinCenterClick", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员专享】模块-曝光
    public static void onEventHomeCampusesMembershipSpecialShow(final Context context) {
        // Base map only.
        onEvent("MemberPage_MemberDiscountExposure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员专享】模块-课程点击
    public static void onEventHomeCampusesMembershipSpecialClick(final String skuId, final int position) {
        // The sku keys use the skuID casing.
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("skuID", skuId);
        map.put("skuOrder", position);
        onEvent("MemberPage_MemberDiscountClick", map);
    }

    //日常独立模块-【会员专享】模块-更多点击
    public static void onEventHomeCampusesMembershipSpecialMoreClick(final Context context) {
        // Base map only.
        onEvent("MemberPage_MemberDiscountMoreClick", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员权益】-权益点击
    public static void onEventHomeCampusesMembershipPrivilegeClick(final String privilegeName) {
        // RightName is the privilege name.
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("RightName", privilegeName);
        onEvent("MemberPage_MemberRightClick", map);
    }

    //日常独立模块-【会员权益】-查看更多权益点击
    public static void onEventHomeCampusesMembershipPrivilegeMoreClick(final Context context) {
        // Base map only.
        onEvent("MemberPage_MoreMemberRightClick", generateMembershipBaseEventMap());
    }

    //日常独立模块-【猜你喜欢】-模块曝光
    public static void onEventHomeCampusesMembershipRecommendExposure(final String traceId) {
        // TraceID is added to the base map.
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("TraceID", traceId);
        onEvent("MemberPage_GuessYouLikeExporsure", map);
    }

    //日常独立模块-【猜你喜欢】-课程点击
    public static void onEventHomeCampusesMembershipRecommendCourseClick(final String traceId, final String courseId, final int position) {
        // TraceID, CourseID and position are added.
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        map.put("TraceID", traceId);
        map.put("CourseID", courseId);
        map.put("CourseOrder", position);
        onEvent("MemberPage_GuessYouLikeClick", map);
    }

    //日常独立模块-【猜你喜欢】-宝宝未填写年龄时曝光
    public static void onEventHomeCampusesMembershipRecommendNonChildInfoExposure(final Context context) {
        // Base map only.
        onEvent("MemberPage_GuessYouLikeAgeInputExporsure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【猜你喜欢】-宝宝未填写年龄时-点击填写按钮
    public static void onEventHomeCampusesMembershipRecommendEditChildInfoClick(final Context context) {
        // Base map only.
        onEvent("MemberPage_GuessYouLikeAgeInputClick", generateMembershipBaseEventMap());
    }

    //日常独立模块-【精选-曝光
    public static void onEventHomeCampusesMembershipSubjectExposure(final Context context) {
        // Base map only.
        onEvent("MemberPage_MemberSelectionExporsure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【我的-宝宝增长计划】-曝光
    public static void onEventHomeCampusesMembershipIncreasingPlanExposure(final Context context) {
        // Base map only.
        onEvent("MemberPage_MyBabyPlanExposure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员喜欢】-会员区域-曝光
    public static void onEventHomeCampusesMembershipEnjoyLearnExposure(final Context context) {
        // Base map only.
        onEvent("MemberPage_MemberLikeExposure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员喜欢】-会员区域-最顶部BANNER点击
    public static void onEventHomeCampusesMembershipEnjoyLearnTopCourseClick(final String courseId) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        // CourseID is added.
        map.put("CourseID", courseId);
        onEvent("MemberPage_MemberLikeBannerClick", map);
    }

    //日常独立模块-【会员喜欢】-会员区域-课程点击
    public static void onEventHomeCampusesMembershipEnjoyLearnCourseListClick(final String courseId, final int position) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        // CourseID and CourseOrder are added.
        map.put("CourseID", courseId);
        map.put("CourseOrder", position);
        onEvent("MemberPage_MemberLikeCourseClick", map);
    }

    //日常独立模块-【会员喜欢】-会员区域-故事音频点击
    public static void onEventHomeCampusesMembershipEnjoyLearnAudioListClick(final String courseId, final int position) {
        HashMap<String, Object> map = generateMembershipBaseEventMap();
        // The id argument is reported as StoryID with StoryOrder.
        map.put("StoryID", courseId);
        map.put("StoryOrder", position);
        onEvent("MemberPage_MemberLikeStoryClick", map);
    }

    //日常独立模块-【会员喜欢】-预测兴趣-宝宝未填写年龄时-曝光
    public static void onEventHomeCampusesMembershipEnjoyLearnEditChildInfoExposure(final Context context) {
        // Base map only.
        onEvent("MemberPage_MemberLikeAgeInputExporsure", generateMembershipBaseEventMap());
    }

    //日常独立模块-【会员喜欢】-预测兴趣-宝宝未填写年龄时-点击按钮
    public static void onEventHomeCampusesMembershipEnjoyLearnEditChildInfoClick(final Context context) {
        // Base map only.
        onEvent("MemberPage_MemberLikeAgeInputClick", generateMembershipBaseEventMap());
    }

    //系统化课程-目录列表-章节点击
    public static void onEventSystematicCourseChapterClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID string, without the membership base map.
        map.put("CourseID", courseId);
        onEvent("SystemCourseOutlinePage_Course", map);
    }

    //系统化课程-目录列表-课时点击
    public static void onEventSystematicCourseLessonClick(final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // LessonID string.
        map.put("LessonID", lessonId);
        onEvent("SystemCourseOutlinePage_Lesson", map);
    }

    //睡前微课-显示
    public static void onEventSleepAudioPlayerShow(final Context context) {
        // Event only.
        onEvent("Stories_sleeppage", null);
    }

    //睡前微课-歌单点击
    public static void onEventSleepAudioPlayerCourseClick(final String name, final String id) {
        HashMap<String, Object> map = new HashMap<>();
        // playlistname and playlistID are the caller's strings.
        map.put("playlistname", name);
        map.put("playlistID", id);
        onEvent("Stories_sleep_playlistclick", map);
    }

    //睡前微课-播放
    public static void onEventSleepAudioPlayerCoursePlay(final String name, final String id) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys as the playlist click.
        map.put("playlistname", name);
        map.put("playlistID", id);
        onEvent("Stories_sleep_playlist", map);
    }

    //睡前微课-定时关闭点击
    public static void onEventSleepAudioPlayerTimerClick(final int length) {
        HashMap<String, Object> map = new HashMap<>();
        // length is the caller's int timer value.
        map.put("length", length);
        onEvent("Stories_sleep_timers", map);
    }

    //增长计划课程详情-作业本点击
    public static void onEventIncreasingPlanCourseDetailHomeworkClick(final String courseId, final String themeId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID, ThemeID and LessonID as strings.
        map.put("CourseID", courseId);
        map.put("ThemeID", themeId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_WorkClick", map);
    }

    //增长计划课程详情-老师周报点击
    public static void onEventIncreasingPlanCourseDetailReportClick(final String courseId, final String themeId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // Same three keys.
        map.put("CourseID", courseId);
        map.put("ThemeID", themeId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_ReportClick", map);
    }

    //增长计划课程详情-心愿贴展示
    public static void onEventIncreasingPlanLessonCompleteDialogShow(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // The event name Babyplan_PopwindowShow and these keys match
        // onEventAbilityPlanLessonHomeworkGuideDialogShow.
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowShow", map);
    }

    //增长计划课程详情-心愿贴下一节点击
    public static void onEventIncreasingPlanLessonCompleteDialogNextClick(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID and LessonID.
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowNextClick", map);
    }

    //增长计划课程详情-心愿贴重播点击
    public static void onEventIncreasingPlanLessonCompleteDialogReplayClick(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID and LessonID.
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowReplayClick", map);
    }

    //增长计划课程详情-未领取全部星星弹框展示
    public static void onEventIncreasingPlanNotAcquireAllStarDialogShow(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID and LessonID.
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowNoFullShow", map);
    }

    //增长计划课程详情-未领取全部星星弹框重播点击
    public static void onEventIncreasingPlanNotAcquireAllStarDialogReplayClick(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID and LessonID.
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowNoFullReplayClick", map);
    }

    //增长计划课程详情-无权益弹框展示
    public static void onEventIncreasingPlanNoPermissionDialogShow(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID and LessonID.
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowTrialShow", map);
    }

    //增长计划课程详情-无权益弹框订阅点击
    public static void onEventIncreasingPlanNoPermissionDialogSubscribeClick(final String courseId, final String lessonId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID and LessonID.
        map.put("CourseID", courseId);
        map.put("LessonID", lessonId);
        onEvent("Babyplan_PopwindowTrialClick", map);
    }

    //消息来源及弹窗信息
    public static void onEventNotificationBarInfo(final String messageId, final String sourceType, final String sourceId, final int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msg_id", messageId);
        // msg_status is the caller's int status.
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
        // Message_Category is parsed to int; a null or non-numeric category throws
        // NumberFormatException, which is not caught here.
        map.put("Message_Category", Integer.parseInt(messageCategory));
        onEvent("Message_Click", map);
    }

    //推荐收听-关闭
    public static void onEventExperienceTaskRecommendDialogClose(final Context context) {
        // Event only.
        onEvent("RecommendedListeningPage_Close_Click", null);
    }

    //推荐收听-立即聆听
    public static void onEventExperienceTaskRecommendDialogListen(final Context context) {
        // Event only.
        onEvent("RecommendedListeningPage_Listening_Click", null);
    }

    //推荐收听-加入睡前微课
    public static void onEventExperienceTaskRecommendDialogCollect(final Context context) {
        // Event only.
        onEvent("RecommendedListeningPage_Collect_Click", null);
    }

    //小视频点赞
    public static void onEventShortVideoThumbClick(final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        // VideoID string, shared by the thumb, collect and share events below.
        map.put("VideoID", videoId);
        onEvent("Short_Video_Thumb", map);
    }

    //小视频取消点赞
    public static void onEventShortVideoCancelThumbClick(final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        // VideoID string.
        map.put("VideoID", videoId);
        onEvent("Short_Video_Thumb_Cancel", map);
    }

    //小视频收藏
    public static void onEventShortVideoCollectClick(final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        // VideoID string.
        map.put("VideoID", videoId);
        onEvent("Short_Video_Collection", map);
    }

    //小视频取消收藏
    public static void onEventShortVideoCancelCollectClick(final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        // VideoID string.
        map.put("VideoID", videoId);
        onEvent("Short_Video_Collection_Cancel", map);
    }

    //小视频分享
    public static void onEventShortVideoShareClick(final String videoId) {
        HashMap<String, Object> map = new HashMap<>();
        // VideoID string.
        map.put("VideoID", videoId);
        onEvent("Short_Video_Share", map);
    }

    //小视频登录引导弹窗
    public static void onEventShortVideoLoginGuideDialogShow(final Context context) {
        // Event only.
        onEvent("Short_Video_Login", null);
    }

    //小视频登录引导弹窗登录点击
    public static void onEventShortVideoLoginGuideDialogLoginClick(final Context context) {
        // Event only.
        onEvent("Short_Video_Login_Click", null);
    }

    //小视频登录引导弹窗取消点击
    public static void onEventShortVideoLoginGuideDialogCancelClick(final Context context) {
        // Event only.
        onEvent("Short_Video_Login_Cancel", null);
    }

    //小视频推荐列表容器上滑
    public static void onEventShortVideoRecommendContainerSlidingUp(final String videoId, final String traceId) {
        HashMap<String, Object> map = new HashMap<>();
        // VideoID and TraceID.
        map.put("VideoID", videoId);
        map.put("TraceID", traceId);
        onEvent("Short_Video_Panel", map);
    }

    //小视频推荐列表上滑视频
    public static void onEventShortVideoRecommendVideoSlidingUp(final String traceId) {
        HashMap<String, Object> map = new HashMap<>();
        // TraceID only.
        map.put("TraceID", traceId);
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
        HashMap<String, Object> map = new HashMap<>();
        map.put("VideoID", videoId);
        // The recommendation fields use the same keys as the short video play events, so exposure
        // and play records line up.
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
        // Not flushed.
        onEvent("Live_Short_ContentExposure", map);
    }

    public static void onEventAttendClassCourseAddSchoolBag(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID string.
        map.put("CourseID", courseId);
        onEvent("CourseOutlinePage_Addtoschoolbag", map);
    }

    public static void onEventSchoolbagManageAddClick(final Context context) {
        // Event only.
        onEvent("ManageSchoolbagsPage_Add", null);
    }

    public static void onEventSchoolbagManageCourseClick(final String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID string.
        map.put("CourseID", courseId);
        onEvent("ManageSchoolbagsPage_Course", map);
    }

    public static void onEventHomeSchoolbagMoreClick() {
        // Event only.
        onEvent("Bag_Browsemore_Click", null);
    }

    public static void onEventHomeSchoolbagCourseClick(final String courseId, final int index, final int recentStudy) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseId);
        // Index and recent-study flag are sent as ints.
        map.put("CourseSerialnumber", index);
        map.put("Recentlylearned", recentStudy);
        onEvent("SchoolbagPage_Schoolbag_Course", map);
    }

    public static void onEventHomeSchoolbagResourceModuleClick(final String url, final String moduleId) {
        HashMap<String, Object> map = new HashMap<>();
        // moduleId goes under AD_ID, as in the other resource module events.
        map.put("URL", url);
        map.put("AD_ID", moduleId);
        onEvent("SchoolbagPage_AD_Click", map);
    }

    public static void onParentCenterPurchasedCourseClick(final Context context) {
        // Event only.
        onEvent("ParentPage_PurchasedCourse", null);
    }

    //学习收获—显示
    public static void onEventSchoolbagIncreasingPlanShow(final String planId, final String planName, final String month) {
        HashMap<String, Object> map = new HashMap<>();
        // The plan id is sent under Babyplan_ID, unlike BabyPlanID in the entrance events.
        map.put("Babyplan_ID", planId);
        map.put("ThemeName", planName);
        map.put("MonthID", month);
        onEvent("BabyPlan_Show", map);
    }

    //学习收获—点击
    public static void onEventSchoolbagIncreasingPlanClick(final String planId, final String planName, final String month) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys as the show event.
        map.put("Babyplan_ID", planId);
        map.put("ThemeName", planName);
        map.put("MonthID", month);
        onEvent("BabyPlan_Click", map);
    }

    //学习收获—换一班点击
    public static void onEventSchoolbagIncreasingPlanChangeClick(final String planId, final String planName, final String month) {
        HashMap<String, Object> map = new HashMap<>();
        // Same keys.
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
        // switchType_var is the caller's string.
        map.put("switchType_var", type);
        onEvent("BabyPlan_Month_Switch", map);
    }

    //学习收获—进入大图
    public static void onEventSchoolbagCourseShow(final String courseID, final String courseName, final boolean permission) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseID);
        map.put("CourseName", courseName);
        // The permission flag becomes 有权益 or 无权益, while the QDL events use 有 and 没有 under the same
        // isHaveRight key.
        map.put("isHaveRight", permission ? "有权益" : "无权益");
        onEvent("BagCourse_Show", map);
    }

    //学习收获—点击大图
    public static void onEventSchoolbagCourseClick(final String courseID, final String courseName, final boolean permission) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("CourseID", courseID);
        map.put("CourseName", courseName);
        // Same label pair as the show event.
        map.put("isHaveRight", permission ? "有权益" : "无权益");
        onEvent("BagCourse_Click", map);
    }

    //学习收获—打卡按钮显示
    public static void onEventSchoolCheckPlanShow() {
        // Event only.
        onEvent("Bag_ClockButton_Show", null);
    }

    //学习收获—打卡按钮点击
    public static void onEventSchoolCheckPlanClick() {
        // Event only.
        onEvent("Bag_ClockButton_Click", null);
    }

    //学习收获—进入学习页面显示
    public static void onEventSchoolbagLearnShow() {
        // Event only.
        onEvent("Bag_TeacherHelpLearn_Show", null);
    }

    //学习收获—进入学习页面点击
    public static void onEventSchoolbagLearnClick() {
        // Event only.
        onEvent("Bag_TeacherHelpLearn_Click", null);
    }

    //家长中心-消息
    public static void onParentCenterMessageClick() {
        // Event only.
        onEvent("ParentCenter_Message_Click", null);
    }

    //家长中心-账号
    public static void onParentCenterAccountClick() {
        // Event only.
        onEvent("ParentCenter_Account_Click", null);
    }

    //家长中心-霸王广告位
    public static void onParentCenterMembershipAdvertTimeClick() {
        // Event only.
        onEvent("ParentCenter_MemberInformation_Click", null);
    }

    //家长中心-未开通会员订阅-点击
    public static void onParentCenterNonMembershipSubscribeClick() {
        // Event only.
        onEvent("ParentCenter_Open_Click", null);
    }

    /**
     * This group calls onEvent through the class name, which reaches the same static method, with
     * null replaced by an empty map.
     */
    public static void onParentCenterMembershipSubscribeClick() {
        //家长中心会员续费点击
        EventAnalyticsUtil.onEvent("ParentCenter_Renew_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterSchoolBagClick() {
        //家长中心进入我的书包
        EventAnalyticsUtil.onEvent("ParentCenter_Bag_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterDownloadClick() {
        //家长中心进入我的下载
        EventAnalyticsUtil.onEvent("ParentCenter_Download_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterRecentViewClick() {
        //家长中心进入最近浏览
        EventAnalyticsUtil.onEvent("ParentCenter_RecentlyViewed_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterCourseLockClick() {
        //家长中心进入课程锁定
        EventAnalyticsUtil.onEvent("ParentCenter_LockedCourse_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterPurchaseCourseClick() {
        //家长中心进入已购课程
        EventAnalyticsUtil.onEvent("ParentCenter_CoursesPurchased_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterCouponsClick() {
        //家长中心进入我的优惠券
        EventAnalyticsUtil.onEvent("ParentCenter_Coupons_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterWalletClick() {
        //家长中心进入我的钱包
        EventAnalyticsUtil.onEvent("ParentCenter_wallet_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterGoldClick() {
        //家长中心进入金币
        EventAnalyticsUtil.onEvent("ParentCenter_gold_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterAdvertiseExposure() {
        //家长中心广告曝光
        EventAnalyticsUtil.onEvent("ParentCenter_Banner_Show", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterAdvertiseClick() {
        //家长中心广告点击
        EventAnalyticsUtil.onEvent("ParentCenter_Banner_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterCheckClick() {
        //家长中心进入打卡点击
        EventAnalyticsUtil.onEvent("ParentCenter_Clock_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterOrderClick() {
        //家长中心进入我的订单点击
        EventAnalyticsUtil.onEvent("ParentCenter_Order_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterSettingClick() {
        //家长中心进入设置
        EventAnalyticsUtil.onEvent("ParentCenter_Set_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterCustomerServiceClick() {
        //家长中心进入客服
        EventAnalyticsUtil.onEvent("ParentCenter_CustomerService_Click", null);
    }

    /**
     * No caller data.
     */
    public static void onParentCenterAboutUsClick() {
        //家长中心进入关于我们
        EventAnalyticsUtil.onEvent("ParentCenter_AboutUs_Click", null);
    }

    public static void onDownloadCourseListItemClick(final String courseId, final String courseTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // CourseID and CourseName.
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseTitle);
        EventAnalyticsUtil.onEvent("MyDownLoadPage_Course_Click", argsMap);
    }

    public static void onRecentViewCourseListItemClick(final String courseId, final String courseTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // CourseID and CourseName.
        argsMap.put("CourseID", courseId);
        argsMap.put("CourseName", courseTitle);
        EventAnalyticsUtil.onEvent("RecentlyViewedPage_Course_Click", argsMap);
    }

    public static void onCheckPlanListListItemClick(final String planId, final String planTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // PlanID and PlanName.
        argsMap.put("PlanID", planId);
        argsMap.put("PlanName", planTitle);
        EventAnalyticsUtil.onEvent("ClockListPage_ClockPlan_Click", argsMap);
    }

    public static void onMessageCenterSystemMessageClick() {
        // Event only.
        EventAnalyticsUtil.onEvent("MessageCenterPage_SystemMessage_Click", null);
    }

    public static void onMessageCenterCleanUnreadClick() {
        // Event only.
        EventAnalyticsUtil.onEvent("MessageCenterPage_AllRead", null);
    }

    public static void onSystemNotificationDetailClick() {
        // Event only.
        EventAnalyticsUtil.onEvent("SystemMessagePage_SeeDetails", null);
    }

    public static void enterSchoolbag(boolean isLogin) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The boolean becomes the label 已登录 for true and 未登录 for false.
        String isLoginArg = isLogin ? "已登录" : "未登录";
        argsMap.put("isLogin_var", isLoginArg);
        EventAnalyticsUtil.onEvent("HomePage_Enter_Bag", argsMap);
    }

    public static void enterHome() {
        // Event only.
        EventAnalyticsUtil.onEvent("BagPage_Enter_HomePage", null);
    }

    public static void homeModuleViewShow(String moduleId, String moduleName, String moduleColumnType, int position) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("homepageColumnID_var", moduleId);
        argsMap.put("homepageColumnName_var", moduleName);
        argsMap.put("homepageColumnType_var", moduleColumnType);
        // The position is sent as text, so 3 becomes "3".
        argsMap.put("homepageColumnIndex_var", String.valueOf(position));
        EventAnalyticsUtil.onEvent("HomePage_Column_Show", argsMap);
    }

    public static void homeModuleViewClick(String moduleId, String moduleName, String moduleColumnType, int position, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("homepageColumnID_var", moduleId);
        argsMap.put("homepageColumnName_var", moduleName);
        argsMap.put("homepageColumnType_var", moduleColumnType);
        // Same text position as the show event, plus URL_var.
        argsMap.put("homepageColumnIndex_var", String.valueOf(position));
        argsMap.put("URL_var", url);
        EventAnalyticsUtil.onEvent("HomePage_Column_Click", argsMap);
    }

    public static void homeTabsShow(String tabId, String tabName, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Tab id, name and url under the _var keys.
        argsMap.put("navigationBarID_var", tabId);
        argsMap.put("navigationBarName_var", tabName);
        argsMap.put("URL_var", url);
        EventAnalyticsUtil.onEvent("NavigationBar_Show", argsMap);
    }

    public static void homeTabsClick(String tabId, String tabName, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Same keys as the tab show event.
        argsMap.put("navigationBarID_var", tabId);
        argsMap.put("navigationBarName_var", tabName);
        argsMap.put("URL_var", url);
        EventAnalyticsUtil.onEvent("NavigationBar_Click", argsMap);
    }

    /**
     * Overloads are told apart by their count of strings: this four-string form sends PopupPic and
     * no positions, while the five-string form below sends the two position keys and no picture.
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
     * A banner of a home module, with the module's place on the page and the banner's place in it.
     */
    public static void homeBannerClick(String bannerId, String bannerTitle, String modulePosition, String bannerPosition, String url) {
        // Same event name as the four-string form, so one series holds records with either key
        // set.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("bannerID_var", bannerId);
        argsMap.put("bannerName_var", bannerTitle);
        argsMap.put("modulePosition_var", modulePosition);
        argsMap.put("bannerPosition_var", bannerPosition);
        argsMap.put("URL_var", url);
        EventAnalyticsUtil.onEvent("HomePage_Banner_Click", argsMap);
    }

    public static void homeBillboardShow(String boardId, String boardTitle, String boardUrl, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The billboard id, title and picture go under the OpWindow keys used by
        // onEventHomeDialogBillboardShow.
        argsMap.put("OpWindowID", boardId);
        argsMap.put("OpWindowName", boardTitle);
        argsMap.put("PopupPic", boardUrl);
        argsMap.put("PopupUrl", url);
        EventAnalyticsUtil.onEvent("AhaChoicePage_OpWindow_Show", argsMap);
    }

    public static void homeBillboardClick(String boardId, String boardTitle, String boardUrl, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Same keys and event name as onEventHomeDialogBillboardClick.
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
        // The boolean becomes 是 or 否.
        argsMap.put("isAutoPlay_var", isAutoPlay ? "是" : "否");
        // The age argument is reported as UserAttribute.
        argsMap.put("UserAttribute", age);
        EventAnalyticsUtil.onEvent("HomePageWantKnowcontent_Click", argsMap);
    }

    public static void homeAudioClick(String courseId, String lessonId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // courseId is reported as WorkID and lessonId as audioID_var.
        argsMap.put("WorkID", courseId);
        argsMap.put("audioID_var", lessonId);
        EventAnalyticsUtil.onEvent("Homepage_Stories_Click", argsMap);
    }

    public static void qdlCourseModuleTitleClick(String courseId, String courseTitle, boolean isHaveRight, String moduleId, String moduleTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        // isHaveRight uses the labels 有 and 没有 in all the QDL events.
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("homepageColumnID_var", moduleId);
        argsMap.put("homepageColumnName_var", moduleTitle);
        EventAnalyticsUtil.onEvent("QDLThemeTitle_Click", argsMap);
    }

    public static void qdlCoursePicClick(String courseId, String courseTitle, boolean isHaveRight, String moduleId, String moduleTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        // Same keys as the title click.
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("homepageColumnID_var", moduleId);
        argsMap.put("homepageColumnName_var", moduleTitle);
        EventAnalyticsUtil.onEvent("QDLThemePic_Click", argsMap);
    }

    public static void qdlCourseShow(String courseId, String courseTitle, boolean isHaveRight, String moduleId, String moduleTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        // Same keys as the title click.
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("homepageColumnID_var", moduleId);
        argsMap.put("homepageColumnName_var", moduleTitle);
        EventAnalyticsUtil.onEvent("QDLTheme_Show", argsMap);
    }

    /**
     * The last three parameters come as listOrder then sessionId here, but as sessionId then
     * listOrder in qdlLessonClick, so positional calls must follow each signature.
     */
    public static void qdlLessonShow(String courseId, String courseTitle, boolean isHaveRight, String lessonId, String lessonTitle,
                                     Boolean isLessonLock, Boolean isLessonLike, Boolean isLessonStar, String pageSource, String pageUniqueCode,
                                     String pageSourceOfficeNumber, String listOrder, String sessionId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("learnCardID_var", lessonId);
        argsMap.put("learnCardTitle_var", lessonTitle);
        // Each Boolean is tri-state: null leaves its key out, true and false pick the two labels,
        // for example true gives 已解锁.
        if (isLessonLock != null) {
            argsMap.put("isLock_var", isLessonLock ? "已解锁" : "未解锁");
        }
        if (isLessonLike != null) {
            argsMap.put("isLike_var", isLessonLike ? "已喜欢" : "未喜欢");
        }
        if (isLessonStar != null) {
            argsMap.put("isCollect_var", isLessonStar ? "已收集" : "未收集");
        }
        // These optional keys are only null-checked, so an empty string is still sent; sessionId
        // alone is skipped when empty.
        if (pageUniqueCode != null) {
            argsMap.put("sourceLearnCardID_var", pageUniqueCode);
        }
        if (pageSourceOfficeNumber != null) {
            argsMap.put("sourceLearnCardTitle_var", pageSourceOfficeNumber);
        }
        if (listOrder != null) {
            argsMap.put("listOrder_var", listOrder);
        }
        if (!TextUtils.isEmpty(sessionId)) {
            argsMap.put("QDLSessionID", sessionId);
        }
        // sourcePage_var is always put; a null page disappears in the JSON copy.
        argsMap.put("sourcePage_var", pageSource);
        EventAnalyticsUtil.onEvent("LearnCard_Show", argsMap);
    }

    /**
     * The parameter order ends with sessionId, listOrder, the reverse of qdlLessonShow.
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
        // Same tri-state handling as qdlLessonShow.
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
        // QDLSessionID is put unconditionally here, while the lock dialog events skip it when
        // empty.
        argsMap.put("QDLSessionID", sessionId);
        EventAnalyticsUtil.onEvent("LearnCard_CollectSucessPopup_Show", argsMap);
    }

    /**
     * pageUniqueCode and pageSourceOfficeNumber are put even when null, unlike the null-checked
     * lesson events.
     */
    public static void qdlLessonLockDialogShow(Context context, String courseId, String courseTitle, boolean isHaveRight, String pageSource,
                                               String pageUniqueCode, String pageSourceOfficeNumber, String sessionId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", courseId);
        argsMap.put("QDLThemeTitle_var", courseTitle);
        argsMap.put("isHaveRight", isHaveRight ? "有" : "没有");
        argsMap.put("sourceLearnCardID_var", pageUniqueCode);
        argsMap.put("sourcePage_var", pageSource);
        argsMap.put("sourceLearnCardTitle_var", pageSourceOfficeNumber);
        // The session id is added only when non-empty.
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
        // Same conditional session id.
        if (!TextUtils.isEmpty(sessionId)) {
            argsMap.put("QDLSessionID", sessionId);
        }
        EventAnalyticsUtil.onEvent("QDLThemeBuyButton_Click", argsMap);
    }

    public static void homeBannerShow(String bannerId, String bannerTitle, String bannerUrl, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Same four-key form as the four-string homeBannerClick.
        argsMap.put("bannerID_var", bannerId);
        argsMap.put("bannerName_var", bannerTitle);
        argsMap.put("URL_var", url);
        argsMap.put("PopupPic", bannerUrl);
        EventAnalyticsUtil.onEvent("HomePage_Banner_Show", argsMap);
    }

    /**
     * A banner of a home module, with the module's place on the page and the banner's place in it.
     */
    public static void homeBannerShow(String bannerId, String bannerTitle, String modulePosition, String bannerPosition, String url) {
        // Same position keys as the five-string homeBannerClick.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("bannerID_var", bannerId);
        argsMap.put("bannerName_var", bannerTitle);
        argsMap.put("modulePosition_var", modulePosition);
        argsMap.put("bannerPosition_var", bannerPosition);
        argsMap.put("URL_var", url);
        EventAnalyticsUtil.onEvent("HomePage_Banner_Show", argsMap);
    }

    public static void homeQuestionShow(String questionId, String questionTitle, String questionSetId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Question id, title and set id as strings.
        argsMap.put("questionID_var", questionId);
        argsMap.put("questionTitle_var", questionTitle);
        argsMap.put("questionSetID_var", questionSetId);
        EventAnalyticsUtil.onEvent("DailyQuiz_Question_Show", argsMap);
    }

    public static void homeQuestionClick(String questionId, String questionTitle, String questionSetId, String questionStatus) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // dailyQuizStatus_var carries the caller's status text.
        argsMap.put("dailyQuizStatus_var", questionStatus);
        argsMap.put("questionID_var", questionId);
        argsMap.put("questionTitle_var", questionTitle);
        argsMap.put("questionSetID_var", questionSetId);
        EventAnalyticsUtil.onEvent("DailyQuiz_MainCard_Click", argsMap);
    }

    public static void homeQuestionViewMore() {
        // Event only.
        EventAnalyticsUtil.onEvent("DailyQuiz_MainCard_ChallengeBtn_Click", null);
    }

    public static void courseBuyDone(String sku_id, String sku_title, String utm_term, String utm_content) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The sku and utm fields are passed as strings.
        argsMap.put("sku_id", sku_id);
        argsMap.put("sku_title", sku_title);
        argsMap.put("utm_term", utm_term);
        argsMap.put("utm_content", utm_content);
        EventAnalyticsUtil.onEvent("SkuBuy_Done", argsMap);
    }

    public static void onEventAudioStoryAgeCategoryClick(final String categoryId) {
        // The category id becomes part of the event name: "2" gives StoriesPage_AgeGroup_2.
        EventAnalyticsUtil.onEvent("StoriesPage_AgeGroup_" + categoryId, null);
    }

    public static void onEventAudioStoryNoAgeClick() {
        // Event only.
        EventAnalyticsUtil.onEvent("StoriesPage_ProvideAge", null);
    }

    public static void onEventAudioStoryCategoryClick(final String categoryName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // CategoryName text.
        argsMap.put("CategoryName", categoryName);
        EventAnalyticsUtil.onEvent("StoriesPage_Category", argsMap);
    }

    public static void onEventAudioStorySearchClick() {
        // Event only.
        EventAnalyticsUtil.onEvent("StoriesPage_search", null);
    }

    public static void onEventLoginPageShow(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // registerSource_var and downloadSource_var carry the page source and download source in
        // all the login events below.
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("RegisterPage_Show", argsMap);
    }

    public static void onEventLoginSendVerificationCode(final String pageSource, final String downloadSource, final String type, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // access records the verification type, as in onEventSendVerificationCode.
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("access", type);
        argsMap.put("downloadSource_var", downloadSource);
        // The dialog flag maps to 横版弹窗 for true and 横版全屏 for false.
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("RegisterPage_GetCode_Click", argsMap);
    }

    public static void onEventLoginButtonClick(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Two source keys only.
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("RegisterPage_Login_Click", argsMap);
    }

    public static void onEventLoginSkipClick(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Two source keys only.
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("RegisterPage_LookAround_Click", argsMap);
    }

    public static void onEventLoginEditChildShow(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Two source keys only.
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("ChooseGenderAgePage_View", argsMap);
    }

    public static void onEventLoginEditChildSkipClick(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Two source keys only.
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("ChooseGenderAgePage_Giveup_Click", argsMap);
    }

    public static void onEventLoginEditChildSureClick(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Two source keys only.
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("ChooseGenderAgePage_Done_Click", argsMap);
    }

    public static void onEventLoginWechatClick(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        // Same label pair for the dialog flag.
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("RegisterPage_WeChat_Click", argsMap);
    }

    public static void jverifyBindSubmitClick(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        // Same label pair.
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("MobileBindPage_QuickBind_Click", argsMap);
    }

    public static void onEventLoginBindSendVerificationCode(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Two source keys only.
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("MobileBindPage_GetCode_Click", argsMap);
    }

    public static void onEventLoginBindSuccess(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Two source keys only.
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("EnterCodePage_Bind_Success", argsMap);
    }

    public static void onEventLoginJVerifBindChangeMobile(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        // Same label pair.
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("MobileBindPage_Change", argsMap);
    }

    /**
     * The deprecated two-argument form sends EnterCodePage_Login_Success, while the three-argument
     * overload sends Truelogin_successful, so the two feed different series.
     */
    @Deprecated
    public static void onEventLoginSuccess(final String pageSource, final String downloadSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        EventAnalyticsUtil.onEvent("EnterCodePage_Login_Success", argsMap);
    }

    public static void onEventLoginSuccess(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        // Same label pair.
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("Truelogin_successful", argsMap);
    }

    public static void onEventRegisterSuccess(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        // The register success is reported under the event name login_successful.
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("login_successful", argsMap);
    }

    public static void onEventLoginHuaweiClick(final String pageSource, final String downloadSource, boolean dialog) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageSource);
        argsMap.put("downloadSource_var", downloadSource);
        // Same label pair.
        argsMap.put("Page_type_var", dialog ? "横版弹窗" : "横版全屏");
        EventAnalyticsUtil.onEvent("RegisterPage_HuaWei_Click", argsMap);
    }
    
    public static void onEventLoginEbbClick(final String pageAlias, final String register_source) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // pageAlias goes under registerSource_var and register_source under downloadSource_var.
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", register_source);
        onEvent("RegisterPage_bubugao_Click", argsMap);

    }

    public static void onEventLoginJverifClick(final String pageAlias, final String register_source) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Same key mapping as the previous method.
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", register_source);
        onEvent("RegisterPage_OneClickLogin_Click", argsMap);
    }

    public static void onEventLoginSelectJverifClick(final String pageAlias, final String registerSource, final boolean isFullJverify) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", registerSource);
        // true picks 横版弹窗 and false 横版全屏, the same pair the other flags use.
        argsMap.put("Page_type_var", isFullJverify ? "横版弹窗" : "横版全屏");
        onEvent("RegisterPage_QuickBind_Click", argsMap);
    }

    public static void onEventLoginSelectJverifShow(final String pageAlias, final String registerSource) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Two source keys only.
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", registerSource);
        onEvent("RegisterPageDevice_Show", argsMap);
    }

    public static void onEventLoginSelectPhoneClick(final String pageAlias, final String registerSource, final boolean isFullJverify) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", registerSource);
        // Same label pair.
        argsMap.put("Page_type_var", isFullJverify ? "横版弹窗" : "横版全屏");
        onEvent("RegisterPage__Code_Click", argsMap);
    }

    public static void onEventLoginJverifLoginChange(final String pageAlias, final String registerSource, final boolean isFullJverify) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("registerSource_var", pageAlias);
        argsMap.put("downloadSource_var", registerSource);
        // Same label pair.
        argsMap.put("Page_type_var", isFullJverify ? "横版弹窗" : "横版全屏");
        onEvent("OneClickLoginpage_Button_Click", argsMap);
    }

    public static void onEventPayLockExposure(final String value) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The value argument is reported as sourcePage_var.
        argsMap.put("sourcePage_var", value);
        onEvent("Payment_LockingShow", argsMap);
    }

    public static void onEventPayLockCheck(final String pass_var, final String sourcePage) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Pass_var is the caller's string.
        argsMap.put("Pass_var", pass_var);
        argsMap.put("sourcePage_var", sourcePage);
        onEvent("Payment_LockingClick", argsMap);
    }

    public static void onEventQdlLessonPlayPauseClick(final String video_id, final String video_name, final boolean permissions, final String qdl_card_id, final String qdl_card_title, final String playGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // video_id and video_name go under the QDL theme keys.
        argsMap.put("QDLThemeID_var", video_id);
        argsMap.put("QDLThemeTitle_var", video_name);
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
        // Both flags always produce a label here, with no null case.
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
        // true sends 喜欢, where the other learn-card events use 已喜欢.
        argsMap.put("isLike_var", isLike ? "喜欢" : "未喜欢");
        // videoLikeTimePoint_var is the raw playTime, not divided by 1000.
        argsMap.put("videoLikeTimePoint_var", playTime);
        argsMap.put("sourcePage_var", source);
        argsMap.put("QDLSessionID", playGroupId);
        onEvent("LearnCard_Like_Click", argsMap);
    }

    public static void onEventQdlLessonPlayNormal(final String video_id, final String video_name, final boolean permissions, final String qdl_card_id, final String qdl_card_title, final long duration, final long playTimeMillis, final String playGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("QDLThemeID_var", video_id);
        argsMap.put("QDLThemeTitle_var", video_name);
        argsMap.put("isHaveRight", permissions ? "有" : "没有");
        argsMap.put("learnCardID_var", qdl_card_id);
        argsMap.put("learnCardTitle_var", qdl_card_title);
        // Both times are converted from milliseconds to truncated seconds.
        argsMap.put("videoTime_var", duration / 1000);
        argsMap.put("toHalfScreenVideoTimePoint_var", playTimeMillis / 1000);
        argsMap.put("QDLSessionID", playGroupId);
        onEvent("LearnCard_FullScreen_ToHalf", argsMap);
    }

    public static void onEventQdlLessonPlayTime(final String video_id, final String video_name, final String qdl_card_id, final String qdl_card_title, final boolean permissions, final String playGroupId, final String playSessionId, final long duration, final Long mTotalPlayTimeMillis, final long playTimeMillis, final String source, final String playGroupSessionId) {
        // mTotalPlayTimeMillis is a boxed Long, so null throws NullPointerException here, and a
        // non-positive total sends nothing.
        if (mTotalPlayTimeMillis > 0) {
            // The tenfold check only logs.
            if (duration > 0 && mTotalPlayTimeMillis >= duration * 10) {
                Logger.error("qdl课次观看时长上报数据异常");
            }
            HashMap<String, Object> argsMap = new HashMap<>(5);
            // The try catches any exception from building or tracking, prints it, and drops this
            // report.
            try {
                argsMap.put("QDLThemeID_var", video_id);
                argsMap.put("QDLThemeTitle_var", video_name);
                argsMap.put("isHaveRight", permissions ? "有" : "没有");
                argsMap.put("learnCardID_var", qdl_card_id);
                argsMap.put("learnCardTitle_var", qdl_card_title);
                // Both session ids fall back to "0" when empty.
                argsMap.put("playGroupSessionID_var", TextUtils.isEmpty(playGroupId) ? "0" : playGroupId);
                argsMap.put("playSessionID_var", TextUtils.isEmpty(playSessionId) ? "0" : playSessionId);
                argsMap.put("videoTime_var", duration / 1000);
                // play_time is the watched total and endVideoTimePoint_var the playhead, both in
                // truncated seconds.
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

    public static void onEventQdlLessonExitDialog(final String video_id, final String video_name, final String qdl_card_id, final String qdl_card_title, final boolean permissions, final String source, final String playGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>(5);
        // The exit dialog events share these seven keys.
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
        // Same keys.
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
        // Same keys.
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
        // Theme, card and session keys as strings.
        argsMap.put("QDLThemeID_var", video_id);
        argsMap.put("QDLThemeTitle_var", video_name);
        argsMap.put("isHaveRight", permissions ? "有" : "没有");
        argsMap.put("learnCardID_var", qdl_card_id);
        argsMap.put("learnCardTitle_var", qdl_card_title);
        argsMap.put("QDLSessionID", playGroupId);
        onEvent("ImportPage_Skip_Click", argsMap);
    }

    public static void onEventHomeYayaShow() {
        // Event only.
        onEvent("Homepage_Yaya_Show", null);
    }

    public static void gioPageView(String pageName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("pageName", pageName);
        // The literal Page_View has the same value as EVENT_PAGE_VIEW.
        onEvent("Page_View", argsMap);
    }

    public static void onEventCourseDetailSingleBuyButtonClick(final String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // CourseID string.
        argsMap.put("CourseID", courseId);
        onEvent("SingleCourseDetailPage_Singlebuy_Click", argsMap);
    }

    public static void onEventCourseDetailMembershipButtonClick(final String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // CourseID string.
        argsMap.put("CourseID", courseId);
        onEvent("SingleCourseDetailPage_Memberbuy_Click", argsMap);
    }

    public static void onEventArtInteractiveCourseLessonClick(final String courseId, final String lessonId, final String lessonCode) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // LessonCode is the caller's code string.
        argsMap.put("CourseID", courseId);
        argsMap.put("LessonID", lessonId);
        argsMap.put("LessonCode", lessonCode);
        onEvent("ArtAI_LessonClick", argsMap);
    }

    public static void onEventArtInteractiveCourseLinkClick(String courseId, String lessonId, String linkId, String itemCode) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("LessonID", lessonId);
        // linkId is reported under StepID.
        argsMap.put("StepID", linkId);
        argsMap.put("LessonCode", itemCode);
        onEvent("ArtAI_StepClick", argsMap);
    }

    public static void onEventArtInteractiveCourseLinkComplete(final String courseId, final String lessonId, final String linkId, final String FirstFinish, final String lessonCode) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("LessonID", lessonId);
        argsMap.put("StepID", linkId);
        // FirstTimeFinish is the caller's string.
        argsMap.put("FirstTimeFinish", FirstFinish);
        argsMap.put("LessonCode", lessonCode);
        onEvent("ArtAI_StepFinish", argsMap);
    }

    public static void onEventArtInteractiveCourseLessonComplete(final String courseId, final String lessonId, final String FirstFinish, final String lessonCode) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("CourseID", courseId);
        argsMap.put("LessonID", lessonId);
        // Same FirstTimeFinish key as the step finish.
        argsMap.put("FirstTimeFinish", FirstFinish);
        argsMap.put("LessonCode", lessonCode);
        onEvent("ArtAI_LessonFinish", argsMap);
    }

    public static void onEventArtInteractiveCoursePurchaseClick(final String courseId, final String taskId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // TaskID string.
        argsMap.put("CourseID", courseId);
        argsMap.put("TaskID", taskId);
        onEvent("ArtAI_SkuClick", argsMap);
    }

    public static void onEventArtInteractiveCourseVideoPlayTime(final String courseId, final String lessonId, final String linkId, final String stepSessionId, final long duration, final Long mTotalPlayTimeMillis, final String lessonCode) {
        // A null total throws on unboxing, and a non-positive total sends nothing.
        if (mTotalPlayTimeMillis > 0) {
            // The tenfold check logs only.
            if (duration > 0 && mTotalPlayTimeMillis >= duration * 10) {
                Logger.error("艺术AI课观看时长上报数据异常");
            }
            HashMap<String, Object> argsMap = new HashMap<>();
            argsMap.put("CourseID", courseId);
            argsMap.put("LessonID", lessonId);
            argsMap.put("StepID", linkId);
            argsMap.put("StepSessionID", stepSessionId);
            // TimeType is the constant Video.
            argsMap.put("TimeType", "Video");
            // Watched time in truncated seconds.
            argsMap.put("play_time", mTotalPlayTimeMillis/1000);
            argsMap.put("LessonCode", lessonCode);
            onEvent("ArtAI_StudyTime", argsMap);
        }
    }

    public static void onEventArtInteractiveLessonListExposure(final String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // CourseID string.
        argsMap.put("CourseID", courseId);
        onEvent("ArtAI_LessonListView", argsMap);
    }

    public static void onEventArtInteractiveStepListExposure(final String courseId, final String lessonId, final String lessonCode) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Course, lesson and code strings.
        argsMap.put("CourseID", courseId);
        argsMap.put("LessonID", lessonId);
        argsMap.put("LessonCode", lessonCode);
        onEvent("ArtAI_StepListView", argsMap);
    }

    public static void onEventNewUserGiftDialogShow(final String id, final String title, final String image, final String actionUrl) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The gift dialog fields use the Newuser keys.
        argsMap.put("GiftID", id);
        argsMap.put("NewuserOpWindowName", title);
        argsMap.put("NewuserPopupPic", image);
        argsMap.put("NewuserPopupUrl", actionUrl);
        onEvent("AhaChoicePage_NewuserOpWindow_Show", argsMap);
    }

    public static void onEventNewUserGiftDialogClick(final String id, final String title, final String image, final String actionUrl) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Same keys as the show event.
        argsMap.put("GiftID", id);
        argsMap.put("NewuserOpWindowName", title);
        argsMap.put("NewuserPopupPic", image);
        argsMap.put("NewuserPopupUrl", actionUrl);
        onEvent("AhaChoicePage_NewuserOpWindow_Click", argsMap);
    }

    public static void onEventObtainMedalDialogExposure(final String medal_id) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // badgeID_var carries the medal id.
        argsMap.put("badgeID_var", medal_id);
        onEvent("App_GetBadgePage_View", argsMap);

    }

    public static void onEventChildImageDialogExposure(String childId, String sourcePage) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // kidID_var carries the child id passed in, separate from the child_ID that onSensorsEvent
        // adds.
        argsMap.put("kidID_var", childId);
        argsMap.put("sourcePage_var", sourcePage);
        onEvent("App_KidCardPage_View", argsMap);

    }

    public static void offlineWebLoadTime(int is_local, String load_url, long load_time,long serverdata_load_time, long download_time) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // All load times are put as passed, in whatever unit the caller measured.
        argsMap.put("is_local", is_local);
        argsMap.put("load_url", load_url);
        argsMap.put("load_time", load_time);
        argsMap.put("serverdata_load_time", serverdata_load_time);
        argsMap.put("download_time", download_time);
        onEvent("offline_web_load_event", argsMap);
    }

    public static void offlineWebLoadError(Context context, String defaultUrl) {
        HashMap<String, Object> map = new HashMap<>();
        // local_url carries the fallback url.
        map.put("local_url", defaultUrl);
        onEvent("offline_web_load_error", map);
    }

    public static void onEventCourseFilterCategoryClick(String category) {
        HashMap<String, Object> map = new HashMap<>();
        // buttonName_var is the category text.
        map.put("buttonName_var", category);
        onEvent("FilterPage_FilterItem_Click", map);
    }

    public static void onEventCourseFilterSearchClick() {
        // Event only.
        onEvent("FilterPage_SearchBar_Click", null);
    }

    public static void onEventCourseFilterCourseClick(String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID string.
        map.put("CourseID", courseId);
        onEvent("FilterPage_Course_Click", map);
    }

    public static void onEventCourseFilterAudioClick(String WorkID) {
        HashMap<String, Object> map = new HashMap<>();
        // WorkID string.
        map.put("WorkID", WorkID);
        onEvent("FilterPage_Story_Click", map);
    }

    public static void onEventCourseFilterTabCategoryClick() {
        // Event only.
        onEvent("FilterPage_CurrentFilterItem_Click", null);
    }
    public static void parentCenterParentCourseClick(String courseId) {
        HashMap<String, Object> map = new HashMap<>();
        // CourseID string.
        map.put("CourseID",courseId);
        onEvent("ParentCenter_ParentCouser_Click",map);
    }
    public static void parentCourseClick(String courseId){
        HashMap<String,Object> map = new HashMap<>();
        // CourseID string.
        map.put("CourseID",courseId);
        onEvent("ParentCenter_ParentCouserList_Click",map);
    }

    public static void onEventSchoolbagPageSchoolbagManageClick(){
        // Event only.
        onEvent("Bag_ManageBag_Click",null);
    }

    public static void onEventParentCenterProtectEyeClick(){
        // Event only.
        onEvent("ParentCenter_EyeCare_Click",null);
    }

    public static void onEventParentCenterAddChildClick(){
        // Event only.
        onEvent("ParentCenter_AddChild_Click",null);
    }

    public static void onEventParentCenterAddChildShow(){
        // Event only.
        onEvent("ParentCenter_AddChild_Show",null);
    }

    public static void onEventParentCenterChangeChildClick(){
        // Event only.
        onEvent("ParentCenter_ChangeChild_Click",null);
    }

    public static void onEventParentCenterChildAvatarClick(){
        // Event only.
        onEvent("ParentCenter_ChildImage_Click",null);
    }

    public static void onEventParentCenterMembershipOpenRecordClick(){
        // Event only.
        onEvent("ParentCenter_BuyRecord_Click",null);
    }

    public static void onEventProtectEyeBlueFilterClick(boolean isEnabled){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        // status is 2 when enabled and 1 when disabled, the same encoding in all three eye-care
        // toggles.
        eventAttributes.put("status", isEnabled ? 2 : 1);
        onEvent("EyeCare_Bluray_Click",eventAttributes);
    }

    public static void onEventProtectEyeSittingAdjustmentClick(boolean isEnabled){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        // Same 2 and 1 encoding.
        eventAttributes.put("status", isEnabled ? 2 : 1);
        onEvent("EyeCare_Posture_Click",eventAttributes);
    }

    public static void onEventProtectEyeTimeClick(boolean isEnabled){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        // Same 2 and 1 encoding.
        eventAttributes.put("status", isEnabled ? 2 : 1);
        onEvent("EyeCare_Time_Click",eventAttributes);
    }

    public static void onEventProtectEyeTimePopShow(){
        // Event only.
        onEvent("EyeCare_PopWindow_Time_Show",null);
    }

    public static void onEventProtectEyeTimePopContinueClick(){
        // The event name is also sent by onEventProtectEyeContinuePlayClick.
        onEvent("EyeCare_PopWindow_Time_Continue_Click",null);
    }

    public static void onEventProtectEyeSittingAjdustmentPopShow(){
        // Event only.
        onEvent("EyeCare_PopWindow_Posture_Show",null);
    }
    public static void parentCoursePageShow(){
        // Event only.
        onEvent("ParentCenter_ParentCouserList_Show",null);
    }

    public static void onEventHomeModuleContentShow(int ContentType ,String ContentID ,String ContentName ,String UnitName ,String UnitID ,String PageName ){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        // The key is spelled ContentTpye and must stay that way to match existing records;
        // ContentType is an int.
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
        // Same keys as the content show event.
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
        // Column id and name under ColumnID and Columnname.
        eventAttributes.put("ColumnID", Columnid);
        eventAttributes.put("Columnname",ColumnName);
        onEvent("QuickNavigationBar_Click",eventAttributes);
    }

    public static void homeSideMenuShow(){
        // Event only.
        onEvent("Sidepanel_show",null);
    }

    public static void homeSearchClick(){
        // Event only.
        onEvent("Search_Click",null);
    }

    public static void homeVipClick(){
        // Event only.
        onEvent("VIP_Click",null);
    }
    public static void homeParentCenterClick(){
        // Event only.
        onEvent("ParentCenter_Click",null);
    }
    public static void homeChildCenterClick(){
        // Event only.
        onEvent("IncentiveCenter_Click",null);
    }

    public static void homeBuoyShow(String pendantID, String pendantName, String URL){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        // Pendant id, name and url as strings.
        eventAttributes.put("Pendant_ID",pendantID);
        eventAttributes.put("Pendant_name",pendantName);
        eventAttributes.put("URL_var",URL);
        onEvent("Pagename_Pendant_Show",eventAttributes);
    }

    public static void homeBuoyClick(String pendantID, String pendantName, String URL){
        HashMap<String,Object> eventAttributes = new HashMap<>();
        // Same keys as the pendant show event.
        eventAttributes.put("Pendant_ID",pendantID);
        eventAttributes.put("Pendant_name",pendantName);
        eventAttributes.put("URL_var",URL);
        onEvent("Pagename_Pendant_Click",eventAttributes);
    }

    //==============================================分享===============================================

    /**
     * 视频解锁分享按钮曝光量
     */
    public static void unlockLessonShareButtonShow(String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        // courseId is reported under video_group_id.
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
        // The source is sent under Path.
        params.put("Path", source);
        onEvent("LessonListPage_Courseshare_click", params);
    }

    /**
     * 引导解锁分享提示曝光量
     */
    public static void guideUnlockShareShow(String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        // Same video_group_id key for the course.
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
        // Source is the caller's string.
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
        // This shares the event name dist_share with onEventPosterShare, which sends a different
        // key set.
        onEvent("dist_share", params);
    }

    /**
     * 宣传页操作按钮点击
     */
    public static void launchPublicityOpenNewVersionClick() {
        // Event only.
        onEvent("PublicityPage_action_Click", null);
    }

    //==============================================各种精确到按钮级别的点击===============================================

    /**
     * 上课点击课程详情按钮
     */
    public static void attendClassCourseInfoClick(String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        // CourseID and CourseName.
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        onEvent("CourseOutlinePage_Detail_Click", params);
    }

    /**
     * 上课点击课程大纲列表
     */
    public static void attendClassCourseOutlineClick(String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        // CourseID and CourseName.
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        onEvent("CourseOutlinePage_List_Click", params);
    }

    /**
     * 上课点击继续学习
     */
    public static void attendClassLessonContinueLearnClick(String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        // CourseID and CourseName.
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
        // CourseID and CourseName.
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
        // SourceLink carries the package url.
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
        // Time is put as passed, in milliseconds per the javadoc, without conversion.
        params.put("Time", time);
        // The boolean becomes 是 or 否.
        params.put("isIncludeDownload_var", state ? "是" : "否");
        onEvent("CocosDataDownLoadCompleted", params);
    }

    /**
     * 课程筛选页banner曝光量
     *
     */
    public static void courseFilterBillboardShow(String id, String name, String pictureUrl, String forwardUrl) {
        // The parameters come in the order id, name, picture, forward url; the parent-center
        // banner methods take forward url before picture.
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
        // Same order and keys as the show event.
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
        // The ad and content fields go under the AD_ and Content_ keys.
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
        // Same keys.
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
        // Here the forward url comes third and the picture fourth.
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
        // Same order as the show event.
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
        // A switch on a String throws NullPointerException when payType is null. Codes "1" and
        // "14" both map to 微信支付, "2" to 支付宝支付, "21" to 华为支付 and "10" to 余额支付, and every other code
        // to 其他.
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
        // The label, not the raw code, is sent as withhold_mode.
        params.put("withhold_mode", payMode);
        onEvent("CheckStand_Pay_Click", params);
    }

    //==============================================创建会员结束===============================================

    //==============================================创建登录注册===============================================

    /**
     * 隐私协议弹窗曝光量
     */
    public static void privacyDialogShow() {
        // Event only.
        onEvent("PrivacyagreementPop_Show", null);
    }

    /**
     * 隐私协议弹窗点击量
     */
    public static void privacyDialogAgreeClick() {
        // Event only.
        onEvent("PrivacyagreementPop_Click", null);
    }

    /**
     * 手机号注册页曝光量
     */
    public static void mobileLoginShow(String registerSource, String downloadSource, boolean isDialogStyle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("registerSource_var", registerSource);
        params.put("downloadSource_var", downloadSource);
        // The dialog flag maps to 横版弹窗 or 横版全屏.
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
        // Same label pair.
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
        // Same label pair.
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
        // Same label pair.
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
        // Same label pair.
        params.put("Page_type_var", isDialogStyle ? "横版弹窗" : "横版全屏");
        onEvent("MobileBindPage_QuickBind_Show", params);
    }

    /**
     * 完善信息页view
     */
    public static void loginEditChildInfoShow() {
        // Event only.
        onEvent("ChildinfoPage_Show",null);
    }

    /**
     * 完善信息页确认按钮的点击量
     */
    public static void loginEditChildInfoSubmitClick() {
        // Event only.
        onEvent("ChildinfoPage_sure_Click",null);
    }

    //==============================================创建登录注册===============================================

    /**
     * 极光一键登录的错误码埋点
     */
    public static void jverifyFailed(int errorCode) {
        HashMap<String, Object> params = new HashMap<>();
        // errorCode is the int code as received.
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
        // A non-positive millis sends nothing and skips the flush.
        if (millis > 0) {
            HashMap<String, Object> params = new HashMap<>();
            // Truncated seconds: 1999 ms becomes 1.
            params.put("play_time", millis / 1000);
            // The same parse of the build's app type as the course play time, which can throw
            // NumberFormatException.
            params.put("app_type", Integer.parseInt(Build.getAppType()));
            params.put("channel", Build.getPublishChannel());
            params.put("play_uuid", TextUtils.isEmpty(playUuid) ? "0" : playUuid);
            // Empty course and lesson ids fall back to "0".
            params.put("diglist_course_id", TextUtils.isEmpty(courseId) ? "0" : courseId);
            params.put("diglist_lesson_id", TextUtils.isEmpty(lessonId) ? "0" : lessonId);
            // Membership keys appear only when a bean is passed.
            if (membershipInfoBean != null) {
                params.put("member_status", membershipInfoBean.member_status);
                params.put("member_type", membershipInfoBean.goods_member_type);
                params.put("member_plan", membershipInfoBean.contract_status);
            }
            EventAnalyticsUtil.onEvent("diglist_playtime", params);
            // Flushed right after tracking.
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
        // The label comes from Build.isHuaweiProduct(purchaseButtonBean): true sends 华为官方 and
        // false sends 自定义收银台.
        params.put("checkStandType_var", Build.isHuaweiProduct(purchaseButtonBean) ? "华为官方" : "自定义收银台");
        EventAnalyticsUtil.onEvent("CourseOutlinePage_SimpleBug_Click", params);
    }

    public static void attendClassSinglePurchaseShow(String productCode, String productName, String price, String courseId, String courseName) {
        // The same sku and course keys as the click, without the cashier label.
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
        // courseId goes under WorkID and courseName under stories_name.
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
        // Same keys as the story purchase click.
        params.put("WorkID", courseId);
        params.put("stories_name", courseName);
        params.put("pageName", currentPage);
        EventAnalyticsUtil.onEvent("StoryDetailPage_MemberBug_Show", params);
    }

    public static void attendClassMemberPurchaseClick(String productCode, String productName, String price, String courseId, String courseName) { // 会员解锁点击
        HashMap<String, Object> params = new HashMap<>();
        // The sku and course keys only, without the cashier label.
        params.put("sku_id", productCode);
        params.put("sku_title", productName);
        params.put("sku_price", price);
        params.put("CourseID", courseId);
        params.put("CourseName", courseName);
        EventAnalyticsUtil.onEvent("CourseOutlinePage_MemberBug_Click", params);
    }

    public static void attendClassMemberPurchaseShow(String productCode, String productName, String price, String courseId, String courseName) {
        HashMap<String, Object> params = new HashMap<>();
        // Same keys as the member purchase click.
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
        // Same cashier label rule as attendClassSinglePurchaseClick.
        params.put("checkStandType_var", Build.isHuaweiProduct(purchaseButtonBean) ? "华为官方" : "自定义收银台");
        params.put("pageName", currentPage);
        EventAnalyticsUtil.onEvent("MemberBuyPopup_Buy_Click", params);
    }

    public static void memberPurchaseDialogShow(String productCode, String productName, String price, String courseId, String courseName, String currentPage) {
        HashMap<String, Object> params = new HashMap<>();
        // Sku, course and page keys.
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
        // These two properties come from the tracker's page and module values; JSONObject.put can
        // throw JSONException, which is declared.
        JSONObject properties = new JSONObject();
        properties.put("$screen_name", pageAnalyticsTracker.getPageVariable());
        properties.put("category", pageAnalyticsTracker.getModuleVariable());
        return properties;
    }

    // The older screens' events, each under its own name with the values they pass.

    /**
     * The older short video screens' form of onEventShortVideoPlayTime: only the video and the
     * time played.
     */
    public static void onEventShortVideoPlayTime(Context context, String videoId, String videoName, long videoPlayTime) {
        // Zeros and nulls fill the newer fields: duration 0 skips the tenfold check, progress 0
        // leaves percentage at "0", and a null uuid becomes "0".
        onEventShortVideoPlayTime(videoId, videoName, videoPlayTime, null, null, 0, 0, null, null, null, null, null, null, null, null);
    }

    public static void onEventShortVideoPlay(Context context, String videoName, String videoId) {
        // Only id and name are given; the other nine values are null and drop out of the JSON.
        onEventShortVideoPlay(videoId, videoName, null, null, null, null, null, null, null, null, null);
    }

    /**
     * The older video room's forms of the course play events: no play uuid, entry source id,
     * preview, duration or speed.
     */
    public static void onEventCourseAudioPlay(Context context, String title, String groupTitle) {
        // Delegates to the no-argument form.
        onEventCourseAudioPlay();
    }

    public static void onEventCoursePlayMembershipAdvent(Context context, String goodSkuTitle) {
        // Delegates with only the sku title.
        onEventCoursePlayMembershipAdvent(goodSkuTitle);
    }

    public static void onEventCourseVideoPlay(Context context, CourseRoomBean courseRoomBean) {
        // Passes source 2, a null uuid that becomes "0", and no source id, so the event is tracked
        // and flushed without source_id.
        onEventCourseVideoPlay(courseRoomBean, null, 2, null);
    }

    public static void onEventCourseVideoPlayTime(Context context, int tvPlay, Integer roomId, Integer videoGroupId, long playTime, int source,
                                                  int clarityId, MembershipInfoBean userMembershipInfo, long currentPlayDuration, int tag) {
        // A null sourceId drops source_id; duration 0 skips the tenfold check; null uuid becomes
        // "0"; null speed drops play_speed.
        onEventCourseVideoPlayTime(tvPlay, roomId, videoGroupId, playTime, source, null, clarityId, userMembershipInfo, currentPlayDuration, tag, 0, 0, null, null);
    }

    public static void onEventCourseVideoStarActivation(Context context, String roomId, String starId) {
        // courseId is passed as null, so only lesson_id and star_id survive the JSON copy.
        onEventCourseVideoStarActivation(roomId, null, starId);
    }

    public static void onEventTvPlay(Context context, Device selectDevice, int uploadType, String roomId, String videoGroupId, String tvPlayUrl, String error, String traceInfo) {
        // Delegates unchanged, minus the context.
        onEventTvPlay(selectDevice, uploadType, roomId, videoGroupId, tvPlayUrl, error, traceInfo);
    }

    public static void onEventAccountBindBack(Context context) {
        // The older screens' events use bare CamelCase names and, where they carry data, keys
        // ending in _var.
        onEvent("AccountBindBack", null);
    }

    public static void onEventAccountBindConfirm(Context context) {
        // Event only.
        onEvent("AccountBindConfirm", null);
    }

    public static void onEventAccountBindGiveUp(Context context) {
        // Event only.
        onEvent("AccountBindGiveUp", null);
    }

    public static void onEventAddMoreCourse(Context context, String imei, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // imei_var and userId_var are taken from the caller as given; nothing here reads device or
        // account state.
        argsMap.put("imei_var", imei);
        argsMap.put("userId_var", userId);
        onEvent("AddMoreCourse", argsMap);
    }

    public static void onEventBookingList(Context context, String imei, String courseName, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Three caller strings.
        argsMap.put("imei_var", imei);
        argsMap.put("courseName_var", courseName);
        argsMap.put("userId_var", userId);
        onEvent("BookingList", argsMap);
    }

    public static void onEventCategoryList(Context context, String imei, String categoryId, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Three caller strings.
        argsMap.put("imei_var", imei);
        argsMap.put("categoryId_var", categoryId);
        argsMap.put("userId_var", userId);
        onEvent("CategoryList", argsMap);
    }

    public static void onEventClickBanner(Context context, String userId, String position) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // position_var is a string here.
        argsMap.put("userId_var", userId);
        argsMap.put("position_var", position);
        onEvent("ClickBanner", argsMap);
    }

    public static void onEventClickRoomTabQA(Context context, String roomId, String roomTitle) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // This two-key overload and the three-key one below share the event name ClickRoomTabQA.
        argsMap.put("roomId_var", roomId);
        argsMap.put("roomTitle_var", roomTitle);
        onEvent("ClickRoomTabQA", argsMap);
    }

    public static void onEventClickRoomTabQA(Context context, String roomId, String roomTitle, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The same event with userId_var added.
        argsMap.put("roomId_var", roomId);
        argsMap.put("roomTitle_var", roomTitle);
        argsMap.put("userId_var", userId);
        onEvent("ClickRoomTabQA", argsMap);
    }

    public static void onEventClickShareCourse(Context context, String courseName, String shareChannel) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Course name and share channel.
        argsMap.put("courseName_var", courseName);
        argsMap.put("shareChannel_var", shareChannel);
        onEvent("ClickShareCourse", argsMap);
    }

    public static void onEventContinuesMembershipBuy(Context context, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // userId_var only.
        argsMap.put("userId_var", userId);
        onEvent("ContinuesMembershipBuy", argsMap);
    }

    public static void onEventCourseDetail(Context context, int videoGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // videoGroupId_var is an int here, whereas the share events below send it as a string.
        argsMap.put("videoGroupId_var", videoGroupId);
        onEvent("CourseDetail", argsMap);
    }

    public static void onEventCourseDetailPosterWechatMomentShare(Context context, String videoGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // videoGroupId_var as a string.
        argsMap.put("videoGroupId_var", videoGroupId);
        onEvent("CourseDetailPosterWechatMomentShare", argsMap);
    }

    public static void onEventCourseDetailPosterWechatShare(Context context, String videoGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // String id.
        argsMap.put("videoGroupId_var", videoGroupId);
        onEvent("CourseDetailPosterWechatShare", argsMap);
    }

    public static void onEventCourseDetailWechatShare(Context context, String videoGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // String id.
        argsMap.put("videoGroupId_var", videoGroupId);
        onEvent("CourseDetailWechatShare", argsMap);
    }

    public static void onEventCourseList(Context context, String imei, String courseName, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Three caller strings.
        argsMap.put("imei_var", imei);
        argsMap.put("courseName_var", courseName);
        argsMap.put("userId_var", userId);
        onEvent("CourseList", argsMap);
    }

    public static void onEventCuriousStarActivitiesClick(Context context, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // url_var.
        argsMap.put("url_var", url);
        onEvent("CuriousStarActivitiesClick", argsMap);
    }

    public static void onEventCuriousStarClassmateClick(Context context, String url) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // url_var.
        argsMap.put("url_var", url);
        onEvent("CuriousStarClassmateClick", argsMap);
    }

    public static void onEventCuriousStarShortVideoClick(Context context, String videoId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // videoId_var.
        argsMap.put("videoId_var", videoId);
        onEvent("CuriousStarShortVideoClick", argsMap);
    }

    public static void onEventCuriousStarShortVideoMoreClick(Context context) {
        // Event only.
        onEvent("CuriousStarShortVideoMoreClick", null);
    }

    public static void onEventExperienceMembershipBuy(Context context, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // userId_var only.
        argsMap.put("userId_var", userId);
        onEvent("ExperienceMembershipBuy", argsMap);
    }

    public static void onEventExpireMembershipBuy(Context context, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // userId_var only.
        argsMap.put("userId_var", userId);
        onEvent("ExpireMembershipBuy", argsMap);
    }

    public static void onEventFeaturedEntranceFeaturedList(Context context) {
        // Event only.
        onEvent("FeaturedEntranceFeaturedList", null);
    }

    public static void onEventFeaturedEntranceMember(Context context) {
        // Event only.
        onEvent("FeaturedEntranceMember", null);
    }

    public static void onEventFeaturedEntrancePopularList(Context context) {
        // Event only.
        onEvent("FeaturedEntrancePopularList", null);
    }

    public static void onEventFirstGuideLogin(Context context) {
        // Event only.
        onEvent("FirstGuideLogin", null);
    }

    public static void onEventFirstGuideRegister(Context context) {
        // Event only.
        onEvent("FirstGuideRegister", null);
    }

    public static void onEventGroupBuyPosterWechatMomentShare(Context context, String videoGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // String id.
        argsMap.put("videoGroupId_var", videoGroupId);
        onEvent("GroupBuyPosterWechatMomentShare", argsMap);
    }

    public static void onEventGroupBuyPosterWechatShare(Context context, String videoGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // String id.
        argsMap.put("videoGroupId_var", videoGroupId);
        onEvent("GroupBuyPosterWechatShare", argsMap);
    }

    public static void onEventHomeCampusesCourse(Context context, String imei, String courseName, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Three caller strings.
        argsMap.put("imei_var", imei);
        argsMap.put("courseName_var", courseName);
        argsMap.put("userId_var", userId);
        onEvent("HomeCampusesCourse", argsMap);
    }

    public static void onEventHomeCampusesCourseTotal(Context context, String imei, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Two caller strings.
        argsMap.put("imei_var", imei);
        argsMap.put("userId_var", userId);
        onEvent("HomeCampusesCourseTotal", argsMap);
    }

    public static void onEventHomeCampusesPopularClick(Context context, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // courseName_var only.
        argsMap.put("courseName_var", courseName);
        onEvent("HomeCampusesPopularClick", argsMap);
    }

    public static void onEventHomeCampusesPopularList(Context context, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // courseName_var only.
        argsMap.put("courseName_var", courseName);
        onEvent("HomeCampusesPopularList", argsMap);
    }

    public static void onEventHomeCampusesRecommendList(Context context, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // courseName_var only.
        argsMap.put("courseName_var", courseName);
        onEvent("HomeCampusesRecommendList", argsMap);
    }

    public static void onEventHomeCampusesTotalCourseAgeCategory(Context context) {
        // Event only.
        onEvent("HomeCampusesTotalCourseAgeCategory", null);
    }

    public static void onEventHomeCampusesTotalCourseAgeProvide(Context context) {
        // Event only.
        onEvent("HomeCampusesTotalCourseAgeProvide", null);
    }

    public static void onEventHomeCampusesTotalCourseSearch(Context context) {
        // Event only.
        onEvent("HomeCampusesTotalCourseSearch", null);
    }

    public static void onEventHomeCampusesVideoLearnMore(Context context, String imei, String title, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Three caller strings.
        argsMap.put("imei_var", imei);
        argsMap.put("title_var", title);
        argsMap.put("userId_var", userId);
        onEvent("HomeCampusesVideoLearnMore", argsMap);
    }

    public static void onEventHomeCampusesVideoPlay(Context context, String title) {
        // This one-key overload and the three-key one below share HomeCampusesVideoPlay.
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("title_var", title);
        onEvent("HomeCampusesVideoPlay", argsMap);
    }

    public static void onEventHomeCampusesVideoPlay(Context context, String imei, String title, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // The same event with the imei and user id added.
        argsMap.put("imei_var", imei);
        argsMap.put("title_var", title);
        argsMap.put("userId_var", userId);
        onEvent("HomeCampusesVideoPlay", argsMap);
    }

    public static void onEventHomePersonalWechatReportClick(Context context) {
        // Event only.
        onEvent("HomePersonalWechatReportClick", null);
    }

    public static void onEventHomeStudyActivityList(Context context, int position, String activityId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // position_var is an int here.
        argsMap.put("position_var", position);
        argsMap.put("activityId_var", activityId);
        onEvent("HomeStudyActivityList", argsMap);
    }

    public static void onEventHomeStudyCardClick(Context context, String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // courseId_var.
        argsMap.put("courseId_var", courseId);
        onEvent("HomeStudyCardClick", argsMap);
    }

    public static void onEventHomeStudyClassmateList(Context context, int position, String title) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Int position and title.
        argsMap.put("position_var", position);
        argsMap.put("title_var", title);
        onEvent("HomeStudyClassmateList", argsMap);
    }

    public static void onEventHomeStudyCourseVideoPlayClick(Context context, String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // courseId_var.
        argsMap.put("courseId_var", courseId);
        onEvent("HomeStudyCourseVideoPlayClick", argsMap);
    }

    public static void onEventHomeStudyOpenStudyPlanClick(Context context) {
        // Event only.
        onEvent("HomeStudyOpenStudyPlanClick", null);
    }

    public static void onEventHomeStudyRecentStudy(Context context, String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // courseId_var.
        argsMap.put("courseId_var", courseId);
        onEvent("HomeStudyRecentStudy", argsMap);
    }

    public static void onEventHomeStudyVideoItem(Context context, String imei, String title, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Three caller strings.
        argsMap.put("imei_var", imei);
        argsMap.put("title_var", title);
        argsMap.put("userId_var", userId);
        onEvent("HomeStudyVideoItem", argsMap);
    }

    public static void onEventHomeStudyVideoTotal(Context context, String imei, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Two caller strings.
        argsMap.put("imei_var", imei);
        argsMap.put("userId_var", userId);
        onEvent("HomeStudyVideoTotal", argsMap);
    }

    public static void onEventLaunchImageClick(Context context, String launchImageId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // launchImageId_var.
        argsMap.put("launchImageId_var", launchImageId);
        onEvent("LaunchImageClick", argsMap);
    }

    public static void onEventLiveViewVideoGroup(Context context, int videoGroupId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Int video group id.
        argsMap.put("videoGroupId_var", videoGroupId);
        onEvent("LiveViewVideoGroup", argsMap);
    }

    public static void onEventLoginGuideRecommendCourseButtonClick(Context context) {
        // Event only.
        onEvent("LoginGuideRecommendCourseButtonClick", null);
    }

    public static void onEventNonContinuesMembershipBuy(Context context, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // userId_var only.
        argsMap.put("userId_var", userId);
        onEvent("NonContinuesMembershipBuy", argsMap);
    }

    public static void onEventNonMembershipBuy(Context context, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // userId_var only.
        argsMap.put("userId_var", userId);
        onEvent("NonMembershipBuy", argsMap);
    }

    public static void onEventRecommendCourseMoreLabelClick(Context context) {
        // Event only.
        onEvent("RecommendCourseMoreLabelClick", null);
    }

    public static void onEventStudyPlanListAddCourse(Context context) {
        // Event only.
        onEvent("StudyPlanListAddCourse", null);
    }

    public static void onEventStudyPlanListDeleteCourse(Context context) {
        // Event only.
        onEvent("StudyPlanListDeleteCourse", null);
    }

    public static void onEventStudyTabCollectCourseClick(Context context, String courseId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // courseId_var.
        argsMap.put("courseId_var", courseId);
        onEvent("StudyTabCollectCourseClick", argsMap);
    }

    public static void onEventSubjectList(Context context, String imei, String subjectTitle, String courseName, String userId) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Four caller strings.
        argsMap.put("imei_var", imei);
        argsMap.put("subjectTitle_var", subjectTitle);
        argsMap.put("courseName_var", courseName);
        argsMap.put("userId_var", userId);
        onEvent("SubjectList", argsMap);
    }

    public static void onEventTotalCourseList(Context context, String categoryId, String courseName) {
        HashMap<String, Object> argsMap = new HashMap<>();
        // Two caller strings.
        argsMap.put("categoryId_var", categoryId);
        argsMap.put("courseName_var", courseName);
        onEvent("TotalCourseList", argsMap);
    }

    public static void onEvent(final String eventID, HashMap<String, Object> params) {
        // Null becomes a new map so every event can carry the stamps below.
        if (params == null) {
            params = new HashMap<>();
        }
        // The caller's map is modified in place: invoke_time, and later child_ID, are added to it,
        // so reusing one map for two events overwrites these values.
        params.put("invoke_time", System.currentTimeMillis());
        // The event is handed over here; whether it is tracked depends on the privacy check inside
        // onSensorsEvent.
        onSensorsEvent(eventID, params);
        // The debug toast is independent of privacy consent and shows the map as it stands after
        // onSensorsEvent, with child_ID only when that method got past its consent check.
        if (IS_TOAST && !Environment.isProduct()) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), "onEvent- " + eventID + ":" + params.toString());
        }
    }

    public static void trackUserSet(JSONObject params) {
        // This runs without the isAllowPrivacy check that onSensorsEvent and onFlush make.
        SensorsDataAPI sensorsAnalytics = SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext());
        sensorsAnalytics.profileSet(params);
        // The same properties are also tracked as a user_set event, so the profile change appears
        // in the event stream too.
        sensorsAnalytics.track("user_set", params);
    }

    public static void trackUserSetOnce(JSONObject params) {
        SensorsDataAPI sensorsAnalytics = SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext());
        // profileSetOnce keeps values already set on the profile; the properties are also tracked
        // as user_setOnce.
        sensorsAnalytics.profileSetOnce(params);
        sensorsAnalytics.track("user_setOnce", params);
    }

    public static void onFlush() {// 立即将缓存的事件上报到服务器
        // Without privacy consent the flush request is skipped.
        if (!com.zenrelin.ahaschool.framework.Build.isAllowPrivacy()) {
            return;
        }
        SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext()).flush();
    }

    public static void trackSensorsDataInstallation() {
        try {
            JSONObject props = new JSONObject();
            // DownloadChannel is the build's publish channel.
            props.put("DownloadChannel", com.zenrelin.ahaschool.framework.Build.getPublishChannel());
            // Tracked as AppInstall through the SDK's install tracking; any exception is printed
            // and ignored.
            SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext()).trackInstallation("AppInstall", props);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新公共属性
     */
    public static void resetEventBasicUserInfo() {
        // Everything from here to the SensorsDataAPI call sits in one try, so any failure, for
        // example missing membership or user info, skips both the super properties and the crash
        // data.
        JSONObject properties = new JSONObject();
        try {
            MembershipInfoBean membershipInfoBean = UserInfoManager.getInstance().getUserMembershipInfo();
            // Null membership fields become 0, so these three values are always ints.
            int member_status = membershipInfoBean.member_status == null ? 0 : membershipInfoBean.member_status;
            int member_type = membershipInfoBean.goods_member_type == null ? 0 : membershipInfoBean.goods_member_type;
            int member_plan = membershipInfoBean.contract_status == null ? 0 : membershipInfoBean.contract_status;
            // An empty user id is sent as "0".
            String user_info = TextUtils.isEmpty(UserInfoManager.getInstance().getUserInfo().user_id) ? "0" : UserInfoManager.getInstance().getUserInfo().user_id;
            String child_ID = ChildInfoManager.getInstance().getCurrentChildInfo().kid_id;
            // An empty child id likewise becomes "0", the same fallback onSensorsEvent uses.
            child_ID = TextUtils.isEmpty(child_ID) ? "0" : child_ID;
            properties.put("member_status", member_status);
            properties.put("member_type", member_type);
            properties.put("member_plan", member_plan);
            properties.put("user_info", user_info);    //userID
            properties.put("child_ID", child_ID);
            // The build's app type is parsed to int; a non-numeric value throws and is caught
            // below.
            properties.put("app_type", Integer.parseInt(Build.getAppType()));
            properties.put("channel", Build.getPublishChannel());
            properties.put("ssid", DeviceManager.getIdentityBean().getSsid());
            // 对应的会员状态，一共包含5类
            if (LoginManager.getInstance().isLogin()) {
                // user_tag is the string form of the user's tag value.
                properties.put("user_tag", String.valueOf(UserInfoManager.getInstance().getUserInfo().tag));
                properties.put("is_member", UserInfoManager.getInstance().isMembership());
                List<MemberPrivilegeLevelBean> levels = UserInfoManager.getInstance().getUserMembershipInfo().member_privilege_levels;
                // No levels gives member_grade "0"; otherwise the level ids are joined with '&',
                // for example ids 1 and 3 give "1&3".
                if (levels == null || levels.isEmpty()) {
                    properties.put("member_grade", "0"); // 会员等级
                } else {
                    StringBuffer levelBuffer = new StringBuffer();
                    for (MemberPrivilegeLevelBean level : levels) {
                        levelBuffer.append(level.level_id).append("&");
                    }
                    // The loop leaves a trailing '&' after the last id, which this removes; the
                    // check only matters for an empty buffer.
                    if (!TextUtils.isEmpty(levelBuffer)) {
                        levelBuffer.deleteCharAt(levelBuffer.length() - 1);
                    }
                    properties.put("member_grade", levelBuffer.toString()); // 会员等级
                }
                // 会员状态，带级别的描述
                String memberState;
                // Membership types 1 and 2 map to 非临期, 5 and 6 to 临期, and 7 to 过期; any other
                // value, 3 and 4 included, maps to 非会员.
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
                // A logged-out user gets the label 游客 for tag, grade and state, and is_member
                // false.
                properties.put("user_tag", "游客");
                properties.put("is_member", false);
                properties.put("member_grade", "游客"); // 会员等级
                properties.put("member_state", "游客");
            }
            SensorsDataAPI sensorsDataAPI = SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext());
            if (sensorsDataAPI != null) {
                // registerSuperProperties makes the SDK attach these fields to events tracked
                // after this call.
                sensorsDataAPI.registerSuperProperties(properties);
            }
            //重置CrashReport信息
            CrashReport.putUserData(App.getInstance().getApplicationContext(), "member_status", String.valueOf(member_status));
            CrashReport.putUserData(App.getInstance().getApplicationContext(), "member_type", String.valueOf(member_type));
            CrashReport.putUserData(App.getInstance().getApplicationContext(), "member_plan", String.valueOf(member_plan));
            CrashReport.putUserData(App.getInstance().getApplicationContext(), "user_info", user_info);
            CrashReport.putUserData(App.getInstance().getApplicationContext(), "child_ID", child_ID);
        } catch (Exception e) {
            // Failures are only printed, leaving the earlier super properties in place.
            e.printStackTrace();
        }
    }

    /**
     * 统计方法
     */
    public static void onSensorsEvent(final String eventID, HashMap<String, Object> params) {
        // Nothing is tracked without privacy consent, and the caller's map is left without
        // child_ID.
        if (!com.zenrelin.ahaschool.framework.Build.isAllowPrivacy()) {
            return;
        }
        try {
            if (params == null) {
                // A direct caller passing null gets an empty map here, as onEvent does.
                params = new HashMap<>();
            }
            String childId = ChildInfoManager.getInstance().getCurrentChildInfo().kid_id;
            // child_ID overwrites any value the caller put under that key; an empty id becomes
            // "0".
            params.put("child_ID", TextUtils.isEmpty(childId) ? "0" : childId);
            JSONObject jsonObject = new JSONObject();
            // JSONObject.put removes the key when the value is null, so null arguments never reach
            // the SDK, and NaN or infinite doubles throw JSONException, which drops the whole
            // event.
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }

            // Tracked under the given event name with the copied properties.
            SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext()).track(eventID, jsonObject);
        } catch (Exception e) {
            // Any failure is logged, not thrown, so callers never see errors from tracking.
            Logger.error("onSensorsEvent", e);
        }
    }

    /**
     * 统计方法
     */
    public static void onSensorsEvent(final String eventID, JSONObject properties) {
        // Same consent check as the map overload.
        if (!com.zenrelin.ahaschool.framework.Build.isAllowPrivacy()) {
            return;
        }
        try {
            String childId = ChildInfoManager.getInstance().getCurrentChildInfo().kid_id;
            // The caller's JSONObject is modified in place with child_ID; a null properties object
            // throws NullPointerException, which is caught and logged below.
            properties.put("child_ID", TextUtils.isEmpty(childId) ? "0" : childId);
            SensorsDataAPI.sharedInstance(App.getInstance().getApplicationContext()).track(eventID, properties);
        } catch (Exception e) {
            // Logged under the same tag as the map overload.
            Logger.error("onSensorsEvent", e);
        }
    }

}
