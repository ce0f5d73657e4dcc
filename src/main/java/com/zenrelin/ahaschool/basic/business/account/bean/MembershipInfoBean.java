/*
 * Carries a user's membership state from the server as mostly boxed fields, with predicates that
 * read them. member_status drives isMembership, isNearExpire and isExpire, while goods_member_type
 * and contract_status drive the member-type and contract checks. Each predicate compares a field
 * with an int constant through ObjectUtil.equals. equals uses only a chosen subset of the fields.
 */
package com.zenrelin.ahaschool.basic.business.account.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.util.List;

/**
 * 会员相关对象
 */
public class MembershipInfoBean extends BusinessBean {

    public static final int CONTRACT_STATUS_SIGNED = 1;//已签约
    public static final int CONTRACT_STATUS_UNSIGNED = 2;//未签约
    public static final int CONTRACT_STATUS_RESCISSION = 3;//解约

    public static final int TIME_UNIT_TYPE_DAY = 1;
    public static final int TIME_UNIT_TYPE_MONTH = 2;
    public static final int TIME_UNIT_TYPE_YEAR = 3;

    /**
     * MEMBER_TYPE values apply to goods_member_type, and MEMBER_STATUS values apply to
     * member_status.
     */
    public static final int MEMBER_TYPE_NORMAL = 1;//普通会员
    public static final int MEMBER_TYPE_EXPERIENCE = 2;//体验会员
    public static final int MEMBER_STATUS_NO = 0;//非会员
    public static final int MEMBER_STATUS_BASIC = 1;//基础会员
    public static final int MEMBER_STATUS_NEAR = 2;//一月内到期
    public static final int MEMBER_STATUS_EXPIRE = 3;//到期



    public Integer member_status;//0:非会员 1:基础会员 2:一个月内过期会员 3:过期会员
    public Integer expire_surplus_day;//离到期时间还有多少天
    public String expire_time;//到期日期
    public Boolean near_expire;//是否在一个月内要到期
    public Integer expire_day;//大地图时间
    public Integer show_status;//是否可以显示大地图的会员信息
    public Integer download_privilege;// 0,1 是否可以下载
    public String privilege_level_id;//标准会员，高端会员等级信息
    public String privilege_level_title;//等级描述标题
    public Integer contract_status;// 1:已签约 2：未签约 3：已解约
    public Integer goods_member_type;//1普通会员 2: 体验会员
    public String start_time;
    /**
     * time_length is a primitive int, so it reads 0 when never set, unlike the boxed fields around
     * it.
     */
    public int time_length;
    public Integer time_unit;
    public Integer had_vip;//是否曾经拥有会员
    public MembershipStatusBean member_guidance; // 引导信息
    public List<MemberPrivilegeLevelBean> member_privilege_levels;
    public String recent_updated_time;//最新更新时间
    public Integer marketing_member_expire_day;//营销会员过期时间
    public Integer standard_member_expire_day;

    public boolean hasDownloadPermission() {
        return ObjectUtil.equals(download_privilege, 1);
    }

    public boolean isNearExpire() {
        return ObjectUtil.equals(member_status, MEMBER_STATUS_NEAR);
    }

    public boolean isExpire() {
        return ObjectUtil.equals(member_status, MEMBER_STATUS_EXPIRE);
    }

    /**
     * Statuses 1 and 2 both count as membership, so a member near expiry also passes this check,
     * while 0 and 3 do not.
     */
    public boolean isMembership() {
        return ObjectUtil.equals(member_status, MEMBER_STATUS_BASIC) || ObjectUtil.equals(member_status, MEMBER_STATUS_NEAR);
    }

    public boolean isTodayExpire() {
        // Only a remaining-day count of exactly 0 returns true.
        return ObjectUtil.equals(expire_surplus_day, 0);
    }

    public boolean isContractMember() {
        return ObjectUtil.equals(contract_status, CONTRACT_STATUS_SIGNED);
    }

    public boolean isNormalMember() {
        return ObjectUtil.equals(goods_member_type, MEMBER_TYPE_NORMAL);
    }

    public boolean isExperienceMember() {
        return ObjectUtil.equals(goods_member_type, MEMBER_TYPE_EXPERIENCE);
    }

    public boolean neverHasMembership() {
        // Only a had_vip of exactly 0 returns true, and a value of 1 returns false.
        return ObjectUtil.equals(had_vip, 0);
    }


    @Override
    public boolean equals(final Object object) {
        if (!(object instanceof MembershipInfoBean)) {
            return false;
        }
        MembershipInfoBean target = (MembershipInfoBean) object;
        // Compares ten fields; member_status, had_vip, download_privilege, start_time, the time
        // fields and member_privilege_levels are among those left out, so beans that differ only
        // there are equal.
        return ObjectUtil.equals(near_expire, target.near_expire)
                && ObjectUtil.equals(expire_surplus_day, target.expire_surplus_day)
                && ObjectUtil.equals(expire_day, target.expire_day)
                && ObjectUtil.equals(expire_time, target.expire_time)
                && ObjectUtil.equals(show_status, target.show_status)
                && ObjectUtil.equals(privilege_level_id, target.privilege_level_id)
                && ObjectUtil.equals(goods_member_type, target.goods_member_type)
                && ObjectUtil.equals(contract_status, target.contract_status)
                && ObjectUtil.equals(member_guidance, target.member_guidance)
                && ObjectUtil.equals(privilege_level_title, target.privilege_level_title);

    }
}
