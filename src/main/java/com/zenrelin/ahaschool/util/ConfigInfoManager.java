/*
 * Holds the app configuration sent by the server and turns its fields into the urls, texts and
 * flags the screens use. saveBasicDataConfig writes the whole config, and the home tabs
 * separately, to the meta table and keeps the object in memory. getBasicDataConfigBean reads the
 * config back lazily from the same key when nothing is in memory. Most getters read one field;
 * some fill in a fallback url when the field is empty, and some add query values through
 * StringUtil.replaceUrlQuery. The older course fields are reached through getCourseConfig, which
 * re-reads the same config as a CourseConfigBean.
 */
package com.zenrelin.ahaschool.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.business.course.bean.BasicDataConfigBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseSortBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.HomeTabBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.business.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.business.bean.CourseConfigBean;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.UserInfoManager;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务端获取的配置的抽象
 */
public class ConfigInfoManager {

    /**
     * Single shared instance, created on the first getInstance call.
     */
    private static ConfigInfoManager instance;

    /**
     * In-memory copy of the config; it is null until a config is saved or first read from the meta
     * table.
     */
    private BasicDataConfigBean basicDataConfigBean;

    private ConfigInfoManager() {

    }

    public static ConfigInfoManager getInstance() {
        if (instance == null) {
            synchronized (ConfigInfoManager.class) {
                // Checked again inside the lock, so two threads racing on the first call create
                // only one instance.
                if (instance == null) {
                    instance = new ConfigInfoManager();
                }
            }
        }
        return instance;
    }

    public void saveBasicDataConfig(final BasicDataConfigBean basicDataConfigBean) {
        // The whole config is stored, even when it is null, before the memory copy changes, so the
        // next launch reads the same value back.
        MetaTableManager.update("meta_basic_config_data7.7.6+", JSON.toJSONString(basicDataConfigBean));
        // The home tabs go under their own key only when the list is non-empty. An empty or
        // missing list leaves the tabs saved earlier in place for getHomeCampusesTabs.
        if (basicDataConfigBean != null && basicDataConfigBean.home_tabs != null && !basicDataConfigBean.home_tabs.isEmpty()) {
            MetaTableManager.update("meta_home_campuses_tab_config", JSON.toJSONString(basicDataConfigBean.home_tabs));
        }
        this.basicDataConfigBean = basicDataConfigBean;
    }

    /**
     * The config in the older form of the course screens, read from the same stored config
     * (static, as the older screens call it both ways); its sort_list is the course categories.
     */
    public static CourseConfigBean getCourseConfig() {
        // Round-trips through JSON: fields of the basic config whose names match CourseConfigBean
        // fields are copied, and the rest keep their defaults. Each call builds a new object, so
        // changes made to the result are not kept.
        CourseConfigBean courseConfig = JSON.parseObject(JSON.toJSONString(getInstance().getBasicDataConfigBean()), CourseConfigBean.class);
        if (courseConfig != null && courseConfig.category_list != null) {
            // sort_list is rebuilt from category_list on each call. For example, a category with
            // id "3" and name "Art" becomes a sort entry with name "Art" and value "3". Without a
            // category_list, sort_list is left as parsed.
            courseConfig.sort_list = new ArrayList<>();
            for (CourseCategoryBean category : courseConfig.category_list) {
                CourseSortBean sortBean = new CourseSortBean();
                sortBean.name = category.name;
                sortBean.value = category.id;
                courseConfig.sort_list.add(sortBean);
            }
        }
        return courseConfig;
    }

    /**
     * The older home's pages, from the older config's fields: the course bookings, the user's
     * bookings, the daily lessons' history, the course rank (popular list) and the subjects
     * (featured list).
     */
    public String getBookingCourseUrl() {
        return getCourseConfig().booking_courses_url;
    }

    public String getMyCollectCourse() {
        return getCourseConfig().my_booking_course_url;
    }

    public String getDailyVideoPastUrl() {
        return getCourseConfig().daily_lesson_history_url;
    }

    public String getPopularListUrl() {
        return getCourseConfig().study_course_rank_url;
    }

    public String getFeaturedListUrl() {
        return getCourseConfig().course_subject_url;
    }

    /**
     * The WeChat study report is the weekly report.
     */
    public String getWxStudyReportUrl() {
        return getBasicDataConfigBean().weekly_report_url;
    }

