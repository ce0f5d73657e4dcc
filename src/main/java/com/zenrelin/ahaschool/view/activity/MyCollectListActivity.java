/*
 * Shows the user's collections as two swipeable tabs, courses first and audio second. Both tab
 * fragments are built once in initView and held in pagerFragments. A FragmentPagerAdapter pages
 * through them, with titles taken by position from a string array, and the tab strip is bound to
 * the pager after the adapter is set. The floating audio control is allowed on this page.
 */
package com.zenrelin.ahaschool.view.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.view.fragment.MyCollectAudioListFragment;
import com.zenrelin.ahaschool.view.fragment.MyCollectCourseListFragment;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectListActivity extends BaseAppActivity {

    /**
     * List order is tab order: index 0 is courses and index 1 is audio.
     */
    private List<Fragment> pagerFragments = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();
        AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = findViewById(R.id.pager_sliding_tab_strip);
        pagerSlidingTabStrip.setFadeEnabled(false);
        pagerSlidingTabStrip.setSmoothScrollWhenClickTab(true);
        pagerFragments.add(MyCollectCourseListFragment.getInstance());
        pagerFragments.add(MyCollectAudioListFragment.getInstance());
        // Titles are read by position, so the array needs at least as many entries as
        // pagerFragments (two).
        final String[] titles = getResources().getStringArray(R.array.my_collect_tab_title);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The adapter reads pagerFragments directly, so the fragments must be added before it is
        // set.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pagerFragments != null ? pagerFragments.get(position) : null;
            }

            @Override
            public int getCount() {
                return pagerFragments != null ? pagerFragments.size() : 0;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        // Bound after setAdapter, so the strip can read the titles and page count.
        pagerSlidingTabStrip.setViewPager(viewPager);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_my_collect_list;
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }
}
