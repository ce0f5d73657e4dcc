/*
 * Collects feedback text from an edit field and sends it through the injected presenter when the
 * title bar's right text is tapped. The presenter answers through feedbackSuccessful or
 * feedbackFail, and each of these dismisses the progress dialog opened just before the send.
 */
package com.zenrelin.ahaschool.view.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.presenter.FeedbackPresenter;
import com.zenrelin.ahaschool.presenter.contract.FeedbackContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.widget.TitleBar;

/**
 * 意见反馈界面
 */
public class FeedbackActivity extends BaseMvpActivity<FeedbackPresenter> implements FeedbackContract.View{

    private EditText etContent;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        super.initView();
        etContent = findViewById(R.id.et_feedback_content);
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setOnLeftButtonClickListener(getDefaultOnTitleLeftButtonClickListener());
        titleBar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = etContent.getText().toString();
                // Only a zero-length string is rejected here; text made only of spaces passes
                // TextUtils.isEmpty and is sent as is.
                if(TextUtils.isEmpty(content)){
                    CommonUtil.showToast(getString(R.string.feedback_commit_empty_content_tips));
                    return;
                }
                // The dialog is opened before the request so that both result callbacks have
                // something to hide.
                showProgressDialog();
                presenter.sendFeedback(content);
            }
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void feedbackSuccessful() {
        hideProgressDialog();
        // The success toast is raised after finish(), so the screen closes and the message still
        // appears over whatever is shown next.
        finish();
        CommonUtil.showToast(getString(R.string.feedback_commit_success_tips));
    }

    @Override
    public void feedbackFail(String errorMsg) {
        hideProgressDialog();
        CommonUtil.showToast(errorMsg);
    }
}
