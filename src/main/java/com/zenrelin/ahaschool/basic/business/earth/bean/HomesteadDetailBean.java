/*
 * Describes one camp: its identity, grade and level, location, appearance images, introduction,
 * contribution progress, subscription flag, usage counts, recommended videos and owner. Nested
 * beans carry the images and the owner, whose isMember checks the user type string.
 * EarthAccountInfoBean's equals reads current_value, grade and introduce from this class.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

/**
 * 宿营地详情
 */
public class HomesteadDetailBean extends BusinessBean {

    /**
     * 宿营地编码
     */
    public String id;

    public int grade;

    public int level;

    public String name;


    /**
     * 宿营地照片
     */
    public AppearanceBean style;

    /**
     * 定位信息
     */
    public EarthPositionBean psn;

    /**
     * 四叉树编码
     */
    public String quad_key;

    /**
     * 宿营地介绍
     */
    public String introduce;

    /**
     * 分配积分
     */
    public int score;

    /**
     * 基地贡献值
     */
    public int current_value;

    /**
     * 下级基地所需值
     */
    public int next_value;

    /**
     * 用户是否订阅
     */
    public boolean is_subscribe;

    /**
     * 上传视频数量
     */
    public int upload_poiv_count;

    /**
     * 播放量
     */
    public int play_count;

    /**
     * 收藏数
     */
    public int collect_count;

    /**
     * 推荐视频
     */
    public List<EarthVideoBean> poiv_list;

    /**
     * 宿营地拥有者信息
     */
    public OwnerBean user_info;

    /**
     * Image URLs for the camp, all plain strings that are null when unset.
     */
    public static class AppearanceBean extends BusinessBean {
        public String image;

        /**
         * 背景图
         */
        public String intro_background_image;

        /**
         * 升级图片
         */
        public String upgrade_image;

        /**
         * 宿营地概况图片
         */
        public String info_image;
    }

    public static class OwnerBean extends BusinessBean {

        /**
         * 用户头像
         */
        public String avatar;

        /**
         * 用户昵称
         */
        public String nickname;

        /**
         * 用户编码
         */
        public String user_id;

        /**
         * 用户类型
         */
        public String user_type;

        /**
         * This is a text comparison, so exactly "3" or "4" counts as a member. Null, empty or any
         * other value, such as " 3", does not.
         */
        public boolean isMember(){
            return TextUtils.equals(user_type,"3")||TextUtils.equals(user_type,"4");
        }
    }


}
