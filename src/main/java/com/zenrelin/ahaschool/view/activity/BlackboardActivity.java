/*
 * Shows one block of text from the page arguments in a scrollable TextView, or an empty-data view
 * when no text was given. The text is read from the bundle in initPageArguments, written back
 * under the same key in savePageArguments so it survives recreation, and drawn by initView into
 * the layout named by getLayoutResId.
 */
package com.zenrelin.ahaschool.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseActivity;

public class BlackboardActivity extends BaseActivity {

    /**
     * Callers put the text under this key, and saved state reuses the same key, so both paths fill
     * the same field.
     */
    public static final String ARGUMENT_TEXT = "argumentText";

    private String text;

    @Override
    protected void initPageArguments(Bundle bundle) {
        super.initPageArguments(bundle);
        if(bundle != null){
            text = bundle.getString(ARGUMENT_TEXT);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        super.savePageArguments(bundle);
        if(bundle != null){
            bundle.putString(ARGUMENT_TEXT, text);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // TextUtils.isEmpty treats a missing key (null) and an empty string alike, and the early
        // return leaves the text view untouched.
        if(TextUtils.isEmpty(text)){
            showEmptyDataView(R.drawable.common_empty_data_icon, R.string.blackboard_empty_data_tips);
            return;
        }
        TextView blackboardTextView = findViewById(R.id.tv_blackboard_text);
        // ScrollingMovementMethod lets long text scroll inside the TextView itself.
        blackboardTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        blackboardTextView.setText(text);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_blackboard;
    }
}
