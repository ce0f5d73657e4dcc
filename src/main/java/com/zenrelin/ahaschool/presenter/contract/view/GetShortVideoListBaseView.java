/*
 * View callbacks for loading the short video list: success passes the whole ShortVideoListResponse
 * rather than an extracted list, and failure passes a message.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.shortvideo.response.ShortVideoListResponse;

public interface GetShortVideoListBaseView extends BaseView {

    /**
     * 获取快点列表成功
     */
    void getShortVideoListSuccessful(ShortVideoListResponse shortVideoListResponse);

    /**
     * 获取快点列表失败
     */
    void getShortVideoListFail(final String message);
}
