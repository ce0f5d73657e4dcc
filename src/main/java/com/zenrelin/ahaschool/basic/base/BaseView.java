/*
 * Empty marker interface, used here only as BasePresenter's type bound.
 */
package com.zenrelin.ahaschool.basic.base;

public interface BaseView {

}
