/*
 * Builds a web fragment for the customer service page: the static factory stores the page URL
 * under "argumentUrl" in the argument bundle, and the title comes from a string resource.
 */
package com.zenrelin.ahaschool.view.web;

import android.os.Bundle;

import com.zenrelin.ahaschool.R;

public class CustomerServiceWebFragment extends WebFragment {
    public static CustomerServiceWebFragment getInstance(final String url) {
        CustomerServiceWebFragment webFragment = new CustomerServiceWebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argumentUrl", url);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    @Override
    public String getTitle() {
        // getString needs the fragment to be attached to a context, so call this only after
        // attachment.
        return getString(R.string.home_personal_customer_service);
    }
}
