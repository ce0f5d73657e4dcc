/*
 * A dialog in which the user picks one of two gift options for a course and then opens a share
 * dialog for the gift. getInstance stores the course id and the remaining count as arguments, and
 * initPageArguments and savePageArguments carry them across recreation. The commit button shows a
 * progress dialog and calls presenter.gift. The presenter answers through giftSuccessful, which
 * opens DialogShareFragment with the returned GiftBean and closes this dialog, or through
 * giftFail, which shows a toast and leaves the dialog open for another try.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpDialogFragment;
import com.zenrelin.ahaschool.business.bean.GiftBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.presenter.DialogGiftPresenter;
import com.zenrelin.ahaschool.presenter.contract.DialogGiftContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;

/**
 * 赠送课程分享
 */

public class DialogGiftFragment extends BaseMvpDialogFragment<DialogGiftPresenter> implements DialogGiftContract.View {
    private static final String ARGUMENT_ID = "argumentId";
    private static final String ARGUMENT_LEFT_COUNT = "argumentLeftCount";

    /**
     * leftCount is only shown through the dialog_gift_left_count format string; it is not checked
     * against the option chosen.
     */
    public static DialogGiftFragment getInstance(String id, int leftCount) {
        DialogGiftFragment dialogShareFragment = new DialogGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGUMENT_ID, id);
        bundle.putInt(ARGUMENT_LEFT_COUNT, leftCount);
        dialogShareFragment.setArguments(bundle);
        return dialogShareFragment;
    }

    private String id;
    private int leftCount;

    @Override
    protected void initPageArguments(Bundle bundle) {
        id = bundle.getString(ARGUMENT_ID);
        leftCount = bundle.getInt(ARGUMENT_LEFT_COUNT);
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        bundle.putString(ARGUMENT_ID, id);
        bundle.putInt(ARGUMENT_LEFT_COUNT, leftCount);
    }

    @Override
    protected void initInject() {
        getDialogFragmentComponent().inject(this);
    }

    /**
     * Touching outside does not close the dialog; it closes through the close button or after
     * giftSuccessful.
     */
    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        rootView.findViewById(R.id.iv_dialog_gift_close).setOnClickListener(view -> {
            dismissAllowingStateLoss();
        });
        ((TextView) rootView.findViewById(R.id.tv_dialog_gift_left_count)).setText(getString(R.string.dialog_gift_left_count, leftCount));
        TextView giftSingleCountTextView = rootView.findViewById(R.id.tv_dialog_gift_count_single);
        TextView giftAllCountTextView = rootView.findViewById(R.id.tv_dialog_gift_count_all);
        // The two text views work as a pair of radio options through their selected state: the
        // first starts selected, and each click selects one and clears the other, so exactly one
        // is selected at commit.
        giftSingleCountTextView.setSelected(true);
        giftAllCountTextView.setSelected(false);
        giftSingleCountTextView.setOnClickListener(view -> {
            giftSingleCountTextView.setSelected(true);
            giftAllCountTextView.setSelected(false);
        });
        giftAllCountTextView.setOnClickListener(view -> {
            giftSingleCountTextView.setSelected(false);
            giftAllCountTextView.setSelected(true);
        });
        rootView.findViewById(R.id.tv_dialog_gift_commit).setOnClickListener(view -> {
            showProgressDialog();
            // The selection is read when the button is clicked: "1" if the first option is
            // selected, otherwise "2".
            presenter.gift(id, giftSingleCountTextView.isSelected() ? "1" : "2");
        });
    }

    @Override
    public void giftSuccessful(String childId, GiftBean giftBean) {
        // If the fragment is no longer attached to an activity when the reply arrives, no share
        // dialog is opened; a null giftBean also skips it.
        if (getActivity() != null) {
            hideProgressDialog();
            if (giftBean != null) {
                // The share dialog goes on the activity's fragment manager, so it stays on screen
                // after this dialog is dismissed below.
                FragmentController.showDialogFragment(
                        getActivity().getSupportFragmentManager(),
                        DialogShareFragment.getInstance(
                                giftBean.title,
                                giftBean.content,
                                giftBean.url,
                                giftBean.image,
                                "3",
                                null,
                                childId,
                                null,
                                false
                        )
                );
            }
        }
        // This runs whether or not the share dialog was opened; the state-loss variant does not
        // throw if the activity has already saved its state.
        dismissAllowingStateLoss();
    }

    @Override
    public void giftFail(String message) {
        // The dialog stays open after a failure, so the user can commit again.
        CommonUtil.showToast(message);
        hideProgressDialog();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_gift;
    }
}
