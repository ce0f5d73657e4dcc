/*
 * Check-plan module for the user's own plans, with module type "1". Unlike its sibling modules it
 * never reports its data as empty, and bindData switches between the list and a dark-styled empty
 * view. Item clicks branch: app check plans are handled in the app according to their state and
 * permission and are logged here, while other plans go to the base web-view handler.
 */
package com.zenrelin.ahaschool.view.component.processor.personal;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.operation.bean.MyCheckPlanDetailBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.IncludeMyCheckPlanModuleBinding;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

public class MyCheckPlanMineProcessor extends BaseMyCheckPlanProcessor{

    public MyCheckPlanMineProcessor(@NonNull AhaschoolHost ahaschoolHost, @NonNull ViewGroup container) {
        super(ahaschoolHost, container);
    }

    @Override
    protected void initView() {
        super.initView();

        viewBinding.viewEmptyDataContainer.emptyDataView.setBackground(null);
    }

    @Override
    protected void bindData() {
        super.bindData();
        // With no rows the list is hidden and the empty view is shown; otherwise the reverse. This
        // runs after the base bindData has refreshed the adapter.
        if (dataSet.isEmpty()) {
            viewBinding.recyclerView.setVisibility(View.GONE);
            showEmptyDataView();
        } else {
            viewBinding.recyclerView.setVisibility(View.VISIBLE);
            hideEmptyDataView();
        }
    }

    @Override
    public String getCheckPlanModuleTitle() {
        return ahaschoolHost.context.getString(R.string.my_check_plan_mime);
    }

    @Override
    protected void progressCheckPlanItemClick(MyCheckPlanDetailBean data) {
        // Null items are ignored. An app plan is logged even when the handler takes no action; for
        // example, a plan that has not started shows a toast and is still logged.
        if (data != null) {
            if (data.isAppCheckPlan()) {
                progressAppCheckPlanItemClick(data);
                EventAnalyticsUtil.onCheckPlanListListItemClick(data.activity_id, data.title);
            } else {
                super.progressCheckPlanItemClick(data);
            }
        }
    }

    @Override
    public String getCheckPlanModuleType() {
        return "1";
    }

    @Override
    protected boolean isDataEmpty() {
        // Always false, so emptiness is never reported; bindData's empty view covers the case with
        // no rows.
        return false;
    }

    /**
     * The text, white text colour and dark image are set again each time the empty view is shown.
     */
    private void showEmptyDataView() {
        viewBinding.viewEmptyDataContainer.emptyDataView.setVisibility(View.VISIBLE);
        ((TextView) viewBinding.viewEmptyDataContainer.emptyDataView.findViewById(R.id.tv_empty_data_text)).setText(R.string.my_check_plan_empty);
        ((TextView) viewBinding.viewEmptyDataContainer.emptyDataView.findViewById(R.id.tv_empty_data_text)).setTextColor(ContextCompat.getColor(ahaschoolHost.context, R.color.white_not_transparent));
        ((ImageView) viewBinding.viewEmptyDataContainer.emptyDataView.findViewById(R.id.iv_empty_data_image)).setImageResource(R.drawable.common_tips_empty_dark);
    }

    private void hideEmptyDataView() {
        viewBinding.viewEmptyDataContainer.emptyDataView.setVisibility(View.GONE);
    }

    /**
     * The checks run in order. A plan that has not started shows a toast and stops. Without
     * permission, the plan's forward_url opens in a web view, if it has one. With permission, the
     * chapter list opens only for a non-empty activity_id on a started or finished plan; any other
     * state does nothing.
     */
    private void progressAppCheckPlanItemClick(MyCheckPlanDetailBean data) {
        if (data == null) {
            return;
        }
        if (data.isCheckPlanNotStarted()) {
            CommonUtil.showToast(ahaschoolHost.context.getApplicationContext(), R.string.my_check_plan_not_start);
            return;
        }
        if (!data.hasPermission()) {
            if (TextUtils.isEmpty(data.forward_url)) {
                return;
            }
            CommonPageExchange.showWebView(ahaschoolHost, "", data.forward_url, 149);
        } else {
            if (!TextUtils.isEmpty(data.activity_id) && (data.isCheckPlanStarted() || data.isCheckPlanFinished())) {
                CommonPageExchange.goCheckPlanChapterListPage(ahaschoolHost, data.activity_id);
            }
        }
    }
}
