/*
 * Supplies a fixed list of fragments to a ViewPager through a state-saving fragment adapter and
 * names the tabs from the course room. A title depends only on whether the room has points and on
 * the page index. With no room, every title is an empty string.
 */
package com.zenrelin.ahaschool.view.adapter;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;

import java.util.List;

public class CourseVideoPlayPagerAdapter extends FragmentStatePagerAdapter {
    private Context context;
    private CourseRoomBean courseRoomBean;
    private List<Fragment> pagerFragments;

    public CourseVideoPlayPagerAdapter(FragmentManager fm, Context context, CourseRoomBean courseRoomBean, List<Fragment> pagerFragments) {
        super(fm);
        this.context = context;
        this.courseRoomBean = courseRoomBean;
        this.pagerFragments = pagerFragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A null slot in the list is returned as null.
        if (pagerFragments.get(position) != null) {
            return pagerFragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        // The page count follows the list size, and a null list gives no pages.
        return pagerFragments != null ? pagerFragments.size() : 0;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return progressPagerTitle(position);
    }

    /**
     * 显示相应的标签名
     */
    private String progressPagerTitle(int position) {
        if (courseRoomBean == null) {
            return "";
        }
        // With points holding three entries, page 0 is titled as the video point tab and page 1 as
        // the Q&A tab. With empty or null points, page 0 is the Q&A tab too.
        if (courseRoomBean.points != null && !courseRoomBean.points.isEmpty() && position == 0) {
            return context.getString(R.string.course_video_play_tab_video_point);
        } else {
            return context.getString(R.string.course_video_play_tab_qa);
        }
    }
}
