/*
 * Gates an action behind a multiplication question. Two random single-digit factors are shown, and
 * the user types their two-digit product one digit at a time on a keypad list. initView plays a
 * guide audio, wires the keypad adapter to verifyCalculateResult and draws the first question
 * through generateRandomNumber. A correct answer calls the success listener after 300 ms and
 * closes the dialog. A wrong answer shakes the view and draws a new question.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.MediaPlayManager;
import com.zenrelin.ahaschool.basic.util.StringUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.listener.OnSimpleAnimatorListener;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.PayLockRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.GridSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Random;

public class DialogPayLockFragment extends BaseDialogFragment {
    private static final String ARG_PAGE_SOURCE = "argPageSource";

    private TextView tvResultUnitsNumber;
    private TextView tvResultTensNumber;
    private ImageView ivResultDelete;
    private String pageSource;
    /**
     * Null means the slot is still empty. The tens digit always fills first, and once both slots
     * are set, further keypad taps are ignored until resetResult clears them.
     */
    private Integer inputTensNumber, inputUnitsNumber;
    /**
     * Holds the product of the current factors, which is always between 10 and 81 because
     * generateRandomNumber retries until the product has two digits.
     */
    private int resultNumber;
    private View.OnClickListener onVerifySuccessfulListener;

    public static DialogPayLockFragment getInstance(String pageSource) {
        DialogPayLockFragment dialogPayLockFragment = new DialogPayLockFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_PAGE_SOURCE, pageSource);
        dialogPayLockFragment.setArguments(bundle);
        return dialogPayLockFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            pageSource = arguments.getString(ARG_PAGE_SOURCE);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_pay_lock;
    }

    @Override
    public void initView(View root) {
        // The audio starts here and is stopped in onStop, so leaving the screen cuts it off.
        MediaPlayManager.play(App.getInstance().getApplicationContext(), R.raw.audio_guide_parent_center);
        root.findViewById(R.id.iv_pay_lock_close).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        tvResultUnitsNumber = root.findViewById(R.id.tv_result_units_number);
        tvResultTensNumber = root.findViewById(R.id.tv_result_tens_number);
        ivResultDelete = root.findViewById(R.id.iv_result_delete);
        ivResultDelete.setOnClickListener(view -> {
            resetResult();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        ivResultDelete.setVisibility(View.GONE);
        generateRandomNumber();
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(5, CommonUtil.dip2px(App.getInstance().getApplicationContext(), 8), CommonUtil.dip2px(App.getInstance().getApplicationContext(), 8)));
        // The adapter hands each tapped item's data over as an Integer digit, and that digit
        // becomes the next typed digit.
        recyclerView.setAdapter(new PayLockRecyclerAdapter((data, position) -> {
            verifyCalculateResult(root, (Integer) data);
        }));
        // Exposure is logged with the page source from the arguments, which stays null when the
        // dialog was built without arguments.
        EventAnalyticsUtil.onEventPayLockExposure(pageSource);
        showBlueFilterView();
    }

    @Override
    public void onStop() {
        super.onStop();
        MediaPlayManager.stop();
    }

    @Override
    protected Integer getLayoutWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    public void setOnVerifySuccessfulListener(View.OnClickListener onVerifySuccessfulListener) {
        this.onVerifySuccessfulListener = onVerifySuccessfulListener;
    }

    /**
     * Example: factors 3 and 7 give resultNumber 21. Typing 2 then 1 matches 21 / 10 = 2 and 21 %
     * 10 = 1, so the success path runs. Typing 1 then 2 fails and triggers the shake.
     */
    private void verifyCalculateResult(View root, Integer inputNumber) {
        if (inputTensNumber == null) {
            inputTensNumber = inputNumber;
            tvResultTensNumber.setText(String.valueOf(inputNumber));
            ivResultDelete.setVisibility(View.VISIBLE);
        } else if (inputUnitsNumber == null) {
            inputUnitsNumber = inputNumber;
            tvResultUnitsNumber.setText(String.valueOf(inputNumber));
            boolean inputCorrect = false;
            // The inputs stay filled during the 300 ms delay, so extra taps fall through both
            // branches and cannot start a second check.
            if (resultNumber / 10 == inputTensNumber && resultNumber % 10 == inputUnitsNumber) {
                inputCorrect = true;
                new Handler().postDelayed(() -> {
                    if (onVerifySuccessfulListener != null) {
                        onVerifySuccessfulListener.onClick(root);
                    }
                    dismissAllowingStateLoss();
                }, 300L);
            } else {
                doVerifyFailAnimate();
            }
            // Both outcomes are logged, with a correct or wrong label and the page source.
            EventAnalyticsUtil.onEventPayLockCheck(inputCorrect ? "对" : "错", pageSource);
        }
    }

    private void doVerifyFailAnimate() {
        if (getView() == null) return;
        // The keyframes swing the whole dialog view 30 pixels left and right twice over 300 ms,
        // then return it to zero.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(getView(),
                "translationX", 0, -30, 0, 30, 0, -30, 0, 30, 0);
        objectAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        objectAnimator.setDuration(300L);
        objectAnimator.start();
        // Through this listener the animator calls generateRandomNumber, which clears the typed
        // digits and shows a fresh question.
        objectAnimator.addListener((OnSimpleAnimatorListener) () -> generateRandomNumber());
    }

    private void generateRandomNumber() {
        // Without a view there are no number fields to fill, so the dialog closes instead of
        // showing a question.
        if (getView() == null) {
            dismissAllowingStateLoss();
            return;
        }
        resetResult();
        // two single-digit factors whose product has two digits
        int firstNumber, secondNumber;
        do {
            firstNumber = new Random().nextInt(9) + 1;
            secondNumber = new Random().nextInt(9) + 1;
        } while ((resultNumber = firstNumber * secondNumber) < 10);
        ((TextView) getView().findViewById(R.id.tv_first_random_number)).setText(StringUtil.getUpperChars(firstNumber));
        ((TextView) getView().findViewById(R.id.tv_second_random_number)).setText(StringUtil.getUpperChars(secondNumber));
    }

    private void resetResult() {
        inputTensNumber = null;
        inputUnitsNumber = null;
        tvResultTensNumber.setText("");
        tvResultUnitsNumber.setText("");
        ivResultDelete.setVisibility(View.GONE);
    }
}
