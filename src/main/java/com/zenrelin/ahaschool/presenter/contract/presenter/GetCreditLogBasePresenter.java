/*
 * Presenter contract for requesting credit log entries for a view of type T.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface GetCreditLogBasePresenter<T extends BaseView> extends BasePresenter<T> {

    void getCreditLog(int event_type, String source_id, int in_out, int source_type);
}
