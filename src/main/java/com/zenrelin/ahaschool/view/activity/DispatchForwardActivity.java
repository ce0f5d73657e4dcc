/*
 * Forwards each incoming intent, both at creation and when the intent is re-delivered, to the
 * right screen and then closes itself. SchemeManager turns the intent into a URI. That URI either
 * goes to LaunchActivity as intent data or is passed to SchemeManager.process. The activity has no
 * layout and a transparent window, so nothing of its own is drawn while it forwards.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.ActivityStackManager;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.framework.SchemeManager;

public class DispatchForwardActivity extends BaseAppActivity {

    @Override
    protected int getLayoutResId() {
        return 0;
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    public boolean isShowStatusBarTheme() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Makes the window transparent so this short-lived activity shows nothing between launch
        // and finish.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        handleForward(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The intent delivered here is the new one; getIntent() would still return the old one.
        handleForward(intent);
    }

    private void handleForward(Intent intent) {
        Uri uri = SchemeManager.handleSchemeUrl(getApplicationContext(), intent);

        // Without stored app data or when this is the only activity, go through the launch page first
        if (TextUtils.isEmpty(MetaTableManager.getValueByKey("version")) || isInSingleTask()) {
            Intent launchIntent = new Intent(this, LaunchActivity.class);
            // The URI may be null, and it rides on the launch intent as its data.
            launchIntent.setData(uri);
            startActivity(launchIntent);
        } else if(uri != null){
            SchemeManager.process(this, uri.toString());
        } else {
            // A null URI is handed on as an empty string.
            SchemeManager.process(this, "");
        }
        // Every branch ends here, so this activity never stays on the stack.
        finish();
    }

    private boolean isInSingleTask() {
        // A count of 1 means no other tracked activity exists besides this one.
        return ActivityStackManager.getInstance().getNumActivities() == 1;
    }
}
