/*
 * Lets the user pick another increasing plan from a three-column grid and confirm the switch. The
 * current plan id comes from the arguments, and the presenter loads the plan list. On success the
 * list fills dataSet and the item whose id matches the current one is preselected, which loads its
 * cover picture. A grid tap only changes the selection. The change button saves the chosen id to
 * shared preferences and tells the listener, but only when it differs from the current plan. On
 * failure an error view is shown, and a reload runs the request again.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpDialogFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.IncreasingPlanIntroduceBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.ChangeIncreasingPlanPresenter;
import com.zenrelin.ahaschool.presenter.contract.ChangeIncreasingPlanContract;
import com.zenrelin.ahaschool.view.adapter.ChangeIncreasingPlanRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 更换进阶班
 */

public class DialogChangeIncreasingPlanFragment extends BaseMvpDialogFragment<ChangeIncreasingPlanPresenter> implements ChangeIncreasingPlanContract.View {

    private static final String ARG_INCREASING_PLAN_ID = "argIncreasingPlanId";

    /**
     * Id of the plan in use, read from the arguments; null when no bundle or key was given.
     */
    private String planId;
    /**
     * Current selection; null until the list loads with a match or an item is tapped, and while
     * null the change button only dismisses.
     */
    private IncreasingPlanIntroduceBean introduceBean;
    /**
     * Passed to the adapter when it is built; getIncreasingPlanListSuccessful adds to this list
     * and then notifies the adapter.
     */
    private List<IncreasingPlanIntroduceBean> dataSet;
    private ChangeIncreasingPlanRecyclerAdapter adapter;
    private OnChangeIncreasingPlanListener onChangeIncreasingPlanListener;
    private ImageView ivIncreasingPlanPic;

    public static DialogChangeIncreasingPlanFragment getInstance(String planId) {
        DialogChangeIncreasingPlanFragment instance = new DialogChangeIncreasingPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_INCREASING_PLAN_ID, planId);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_increasing_plan);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_change_increasing_plan);
    }

    @Override
    protected void initInject() {
        getDialogFragmentComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if (bundle != null) {
            planId = bundle.getString(ARG_INCREASING_PLAN_ID);
        }
    }

    @Override
    public void initView(View rootView) {
        dataSet = new ArrayList<>();
        ivIncreasingPlanPic = rootView.findViewById(R.id.iv_increasing_plan_cover_pic);
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, CommonUtil.dip2px(App.getInstance().getApplicationContext(), 10), CommonUtil.dip2px(App.getInstance().getApplicationContext(), 10)));
        // planId must already be set from the arguments here, because the adapter receives it at
        // construction; a tap only moves the selection, not the stored plan.
        recyclerView.setAdapter(adapter = new ChangeIncreasingPlanRecyclerAdapter(planId, dataSet, (data, position) -> handleIncreasingPlanSelect(data)));
        rootView.findViewById(R.id.tv_increasing_plan_change).setOnClickListener(v -> {
            changeIncreasingPlan();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        // The background stays transparent while loading; both the success and the failure
        // callback hide this view.
        showLoadingView(android.R.color.transparent);
        presenter.getIncreasingPlanList();
    }

    @Override
    protected void onReloadData() {
        initData();
    }

    @Override
    public void getIncreasingPlanListSuccessful(List<IncreasingPlanIntroduceBean> planList) {
        hideLoadingView();
        // A null or empty list leaves the grid unchanged, yet the cover picture view is still made
        // visible below.
        if (planList != null && !planList.isEmpty()) {
            dataSet.addAll(planList);
            adapter.notifyDataSetChanged();
        }
        ivIncreasingPlanPic.setVisibility(View.VISIBLE);
        // Preselects the first item whose id equals planId; if none matches, introduceBean keeps
        // its earlier value, which is null on the first load.
        for (IncreasingPlanIntroduceBean item : dataSet) {
            if (ObjectUtil.equals(item.id, planId)) {
                handleIncreasingPlanSelect(item);
                break;
            }
        }
    }

    @Override
    public void getIncreasingPlanListFail(String errorMessage) {
        hideLoadingView();
        // A null or empty message is shown as an empty string beside the network error image.
        showEmptyDataView(R.drawable.common_tips_net_error_light, TextUtils.isEmpty(errorMessage) ? "" : errorMessage, android.R.color.transparent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_change_increasing_plan;
    }

    public void setOnChangeIncreasingPlanListener(OnChangeIncreasingPlanListener onChangeIncreasingPlanListener) {
        this.onChangeIncreasingPlanListener = onChangeIncreasingPlanListener;
    }

    /**
     * Null is ignored; otherwise the item becomes the selection and its introduce_pic is loaded
     * into the cover view.
     */
    private void handleIncreasingPlanSelect(IncreasingPlanIntroduceBean item) {
        if (item != null) {
            introduceBean = item;
            PictureLoadManager.loadPicture(new AhaschoolHost(DialogChangeIncreasingPlanFragment.this), introduceBean.introduce_pic, "1", R.color.white_not_transparent, ivIncreasingPlanPic);
        }
    }

    private void changeIncreasingPlan() {
        // Example: with planId "a" and selection "b", "b" is saved under increasingPlanId and sent
        // to the listener; with selection "a" or no selection, nothing is saved.
        if (introduceBean != null && !TextUtils.equals(planId, introduceBean.id)) {
            SharedPreferenceManager.putString(App.getInstance().getApplicationContext(), "increasingPlanId", introduceBean.id);
            if (onChangeIncreasingPlanListener != null) {
                onChangeIncreasingPlanListener.onChangeIncreasingPlan(introduceBean.id);
            }
        }
        // Runs in every case, whether or not a change was saved.
        dismissAllowingStateLoss();
    }

    /**
     * Receives the newly chosen plan id, after it has already been written to shared preferences.
     */
    public interface OnChangeIncreasingPlanListener {

        void onChangeIncreasingPlan(String newPlanId);
    }
}
