package com.zenrelin.ahaschool.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zenrelin.ahaschool.AppHost;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.business.BusinessCallback;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.SearchWordSuggestResponse;
import com.zenrelin.ahaschool.db.DBMetaUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.net.Api;
import com.zenrelin.ahaschool.util.wordfilter.WordFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The older version's shared rules: its API's answers and the blocked-word filter. */
@RunWith(RobolectricTestRunner.class)
public class OlderApiTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = AppHost.start(new File(getClass().getResource("/backend/core").toURI()));
    }

    @After
    public void stopBackend() throws Exception {
        AppHost.stop(backend);
    }

    /** Asks the older API as its screens do and returns what the callback was told. */
    private List<String> suggest(String keyword) throws InterruptedException {
        List<String> answers = new ArrayList<>();
        Api.getService().getSearchWordSuggest(keyword).clone().enqueue(new BusinessCallback<SearchWordSuggestResponse>() {
            @Override
            public void onBusinessOk(SearchWordSuggestResponse response) {
                answers.add("ok " + response.data);
            }

            @Override
            public void onBusinessException(BusinessResponse response) {
                answers.add(response.code + " " + response.message);
            }
        });
        AppHost.waitFor(() -> !answers.isEmpty(), 100);
        return answers;
    }

    @Test
    public void theOlderApiAsksTheAppsHostAndSplitsItsAnswers() throws Exception {
        assertEquals("[ok [dinosaurs, dance]]", suggest("d").toString());
        assertTrue(backend.requests().stream().anyMatch(request -> request.getPath().equals("/v3/appbff/search/suggestion/all?keyword=d")));
        // a business error hands on the server's message
        assertEquals("[3001 try another word]", suggest("x").toString());
        // an answer that is no business response (here a 404) is the client's busy message
        assertEquals("[-999 系统繁忙，请稍候再试]", suggest("nothing").toString());
        // an expired login of a guest is dropped: no callback, no login screen
        assertEquals("[]", suggest("token").toString());
    }

    @Test
    public void theWordFilterMasksTheBlockedWordsKept() {
        WordFilter.init(App.getInstance());
        assertEquals("a silly word", WordFilter.doFilter("a silly word"));
        DBMetaUtil.update(Constants.Table.META_CLOUMN.META_FILTER_KEYWORDS, "silly, sill,bad");
        WordFilter.init(App.getInstance());
        assertEquals("a ***** word, not *** at all", WordFilter.doFilter("a silly word, not bad at all"));
        assertEquals("", WordFilter.doFilter(""));
    }
}
