/*
 * Turns user actions, page views and playback sessions into named analytics events. Most methods
 * build a map from fixed string keys to the caller's values and pass it, with a fixed event name,
 * to ThinkingAnalyticsSdkUtil.track; a few pass null instead of a map, and the home-page exposure
 * method sends a list of maps through trackAsList. The class keeps no state, so calls may come in
 * any order. The playback-time methods skip short or empty sessions, convert millisecond inputs to
 * whole seconds, and log an error when play time looks implausibly large, yet still send the
 * event; two of them also flush right after tracking.
 */
package com.zenrelin.ahaschool.util;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.course.bean.PurchaseButtonBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.third.ThinkingAnalyticsSdkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static and the class declares no fields, so nothing is shared between calls;
 * each method makes at most one tracking call plus, in two playback methods, a flush.
 */
public class TaEventUtil {

    /**
     * The private constructor keeps the class from being instantiated, so the static methods are
     * the only entry points.
     */
    private TaEventUtil() {

    }

    /**
     * 页面展示事件
     *
     * @param pageName
     */
    public static void pageView(String pageName) {
        // TextUtils.isEmpty is true for both null and "", so a missing page name sends nothing at
        // all rather than an event with an empty page_name.
        if (TextUtils.isEmpty(pageName)) {
            return;
        }
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page_name", pageName);
        ThinkingAnalyticsSdkUtil.track("page_view", properties);
    }

    /**
     * Each inner list is read by position, not by key: indexes 0 to 5 give content type, id, name,
     * unit name, unit id and page name, and indexes 6 and 7 give the bundle id and name. Inner
     * lists must therefore hold exactly six entries or at least eight; with seven, get(7) throws
     * and the catch drops the whole batch.
     */
    public static void homeModuleContentShowAsList(List<List<Object>> allItemsHashMap) {
        // The try wraps building and sending together, so one malformed row, a null inner list or
        // a null outer list cancels the entire exposure event instead of skipping only that row.
        try {
            List<Map<String, Object>> dataList = new ArrayList<>();
            // Rows are copied in iteration order, so dataList keeps the caller's order and the SDK
            // receives items in the same sequence they were passed.
            for (List<Object> hashMap : allItemsHashMap) {
                HashMap<String, Object> item = new HashMap<>();
                item.put("content_type", hashMap.get(0));
                item.put("content_id", hashMap.get(1));
                item.put("content_name", hashMap.get(2));
                item.put("unit_name", hashMap.get(3));
                item.put("unit_id", hashMap.get(4));
                item.put("page_name", hashMap.get(5));
                // The bundle pair is optional: a six-entry row gets empty strings for bundle_id
                // and bundle_name, while an eight-entry row takes them from positions 6 and 7.
                // Either way every item carries the same eight keys.
                if (hashMap.size() > 6) {
                    item.put("bundle_id", hashMap.get(6));
                    item.put("bundle_name", hashMap.get(7));
                } else {
                    item.put("bundle_id", "");
                    item.put("bundle_name", "");
                }
                dataList.add(item);
            }
            // All rows go out as one event, nested under content_list, rather than one event per
            // row; an empty outer list still reaches trackAsList with an empty list.
            ThinkingAnalyticsSdkUtil.trackAsList("homepage_content_exposure", "content_list", dataList);
        } catch (Exception e) {
            // The log call has an empty message, so only the exception identifies the failure; the
            // caller is never told that nothing was sent.
            Logger.error("", e);
        }
    }

    /**
     * 首页各模块点击事件
     *
     * @param contentType 内容类型，如：直播课程
     * @param contentId   内容id，如：视频组id
     * @param contentName 内容名称，如：aha分类选课-青少武体能特训第一期（舞蹈） 第一讲]，icon跳转名称，如：视频
     * @param unitName    模块名称，如：aha分类选课
     */
    public static void homeModuleContentClick(String contentType, String contentId, String contentName, String unitName, String unitId, String pageName) {
        // The short overload fills the bundle fields with empty strings, matching the fallback
        // used for six-entry rows in the list exposure method, so both click overloads send the
        // same eight keys.
        homeModuleContentClick(contentType, contentId, contentName, unitName, unitId, pageName, "", "");
    }

    /**
     * 首页各模块点击事件
     *
     * @param contentType 内容类型，如：直播课程
     * @param contentId   内容id，如：视频组id
     * @param contentName 内容名称，如：aha分类选课-青少武体能特训第一期（舞蹈） 第一讲]，icon跳转名称，如：视频
     * @param unitName    模块名称，如：aha分类选课
     */
    public static void homeModuleContentClick(String contentType, String contentId, String contentName, String unitName, String unitId, String pageName, String packageId, String packageName) {
        // Unlike pageView, none of the arguments are checked here, so null or empty values are put
        // into the map as they are.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("content_type", contentType);
        properties.put("content_id", contentId);
        properties.put("content_name", contentName);
        properties.put("unit_name", unitName);
        properties.put("unit_id", unitId);
        properties.put("page_name", pageName);
        // The packageId and packageName parameters are stored under bundle_id and bundle_name, the
        // same keys the exposure method uses for positions 6 and 7.
        properties.put("bundle_id", packageId);
        properties.put("bundle_name", packageName);
        ThinkingAnalyticsSdkUtil.track("homepage_content_click", properties);
    }

