/*
 * Shows the child's age and gender above a list of interest labels, marks the labels the server
 * flags as already chosen, and sends the chosen ones to the presenter to create a study plan. Age,
 * birth and gender come from the Bundle given to initPageArguments, and savePageArguments writes
 * them back under the same keys. Loading starts once the shared-element enter transition ends, or
 * at once before Lollipop or when recreated. The presenter then calls back with labels or an
 * error. labelList and selectedHashSet are shared with the adapter, and on success the page opens
 * the recommendation list and finishes with RESULT_OK.
 */
package com.zenrelin.ahaschool.view.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseInterestLabelActivity;
import com.zenrelin.ahaschool.business.response.InterestLabelResponse;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.listener.CustomTransitionListener;
import com.zenrelin.ahaschool.presenter.StudyPlanEditInterestLabelPresenter;
import com.zenrelin.ahaschool.presenter.contract.StudyPlanEditInterestLabelContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

public class StudyPlanEditInterestLabelActivity extends BaseInterestLabelActivity<StudyPlanEditInterestLabelPresenter> implements StudyPlanEditInterestLabelContract.View {

    /**
     * These Bundle keys are used by both savePageArguments and initPageArguments, so values
     * written on save are read back under the same names.
     */
    public static final String ARG_CHILD_AGE = "argChildAge";
    public static final String ARG_CHILD_BIRTH = "argChildBirth";
    public static final String ARG_CHILD_GENDER = "argChildGender";
    private int age;
    private String birth;
    /**
     * The gender is kept boxed, and initChildInfo compares it with the boy constant. Any value
     * that does not match picks the girl text and images.
     */
    private Integer gender;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        if (outState != null) {
            outState.putInt(ARG_CHILD_AGE, age);
            outState.putInt(ARG_CHILD_GENDER, gender);
            outState.putString(ARG_CHILD_BIRTH, birth);
        }
    }

    @Override
    protected void initPageArguments(Bundle savedInstanceState) {
        // With no Bundle the fields keep their defaults: age 0, and birth and gender null.
        if (savedInstanceState != null) {
            age = savedInstanceState.getInt(ARG_CHILD_AGE);
            gender = savedInstanceState.getInt(ARG_CHILD_GENDER);
            birth = savedInstanceState.getString(ARG_CHILD_BIRTH);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        initChildInfo();
    }

    @Override
    protected void initData() {
        // From Lollipop on, loading waits for the shared-element enter transition to end, so the
        // loading view does not appear mid-animation. Recreated, there is none to wait for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && !isRecreated) {
            getWindow().getSharedElementEnterTransition().addListener(new CustomTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    loadData();
                    // Removing the listener makes the load happen once, so later runs of the same
                    // transition object do not reload.
                    transition.removeListener(this);
                }
            });
        } else {
            loadData();
        }
    }

    @Override
    public void onReloadData() {
        loadData();
    }

    @Override
    public void getInterestLabelSuccessful(InterestLabelResponse result) {
        hideLoadingView();
        // A null result or data list leaves the old labels and selections in place, and fillData
        // then rebuilds the selection from what labelList still holds.
        if (result != null && result.data != null) {
            // Both are cleared together because selectedHashSet stores positions in labelList, and
            // old positions would point at the wrong labels after a replace.
            labelList.clear();
            selectedHashSet.clear();
            labelList.addAll(result.data);
        }
        fillData();
    }

    @Override
    public void getInterestLabelFail(String errorMessage) {
        hideLoadingView();
        // Falls back to the generic network-failure text when the presenter gives no message.
        showEmptyDataView(R.drawable.common_no_net_icon, TextUtils.isEmpty(errorMessage) ? getString(R.string.common_net_fail_tips) : errorMessage);
    }

    @Override
    public void createStudyPlanSuccessful() {
        hideProgressDialog();
        // The avatar view goes along with a transition name so the next page can animate from it,
        // and the gender is passed on.
        CommonPageExchange.goStudyPlanRecommendListPage(new AhaschoolHost(this), gender, findViewById(R.id.iv_child_avatar_icon), getString(R.string.transition_choose_sex));
        // RESULT_OK tells the calling page that a plan was created before this one closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void createStudyPlanFail(String errorMessage) {
        hideProgressDialog();
        CommonUtil.showToast(errorMessage);
    }

    /**
     * Adds the index of each label flagged as selected. The set ignores repeats, so a second call
     * without clearing adds nothing. For example, labels 0 and 3 flagged give {0, 3} and the
     * counter shows 2.
     */
    private void fillData() {
        for (int i = 0; i < labelList.size(); i++) {
            if (labelList.get(i).isLabelSelect()) {
                selectedHashSet.add(i);
            }
        }
        adapter.setSelectedList(selectedHashSet);
        tvChooseLabelNum.setText(getString(R.string.edit_interest_already_choose_num, selectedHashSet.size()));
    }

    private void initChildInfo() {
        // This one flag picks every boy or girl resource below: the info text, avatar, avatar
        // background, description colour and bubble.
        boolean isBoy = ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_BOY);
        String sex = getString(isBoy ? R.string.choose_sex_boy : R.string.choose_sex_girl);
        ((TextView) findViewById(R.id.tv_child_info)).setText(getString(R.string.edit_interest_child_info, age, sex));
        ((ImageView) findViewById(R.id.iv_child_avatar_icon)).setImageResource(isBoy ? R.drawable.edit_child_info_boy_icon : R.drawable.edit_child_info_girl_icon);
        ((ImageView) findViewById(R.id.iv_child_avatar_bg)).setImageResource(isBoy ? R.drawable.edit_interest_sex_boy_bg : R.drawable.edit_interest_sex_girl_bg);
        ((TextView) findViewById(R.id.tv_age_info_description)).setTextColor(Color.parseColor(isBoy ? "#717A9B" : "#7F6E71"));
        findViewById(R.id.rl_child_info).setBackground(ContextCompat.getDrawable(this, isBoy ? R.drawable.edit_interest_bubble_boy : R.drawable.edit_interest_bubble_girl));
    }

    @Override
    protected void progressPageChange() {
        // The dialog stays up until createStudyPlanSuccessful or createStudyPlanFail hides it.
        showProgressDialog(R.string.edit_interest_create_study_plan);
        // The presenter gets the selected indices together with the list they index into.
        presenter.createStudyPlan(selectedHashSet, labelList);
    }

    private void loadData() {
        showLoadingView();
        // The data container is made visible each time a load starts, reloads included.
        findViewById(R.id.data_container).setVisibility(View.VISIBLE);
        //加载孩子兴趣列表
        presenter.getInterestLabel(null, null, birth, gender, UserInfoManager.getInstance().getUserChildInfo().kid_id);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_interest_label;
    }
}
