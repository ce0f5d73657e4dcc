/*
 * Shows courses recommended for the child, keyed on the stored age, gender and chosen interest
 * labels. The header is styled by sex from the login-guide metadata, and the course grid is bound
 * once to courseList. Loading goes through the presenter, which calls back
 * getRecommendCourseSuccessful or getRecommendCourseFail. On the first successful load, the
 * server's pre-selected labels become the selection. The "more" link opens the label editor for a
 * result, and that result replaces the selection, is saved, redrawn and requested again. The login
 * button saves the shown course ids before opening the login page.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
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
import com.zenrelin.ahaschool.base.BaseLoginActivity;
import com.zenrelin.ahaschool.business.bean.InterestLabelBean;
import com.zenrelin.ahaschool.business.bean.RecommendCourseBean;
import com.zenrelin.ahaschool.business.bean.StudyPlanCourseBean;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.listener.CustomTransitionListener;
import com.zenrelin.ahaschool.presenter.LoginGuideRecommendCoursePresenter;
import com.zenrelin.ahaschool.presenter.contract.LoginGuideRecommendCourseContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.view.adapter.RecommendCourseAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridEquivalentSpaceItemDecoration;
import com.zenrelin.ahaschool.view.widget.CenterImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐课程页面
 */
public class LoginGuideRecommendCourseActivity extends
        BaseLoginActivity<LoginGuideRecommendCoursePresenter> implements
        LoginGuideRecommendCourseContract.View {

    /**
     * Adapter built over courseList, so it shows whatever that same list instance holds.
     */
    private RecommendCourseAdapter adapter;
    /**
     * Every label from the last response, passed whole to the label editor.
     */
    private List<InterestLabelBean> labelList = new ArrayList<>();
    /**
     * Shared with the adapter by reference; it is only cleared and refilled, never replaced after
     * the adapter exists.
     */
    private List<StudyPlanCourseBean> courseList;
    /**
     * Labels sent with each request; it stays empty until the first response or an editor result
     * fills it.
     */
    private List<InterestLabelBean> selectedLabelList;
    public static final int REQUEST_INTEREST_LABEL_CODE = 26;
    /**
     * age and gender stay null when nothing numeric is stored for them; both are sent as they are
     * to the presenter.
     */
    private Integer age;
    private Integer gender;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login_guide_recommend_course;
    }

    @Override
    protected void initView() {
        super.initView();
        // The lists are created before initRecommendCourseList hands courseList to the adapter;
        // reversing that order would bind the adapter to a list that is later replaced.
        labelList = new ArrayList<>();
        courseList = new ArrayList<>();
        selectedLabelList = new ArrayList<>();
        initChildInfo();
        initRecommendCourseList();
        // The back arrow goes through onBackPressed, so it also finishes after the transition.
        getToolBar().setNavigationOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onBackPressed();
        });

        findViewById(R.id.tv_login).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            goLoginPage();
        });
        findViewById(R.id.tv_recommend_course_label_more).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            goEditInterestLabel();
        });
    }

    @Override
    protected void initData() {
        // From Lollipop on, loading waits for the shared-element enter transition to end; the
        // listener removes itself so a later transition will not reload again. Recreated, there
        // is none to wait for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !isRecreated) {
            getWindow().getSharedElementEnterTransition().addListener(new CustomTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    loadData();
                    transition.removeListener(this);
                }
            });
        } else {
            loadData();
        }
    }

    @Override
    public void onReloadData() {
        // Reloads with the current age, gender and selected labels.
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Any other request code, or a cancelled edit, goes to super. A matching RESULT_OK with no
        // labels attached does nothing.
        if (requestCode == REQUEST_INTEREST_LABEL_CODE && resultCode == RESULT_OK) {
            //重新获取兴趣标签
            if(data != null && data.getSerializableExtra(LoginGuideEditInterestLabelActivity.SELECTED_LABEL_RESPONSE) != null){
                // The results block is hidden until the new response arrives; fillData makes it
                // visible again.
                findViewById(R.id.ll_recommend_container).setVisibility(View.GONE);
                selectedLabelList.clear();
                // With the selection now non-empty, fillData will not overwrite it with the
                // server's pre-selected labels on the reload below.
                selectedLabelList.addAll((List<InterestLabelBean>) data.getSerializableExtra(LoginGuideEditInterestLabelActivity.SELECTED_LABEL_RESPONSE));
                presenter.saveInterestLabelName(selectedLabelList);
                fillInterestLabel(selectedLabelList);
                loadData();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void getRecommendCourseSuccessful(RecommendCourseBean recommendCourseBean) {
        hideLoadingView();
        fillData(recommendCourseBean);
    }

    @Override
    public void getRecommendCourseFail(String errorMessage) {
        hideLoadingView();
        // An empty error message falls back to the generic network-failure text.
        showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(errorMessage) ?
                getString(R.string.common_net_fail_tips) : errorMessage);
    }

    @Override
    public void onBackPressed() {
        // Finishes through ActivityCompat, which runs the reverse shared-element transition where
        // the platform supports it.
        ActivityCompat.finishAfterTransition(this);
    }

    private void loadData() {
        // The loading view stays up until the presenter calls one of the two callbacks.
        showLoadingView();
        presenter.getRecommendCourse(age, gender, selectedLabelList);
    }

    private void fillData(RecommendCourseBean recommendCourseBean) {
        // A null response leaves the page as it was; the loading view was already hidden by the
        // caller.
        if (recommendCourseBean == null) {
            return;
        }
        findViewById(R.id.rl_receive_course).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_recommend_container).setVisibility(View.VISIBLE);
        fillChildAgeInfo(recommendCourseBean.guide);
        // An empty or missing hobby list keeps the previous labelList.
        if (recommendCourseBean.hobbies != null && !recommendCourseBean.hobbies.isEmpty()) {
            labelList.clear();
            labelList.addAll(recommendCourseBean.hobbies);
            // The server's own selection is used only while nothing is selected yet, so a choice
            // made in the editor is kept across reloads.
            if (selectedLabelList.isEmpty()) {
                for (InterestLabelBean label : labelList) {
                    if (label.isLabelSelect()) {
                        selectedLabelList.add(label);
                    }
                }
                presenter.saveInterestLabelName(selectedLabelList);
                fillInterestLabel(selectedLabelList);
            }
        }
        // An empty or missing course list keeps the courses already shown, but the adapter is
        // still notified.
        if (recommendCourseBean.courses != null && !recommendCourseBean.courses.isEmpty()) {
            courseList.clear();
            courseList.addAll(recommendCourseBean.courses);
        }
        adapter.notifyDataSetChanged();
    }

    private void initChildInfo() {
        // Unlike the edit page, empty values leave age and gender at their current value; a
        // non-numeric value makes Integer.valueOf throw NumberFormatException.
        String ageStr = MetaTableManager.getValueByKey("meta_login_guide_child_age");
        String genderStr = MetaTableManager.getValueByKey("meta_login_guide_child_gender");
        if (!TextUtils.isEmpty(ageStr)) {
            age = Integer.valueOf(ageStr);
        }
        if (!TextUtils.isEmpty(genderStr)) {
            gender = Integer.valueOf(genderStr);
        }
        boolean isBoy = ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_BOY);
        ImageView ivChildAvatarIcon = findViewById(R.id.iv_child_avatar_icon);
        ivChildAvatarIcon.setImageResource(isBoy ? R.drawable.edit_child_info_boy_icon : R.drawable.edit_child_info_girl_icon);
        ImageView ivChildAvatarBg = findViewById(R.id.iv_child_avatar_bg);
        ivChildAvatarBg.setImageResource(isBoy ? R.drawable.edit_interest_sex_boy_bg : R.drawable.edit_interest_sex_girl_bg);
        View rlAgeDescription = findViewById(R.id.rl_age_description_bg);
        rlAgeDescription.setBackground(ContextCompat.getDrawable(this, isBoy ? R.drawable.recommend_course_describe_boy_bg : R.drawable.recommend_course_describe_girl_bg));
        TextView tvAgeBrief = findViewById(R.id.tv_age_brief);
        tvAgeBrief.setTextColor(Color.parseColor(isBoy ? "#717A9B" : "#7F6E71"));
    }

    private void initRecommendCourseList() {
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        // Three-column grid with equal spacing taken from the large divider dimension.
        recyclerView.addItemDecoration(new GridEquivalentSpaceItemDecoration(3, (int) getResources().getDimension(R.dimen.list_item_divider_space_large), false));
        adapter = new RecommendCourseAdapter(courseList);
        recyclerView.setAdapter(adapter);
    }

    /**
     * An empty guide leaves the age brief text unchanged.
     */
    private void fillChildAgeInfo(String guide) {
        if (!TextUtils.isEmpty(guide)) {
            boolean isBoy = ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_BOY);
            Drawable startDrawable = ContextCompat.getDrawable(this, isBoy ? R.drawable.recommend_course_guide_front_boy : R.drawable.recommend_course_guide_front_girl);
            CenterImageSpan centerImageSpanStart = null;
            if (startDrawable != null) {
                // Bounds are set to the intrinsic size so the image span has a size to draw at.
                startDrawable.setBounds(0, 0, startDrawable.getIntrinsicWidth(), startDrawable.getIntrinsicHeight());
                centerImageSpanStart = new CenterImageSpan(startDrawable);
            }

            Drawable endDrawable = ContextCompat.getDrawable(this, isBoy ? R.drawable.recommend_course_guide_behind_boy : R.drawable.recommend_course_guide_behind_girl);
            CenterImageSpan centerImageSpanEnd = null;
            if (endDrawable != null) {
                endDrawable.setBounds(0, 0, endDrawable.getIntrinsicWidth(), endDrawable.getIntrinsicHeight());
                centerImageSpanEnd = new CenterImageSpan(endDrawable);
            }

            // One space is padded at each end and then covered by an image span. For example,
            // guide "ab" becomes " ab " (length 4), with the start image on 0..1 and the end image
            // on 3..4.
            SpannableString spannableString = new SpannableString(" " + guide + " ");
            spannableString.setSpan(centerImageSpanStart, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spannableString.setSpan(centerImageSpanEnd, spannableString.length() - 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            TextView tvAgeBrief = findViewById(R.id.tv_age_brief);
            tvAgeBrief.setText(spannableString);
        }
    }

    private void fillInterestLabel(List<InterestLabelBean> interestLabelBeanList) {
        // Label chips are filled only when there are more than four labels, and then exactly five
        // are shown. For example, seven labels show the first five.
        if(interestLabelBeanList.size()>4){
            interestLabelBeanList = interestLabelBeanList.subList(0, 5);

            int[] bgResArray = new int[]{
                    R.drawable.child_interest_selected_bg_type1,
                    R.drawable.child_interest_selected_bg_type2,
                    R.drawable.child_interest_selected_bg_type3,
                    R.drawable.child_interest_selected_bg_type4,
                    R.drawable.child_interest_selected_bg_type5
            };

            TextView[] textViews = new TextView[]{
                    findViewById(R.id.tv_recommend_course_label1),
                    findViewById(R.id.tv_recommend_course_label2),
                    findViewById(R.id.tv_recommend_course_label3),
                    findViewById(R.id.tv_recommend_course_label4),
                    findViewById(R.id.tv_recommend_course_label5)
            };
            findViewById(R.id.tv_recommend_course_label_more).setVisibility(View.VISIBLE);
            for (int i = 0; i < interestLabelBeanList.size(); i++) {
                InterestLabelBean interestLabelBean = interestLabelBeanList.get(i);
                // A null entry leaves its chip in its current state.
                if (interestLabelBean != null) {
                    textViews[i].setVisibility(View.VISIBLE);
                    textViews[i].setSelected(true);
                    textViews[i].setText(TextUtils.isEmpty(interestLabelBean.label_name) ? "" : interestLabelBean.label_name);
                    // num is 1-based into the five backgrounds, e.g. num 3 uses type3; null and a
                    // num below 1 use type1, a num above 5 uses type5.
                    int res = interestLabelBean.num != null ? interestLabelBean.num - 1 : 0;
                    res = Math.max(0, Math.min(res, bgResArray.length - 1));
                    textViews[i].setBackgroundResource(bgResArray[res]);
                }
            }
        }
    }

    private void goLoginPage() {
        // Course ids are saved through the presenter before the login page opens.
        presenter.saveRecommendCourseId(courseList);
        CommonPageExchange.goLoginPage(new AhaschoolHost(this), 2, 8);
        EventAnalyticsUtil.onEventLoginGuideRecommendCourseButtonClick(getApplicationContext());
    }

    private void goEditInterestLabel() {
        // The full labelList goes to the editor. The avatar icon and the transition name are
        // passed for the shared-element transition, and the request code matches the check in
        // onActivityResult.
        CommonPageExchange.goLoginGuideEditInterestLabelPage(new AhaschoolHost(this), labelList,
                findViewById(R.id.iv_child_avatar_icon), getString(R.string.transition_choose_sex), REQUEST_INTEREST_LABEL_CODE);
        EventAnalyticsUtil.onEventRecommendCourseMoreLabelClick(getApplicationContext());
    }

}
