/*
 * Shows an audio course as two swipeable tabs, a web description page and a lesson list, under a
 * sliding tab strip. initView builds the ViewPager, its adapter and the tab strip once with an
 * empty page list, so it must run before fillData, which fills that list from a course and
 * refreshes everything. The adapter reads pagerFragments and pageGeneration, both of which
 * fillData changes, so each fill swaps in new child fragments instead of reusing the previous
 * course's ones. Tab clicks report an analytics event only after a course has been set.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppFragment;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioCourseBean;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AudioCourseDetailTabFragment extends BaseAppFragment {

    /**
     * Bundle key for the play source label, read in initPageArguments and handed on to the lesson
     * list page.
     */
    public static final String ARG_PLAY_SOURCE = "argPlaySource";

    private ViewPager viewPager;
    private AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip;
    private List<Fragment> pagerFragments;
    private FragmentPagerAdapter pagerAdapter;
    private AudioCourseBean audioCourseBean;
    private String playSource;
    /**
     * Bumped on each fillData and mixed into item ids, so fragments from an earlier fill are not
     * looked up again.
     */
    private long pageGeneration;

    public static AudioCourseDetailTabFragment getInstance(final String playSource) {
        AudioCourseDetailTabFragment fragment = new AudioCourseDetailTabFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PLAY_SOURCE, playSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            playSource = bundle.getString(ARG_PLAY_SOURCE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.frament_audio_course_detail_tab;
    }

    @Override
    public void initView(View view) {
        pagerSlidingTabStrip = view.findViewById(R.id.pager_sliding_tab_strip);
        pagerSlidingTabStrip.setSmoothScrollWhenClickTab(true);
        pagerSlidingTabStrip.setIndicatorWidth(16);
        viewPager = view.findViewById(R.id.view_pager);
        pagerFragments = new ArrayList<>();
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return pagerFragments.get(i);
            }

            @Override
            public int getCount() {
                return pagerFragments.size();
            }

            @Override
            public long getItemId(int position) {
                // FragmentPagerAdapter finds existing fragments by item id, so ids must change on
                // each fill. Shifting the generation left by one leaves room for positions 0 and
                // 1: generation 1 gives ids 2 and 3, and generation 2 gives 4 and 5. Ids therefore
                // never repeat while there are at most two pages.
                return (pageGeneration << 1) + position;
            }

            @Override
            public int getItemPosition(Object object) {
                // Treats every page as gone on notifyDataSetChanged, which forces the pager to
                // recreate all pages from pagerFragments.
                return POSITION_NONE;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                if (position == 0) {
                    return "故事详情";
                } else {
                    return "故事列表";
                }
            }
        };
        viewPager.setAdapter(pagerAdapter);
        pagerSlidingTabStrip.setViewPager(viewPager);
        pagerSlidingTabStrip.setOnPagerTitleItemClickListener(position -> {
            if (audioCourseBean != null) {
                if (position == 0) {
                    TaEventUtil.clickOnAudioCourseDetail("故事详情", audioCourseBean.id, audioCourseBean.title);
                } else {
                    TaEventUtil.clickOnAudioCourseDetail("故事列表", audioCourseBean.id, audioCourseBean.title);
                }
            }
        });
    }

    public void fillData(final AudioCourseBean audioCourseBean) {
        // A null course is ignored, and the current pages stay as they are.
        if (audioCourseBean != null) {
            this.audioCourseBean = audioCourseBean;
            pagerFragments.clear();
            pageGeneration++;
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("orientation", "1");
            hashMap.put("statusbar", "1");
            hashMap.put("ln", "1");
            pagerFragments.add(CourseDetailWebFragment.getInstance(StringUtil.replaceUrlQuery(audioCourseBean.description_web_view_url, hashMap)));
            pagerFragments.add(AudioCourseDetailLessonListFragment.getInstance(audioCourseBean, playSource));
            pagerAdapter.notifyDataSetChanged();
            pagerSlidingTabStrip.notifyDataSetChanged();
            // Opens on the lesson list tab, position 1, after each fill.
            viewPager.setCurrentItem(1);
        }
    }
}
