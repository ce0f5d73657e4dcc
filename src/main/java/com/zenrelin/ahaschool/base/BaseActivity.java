package com.zenrelin.ahaschool.base;

import android.os.Bundle;

/**
 * Base of the older screens driven by a BasePresent: the screen makes its presenter
 * (initPresent), which gets the screen before the layout, views and data are set up.
 */
public abstract class BaseActivity<P extends BasePresent> extends BaseAppActivity {

    private P present;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        present = initPresent();
        if (present != null) {
            present.setActivity(this);
        }
        super.onCreate(savedInstanceState);
    }

    protected abstract P initPresent();

    public P getPresent() {
        return present;
    }
}
