/*
 * Two no-argument callbacks that the owner of a search view implements to follow its state.
 */
package com.zenrelin.ahaschool.listener;

public interface OnSearchViewStateChangeListener {
    void showSearchIcon();

    void hideSearchView();
}
