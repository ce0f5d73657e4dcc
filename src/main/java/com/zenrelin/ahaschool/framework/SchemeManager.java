package com.zenrelin.ahaschool.framework;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.util.log.Logger;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.dora.DoraAccountManager;
import com.zenrelin.ahaschool.dora.MonkiEntranceHandler;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.UtmManager;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.component.MessageCenterManager;

import org.json.JSONObject;

/**
 * Description: scheme 工具
 */

public class SchemeManager {
    /**
     * Shared-preferences key used by saveRestoreSchemeUrl, getRestoreSchemeUrl and
     * clearRestoreSchemeUrl, so at most one pending link is stored at a time.
     */
    private static final String KEY_RESTORE_SCHEME_URL = "restoreSchemeUrl";
    public static final String TAG = "scheme";
    public static final String KEY_URL = "url";

    public static final String HOST = "app";
    public static final String SCHEME_URL = "ahaschool://" + HOST;

    /**
     * Short query keys read by process: t picks the target page, ln equal to 1 exempts the link
     * from the login redirect, lns is passed to the login page, u carries a forwarded URL, and d
     * and d2 carry page-specific values.
     */
    public static final String QUERY_PARAMETER_TYPE = "t";
    public static final String QUERY_PARAMETER_LOGIN_NEED_LOGIN = "ln";
    public static final String QUERY_PARAMETER_LOGIN_NEED_LOGIN_SOURCE = "lns";
    public static final String QUERY_PARAMETER_URL = "u";
    public static final String QUERY_PARAMETER_DATA = "d";
    public static final String QUERY_PARAMETER_DATA2 = "d2";
    public static final String QUERY_PARAMETER_UTM_SOURCE = "utm_source";
    public static final String QUERY_PARAMETER_UTM_MEDIUM = "utm_medium";
    public static final String QUERY_PARAMETER_UTM_CAMPAIGN = "utm_campaign";
    public static final String QUERY_PARAMETER_UTM_TERM = "utm_term";
    public static final String QUERY_PARAMETER_UTM_CONTENT = "utm_content";
    /**
     * process passes pt to goQdlVideoPlayPage as true only when it equals 1, and handleSchemeUrl
     * reports it to analytics for push opens.
     */
    public static final String QUERY_PARAMETER_PAGE_TYPE = "pt";
    /**
     * Read only inside process and passed on to the live-room and video-play pages.
     */
    private static final String QUERY_PARAMETER_VIDEO_SOURCE = "video_play_source";
    private static final String QUERY_PARAMETER_VIDEO_SOURCE_ID = "video_play_source_id";

