/*
 * Shows a horizontally scrolling filter screen: the user picks an age and then a course or audio
 * category, and the matching results appear in one of two fragments that share a single container.
 * The selected tab sets currentPosition. That value decides which category list is visible, which
 * fragment is shown, and which fragment filterCourse sends the age id and category id to. Every
 * category click, tab change and fragment switch ends in filterCourse, which also rebuilds the
 * summary text. Scrolling drives load-more on the current fragment and shows the summary bar once
 * the category columns scroll out of view.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.audiostory.bean.AudioStoryCategoryBean;
import com.zenrelin.ahaschool.basic.business.course.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.BillboardBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.listener.OnScrollChangedListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.ActivityCourseFilterBinding;
import com.zenrelin.ahaschool.framework.SchemeManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.CourseFilterCategoryRecyclerAdapter;
import com.zenrelin.ahaschool.view.fragment.AudioFilterResultFragment;
import com.zenrelin.ahaschool.view.fragment.CourseFilterResultFragment;
import com.zenrelin.ahaschool.view.viewmodel.CourseFilterViewModel;

public class CourseFilterActivity extends NewBaseAppActivity<ActivityCourseFilterBinding> {

    /**
     * Tab indexes that follow the order of tabs, so tabs[currentPosition] gives the label of the
     * current tab.
     */
    private final int COURSE_POSITION = 0;
    private final int AUDIO_POSITION = 1;

    private CourseFilterViewModel viewModel;
    private CourseFilterResultFragment courseFilterResultFragment;
    private AudioFilterResultFragment audioFilterResultFragment;
    private CourseFilterCategoryRecyclerAdapter ageCategoryAdapter;
    private CourseFilterCategoryRecyclerAdapter courseCategoryAdapter;
    private CourseFilterCategoryRecyclerAdapter audioCategoryAdapter;
    /**
     * Starts on the course tab; initView uses it to pick the first fragment, and the scroll, tab
     * and filter code read it to route calls to one fragment.
     */
    private int currentPosition = COURSE_POSITION;
    /**
     * Scroll distance in pixels past which the summary bar is shown; initView sets it from 262 dp.
     */
    private int categoryWidth;

    /**
     * Labels for the course and story tabs, indexed by COURSE_POSITION and AUDIO_POSITION.
     */
    private String[] tabs = {"课程", "故事"};

    @Override
    protected ActivityCourseFilterBinding createViewBinding() {
        return ActivityCourseFilterBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_course_filter);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_search);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.course_filter);
    }

    @Override
    protected void initView() {
        super.initView();
        // Converted to pixels once, because the scroll listener compares it with raw pixel
        // offsets.
        categoryWidth = CommonUtil.dip2px(this, 262);

        // The view model must exist before the adapters are built, because their data sets come
        // from it.
        viewModel = viewModelProcessor.getViewModel(CourseFilterViewModel.class);

        viewBinding.clSearchContainer.setOnClickListener(v -> {
            EventAnalyticsUtil.onEventCourseFilterSearchClick();
            TaEventUtil.courseFilterSearchClick();
            CommonPageExchange.goCourseSearchPage(new AhaschoolHost(CourseFilterActivity.this));
        });
        viewBinding.tvTabFilterText.setOnClickListener(v -> {
            EventAnalyticsUtil.onEventCourseFilterTabCategoryClick();
            // Tapping the summary bar scrolls back to the start, where the category columns are
            // visible again.
            viewBinding.horizontalScrollView.scrollTo(0, 0);
        });

        // The adapters are created here, before the show call at the end of initView, because
        // filterCourse reads their selected ids.
        initTabLayout();
        initAgeRecyclerView();
        initCourseCategoryRecyclerView();
        initAudioCategoryRecyclerView();

        viewBinding.horizontalScrollView.setOnScrollListener(new OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int x, int y, int oldX, int oldY) {
                // Scrolled to the right end: load more results
                int offset = viewBinding.horizontalScrollView.getChildAt(0).getWidth() - (viewBinding.horizontalScrollView.getWidth() + x);
                if (offset <= 0) {
                    if (currentPosition == COURSE_POSITION) {
                        courseFilterResultFragment.scrollLoadMore(x, y);
                    } else if (currentPosition == AUDIO_POSITION) {
                        audioFilterResultFragment.scrollLoadMore(x, y);
                    }
                }
                // The summary bar appears as soon as x reaches categoryWidth; below that, the hide
                // is posted with an 80 ms delay instead of running at once.
                if (x >= categoryWidth) {
                    if (viewBinding.llTabFilterContainer.getVisibility() == View.GONE) {
                        viewBinding.llTabFilterContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (viewBinding.llTabFilterContainer.getVisibility() == View.VISIBLE) {
                        viewBinding.llTabFilterContainer.postDelayed(() -> viewBinding.llTabFilterContainer.setVisibility(View.GONE), 80);
                    }
                }
                // Passes x on to the base activity's own scroll handling.
                CourseFilterActivity.super.onScrollChanged(x);
            }

            @Override
            public void onScrollState(int state) {
                // 0: scrolling has stopped
                if (state == 0) {
                    if (currentPosition == COURSE_POSITION && courseFilterResultFragment != null) {
                        courseFilterResultFragment.handleChildViewVisibility(false);
                    } else if (currentPosition == AUDIO_POSITION && audioFilterResultFragment != null) {
                        audioFilterResultFragment.handleChildViewVisibility(false);
                    }
                }
            }
        });

        // The hint is replaced only when the config supplies a non-empty word; otherwise the
        // layout's hint stays.
        String defaultSearchWord = ConfigInfoManager.getInstance().getBasicDataConfigBean().default_search_word;
        if (!TextUtils.isEmpty(defaultSearchWord)) {
            viewBinding.tvCourseSearchContent.setHint(defaultSearchWord);
        }
        // Picks the starting fragment from currentPosition; showing it also runs the first filter.
        if (currentPosition == COURSE_POSITION) {
            showCourseFilterResultPage();
        } else if (currentPosition == AUDIO_POSITION) {
            showAudioFilterResultPage();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The billboard is shown only when the response succeeded and carries a conf_type33
        // resource; in every other case the image is hidden. Each time it is shown, a show event
        // is sent.
        viewModel.getBillboard().observe(this, BillboardBeanViewModelResponse -> {
            if (BillboardBeanViewModelResponse.success() && BillboardBeanViewModelResponse.getData() != null && BillboardBeanViewModelResponse.getData().getConf_type33() != null) {
                BillboardBean.ResourceBean resourceBean = BillboardBeanViewModelResponse.getData().getConf_type33();
                EventAnalyticsUtil.courseFilterBillboardShow(resourceBean.getId(), resourceBean.getTitle(), resourceBean.getPic_url(), resourceBean.getForward_url());
                TaEventUtil.adShow("APP横版搜索筛选页-资源位", resourceBean.getId(), resourceBean.getTitle(), resourceBean.getPic_url());
                viewBinding.ivCourseFilterBillboard.setVisibility(View.VISIBLE);
                viewBinding.ivCourseFilterBillboard.setOnClickListener(v -> {
                    EventAnalyticsUtil.courseFilterBillboardClick(resourceBean.getId(), resourceBean.getTitle(), resourceBean.getPic_url(), resourceBean.getForward_url());
                    TaEventUtil.adClick("APP横版搜索筛选页-资源位", resourceBean.getId(), resourceBean.getTitle(), resourceBean.getPic_url(), resourceBean.getForward_url());
                    // The forward URL is handed to SchemeManager for routing.
                    SchemeManager.process(CourseFilterActivity.this, resourceBean.getForward_url());
                });
                PictureLoadManager.loadPictureWithoutPlaceholder(new AhaschoolHost(this), resourceBean.getPic_url(), "1", viewBinding.ivCourseFilterBillboard);
            } else {
                viewBinding.ivCourseFilterBillboard.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected ConstraintLayout getListToTopContainer() {
        return viewBinding.listToTopContainer;
    }

    @Override
    protected void onListToTopClick(View view) {
        // The base class handles the list-to-top action; the horizontal scroll is also reset, so
        // the category columns come back into view.
        super.onListToTopClick(view);
        viewBinding.horizontalScrollView.smoothScrollTo(0, 0);
    }

    private void initTabLayout() {
        // Tabs are added in array order, so tab.getPosition() matches the tab indexes.
        for (int i = 0; i < tabs.length; i++) {
            viewBinding.tabLayout.addTab(viewBinding.tabLayout.newTab().setText(tabs[i]));
        }
        viewBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                currentPosition = tab.getPosition();
                if (currentPosition == COURSE_POSITION) {
                    viewBinding.rvAudioCategory.setVisibility(View.GONE);
                    viewBinding.rvCourseCategory.setVisibility(View.VISIBLE);
                    // Resets the course category to "1", the same initial id its adapter is built
                    // with; the age selection is kept.
                    courseCategoryAdapter.setSelectedId("1");
                    showCourseFilterResultPage();
                } else if (currentPosition == AUDIO_POSITION) {
                    viewBinding.rvAudioCategory.setVisibility(View.VISIBLE);
                    viewBinding.rvCourseCategory.setVisibility(View.GONE);
                    // Resets the audio category to its initial empty id before the audio results
                    // are shown.
                    audioCategoryAdapter.setSelectedId("");
                    showAudioFilterResultPage();
                }
                // The tracked label comes from tabs indexed by the new position.
                EventAnalyticsUtil.onEventCourseFilterCategoryClick(tabs[currentPosition]);
                TaEventUtil.courseFilterCategoryClick(tabs[currentPosition]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initAgeRecyclerView() {
        viewBinding.rvAge.setNestedScrollingEnabled(false);
        // The age list starts with id "1" selected; each click filters again with the current age
        // and category ids together.
        ageCategoryAdapter = new CourseFilterCategoryRecyclerAdapter(viewModel.getAgeCategoryDataSet(), "1", (item, position) -> {
            filterCourse();
            EventAnalyticsUtil.onEventCourseFilterCategoryClick(item.name);
            TaEventUtil.courseFilterCategoryClick(item.name);
        });
        viewBinding.rvAge.setAdapter(ageCategoryAdapter);
    }

    private void initCourseCategoryRecyclerView() {
        viewBinding.rvCourseCategory.setNestedScrollingEnabled(false);
        // The course category list also starts with id "1", which the course tab restores on every
        // switch.
        courseCategoryAdapter = new CourseFilterCategoryRecyclerAdapter(viewModel.getCourseCategoryList(), "1", (item, position) -> {
            filterCourse();
            EventAnalyticsUtil.onEventCourseFilterCategoryClick(item.name);
            TaEventUtil.courseFilterCategoryClick(item.name);
        });
        viewBinding.rvCourseCategory.setAdapter(courseCategoryAdapter);
    }

    private void initAudioCategoryRecyclerView() {
        viewBinding.rvAudioCategory.setNestedScrollingEnabled(false);
        // The audio category list starts with an empty id, which the audio tab restores on every
        // switch.
        audioCategoryAdapter = new CourseFilterCategoryRecyclerAdapter(viewModel.getAudioCategoryList(), "", (item, position) -> {
            filterCourse();
            EventAnalyticsUtil.onEventCourseFilterCategoryClick(item.name);
            TaEventUtil.courseFilterCategoryClick(item.name);
        });
        viewBinding.rvAudioCategory.setAdapter(audioCategoryAdapter);
    }

    private void hideCourseFilterResultPage() {
        // Hides only a fragment that exists and is visible, so no hide is issued for a fragment
        // that was never shown.
        if (courseFilterResultFragment != null && courseFilterResultFragment.isVisible()) {
            FragmentController.hideFragment(getSupportFragmentManager(), courseFilterResultFragment);
        }
    }

    private void showCourseFilterResultPage() {
        if (courseFilterResultFragment == null) {
            courseFilterResultFragment = CourseFilterResultFragment.getInstance();
        }
        // The other fragment is hidden first, because both use fl_course_filter_container; the
        // filter then pushes the current selections to the newly shown fragment.
        hideAudioFilterResultPage();
        FragmentController.addFragment(getSupportFragmentManager(), courseFilterResultFragment, R.id.fl_course_filter_container);
        filterCourse();
    }

    private void showAudioFilterResultPage() {
        if (audioFilterResultFragment == null) {
            audioFilterResultFragment = AudioFilterResultFragment.getInstance();
        }
        // Mirrors showCourseFilterResultPage with the roles of the two fragments swapped.
        hideCourseFilterResultPage();
        FragmentController.addFragment(getSupportFragmentManager(), audioFilterResultFragment, R.id.fl_course_filter_container);
        filterCourse();
    }

    private void hideAudioFilterResultPage() {
        if (audioFilterResultFragment != null && audioFilterResultFragment.isVisible()) {
            FragmentController.hideFragment(getSupportFragmentManager(), audioFilterResultFragment);
        }
    }

    private void filterCourse() {
        // The age id is read on both tabs; the age name falls back to empty when the config has no
        // entry for that id.
        String ageId = ageCategoryAdapter.getSelectedId();
        AgeCategoryBean selectedAgeCategoryBean = ConfigInfoManager.getInstance().getAgeCategoryBeanById(ageId);
        String selectedAgeName = selectedAgeCategoryBean != null ? selectedAgeCategoryBean.name : "";
        String selectedCategoryName = "";
        if (currentPosition == COURSE_POSITION) {
            // doFilter runs only once the course fragment exists; the category name is looked up
            // either way for the summary text.
            if (courseFilterResultFragment != null && ageCategoryAdapter != null) {
                courseFilterResultFragment.doFilter(ageId, courseCategoryAdapter.getSelectedId());
            }
            CourseCategoryBean courseCategoryBean = viewModel.getCourseCategoryById(courseCategoryAdapter.getSelectedId());
            selectedCategoryName = courseCategoryBean != null ? courseCategoryBean.name : "";
        } else if (currentPosition == AUDIO_POSITION) {
            // Same as the course branch, but it uses the audio adapter's id and the audio lookup
            // in the view model.
            if (audioFilterResultFragment != null && ageCategoryAdapter != null) {
                audioFilterResultFragment.doFilter(ageId, audioCategoryAdapter.getSelectedId());
            }
            AudioStoryCategoryBean audioStoryCategoryBean = viewModel.getAudioCategoryById(audioCategoryAdapter.getSelectedId());
            selectedCategoryName = audioStoryCategoryBean != null ? audioStoryCategoryBean.name : "";
        }
        // The summary text is built from the tab label, the age name and the category name; for
        // example, an unknown age id leaves the age slot empty.
        viewBinding.tvTabFilterText.setText(getString(R.string.course_filter_title_category_text, tabs[currentPosition], selectedAgeName, selectedCategoryName));
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        // Allows the floating audio view on this screen.
        return true;
    }

    @Override
    protected boolean isShowListToTopButton() {
        // Turns on the list-to-top button, whose container and click handling are defined above.
        return true;
    }
}
