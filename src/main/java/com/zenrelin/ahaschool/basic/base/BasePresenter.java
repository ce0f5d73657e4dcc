/*
 * Presenter contract bound to a BaseView subtype through attachView and detachView.
 */
package com.zenrelin.ahaschool.basic.base;

public interface BasePresenter<T extends BaseView> {
    void attachView(final T view);

    void detachView();
}
