/*
 * Shows one theme of a learning plan at a time in a card: the previous and next arrows step
 * through the themes, and a click on the cover opens the course list for the theme on screen.
 * setData copies promotion_theme_vos into planThemeList and may append a renew placeholder.
 * bindData then finds the starting index from recently_theme_id, and fillData draws the entry at
 * currentPosition. Every click handler and analytics call reads that shared list and index.
 * Changing the plan opens a dialog whose chosen id goes to the listener given at construction.
 */
package com.zenrelin.ahaschool.view.component.processor.study;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanIntroduceBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanThemeBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.view.common.processor.NewBaseViewProcessor;
import com.zenrelin.ahaschool.databinding.IncludeSchoolbagIncreasingPlanBinding;
import com.zenrelin.ahaschool.framework.LoginManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.fragment.DialogChangeIncreasingPlanFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SchoolbagIncreasingPlanProcessor extends NewBaseViewProcessor<IncludeSchoolbagIncreasingPlanBinding, IncreasingPlanBean> {

    /**
     * Index into planThemeList of the entry on screen. bindData sets it again on each bind, and
     * the arrows move it by one.
     */
    private int currentPosition;
    private OnChangeIncreasingPlanListener onChangeIncreasingPlanListener;
    /**
     * Holds the server themes, plus an optional trailing renew placeholder. It is created in
     * initView, and setData needs that to have happened first.
     */
    private List<IncreasingPlanThemeBean> planThemeList;
    /**
     * The plan these themes belong to. It supplies the title and the id and name sent with every
     * analytics event, and each use is null-checked.
     */
    private IncreasingPlanIntroduceBean increasingPlanInfoBean;
    /**
     * Whether the card has already been reported visible during its current stretch on screen.
     * This stops handleChildViewVisibility from sending the exposure event on every scroll.
     */
    private boolean isShow;

    public SchoolbagIncreasingPlanProcessor(AhaschoolHost ahaschoolHost, ViewGroup container, OnChangeIncreasingPlanListener onChangeIncreasingPlanListener) {
        super(ahaschoolHost, container);
        this.onChangeIncreasingPlanListener = onChangeIncreasingPlanListener;
    }

    @Override
    protected void initView() {
        setContentViewVisibility(View.GONE);
        planThemeList = new ArrayList<>();
        viewBinding.ivCover.setOnClickListener(v -> {
            // The bounds and null check keeps a click before data arrives from failing. A click on
            // the renew placeholder does nothing beyond the auto-track calls.
            if (!planThemeList.isEmpty() && planThemeList.size() > currentPosition && planThemeList.get(currentPosition) != null) {
                IncreasingPlanThemeBean increasingPlanThemeBean = planThemeList.get(currentPosition);
                if (!increasingPlanThemeBean.isRenew) {
                    if (increasingPlanInfoBean != null) {
                        // Special themes are labelled by their name and the others by month. For
                        // example, recommend_month 3 gives the label "3月".
                        EventAnalyticsUtil.onEventSchoolbagIncreasingPlanClick(increasingPlanInfoBean.id, increasingPlanInfoBean.name, increasingPlanThemeBean.isSpecialTheme() ? increasingPlanThemeBean.name : increasingPlanThemeBean.recommend_month + "月");
                    }
                    CommonPageExchange.goIncreasingPlanCourseListPage(ahaschoolHost, increasingPlanThemeBean.theme_id);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.clSchoolbagIncreasingChangeContainer.setOnClickListener(v -> {
            onChangeIncreasingPlan();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivSchoolbagIncreasingPlanBefore.setOnClickListener(v -> {
            // The event reports the theme being left, because it runs before currentPosition
            // changes.
            IncreasingPlanThemeBean increasingPlanThemeBean = planThemeList.get(currentPosition);
            if (increasingPlanInfoBean != null && increasingPlanThemeBean != null) {
                EventAnalyticsUtil.onEventSchoolbagIncreasingPlanMonthChange(increasingPlanInfoBean.id, increasingPlanInfoBean.name, increasingPlanThemeBean.isSpecialTheme() ? increasingPlanThemeBean.name : increasingPlanThemeBean.recommend_month + "月", "上一个");
            }
            // At the first entry only a toast is shown and the index stays at 0.
            if (currentPosition == 0) {
                CommonUtil.showToast(ahaschoolHost.context.getApplicationContext(), "已经是第一个了！");
            } else {
                currentPosition--;
                fillData();
                // Reports the newly shown theme. The renew placeholder is skipped inside
                // onPageChangeEvent.
                onPageChangeEvent();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivSchoolbagIncreasingPlanNext.setOnClickListener(v -> {
            IncreasingPlanThemeBean increasingPlanThemeBean = planThemeList.get(currentPosition);
            if (increasingPlanInfoBean != null && increasingPlanThemeBean != null) {
                EventAnalyticsUtil.onEventSchoolbagIncreasingPlanMonthChange(increasingPlanInfoBean.id, increasingPlanInfoBean.name, increasingPlanThemeBean.isSpecialTheme() ? increasingPlanThemeBean.name : increasingPlanThemeBean.recommend_month + "月", "下一个");
            }
            // With 4 entries, next can move up to index 3. Because the renew placeholder is always
            // last, it is reached only by stepping forward.
            if (currentPosition < planThemeList.size() - 1) {
                currentPosition++;
                fillData();
                onPageChangeEvent();
            } else {
                CommonUtil.showToast(ahaschoolHost.context.getApplicationContext(), "已经是最后一个了！");
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected IncludeSchoolbagIncreasingPlanBinding createViewBinding(ViewGroup container) {
        return IncludeSchoolbagIncreasingPlanBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
    }

    @Override
    protected boolean isDataEmpty() {
        // The card counts as empty when the user is logged out or there are no themes. The renew
        // flag on its own never makes it non-empty.
        return !LoginManager.getInstance().isLogin() || data == null || data.promotion_theme_vos == null || data.promotion_theme_vos.isEmpty();
    }

    @Override
    protected void setData(IncreasingPlanBean data) {
        super.setData(data);
        if (this.data != null) {
            if (this.data.promotion_theme_vos != null) {
                planThemeList.clear();
                planThemeList.addAll(this.data.promotion_theme_vos);
            }
            if (this.data.renew_flag) {
                // The placeholder is marked with isRenew true and goes after the server themes.
                // fillData draws it with a fixed image and no theme details.
                planThemeList.add(new IncreasingPlanThemeBean(true));
            }
            increasingPlanInfoBean = this.data.ability_promotion_vo;
        }
    }

    @Override
    protected void bindData() {
        // Each bind jumps back to the most recently studied theme, not to wherever the arrows last
        // left the card.
        currentPosition = getCurrentPosition();
        fillData();
    }

    private void fillData() {
        // An out-of-range index or a null entry leaves the views as they were.
        if (currentPosition >= planThemeList.size() || planThemeList.get(currentPosition) == null) {
            return;
        }
        IncreasingPlanThemeBean increasingPlanThemeBean = planThemeList.get(currentPosition);
        if (increasingPlanThemeBean.isRenew) {
            // For the placeholder, the stats are hidden and the month label is made invisible. The
            // plan name is left as it was.
            PictureLoadManager.loadPicture(ahaschoolHost, R.drawable.increasing_plan_theme_more_pic, viewBinding.ivCover);
            setIncreasingPlanInfoViewVisible(false);
            return;
        }
        viewBinding.tvDescription.setText(!TextUtils.isEmpty(increasingPlanThemeBean.intro) ? increasingPlanThemeBean.intro : "");
        viewBinding.tvIncreasingPlanName.setText(increasingPlanInfoBean != null ? increasingPlanInfoBean.name : "");
        if (increasingPlanThemeBean.isSpecialTheme()) {
            viewBinding.tvMonthName.setText(increasingPlanThemeBean.name);
        } else {
            viewBinding.tvMonthName.setText(ahaschoolHost.context.getString(R.string.home_study_increasing_plan_recommend_month, increasingPlanThemeBean.recommend_month));
        }
        viewBinding.tvStudyCount.setText(ahaschoolHost.context.getString(R.string.home_study_increasing_plan_study_person_count, increasingPlanThemeBean.current_study_num));
        viewBinding.tvStarCount.setText(ahaschoolHost.context.getString(R.string.home_study_increasing_plan_star_count, increasingPlanThemeBean.course_user_star_num, increasingPlanThemeBean.course_star_num));
        // Progress is earned stars over total stars; for example, 6 of 10 gives 0.6. When either
        // count is null or the total is 0, the bar shows 0 and no division happens.
        if (increasingPlanThemeBean.course_user_star_num != null && increasingPlanThemeBean.course_star_num != null && increasingPlanThemeBean.course_star_num > 0) {
            viewBinding.homeIncreasingPlanProgressBar.setProgress((float) increasingPlanThemeBean.course_user_star_num / increasingPlanThemeBean.course_star_num, true);
        } else {
            viewBinding.homeIncreasingPlanProgressBar.setProgress(0);
        }
        PictureLoadManager.loadPicture(ahaschoolHost, increasingPlanThemeBean.gif_pic, null, viewBinding.ivCover);
        // Shows the detail views again in case the placeholder hid them on a previous page.
        setIncreasingPlanInfoViewVisible(true);
    }

    private void onChangeIncreasingPlan() {
        // Nothing happens until a plan is known, because the dialog is keyed by the plan id.
        if (increasingPlanInfoBean != null) {
            IncreasingPlanThemeBean increasingPlanThemeBean = planThemeList.get(currentPosition);
            if (increasingPlanThemeBean != null) {
                EventAnalyticsUtil.onEventSchoolbagIncreasingPlanChangeClick(increasingPlanInfoBean.id, increasingPlanInfoBean.name, increasingPlanThemeBean.isSpecialTheme() ? increasingPlanThemeBean.name : increasingPlanThemeBean.recommend_month + "月");
            }
            DialogChangeIncreasingPlanFragment changeIncreasingPlanFragment = DialogChangeIncreasingPlanFragment.getInstance(increasingPlanInfoBean.id);
            // The dialog's chosen plan id goes to the owner's listener, and any reload after the
            // switch is left to that listener.
            changeIncreasingPlanFragment.setOnChangeIncreasingPlanListener(planId -> {
                if (onChangeIncreasingPlanListener != null) {
                    onChangeIncreasingPlanListener.onChangeIncreasingPlan(planId);
                }
            });
            FragmentController.showDialogFragment(ahaschoolHost.activity.getSupportFragmentManager(), changeIncreasingPlanFragment);
        }
    }

    private void setIncreasingPlanInfoViewVisible(boolean visible) {
        viewBinding.tvDescription.setVisibility(visible ? View.VISIBLE : View.GONE);
        viewBinding.tvStudyCount.setVisibility(visible ? View.VISIBLE : View.GONE);
        viewBinding.tvStarCount.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The month label uses INVISIBLE rather than GONE, so it keeps its space in the layout
        // while the other views collapse.
        viewBinding.tvMonthName.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        viewBinding.clIncreasingPlanProgressbarContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns the index of recently_theme_id within promotion_theme_vos, or 0 when the id is empty
     * or not found. For example, "b" in [a, b, c] gives 1. The index also matches planThemeList,
     * since the placeholder is only ever appended after the themes.
     */
    private int getCurrentPosition() {
        if (data != null && !TextUtils.isEmpty(data.recently_theme_id) && data.promotion_theme_vos != null) {
            for (int i = 0; i < data.promotion_theme_vos.size(); i++) {
                if (TextUtils.equals(data.recently_theme_id, data.promotion_theme_vos.get(i).theme_id)) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void onPageChangeEvent() {
        // Reports an exposure for real themes only, never for the renew placeholder.
        if (increasingPlanInfoBean != null && planThemeList != null && planThemeList.size() > currentPosition && planThemeList.get(currentPosition) != null) {
            IncreasingPlanThemeBean planThemeBean = planThemeList.get(currentPosition);
            if (!planThemeBean.isRenew) {
                EventAnalyticsUtil.onEventSchoolbagIncreasingPlanShow(increasingPlanInfoBean.id, increasingPlanInfoBean.name, planThemeBean.isSpecialTheme() ? planThemeBean.name : planThemeBean.recommend_month + "月");
            }
        }
    }

    /**
     * Sends one exposure event per stretch of visibility, using the 0.6 threshold given to
     * isItemViewVisible. Going out of view clears isShow so the next appearance reports again, and
     * force reports even if this stretch was already reported.
     */
    public void handleChildViewVisibility(boolean force) {
        if (CommonUtil.isItemViewVisible(getContentView(), 0.6f)) {
            if (!force && isShow) {
                return;
            }
            isShow = true;
            if (increasingPlanInfoBean != null && planThemeList != null && planThemeList.size() > currentPosition && planThemeList.get(currentPosition) != null) {
                IncreasingPlanThemeBean planThemeBean = planThemeList.get(currentPosition);
                if (planThemeBean != null) {
                    EventAnalyticsUtil.onEventSchoolbagIncreasingPlanShow(increasingPlanInfoBean.id, increasingPlanInfoBean.name, planThemeBean.isSpecialTheme() ? planThemeBean.name : planThemeBean.recommend_month + "月");
                }
            }
        } else {
            isShow = false;
        }
    }

    /**
     * Receives the plan id picked in the change-plan dialog.
     */
    public interface OnChangeIncreasingPlanListener {
        void onChangeIncreasingPlan(final String planId);
    }
}
