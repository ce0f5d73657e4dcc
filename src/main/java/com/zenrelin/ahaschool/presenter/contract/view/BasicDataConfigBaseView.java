/*
 * Presenter-to-view callbacks for loading basic data configuration: success carries no data,
 * failure carries a message.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;

public interface BasicDataConfigBaseView extends BaseView {
    /**
     * 获取基础数据配置信息成功
     */
    void getBasicDataConfigSuccessful();

    /**
     * 获取基础数据配置信息失败
     */
    void getBasicDataConfigFail(String message);
}
