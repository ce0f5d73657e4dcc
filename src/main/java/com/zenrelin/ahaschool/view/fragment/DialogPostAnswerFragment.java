/*
 * Shows a full-width dialog at the bottom of the screen where the user writes an answer to a
 * question and may attach one picture, then hands the text, question id, room id and picture path
 * to the injected presenter. The ids arrive in the arguments from getInstance and are read back
 * through initPageArguments. The picture path is filled only by onActivityResult, after the image
 * selector's pick. onCommit checks the text and shows progress before the presenter call, and the
 * presenter reports back through hideProgressAndShowToast or postAnswerSuccessful, which both hide
 * that progress.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseActivity;
import com.zenrelin.ahaschool.base.BaseMvpDialogFragment;
import com.zenrelin.ahaschool.presenter.DialogPostAnswerPresenter;
import com.zenrelin.ahaschool.presenter.contract.DialogPostAnswerContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.component.ImageSelector;

import java.util.List;

public class DialogPostAnswerFragment extends BaseMvpDialogFragment<DialogPostAnswerPresenter> implements DialogPostAnswerContract.View {

    private static final String ARG_ROOM_ID = "argRoomId";
    private static final String ARG_QUESTION_ID = "argQuestionId";

    private EditText etContent;
    private ImageView ivPicture;

    private String roomId;
    private String questionId;

    private ImageSelector imageSelector;
    /**
     * Path of the picked picture; it stays null when none was picked, and that null is passed on
     * with the answer.
     */
    private String temPictureFilePath;

    /**
     * The parameters put the question id first while the bundle writes the room id first; only the
     * keys decide what is read back.
     */
    public static DialogPostAnswerFragment getInstance(String questionId, String roomId) {
        DialogPostAnswerFragment dialogPostAnswerFragment = new DialogPostAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_ROOM_ID, roomId);
        bundle.putString(ARG_QUESTION_ID, questionId);
        dialogPostAnswerFragment.setArguments(bundle);
        return dialogPostAnswerFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_post_answer;
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        if (bundle != null) {
            roomId = bundle.getString(ARG_ROOM_ID);
            questionId = bundle.getString(ARG_QUESTION_ID);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        if (bundle != null) {
            bundle.putString(ARG_ROOM_ID, roomId);
            bundle.putString(ARG_QUESTION_ID, questionId);
        }
    }

    @Override
    protected void initInject() {
        getDialogFragmentComponent().inject(this);
    }

    @Override
    public void initView(View rootView) {
        imageSelector = new ImageSelector(new AhaschoolHost(this), 1);
        etContent = (EditText) rootView.findViewById(R.id.et_post_answer_content);
        ivPicture = (ImageView) rootView.findViewById(R.id.iv_dialog_post_answer_picture);
        // The selected state marks whether a picture is attached; it starts cleared and only
        // onActivityResult sets it.
        ivPicture.setSelected(false);
        rootView.findViewById(R.id.iv_dialog_post_answer_picture).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            imageSelector.pick();
        });
        rootView.findViewById(R.id.tv_post_answer_commit).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onCommit();
        });
    }

    @Override
    protected Integer getLayoutWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateTopBottomAnimTheme;
    }

    @Override
    public void onDestroyView() {
        // Both teardown paths hide the soft keyboard the text field may have opened; the cast
        // requires the host activity to be a BaseActivity.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideKeyBoard();
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideKeyBoard();
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The image selector sees the result first; only a request it does not claim, returning
        // false, goes on to the default handling.
        if (!imageSelector.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<String> pictures;
        // Only the first returned picture is kept; a null or empty list leaves the earlier path
        // and the selected state unchanged.
        if ((pictures = imageSelector.onActivityResult(requestCode, resultCode, data)) != null && !pictures.isEmpty()) {
            temPictureFilePath = pictures.get(0);
            ivPicture.setSelected(true);
        }
    }

    @Override
    public void hideProgressAndShowToast(String message) {
        hideProgressDialog();
        CommonUtil.showToast(message);
    }

    @Override
    public void postAnswerSuccessful() {
        hideProgressDialog();
        CommonUtil.showToast(getString(R.string.published_successfully));
        // The parent must be a QaQuestionDetailFragment or the cast throws; with no parent the
        // dialog just closes after the toast.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            ((QaQuestionDetailFragment) parentFragment).onPostAnswerSuccessful();
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change closes the dialog instead of rebuilding it, so typed text and
        // the picked picture are dropped.
        dismissAllowingStateLoss();
    }

    private void onCommit() {
        // Stops here with a hint when the field is empty, so no progress dialog is opened without
        // a request behind it.
        if (TextUtils.isEmpty(etContent.getText().toString())) {
            CommonUtil.showToast(getString(R.string.dialog_post_answer_input_empty_tips));
            return;
        }
        showProgressDialog(R.string.dialog_post_answer_commit_tips);
        onRequestCommit();
    }

    private void onRequestCommit() {
        // Reads the text again here rather than taking it from onCommit, and sends the ids as they
        // were restored.
        String content = etContent.getText().toString();
        presenter.postAnswer(questionId, content, roomId, temPictureFilePath);
    }
}