    public synchronized BasicDataConfigBean getBasicDataConfigBean() {
        // Lazy load. The method is synchronized, so while the memory copy stays set it is parsed
        // from storage at most once.
        if (basicDataConfigBean == null) {
            String basicDataConfig = MetaTableManager.getValueByKey("meta_basic_config_data7.7.6+");
            if (TextUtils.isEmpty(basicDataConfig)) {
                // An empty stored value yields a fresh empty bean that is not cached, so a config
                // saved later is still picked up on the next call.
                return new BasicDataConfigBean();
            } else {
                basicDataConfigBean = JSON.parseObject(basicDataConfig, BasicDataConfigBean.class);
            }
        }
        return basicDataConfigBean;
    }

    public String getCustomerServiceUrl() {
        String customerServiceUrl = getBasicDataConfigBean().customer_url;
        customerServiceUrl = TextUtils.isEmpty(customerServiceUrl) ? "https://www.sobot.com/chat/h5/index.html?sysNum=YOUR_SOBOT_SYS_NUM&source=2" : customerServiceUrl;
        // The current user's id is passed under the partnerId key, for the configured url and the
        // fallback url alike.
        customerServiceUrl = StringUtil.replaceUrlQuery(customerServiceUrl, "partnerId", UserInfoManager.getInstance().getUserInfo().user_id);
        return customerServiceUrl;
    }

    public String getUserAgreementUrl() {
        String userAgreementUrl = getBasicDataConfigBean().android_customer_agreement_url;
        userAgreementUrl = TextUtils.isEmpty(userAgreementUrl) ? "https://web.example/policy/new?id=43&ln=1" : userAgreementUrl;
        return userAgreementUrl;
    }

    public String getPrivacyPolicy() {
        String privacyPolicyUrl = getBasicDataConfigBean().android_privacy_policy_url;
        privacyPolicyUrl = TextUtils.isEmpty(privacyPolicyUrl) ? "https://web.example/policy/new?id=42&ln=1" : privacyPolicyUrl;
        return privacyPolicyUrl;
    }

    public String getCookieDomain() {
        String cookieDomain = getBasicDataConfigBean().cookie_domain;
        // The fallback has a leading dot; isCookieDomainUrl adds one when a configured value lacks
        // it.
        cookieDomain = TextUtils.isEmpty(cookieDomain) ? ".web.example" : cookieDomain;
        return cookieDomain;
    }

    /**
     * Whether the url's host is one the app gives its login cookies to: within the cookie domain,
     * or localhost for the local pages. A url that does not parse is not.
     */
    public boolean isCookieDomainUrl(String url) {
        try {
            String host = new URI(url).getHost();
            String cookieDomain = getCookieDomain();
            // The host gets a leading dot so that only whole labels match. With cookie domain
            // ".web.example", host "m.web.example" becomes ".m.web.example", which matches, and
            // "web.example" also matches. "otherweb.example" becomes ".otherweb.example", which
            // does not match. A url without a host gives a null host and is rejected.
            return TextUtils.equals(host, "localhost") || (host != null && ("." + host).endsWith(cookieDomain.startsWith(".") ? cookieDomain : "." + cookieDomain));
        } catch (Exception e) {
            // Any exception here, including the one new URI throws for a null url, gives false.
            return false;
        }
    }

    public String getWebDomain() {
        String webDomain = getBasicDataConfigBean().web_domain;
        // Paths are appended straight onto this value, and the fallback ends in a slash. A
        // configured web_domain without a trailing slash would run the path into its last segment.
        webDomain = TextUtils.isEmpty(webDomain) ? "https://web.example/" : webDomain;
        return webDomain;
    }

    public String getAccountRechargeUrl() {
        return getBasicDataConfigBean().user_home_url;
    }

    public String getAccountWalletUrl() {
        return getBasicDataConfigBean().account_wallet_url;
    }

    /**
     * The older parents centre's "my account": the account's wallet page.
     */
    public String getMyAccountUrl() {
        return getAccountWalletUrl();
    }

    /**
     * The older parents centre's exchange-code page, from the course config's cdkey_url.
     */
    public String getExchangeUrl() {
        return getCourseConfig().cdkey_url;
    }

    public String getWechatMiniProgramUrl() {
        return getBasicDataConfigBean().aha_mini_program_url;
    }

    public String getWxTemplateId() {
        // Falls back to the template id in the app's string resources when the config has none.
        return !TextUtils.isEmpty(getBasicDataConfigBean().template_id) ? getBasicDataConfigBean().template_id : App.getInstance().getString(R.string.wechat_app_template_id);
    }

