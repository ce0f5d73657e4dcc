/*
 * Runs a course search screen in which one text field drives three fragments. A history page and a
 * result list share one content container, and a suggestion page sits in a separate overlay
 * container. Typing non-empty text shows suggestions for it. A search icon tap, the Enter key or a
 * picked history or suggestion word goes through doSearch, which saves the word to history and
 * swaps in the result list. Each fragment is created the first time it is needed and kept in a
 * field, and hideAllPage hides them before another is added. Back from the results returns to
 * history; otherwise the activity finishes with its transition.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.transition.Transition;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.app.ActivityCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.databinding.ActivityCourseSearchBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.listener.CustomTransitionListener;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.SearchResultListFragment;
import com.zenrelin.ahaschool.view.fragment.SearchWordHistoryFragment;
import com.zenrelin.ahaschool.view.fragment.SearchWordSuggestFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class CourseSearchActivity extends NewBaseAppActivity<ActivityCourseSearchBinding> {

    /**
     * Intent extra naming the tab the result list opens on; initPageArguments falls back to 1 when
     * it is absent.
     */
    public static final String ARG_SELECT_TAB_ID = "argSelectTabId";

    private SearchWordHistoryFragment searchWordHistoryFragment;
    private SearchWordSuggestFragment searchWordSuggestFragment;
    private SearchResultListFragment searchResultListFragment;

    /**
     * Set once the shared-element enter transition starts, so the 100 ms delayed runnable does not
     * also focus the field and open the keyboard.
     */
    private boolean hasTransition;
    /**
     * Read once from the intent and used only when the result fragment is first created, so later
     * searches keep the tab chosen at launch.
     */
    private int selectTabId;

    @Override
    protected ActivityCourseSearchBinding createViewBinding() {
        return ActivityCourseSearchBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isAllowShowAudioFloating() {
        return true;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            selectTabId = intent.getIntExtra(ARG_SELECT_TAB_ID, 1);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        getTitleBar().setBackOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The suggestion page is hidden only when hideKeyBoard returns false; when it returns
        // true, the tap leaves suggestions on screen and only closes the keyboard and drops focus.
        viewBinding.clCourseSearchRoot.setOnClickListener(v -> {
            boolean isKeyboardVisible = hideKeyBoard();
            viewBinding.etCourseSearch.clearFocus();
            if (!isKeyboardVisible) {
                hideSearchWordSuggestPage();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Searches the raw, untrimmed text, unlike the Enter path, and logs it with a fixed source
        // label first; empty text is rejected inside doSearch with a toast.
        viewBinding.ivCourseSearchIcon.setOnClickListener(v -> {
            TaEventUtil.keywordsSearch(viewBinding.etCourseSearch.getText().toString(), "其他");
            doSearch(viewBinding.etCourseSearch.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.ivCourseSearchClearInput.setOnClickListener(v -> {
            clearInput();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        initEditText();

    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_course_search);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_search);
    }

    @Override
    public String getTaPageName() {
        return getString(R.string.course_search);
    }

    /**
     * While results are visible, back clears the field and returns to history instead of leaving;
     * clearing the text fires the text watcher, which hides the clear button and suggestions.
     */
    @Override
    public void onBackPressed() {
        hideKeyBoard();

        if (searchResultListFragment != null && searchResultListFragment.isVisible()) {
            viewBinding.etCourseSearch.setText("");
            showSearchWordHistoryPage();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /**
     * The history page sets this to 0, so the tab background is invisible there until something
     * raises it again.
     */
    public void setResultTabAlpha(float alpha) {
        viewBinding.vSearchResultListTabBg.setAlpha(alpha);
    }

    private void initEditText() {
        // Shows a search action on the keyboard, and NO_EXTRACT_UI stops the keyboard from
        // replacing the layout with a full-screen editor in landscape.
        viewBinding.etCourseSearch.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_SEARCH);

        // delay pop keyboard
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // When a shared-element transition runs, focus and keyboard wait until it ends, and
            // the listener removes itself so this happens once.
            getWindow().getSharedElementEnterTransition().addListener(new CustomTransitionListener() {

                @Override
                public void onTransitionStart(Transition transition) {
                    hasTransition = true;
                }

                @Override
                public void onTransitionEnd(Transition transition) {
                    viewBinding.etCourseSearch.requestFocus();
                    showKeyBoard(viewBinding.etCourseSearch);
                    transition.removeListener(this);
                }
            });

        }
        // Covers launches without a transition: after 100 ms, if no transition has started, the
        // field is focused and the keyboard opened directly.
        viewBinding.etCourseSearch.postDelayed(() -> {
            if (!hasTransition) {
                viewBinding.etCourseSearch.requestFocus();
                showKeyBoard(viewBinding.etCourseSearch);
            }
        }, 100);

        viewBinding.etCourseSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including setText calls from this class, goes through
                // handleSearchWordSuggestPage.
                handleSearchWordSuggestPage(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Regaining focus shows suggestions again for the text already in the field; losing focus
        // does nothing here.
        viewBinding.etCourseSearch.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                handleSearchWordSuggestPage(viewBinding.etCourseSearch.getText().toString());
            }
        });
        viewBinding.etCourseSearch.setOnKeyListener((view, keyCode, keyEvent) -> {
            // Only Enter on key down searches and consumes the event; key up and other keys return
            // false and go on to default handling.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                String inputWord = viewBinding.etCourseSearch.getText().toString().trim();
                // With empty trimmed input, the hint is searched instead, but only when it differs
                // from the default hint resource. If the hint came from default_search_word, that
                // word is searched; if the default hint is showing, "" reaches doSearch, which
                // toasts.
                doSearch(TextUtils.isEmpty(inputWord) && !TextUtils.isEmpty(viewBinding.etCourseSearch.getHint()) && !TextUtils.equals(viewBinding.etCourseSearch.getHint().toString(), getString(R.string.course_search_default_hint)) ? viewBinding.etCourseSearch.getHint().toString() : inputWord);
                return true;
            }
            return false;
        });
        // Replaces the hint with the configured default word when one exists; this is the hint the
        // Enter path can fall back to.
        if (!TextUtils.isEmpty(ConfigInfoManager.getInstance().getBasicDataConfigBean().default_search_word)) {
            viewBinding.etCourseSearch.setHint(ConfigInfoManager.getInstance().getBasicDataConfigBean().default_search_word);
        }
        showSearchWordHistoryPage();
    }

    /**
     * Does nothing when the field is already empty; otherwise the text watcher hides suggestions
     * and the clear button, and focus and keyboard come back for new input.
     */
    private void clearInput() {
        if (!TextUtils.isEmpty(viewBinding.etCourseSearch.getText().toString())) {
            viewBinding.etCourseSearch.setText("");
            viewBinding.etCourseSearch.requestFocus();
            showKeyBoard(viewBinding.etCourseSearch);
        }
    }

    /**
     * Listener handed to the history and suggestion fragments. Setting the text first also fires
     * the watcher, which requests suggestions for the word before doSearch's hideAllPage hides
     * them again.
     */
    private void onWordSelected(final String word) {
        viewBinding.etCourseSearch.setText(word);
        doSearch(word);
    }

    /**
     * An empty word only shows a toast and leaves the pages as they are. Otherwise the keyboard
     * and focus are dropped, the word is saved only if the history fragment exists, and the
     * results are shown.
     */
    private void doSearch(final String word) {
        if (TextUtils.isEmpty(word)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.search_word_empty_input_tips);
            return;
        }

        hideKeyBoard();
        viewBinding.etCourseSearch.clearFocus();

        if (searchWordHistoryFragment != null) {
            searchWordHistoryFragment.saveSearchWord(word);
        }
        showSearchResultPage(word);
    }

    /**
     * The history fragment is built once and wired to onWordSelected; every call hides all pages,
     * zeroes the tab background and adds it to the shared container again.
     */
    private void showSearchWordHistoryPage() {
        if (searchWordHistoryFragment == null) {
            searchWordHistoryFragment = SearchWordHistoryFragment.getInstance();
            searchWordHistoryFragment.setOnWordSelectedListener(this::onWordSelected);
        }
        hideAllPage();
        setResultTabAlpha(0);
        FragmentController.addFragment(getSupportFragmentManager(), searchWordHistoryFragment, R.id.fl_course_search_content_container);
    }

    /**
     * isNewCreate is captured before the add, so it is true when the page was hidden, e.g. on the
     * first typed character, and false for later keystrokes while it stays shown.
     */
    private void handleSearchWordSuggestPage(final String word) {
        if (TextUtils.isEmpty(word)) {
            viewBinding.ivCourseSearchClearInput.setVisibility(View.GONE);
            hideSearchWordSuggestPage();
        } else {
            viewBinding.ivCourseSearchClearInput.setVisibility(View.VISIBLE);
            if (searchWordSuggestFragment == null) {
                searchWordSuggestFragment = SearchWordSuggestFragment.getInstance();
                searchWordSuggestFragment.setOnWordSelectedListener(this::onWordSelected);
            }
            boolean isNewCreate = !searchWordSuggestFragment.isVisible();
            viewBinding.flCourseSearchSuggestContentContainer.setVisibility(View.VISIBLE);
            FragmentController.addFragment(getSupportFragmentManager(), searchWordSuggestFragment, R.id.fl_course_search_suggest_content_container);
            searchWordSuggestFragment.getSearchWordSuggest(word, isNewCreate);
        }
    }

    private void hideSearchWordSuggestPage() {
        if (searchWordSuggestFragment != null && searchWordSuggestFragment.isVisible()) {
            // The container and the fragment are hidden together; nothing happens when the
            // fragment was never created or is already hidden.
            viewBinding.flCourseSearchSuggestContentContainer.setVisibility(View.GONE);
            FragmentController.hideFragment(getSupportFragmentManager(), searchWordSuggestFragment);
        }
    }

    /**
     * Created once with selectTabId, so later searches reuse the same fragment; each search hides
     * the other pages, adds it, then passes the word to its doSearch.
     */
    private void showSearchResultPage(final String word) {
        if (searchResultListFragment == null) {
            searchResultListFragment = SearchResultListFragment.getInstance(selectTabId);
        }
        hideAllPage();
        FragmentController.addFragment(getSupportFragmentManager(), searchResultListFragment, R.id.fl_course_search_content_container);
        searchResultListFragment.doSearch(word);
    }

    /**
     * The history and result fields can still be null here, e.g. when the history page is first
     * shown before any search.
     */
    private void hideAllPage() {
        FragmentController.hideFragment(getSupportFragmentManager(), searchWordHistoryFragment);
        FragmentController.hideFragment(getSupportFragmentManager(), searchResultListFragment);
        hideSearchWordSuggestPage();
    }
}
