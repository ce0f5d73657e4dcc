/*
 * Collects a casting problem report and sends it through the injected presenter. The user picks
 * one of three question chips and fills in TV brand, box brand and a description. The submit
 * button is enabled only when all four are set, and setCommitButtonEnable re-evaluates this on
 * every chip or text change. Submitting shows a progress dialog and calls presenter.feedback
 * together with the room number and video URL from the intent. The presenter answers through
 * feedBackSuccessful or feedBackFail, and both hide that dialog.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.google.android.material.chip.ChipGroup;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DeviceUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.TvPlayFeedbackPresenter;
import com.zenrelin.ahaschool.presenter.contract.TvPlayFeedbackContract;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class TvPlayFeedbackActivity extends BaseMvpActivity<TvPlayFeedbackPresenter> implements TvPlayFeedbackContract.View {
    public static final String ARG_VIDEO_URL = "argVideoUrl";
    public static final String ARG_ROOM_NO = "argRoomNo";
    private EditText etTvBrand;
    private EditText etBoxBrand;
    private EditText etQueDes;
    private TextView tvFeedback;
    /**
     * Boxed so that null can mean no question chosen; the chips map to 1, 2 and 3.
     */
    private Integer questionType;
    private String videoUrl;
    private String roomNo;

    @Override
    protected void initInject() {
        // Must run before presenter is used; the submit click dereferences presenter.
        getActivityComponent().inject(this);
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_tv_play_feedback);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_play);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        if (intent != null) {
            videoUrl = intent.getStringExtra(ARG_VIDEO_URL);
            roomNo = intent.getStringExtra(ARG_ROOM_NO);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ChipGroup chipGroup = findViewById(R.id.chip_group_tv_play_question_container);
        chipGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.chip_tv_play_question_1:
                    questionType = 1;
                    break;
                case R.id.chip_tv_play_question_2:
                    questionType = 2;
                    break;
                case R.id.chip_tv_play_question_3:
                    questionType = 3;
                    break;
                // Any other id, including the one reported when the selection is cleared, resets
                // the choice to null and disables submit.
                default:
                    questionType = null;
                    break;
            }
            setCommitButtonEnable();
        });
        tvFeedback = findViewById(R.id.tv_tv_play_device_list_feedback);
        // Starts disabled because the watcher and chip listener only react to changes, and nothing
        // is filled yet.
        tvFeedback.setEnabled(false);
        TextWatcher contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                setCommitButtonEnable();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        etTvBrand = findViewById(R.id.et_tv_play_feedback_tv_brand);
        etBoxBrand = findViewById(R.id.et_tv_play_feedback_box_brand);
        etQueDes = findViewById(R.id.et_tv_play_feedback_qus);
        etTvBrand.addTextChangedListener(contentWatcher);
        etBoxBrand.addTextChangedListener(contentWatcher);
        etQueDes.addTextChangedListener(contentWatcher);
        // Stops the parent from intercepting the gesture so the description box can scroll its own
        // text; returning false lets the EditText still handle the touch.
        etQueDes.setOnTouchListener((view, event) -> {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        tvFeedback.setOnClickListener(v -> {
            showProgressDialog(R.string.tv_play_feedback_commit_progress_tip);
            // Texts are sent untrimmed even though the enable check trims them. Argument order is
            // box brand, room number, device name, description, question type, TV brand, video
            // URL.
            presenter.feedback(etBoxBrand.getText().toString(), roomNo, DeviceUtil.getDeviceName(), etQueDes.getText().toString(), questionType,
                    etTvBrand.getText().toString(), videoUrl);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_tv_play_feedback;
    }

    @Override
    public void feedBackSuccessful() {
        hideProgressDialog();
        // Uses the application context rather than this activity, which finishes on the next line.
        CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.tv_play_feedback_success_tip);
        finish();
    }

    @Override
    public void feedBackFail(String msg) {
        hideProgressDialog();
        // A null or empty message only dismisses the dialog; the form stays open with its input,
        // so the user can resubmit.
        if (!TextUtils.isEmpty(msg)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), msg);
        }
    }

    private void setCommitButtonEnable() {
        // Example: question 2 chosen, TV brand "  ", other fields filled gives false, because the
        // trimmed brand is empty.
        tvFeedback.setEnabled(questionType != null && !TextUtils.isEmpty(etTvBrand.getText().toString().trim())
                && !TextUtils.isEmpty(etBoxBrand.getText().toString().trim())
                && !TextUtils.isEmpty(etQueDes.getText().toString().trim()));
    }
}
