/*
 * Request fields for creating a poster for either a group buy or a course, as chosen by scene,
 * plus product, poster, date, category and channel fields.
 */
package com.zenrelin.ahaschool.basic.business.order.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class CreatePosterRequest extends BusinessRequest {

    /**
     * 课程Id
     */
    public String courseId;

    /**
     * 参数
     */
    public String pd;

    public String isPoster;

    /**
     * 产品id
     */
    public String productId;

    /**
     * 团购id
     */
    public String groupbuyId;

    public String openGroup;
    /**
     * These are the valid values of scene; a new instance has scene 0, the group-buy case, until
     * it is set.
     */
    public static final int SCENE_GROUP_BUY = 0;
    public static final int SCENE_COURSE = 1;

    /**
     * 场景（0团购、1课程）
     */
    public int scene;

    /**
     * 海报id
     */
    public String posterId;

    /**
     * 更新日期
     */
    public String updateDate;

    /**
     * 类别
     */
    public int category;

    /**
     * 渠道来源标识
     */
    public String utmSource;

    /**
     * 渠道名称
     */
    public String utmCampaign;

}
