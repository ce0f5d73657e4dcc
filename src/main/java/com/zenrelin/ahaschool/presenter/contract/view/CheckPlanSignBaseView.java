/*
 * View callbacks for a plan sign check: success without data, or failure with a message.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;

public interface CheckPlanSignBaseView extends BaseView {

    void checkPlanSignSuccessful();

    void checkPlanSignFail(final String message);
}
