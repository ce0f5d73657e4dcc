/*
 * Keeps UTM tracking parameters in shared preferences, one key per parameter, and writes them into
 * link query strings. Each setter ignores null and URL-decodes its value before storing it.
 * Getters return the stored value or a default: "appandroidbuy" for source and an empty string for
 * the others. generateUrlWithUtm and formatScholarshipUrl rebuild a URL by replacing query
 * parameters one key at a time through StringUtil.replaceUrlQuery.
 */
package com.zenrelin.ahaschool.util;

import android.net.Uri;
import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.business.ScholarshipBean;
import com.zenrelin.ahaschool.framework.App;

public class UtmManager {

    public static String getUtmSource() {
        // The default applies when no source was ever stored or after clearUtmSource.
        return SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "utm_source", "appandroidbuy");
    }

    public static void setUtmSource(final String utmSource) {
        if(utmSource != null) {
            // The value is stored decoded, so an incoming "spring%20sale" is saved as "spring
            // sale".
            SharedPreferenceManager.putString(App.getInstance().getApplicationContext(), "utm_source", Uri.decode(utmSource));
        }
    }

    public static void clearUtmSource() {
        // Removing the key makes getUtmSource fall back to "appandroidbuy".
        SharedPreferenceManager.clear(App.getInstance().getApplicationContext(), "utm_source");
    }

    public static String getUtmCampaign() {
        // Returns an empty string when no campaign is stored.
        return SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "utm_campaign", "");
    }

    public static void setUtmCampaign(final String utmCampaign) {
        if(utmCampaign != null) {
            SharedPreferenceManager.putString(App.getInstance().getApplicationContext(), "utm_campaign", Uri.decode(utmCampaign));
        }
    }

    public static void clearUtmCampaign() {
        SharedPreferenceManager.clear(App.getInstance().getApplicationContext(), "utm_campaign");
    }

    public static String getUtmMedium() {
        return SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "utm_medium", "");
    }

    public static void setUtmMedium(final String utmMedium) {
        if(utmMedium != null) {
            SharedPreferenceManager.putString(App.getInstance().getApplicationContext(), "utm_medium", Uri.decode(utmMedium));
        }
    }

    public static void clearUtmMedium() {
        SharedPreferenceManager.clear(App.getInstance().getApplicationContext(), "utm_medium");
    }

    public static String getUtmTerm() {
        return SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "utm_term", "");
    }

    public static void setUtmTerm(final String utmTerm) {
        if(utmTerm != null) {
            SharedPreferenceManager.putString(App.getInstance().getApplicationContext(), "utm_term", Uri.decode(utmTerm));
        }
    }

    public static void clearUtmTerm() {
        SharedPreferenceManager.clear(App.getInstance().getApplicationContext(), "utm_term");
    }

    public static String getUtmContent() {
        return SharedPreferenceManager.getString(App.getInstance().getApplicationContext(), "utm_content", "");
    }

    public static void setUtmContent(final String utmContent) {
        if(utmContent != null) {
            SharedPreferenceManager.putString(App.getInstance().getApplicationContext(), "utm_content", Uri.decode(utmContent));
        }
    }

    public static void clearUtmContent() {
        SharedPreferenceManager.clear(App.getInstance().getApplicationContext(), "utm_content");
    }

    /**
     * 生成附带utm统计标识的链接
     */
    public static String generateUrlWithUtm(final String url, final String externalUtmMedium) {
        if (TextUtils.isEmpty(url)) {
            // A null or empty URL is returned unchanged.
            return url;
        }
        String result = url;
        // The source comes from storage, or the default if none is stored. The medium comes from
        // the caller, not from the stored medium. Campaign, term and content are not added.
        result = StringUtil.replaceUrlQuery(result, "utm_source", getUtmSource());
        result = StringUtil.replaceUrlQuery(result, "utm_medium", externalUtmMedium);
        return result;
    }

    public static void clearAll(){
        // Afterwards getUtmSource returns "appandroidbuy" and the other getters return an empty
        // string.
        clearUtmSource();
        clearUtmTerm();
        clearUtmCampaign();
        clearUtmContent();
        clearUtmMedium();
    }

    /**
     * 将跳转链接中的utm键值对进行替换
     * @param originUrl 原始链接
     * @param scholarshipBean 数据
     */
    public static String formatScholarshipUrl(final String originUrl, final ScholarshipBean scholarshipBean) {
        // scholarshipBean must not be null, because its fields are read directly. Eight keys are
        // replaced in this order; utm_content is left untouched.
        String result = originUrl;
        result = StringUtil.replaceUrlQuery(result, "pd", scholarshipBean.pd);
        result = StringUtil.replaceUrlQuery(result, "pk", scholarshipBean.pk);
        result = StringUtil.replaceUrlQuery(result, "pp", scholarshipBean.pp);
        result = StringUtil.replaceUrlQuery(result, "ps", scholarshipBean.ps);
        result = StringUtil.replaceUrlQuery(result, "utm_campaign", scholarshipBean.utmCampaign);
        result = StringUtil.replaceUrlQuery(result, "utm_medium", scholarshipBean.utmMedium);
        result = StringUtil.replaceUrlQuery(result, "utm_source", scholarshipBean.utmSource);
        result = StringUtil.replaceUrlQuery(result, "utm_term", scholarshipBean.utmTerm);
        return result;
    }
}
