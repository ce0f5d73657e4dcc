/*
 * Response type carrying a list of ShortMediaBean entries as data.
 */
package com.zenrelin.ahaschool.business.response;

import com.zenrelin.ahaschool.business.bean.ShortMediaBean;

import java.util.List;

public class ShortVideoListResponse extends BusinessResponse<List<ShortMediaBean>> {
}