    public String getTvPlayHelpUrl() {
        String key = getWebDomain() + "screen-cast/horizontal";
        key = StringUtil.replaceUrlQuery(key, "orientation", "1");
        key = StringUtil.replaceUrlQuery(key, "statusbar", "1");
        return key;
    }

    public String getCouponUrl() {
        return getBasicDataConfigBean().coupon_url;
    }

    /**
     * The coupon page under its older name (static, as the older screens call it both ways).
     */
    public static String getCouponIntroduceUrl() {
        return getInstance().getCouponUrl();
    }

    public String getMembershipPrivilegeUrl() {
        return getBasicDataConfigBean().memberprivilege_url;
    }

    public String getMembershipSubscribeUrl() {
        // An empty member_url falls back to the web domain's vip page, built by
        // getDefaultMemberSubscribeUrl.
        return !TextUtils.isEmpty(getBasicDataConfigBean().member_url) ? getBasicDataConfigBean().member_url : getDefaultMemberSubscribeUrl();
    }

    /**
     * 获取开通会员的H5链接，会携带对应的utmTerm
     *
     * @param utmTerm utm_term字段的具体内容
     * @return 具体的开通会员H5链接
     */
    @Deprecated
    public String getMembershipSubscribeUrl(final String utmTerm) {
        return getMembershipSubscribeUrl("utm_term", utmTerm);
    }

