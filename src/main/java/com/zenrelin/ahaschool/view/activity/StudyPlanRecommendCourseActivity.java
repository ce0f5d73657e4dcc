/*
 * Shows a child's recommended study plan. The gender comes in through the page arguments and picks
 * boy or girl artwork. The presenter is then asked for the plan, and its reply fills a guide
 * sentence and a course list. The course list is one ArrayList held both here and by the adapter,
 * so replies change it in place and then notify the adapter. Back, the toolbar arrow and the study
 * button all open the home page rather than the previous screen.
 */
package com.zenrelin.ahaschool.view.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.StudyPlanCourseBean;
import com.zenrelin.ahaschool.business.bean.StudyPlanRecommendCourseBean;
import com.zenrelin.ahaschool.business.response.StudyPlanRecommendCourseResponse;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.listener.CustomTransitionListener;
import com.zenrelin.ahaschool.presenter.StudyPlanRecommendCoursePresenter;
import com.zenrelin.ahaschool.presenter.contract.StudyPlanRecommendCourseContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.view.adapter.StudyPlanRecommendCourseAdapter;
import com.zenrelin.ahaschool.view.widget.CenterImageSpan;

import java.util.ArrayList;
import java.util.List;

public class StudyPlanRecommendCourseActivity extends BaseMvpActivity<StudyPlanRecommendCoursePresenter> implements StudyPlanRecommendCourseContract.View {

    /**
     * Bundle key for the child gender int, read in initPageArguments and written back in
     * savePageArguments so the value survives recreation.
     */
    public static final String ARG_CHILD_GENDER = "argChildGender";

