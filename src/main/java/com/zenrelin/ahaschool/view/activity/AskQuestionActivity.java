/*
 * Screen where the user writes a question, optionally attaches one picture and optionally tags one
 * of the passed video points, then submits it through AskQuestionPresenter. The room id, video
 * group id and video point list come from the page arguments and are written back when state is
 * saved. The text box, temPictureFilePath and selectedVideoPointBean are the shared state: the
 * picker callbacks set the picture, a tag tap rewrites the text, and back-press and commit both
 * read all three. The presenter reports the outcome through onCommitSuccessful or onCommitFail.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.VideoPointBean;
import com.zenrelin.ahaschool.presenter.AskQuestionPresenter;
import com.zenrelin.ahaschool.presenter.contract.AskQuestionContract;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.ConfigInfoManager;
import com.zenrelin.ahaschool.view.adapter.QuestionTagRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.component.ImageSelector;

import java.util.ArrayList;
import java.util.List;

public class AskQuestionActivity extends BaseMvpActivity<AskQuestionPresenter> implements AskQuestionContract.View {

    /**
     * Keys read in initPageArguments and written in savePageArguments; a caller passes the room
     * id, the video group id and a serializable ArrayList of VideoPointBean under them.
     */
    public static final String ARG_ROOM_ID = "argRoomId";
    public static final String ARG_VIDEO_GROUP_ID = "argVideoGroupId";
    public static final String ARG_VIDEO_POINTS = "argVideoPoints";

    private EditText etContent;
    private ImageView ivPicture;
    private ImageView ivDeletePicture;
    private ImageSelector imageSelector;

    /**
     * Path of the single attached picture, or null when there is none; a non-empty value makes
     * back-press ask for confirmation and is sent with the question.
     */
    private String temPictureFilePath;
    private String roomId;
    private String videoGroupId;
    private ArrayList<VideoPointBean> videoPoints;
    /**
     * Stays null until a tag is tapped, and while null an empty string is sent as the video point
     * id.
     */
    private VideoPointBean selectedVideoPointBean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle bundle) {
        if (bundle != null) {
            roomId = bundle.getString(ARG_ROOM_ID);
            videoGroupId = bundle.getString(ARG_VIDEO_GROUP_ID);
            // Unchecked cast: a value of another type under this key throws ClassCastException,
            // while a missing key gives null, which later hides the tag area.
            videoPoints = (ArrayList<VideoPointBean>) bundle.getSerializable(ARG_VIDEO_POINTS);
        }
    }

    @Override
    protected void savePageArguments(Bundle bundle) {
        if (bundle != null) {
            bundle.putString(ARG_ROOM_ID, roomId);
            bundle.putString(ARG_VIDEO_GROUP_ID, videoGroupId);
            bundle.putSerializable(ARG_VIDEO_POINTS, videoPoints);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        imageSelector = new ImageSelector(new AhaschoolHost(this), 1);
        getToolBar().setNavigationOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onBackPressed();
        });
        etContent = findViewById(R.id.et_ask_question_content);
        // Lets long question text scroll inside the box.
        etContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        ivPicture = findViewById(R.id.iv_ask_question_add_picture);
        ivPicture.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            imageSelector.pick();
        });
        ivDeletePicture = findViewById(R.id.iv_ask_question_delete_picture);
        ivDeletePicture.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            deleteCurrentPic();
        });
        TextView tvCommit = findViewById(R.id.tv_ask_question_input);
        tvCommit.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onCommit();
        });
        TextView tvRightTitle = getToolBar().getRightTextView();
        // The toolbar may have no right text view, so the service icon is attached only when one
        // exists; the click listener below is set either way.
        if (tvRightTitle != null) {
            tvRightTitle.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.ask_question_service_icon),
                    null, null, null);
            tvRightTitle.setCompoundDrawablePadding(CommonUtil.dip2px(this, 3));
        }
        getToolBar().setOnRightTextClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            goServicePage();
        });
        initRecyclerView();
    }

    @Override
    public void onBackPressed() {
        // The text is checked untrimmed, so whitespace-only input still opens the confirmation
        // dialog; only an empty box with no picture leaves at once.
        if (TextUtils.isEmpty(etContent.getText().toString()) && TextUtils.isEmpty(temPictureFilePath)) {
            hideKeyBoard();
            super.onBackPressed();
        } else {
            showBackDialog();
        }
    }

    @Override
    public void onCommitSuccessful() {
        hideKeyBoard();
        hideProgressDialog();
        CommonUtil.showToast(getString(R.string.release_uccess));
        // RESULT_OK tells the launching screen that a question was posted before this screen
        // closes.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onCommitFail(String message) {
        hideProgressDialog();
        // On failure the typed text and picture are kept so the user can retry; a null or empty
        // message shows no toast.
        if (!TextUtils.isEmpty(message)) {
            CommonUtil.showToast(message);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The selector sees the permission result first and returns true when it consumed it; only
        // otherwise does the base class receive it.
        if (!imageSelector.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null or an empty list means the result was not a pick for this selector; only the first
        // path is kept, and it replaces any earlier picture.
        List<String> selectPath = imageSelector.onActivityResult(requestCode, resultCode, data);
        if (selectPath != null && !selectPath.isEmpty()) {
            temPictureFilePath = selectPath.get(0);
            ivPicture.setImageURI(Uri.parse(temPictureFilePath));
            ivDeletePicture.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ask_question;
    }

    private void initRecyclerView() {
        // With no video points the tag area is hidden and no adapter is set, so
        // selectedVideoPointBean can never become non-null.
        if (videoPoints == null || videoPoints.isEmpty()) {
            findViewById(R.id.ll_ask_question_tag_container).setVisibility(View.GONE);
            return;
        }
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration(
                (int) getResources().getDimension(R.dimen.text_spacing_small)));
        recyclerView.setAdapter(new QuestionTagRecyclerAdapter(videoPoints,
                (videoPointBean, position) -> {
                    // A tap stores the tag and rewrites the text at once; a null bean from the
                    // adapter is ignored.
                    if (videoPointBean != null) {
                        this.selectedVideoPointBean = videoPointBean;
                        progressVideoPointTag();
                    }
                }));
    }

    private void onCommit() {
        // The trimmed text is passed through presenter.progressCommitContent and rejected if that
        // result is empty, so an attached picture alone cannot be submitted.
        if (TextUtils.isEmpty(presenter.progressCommitContent(etContent.getText().toString().trim()))) {
            CommonUtil.showToast(getString(R.string.ask_question_commit_empty_tips));
            return;
        }
        showProgressDialog(R.string.ask_question_commit_tips);
        onRequestCommit();
    }

    /**
     * Computes the content the same way onCommit checked it, so the sent text matches the
     * validated text; the progress dialog stays open until one of the two result callbacks hides
     * it.
     */
    private void onRequestCommit() {
        presenter.askQuestion(roomId, selectedVideoPointBean != null ? selectedVideoPointBean.id : "",
                presenter.progressCommitContent(etContent.getText().toString().trim()), videoGroupId,
                temPictureFilePath);
    }

    private void showBackDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.ask_question_confirm_dialog_msg));
        builder.setTitle(getString(R.string.tips));
        // Confirming discards the draft without sending it; cancelling only closes the dialog and
        // keeps the screen.
        builder.setPositiveButton(getString(R.string.sure), (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
            hideKeyBoard();
            finish();
        });
        builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog, which);
        });
        builder.show();
    }

    private void progressVideoPointTag() {
        if (selectedVideoPointBean == null || etContent == null) {
            return;
        }
        // Unlike onCommit, the text is not trimmed before progressCommitContent; the tag title and
        // that result fill the ask_question_video_point_tag string.
        String contentStr = presenter.progressCommitContent(etContent.getText().toString());
        etContent.setText(getString(R.string.ask_question_video_point_tag, selectedVideoPointBean.title, contentStr));
        // Moves the caret to the end so typing continues after the rewritten text.
        etContent.setSelection(etContent.getText().length());
    }

    private void deleteCurrentPic() {
        // A null path is what makes back-press and commit treat the question as having no picture;
        // the placeholder icon restores the add-picture look.
        temPictureFilePath = null;
        ivDeletePicture.setVisibility(View.GONE);
        ivPicture.setImageResource(R.drawable.ask_question_add_picture_icon);
    }

    private void goServicePage() {
        CommonPageExchange.showCustomerServiceWebView(new AhaschoolHost(this));
    }
}
