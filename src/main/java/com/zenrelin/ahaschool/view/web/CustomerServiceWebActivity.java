/*
 * Opens the customer service web page through its own fragment built from the original URL,
 * reports page and module names from string resources, and disables snack bars.
 */
package com.zenrelin.ahaschool.view.web;

import com.zenrelin.ahaschool.R;

/**
 * 客服Web
*/
public class CustomerServiceWebActivity extends WebActivity {

    @Override
    protected WebFragment getWebFragment() {
        return CustomerServiceWebFragment.getInstance(originUrl);
    }

    @Override
    public String getPageVariable() {
        return this.getString(R.string.page_customer_service);
    }

    @Override
    public String getModuleVariable() {
        return this.getString(R.string.module_parent_center);
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

}