    /**
     * Compared with Constants.UserSex.USER_SEX_BOY; any other value picks the girl artwork and
     * colors.
     */
    private int gender;
    /**
     * The adapter holds this same list by reference, so it must be changed in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    private List<StudyPlanCourseBean> courseList;
    private StudyPlanRecommendCourseAdapter adapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle pageArguments) {
        if (pageArguments != null) {
            // Bundle.getInt returns 0 when the key is missing.
            gender = pageArguments.getInt(ARG_CHILD_GENDER);
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        if (outState != null) {
            outState.putInt(ARG_CHILD_GENDER, gender);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // initStudyPlanList creates courseList and adapter, which
        // getStudyPlanRecommendCourseSuccessful relies on when a reply arrives.
        initChildInfo();
        initStudyPlanList();
        getToolBar().setNavigationOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onBackPressed();
        });
        findViewById(R.id.tv_study).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            goHome();
        });
        NestedScrollView nestedScrollView = findViewById(R.id.nested_scroll_view);
        // getLocalVisibleRect returns false once the recommend section is fully scrolled out of
        // view. The toolbar title stays empty while any part of that section shows and appears
        // only after it is gone.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            View firstSection = findViewById(R.id.cl_recommend_container);
            Rect scrollBounds = new Rect();
            boolean isVisible = firstSection.getLocalVisibleRect(scrollBounds);
            getToolBar().setTitle(isVisible ? "" : getString(R.string.recommend_course_title));
        });
    }

    @Override
    protected void initData() {
        //转场动画结束后获取数据
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !isRecreated) {
            // loadData waits for the shared element enter animation to end, so the request and
            // loading view do not run during the transition.
            getWindow().getSharedElementEnterTransition().addListener(new CustomTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    loadData();
                    // The listener removes itself, so this listener triggers loadData only once.
                    transition.removeListener(this);
                }
            });
        } else {
            // Before Lollipop, or when recreated, there is no shared element transition, so data
            // loads at once.
            loadData();
        }
    }

    @Override
    public void onReloadData() {
        // Called by the base page's reload action, for example after the failure view below.
        loadData();
    }

    @Override
    public void onBackPressed() {
        // Back never returns to the previous screen; it opens home, the same as the study button.
        goHome();
    }

    @Override
    public void getStudyPlanRecommendCourseSuccessful(StudyPlanRecommendCourseResponse response) {
        hideLoadingView();
        // With no data, the start button and the recommend container are not made visible and the
        // list is left unchanged.
        if (response == null || response.data == null) return;
        findViewById(R.id.rl_start_study).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_recommend_container).setVisibility(View.VISIBLE);
        StudyPlanRecommendCourseBean studyPlan = response.data;

        fillChildAgeInfo(studyPlan.guide);
        // An empty or missing course_label_list keeps the previous entries; the adapter is
        // notified either way.
        if (studyPlan.course_label_list != null && !studyPlan.course_label_list.isEmpty()) {
            courseList.clear();
            courseList.addAll(studyPlan.course_label_list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getStudyPlanRecommendCourseFail(String notice) {
        hideLoadingView();
        // A null or empty notice falls back to the generic network failure tip.
        showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(notice) ? getString(R.string.common_net_fail_tips):notice);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_study_plan_recommend_course;
    }

    private void loadData() {
        showLoadingView();
        // The loading view shown here is hidden again by either result callback.
        presenter.getStudyPlanRecommendCourse(gender);
    }

    private void goHome() {
        CommonPageExchange.goHome(new AhaschoolHost(this), 2);
    }

    private void initChildInfo() {
        // Gender alone chooses each artwork pair and the brief text color, so this runs once in
        // initView before any data arrives.
        boolean isBoy = ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_BOY);
        ((ImageView) findViewById(R.id.iv_child_avatar_pic)).setImageResource(isBoy ? R.drawable.edit_child_info_boy_icon : R.drawable.edit_child_info_girl_icon);
        ((ImageView) findViewById(R.id.iv_child_avatar_bg)).setImageResource(isBoy ? R.drawable.edit_interest_sex_boy_bg : R.drawable.edit_interest_sex_girl_bg);
        findViewById(R.id.rl_age_description_bg).setBackground(ContextCompat.getDrawable(this, isBoy ? R.drawable.recommend_course_describe_boy_bg : R.drawable.recommend_course_describe_girl_bg));
        ((TextView) findViewById(R.id.tv_age_brief)).setTextColor(Color.parseColor(isBoy ? "#717A9B" : "#7F6E71"));
    }

    private void initStudyPlanList() {
        courseList = new ArrayList<>();
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Nested scrolling is off so the outer NestedScrollView scrolls the list together with the
        // rest of the page.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new StudyPlanRecommendCourseAdapter(this, courseList);
        recyclerView.setAdapter(adapter);
    }

    private void fillChildAgeInfo(String guide) {
        // An empty guide returns early and leaves the brief text as it was.
        if (TextUtils.isEmpty(guide)) return;
        boolean isBoy = ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_BOY);
        Drawable leadGuide = ContextCompat.getDrawable(this, isBoy ? R.drawable.recommend_course_guide_front_boy : R.drawable.recommend_course_guide_front_girl);
        CenterImageSpan leadImageSpan = null;
        if (leadGuide != null) {
            // An image span draws using the drawable's bounds, so the bounds are set to its
            // intrinsic size first.
            leadGuide.setBounds(0, 0, leadGuide.getIntrinsicWidth(), leadGuide.getIntrinsicHeight());
            leadImageSpan = new CenterImageSpan(leadGuide);
        }
        Drawable endGuide = ContextCompat.getDrawable(this, isBoy ? R.drawable.recommend_course_guide_behind_boy : R.drawable.recommend_course_guide_behind_girl);
        CenterImageSpan endImageSpan = null;
        if (endGuide != null) {
            endGuide.setBounds(0, 0, endGuide.getIntrinsicWidth(), endGuide.getIntrinsicHeight());
            endImageSpan = new CenterImageSpan(endGuide);
        }

        // Each padding space is a slot for an image. For guide "abc" the string is " abc " with
        // length 5: the lead span covers index 0 and the end span covers index 4, so the two
        // images replace those spaces around the text.
        SpannableString spannableString = new SpannableString(" " + guide + " ");
        spannableString.setSpan(leadImageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(endImageSpan, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        ((TextView) findViewById(R.id.tv_age_brief)).setText(spannableString);
    }

}