    /**
     * 想知道音频播放上报
     *
     * @param storyUuid        上次播放的节目UUID
     * @param storyId          音频id
     * @param audioId          音频id
     * @param playTime         本次播放的时长，单位是毫秒
     * @param lastPlayPosition 上次播放的位置毫秒数
     * @param appType          app包的标识
     * @param channel          应用市场
     */
    public static void audioLessonPlayTime(String storyUuid, String storyId, String audioId, long playTime,
                                           final long lastPlayPosition,
                                           String appType,
                                           String channel,
                                           String playlistType,
                                           boolean isStoryTry,
                                           String storyTitle,
                                           String storyPosition) {

        // Sessions shorter than one second send nothing and skip the flush; exactly 1000 ms is the
        // smallest value that gets reported.
        if (playTime >= 1000L) {
            HashMap<String, Object> playTimeMap = new HashMap<>();
            playTimeMap.put("story_id", storyId);
            playTimeMap.put("audio_id", audioId);
            // Math.ceil rounds up to whole seconds, so 1000 ms gives 1, 1001 ms gives 2 and 2500
            // ms gives 3. This differs from the other playback methods, which truncate by integer
            // division.
            playTimeMap.put("play_time", (int) Math.ceil(playTime / 1000D));
            // The last position is also rounded up to seconds but is then turned into a String, so
            // lastplay_time is text while play_time is a number; for example, 0 ms gives "0" and
            // 2500 ms gives "3".
            playTimeMap.put("lastplay_time", (int) Math.ceil(lastPlayPosition / 1000D) + "");
            playTimeMap.put("story_uuid", storyUuid);
            playTimeMap.put("channel", channel);
            playTimeMap.put("app_type", appType);
            playTimeMap.put("playlist_type", playlistType);
            // The boolean trial flag is sent as one of two fixed text labels rather than as a raw
            // true or false.
            playTimeMap.put("is_story_try", isStoryTry ? "是" : "否");
            playTimeMap.put("story_title", storyTitle);
            playTimeMap.put("story_position", storyPosition);
            ThinkingAnalyticsSdkUtil.track("story_playtime", playTimeMap);
            // The flush follows track so that this playtime event is pushed right away instead of
            // waiting in the wrapper's queue; removing it changes when the event is delivered, not
            // what is sent.
            ThinkingAnalyticsSdkUtil.flush();
        }
    }

    /**
     * 直播课程视频播放上报
     *
     * @param roomId      房间id
     * @param courseId    视频组id
     * @param playTime    本次播放的时长
     * @param lastSeekPos 上次播放的位置毫秒数
     */
    public static void courseVideoPlayTime(final int screenType, Integer roomId, Integer courseId, long playTime,
                                           final int source,
                                           String collectionId,
                                           final int quality,
                                           final long lastSeekPos,
                                           final int playType,
                                           final int isTry,
                                           final long vtime,
                                           String playSessionId,
                                           String speed) {

        // Only a positive play time is reported. Zero or negative values skip both tracking and
        // flushing, and there is no one-second minimum here, unlike the audio method.
        if (playTime > 0) {
            // This is a sanity check only: when the video length is known (greater than 0) and
            // play time is at least ten times it, an error is logged, but the event is still sent.
            // For example, vtime 60000 with playTime 600000 logs. Both values are compared
            // directly, so they must use the same unit.
            if (vtime > 0 && playTime >= vtime * 10) {
                Logger.error("课次观看时长上报数据异常");
            }
            // The 16 is only an initial-capacity hint for the map; the number of keys actually
            // stored is set by the puts below.
            HashMap<String, Object> playTimeMap = new HashMap<>(16);
            playTimeMap.put("room_id", roomId);
            playTimeMap.put("course_id", courseId);
            // Integer division truncates toward zero, so 1999 ms reports 1 and 999 ms reports 0. A
            // short but positive session is therefore sent with play_time 0, as a Long.
            playTimeMap.put("play_time", playTime / 1000);
            // The app type string is parsed into an int with no catch here, so a non-numeric value
            // throws NumberFormatException to the caller and nothing is tracked or flushed.
            playTimeMap.put("app_type", Integer.parseInt(Build.getAppType()));
            playTimeMap.put("channel", Build.getPublishChannel());
            playTimeMap.put("quality", quality);
            playTimeMap.put("source", source);
            playTimeMap.put("tv_screen", screenType);
            // The seek position is cast straight to int without dividing, so last_play_time stays
            // in the caller's unit (milliseconds, per the javadoc) while play_time is in seconds.
            // Values above Integer.MAX_VALUE wrap around when cast.
            playTimeMap.put("last_play_time", (int) lastSeekPos);
            playTimeMap.put("play_type", playType);
            playTimeMap.put("free_trial", isTry);
            // A missing session id is replaced by the string "0", so play_uuid is always present
            // and never null or empty.
            playTimeMap.put("play_uuid", TextUtils.isEmpty(playSessionId) ? "0" : playSessionId);
            playTimeMap.put("play_speed", speed);
            // source_id is added only when a collection id is given, so the key is absent, not
            // empty, for plays outside a collection.
            if (!TextUtils.isEmpty(collectionId)) {
                playTimeMap.put("source_id", collectionId);
            }
            ThinkingAnalyticsSdkUtil.track("live_playtime", playTimeMap);
            // As in the audio method, the event is flushed right away; the qdl, short-video and
            // art-course playtime methods do not flush.
            ThinkingAnalyticsSdkUtil.flush();
        }

    }

