/*
 * Runs the report confirmation dialog for a live session, a video or a user. getInstance stores
 * the type, target id and user details as string arguments, and initPageArguments copies them into
 * fields. Commit shows a progress dialog and asks the injected presenter to report the id and
 * type. The presenter answers through reportSuccessful, which also closes the dialog, or
 * reportFail, which leaves it open.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpDialogFragment;
import com.zenrelin.ahaschool.presenter.DialogReportPresenter;
import com.zenrelin.ahaschool.presenter.contract.DialogReportContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.PictureUtil;

public class DialogReportFragment extends BaseMvpDialogFragment<DialogReportPresenter> implements DialogReportContract.View {

    /**
     * Bundle keys written by getInstance and read back one for one in initPageArguments.
     */
    private static final String ARGUMENT_REPORT_TYPE = "argumentReportType";
    private static final String ARGUMENT_REPORT_USER_NAME = "argumentReportUserName";
    private static final String ARGUMENT_REPORT_USER_AVATAR = "argumentReportUserAvatar";
    private static final String ARGUMENT_REPORT_ID = "argumentReportId";
    /**
     * Report types sent to the presenter as strings. Only REPORT_TYPE_USER shows the user info
     * block.
     */
    public static final String REPORT_TYPE_LIVE = "1";
    public static final String REPORT_TYPE_VIDEO = "2";
    public static final String REPORT_TYPE_USER = "3";
    private String reportType;
    private String reportId;
    private String reportUserName;
    private String reportUserAvatar;

    /**
     * Name and avatar are only used when reportType equals REPORT_TYPE_USER, so other types may
     * pass null for them.
     */
    public static DialogReportFragment getInstance(String reportType, String reportId, String reportUserName, String reportUserAvatar){
        DialogReportFragment dialogReportFragment = new DialogReportFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARGUMENT_REPORT_TYPE, reportType);
        arguments.putString(ARGUMENT_REPORT_ID, reportId);
        arguments.putString(ARGUMENT_REPORT_USER_AVATAR, reportUserAvatar);
        arguments.putString(ARGUMENT_REPORT_USER_NAME, reportUserName);
        dialogReportFragment.setArguments(arguments);
        return dialogReportFragment;
    }

    /**
     * Reads the arguments without a null check, so the fragment has to be created through
     * getInstance.
     */
    @Override
    protected void initPageArguments(Bundle arguments) {
        reportType = arguments.getString(ARGUMENT_REPORT_TYPE);
        reportUserName = arguments.getString(ARGUMENT_REPORT_USER_NAME);
        reportId = arguments.getString(ARGUMENT_REPORT_ID);
        reportUserAvatar = arguments.getString(ARGUMENT_REPORT_USER_AVATAR);
    }

    @Override
    protected void initInject() {
        getDialogFragmentComponent().inject(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_report;
    }

    @Override
    public void initView(View view) {
        view.findViewById(R.id.tv_report_cancel).setOnClickListener(v -> dismissAllowingStateLoss());
        // The progress dialog opened here is hidden again by reportSuccessful or reportFail.
        view.findViewById(R.id.tv_report_commit).setOnClickListener(v -> {
            showProgressDialog();
            presenter.doReport(reportId, reportType);
        });
        // TextUtils.equals also handles a null reportType, which hides the user info block.
        if(TextUtils.equals(reportType, REPORT_TYPE_USER)){
            view.findViewById(R.id.ll_report_user_info_container).setVisibility(View.VISIBLE);
            ((TextView) view.findViewById(R.id.tv_report_user_info_name)).setText(reportUserName);
            PictureUtil.loadNetPictureToImageView(view.findViewById(R.id.iv_report_user_info_avatar), reportUserAvatar, "5", R.drawable.common_default_user_avatar_circle_icon);
        } else {
            view.findViewById(R.id.ll_report_user_info_container).setVisibility(View.GONE);
        }
    }

    @Override
    public void reportSuccessful() {
        hideProgressDialog();
        CommonUtil.showToast(getString(R.string.room_report_success_tips));
        dismissAllowingStateLoss();
    }

    /**
     * Shows the presenter's message and keeps the dialog open, so the user can commit again or
     * cancel.
     */
    @Override
    public void reportFail(String message) {
        hideProgressDialog();
        CommonUtil.showToast(message);
    }
}
