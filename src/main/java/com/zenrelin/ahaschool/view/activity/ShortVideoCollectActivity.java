/*
 * Hosts the saved short-video list. It keeps a server timestamp from its launch arguments across
 * state saves and passes it to the ShortVideoCollectListFragment that it adds to the container.
 */
package com.zenrelin.ahaschool.view.activity;

import android.os.Bundle;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.view.fragment.ShortVideoCollectListFragment;

public class ShortVideoCollectActivity extends BaseAppActivity {
    public static final String ARG_SERVER_TIMESTAMP = "argServerTimestamp";

    private long serverTimestamp;

    @Override
    protected void initPageArguments(Bundle arguments) {
        if (arguments != null) {
            // Bundle.getLong returns 0 when the key is absent, so a launch without it leaves
            // serverTimestamp at 0.
            serverTimestamp = arguments.getLong(ARG_SERVER_TIMESTAMP);
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        if (outState != null) {
            // Written under the same key that initPageArguments reads, so a recreated activity
            // gets the same timestamp back.
            outState.putLong(ARG_SERVER_TIMESTAMP, serverTimestamp);
        }
    }

    @Override
    protected void initView(){
        super.initView();
        getToolBar().setNavigationOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The toolbar's navigation button behaves like the system back key.
            onBackPressed();
        });
        ShortVideoCollectListFragment shortVideoCollectListFragment = ShortVideoCollectListFragment.getInstance(serverTimestamp);
        FragmentController.addFragment(getSupportFragmentManager(),shortVideoCollectListFragment,R.id.fl_short_video_collect_list_container);
    }

    @Override
    protected int getLayoutResId(){
        return R.layout.activity_short_video_collect;
    }
}
