/*
 * Holds a user's membership state from the server and answers common questions about it by
 * comparing boxed integers with the constant codes. Several constant groups share numeric values;
 * 2, for example, is an experience member type, a near-expiry status, an unsigned contract and an
 * experience membership. So each code must be compared against the field it belongs to. equals
 * compares only a chosen subset of fields.
 */
package com.zenrelin.ahaschool.business.bean;

import com.zenrelin.ahaschool.basic.util.ObjectUtil;

/**
 * @description 会员信息实体
 */
public class MembershipInfoBean extends BusinessBean {

    //会员类型
    public static final int MEMBER_TYPE_NORMAL = 1; //普通会员
    public static final int MEMBER_TYPE_EXPERIENCE = 2; //体验会员M1
    //会员状态
    public static final int MEMBER_STATUS_NO = 0; //非会员
    public static final int MEMBER_STATUS_BASIC = 1; //基础会员
    public static final int MEMBER_STATUS_NEAR = 2; //即将过期的会员
    public static final int MEMBER_STATUS_EXPIRE = 3; //过期会员
    //签约状态
    public static final int CONTRACT_STATUS_SIGNED = 1; //已签约
    public static final int CONTRACT_STATUS_UNSIGNED = 2; //未签约
    public static final int CONTRACT_STATUS_RESCISSION = 3; //已解约
    //会员状态
    public static final int CONTINUOUS_MEMBERSHIP = 5; //续费 有效期叠加
    public static final int EXPERIENCE_MEMBERSHIP = 2; //体验M1 //新会员创建
    public static final int EXPIRE_MEMBERSHIP = 4; //已经过期的会员 重新续费 新有效期
    public static final int NON_CONTINUOUS_MEMBERSHIP = 6; //非叠加续费会员 有效期应该是后台返回的
    public static final int NON_MEMBERSHIP = 3; //不是会员
    //会员有效期时间单位
    public static final int TIME_UNIT_TYPE_DAY = 1; //天
    public static final int TIME_UNIT_TYPE_MONTH = 2; //月
    public static final int TIME_UNIT_TYPE_YEAR = 3; //年

    public Boolean near_expire; //是否即将过期(true是)
    public Integer expire_surplus_day; //剩余会员天数
    public Integer expire_day; //有效期天数
    public String expire_time; //过期时间
    public String start_time; //会员生效时间
    public Integer show_status; //签约状态
    public String privilege_level_id; //特权等级ID
    public Integer member_status; //会员状态
    public Integer contract_status; //签约状态
    public Integer goods_member_type; //会员类型
    public int time_length; //双会员使用的有效期每次时长
    public Integer time_unit; //双会员使用的有效期单位 1为天 2为月 3为年
    public Integer download_privilege; //下载权限
    public String recent_updated_time; //最近课程更新时间

    public boolean hasDownloadPermission(){
        return ObjectUtil.equals(download_privilege, 1);
    }
    public boolean isNearExpire(){
        return ObjectUtil.equals(member_status, MEMBER_STATUS_NEAR);
    }
    /**
     * Counts as a member for both basic (1) and near-expiry (2) status; non-member 0 and expired 3
     * return false.
     */
    public boolean isMembership(){
        return ObjectUtil.equals(member_status, MEMBER_STATUS_BASIC) || ObjectUtil.equals(member_status, MEMBER_STATUS_NEAR);
    }
    /**
     * Zero remaining days marks the membership as ending today. This reads expire_surplus_day, not
     * member_status, so it can be true whatever the status code says.
     */
    public boolean isTodayExpire(){
        return ObjectUtil.equals(expire_surplus_day, 0);
    }

    public boolean isContractMember(){
        return ObjectUtil.equals(contract_status, CONTRACT_STATUS_SIGNED);
    }

    public boolean isExperienceMember(){
        return ObjectUtil.equals(goods_member_type, MEMBER_TYPE_EXPERIENCE);
    }

    /**
     * Two beans are equal when near_expire, both day counts, expire_time, show_status,
     * privilege_level_id, goods_member_type and contract_status all match. start_time,
     * member_status, the time fields, download_privilege and recent_updated_time are ignored, so
     * beans that differ only in those compare equal. Any object that is not a MembershipInfoBean,
     * including null, gives false.
     */
    @Override
    public boolean equals(Object obj) {
        if(!(obj instanceof MembershipInfoBean)){
            return false;
        }
        MembershipInfoBean bean = (MembershipInfoBean) obj;
        return ObjectUtil.equals(this.near_expire, bean.near_expire) &&
                ObjectUtil.equals(this.expire_surplus_day, bean.expire_surplus_day) &&
                ObjectUtil.equals(this.expire_day, bean.expire_day) &&
                ObjectUtil.equals(this.expire_time, bean.expire_time) &&
                ObjectUtil.equals(this.show_status, bean.show_status) &&
                ObjectUtil.equals(this.privilege_level_id, bean.privilege_level_id) &&
                ObjectUtil.equals(this.goods_member_type, bean.goods_member_type) &&
                ObjectUtil.equals(this.contract_status, bean.contract_status);
    }
}
