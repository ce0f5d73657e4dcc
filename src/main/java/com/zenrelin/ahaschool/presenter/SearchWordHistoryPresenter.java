/*
 * Keeps the user's recent search words in a persistent key-value table as a JSON string array,
 * oldest first, and fetches popular search words from the server. getLocalWordHistory parses the
 * stored string lazily into the localWordHistory cache. saveWord and deleteAllWord write through
 * updateWordHistory, which stores the new list and drops the cache, so the next read parses it
 * again. getWordHistory reads that list and returns a reversed copy, newest first.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchWordPopularResponse;
import com.zenrelin.ahaschool.basic.net.Api;
import com.zenrelin.ahaschool.business.AppBusinessCallback;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.presenter.contract.SearchWordHistoryContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SearchWordHistoryPresenter extends RxPresenter<SearchWordHistoryContract.View> implements SearchWordHistoryContract.Presenter {

    /**
     * Parsed copy of the stored history; null means it is not loaded yet, was just invalidated, or
     * nothing is stored.
     */
    private List<String> localWordHistory;

    @Inject
    public SearchWordHistoryPresenter() {
    }

    @Override
    public List<String> getWordHistory(boolean all) {
        List<String> wordHistory = new ArrayList<>();
        List<String> localWordHistory = getLocalWordHistory();
        if (localWordHistory != null) {
            // Unless all is set, at most 8 words come back. For example, with 10 stored, i runs
            // from 9 down to 2, giving the 8 newest words newest first.
            int maxLength = all ? localWordHistory.size() : 8;
            int localWordHistorySize = localWordHistory.size();
            for (int i = localWordHistorySize - 1; i >= localWordHistorySize - maxLength && i >= 0; i--) {
                wordHistory.add(localWordHistory.get(i));
            }
        }
        return wordHistory;
    }

    @Override
    public void deleteAllWord() {
        updateWordHistory(new ArrayList<String>());
    }

    @Override
    public void saveWord(String word) {
        List<String> localWordHistory = getLocalWordHistory();
        if (localWordHistory == null) {
            localWordHistory = new ArrayList<>();
        }
        // List.remove removes only the first match, so this loops until every copy of word is
        // gone; the word is then re-added at the end as the newest entry.
        while (true) {
            if(localWordHistory.isEmpty()){
                break;
            } else if (!localWordHistory.remove(word)){
                break;
            }
        }
        // Keeps the list at no more than 8 words by dropping the oldest. For example, saving a new
        // word into [a..h] yields [b..h, word].
        if (localWordHistory.size() >= 8) {
            localWordHistory.remove(0);
        }
        boolean addSuccessful = localWordHistory.add(word);
        if(addSuccessful){
            updateWordHistory(localWordHistory);
        }
    }

    @Override
    public void getSearchWordInfo() {
        Api.getService().getSearchWordPopular().clone().enqueue(new AppBusinessCallback<SearchWordPopularResponse>() {
            @Override
            public void onBusinessOk(SearchWordPopularResponse response) {
                super.onBusinessOk(response);
                if (view != null && response != null) {
                    view.getSearchWordInfoSuccessful(response.data);
                }
            }

            @Override
            public void onBusinessException(SearchWordPopularResponse response) {
                super.onBusinessException(response);
                if (view != null) {
                    view.getSearchWordInfoFail(response.message);
                }
            }
        });
    }

    private List<String> getLocalWordHistory() {
        if (localWordHistory == null) {
            String WordHistoryString = MetaTableManager.getValueByKey("course_search_word_history");
            if (!TextUtils.isEmpty(WordHistoryString)) {
                localWordHistory = JSON.parseArray(WordHistoryString, String.class);
            }
        }
        return localWordHistory;
    }

    /**
     * A null list is ignored and leaves both the store and the cache unchanged.
     */
    private void updateWordHistory(List<String> WordHistory) {
        if (WordHistory != null) {
            MetaTableManager.update("course_search_word_history", JSON.toJSONString(WordHistory));
            localWordHistory = null;
        }
    }
}
