/*
 * Shows the user's tickets as three swipeable tab pages, each a MyTicketListFragment, with a
 * toolbar action that opens the coupon introduction web page. initView builds the fragment list
 * and a title array side by side, so the pager adapter serves page i from fragment i and tab title
 * i. The tab strip is bound to the pager once the adapter is set.
 */
package com.zenrelin.ahaschool.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.fragment.MyTicketListFragment;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class MyTicketActivity extends BaseAppActivity {

    @Override
    protected void initView(){
        super.initView();
        getToolBar().setOnRightTextClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // Opens the URL held by ConfigInfoManager in a web view with an empty title.
            CommonPageExchange.showWebView(new AhaschoolHost(MyTicketActivity.this), "", ConfigInfoManager.getInstance().getCouponIntroduceUrl());
        });

        AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = findViewById(R.id.pager_sliding_tab_strip);
        pagerSlidingTabStrip.setFadeEnabled(false);
        pagerSlidingTabStrip.setSmoothScrollWhenClickTab(true);
        final List<Fragment> pagerFragments = new ArrayList<>();
        // Index order matters: the fragment built with "1" is page 0 and takes titles[0], "2"
        // takes titles[1], and "3" takes titles[2].
        pagerFragments.add(MyTicketListFragment.getInstance("1"));
        pagerFragments.add(MyTicketListFragment.getInstance("2"));
        pagerFragments.add(MyTicketListFragment.getInstance("3"));

        final String[] titles = {getString(R.string.my_ticket_tab_unused),getString(R.string.my_ticket_tab_used),getString(R.string.my_ticket_tab_expired)};

        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pagerFragments.get(position);
            }

            @Override
            public int getCount() {
                return pagerFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Bound after setAdapter, so the strip attaches to a pager that already has its three
        // pages.
        pagerSlidingTabStrip.setViewPager(viewPager);
    }

    @Override
    protected int getLayoutResId(){
        return R.layout.activity_my_ticket;
    }
}
