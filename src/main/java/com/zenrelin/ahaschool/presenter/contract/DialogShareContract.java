/*
 * Declares a share dialog presenter that records a share through saveShareLog with a type and five
 * strings; the view adds nothing to BaseView.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface DialogShareContract {

    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<View> {

        void saveShareLog(String type, String sW, String sZh, String sW1, String sW2, String sZh1);
    }
}