    /**
     * qdl视频播放上报
     *
     * @param courseId            视频组id
     * @param playTime            本次播放的时长
     * @param currentPlayDuration 上次播放的位置毫秒数
     */
    public static void qdlLessonPlayTime(final String courseId,
                                         final String courseName,
                                         final String lessonId,
                                         final String lessonName,
                                         final boolean playPermission,
                                         final String currentPlaySessionId,
                                         final String sessionId,
                                         final long duration,
                                         final Long playTime,
                                         final long currentPlayDuration,
                                         final String playSource,
                                         final String sourceId) {


        // playTime is a boxed Long, and comparing it unboxes it outside the try below, so a null
        // value throws NullPointerException to the caller instead of being caught.
        if (playTime > 0) {
            // Same tenfold check as the live-course method: it logs an error when playTime is at
            // least ten times a known duration, but reporting continues.
            if (duration > 0 && playTime >= duration * 10) {
                Logger.error("qdl课次观看时长上报数据异常");
            }
            // The capacity of 5 is only a sizing hint; the map holds twelve keys by the end of the
            // block.
            HashMap<String, Object> playTimeMap = new HashMap<>(5);
            // The try covers building the map and tracking, and a failure is only printed with
            // printStackTrace rather than sent to Logger, so the caller sees nothing.
            try {
                playTimeMap.put("qdl_theme_id", courseId);
                playTimeMap.put("qdl_theme_name", courseName);
                // The permission flag is sent as one of two fixed text labels rather than a
                // boolean.
                playTimeMap.put("is_right", playPermission ? "有" : "没有");
                playTimeMap.put("learncard_id", lessonId);
                playTimeMap.put("learncard_name", lessonName);
                // Both session ids fall back to the string "0" when null or empty, so neither key
                // ever holds an empty value.
                playTimeMap.put("play_group_session_id", TextUtils.isEmpty(currentPlaySessionId) ? "0" : currentPlaySessionId);
                playTimeMap.put("play_session_id", TextUtils.isEmpty(sessionId) ? "0" : sessionId);
                // Duration, play time and end position are each truncated to whole seconds; for
                // example, 125400 ms becomes 125 and 999 ms becomes 0.
                playTimeMap.put("video_time", duration / 1000);
                playTimeMap.put("play_time", playTime / 1000);
                playTimeMap.put("end_video_time_point", currentPlayDuration / 1000);
                playTimeMap.put("source_page", playSource);
                playTimeMap.put("qdl_session_id", sourceId);
                ThinkingAnalyticsSdkUtil.track("qdl_video_play", playTimeMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 想知道短视频播放上报
     *
     * @param videoId               视频id
     * @param videoTitle            视频标题
     * @param playTime              本次播放的时长
     * @param shortVideoRecommendId 这次短视频的请求推荐id
     * @param traceId               上游页面的推荐id
     * @param duration              视频总时长（毫秒）
     * @param currentPlayDuration   上次播放的位置毫秒数
     * @param source                来源页面
     * @param position              用户点击位置
     * @param liveShortVideoSource  算法来源
     * @param isNewVideo            是否是新短视频
     * @param algorithmVersion      算法版本
     * @param fullScreen            视频是否全屏
     * @param sessionId             短视频的session id
     */
    public static void shortVideoPlayTime(String videoId,
                                          String videoTitle,
                                          Long playTime,
                                          String shortVideoRecommendId,
                                          String traceId,
                                          long duration,
                                          final long currentPlayDuration,
                                          String source,
                                          String position,
                                          String liveShortVideoSource,
                                          String isNewVideo,
                                          String algorithmVersion,
                                          String fullScreen,
                                          String sessionId,
                                          String isNewUser) {
        // Unboxing the Long playTime here throws NullPointerException when it is null; a zero or
        // negative value sends nothing.
        if (playTime > 0) {
            // The tenfold check against the total length matches the other playback methods: it
            // only logs, and the event is still sent.
            if (duration > 0 && playTime >= duration * 10) {
                Logger.error("想知道观看时长上报数据异常");
            }
            HashMap<String, Object> playTimeMap = new HashMap<>(5);
            playTimeMap.put("video_id", videoId);
            playTimeMap.put("video_title", videoTitle);
            // Integer division reports whole seconds, rounded down, so a 30500 ms watch is sent as
            // 30.
            playTimeMap.put("play_time", playTime / 1000);
            playTimeMap.put("shortvideo_recommend_id", shortVideoRecommendId);
            playTimeMap.put("trace_id", traceId);
            playTimeMap.put("source", source);
            // Progress is the last position divided by the total length, as a float, capped at 1
            // and then formatted by StringUtil.formatBalance. For example, 30000 of 120000 gives
            // 0.25, and 150000 of 120000 gives 1.25, which is capped to 1. If either value is zero
            // or negative, the literal "0" is sent instead.
            playTimeMap.put("percentage", duration > 0 && currentPlayDuration > 0 ? StringUtil.formatBalance((currentPlayDuration / (duration * 1.0F)) > 1 ? 1 : (currentPlayDuration / (duration * 1.0F))) : "0");
            playTimeMap.put("position", position);
            playTimeMap.put("live_short_video_source", liveShortVideoSource);
            playTimeMap.put("is_newvideo", isNewVideo);
            playTimeMap.put("algorithm_version", algorithmVersion);
            playTimeMap.put("full_screen", fullScreen);
            // The short-video session id goes out under play_uuid, the same key the live-course
            // method uses, with "0" standing in for null or empty.
            playTimeMap.put("play_uuid", TextUtils.isEmpty(sessionId) ? "0" : sessionId);
            playTimeMap.put("user_attribute", isNewUser);
            ThinkingAnalyticsSdkUtil.track("live_short_video_playtime", playTimeMap);
        }
    }


    /**
     * 艺术AI课观看时长上报
     *
     * @param courseId
     * @param lessonId
     * @param stepId
     * @param stepSessionId
     * @param duration      视频时长
     * @param playTime      观看时长
     * @param lessonCode
     */
    public static void artInteractiveCourseVideoPlayTime(final String courseId,
                                                         final String lessonId,
                                                         final String stepId,
                                                         final String stepSessionId,
                                                         final long duration,
                                                         final Long playTime,
                                                         final String lessonCode) {


        // Unboxing the Long playTime throws NullPointerException when it is null; only positive
        // values produce an event.
        if (playTime > 0) {
            // When the lesson length is known, a play time ten or more times longer is logged as
            // an error, but the study-time event is still recorded.
            if (duration > 0 && playTime >= duration * 10) {
                Logger.error("艺术AI课观看时长上报数据异常");
            }
            HashMap<String, Object> playTimeMap = new HashMap<>();
            playTimeMap.put("course_id", courseId);
            playTimeMap.put("lesson_id", lessonId);
            playTimeMap.put("step_id", stepId);
            playTimeMap.put("step_session_id", stepSessionId);
            // time_type is always the constant "Video" for this event, whatever the step type.
            playTimeMap.put("time_type", "Video");
            // Whole seconds, truncated: 59999 ms reports 59. duration only feeds the check above
            // and is never sent.
            playTimeMap.put("play_time", playTime / 1000);
            playTimeMap.put("lesson_code", lessonCode);
            ThinkingAnalyticsSdkUtil.track("artai_studytime", playTimeMap);
        }
    }

    /**
     * 艺术AI课中PPT、网页或者图片点击
     *
     * @param courseId
     * @param lessonId
     * @param stepId
     * @param lessonCode
     */
    public static void artInteractiveCourseLinkClick(String courseId,
                                                     String lessonId,
                                                     String stepId,
                                                     String lessonCode) {
        // Despite its name, this map carries only the four identifiers and no timing data.
        HashMap<String, Object> playTimeMap = new HashMap<>();
        playTimeMap.put("course_id", courseId);
        playTimeMap.put("lesson_id", lessonId);
        playTimeMap.put("step_id", stepId);
        playTimeMap.put("lesson_code", lessonCode);
        ThinkingAnalyticsSdkUtil.track("artai_step_click", playTimeMap);
    }

    /**
     * 展示广告位
     */
    public static void adShow(String adType, String adId, String adTitle, String picture) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("ad_type", adType);
        properties.put("ad_id", adId);
        properties.put("ad_name", adTitle);
        properties.put("picture", picture);
        ThinkingAnalyticsSdkUtil.track("ad_show", properties);
    }

    /**
     * 广告点击事件
     */
    public static void adClick(String adType, String adId, String adTitle, String picture, String adUrl) {
        // Shares the four keys of adShow and adds url, so show and click events for the same ad
        // carry the same ad_id.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("ad_type", adType);
        properties.put("ad_id", adId);
        properties.put("ad_name", adTitle);
        properties.put("picture", picture);
        properties.put("url", adUrl);
        ThinkingAnalyticsSdkUtil.track("ad_click", properties);
    }

    /**
     * 付费转化弹窗展示
     */
    public static void memberPurchaseDialogShow(String skuId, String skuName, String skuPrice, String courseId, String courseName, String pageName) {
        // Carries the same keys as the button-click event below except checkstand_type, which only
        // the click adds.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("sku_id", skuId);
        properties.put("sku_title", skuName);
        properties.put("sku_price", skuPrice);
        properties.put("course_id", courseId);
        properties.put("course_name", courseName);
        properties.put("page_name", pageName);
        ThinkingAnalyticsSdkUtil.track("memberbuypopup_buy_show", properties);
    }

    /**
     * 付费转化弹窗点击
     */
    public static void memberPurchaseDialogButtonClick(String skuId, String skuName, String skuPrice, String courseId, String courseName, String pageName, PurchaseButtonBean purchaseButtonBean) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("sku_id", skuId);
        properties.put("sku_title", skuName);
        properties.put("sku_price", skuPrice);
        properties.put("course_id", courseId);
        properties.put("course_name", courseName);
        // The checkout label is chosen by Build.isHuaweiProduct on the passed bean; the bean is
        // not read here, so whether null is accepted depends on that method.
        properties.put("checkstand_type", Build.isHuaweiProduct(purchaseButtonBean) ? "华为官方" : "自定义收银台");
        properties.put("page_name", pageName);
        ThinkingAnalyticsSdkUtil.track("memberbuypopup_buy_click", properties);
    }

    /**
     * 支付事件
     */
    public static void onPayEvent(String skuId, String skuName, String skuPrice, String paymentWay, String pageName) {
        // The four SKU and page properties are put first, but a failure in the switch below means
        // they are never sent.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("sku_id", skuId);
        properties.put("sku_title", skuName);
        properties.put("sku_price", skuPrice);
        properties.put("page_name", pageName);
        // This default label covers every code not listed below, including the empty string.
        String paymentWayName = "其他";
        // A switch on a String calls hashCode on it, so a null paymentWay throws
        // NullPointerException and no checkout event is sent.
        switch (paymentWay) {
            // Codes "1" and "14" fall through to the same label; matching is exact, so " 1" or
            // "01" gets the default.
            case "1":
            case "14":
                paymentWayName = "微信支付";
                break;
            case "2":
                paymentWayName = "支付宝支付";
                break;
            case "10":
                paymentWayName = "余额支付";
                break;
            case "21":
                paymentWayName = "华为支付";
                break;
            default:
                break;
        }
        // The readable label, not the raw code, is what goes out under withhold_mode, so two codes
        // that share a label cannot be told apart in the data.
        properties.put("withhold_mode", paymentWayName);
        ThinkingAnalyticsSdkUtil.track("checkstand_pay_click", properties);
    }

    /**
     * 课程大纲页面展示
     *
     * @param elementName
     * @param courseId
     * @param courseName
     */
    public static void attendClassViewsShow(String elementName, String courseId, String courseName) {
        // The show and click methods for the outline page send the same three keys and differ only
        // in event name.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        properties.put("course_id", courseId);
        properties.put("course_name", courseName);
        ThinkingAnalyticsSdkUtil.track("courseoutlinepage_element_show", properties);
    }

    /**
     * 课程大纲页面点击
     *
     * @param elementName
     * @param courseId
     * @param courseName
     */
    public static void attendClassViewsClick(String elementName, String courseId, String courseName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        properties.put("course_id", courseId);
        properties.put("course_name", courseName);
        ThinkingAnalyticsSdkUtil.track("courseoutlinepage_element_click", properties);
    }

    /**
     * 家长中心点击
     *
     * @param elementName
     */
    public static void clickOnParentCenter(String elementName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        ThinkingAnalyticsSdkUtil.track("parentcenter_element_click", properties);
    }

    /**
     * 设置页点击
     *
     * @param elementName
     */
    public static void clickOnSetting(String elementName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        ThinkingAnalyticsSdkUtil.track("settingspage_element_click", properties);
    }

    /**
     * 点击护眼设置
     */
    public static void clickOnProtectEyeSetup(String elementName, boolean isOpen) {
        // The toggle state is sent as one of two fixed text labels; uploadSystemNotificationStatus
        // uses the same label pair under the same open_status key.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        properties.put("open_status", isOpen ? "开启" : "关闭");
        ThinkingAnalyticsSdkUtil.track("eyecare_element_click", properties);
    }

    /**
     * 护眼设置 时间弹窗展示
     */
    public static void protectEyeTimePopShow() {
        // null is passed in place of a property map, so this event carries no properties built
        // here; the other no-argument methods in this class do the same.
        ThinkingAnalyticsSdkUtil.track("eyecare_popwindow_time_show", null);
    }

    /**
     * 护眼设置 时间弹窗点击继续
     */
    public static void protectEyeTimePopContinueClick() {
        ThinkingAnalyticsSdkUtil.track("eyecare_popwindow_time_continue_click", null);
    }

    /**
     * 护眼设置 坐姿弹窗展示
     */
    public static void protectEyeSittingAdjustmentPopShow() {
        ThinkingAnalyticsSdkUtil.track("eyecare_popwindow_posture_show", null);
    }

    /**
     * 上传通知信息、
     *
     * @param isOpen
     */
    public static void uploadSystemNotificationStatus(boolean isOpen) {
        // Only the on or off label is sent, as text under open_status, with no element name.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("open_status", isOpen ? "开启" : "关闭");
        ThinkingAnalyticsSdkUtil.track("system_notification_status", properties);
    }

    /**
     * 点击系统消息中心
     *
     * @param elementName
     */
    public static void clickOnMessageCenter(String elementName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        ThinkingAnalyticsSdkUtil.track("messagecenterpage_element_click", properties);
    }

    /**
     * 系统消息 点击查看详情
     */
    public static void systemNotificationDetailClick() {
        ThinkingAnalyticsSdkUtil.track("systemmessagepage_details_click", null);
    }

    /**
     * snackBar show
     */
    public static void snackBarShow() {
        ThinkingAnalyticsSdkUtil.track("snackbar_show", null);
    }

    /**
     * snackBar cta click
     */
    public static void snackBarClick() {
        ThinkingAnalyticsSdkUtil.track("snackbar_click", null);
    }

    /**
     * 主页左侧滑动栏点击
     *
     * @param elementName
     */
    public static void clickOnHomeSlideBar(String elementName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        ThinkingAnalyticsSdkUtil.track("homepage_sidebar_click", properties);
    }

    /**
     * 课程筛选 类别点击
     *
     * @param name
     */
    public static void courseFilterCategoryClick(String name) {
        HashMap<String, Object> properties = new HashMap<>();
        // The category name is stored under button_name rather than element_name, unlike the other
        // element-click events.
        properties.put("button_name", name);
        ThinkingAnalyticsSdkUtil.track("filterpage_filteritem_click", properties);
    }

    /**
     * 课程筛选 搜索点击
     */
    public static void courseFilterSearchClick() {
        ThinkingAnalyticsSdkUtil.track("filterpage_searchbar_click", null);
    }

    /**
     * 课程筛选 课程点击
     *
     * @param courseId
     * @param courseName
     */
    public static void courseFilterCourseClick(String courseId, String courseName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("course_id", courseId);
        properties.put("course_name", courseName);
        ThinkingAnalyticsSdkUtil.track("filterpage_course_click", properties);
    }

    /**
     * 音频课程筛选 音频点击
     *
     * @param audioId
     * @param audioName
     */
    public static void courseFilterAudioClick(String audioId, String audioName) {
        HashMap<String, Object> properties = new HashMap<>();
        // Audio ids and names are stored under the story_id and story_name keys, the same pair
        // used by the search-result and detail-page audio events.
        properties.put("story_id", audioId);
        properties.put("story_name", audioName);
        ThinkingAnalyticsSdkUtil.track("filterpage_story_click", properties);
    }

    /**
     * 搜索页点击"大家都在搜索"的课程
     *
     * @param courseId
     * @param courseName
     */
    public static void courseFilterPopularCourseClick(String courseId, String courseName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("course_id", courseId);
        properties.put("course_name", courseName);
        ThinkingAnalyticsSdkUtil.track("searchinputpage_hotcourse_click", properties);
    }

    /**
     * 搜索关键词
     */
    public static void keywordsSearch(String key_word, String search_source) {
        HashMap<String, Object> properties = new HashMap<>();
        // The keys are sent exactly as written, and the server matches them character for
        // character, so keep their spelling unchanged.
        properties.put("searchword", key_word);
        properties.put("searchword_sourse", search_source);
        ThinkingAnalyticsSdkUtil.track("searchword", properties);
    }

    /**
     * 点击课程搜索结果页中的视频课程
     *
     * @param courseId
     * @param courseName
     */
    public static void courseSearchCourseClick(String courseId, String courseName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("course_id", courseId);
        properties.put("course_name", courseName);
        ThinkingAnalyticsSdkUtil.track("searchresultspage_course_click", properties);
    }

    /**
     * 点击搜索结果页的想知道课程
     *
     * @param audioId
     * @param audioName
     */
    public static void courseSearchAudioClick(String audioId, String audioName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("story_id", audioId);
        properties.put("story_name", audioName);
        ThinkingAnalyticsSdkUtil.track("searchresultspage_story_click", properties);
    }

    /**
     * 点击搜索结果页的"课程"tab按钮
     */
    public static void searchResultCourseTabClick() {
        ThinkingAnalyticsSdkUtil.track("searchresultspage_coursebutton_click", null);
    }

    /**
     * 点击搜索结果页的"想知道"tab按钮
     */
    public static void searchResultAudioTabClick() {
        ThinkingAnalyticsSdkUtil.track("searchresultspage_storybutton_click", null);
    }

    /**
     * 课次列表页点击课程分享。
     *
     * @param courseId
     * @param courseName
     * @param path       分享入口来源
     */
    public static void unlockLessonShareButtonClick(String courseId, String courseName, String path) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("course_id", courseId);
        properties.put("course_name", courseName);
        // path records which share entry point was used, as supplied by the caller.
        properties.put("path", path);
        ThinkingAnalyticsSdkUtil.track("lessonlistpage_courseshare_click", properties);
    }

    /**
     * 课次学习分享提示展示
     *
     * @param courseId
     * @param courseName
     */
    public static void guideUnlockShareShow(String courseId, String courseName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("course_id", courseId);
        properties.put("course_name", courseName);
        ThinkingAnalyticsSdkUtil.track("videosharetips_show", properties);
    }


    /**
     * 现网导量-课程详情分享 展示事件
     *
     * @param contentId   内容ID：课程id或者想知道id
     * @param contentName 内容名称：课程名称或者想知道名称
     * @param page
     */
    public static void sharePanelShow(String contentId, String contentName, String page) {
        // The page argument is stored under page_name; the channel-click event below sends the
        // same three keys plus share_option.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("content_id", contentId);
        properties.put("content_name", contentName);
        properties.put("page_name", page);
        ThinkingAnalyticsSdkUtil.track("distshare_show", properties);
    }


    /**
     * 现网导量-课程详情分享 渠道点击事件
     *
     * @param contentId   内容ID：课程id或者想知道id
     * @param contentName 内容名称：课程名称或者想知道名称
     * @param page
     * @param channel     分享选项
     */
    public static void sharePanelChannelClick(String contentId, String contentName, String page, String channel) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("content_id", contentId);
        properties.put("content_name", contentName);
        properties.put("page_name", page);
        properties.put("share_option", channel);
        ThinkingAnalyticsSdkUtil.track("distshare_click", properties);
    }

