/*
 * Declares one call that returns a storage size directly as a float rather than through a
 * callback.
 */
package com.zenrelin.ahaschool.presenter.contract.presenter;

import com.zenrelin.ahaschool.basic.base.BasePresenter;
import com.zenrelin.ahaschool.basic.base.BaseView;

public interface GetStorageSizeBasePresenter<T extends BaseView> extends BasePresenter<T> {
    float getStorageSize();
}
