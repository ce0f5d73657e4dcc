/*
 * Base for screens paired with a BasePresent. onCreate builds the presenter through initPresent,
 * hands it this activity, and reads the intent extras. Only after that does it call the parent
 * onCreate, so the presenter and the extras are ready when layout and data setup run.
 */
package com.zenrelin.ahaschool.base;

import android.os.Bundle;

import com.zenrelin.ahaschool.R;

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
        initIntentValue();
        super.onCreate(savedInstanceState);
    }

    protected abstract P initPresent();

    public P getPresent() {
        return present;
    }

    /**
     * Reads the launching intent's extras, before the layout is set up.
     */
    protected void initIntentValue() {
    }

    /**
     * The parent's reload hook is forwarded to onReLoadData, and subclasses override that one
     * instead.
     */
    @Override
    public void onReloadData() {
        onReLoadData();
    }

    /**
     * The reload button of the loading view was tapped.
     */
    protected void onReLoadData() {
    }

    public void showEmptyDataView() {
        showEmptyDataView(R.string.common_empty_data_tips);
    }
}
