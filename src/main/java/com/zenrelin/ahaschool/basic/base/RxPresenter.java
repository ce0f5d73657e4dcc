/*
 * Holds one view at a time. Attaching again replaces view and runs subscribe once more, and after
 * detachView the view field is null, so later callbacks must check it before use.
 */
package com.zenrelin.ahaschool.basic.base;

/**
 * Base presenter: holds the view from attachView to detachView. Subclasses start their work in
 * subscribe(), which runs once the view is attached, and release it in unSubscribe(), which runs
 * on detach before the view is dropped.
 */
public class RxPresenter<T extends BaseView> implements BasePresenter<T> {

    protected T view;

    @Override
    public void attachView(final T view) {
        this.view = view;
        subscribe();
    }

    @Override
    public void detachView() {
        unSubscribe();
        this.view = null;
    }

    protected void subscribe() {
    }

    protected void unSubscribe() {
    }
}