    @Deprecated
    public String getMembershipSubscribeUrl(final String key, final String value) {
        String url = getMembershipSubscribeUrl();
        // With an empty url or key the url is returned unchanged; an empty value is still passed
        // on.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(key)) {
            url = StringUtil.replaceUrlQuery(url, key, value);
        }
        return url;
    }

    public String getMembershipRechargeRecordUrl() {
        return getBasicDataConfigBean().member_trade_record_url;
    }

    /**
     * The membership's auto-renew page, from the older config's field.
     */
    public String getMembershipAutoRenewUrl() {
        return getCourseConfig().auto_rewal_url;
    }

    public String getLockCourseUrl() {
        return getBasicDataConfigBean().lock_course_url;
    }

    /**
     * 获取纯阅读课程的播放链接，已过时，改用新接口 {@link #getAudioStoryCourseUrl(String)}
     */
    @Deprecated
    public String getAudioStoryUrl() {
        return getBasicDataConfigBean().story_url;
    }

    /**
     * 获取纯阅读课程的播放链接
     *
     * @param workId 课程ID
     */
    public String getAudioStoryCourseUrl(final String workId) {
        String audioStoryUrl = getBasicDataConfigBean().forward_story_url;
        // work_id is put into forward_story_url, not into the deprecated story_url.
        String audioStoryCourseUrl = StringUtil.replaceUrlQuery(audioStoryUrl, "work_id", workId);
        return audioStoryCourseUrl;
    }

    /**
     * 获取纯阅读课程的播放链接，携带utm_source
     *
     * @param workId 课程ID
     */
    public String getAudioStoryCourseWithUtmSourceUrl(final String workId) {
        String audioStoryCourseUrl = getAudioStoryCourseUrl(workId);
        // Built on getAudioStoryCourseUrl, so the url carries both the work_id and the current utm
        // source.
        audioStoryCourseUrl = StringUtil.replaceUrlQuery(audioStoryCourseUrl, "utm_source", UtmManager.getUtmSource());
        return audioStoryCourseUrl;
    }

    public String getCurrentAgeCategoryText() {
        AgeCategoryBean ageCategoryBean = getCurrentAgeCategoryBean();
        // No stored age id, or an id that is not in the config's list, gives the fixed no-age
        // text.
        return ageCategoryBean == null ? "无年龄" : ageCategoryBean.name;
    }

    public AgeCategoryBean getCurrentAgeCategoryBean() {
        // The chosen age category id is kept in shared preferences under commonAgeCategoryId,
        // apart from the config.
        return getAgeCategoryBeanById(SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "commonAgeCategoryId"));
    }

    public AgeCategoryBean getAgeCategoryBeanById(final String ageCategoryId) {
        // An empty id returns null without reading the list; otherwise the first entry whose id
        // equals the given id is returned.
        if (!TextUtils.isEmpty(ageCategoryId)) {
            List<AgeCategoryBean> ageCategoryBeanList = getBasicDataConfigBean().getAgeLabelList(true);
            for (AgeCategoryBean ageCategoryBean : ageCategoryBeanList) {
                if (ObjectUtil.equals(ageCategoryBean.id, ageCategoryId)) {
                    return ageCategoryBean;
                }
            }
        }
        return null;
    }

    public String getCheckPlanPrizeUrl(final String planId) {
        String prizeUrl = getBasicDataConfigBean().plan_prize_url;
        return StringUtil.replaceUrlQuery(prizeUrl, "plan_id", planId);
    }

    public List<HomeTabBean> getHomeCampusesTabs() {
        String jsonString = MetaTableManager.getValueByKey("meta_home_campuses_tab_config");
        // Reads its own key, written by saveBasicDataConfig, rather than the in-memory config. It
        // returns null when nothing was ever saved there.
        if (!TextUtils.isEmpty(jsonString)) {
            List<HomeTabBean> list = JSON.parseArray(jsonString, HomeTabBean.class);
            return list;
        } else {
            return null;
        }
    }

    public String getParentsClassroomUrl() {
        return getBasicDataConfigBean().family_class;
    }

    public String getPblCourseUrl(final String courseId) {
        String url = getBasicDataConfigBean().pbl_course_url;
        return StringUtil.replaceUrlQuery(url, "course_id", courseId);
    }

    public String getPblWorkUrl(final String courseId, final String lessonId, final String examId) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("course_id", courseId);
        paramsMap.put("lesson_id", lessonId);
        paramsMap.put("exam_id", examId);
        // All three ids are put into new_pbl_work_url in one call.
        return StringUtil.replaceUrlQuery(getBasicDataConfigBean().new_pbl_work_url, paramsMap);
    }

    public String getPblGameCourseUrl(final String courseId) {
        String url = getBasicDataConfigBean().game_interact_url;
        return StringUtil.replaceUrlQuery(url, "course_id", courseId);
    }

    public String getStudyReport(final String courseId, final String lessonId, final String videoCirculateMode, final boolean isPracticeAvail) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("course_id", courseId);
        paramsMap.put("lesson_id", lessonId);
        // look_flag is always "true"; check_sign is "1" when practice is available and "0"
        // otherwise.
        paramsMap.put("look_flag", "true");
        paramsMap.put("video_circulate_mode", videoCirculateMode);
        paramsMap.put("check_sign", isPracticeAvail ? "1" : "0");
        return StringUtil.replaceUrlQuery(getBasicDataConfigBean().lesson_report_url, paramsMap);
    }

    public String getMembershipSubscribeContent() {
        return getBasicDataConfigBean().my_page_member_card_words;
    }

    public String getOpenMembershipContent() {
        return getBasicDataConfigBean().my_page_member_button_words;
    }

    public String getMembershipPrefectureUrl() {
        return getBasicDataConfigBean().forward_member_discount_url;
    }

    public String getDefaultMemberSubscribeUrl() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("fullscreen", "1");
        paramsMap.put("ln", "1");
        return StringUtil.replaceUrlQuery(getWebDomain() + "vip/index/", paramsMap);
    }

    public String getMyIntegralUrl() {
        return getBasicDataConfigBean().integral_url;
    }

    public String getMyOrderUrl() {
        return getBasicDataConfigBean().order_list_url;
    }

    public String getCustomMembershipSubscribeUrl() {
        return getBasicDataConfigBean().member_custom_url;
    }

    public String getIncreasingPlanPblLessonUrl() {
        return getBasicDataConfigBean().baby_plan_pbl_url;
    }

    public int getShortVideoRecommendPercent() {
        return getBasicDataConfigBean().short_video_recommend_time_in_percent;
    }

    public boolean isOpenParentLock() {
        // parental_lock is a Boolean, and null counts as off.
        return getBasicDataConfigBean().parental_lock != null && getBasicDataConfigBean().parental_lock;
    }

    public boolean isShowHomeVip() {
        // True only when vip_button exists and its own check says to show it.
        return getBasicDataConfigBean().vip_button != null && getBasicDataConfigBean().vip_button.isShowVip();
    }

    public String getHomeVipIconUrl() {
        // Reads vip_button directly; it is known to be non-null once isShowHomeVip has returned
        // true.
        return getBasicDataConfigBean().vip_button.light_pic;
    }

    public String getHomeVipIconForwardUrl() {
        return getBasicDataConfigBean().vip_button.forward_url;
    }

}
