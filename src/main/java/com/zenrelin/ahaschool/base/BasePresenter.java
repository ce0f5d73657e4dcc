package com.zenrelin.ahaschool.base;

/**
 * Presenters are bound to a view with attachView and must be released with detachView.
 */
public interface BasePresenter<T extends BaseView> {
    void attachView(T appIView);

    void detachView();
}
