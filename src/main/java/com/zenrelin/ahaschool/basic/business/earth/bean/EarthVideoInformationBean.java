/*
 * Pairs the current video's detail (self) with the following one (next), each a full
 * EarthVideoDetailBean with permission and recommendations. Both stay null until set.
 */
package com.zenrelin.ahaschool.basic.business.earth.bean;

import com.zenrelin.ahaschool.basic.business.BusinessBean;

//首页后台配置上下视频信息
public class EarthVideoInformationBean extends BusinessBean {
    private EarthVideoDetailBean next;
    private EarthVideoDetailBean self;

    public EarthVideoDetailBean getNext() {
        return next;
    }

    public void setNext(EarthVideoDetailBean next) {
        this.next = next;
    }

    public EarthVideoDetailBean getSelf() {
        return self;
    }

    public void setSelf(EarthVideoDetailBean self) {
        this.self = self;
    }
}