    /**
     * 解析和处理 scheme url
     *
     * @param context
     * @param url     scheme url
     */
    public static void process(final Context context, final String url) {
        Logger.info("scheme链接：" + url);
        AhaschoolHost host = new AhaschoolHost(context);
        try {
            // A missing basic config aborts routing through the catch block below, which opens the
            // home page instead of the requested one.
            if (ConfigInfoManager.getInstance().getBasicDataConfigBean().isEmpty()) {
                throw new RuntimeException("配置信息为空");
            }
            Uri uri = Uri.parse(url);
            // Each value starts empty but becomes null when its parameter is absent from the link,
            // because getQueryParameter returns null for missing keys; the navigation calls
            // receive those nulls as they are.
            String type = "";
            String needLogin = "";
            String needLoginSource = "";
            String data = "";
            String data2 = "";
            String forwardUrl = "";
            String utmSource = "";
            String utmMedium = "";
            String utmTerm = "";
            String utmCampaign = "";
            String utmContent = "";
            String videoSource = "";
            String videoSourceId = "";
            String pageType = "";
            if (uri != null) {
                type = uri.getQueryParameter(QUERY_PARAMETER_TYPE);
                needLogin = uri.getQueryParameter(QUERY_PARAMETER_LOGIN_NEED_LOGIN);
                needLoginSource = uri.getQueryParameter(QUERY_PARAMETER_LOGIN_NEED_LOGIN_SOURCE);
                data = uri.getQueryParameter(QUERY_PARAMETER_DATA);
                data2 = uri.getQueryParameter(QUERY_PARAMETER_DATA2);
                forwardUrl = uri.getQueryParameter(QUERY_PARAMETER_URL);
                utmSource = uri.getQueryParameter(QUERY_PARAMETER_UTM_SOURCE);
                utmMedium = uri.getQueryParameter(QUERY_PARAMETER_UTM_MEDIUM);
                utmCampaign = uri.getQueryParameter(QUERY_PARAMETER_UTM_CAMPAIGN);
                utmTerm = uri.getQueryParameter(QUERY_PARAMETER_UTM_TERM);
                utmContent = uri.getQueryParameter(QUERY_PARAMETER_UTM_CONTENT);
                videoSource = uri.getQueryParameter(QUERY_PARAMETER_VIDEO_SOURCE);
                videoSourceId = uri.getQueryParameter(QUERY_PARAMETER_VIDEO_SOURCE_ID);
                pageType = uri.getQueryParameter(QUERY_PARAMETER_PAGE_TYPE);
            }

            // Login is required unless ln is exactly 1; a missing ln also counts as requiring it.
            // The whole original url goes to the login page, and nothing else is opened here.
            if (!TextUtils.equals(needLogin, "1") && !LoginManager.getInstance().isLogin()) {
                //未登录，带上scheme跳到登录页
                if (uri != null && TextUtils.equals(uri.getQueryParameter("orientation"), "0")) {
                    CommonPageExchange.goLoginPage(new AhaschoolHost(context), url, needLoginSource, false, false);
                } else {
                    CommonPageExchange.goLoginPage(new AhaschoolHost(context), url, needLoginSource);
                }
                return;
            }
            switch (type == null ? "" : type) {
                case "0":
                    //首页
                    CommonPageExchange.goHome(host, data);
                    break;
                case "4":
                    //跳转微信小程序，先判断是否安装了微信
                    if (!WechatSdkUtil.isInstalled(host.context.getApplicationContext())) {
                        CommonUtil.showToast(host.context.getApplicationContext(), R.string.wechat_uninstalled_tips);
                        return;
                    }
                    CommonPageExchange.toWechatMiniProgram(host, forwardUrl, data);
                    break;
                case "2":
                    //跳到页面打开网页
                    CommonPageExchange.showWebView(host, "", StringUtil.replaceUrlQuery(forwardUrl, QUERY_PARAMETER_LOGIN_NEED_LOGIN, "1"));
                    break;
                case "3":
                    //跳到活动链接
                    CommonPageExchange.goActionUrlView(host, forwardUrl);
                    break;
                case "5":
                    //跳转课前评测地址
                    CommonPageExchange.goEvaluationWebPage(host, StringUtil.replaceUrlQuery(forwardUrl, QUERY_PARAMETER_LOGIN_NEED_LOGIN, "1"));
                    break;
                case "6":
                    // The signed-in user's id is read at this point; any exception from this
                    // lookup is caught below and ends on the home page.
                    CommonPageExchange.goWizAiCoursePage(host, UserInfoManager.getInstance().getUserInfo().user_id, data);
                    break;
                case "7":
                    //客服页面
                    CommonPageExchange.showCustomerServiceWebView(host);
                    break;
                case "8":
                    CommonPageExchange.goArtInteractiveCourseWebPage(host, forwardUrl, data);
                    break;
                case "9":
                    CommonPageExchange.goInteractiveCourseWebPage(host, StringUtil.replaceUrlQuery(forwardUrl, QUERY_PARAMETER_LOGIN_NEED_LOGIN, "1"));
                    break;
                case "10": {
                    // forwardUrl is assigned twice and so is not effectively final; this final
                    // copy lets the anonymous callback capture it.
                    final String recordingUrl = forwardUrl;
                    // Navigation is handed to MonkiEntranceHandler. In its callbacks, enter opens
                    // the recording page, while developerVisit opens the membership subscribe URL.
                    // Which callback runs, and when, is decided by the handler after embark.
                    new MonkiEntranceHandler(host.activity, new MonkiEntranceHandler.EnterCallback() {
                        @Override
                        public void enter() {
                            // the token goes only to a page within the domain the app gives its login cookies to
                            CommonPageExchange.goRecordingWebPage(host, ConfigInfoManager.getInstance().isCookieDomainUrl(recordingUrl) ? recordingUrl + "&token=" + DoraAccountManager.getUserAuthToken() : recordingUrl);
                        }

                        @Override
                        public void developerVisit() {
                            CommonPageExchange.showWebView(host, "", ConfigInfoManager.getInstance().getMembershipSubscribeUrl());
                        }
                    }).embark();
                    break;
                }
                case "104":
                    //互动课直播间
                    UtmManager.clearAll();
                    // Case 104 passes null before forwardUrl, using the enterRoom overload that
                    // takes one more argument than the call in case 100.
                    CommonPageExchange.enterRoom(host, data, data2, null, forwardUrl, videoSource, videoSourceId);
                    break;
                case "100":
                    UtmManager.clearAll();
                    CommonPageExchange.enterRoom(host, data, data2, forwardUrl, videoSource, videoSourceId);
                    break;
                case "101":
                    //跳转到课程详情
                    UtmManager.clearAll();
                    CommonPageExchange.goCourseDetailPage(host, data, utmTerm, utmContent, utmSource, utmMedium, utmCampaign, null);
                    break;
                case "112":
                    //打开已报名课程
                    CommonPageExchange.goMyCoursePage(host);
                    break;
                case "115":
                    CommonPageExchange.goAttendClassPage(host, data);
                    break;
                case "119":
                    //跳转アドレスリスト画面
                    CommonPageExchange.goAddressListPage(host, false, -1);
                    break;
                case "120":
                    // An empty d searches with 1; a non-numeric d makes parseInt throw, which the
                    // catch turns into the home page.
                    CommonPageExchange.goCourseSearchPage(host, TextUtils.isEmpty(data) ? 1 : Integer.parseInt(data));
                    break;
                case "121":
                    //跳转ユーザー情報編集画面
                    CommonPageExchange.goEditProfile(host);
                    break;
                case "122":
                    CommonPageExchange.goEditChildProfilePage(host);
                    break;
                case "124":
                    CommonPageExchange.goRecentStudyCourseListPage(host);
                    break;
                case "125":
                    CommonPageExchange.goMyCollectAudioListPage(host);
                    break;
                case "129":
                    CommonPageExchange.toAudioLessonDetailPlayerPage(host, data, data2, forwardUrl);
                    break;
                case "130":
                    CommonPageExchange.goCheckPlanChapterListPage(host, data);
                    break;
                case "131":
                    CommonPageExchange.toCheckPlanPointListPage(host, data);
                    break;
                case "132":
                    CommonPageExchange.goCheckPlanSignPage(host, data, forwardUrl, data2);
                    break;
                case "133":
                    CommonPageExchange.goCheckPlanRecordPage(host, data);
                    break;
                case "135":
                    CommonPageExchange.goCourseSecondCategoryListPage(host, data, data2);
                    break;
                case "136":
                    CommonPageExchange.goParentsClassroomPage(host);
                    break;
                case "137":
                    CommonPageExchange.goPblCoursePage(host);
                    break;
                case "142":
                    CommonPageExchange.goHonorCertificatePage(host);
                    break;
                case "145":
                    CommonPageExchange.goMyCheckPlanPage(host);
                    break;
                case "144":
                    CommonPageExchange.goIncreasingPlanCourseListPage(host, data);
                    break;
                case "147":
                    CommonPageExchange.goIncreasingPlanCourseDetailPage(host, data, forwardUrl, null);
                    break;
                case "149":
                    CommonPageExchange.goSystematicCourseChapterListPage(host, data);
                    break;
                case "153":
                    CommonPageExchange.goSleepAudioPage(host);
                    break;
                case "154":
                    CommonPageExchange.goIncreasingPlanVideoPlayPage(host, data, data2, null);
                    break;
                case "151":
                    CommonPageExchange.goShortVideoPlayPage(host, data, 0, data2, videoSource);
                    break;
                case "152":
                    CommonPageExchange.goAudioStoryPage(host, data);
                    break;
                case "155":
                    CommonPageExchange.goMessageCenterPage(host);
                    break;
                case "156":
                    CommonPageExchange.goSystematicNotificationPage(host, data);
                    break;
                case "166":
                    // Cases 166 and 167 open the same featured page and differ only in the fixed
                    // value, 2 or 1, passed before data.
                    CommonPageExchange.goAudioStoryFeaturedPage(host, "2", data);
                    break;
                case "167":
                    CommonPageExchange.goAudioStoryFeaturedPage(host, "1", data);
                    break;
                case "168":
                    CommonPageExchange.goArtInteractiveCourseDetailPage(host, data);
                    break;
                case "169":
                    CommonPageExchange.goArtInteractiveCourseLessonDetailPage(host, data, data2, forwardUrl, 1, null);
                    break;
                case "158":
                    CommonPageExchange.goSchoolbagManagePage(host);
                    break;
                case "160":
                    CommonPageExchange.goAudioStoryCategoryPage(host, data, data2);
                    break;
                case "165":
                    CommonPageExchange.goAudioStoryModuleListPage(host, data, data2);
                    break;
                case "161":
                    CommonPageExchange.goAudioCourseDetailPage(host, data, data2);
                    break;
                case "163":
                    CommonPageExchange.goParentCenterPage(host);
                    break;
                case "164":
                    CommonPageExchange.goQdlVideoPlayPage(host, data, data2, forwardUrl, videoSource, videoSourceId, TextUtils.equals(pageType, "1"));
                    break;
                case "116":
                    // Case 116 passes -1 as the home data, unlike case 0, which forwards d, and
                    // the default, which passes none.
                    CommonPageExchange.goHome(host, "-1");
                    break;
                case "170":
                    CommonPageExchange.goChildAccountManagePage(host);
                    break;
                case "171":
                    // 课程筛选页
                    CommonPageExchange.goCourseFilterPage(host);
                    break;
                case "172":
                    // 课程合辑
                    CommonPageExchange.goCourseCollectionActivity(host, data, data2);
                    break;
                case "173":
                    // 百科活动
                    CommonPageExchange.goEncyclopediaActivity(host);
                    break;
                default:
                    CommonPageExchange.goHome(host);
                    break;
            }
        } catch (Exception e) {
            // Every exception in parsing or routing, including the missing-config case, is logged
            // here and ends on the home page instead of reaching the caller.
            Logger.error(TAG + "跳转", e);
            CommonPageExchange.goHome(host);
        }
    }

