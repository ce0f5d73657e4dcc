/*
 * Declares one call that closes schoolbag tips of the type given as an int.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface CloseSchoolbagTipsBasePresenter<T extends BaseView> extends BasePresenter<T>{
    void closeSchoolbagTips(int tipsType);
}
