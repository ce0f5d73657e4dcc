/*
 * Column page whose module list comes from EncyclopediaViewModel. It turns off the side menu
 * placeholder, reports itself as not a home column, and uses the column name as both the page and
 * the module variable. loadData maps each response to the content, empty or error view.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.course.bean.NewerHomeModuleBean;
import com.zenrelin.ahaschool.view.viewmodel.EncyclopediaViewModel;

import java.util.List;

public class EncyclopediaFragment extends HomeColumnFragment {

    public EncyclopediaViewModel viewModel;

    public static EncyclopediaFragment getInstance(final String columnName) {
        EncyclopediaFragment encyclopediaFragment = new EncyclopediaFragment();
        Bundle bundle = new Bundle();
        bundle.putString("argColumnName", columnName);
        encyclopediaFragment.setArguments(bundle);
        return encyclopediaFragment;
    }

    @Override
    protected boolean isShowSideMenuPlaceholder() {
        return false;
    }

    @Override
    public boolean isHomeColumnFragment() {
        return false;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        viewModel = viewModelProcessor.getViewModel(EncyclopediaViewModel.class);
    }

    @Override
    public String getPageVariable() {
        return columnName;
    }

    @Override
    public String getModuleVariable() {
        return columnName;
    }

    @Override
    protected void loadData() {
        // Hides the loading view whatever the outcome; a null response is otherwise ignored.
        viewModel.getColumnData().observe(this, viewModelResponse -> {
            loadingViewProcessor.hideLoadingView();
            if (viewModelResponse != null) {
                if (viewModelResponse.success()) {
                    // On success, clears the forced-refresh flag, redraws, and shows the empty
                    // tips only when there is nothing to show.
                    isDataRefreshForce = false;
                    dataSetChanged();
                    if (isEmpty()) {
                        loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_home_empty_light, getString(R.string.home_column_empty_tips), android.R.color.transparent);
                    } else {
                        loadingViewProcessor.hideEmptyDataView();
                    }
                } else if (isEmpty()) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light, viewModelResponse.getErrorMsg(), android.R.color.transparent);
                }
            }
        });
    }

    @Override
    protected List<NewerHomeModuleBean> getData() {
        return viewModel.getData();
    }

    @Override
    protected void handlePersonalizedTips() {

    }
}
