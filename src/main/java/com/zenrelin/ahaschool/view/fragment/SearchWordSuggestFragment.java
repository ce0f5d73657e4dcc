/*
 * Shows suggested words taken from the suggestion data set of CourseSearchViewModel. initView
 * builds the adapter over that data set. The host then calls getSearchWordSuggest with a keyword,
 * and the observer on the returned LiveData refreshes the adapter. Taps go to the
 * OnWordSelectedListener set by the host and are logged with the suggestion source label.
 * getSearchWordSuggest depends on initView having set viewModel and recyclerAdapter.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenrelin.ahaschool.base.NewBaseAppFragment;
import com.zenrelin.ahaschool.databinding.FragmentSearchWordSuggestBinding;
import com.zenrelin.ahaschool.listener.OnWordSelectedListener;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.adapter.SearchWordSuggestRecyclerAdapter;
import com.zenrelin.ahaschool.view.viewmodel.CourseSearchViewModel;

public class SearchWordSuggestFragment extends NewBaseAppFragment<FragmentSearchWordSuggestBinding> {

    private SearchWordSuggestRecyclerAdapter recyclerAdapter;
    private OnWordSelectedListener onWordSelectedListener;
    private CourseSearchViewModel viewModel;

    public static SearchWordSuggestFragment getInstance(){
        SearchWordSuggestFragment fragment = new SearchWordSuggestFragment();
        return fragment;
    }

    @Override
    protected FragmentSearchWordSuggestBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSearchWordSuggestBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView(View rootView) {
        viewModel = viewModelProcessor.getViewModel(CourseSearchViewModel.class);
        viewBinding.recyclerView.setNestedScrollingEnabled(false);
        recyclerAdapter = new SearchWordSuggestRecyclerAdapter(viewModel.getWordSuggestDataSet(), (data, position) -> {
            if (onWordSelectedListener != null) {
                onWordSelectedListener.onWordSelected(data);
            }
            EventAnalyticsUtil.onEventSearchSuggestWordClick(data);
            TaEventUtil.keywordsSearch(data, "联想词");
        });
        viewBinding.recyclerView.setAdapter(recyclerAdapter);
    }

    public void setOnWordSelectedListener(OnWordSelectedListener listener) {
        this.onWordSelectedListener = listener;
    }

    /**
     * Each call observes the LiveData returned for this keyword, with this fragment as owner;
     * forSearch is passed to the view model unchanged.
     */
    public void getSearchWordSuggest(final String keyword, final boolean forSearch) {
        viewModel.getSearchWordSuggest(keyword, forSearch).observe(this, strings -> {
            recyclerAdapter.notifyDataSetChanged();
        });
    }
}
