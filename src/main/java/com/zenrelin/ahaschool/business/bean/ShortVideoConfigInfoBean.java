/*
 * Setup data for the short video page: its carousel banners and its category tabs.
 */
package com.zenrelin.ahaschool.business.bean;

import java.util.List;

public class ShortVideoConfigInfoBean extends BusinessBean {
    //短视屏页面轮播图Banner
    public List<ShortVideoBannerBean> banners;
    //短视频页面分类信息
    public List<ShortVideoCategoryBean> short_video_types;
}
