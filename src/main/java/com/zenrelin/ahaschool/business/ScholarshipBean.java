/*
 * Request parameters for fetching scholarship information. Depending on the constructor, the
 * signed trio `pd`/`pk`/`ps` is either generated from the current user id or supplied by the
 * caller. The fourth constructor sets only the campaign fields.
 */
package com.zenrelin.ahaschool.business;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;
import com.zenrelin.ahaschool.basic.net.XApi;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.UtmManager;

public class ScholarshipBean extends BusinessRequest {
    public String pd;
    public String pk;// 由user_id生成的PK
    public String ps;// 由pd和pk生成的签名
    public String pp;// 项目标识
    public String utmSource;
    public String utmCampaign;
    public String utmMedium;
    public String utmContent;
    public String utmTerm;

    /**
     * 获取奖学金信息接口入参
     */
    public ScholarshipBean(String pp, String utmMedium) {
        // Campaign source and campaign come from the stored values; only the medium is supplied by
        // the caller.
        this(pp, UtmManager.getUtmSource(), UtmManager.getUtmCampaign(), utmMedium);
    }

    public ScholarshipBean(String pp, String utmSource, String utmCampaign, String utmMedium) {
        // The order matters because `ps` is derived from `pd` and `pk`. Any exception is only
        // printed, and every field assigned after the failing step, including `pp` and the
        // campaign fields, stays null.
        try {
            pd = XApi.generatePD();
            pk = XApi.generatePK(UserInfoManager.getInstance().getUserInfo().user_id);
            ps = XApi.generatePS(pd, pk);
            this.pp = pp;
            this.utmSource = utmSource;
            this.utmCampaign = utmCampaign;
            this.utmMedium = utmMedium;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes already computed signature values as given; `utmContent` and `utmTerm` stay null.
     */
    public ScholarshipBean(String pd, String pk, String ps, String pp, String utmSource, String utmCampaign, String utmMedium) {
        this.pd = pd;
        this.pk = pk;
        this.ps = ps;
        this.pp = pp;
        this.utmSource = utmSource;
        this.utmCampaign = utmCampaign;
        this.utmMedium = utmMedium;
    }

    /**
     * Sets only the campaign fields; `pd`, `pk`, `ps` and `pp` stay null.
     */
    public ScholarshipBean(String utmSource, String utmCampaign, String utmMedium, String utmContent, String utmTerm) {
        this.utmSource = utmSource;
        this.utmCampaign = utmCampaign;
        this.utmMedium = utmMedium;
        this.utmContent = utmContent;
        this.utmTerm = utmTerm;
    }
}
