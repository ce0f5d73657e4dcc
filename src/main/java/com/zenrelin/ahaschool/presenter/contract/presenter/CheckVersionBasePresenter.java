/*
 * Marked deprecated. Declares a single no-argument version check for any BaseView presenter.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

@Deprecated
public interface CheckVersionBasePresenter<T extends BaseView> extends BasePresenter<T> {
    void checkVersion();
}
