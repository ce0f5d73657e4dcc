package com.zenrelin.ahaschool.basic.business.earth.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.earth.bean.CollectionBean;

import java.util.List;

/**
 * 收藏的视频列表.
 */
public class EarthCollectionVideoListResponse extends BusinessResponse<List<CollectionBean>> {

}
