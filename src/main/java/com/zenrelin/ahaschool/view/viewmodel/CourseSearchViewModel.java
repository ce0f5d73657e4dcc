/*
 * Supports a course search screen: it fetches popular words and recommended courses, word
 * suggestions and search results. It also keeps a history of searched words, stored as a JSON
 * array under one key through MetaTableManager. Stored history runs oldest to newest, and saveWord
 * caps it at WORD_HISTORY_MAX_COUNT. setWordHistoryDataSet copies it into wordHistoryDataSet
 * newest first, either all of it or the latest eight. getWordHistory creates the LiveData that
 * every history update sets, so it must be called before saveWord or deleteAllWord.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.CourseBean;
import com.zenrelin.ahaschool.basic.business.operation.bean.SearchWordPopularBean;
import com.zenrelin.ahaschool.basic.business.operation.request.SearchContentRequest;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchResultResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchWordPopularResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchWordSuggestResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.framework.ChildInfoManager;

import java.util.ArrayList;
import java.util.List;

public class CourseSearchViewModel extends BaseViewModel {

    private List<SearchWordPopularBean> popularDataSet = new ArrayList<>();
    private List<String> wordHistoryDataSet = new ArrayList<>();
    private List<String> wordSuggestDataSet = new ArrayList<>();
    private List<CourseBean> recommendDataSet = new ArrayList<>();

    /**
     * Replaced on each getWordHistory call, so earlier LiveData objects stop receiving history
     * updates.
     */
    private MutableLiveData<List<String>> wordHistoryResult;
    private boolean isAllWordHistory;

    public static final int WORD_HISTORY_MAX_COUNT = 8;
    private static final String WORD_HISTORY_KEY = "course_search_word_history";
    /**
     * Cache of the stored history; null means the next read parses the stored value again.
     */
    private List<String> localWordHistory;

    public List<SearchWordPopularBean> getPopularDataSet() {
        return popularDataSet;
    }

    public List<String> getWordHistoryDataSet() {
        return wordHistoryDataSet;
    }

    public List<String> getWordSuggestDataSet() {
        return wordSuggestDataSet;
    }

    public List<CourseBean> getRecommendDataSet() {
        return recommendDataSet;
    }

    /**
     * 如果 isAllWordHistory 为 true，则查询全部搜索记录，否则只显示最近的搜索记录。
     */
    public MutableLiveData<List<String>> getWordHistory(boolean isAllWordHistory) {
        this.isAllWordHistory = isAllWordHistory;
        // Created before setWordHistoryDataSet runs, which sets the current history on it at once.
        wordHistoryResult = new MutableLiveData<>();
        setWordHistoryDataSet();
        return wordHistoryResult;
    }

    public void deleteAllWord() {
        updateWordHistory(new ArrayList<>());
    }

    public void saveWord(String word) {
        // This may be the cached list itself, so the removals and the add below change
        // localWordHistory before it is saved.
        List<String> newData = getLocalWordHistory();
        if (newData == null) {
            newData = new ArrayList<>();
        }
        // Removes every copy of word, one per pass, so it appears only once after the add below;
        // the loop ends when remove finds no more copies.
        while (!newData.isEmpty()) {
            if (!newData.remove(word)) {
                break;
            }
        }
        // Keeps the count at most eight. With eight words stored and a new word, index 0, the
        // oldest, is dropped and the new word is added at the end, leaving eight. A repeated word
        // was already removed above, so saving it drops nothing.
        if (newData.size() >= WORD_HISTORY_MAX_COUNT) {
            newData.remove(0);
        }
        if (newData.add(word)) {
            updateWordHistory(newData);
        }
    }

    public MutableLiveData<ViewModelResponse<?>> getHotSearchWordInfo() {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        Api.getService().getSearchWordPopular().clone().enqueue(new AppBusinessCallback<SearchWordPopularResponse>() {
            @Override
            public void onBusinessResponse(SearchWordPopularResponse businessResponse, boolean isBusinessOk) {
                super.onBusinessResponse(businessResponse, isBusinessOk);
                if (isBusinessOk && businessResponse != null && businessResponse.data != null) {
                    if (businessResponse.data.hot_word != null && businessResponse.data.hot_word.hot_words != null) {
                        popularDataSet.clear();
                        popularDataSet.addAll(businessResponse.data.hot_word.hot_words);
                    }
                    if (businessResponse.data.courses != null) {
                        recommendDataSet.clear();
                        recommendDataSet.addAll(businessResponse.data.courses);
                    }
                }
                result.setValue(new ViewModelResponse<>(businessResponse));
            }
        });
        return result;
    }

    public MutableLiveData<List<String>> getSearchWordSuggest(String word, boolean forceClear) {
        MutableLiveData<List<String>> result = new MutableLiveData<>();
        // An empty word makes no request and returns a LiveData that never gets a value.
        if (TextUtils.isEmpty(word)) {
            return result;
        }
        if (forceClear) {
            // Publishes the emptied list at once, before the reply arrives.
            wordSuggestDataSet.clear();
            result.setValue(wordSuggestDataSet);
        }
        Api.getService().getSearchWordSuggest(word).clone().enqueue(new AppBusinessCallback<SearchWordSuggestResponse>() {
            @Override
            public void onBusinessOk(SearchWordSuggestResponse businessResponse) {
                super.onBusinessOk(businessResponse);
                // Only a success with data replaces the suggestions; other replies set nothing.
                if (businessResponse != null && businessResponse.data != null) {
                    wordSuggestDataSet.clear();
                    wordSuggestDataSet.addAll(businessResponse.data);
                    result.setValue(wordSuggestDataSet);
                }
            }
        });
        return result;
    }

    public MutableLiveData<ViewModelResponse<?>> getSearchResult(String keyword) {
        MutableLiveData<ViewModelResponse<?>> result = new MutableLiveData<>();
        // An empty keyword makes no request and leaves result without a value.
        if (!TextUtils.isEmpty(keyword)) {
            SearchContentRequest searchContentRequest = new SearchContentRequest();
            searchContentRequest.channel = "app_home";
            searchContentRequest.keyword = keyword;
            // The child's age is added to the request only when it is known.
            Integer age = ChildInfoManager.getInstance().getCurrentChildInfo().age;
            if (age != null) {
                searchContentRequest.age = age;
            }
            Api.getService().getSearchResultData(searchContentRequest).clone().enqueue(new AppBusinessCallback<SearchResultResponse>() {
                @Override
                public void onBusinessResponse(SearchResultResponse businessResponse, boolean isBusinessOk) {
                    super.onBusinessResponse(businessResponse, isBusinessOk);
                    result.setValue(new ViewModelResponse<>(businessResponse));
                }
            });
        }
        return result;
    }

    private List<String> getLocalWordHistory() {
        if (localWordHistory == null) {
            String value = MetaTableManager.getValueByKey(WORD_HISTORY_KEY);
            // With no stored value the cache stays null, so the next call reads storage again.
            if (!TextUtils.isEmpty(value)) {
                localWordHistory = JSON.parseArray(value, String.class);
            }
        }
        return localWordHistory;
    }

    private void updateWordHistory(List<String> newData) {
        if (newData != null) {
            MetaTableManager.update(WORD_HISTORY_KEY, JSON.toJSONString(newData));
            // Clearing the cache makes setWordHistoryDataSet reparse what was just written.
            localWordHistory = null;
            setWordHistoryDataSet();
        }
    }

    private void setWordHistoryDataSet() {
        wordHistoryDataSet.clear();
        List<String> history = getLocalWordHistory();
        if (history != null) {
            // Example: with five stored words and count eight, i runs from 4 down, adds entries 4
            // to 0 newest first, and breaks at -1 before reading out of range.
            int count = isAllWordHistory ? history.size() : WORD_HISTORY_MAX_COUNT;
            int size = history.size();
            for (int i = size - 1; i >= size - count; i--) {
                if (i < 0) {
                    break;
                }
                wordHistoryDataSet.add(history.get(i));
            }
        }
        wordHistoryResult.setValue(wordHistoryDataSet);
    }
}