    /**
     * 判断 scheme url is AHAschool url
     *
     * @param schemeUrl
     * @return
     */
    public static boolean isSchemeUrl(final String schemeUrl) {
        // Only the prefix is checked, case-sensitively, so any string starting with ahaschool
        // counts, whatever follows it; null and empty strings return false.
        return !TextUtils.isEmpty(schemeUrl) && schemeUrl.startsWith("ahaschool");
    }

    /**
     * 判断是否 scheme and 并处理 url
     *
     * @param context
     * @param schemeUrl scheme url
     * @return 是scheme url返回true, 否则返回false
     */
    public static Boolean handleIsSchemeAndProcess(final Context context, final String schemeUrl) {
        // Returns true only when the string was routed through process; false leaves the URL for
        // the caller to handle.
        if (SchemeManager.isSchemeUrl(schemeUrl)) {
            SchemeManager.process(context, schemeUrl);
            return true;
        }
        return false;
    }

    /**
     * 解析 AHAschool scheme url
     *
     * @param context
     * @param intent
     * @return
     */
    public static Uri handleSchemeUrl(final Context context, final Intent intent) {
        if (intent == null) {
            return null;
        }
        String schemeUrl = intent.getDataString();
        JSONObject jpushJsonObject = null;
        // The branches are tried in order and the first that applies wins. A direct ahaschool link
        // is parsed and returned without any push reporting or read marking.
        if (TextUtils.equals(intent.getScheme(), "ahaschool")) {
            Logger.info(TAG + "链接：" + schemeUrl);
            return Uri.parse(schemeUrl);
        } else if (!TextUtils.isEmpty(schemeUrl)) {
            //华为通道推送信息
            Logger.info(TAG + "华为通道推送：" + schemeUrl);
            // Any other non-empty data string is treated as a full push JSON message;
            // parseJpushCustomPrams reports the open and returns its n_extras object, or null on
            // failure.
            jpushJsonObject = parseJpushCustomPrams(context, schemeUrl);
        } else if (intent.getExtras() != null) {
            // The extra string is taken to be the custom JSON itself, so it is parsed directly and
            // no open is reported; a parse failure leaves the object null and the method returns
            // null.
            schemeUrl = intent.getExtras().getString("extra");
            if (!TextUtils.isEmpty(schemeUrl)) {
                //极光通道推送信息
                Logger.info(TAG + "极光通道推送：" + schemeUrl);
                try {
                    jpushJsonObject = new JSONObject(schemeUrl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                //其他通道推送信息
                schemeUrl = intent.getExtras().getString("JMessageExtra");
                Logger.info(TAG + "其他通道推送：" + schemeUrl);
                if (!TextUtils.isEmpty(schemeUrl)) {
                    jpushJsonObject = parseJpushCustomPrams(context, schemeUrl);
                }
            }
        }
        if (jpushJsonObject != null) {
            // The routable link sits under the url key of the custom JSON; when it has a pt value,
            // that value is sent to push click analytics.
            Uri uri = Uri.parse(jpushJsonObject.optString(KEY_URL));
            String pageType = uri.getQueryParameter("pt");
            if (!TextUtils.isEmpty(pageType)) {
                EventAnalyticsUtil.onEventClickPush(pageType);
            }
            String msgId = jpushJsonObject.optString("msg_id");
            // The message with this push's msg_id is marked read; the other arguments are passed
            // as null.
            MessageCenterManager.getInstance().updateMessageReadStatus(null, msgId, null, null);
            return uri;
        }
        return null;
    }

    /**
     * No encoding is applied here, so callers pass an already-encoded query string, as
     * handleLoginAndShowPage does with Uri.encode.
     */
    public static String generateSchemeUrl(final String queryParameters) {
        return SCHEME_URL + "?" + queryParameters;
    }

    /**
     * 保存 scheme url
     *
     * @param context
     * @param schemeUrl
     */
    public static void saveRestoreSchemeUrl(final Context context, final String schemeUrl) {
        Logger.info(TAG + ".saveRestoreSchemeUrl");
        // Overwrites any link saved earlier, since all three restore methods share one key.
        SharedPreferenceManager.putString(context, KEY_RESTORE_SCHEME_URL, schemeUrl);
    }

    /**
     * 清空 scheme url
     *
     * @param context
     */
    public static void clearRestoreSchemeUrl(final Context context) {
        Logger.info(TAG + ".clearRestoreSchemeUrl");
        SharedPreferenceManager.clear(context, KEY_RESTORE_SCHEME_URL);
    }

    /**
     * 取出 scheme url
     *
     * @param context
     */
    public static String getRestoreSchemeUrl(final Context context) {
        Logger.info(TAG + ".getRestoreSchemeUrl");
        // Returns an empty string when nothing is saved under the key.
        return SharedPreferenceManager.getString(context.getApplicationContext(), KEY_RESTORE_SCHEME_URL, "");
    }

    /**
     * True only when a stored registerSourceUpdateTime exists and DateUtil.differentDays between
     * now and that time is more than 30. A missing or empty value gives false, while a non-numeric
     * one makes parseLong throw to the caller.
     */
    public static boolean isRegisterSourceExpired() {
        String registerSourceTime = MetaTableManager.getValueByKey("registerSourceUpdateTime");
        return !TextUtils.isEmpty(registerSourceTime) && DateUtil.differentDays(System.currentTimeMillis(), Long.parseLong(registerSourceTime)) > 30;
    }

    /**
     * 如果没有登录跳转到登录页，登录后展示页面
     *
     * @param host
     * @param schemeUrl 跳转详情页面的scheme
     * @return
     */
    public static boolean handleLoginAndShowPage(AhaschoolHost host, String schemeUrl) {
        if (!TextUtils.isEmpty(schemeUrl)) {
            Uri uri = Uri.parse(schemeUrl);
            // Uses the same rule as process: only ln equal to 1 skips login, and a logged-in user
            // always gets false.
            if (!TextUtils.equals(StringUtil.getUrlQueryParameter(uri, SchemeManager.QUERY_PARAMETER_LOGIN_NEED_LOGIN), "1") && !LoginManager.getInstance().isLogin()) {
                CommonPageExchange.goLoginPage(host, SchemeManager.generateSchemeUrl(SchemeManager.QUERY_PARAMETER_TYPE + "=2&u=" + Uri.encode(schemeUrl)), StringUtil.getUrlQueryParameter(uri, SchemeManager.QUERY_PARAMETER_LOGIN_NEED_LOGIN_SOURCE), true);
                return true;
            }
        }
        // False means the caller should show the page itself: the URL was empty, it was exempt
        // from login, or the user is logged in.
        return false;
    }

    private static JSONObject parseJpushCustomPrams(final Context context, final String pushMessage) {
        try {
            JSONObject jsonObject = new JSONObject(pushMessage);
            // The open is reported to JPush with the message id and with rom_type parsed as a
            // byte. A missing or non-numeric rom_type throws, and the catch returns null, so the
            // caller treats the intent as carrying no link.
            JPushInterface.reportNotificationOpened(context, jsonObject.optString("msg_id"), Byte.parseByte(jsonObject.optString("rom_type")));
            // handleSchemeUrl reads url and msg_id from this nested n_extras object, not from the
            // outer message.
            return new JSONObject(jsonObject.optString("n_extras"));
        } catch (Exception e) {
            Logger.error("解析scheme", e);
            return null;
        }
    }
}
