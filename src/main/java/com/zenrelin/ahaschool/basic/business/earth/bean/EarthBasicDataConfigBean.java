/*
 * Holds the server-sent configuration for the earth features: web and cookie domains, agreement
 * and feedback page URLs, video categories, report configs, and several thresholds and switches.
 * Eight URL getters pass the stored value through StringUtil.replaceUrlQuery with the pair
 * "ln"/"1" on each read, while every setter stores its value untouched. The purchase URL has an
 * overload that adds poiv, game and click-source parameters. Category lookups scan the categories
 * list by id, and isEmpty treats the whole config as absent when earth_url is empty.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;

import java.util.List;

public class EarthBasicDataConfigBean extends BusinessBean {

    /**
     * H5主网域名
     */
    private String web_domain;

    /**
     * cookie 域名
     */
    private String cookie_domain;

    // 合作协议
    private String member_treaty;
    // 用户协议
    private String customer_agreement_url;

    //隐私政策
    private String privacy_policy_url;

    //账号注销
    private String account_logout_url;

    //用户通知
    private String account_notice_url;

    //地球H5
    private String earth_url;

    //元素地球注销协议
    private String ae_account_logout_url;

    //元素地球通知
    private String ae_account_notice_url;

    //购买宿营地页
    private String purchase_url;

    //主动反馈页
    private String one_click_feedback;

    //游戏内反馈
    private String game_feedback;

    //视频反馈
    private String ugc_feedback;

    /**
     * These are the report configuration entries. The getter returns this same list reference, not
     * a copy.
     */
    private List<ReportBean>report_configs;

    //首次注册赠送视频id
    private int ftux_poiv_id;

    private boolean open_game_v131;

    public String getWeb_domain() {
        return web_domain;
    }

    public void setWeb_domain(String web_domain) {
        this.web_domain = web_domain;
    }

    public String getCookie_domain() {
        return cookie_domain;
    }

    public void setCookie_domain(String cookie_domain) {
        this.cookie_domain = cookie_domain;
    }

    public String getCustomer_agreement_url() {
        // Each call re-runs StringUtil.replaceUrlQuery with key "ln" and value "1" on the raw
        // field. The field itself keeps the server value, and null handling is left to StringUtil.
        return StringUtil.replaceUrlQuery(customer_agreement_url,"ln","1");
    }

    public void setCustomer_agreement_url(String customer_agreement_url) {
        this.customer_agreement_url = customer_agreement_url;
    }

    public String getPrivacy_policy_url() {
        // Like the agreement getter, this re-applies the "ln"/"1" adjustment on every read,
        // leaving privacy_policy_url raw.
        return StringUtil.replaceUrlQuery(privacy_policy_url,"ln","1");
    }

    public void setPrivacy_policy_url(String privacy_policy_url) {
        this.privacy_policy_url = privacy_policy_url;
    }

    public String getAccount_logout_url() {
        return StringUtil.replaceUrlQuery(account_logout_url,"ln","1");
    }

    public void setAccount_logout_url(String account_logout_url) {
        this.account_logout_url = account_logout_url;
    }

    public String getAccount_notice_url() {
        return StringUtil.replaceUrlQuery(account_notice_url,"ln","1");
    }

    public void setAccount_notice_url(String account_notice_url) {
        this.account_notice_url = account_notice_url;
    }

    public String getEarth_url() {
        // This gets the same "ln"/"1" adjustment, but isEmpty checks the raw earth_url field, not
        // this adjusted result.
        return StringUtil.replaceUrlQuery(earth_url,"ln","1");
    }

    public void setEarth_url(String earth_url) {
        this.earth_url = earth_url;
    }

    public String getAe_account_logout_url() {
        // The ae_ logout and notice URLs get the same "ln"/"1" adjustment as the plain account
        // URLs above.
        return StringUtil.replaceUrlQuery(ae_account_logout_url,"ln","1");
    }

    public void setAe_account_logout_url(String ae_account_logout_url) {
        this.ae_account_logout_url = ae_account_logout_url;
    }

    public String getAe_account_notice_url() {
        return StringUtil.replaceUrlQuery(ae_account_notice_url,"ln","1");
    }

    public void setAe_account_notice_url(String ae_account_notice_url) {
        this.ae_account_notice_url = ae_account_notice_url;
    }

    public String getOne_click_feedback() {
        // This is the only feedback URL given the "ln" adjustment; the game_feedback and
        // ugc_feedback getters return their raw values.
        return StringUtil.replaceUrlQuery(one_click_feedback,"ln","1");
    }

    public void setOne_click_feedback(String one_click_feedback) {
        this.one_click_feedback = one_click_feedback;
    }

    public String getPurchase_url() {
        // Returns the raw stored value, without the "ln" adjustment or any of the parameters the
        // overload below can add.
        return purchase_url;
    }

    /**
     * Starts from the raw purchase_url and applies up to three replaceUrlQuery calls, in the order
     * poiv_id, game_id, payment_click_source. Any null or empty argument is skipped. For example,
     * ("12", null, "home") passes poiv_id and then payment_click_source, and leaves game_id alone.
     * With all three empty, the raw value comes back unchanged.
     */
    public String getPurchase_url(String poivId, String gameId, String clickSource) {
        String purchaseUrl = purchase_url;
        if (!TextUtils.isEmpty(poivId)) {
            purchaseUrl = StringUtil.replaceUrlQuery(purchaseUrl, "poiv_id", poivId);
        }
        if (!TextUtils.isEmpty(gameId)) {
            purchaseUrl = StringUtil.replaceUrlQuery(purchaseUrl, "game_id", gameId);
        }
        if (!TextUtils.isEmpty(clickSource)) {
            purchaseUrl = StringUtil.replaceUrlQuery(purchaseUrl, "payment_click_source", clickSource);
        }
        return purchaseUrl;
    }

    public void setPurchase_url(String purchase_url) {
        this.purchase_url = purchase_url;
    }

    public List<ReportBean> getReport_configs() {
        return report_configs;
    }

    public void setReport_configs(List<ReportBean> report_configs) {
        this.report_configs = report_configs;
    }

    public int getFtux_poiv_id() {
        return ftux_poiv_id;
    }

    public void setFtux_poiv_id(int ftux_poiv_id) {
        this.ftux_poiv_id = ftux_poiv_id;
    }

    public void setOpen_game_v131(boolean open_game_v131) {
        this.open_game_v131 = open_game_v131;
    }

    public boolean isOpen_game_v131() {
        return false;
    }

    public String getGame_feedback() {
        return game_feedback;
    }

    public void setGame_feedback(String game_feedback) {
        this.game_feedback = game_feedback;
    }

    public String getUgc_feedback() {
        return ugc_feedback;
    }

    public void setUgc_feedback(String ugc_feedback) {
        this.ugc_feedback = ugc_feedback;
    }

    public String getMember_treaty() {
        return member_treaty;
    }

    public void setMember_treaty(String member_treaty) {
        this.member_treaty = member_treaty;
    }

    /**
     * 视频分类
     */
    private List<VideoCategoryBean> categories;

    /**
     * 视频分享副标题
     */
    private String poiv_share_subtitle;

    /**
     * Returned exactly as stored, possibly null; getVideoCategoryById tolerates a null list.
     */
    public List<VideoCategoryBean> getCategories() {
        return categories;
    }

    public void setCategories(List<VideoCategoryBean> categories) {
        this.categories = categories;
    }

    private String sdk_treaty;
    public String getSdk_treaty() {
        return sdk_treaty;
    }

    public void setSdk_treaty(String sdk_treaty) {
        this.sdk_treaty = sdk_treaty;
    }

    /**
     * True when the raw earth_url is null or empty, whatever the other fields hold. A config with
     * domains but no earth_url still counts as empty.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(earth_url);
    }

    /**
     * 内容下载最小余额
     */
    private int base_tent_aec_required_count;

    /**
     * 宿营地位置说明
     */
    private String tent_position_url;

    /**
     * 视频有效观看时长
     */
    private int poiv_play_effective_threshold;

    /**
     * AedCard -> 关于页面跳转地址
     */
    private String wallet_about_skip_url;

    /**
     * 首页宿营地领取等级环境地址
     */
    private String home_reward_raiders_url;

    /**
     * 荒野视频UGC引导上传二维码图片地址
     */
    private String ugc_upload_guide_qrcode;

    /**
     * 是否开启地理课程
     */
    private boolean open_geography_class;

    public int getBase_tent_aec_required_count() {
        return base_tent_aec_required_count;
    }

    public void setBase_tent_aec_required_count(int base_tent_aec_required_count) {
        this.base_tent_aec_required_count = base_tent_aec_required_count;
    }

    public String getTent_position_url() {
        return tent_position_url;
    }

    public void setTent_position_url(String tent_position_url) {
        this.tent_position_url = tent_position_url;
    }

    public int getPoiv_play_effective_threshold() {
        return poiv_play_effective_threshold;
    }

    public void setPoiv_play_effective_threshold(int poiv_play_effective_threshold) {
        this.poiv_play_effective_threshold = poiv_play_effective_threshold;
    }

    public String getWallet_about_skip_url() {
        return wallet_about_skip_url;
    }

    public void setWallet_about_skip_url(String wallet_about_skip_url) {
        this.wallet_about_skip_url = wallet_about_skip_url;
    }

    public String getHome_reward_raiders_url() {
        return home_reward_raiders_url;
    }

    public void setHome_reward_raiders_url(String home_reward_raiders_url) {
        this.home_reward_raiders_url = home_reward_raiders_url;
    }

    public String getUgc_upload_guide_qrcode() {
        return ugc_upload_guide_qrcode;
    }

    public void setUgc_upload_guide_qrcode(String ugc_upload_guide_qrcode) {
        this.ugc_upload_guide_qrcode = ugc_upload_guide_qrcode;
    }

    public String getPoiv_share_subtitle() {
        return poiv_share_subtitle;
    }

    public void setPoiv_share_subtitle(String poiv_share_subtitle) {
        this.poiv_share_subtitle = poiv_share_subtitle;
    }

    /**
     * Delegates to getVideoCategoryById and returns the match's icon, or an empty string when
     * nothing matches. A match whose icon is null still yields null.
     */
    public String getVideoCategoryImageUrlById(String videoCategoryId) {
        VideoCategoryBean videoCategoryBean = getVideoCategoryById(videoCategoryId);
        if (videoCategoryBean != null) {
            return videoCategoryBean.icon;
        }
        return "";
    }

    /**
     * A linear scan returns the first category whose id equals the argument under
     * TextUtils.equals, so with duplicate ids the earlier entry wins. A null argument matches an
     * entry whose id is null. A null list or no match returns null.
     */
    public VideoCategoryBean getVideoCategoryById(String videoCategoryId) {
        if (categories != null) {
            for (VideoCategoryBean item : categories) {
                if (TextUtils.equals(videoCategoryId, item.id)) {
                    return item;
                }
            }
        }
        return null;
    }

    public boolean isOpen_geography_class() {
        return open_geography_class;
    }

    public void setOpen_geography_class(boolean open_geography_class) {
        this.open_geography_class = open_geography_class;
    }
}
