/*
 * Builds the tab pager under the video: an optional key-points page and a question list that is
 * always present. The tab strip is shown only when both pages exist. bindData rebuilds the pager
 * on each bind and first removes any question detail fragment opened earlier. Question detail
 * pages and single-point pages open in the same ceiling container above the tabs, and the latest
 * detail fragment is kept so the next bind can remove it. A question id passed to the constructor
 * opens its detail once, on the first bind that has a video group.
 */
package com.zenrelin.ahaschool.view.component.processor.room;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseRoomBean;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.listener.CustomOnPageChangeListener;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.CourseVideoPlayPagerAdapter;
import com.zenrelin.ahaschool.view.component.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.view.fragment.QaQuestionDetailFragment;
import com.zenrelin.ahaschool.view.fragment.QaQuestionListFragment;
import com.zenrelin.ahaschool.view.fragment.VideoPointExtendedFragment;
import com.zenrelin.ahaschool.view.fragment.VideoPointListFragment;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class CourseVideoPlayTabProcessor extends BaseViewProcessor<CourseRoomBean> {

    private AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip;
    private ViewPager viewPager;
    private QaQuestionDetailFragment qaQuestionDetailFragment;
    /**
     * The pending question id from the constructor. It is cleared after its detail page opens, so
     * later binds do not open it again.
     */
    private String questionId;
    private CourseRoomBean courseRoomBean;
    private QaQuestionListFragment qaQuestionListFragment;

    public CourseVideoPlayTabProcessor(AhaschoolHost ahaschoolHost, View rootView, String questionId) {
        super(ahaschoolHost, rootView);
        this.questionId = questionId;
    }

    @Override
    protected void init() {
        pagerSlidingTabStrip = contentView.findViewById(R.id.pager_sliding_tab_strip);
        pagerSlidingTabStrip.setFadeEnabled(false);
        pagerSlidingTabStrip.setIndicatorWidth(16);
        pagerSlidingTabStrip.setSmoothScrollWhenClickTab(true);
        viewPager = contentView.findViewById(R.id.view_pager);
        // Reports the question tab when page 1 is selected. That index is the question list only
        // when a points page comes before it.
        viewPager.addOnPageChangeListener((CustomOnPageChangeListener) position -> {
            if (courseRoomBean != null) {
                if (position == 1) {
                    EventAnalyticsUtil.onEventClickRoomTabQA(ahaschoolHost.context.getApplicationContext(), courseRoomBean.id, courseRoomBean.title);
                }
            }
        });
    }

    @Override
    protected boolean isDataEmpty() {
        return courseRoomBean == null;
    }

    @Override
    protected void setData(CourseRoomBean data) {
        this.courseRoomBean = data;
    }

    @Override
    protected void bindData() {
        // The detail fragment from an earlier bind is removed first, so it does not stay over the
        // rebuilt pager.
        FragmentController.removeFragment(ahaschoolHost.activity.getSupportFragmentManager(), qaQuestionDetailFragment);
        List<Fragment> fragments = new ArrayList<>();
        if (courseRoomBean.points != null && !courseRoomBean.points.isEmpty()) {
            // A single point opens straight into its extended view at index 0, two or more points
            // use the list page, and no points give no page at all.
            if (courseRoomBean.points.size() == 1) {
                fragments.add(VideoPointExtendedFragment.getInstance(courseRoomBean.points, 0, courseRoomBean.point_pic_scale_type));
            } else {
                fragments.add(VideoPointListFragment.getInstance(courseRoomBean.points, courseRoomBean.point_pic_scale_type));
            }
        }
        // video_group may be absent; the list then gets no video id, as the detail branch below
        // also checks it.
        qaQuestionListFragment = QaQuestionListFragment.getInstance(courseRoomBean.id, courseRoomBean.points, courseRoomBean.video_group != null ? courseRoomBean.video_group.id : null);
        fragments.add(qaQuestionListFragment);
        // With only the question list there is nothing to switch between, so the tab strip is
        // hidden.
        pagerSlidingTabStrip.setVisibility(fragments.size() == 1 ? View.GONE : View.VISIBLE);
        viewPager.setAdapter(new CourseVideoPlayPagerAdapter(ahaschoolHost.activity.getSupportFragmentManager(), ahaschoolHost.context, courseRoomBean, fragments));
        pagerSlidingTabStrip.setViewPager(viewPager);
        if (fragments.size() > 1) {
            viewPager.setCurrentItem(1);
        }
        viewPager.setCurrentItem(0);
        // The detail needs a video group for its video id. Without one, the question id stays
        // pending for a later bind.
        if (!TextUtils.isEmpty(questionId) && courseRoomBean.video_group != null) {
            showQuestionDetailFragment(questionId, courseRoomBean.id, courseRoomBean.video_group.id, null);
            questionId = null;
        }
    }

    /**
     * show Video Point Extended Fragment
     */
    public void showVideoPointExtendedFragment(ArrayList<VideoPointBean> videoPointBeanList, int position, String picScaleType) {
        FragmentController.showFragment(ahaschoolHost.activity.getSupportFragmentManager(), VideoPointExtendedFragment.getInstance(videoPointBeanList, position, picScaleType), R.id.fl_course_video_play_ceiling_fragment_container);
    }

    /**
     * show question detail fragment
     */
    public void showQuestionDetailFragment(String questionId, String roomId, String videoId, QaQuestionDetailFragment.OnDestroyCallBack onDestroyCallBack) {
        // Replaces the tracked detail fragment. The callback, which may be null, is set before the
        // fragment is shown.
        qaQuestionDetailFragment = QaQuestionDetailFragment.getInstance(questionId, roomId, videoId);
        qaQuestionDetailFragment.setOnDestroyCallBack(onDestroyCallBack);
        FragmentController.showFragment(ahaschoolHost.activity.getSupportFragmentManager(), qaQuestionDetailFragment, R.id.fl_course_video_play_ceiling_fragment_container);
    }

    /**
     * refresh Qa Question Fragment
     */
    public void refreshQaQuestionFragment() {
        // Reloads the list created by the last bind, and does nothing before the first bind.
        if (qaQuestionListFragment != null) {
            qaQuestionListFragment.reloadData();
        }
    }
}
