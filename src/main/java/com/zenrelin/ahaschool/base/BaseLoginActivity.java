package com.zenrelin.ahaschool.base;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;

import com.zenrelin.ahaschool.util.EventAnalyticsUtil;

import java.util.HashMap;

public abstract class BaseLoginActivity<T extends BasePresenter> extends BaseMvpActivity<T> {
    /**
     * Request code for the first guide screen; only its result is forwarded below.
     */
    protected final int REQUEST_FIRST_GUIDE = 8;
    protected final int RESULT_FINISHED = 10;
    protected final int RESULT_UNFINISHED = -10;
    public static final String ARG_LOGIN_ENTRY = "argLoginEntry";

    /**
     * Where the login flow was entered, as its starter passes it: the screens answer their caller
     * by it.
     */
    protected int loginEntry;

    @Override
    protected void initPageArguments(Bundle arguments) {
        super.initPageArguments(arguments);
        if (arguments != null) {
            loginEntry = arguments.getInt(ARG_LOGIN_ENTRY);
        }
    }

    @Override
    protected void savePageArguments(Bundle outState) {
        super.savePageArguments(outState);
        if (outState != null) {
            outState.putInt(ARG_LOGIN_ENTRY, loginEntry);
        }
    }

    /**
     * Logs an action of the login flow's screen under the screen's name, with the entry the flow
     * was started from.
     */
    protected void onSimpleEvent(String action) {
        HashMap<String, Object> argsMap = new HashMap<>();
        argsMap.put("LoginEntry", loginEntry);
        EventAnalyticsUtil.onEvent(getClass().getSimpleName() + "_" + action, argsMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any of the three results passes the guide's result code up to this activity's caller and
        // closes this screen too; other results leave it open.
        if (requestCode == REQUEST_FIRST_GUIDE && (resultCode == RESULT_FINISHED || resultCode == RESULT_OK || resultCode == RESULT_UNFINISHED)) {
            setResult(resultCode);
            finish();
        }
    }
}
