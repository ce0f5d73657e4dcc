/*
 * Declares only the view side of third-party account binding: a success callback and a failure
 * callback that carries a message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.basic.base.BaseView;

public interface ThirdAccountBindContract {

    interface View extends BaseView{
        void thirdAccountBindSuccessful();
        void thirdAccountBindFail(String errorMessage);
    }

}
