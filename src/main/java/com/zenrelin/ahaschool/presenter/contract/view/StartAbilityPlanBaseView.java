/*
 * View callbacks for starting an ability plan: success carries nothing, failure carries a message
 * string.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;

public interface StartAbilityPlanBaseView extends BaseView {

    /**
     * 启动开通成功
     */
    void startAbilityPlanSuccessful();

    /**
     * 启动开通失败
     */
    void startAbilityPlanFail(String msg);

}
