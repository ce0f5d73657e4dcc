/*
 * Shows the short video list returned by getShortVideoCollectList, but only once the user is
 * logged in; otherwise a login guide is shown and nothing loads. The fragment stays subscribed to
 * EventBus from initView until onDestroy, so a LoginFinishEvent reloads the list through
 * onReloadData. The paging values serverTimeStamp and cursor are fields of
 * BaseShortVideoListFragment and are read here.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseShortVideoListFragment;
import com.zenrelin.ahaschool.basic.business.shortvideo.bean.ShortMediaBean;
import com.zenrelin.ahaschool.eventbus.LoginFinishEvent;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.presenter.ShortVideoCollectListPresenter;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.activity.ShortVideoCollectActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoCollectListFragment extends BaseShortVideoListFragment<ShortVideoCollectListPresenter> {

    private LinearLayout llLoginGuideContainer;

    /**
     * The timestamp goes under a literal key that initPageArguments and savePageArguments also
     * use.
     */
    public static ShortVideoCollectListFragment getInstance(long timestamp) {
        ShortVideoCollectListFragment fragment = new ShortVideoCollectListFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("argServerTimeStamp", timestamp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        super.initPageArguments(arguments);
        if (arguments != null) {
            // Read after the base class has handled the bundle, so this value overwrites whatever
            // serverTimeStamp held before.
            serverTimeStamp = arguments.getLong("argServerTimeStamp");
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        super.savePageArguments(outState);
        if (outState != null) {
            outState.putLong("argServerTimeStamp", serverTimeStamp);
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_short_video_collect_list;
    }

    @Override
    public void initView(View rootView) {
        // EventBus throws if the same object registers twice, so this check lets initView run
        // again on one instance without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        llLoginGuideContainer = rootView.findViewById(R.id.ll_short_video_list_login_guide_container);
        llLoginGuideContainer.findViewById(R.id.tv_login_guide_button).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Opens the login page with this fragment as the host.
            CommonPageExchange.goLoginPage(new AhaschoolHost(ShortVideoCollectListFragment.this), 3, null);
        });

        // The base setup runs only after this fragment's own views are bound.
        super.initView(rootView);
    }

    @Override
    protected void initData() {
        // When not logged in, super.initData is skipped, so no request is made here.
        if (!LoginManager.getInstance().isLogin()) {
            llLoginGuideContainer.setVisibility(View.VISIBLE);
        } else {
            llLoginGuideContainer.setVisibility(View.GONE);
            super.initData();
        }
    }

    @Override
    protected void loadData() {
        presenter.getShortVideoCollectList(serverTimeStamp, cursor);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the reload may touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessful(LoginFinishEvent loginSuccessfulEvent) {
        onReloadData();
    }

    @Override
    public void onShareClick(ShortMediaBean shortMediaBean) {
        super.onShareClick(shortMediaBean);
        // Assumes the host is a ShortVideoCollectActivity; any other host makes this cast throw
        // ClassCastException.
        showShareDialog((ShortVideoCollectActivity) getActivity(), shortMediaBean);
    }
}
