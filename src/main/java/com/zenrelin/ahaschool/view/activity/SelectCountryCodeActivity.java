/*
 * Shows a searchable list of country calling codes and returns the one picked to the caller.
 * initData asks the presenter for the list. On success the full list is kept in originalData, a
 * letter-to-position map is built from it, and the visible list is refilled. Typing in the search
 * field filters originalData through the presenter and swaps the matches into the visible list. An
 * A–Z index bar scrolls the list to the entry mapped for a touched letter. Tapping a non-header
 * row puts its code in the result Intent under RESULT_COUNTRY_CODE and closes the screen.
 */
package com.zenrelin.ahaschool.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.CountryCodeBean;
import com.zenrelin.ahaschool.basic.view.adapter.component.OnRecyclerViewItemTouchListener;
import com.zenrelin.ahaschool.presenter.SelectCountryCodePresenter;
import com.zenrelin.ahaschool.presenter.contract.SelectCountryCodeContract;
import com.zenrelin.ahaschool.view.adapter.LetterIndexRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.SelectCountryCodeListAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectCountryCodeActivity extends BaseMvpActivity<SelectCountryCodePresenter> implements SelectCountryCodeContract.View {
    /**
     * Extra key under which onSelected stores the chosen code; callers read the result Intent with
     * this key.
     */
    public static final String RESULT_COUNTRY_CODE = "resultCountryCode";
    /**
     * Labels for the index bar. The text of a touched item is used as the lookup key into
     * countryCodeIndexPosition, so the map's keys must match these strings exactly.
     */
    private final String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q",
            "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    private View viewOverlay;
    private EditText etSearchText;
    private TextView tvCancel;
    private TextView tvSearchNoResult;
    private RecyclerView rvLetter;
    private RecyclerView rvCountryCountList;
    /**
     * The list the visible rows are drawn from. It stays the same instance and is changed only by
     * clear plus addAll followed by notifyDataSetChanged.
     */
    private List<CountryCodeBean> countryCodeDataSet;
    /**
     * Full unfiltered list from the last successful load. Searches always run against it, so
     * narrowing and then widening a keyword can bring entries back.
     */
    private List<CountryCodeBean> originalData;
    private SelectCountryCodeListAdapter selectCountryCodeListAdapter;
    /**
     * Letter to list position, built by the presenter from originalData. A missing key or -1 means
     * the letter has no target and relocationCountryCodeByIndex does nothing.
     */
    private Map<String, Integer> countryCodeIndexPosition;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_country_code;
    }

    @Override
    protected void initView() {
        super.initView();
        // viewOverlay is assigned only after these calls, which is fine because the listeners they
        // attach read it only when they fire.
        initSearchViews();
        initCountryCodeListView();
        initLetterRecyclerView();
        viewOverlay = findViewById(R.id.view_overlay);
        // Tapping the dimmed overlay leaves search mode, the same as the Cancel button.
        viewOverlay.setOnClickListener(v -> {
            hideSearchView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.iv_select_country_code_close).setOnClickListener((v) -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // The loading view is hidden again by either getCountryCodeSuccessful or
        // getCountryCodeFail.
        showLoadingView();
        presenter.getCountryCode();
    }

    @Override
    public void getCountryCodeSuccessful(List<CountryCodeBean> countryCodeBeanList) {
        originalData = countryCodeBeanList;
        // The map is built before the visible list is refilled, so letter jumps work as soon as
        // rows appear.
        countryCodeIndexPosition = presenter.getLocationOfLetters(originalData);
        countryCodeDataSet.clear();
        countryCodeDataSet.addAll(countryCodeBeanList);
        selectCountryCodeListAdapter.notifyDataSetChanged();
        hideLoadingView();
    }

    @Override
    public void getCountryCodeFail(String errorMessage) {
        hideLoadingView();
        // On failure the visible list keeps its previous contents and the empty view shows the
        // error text. onReloadData runs the load again.
        showEmptyDataView(R.drawable.common_no_net_icon, errorMessage);
    }

    @Override
    public void onReloadData() {
        super.onReloadData();
        initData();
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_login_select_country_code);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_login);
    }

    /**
     * Goes straight to finish without calling super, so back closes the screen with the custom
     * transition and sets no result.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the exit transition is replaced. The back key, the close icon
        // and a selection all reach this method.
        overridePendingTransition(R.anim.anim_activity_stay, R.anim.anim_translate_top_out_short);
    }

    private void initSearchViews() {
        tvSearchNoResult = findViewById(R.id.tv_select_country_code_search_no_result);
        etSearchText = findViewById(R.id.et_select_country_code_search_header_text);
        // Returning false lets the EditText still handle the touch itself, for cursor placement
        // and focus.
        etSearchText.setOnTouchListener((v, event) -> {
            showSearchView();
            return false;
        });
        etSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before data has loaded, or when the load returned nothing, typing changes
                // nothing. Note that the setText("") calls in show and hide search also pass
                // through here.
                if (originalData != null && !originalData.isEmpty()) {
                    List<CountryCodeBean> countryCodeBeans = presenter.searchCountryCodeByKeywords(originalData, s.toString());
                    progressSearchResults(countryCodeBeans);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        tvCancel = findViewById(R.id.tv_select_country_code_search_header_cancel);
        tvCancel.setOnClickListener((v) -> {
            hideSearchView();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initCountryCodeListView() {
        rvCountryCountList = findViewById(R.id.recycler_view);
        countryCodeDataSet = new ArrayList<>();
        selectCountryCodeListAdapter = new SelectCountryCodeListAdapter(this, countryCodeDataSet);
        rvCountryCountList.setAdapter(selectCountryCodeListAdapter);
        // Clicks are reported by adapter position and resolved against countryCodeDataSet, so the
        // position refers to the filtered list when a search is active.
        rvCountryCountList.addOnItemTouchListener(new OnRecyclerViewItemTouchListener(new AhaschoolHost(this), rvCountryCountList, (view1, position) -> onSelected(position)));
    }

    private void initLetterRecyclerView() {
        rvLetter = findViewById(R.id.rv_letter_index_list);
        rvLetter.setAdapter(new LetterIndexRecyclerAdapter(LETTERS));
        rvLetter.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
                // Intercepting every event sends all touches on the index bar to onTouchEvent
                // below instead of to its children.
                return true;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
                int action = e.getAction();
                // Handling MOVE as well as DOWN lets a finger drag along the bar and jump letter
                // by letter.
                if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
                    // While search mode is on, the first touch on the bar only closes search and
                    // does not jump.
                    if (viewOverlay.getVisibility() == View.VISIBLE) {
                        hideSearchView();
                        return;
                    }
                    View childView = rv.findChildViewUnder(e.getX(), e.getY());
                    if (childView != null) {
                        RecyclerView.ViewHolder holder = rv.getChildViewHolder(childView);
                        // Each index item is expected to be a TextView whose text is one of
                        // LETTERS.
                        relocationCountryCodeByIndex(((TextView) holder.itemView).getText().toString());
                    }
                }
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
    }

    private void progressSearchResults(List<CountryCodeBean> countryCodeBeans) {
        // Example with 200 loaded entries: a result of 0 shows the no-result text, a result of 3
        // hides the overlay so the matches are visible, and a result of 200 keeps the overlay
        // shown.
        tvSearchNoResult.setVisibility(countryCodeBeans.isEmpty() ? View.VISIBLE : View.GONE);
        viewOverlay.setVisibility(countryCodeBeans.size() == originalData.size() ? View.VISIBLE : View.GONE);
        countryCodeDataSet.clear();
        countryCodeDataSet.addAll(countryCodeBeans);
        selectCountryCodeListAdapter.notifyDataSetChanged();
    }

    private void relocationCountryCodeByIndex(final String indexLetter) {
        // Touching the bar before data has loaded, or while the visible list is empty, is ignored.
        if (countryCodeIndexPosition == null || countryCodeDataSet == null || countryCodeDataSet.isEmpty()) {
            return;
        }
        Integer locationValue = countryCodeIndexPosition.get(indexLetter);
        if (locationValue != null && locationValue != -1) {
            if (rvCountryCountList != null && rvCountryCountList.getLayoutManager() != null) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rvCountryCountList.getLayoutManager();
                // Offset 0 puts the target row at the top. For example, if "C" maps to 12, row 12
                // becomes the first visible row.
                linearLayoutManager.scrollToPositionWithOffset(locationValue, 0);
                linearLayoutManager.setStackFromEnd(false);
            }
        }
    }

    private void showSearchView() {
        // Clearing the text fires onTextChanged with an empty string, so the list is filtered
        // afresh on entering search mode.
        etSearchText.setText("");
        etSearchText.requestFocus();
        viewOverlay.setVisibility(View.VISIBLE);
        tvCancel.setVisibility(View.VISIBLE);
        showKeyBoard(etSearchText);
    }

    private void hideSearchView() {
        // Clearing here also reruns the filter with an empty keyword, which restores the list
        // shown when search mode ends.
        etSearchText.setText("");
        viewOverlay.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        hideKeyBoard();
    }

    private void onSelected(int position) {
        // Letter header rows (isIndexText) are not selectable, so tapping one does nothing.
        if (countryCodeDataSet == null || countryCodeDataSet.get(position) == null || countryCodeDataSet.get(position).isIndexText)
            return;
        Intent intent = new Intent();
        intent.putExtra(RESULT_COUNTRY_CODE, countryCodeDataSet.get(position).code);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
