/*
 * Builds the product detail tab pager with an introduction web page, an optional catalog or
 * outline tab, and a notice tab. The notice tab loads the introduction URL with serveTips set to
 * 1. bindData rebuilds the fragments and adapter on every call and then restores the previously
 * selected tab from currentItem, which the page-change listener keeps up to date. The free-watch
 * badge appears only for courses with a preview, and it is hidden while the second tab is
 * selected. init must run before setTabBackgroundColor has any effect, since that is where the tab
 * container is found.
 */
package com.zenrelin.ahaschool.view.component.processor.coursedetail;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.NewProductDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.SkuDetailBean;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.basic.view.common.processor.BaseViewProcessor;
import com.zenrelin.ahaschool.listener.OnPagerScrollStateChangedListener;
import com.zenrelin.ahaschool.listener.OnSimplePageChangeListener;
import com.zenrelin.ahaschool.view.fragment.CourseDetailCourseOutlineFragment;
import com.zenrelin.ahaschool.view.fragment.CourseDetailWebFragment;
import com.zenrelin.ahaschool.view.widget.AhaschoolPagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailPagerTabProcessor extends BaseViewProcessor<NewProductDetailBean> {

    /**
     * The selected page, kept across bindData calls so a rebuild returns to the same tab. It
     * starts at 0.
     */
    private int currentItem;
    private ConstraintLayout clTabContainer;
    private OnPagerScrollStateChangedListener onPagerScrollStateChangedListener;

    public CourseDetailPagerTabProcessor(final AhaschoolHost ahaschoolHost, final View contentView, final OnPagerScrollStateChangedListener onPagerScrollStateChangedListener) {
        super(ahaschoolHost, contentView);
        this.onPagerScrollStateChangedListener = onPagerScrollStateChangedListener;
    }

    @Override
    protected void init() {
        clTabContainer = contentView.findViewById(R.id.cl_course_detail_tab_container);
    }

    @Override
    protected void setData(NewProductDetailBean data) {
        this.data = data;
    }

    @Override
    protected void bindData() {
        // When any part is missing, bindData returns early and the previous pager is left
        // untouched.
        if (data == null || data.getCourse_pay_introduce() == null || data.getCourse_pay_introduce().getProduct_introduce() == null || data.getCourse_pay_introduce().getVideo_group_introduce() == null) {
            return;
        }
        SkuDetailBean skuDetailBean = data.getCourse_pay_introduce().getProduct_introduce();
        final NewProductDetailBean.CourseDetailBean courseDetailBean = data.getCourse_pay_introduce().getVideo_group_introduce();

        final ImageView ivFreeWatch = contentView.findViewById(R.id.tv_course_detail_free_watch);
        // courseDetailBean is already known to be non-null here because of the guard. Audio
        // courses get the free-listen icon; others get the free-watch icon.
        ivFreeWatch.setImageResource(courseDetailBean != null && courseDetailBean.isAudioCourse() ? R.drawable.course_detail_audio_free_listen_icon : R.drawable.course_detail_course_free_watch_icon);
        ivFreeWatch.setVisibility(courseDetailBean.hasPreviewCourse() ? View.VISIBLE : View.GONE);

        AhaschoolPagerSlidingTabStrip pagerSlidingTabStrip = contentView.findViewById(R.id.pager_sliding_tab_strip);
        pagerSlidingTabStrip.setSmoothScrollWhenClickTab(true);

        ViewPager viewPager = contentView.findViewById(R.id.view_pager);
        viewPager.addOnPageChangeListener(new OnSimplePageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentItem = position;
                // The badge is toggled only for courses with a preview; otherwise it stays hidden
                // as set above. Tab 1 makes it INVISIBLE, which keeps its space in the layout.
                if (courseDetailBean.hasPreviewCourse()) {
                    // 选中第二个tab时隐藏免费试看
                    ivFreeWatch.setVisibility(currentItem == 1 ? View.INVISIBLE : View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Scroll state is passed on only when a listener was supplied.
                if (onPagerScrollStateChangedListener != null){
                    onPagerScrollStateChangedListener.onPageScrollStateChanged(state);
                }
            }
        });
        final List<Fragment> pagerFragments = new ArrayList<>();
        //商品页面tab内容(图文详情、课程列表、规则说明)
        pagerFragments.add(CourseDetailWebFragment.getInstance(skuDetailBean.getRichtext_gift_url()));
        // 分类4和5没有课程列表tab
        if (!ObjectUtil.equals(courseDetailBean.getCategory(), 4) && !ObjectUtil.equals(courseDetailBean.getCategory(), 5)) {
            // When isSingleCourse is false, the catalog is a rich-text web page. Otherwise it is a
            // native outline built from the chapters, group type, course id and media type.
            if(!skuDetailBean.isSingleCourse()) {
                pagerFragments.add(CourseDetailWebFragment.getInstance(skuDetailBean.getCatalog_rich_text_url()));
            }else {
                pagerFragments.add(CourseDetailCourseOutlineFragment.getInstance(courseDetailBean.getChapters(),courseDetailBean.getGroup_type(),courseDetailBean.getCourse_id(), courseDetailBean.getMedia_type()));
            }
        }
        // The last tab always exists, so the pager has 2 pages for categories 4 and 5 and 3 pages
        // otherwise.
        pagerFragments.add(CourseDetailWebFragment.getInstance(StringUtil.replaceUrlQuery(skuDetailBean.getRichtext_gift_url(), "serveTips", "1")));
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
                // With 3 pages, position 1 is the outline. With 2 pages, position 1 falls through
                // to the notice title, as does position 2.
                if(position == 0) {
                    return ahaschoolHost.context.getString(R.string.course_detail_tab_introduction);
                }else {
                    if(pagerFragments.size() >= 3) {
                        if (position == 1) {
                            return ahaschoolHost.context.getString(R.string.course_detail_tab_outline);
                        }
                    }
                }
                return ahaschoolHost.context.getString(R.string.course_detail_tab_notice);
            }
        });
        // Every tab stays in memory, so switching tabs does not reload the web pages.
        viewPager.setOffscreenPageLimit(pagerFragments.size());
        pagerSlidingTabStrip.setViewPager(viewPager);
        // Moving to a different page first makes the second call a real change, so onPageSelected
        // runs for the restored tab and reapplies the badge. For example, a saved 2 goes to 0 and
        // then to 2, and a saved 0 goes to 1 and then to 0. There are always at least 2 pages, so
        // index 1 exists.
        final int targetItem = currentItem;
        viewPager.setCurrentItem(targetItem <= 0 ? 1 : 0);
        viewPager.setCurrentItem(targetItem);
    }

    public void setTabBackgroundColor(final int color) {
        // Before init the container is null, and the call does nothing.
        if (clTabContainer != null) {
            clTabContainer.setBackgroundColor(color);
        }
    }

    @Override
    protected boolean isDataEmpty() {
        // Never reports empty; bindData's own guard handles missing data.
        return false;
    }
}
