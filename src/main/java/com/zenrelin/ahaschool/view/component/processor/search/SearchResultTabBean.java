/*
 * Plain holder pairing a search-result tab's numeric id with its display name.
 */
package com.zenrelin.ahaschool.view.component.processor.search;

public class SearchResultTabBean {

    public int tabId;
    public String tabName;

    public SearchResultTabBean() {
    }

    public SearchResultTabBean(int tabId, String tabName) {
        this.tabId = tabId;
        this.tabName = tabName;
    }
}
