/*
 * Pairs a report dialog's presenter, which submits a report for an id and type, with view
 * callbacks for success or a failure message.
 */
package com.zenrelin.ahaschool.presenter.contract;

import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface DialogReportContract {
    interface Presenter extends BasePresenter<View> {
        void doReport(String id, String type);
    }

    interface View extends BaseView {
        void reportSuccessful();

        void reportFail(String info);
    }

}
