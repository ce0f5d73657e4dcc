/*
 * Pairs a view and presenter for protect-eye settings: the presenter sends an updated info bean,
 * and the view gets the result bean or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.UserConfigInfoBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.ProtectEyeInfoBean;

public interface ProtectEyeSetupContract {
    interface View extends BaseView{
        /**
         * No request in this presenter pairs with this callback, and it has no failure
         * counterpart.
         */
        void getUserConfigInfoSuccessful(UserConfigInfoBean userConfigInfoBean);
        void updateProtectEyeInfoSuccessful(ProtectEyeInfoBean protectEyeInfoBean);
        void updateProtectEyeInfoFail(String msg);
    }

    interface Presenter extends BasePresenter<ProtectEyeSetupContract.View> {
        void updateProtectEyeInfo(ProtectEyeInfoBean protectEyeInfoBean);
    }
}
