/*
 * Shows two tabs of certificate lists, ability first and study second, in a ViewPager linked to a
 * sliding tab strip. initPageArguments reads the requested tab id from the intent before initView
 * builds the pager, and that id can switch the opening tab to study. Each page change sends an
 * analytics event chosen by the selected fragment's certificate type.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.listener.OnSimplePageChangeListener;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.fragment.AbilityCertificateListFragment;
import com.zenrelin.ahaschool.view.fragment.CertificateListFragment;
import com.zenrelin.ahaschool.view.fragment.StudyCertificateListFragment;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class HonorCertificateActivity extends BaseAppActivity {

    public final static String ARG_CHECKED_TAB_ID = "argCheckedTabId";
    public final static String CERTIFICATE_TYPE_ABILITY = "2";
    public final static String CERTIFICATE_TYPE_STUDY = "1";
    /**
     * Null when there is no intent or the extra is absent; only the study type value changes the
     * opening tab.
     */
    private String checkedTabId;

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null)
            checkedTabId = intent.getStringExtra(ARG_CHECKED_TAB_ID);
    }

    @Override
    protected void initView() {
        super.initView();
        AhaschoolPagerSlidingTabStrip titleIndicator = findViewById(R.id.pager_sliding_tab_strip);
        titleIndicator.setSmoothScrollWhenClickTab(true);
        // The order here fixes the positions, 0 for ability and 1 for study, which
        // setCurrentItem(1) below relies on; titles are indexed by the same positions, so the
        // string array needs at least two entries.
        final List<CertificateListFragment> pagerFragments = new ArrayList<>();
        pagerFragments.add(AbilityCertificateListFragment.getInstance());
        pagerFragments.add(StudyCertificateListFragment.getInstance());
        final String[] titles = getResources().getStringArray(R.array.honor_certificate_tab_title);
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
        titleIndicator.setViewPager(viewPager);
        // The event follows the fragment's certificate type, not the position; a type that matches
        // neither constant sends no event.
        viewPager.addOnPageChangeListener((OnSimplePageChangeListener) position -> {
            CertificateListFragment fragment = pagerFragments.get(position);
            if (ObjectUtil.equals(fragment.getCertificateType(), CERTIFICATE_TYPE_ABILITY))
                EventAnalyticsUtil.onEventAbilityCertificateSelected(getApplicationContext());
            else if (ObjectUtil.equals(fragment.getCertificateType(), CERTIFICATE_TYPE_STUDY))
                EventAnalyticsUtil.onEventStudyCertificateSelected(getApplicationContext());
        });
        // Any other value, including null, leaves the pager on position 0, the ability tab.
        if (TextUtils.equals(checkedTabId, CERTIFICATE_TYPE_STUDY))
            viewPager.setCurrentItem(1);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_honor_certificate;
    }
}
