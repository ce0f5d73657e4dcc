/*
 * Asks the user to bind a WeChat account and runs the binding through the presenter. Tapping the
 * button shows a progress dialog and starts WeChat auth, and the presenter then reports success,
 * failure or a conflict. The success and conflict paths hide the progress dialog directly, and the
 * failure path hides it through the activity. The request scene is reset once when the view is
 * created and advanced on every resume. A conflict opens the account-bind page, and an OK result
 * from that page closes this dialog.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpDialogFragment;
import com.zenrelin.ahaschool.presenter.DialogBindWechatPresenter;
import com.zenrelin.ahaschool.presenter.contract.WechatBindContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;

public class DialogBindWechatFragment extends BaseMvpDialogFragment<DialogBindWechatPresenter> implements WechatBindContract.View {

    /**
     * Request code sent to the account-bind page and matched again in onActivityResult.
     */
    private final int REQUEST_THIRD_BIND_CODE = 7;

    public static DialogBindWechatFragment getInstance() {
        return new DialogBindWechatFragment();
    }

    @Override
    protected void initInject() {
        getDialogFragmentComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.resetWechatRequestScene();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onViewCreated has reset the
        // scene.
        presenter.progressWechatRequestScene();
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_wechat_dialog_close).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            dismissAllowingStateLoss();
        });
        ((TextView) view.findViewById(R.id.tv_wechat_dialog_title)).setText(getString(R.string.wx_study_report_bind_wx));
        ((TextView) view.findViewById(R.id.tv_wechat_dialog_content)).setText(getString(R.string.wx_study_report_bind_wx_tips));
        ((TextView) view.findViewById(R.id.tv_wechat_dialog_text)).setText(getString(R.string.wx_study_report_bind_wx_bind));
        view.findViewById(R.id.cl_wechat_dialog_button).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The tap is ignored once the dialog is detached; the auth call gets the application
            // context rather than the activity.
            if (getActivity() != null) {
                showProgressDialog();
                presenter.doWechatAuth(getActivity().getApplicationContext());
            }
        });
    }

    @Override
    public void bindWechatSuccessful() {
        hideProgressDialog();
        // The dialog closes before the success toast is shown.
        dismissAllowingStateLoss();
        CommonUtil.showToast(getString(R.string.bind_success_tips));
    }

    @Override
    public void bindWechatFail(String message) {
        if (getActivity() != null) {
            // Hiding is posted to the UI thread through runOnUiThread; when detached, the progress
            // dialog is left alone but the toast still shows.
            getActivity().runOnUiThread(this::hideProgressDialog);
        }
        CommonUtil.showToast(message);
    }

    @Override
    public void onThirdBindConflict(String thirdPartyPlatform, String openId) {
        hideProgressDialog();
        CommonPageExchange.goAccountBindPage(new AhaschoolHost(this), thirdPartyPlatform, openId, REQUEST_THIRD_BIND_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_THIRD_BIND_CODE && resultCode == Activity.RESULT_OK) {
            // Any other result leaves the dialog open so the user can try again.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_wechat_report;
    }
}
