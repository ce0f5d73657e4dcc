/*
 * A presenter contract that pairs with a view of type T through attachView and detachView.
 */
package com.zenrelin.ahaschool.base;

import com.zenrelin.ahaschool.basic.base.BaseView;

public interface BasePresenter<T extends BaseView> extends com.zenrelin.ahaschool.basic.base.BasePresenter<T> {
    void attachView(T appIView);

    void detachView();
}
