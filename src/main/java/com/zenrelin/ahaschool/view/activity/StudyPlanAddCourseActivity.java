/*
 * Lets the user browse courses by category and age band, with one CourseListFragment per category
 * in a pager that cannot be swiped. initView must run before initData. It builds the age filter,
 * which sets ageCategoryBean, and both initData and the page listener read that field. It also
 * creates the category grid adapter and a pager adapter over the shared pagerFragments list.
 * initData fills categoryList from the course config, builds one fragment per category using the
 * current age id, and opens the page of categoryId. Category taps, page changes and age picks all
 * go through progressCategoryClick or refreshCourseList, which keep the grid highlight and the
 * visible page in step.
 */
package com.zenrelin.ahaschool.view.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.business.bean.AgeCategoryBean;
import com.zenrelin.ahaschool.business.bean.ChildInfoBean;
import com.zenrelin.ahaschool.business.bean.CourseCategoryBean;
import com.zenrelin.ahaschool.business.bean.CourseConfigBean;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.listener.CustomOnPageChangeListener;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.view.adapter.AgeListAdapter;
import com.zenrelin.ahaschool.view.adapter.category.CourseCategoryAdapter;
import com.zenrelin.ahaschool.view.adapter.component.HomeGridSpaceItemDecoration;
import com.zenrelin.ahaschool.view.fragment.CourseListFragment;
import com.zenrelin.ahaschool.view.widget.NonScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class StudyPlanAddCourseActivity extends BaseAppActivity {
    /**
     * Bundle key for the category to open first. When it is missing or empty, initData falls back
     * to the first category.
     */
    public static final String ARG_CATEGORY_ID = "argCategoryId";

    private String                                      categoryId;     //当前选中分类
    private String                                      utmTerm;        //上个页面传过来的
    private TextView                                    tvAgeFilter;    //年龄筛选
    private List<CourseCategoryBean>                    categoryList;   //后台存在的课程分类
    private List<CourseListFragment>                    pagerFragments; //分类下的viewPager-fragment集合
    private NonScrollViewPager                          viewPager;      //课程viewPager
    private CourseCategoryAdapter                       adapter;        //课程分类adapter
    private FragmentPagerAdapter                        pagerAdapter;   //分类viewPager-adapter
    /**
     * The selected age band. initAgeFilter sets it before any fragment is built, and the dialog
     * replaces it. Its id is passed to every course list that is built or refreshed.
     */
    private AgeCategoryBean                             ageCategoryBean;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_plan_add_course;
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        super.initPageArguments(arguments);
        if(arguments != null){
            categoryId = arguments.getString(ARG_CATEGORY_ID);
            // The "argUtmTerm" literal is also written in savePageArguments, so both places must
            // use the same key.
            utmTerm = arguments.getString("argUtmTerm");
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        super.savePageArguments(outState);
        // Writes back under the same keys that initPageArguments reads, so categoryId and utmTerm
        // survive recreation.
        if(outState != null){
            outState.putString(ARG_CATEGORY_ID, categoryId);
            outState.putString("argUtmTerm", utmTerm);
        }
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // Must come first, because ageCategoryBean is dereferenced later in initData and in the
        // page listener.
        initAgeFilter();

        categoryList = new ArrayList<>();
        pagerFragments = new ArrayList<>();
        viewPager = findViewById(R.id.view_pager);
        // Only the category grid changes pages, so swiping is turned off.
        viewPager.setCanScroll(false);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new HomeGridSpaceItemDecoration(5, (int) getResources().getDimension(R.dimen.list_item_divider_space)));
        // The adapter gets the starting categoryId to highlight and shares categoryList, so the
        // addAll in initData followed by notifyDataSetChanged is what fills the grid.
        adapter = new CourseCategoryAdapter(R.layout.recycler_item_course_category, categoryId, categoryList, this::progressCategoryClick);
        recyclerView.setAdapter(adapter);

        // Reads pagerFragments lazily. The list is empty until initData fills it and calls
        // notifyDataSetChanged.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pagerFragments.get(position) != null ? pagerFragments.get(position) : null;
            }

            @Override
            public int getCount() {
                return pagerFragments != null ? pagerFragments.size() : 0;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // On each page change the newly shown fragment reloads with the current age id, and the
        // grid highlight is synced through refreshCourseList.
        viewPager.addOnPageChangeListener((CustomOnPageChangeListener) position -> refreshCourseList(ageCategoryBean.id));
    }

    @Override
    protected void initData() {
        CourseConfigBean courseConfig = ConfigInfoManager.getInstance().getCourseConfig();
        categoryList.addAll(courseConfig.getCourseCategoryList(true));
        adapter.notifyDataSetChanged();

        // With no categories, no fragments are built and the pager stays empty.
        if(!categoryList.isEmpty()){
            // Example: when opened without argCategoryId, categoryId becomes the first category's
            // id, so curIndex stays 0.
            if(TextUtils.isEmpty(categoryId)){
                categoryId = categoryList.get(0).id;
            }
            // Stays 0 if no category id matches, so an unknown id opens the first page.
            int curIndex = 0;
            for(CourseCategoryBean categoryBean : categoryList){
                CourseListFragment fragment = CourseListFragment.getInstance(categoryBean, ageCategoryBean.id, utmTerm, true);
                // An analytics event is sent only when the category has an id and the course has a
                // name.
                fragment.setOnCourseListItemClickListener((category, course) -> {
                    if(category != null && !TextUtils.isEmpty(category.id) && !TextUtils.isEmpty(course.name)){
                        EventAnalyticsUtil.onEventTotalCourseList(getApplicationContext(), category.id, course.name);
                    }
                });
                pagerFragments.add(fragment);
                if(TextUtils.equals(categoryBean.id, categoryId)){
                    // indexOf returns the list position of the matching category. That position is
                    // also its pager index, because fragments are added in categoryList order.
                    curIndex = categoryList.indexOf(categoryBean);
                }
            }
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(curIndex, false);
            // On the first page the highlight is set here directly. Other start pages are
            // highlighted through the page listener registered in initView.
            if(curIndex == 0){
                adapter.setSelectedPosition(categoryList.get(0).id);
            }
        }
    }

    private void initAgeFilter() {
        tvAgeFilter = findViewById(R.id.tv_total_course_age_filter);
        // The click lambda captures this list, so the dialog always offers the same bands that the
        // default was chosen from.
        List<AgeCategoryBean> ageCategoryList = ConfigInfoManager.getInstance().getCourseConfig().getAgeLabelList(true);
        // getDefaultSelectedAgeBean reads index 0, so this list must not be empty.
        ageCategoryBean = getDefaultSelectedAgeBean(ageCategoryList);
        tvAgeFilter.setText(ageCategoryBean.name);
        tvAgeFilter.setOnClickListener((view) -> {
            VdsAgent.lambdaOnClick(view);
            showAgeFilterDialog(ageCategoryList);
        });
    }

    private void showAgeFilterDialog(List<AgeCategoryBean> ageCategoryList) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // Pre-checks the entry whose name matches the current band. A pick stores the band,
        // updates the label, reloads the visible page and closes the dialog.
        builder.setSingleChoiceItems(new AgeListAdapter(this, ageCategoryList), getCurrentIndex(ageCategoryList, ageCategoryBean), (dialogInterface, i) -> {
            VdsAgent.lambdaOnDialogClick(dialogInterface, i);
            ageCategoryBean = ageCategoryList.get(i);
            tvAgeFilter.setText(ageCategoryBean.name);
            // Only the visible fragment reloads now. Other pages get the new age id from the page
            // listener when they are next shown.
            refreshCourseList(ageCategoryBean.id);
            dialogInterface.dismiss();
        });
        builder.show();
    }

    /**
     * Ignores null or id-less categories. For a valid one it highlights the category by id and
     * jumps to its page without animation.
     */
    private void progressCategoryClick(CourseCategoryBean categoryBean, int position) {
        if(categoryBean != null && !TextUtils.isEmpty(categoryBean.id)){
            adapter.setSelectedPosition(categoryBean.id);
            viewPager.setCurrentItem(position, false);
        }
    }

    /**
     * One position indexes both the pager and categoryList. Their indexes line up because initData
     * builds pagerFragments in categoryList order.
     */
    private void refreshCourseList(String ageId) {
        int currentItem = viewPager.getCurrentItem();
        CourseListFragment courseListFragment = (CourseListFragment) pagerAdapter.getItem(currentItem);
        courseListFragment.refreshCourseList(ageId);
        progressCategoryClick(categoryList.get(currentItem), currentItem);
    }

    /**
     * Returns the first band whose inclusive min..max range contains the child's age, skipping
     * bands with a null bound. Example: age 5 with bands 3–6 and 5–8 picks 3–6. Without child
     * info, or with no match, it returns the first band.
     */
    private AgeCategoryBean getDefaultSelectedAgeBean(List<AgeCategoryBean> ageCategoryList) {
        if (UserInfoManager.getInstance().hasChildInfo()) {
            ChildInfoBean childInfo = UserInfoManager.getInstance().getUserChildInfo();
            int age = childInfo.age;
            for(int i = 0; i < ageCategoryList.size(); i++){
                AgeCategoryBean ageCategoryBean = ageCategoryList.get(i);
                if(ageCategoryBean.max != null && ageCategoryBean.min != null && age <= ageCategoryBean.max && age >= ageCategoryBean.min){
                    return ageCategoryList.get(i);
                }
            }
            return ageCategoryList.get(0);
        } else {
            return ageCategoryList.get(0);
        }
    }

    /**
     * Matches by name rather than by reference. It returns 0 when nothing matches, so the dialog
     * then pre-checks the first entry.
     */
    private int getCurrentIndex(List<AgeCategoryBean> ageCategoryList, AgeCategoryBean ageCategoryBean) {
        for(int i = 0; i < ageCategoryList.size(); i++){
            if(ObjectUtil.equals(ageCategoryList.get(i).name, ageCategoryBean.name)){
                return i;
            }
        }
        return 0;
    }
}
