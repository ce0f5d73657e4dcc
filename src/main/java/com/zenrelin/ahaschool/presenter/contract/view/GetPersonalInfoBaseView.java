/*
 * View callbacks for loading personal info: success passes no data, and failure passes a message
 * string.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;

public interface GetPersonalInfoBaseView extends BaseView {
    /**
     * 获取用户个人信息成功
     */
    void getPersonalInfoSuccessful();

    /**
     * 获取用户个人信息失败
     */
    void getPersonalInfoFail(final String message);
}
