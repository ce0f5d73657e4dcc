package com.zenrelin.ahaschool.business.request;

public class CreatePosterRequest extends BusinessRequest {
    public static final int SCENE_GROUP_BUY = 0;
    public static final int SCENE_COURSE = 1;

    /**
     * Takes SCENE_GROUP_BUY (0) or SCENE_COURSE (1). The primitive default 0 means group buy when
     * unset.
     */
    public int scene;   // 1推广, 0:团购【如果posterId不为空，这个参数被忽略】
    public String productId;
    public String groupbuyId;   // 团购id
    public String posterId;
    public String openGroup;    // 开团ID.
    // 二选一。 “是否生成海报” 和 “是否更新海报”
    public String isPoster;     // 是否生成海报. 0:否，1:是
    public String updateDate;   // 更新至服务器的日期

    // 下面三个参数，如果服务器要求更新海报，此三个参数为新增数据
    public String pd;           // 用户标识
    public String utmSource;    // 渠道来源. 需要跟"渠道"部门核实其可靠性
    public String utmCampaign;  // 渠道活动

}
