/*
 * Shows audio stories as a tabbed pager with one page per category from the config's audio
 * category list, plus an age category strip and a search button that opens the course filter page.
 * initView creates the empty fragment list, the adapter and the tab wiring; initData then fills
 * the list, notifies the adapter and selects the page whose category id matches the one from the
 * intent. Tab titles and the page-change analytics both read audioCategoryList by the same
 * position index the adapter uses for pagerFragments.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryCategoryBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.listener.OnSimplePageChangeListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.component.processor.AgeCategoryProcessor;
import com.zenrelin.ahaschool.view.fragment.AudioStoryCategoryFragment;
import com.zenrelin.ahaschool.view.fragment.AudioStoryRecommendFragment;
import com.zenrelin.ahaschool.view.widget.MultiTouchViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 声音故事模块
 */
public class AudioStoryActivity extends BaseAppActivity{

    /**
     * Intent extra key for the category to open first; when no category matches, the first page
     * stays selected.
     */
    public static final String ARG_CATEGORY_ID = "argCategoryId";

    private AgeCategoryProcessor ageCategoryProcessor;
    private MultiTouchViewPager viewPager;

    private List<BaseAppFragment> pagerFragments;
    private FragmentPagerAdapter pagerAdapter;
    private List<AudioStoryCategoryBean> audioCategoryList;
    /**
     * Index of the page to select after loading; it stays 0 when categoryId matches no category.
     */
    private int currentPosition;
    private String categoryId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_audio_story;
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            categoryId = intent.getStringExtra(ARG_CATEGORY_ID);
        }
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.audio_story_category);
    }

    @Override
    public void initView() {
        super.initView();
        pagerFragments = new ArrayList<>();
        ageCategoryProcessor = new AgeCategoryProcessor(new AhaschoolHost(this), findViewById(R.id.view_audio_story_age_category_container));
        ageCategoryProcessor.process(null);
        // Item clicks only log analytics with the item's suffix; a null item is ignored.
        ageCategoryProcessor.setOnAgeCategoryItemClickListener((data, position) -> {
            if(null != data) {
                EventAnalyticsUtil.onEventAudioStoryAgeCategoryClick(data.getSuffix());
            }
        });
        initViewPager();
        findViewById(R.id.iv_audio_story_search).setOnClickListener(v -> {
            CommonPageExchange.goCourseFilterPage(new AhaschoolHost(this));
            EventAnalyticsUtil.onEventAudioStorySearchClick();
        });
    }

    @Override
    protected void initData() {
        audioCategoryList = ConfigInfoManager.getInstance().getBasicDataConfigBean().getAudioCategoryList(true);
        if (null != audioCategoryList) {
            for (AudioStoryCategoryBean item : audioCategoryList) {
                if (null != item) {
                    // The category whose id equals "999" gets the recommend fragment; every other
                    // non-null category gets a category fragment built from its id and name.
                    if (ObjectUtil.equals(item.id, "999")) {
                        pagerFragments.add(AudioStoryRecommendFragment.getInstance());
                    } else {
                        pagerFragments.add(AudioStoryCategoryFragment.getInstance(item.id, item.name));
                    }
                    // Example: with categoryId "12" and categories with ids "999", "12", "15",
                    // currentPosition becomes 1, so the second tab is selected.
                    if (TextUtils.equals(categoryId, item.id)) {
                        currentPosition = audioCategoryList.indexOf(item);
                    }
                }
            }
        }
        // The adapter was created while pagerFragments was empty, so this notification is what
        // lets the pager see the new pages before setCurrentItem picks one.
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The age category processor is released when the page is destroyed.
        if (ageCategoryProcessor != null) {
            ageCategoryProcessor.release();
        }
    }

    private void initViewPager() {
        viewPager = findViewById(R.id.view_pager);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed;
        // the others stay at STARTED.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                if (pagerFragments == null || pagerFragments.isEmpty() || pagerFragments.get(position) == null) {
                    return null;
                }
                return pagerFragments.get(position);
            }

            @Override
            public int getCount() {
                // Count follows pagerFragments, which initData fills after this adapter exists.
                return pagerFragments == null ? 0 : pagerFragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (audioCategoryList == null || audioCategoryList.isEmpty() || audioCategoryList.get(position) == null) {
                    return "";
                }
                return audioCategoryList.get(position).name;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // setupWithViewPager builds tabs from the adapter's count and page titles, so each tab
        // label is a category name.
        tabLayout.setupWithViewPager(viewPager);
        // Logs the category name at the reported position, skipping an empty list or a null entry.
        viewPager.addOnPageChangeListener((OnSimplePageChangeListener) position -> {
            if (audioCategoryList == null || audioCategoryList.isEmpty() || audioCategoryList.get(position) == null) {
                return;
            }
            EventAnalyticsUtil.onEventAudioStoryCategoryClick(audioCategoryList.get(position).name);
        });
    }
}
