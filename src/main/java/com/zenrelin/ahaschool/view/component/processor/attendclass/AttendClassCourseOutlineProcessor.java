/*
 * Builds the tab pager for a course being attended: a web page with the course introduction and,
 * when the course has chapters, a chapter outline list. The first bindData call creates the
 * fragments, adapter and tab strip. Later calls only push the latest last-learned lesson and
 * chapters into the existing outline fragment. Tab clicks are reported to both analytics utilities
 * with the course id and group title, and the chapter click listener given to the constructor is
 * handed to the outline fragment.
 */
package com.zenrelin.ahaschool.view.component.processor.attendclass;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseDetailBean;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.AttendClassCourseOutlineFragment;
import com.zenrelin.ahaschool.view.fragment.CourseDetailWebFragment;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class AttendClassCourseOutlineProcessor extends BaseViewProcessor<CourseDetailBean> {

    /**
     * Stays null until the first bindData call, so a null value is what marks the pager as not yet
     * built.
     */
    private List<Fragment> pagerFragments;
    private AttendClassCourseOutlineFragment.OnChapterItemClickListener onChapterItemClickListener;

    public AttendClassCourseOutlineProcessor(AhaschoolHost ahaschoolHost, View contentView, AttendClassCourseOutlineFragment.OnChapterItemClickListener onChapterItemClickListener) {
        super(ahaschoolHost, contentView);
        this.onChapterItemClickListener = onChapterItemClickListener;
    }

    @Override
    protected void init() {
    }

    @Override
    protected void bindData() {
        // The pager is built only once; every later bind takes the else branch and refreshes the
        // outline in place.
        if (pagerFragments == null) {
            pagerFragments = new ArrayList<>();
            AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = contentView.findViewById(R.id.pager_sliding_tab_strip);
            pagerSlidingTabStrip.setIndicatorWidth(12);
            pagerSlidingTabStrip.setSmoothScrollWhenClickTab(true);
            pagerSlidingTabStrip.setOnPagerTitleItemClickListener(position -> {
                // Position 0 is the introduction tab; any other position is reported as the
                // outline tab.
                if (position == 0){
                    EventAnalyticsUtil.attendClassCourseInfoClick(data.id, data.group_title);
                    TaEventUtil.attendClassViewsClick("课程详情",data.id, data.group_title);

                } else {
                    EventAnalyticsUtil.attendClassCourseOutlineClick(data.id, data.group_title);
                    TaEventUtil.attendClassViewsClick("课程列表", data.id, data.group_title);
                }
            });
            ViewPager viewPager = contentView.findViewById(R.id.view_pager);
            viewPager.setAdapter(null);
            // Without product_introduce the list stays empty and the pager has no pages. The
            // outline is only added after the web page, so when it exists it is always at index 1.
            if (data.product_introduce != null) {
                pagerFragments.add(CourseDetailWebFragment.getInstance(data.product_introduce.getRichtext_gift_url()));
                if (data.chapters != null && !data.chapters.isEmpty()) {
                    AttendClassCourseOutlineFragment fragment = AttendClassCourseOutlineFragment.getInstance(data.chapters,data.media_type,data.last_learn_lesson);
                    fragment.setOnChapterItemClickListener(onChapterItemClickListener);
                    pagerFragments.add(fragment);
                }
            }
            // The adapter reads pagerFragments directly, and with
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
            viewPager.setAdapter(new FragmentPagerAdapter(ahaschoolHost.activity.getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
                    // Titles follow the fixed order: 0 is the introduction, and anything else is
                    // the lesson list.
                    return position == 0 ? ahaschoolHost.context.getString(R.string.attend_class_course_tab_introduction) : ahaschoolHost.context.getString(R.string.attend_class_course_tab_lessons);
                }
            });
            // The limit equals the page count, so with 2 pages both fragments stay alive while
            // switching tabs.
            viewPager.setOffscreenPageLimit(pagerFragments.size());
            pagerSlidingTabStrip.setViewPager(viewPager);
            if (pagerFragments.size() > 1) {
                // When the outline exists, the pager opens on it rather than on the introduction.
                viewPager.setCurrentItem(1);
            }
        } else {
            // Only the outline fragment is refreshed. If no outline was created on the first bind,
            // newly arrived chapters do not add a tab.
            for (Fragment fragment : pagerFragments) {
                if (fragment instanceof AttendClassCourseOutlineFragment) {
                    AttendClassCourseOutlineFragment chapterFragment = (AttendClassCourseOutlineFragment)fragment;
                    chapterFragment.setLastPlayLessonBean(data.last_learn_lesson);
                    chapterFragment.notifyDataSetChanged(data.chapters);
                }
            }
        }
    }
}
