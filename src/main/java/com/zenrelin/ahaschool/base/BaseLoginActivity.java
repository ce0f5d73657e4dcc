package com.zenrelin.ahaschool.base;

import android.content.Intent;
import androidx.annotation.Nullable;

public abstract class BaseLoginActivity<T extends BasePresenter> extends BaseMvpActivity<T> {
    /**
     * Request code for the first guide screen; only its result is forwarded below.
     */
    protected final int REQUEST_FIRST_GUIDE = 8;
    protected final int RESULT_FINISHED = 10;
    protected final int RESULT_UNFINISHED = -10;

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