    /**
     * 想知道页点击热门入口
     *
     * @param jingangweiId
     * @param jingangweiName
     */
    public static void audioStoryHotEntranceClick(String jingangweiId, String jingangweiName) {
        HashMap<String, Object> properties = new HashMap<>();
        // Both values are passed through unchanged under keys that match the parameter names.
        properties.put("jingangwei_id", jingangweiId);
        properties.put("jingangwei_name", jingangweiName);
        ThinkingAnalyticsSdkUtil.track("storyhomepage_jingangwei_click", properties);
    }

    /**
     * 想知道页点击上次没播放完的想知道
     */
    public static void audioStoryRecentPlayClick() {
        ThinkingAnalyticsSdkUtil.track("storyhomepage_resume_click", null);
    }

    /**
     * 想知道详情页展示
     *
     * @param elementName
     * @param audioCourseId
     * @param audioCourseName
     */
    public static void showOnAudioCourseDetail(String elementName, String audioCourseId, String audioCourseName) {
        // The show and click methods for the detail page send identical keys and differ only in
        // event name.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        properties.put("story_id", audioCourseId);
        properties.put("story_name", audioCourseName);
        ThinkingAnalyticsSdkUtil.track("storydetailpage_element_show", properties);
    }

    /**
     * 想知道详情页点击
     *
     * @param elementName
     * @param audioCourseId
     * @param audioCourseName
     */
    public static void clickOnAudioCourseDetail(String elementName, String audioCourseId, String audioCourseName) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        properties.put("story_id", audioCourseId);
        properties.put("story_name", audioCourseName);
        ThinkingAnalyticsSdkUtil.track("storydetailpage_element_click", properties);
    }

    /**
     * 想知道播放页页面点击
     *
     * @param elementName
     * @param audioCourseId
     * @param audioCourseName
     * @param audioLessonId
     * @param audioLessonName
     */
    public static void clickOnAudioLessonPlay(String elementName, String audioCourseId, String audioCourseName, String audioLessonId, String audioLessonName) {
        // Adds the audio_id and audio_name pair for the single item being played to the
        // series-level story keys.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        properties.put("story_id", audioCourseId);
        properties.put("story_name", audioCourseName);
        properties.put("audio_id", audioLessonId);
        properties.put("audio_name", audioLessonName);
        ThinkingAnalyticsSdkUtil.track("storyplaypage_element_click", properties);
    }

    /**
     * 短视频页面点击
     *
     * @param elementName
     * @param videoId
     * @param videoName
     */
    public static void clickOnShortVideoPlay(String elementName, String videoId, String videoName) {
        // The video title goes under video_name here, while shortVideoPlayTime uses video_title
        // for the same kind of value.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        properties.put("video_id", videoId);
        properties.put("video_name", videoName);
        ThinkingAnalyticsSdkUtil.track("halfscreen_element_click", properties);
    }

    /**
     * 启动页隐私声明弹窗 弹窗展示
     */
    public static void privacyDialogShow() {
        ThinkingAnalyticsSdkUtil.track("privacyagreementpop_show", null);
    }

    /**
     * 启动页隐私声明弹窗 点击同意
     */
    public static void privacyDialogAgreeClick() {
        ThinkingAnalyticsSdkUtil.track("privacyagreementpop_click", null);
    }

    /**
     * 启动宣传页 立即开启新体验按钮点击
     */
    public static void launchPublicityOpenNewVersionClick() {
        ThinkingAnalyticsSdkUtil.track("publicitypage_action_click", null);
    }

    /**
     * 首页登录弹窗展示
     */
    public static void loginPageShow(String registerSource, String pkg, boolean isPopup) {
        // Most login and bind events from here on repeat the same three keys: register_source,
        // download_source from pkg, and a page_type label chosen by isPopup. Any change to those
        // labels has to be made in every method that repeats them.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("registerpage_show", properties);
    }

    /**
     * 首页登录弹窗 取消
     */
    public static void loginSkipClick() {
        ThinkingAnalyticsSdkUtil.track("registerpage_lookaround_click", null);
    }

    /**
     * 首页登录弹窗 极光一键登录按钮
     */
    public static void jverifyLoginSubmitClick(String registerSource) {
        // Only the registration source is recorded; neither the download source nor the page type
        // is sent with this event.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        ThinkingAnalyticsSdkUtil.track("registerpage_oneclicklogin_login", properties);
    }

    /**
     * 首页登录弹窗 点击极光一键登录
     */
    public static void loginSelectJverifClick(String pkg, boolean isPopup) {
        // Unlike its neighbours, this event sends no register_source, only the download source and
        // page type.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("registerpage_quickbind_click", properties);
    }

    /**
     * 首页登录弹窗 点击手机号登录
     */
    public static void loginSelectPhoneClick(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("registerpage_code_click", properties);
    }

    /**
     * 首页登录弹窗 点击微信登录
     */
    public static void loginWechatClick(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("registerpage_wechat_click", properties);
    }

    /**
     * 首页登录弹窗 点击华为登录
     */
    public static void loginHuaweiClick(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("registerpage_huawei_click", properties);
    }

    /**
     * 极光一键登录页展示
     */
    public static void jverifyLoginPageShow(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("oneclickloginpage_show", properties);
    }

    /**
     * 极光一键登录页 登录按钮点击
     */
    public static void loginJverifLoginChange(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("oneclickloginpage_button_click", properties);
    }

    /**
     * 极光一键登录页 切换其他手机号
     */
    public static void changeOtherMobileLogin(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("oneclickloginpage_change_click", properties);
    }

    /**
     * 手机号码 登录页展示
     */
    public static void mobileLoginShow(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("coderegisterpage_show", properties);
    }

    /**
     * 手机号码 登录页 获取验证码
     *
     * @param registerSource
     * @param pkg
     * @param isPopup
     */
    public static void loginSendVerificationCode(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("registerpage_getcode_click", properties);
    }

    /**
     * 手机号码 登录页 登录点击
     *
     * @param registerSource 注册的来源页面
     * @param pkg            下载渠道
     * @param isPopup        页面状态：横版弹窗或横版全屏页面
     */
    public static void loginButtonClick(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("registerpage_button_click", properties);
    }

    /**
     * 一键登录 手机绑定页展示
     *
     * @param registerSource
     * @param pkg
     * @param isPopup
     */
    public static void jverifyBindShow(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("mobilebindpage_quickbind_show", properties);
    }

    /**
     * 一键登录 手机绑定页 点击按钮
     *
     * @param registerSource
     * @param pkg
     * @param isPopup
     */
    public static void jverifyBindSubmitClick(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("mobilebindpage_quickbind_click", properties);
    }

    /**
     * 一键登录 手机绑定页 切换其它手机号点击
     *
     * @param registerSource
     * @param pkg
     * @param isPopup
     */
    public static void loginJVerifBindChangeMobile(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("mobilebindpage_change", properties);
    }

    /**
     * 手机号验证码 手机绑定页展示
     */
    public static void mobileBindShow(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("mobilebindpage_show", properties);
    }

    /**
     * 手机绑定成功事件
     *
     * @param registerSource
     * @param pkg
     */
    public static void loginBindSuccess(String registerSource, String pkg) {
        // The bind-success event omits page_type, so it is not split by popup versus full-screen
        // layout.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        ThinkingAnalyticsSdkUtil.track("entercodepage_bind_success", properties);
    }

    /**
     * 手机号验证码 手机绑定页 获取验证码
     *
     * @param registerSource
     * @param pkg
     * @param isPopup
     */
    public static void loginBindSendVerificationCode(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("mobilebindpage_getcode_click", properties);
    }

    /**
     * 注册成功事件
     *
     * @param registerSource
     * @param pkg
     * @param isPopup
     */
    public static void registerSuccess(String registerSource, String pkg, boolean isPopup) {
        // registerSuccess sends the event named login_successful, while loginSuccess below sends
        // truelogin_successful; the method names and event names do not line up one to one.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("login_successful", properties);
    }

    /**
     * 用户状态 登录成功
     *
     * @param registerSource
     * @param pkg
     * @param isPopup
     */
    public static void loginSuccess(String registerSource, String pkg, boolean isPopup) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("register_source", registerSource);
        properties.put("download_source", pkg);
        properties.put("page_type", isPopup ? "横版弹窗" : "横版全屏页面");
        ThinkingAnalyticsSdkUtil.track("truelogin_successful", properties);
    }

    /**
     * 孩子信息页展示
     */
    public static void loginEditChildInfoShow() {
        ThinkingAnalyticsSdkUtil.track("childinfopage_show", null);
    }

    /**
     * 孩子信息页 保存点击
     */
    public static void loginEditChildInfoSubmitClick() {
        ThinkingAnalyticsSdkUtil.track("childinfopage_sure_click", null);
    }

    /**
     * 极光一键登录失败
     *
     * @param errorCode
     */
    public static void jverifyFailed(int errorCode) {
        // The integer error code is boxed and sent as a number, not as text.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("error_code", errorCode);
        ThinkingAnalyticsSdkUtil.track("jiguang_failed", properties);
    }

    /**
     * 首页小孩形象点击
     */
    public static void homeChildInfoClick(String pageName, String creatStatus) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page_name", pageName);
        // The creatStatus parameter is stored under childinfo_status.
        properties.put("childinfo_status", creatStatus);
        ThinkingAnalyticsSdkUtil.track("childavatar_click", properties);
    }

    /**
     * 书包页面元素点击
     */
    public static void schoolbagViewsClick(String pageName, String elementName) {
        // Page and element names are both required to tell which bag screen the click came from,
        // since the event name is the same for all of them.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("element_name", elementName);
        properties.put("page_name", pageName);
        ThinkingAnalyticsSdkUtil.track("bag_element_click", properties);
    }

    /**
     * 已下载课次列表页 课次点击
     */
    public static void schoolbagDownloadedLessonClick(String courseId, String courseName, String lessonId) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("course_id", courseId);
        properties.put("course_name", courseName);
        properties.put("lesson_id", lessonId);
        ThinkingAnalyticsSdkUtil.track("download_lessonslistpage_click", properties);
    }

    /**
     * 调试埋点 购买商品时调用
     */
    public static void debugLogOnPay(String d_orderId,
                                     String d_productId,
                                     String d_productName,
                                     String d_userId,
                                     String d_paymentChannel,
                                     int d_payment_type) {
        // Debug events use the method name as the event name and the parameter names, with their
        // d_ prefix, as keys; the int payment type is boxed and sent as a number.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("d_orderId", d_orderId);
        properties.put("d_productId", d_productId);
        properties.put("d_productName", d_productName);
        properties.put("d_userId", d_userId);
        properties.put("d_paymentChannel", d_paymentChannel);
        properties.put("d_payment_type", d_payment_type);
        ThinkingAnalyticsSdkUtil.track("debugLogOnPay", properties);
    }

    /**
     * 调试埋点
     *
     * @param d_orderId
     * @param d_productId
     * @param d_productName
     * @param d_userId
     * @param d_paymentChannel
     * @param d_payment_type
     */
    public static void debugLogOnWithholding(String d_orderId,
                                             String d_productId,
                                             String d_productName,
                                             String d_userId,
                                             String d_paymentChannel,
                                             int d_payment_type) {
        // Same six keys as debugLogOnPay; only the event name tells a withholding call from a
        // plain purchase.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("d_orderId", d_orderId);
        properties.put("d_productId", d_productId);
        properties.put("d_productName", d_productName);
        properties.put("d_userId", d_userId);
        properties.put("d_paymentChannel", d_paymentChannel);
        properties.put("d_payment_type", d_payment_type);
        ThinkingAnalyticsSdkUtil.track("debugLogOnWithholding", properties);
    }

    /**
     * 调试埋点
     */
    public static void debugLogPayResult(String d_userId,
                                         String d_code,
                                         boolean d_isSuccess,
                                         String d_note,
                                         String d_paymentChannel,
                                         int d_payment_type) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("d_userId", d_userId);
        properties.put("d_code", d_code);
        // The success flag is boxed and sent as a boolean, not converted to a text label as the
        // user-facing events do.
        properties.put("d_isSuccess", d_isSuccess);
        properties.put("d_note", d_note);
        properties.put("d_paymentChannel", d_paymentChannel);
        properties.put("d_payment_type", d_payment_type);
        ThinkingAnalyticsSdkUtil.track("debugLogPayResult", properties);
    }

    /**
     * 调试埋点
     *
     * @param d_userId
     * @param d_note
     */
    public static void debugLogOnCheckHuaweiPaymentData(String d_userId, String d_note) {
        // Only the user id and a free-form note are sent; the matching result event below adds a
        // numeric code and a message.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("d_userId", d_userId);
        properties.put("d_note", d_note);
        ThinkingAnalyticsSdkUtil.track("debugLogOnCheckHuaweiPaymentData", properties);
    }

    /**
     * 调试埋点
     *
     * @param d_userId
     * @param d_note
     * @param d_code
     * @param d_message
     */
    public static void debugLogOnCheckHuaweiPaymentDataResult(String d_userId,
                                                              String d_note,
                                                              int d_code,
                                                              String d_message) {
        // The int code is boxed and sent as a number alongside the message text, using the same
        // key layout as the withholding result event.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("d_userId", d_userId);
        properties.put("d_note", d_note);
        properties.put("d_code", d_code);
        properties.put("d_message", d_message);
        ThinkingAnalyticsSdkUtil.track("debugLogOnCheckHuaweiPaymentDataResult", properties);
    }

    /**
     * 调试埋点
     *
     * @param d_userId
     * @param d_note
     */
    public static void debugLogOnCheckHuaweiWithholdingData(String d_userId,
                                                            String d_note) {
        // Shares its keys with debugLogOnCheckHuaweiPaymentData; only the event name differs.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("d_userId", d_userId);
        properties.put("d_note", d_note);
        ThinkingAnalyticsSdkUtil.track("debugLogOnCheckHuaweiWithholdingData", properties);
    }

    /**
     * 调试埋点
     *
     * @param d_userId
     * @param d_note
     * @param d_code
     * @param d_message
     */
    public static void debugLogOnCheckHuaweiWithholdingDataResult(String d_userId,
                                                                  String d_note,
                                                                  int d_code,
                                                                  String d_message) {
        // Mirrors debugLogOnCheckHuaweiPaymentDataResult key for key under a different event name.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("d_userId", d_userId);
        properties.put("d_note", d_note);
        properties.put("d_code", d_code);
        properties.put("d_message", d_message);
        ThinkingAnalyticsSdkUtil.track("debugLogOnCheckHuaweiWithholdingDataResult", properties);
    }

    /**
     * 调试埋点
     *
     * @param d_userId
     * @param d_note
     */
    public static void debugLogCheckingOrderWidthHuawei(String d_userId,
                                                        String d_note) {
        // The event name is copied from the method name exactly as spelled, so searches in the
        // analytics data must use that same spelling.
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("d_userId", d_userId);
        properties.put("d_note", d_note);
        ThinkingAnalyticsSdkUtil.track("debugLogCheckingOrderWidthHuawei", properties);
    }
}
