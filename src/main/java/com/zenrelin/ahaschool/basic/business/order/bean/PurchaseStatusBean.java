/*
 * Carries a product's purchase button state: a string button code, custom titles and a link,
 * group-buy fields, and a nested membership product. The constants name each button code;
 * isMemberExclusive reads member_exclusive_status.
 */
package com.zenrelin.ahaschool.basic.business.order.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

@Deprecated
public class PurchaseStatusBean extends BusinessBean {

    /**
     * Button codes are strings and not in numeric order: 4 is the normal purchasable state, and 3
     * has no constant.
     */
    public static final String BUTTON_TYPE_AVAILABLE = "4";
    public static final String BUTTON_TYPE_GROUP_BUY_PROGRESSING = "1";
    public static final String BUTTON_TYPE_NORMAL_PURCHASED = "2";
    public static final String BUTTON_TYPE_NOT_START = "5";
    public static final String BUTTON_TYPE_OVER = "6";
    public static final String BUTTON_TYPE_SOLD_OUT = "7";
    //='8'和'11'都会满足用户权益，但是它们的区别是:如果是已购课程引导购买大会员，就是8，如果是已报名大会员专属课程，续费大会员，就是11。
    //'12'说明当前课程是专属课程
    //下面类型的个按钮在同一套界面
    public static final String BUTTON_TYPE_MEMBERSHIP_AVAILABLE = "8";//大会员课程，未续费的大会员购买该课程
    public static final String BUTTON_TYPE_MEMBERSHIP_PURCHASED = "9";//购买过的大会员专属课，但是大会员过期的，会返回这个button_type
    public static final String BUTTON_TYPE_MEMBERSHIP_ADVENT = "10";//大会员课程，已经续费的大会员购买该课程
    public static final String BUTTON_TYPE_MEMBERSHIP_EXPIRE = "11";//已报名大会员专属课但是大会员过期了
    public static final String BUTTON_TYPE_MEMBERSHIP_EXCLUSIVE = "12";//大会员专属课，正常状态

    /**
     * Holds one of the BUTTON_TYPE_ codes as a string, so compare it by string equality, not by
     * parsing.
     */
    public String button_type;//按钮状态1：拼团进行中。2：已购买。4：正常状态。5：即将开始。6：开营结束。7：售罄。 8：大会员课程，未续费的大会员购买该课程；9：已购买的大会员专属，但是大会员过期了；10：大会员课程，已经续费的大会员购买该课程, 11: 已报名大会员专属课但是大会员过期了 , 12: 大会员专属课，正常状态：立即购买会员
    public String group_end_time;//拼团结束时间,未参团时为0
    public String custom_button_main_title; //按钮的主标题
    public String custom_button_subtitle; //按钮的副标题
    public String custom_button_forward_url; //按钮的跳转地址
    public String groupbuy_id;//当前商品的拼团id,未参团时为空字符串
    public boolean is_need_confirm_pay;
    public ProductBean duer_member_product;//大会员主打升级或者开通商品
    /**
     * Boxed Integer that may be null; isMemberExclusive tests it against 1 through ObjectUtil
     * rather than unboxing it.
     */
    public Integer member_exclusive_status;//大会员专属课程状态

    public boolean isMemberExclusive() {
        return ObjectUtil.equals(member_exclusive_status, 1);
    }
}
