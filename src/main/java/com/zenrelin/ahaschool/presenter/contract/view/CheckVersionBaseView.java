/*
 * Deprecated view callback for a version check, with only a success path carrying a
 * CheckVersionBean and no failure method.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.account.bean.CheckVersionBean;

@Deprecated
public interface CheckVersionBaseView extends BaseView {

    /**
     * 检查版本成功
     */
    void checkVersionSuccessful(final CheckVersionBean data);

}
