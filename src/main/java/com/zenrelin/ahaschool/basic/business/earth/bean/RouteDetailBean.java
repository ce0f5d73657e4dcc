/*
 * Describes one route: its status, like flag, cover and texts, an ordered video list, a drawn map,
 * key frame settings, the last played video and the start position. The nested MapBean holds the
 * map background and its points. Each MapPointBean ties a video id to x and y coordinates and a
 * completion flag.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

import java.util.List;

/**
 * 元素地球-线路详情
 */
public class RouteDetailBean extends BusinessBean {


    /**
     * 线路编码
     */
    public int id;

    public int level;

    /**
     * 路线标题
     */
    public String title;

    /**
     * 路线状态 1 进行中 2 获得 3 未开启
     */
    public String travel_line_status;


    public String icon;

    /**
     * 是否已点赞
     */
    public boolean is_like;

    /**
     * 线路封面大图
     */
    public String cover_image;

    public String recommend_text;

    /**
     * 有序视频列表
     */
    public List<EarthVideoBean> line_poivs;

    /**
     * 路线点说明
     */
    public String map_explains;

    public boolean key_frame_auto_play;

    public String key_frame;

    /**
     * 地图绘制详情
     */
    public MapBean introduction_map;

    /**
     * 引导气泡
     */
    public String bubble_text;

    /**
     * 线路简介
     */
    public String introduction;

    /**
     * This is a boxed Integer, so it can be null, unlike the int ids elsewhere in this class.
     */
    public Integer last_play_poiv_id;

    /**
     * 出发地点
     */
    public EarthPositionBean start_psn;

    public static class MapPointBean extends BusinessBean {

        /**
         * 点状态
         */

        public boolean complete;

        /**
         * 视频编码
         */
        public int poiv_id;

        /**
         * 坐标x
         */
        public float x;

        /**
         * 坐标y
         */
        public float y;
    }

    public static class MapBean extends BusinessBean {

        /**
         * 地图背景
         */
        public String background_image;

        /**
         * 点详情
         */
        public List<MapPointBean> point_and_status;
    }


}
