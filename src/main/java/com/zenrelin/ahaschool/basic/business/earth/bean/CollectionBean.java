/*
 * Holds one collected item returned by the server: its display fields, completion and played
 * flags, and a check that classifies the item by its object_type string.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

public class CollectionBean extends BusinessBean {
    /**
     * 收藏编码
     */
    public int id;

    /**
     * 配置id
     */
    public String location;

    /**
     * 视频资源类型 0 视频 1 文件
     */
    public String object_type;

    /**
     * 视频标题
     */
    public String title;

    /**
     * 视频封面图片
     */
    public String icon;

    /**
     * 是否完播
     */
    public boolean complete;

    /**
     * 文件类型
     */
    public String category_type;


    /**
     * 是否别播放
     */
    public boolean isRead;

    public boolean isVideo(){
        // The comparison is text, so a null value, "00" or any value other than exactly "0" is
        // treated as not a video.
        return TextUtils.equals(object_type,"0");
    }
}
