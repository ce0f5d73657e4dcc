/*
 * Abstract activity that adds nothing to BaseMvpActivity but the presenter's BasePresenter bound.
 */
package com.zenrelin.ahaschool.base;

public abstract class BaseLoginActivity2<T extends BasePresenter> extends BaseMvpActivity<T> {

}
