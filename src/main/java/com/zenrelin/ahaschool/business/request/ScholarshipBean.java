/*
 * Builds the tracking fields sent when claiming a scholarship boost. The two-argument constructor
 * takes the channel source and campaign from XApi and delegates to the four-argument one. That
 * constructor generates pd, derives pk from the current user's id, and builds ps from both. The
 * seven-argument constructor copies every value exactly as given.
 */
package com.zenrelin.ahaschool.business.request;

import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.basic.net.XApi;

/**
 * 奖学金加速集赞领取时传的字段
 */
public class ScholarshipBean extends BusinessRequest {
    public String pd;  // 用户标识
    public String pk;
    public String ps;
    public String pp;

    public String utmSource;    // 渠道名

    public String utmCampaign;  // 渠道名

    public String utmMedium;    // 用户标识. 因为现在做的年卡ABTest，年卡和月卡的渠道名可能会不一样. 需要告诉服务器用户是哪个环境


    public ScholarshipBean(String pp, String utmMedium) {
        this(pp, XApi.generateUtmSource(), XApi.generateUtmCampaign(), utmMedium);
    }

    public ScholarshipBean(String pp, String utmSource, String utmCampaign, String utmMedium) {
        // An exception in any step is only printed, and every field after it stays null: if
        // generatePK throws, pd is set but pk, ps, pp and the utm fields all stay null.
        try {
            this.pd = XApi.generatePD();
            this.pk = XApi.generatePK(UserInfoManager.getInstance().getUserInfo().user_id);
            this.ps = XApi.generatePS(pd, pk);

            this.pp = pp;

            this.utmSource = utmSource;
            this.utmCampaign = utmCampaign;
            this.utmMedium = utmMedium;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ScholarshipBean(String pd, String pk, String ps, String pp, String channel, String campaign, String formalSchoolExp) {
        this.pd = pd;
        this.pk = pk;
        this.ps = ps;
        this.pp = pp;
        this.utmSource = channel;
        this.utmCampaign = campaign;
        this.utmMedium = formalSchoolExp;
    }
}
