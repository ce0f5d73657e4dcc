/*
 * Lets the user pick a sleep timer for audio playback from minute values in an int-array resource.
 * The current selection and remaining time come from the shared AudioPlayTimerManager and are
 * passed to the adapter. Picking a different value shows a toast for positive values, logs the
 * choice and restarts the countdown; any pick closes the dialog. A countdown listener on the
 * manager updates the selected row on each tick and clears the selection when the timer ends.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.SleepAudioPlayTimerRecyclerAdapter;
import com.zenrelin.ahaschool.view.adapter.component.LinearSpaceItemDecoration;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioPlayTimerManager;

public class DialogSleepAudioPlayTimerFragment extends BaseAppDialogFragment {
    public static DialogSleepAudioPlayTimerFragment getInstance() {
        DialogSleepAudioPlayTimerFragment dialogFragment = new DialogSleepAudioPlayTimerFragment();
        return dialogFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_sleep_audio_play_timer;
    }

    @Override
    protected boolean isHideSystemUiWhenLandscapeDismiss() {
        return false;
    }

    @Override
    public void initView(View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new LinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.text_spacing_small)));

        int[] dataSet = getResources().getIntArray(R.array.sleep_audio_play_timer);
        int currentSelectMinute = AudioPlayTimerManager.getInstance().getCountDownTotalMinute();
        // Computed once when the view is built, so every tick updates this row even if another
        // value is picked later.
        int position = getSelectedPosition(currentSelectMinute, dataSet);
        SleepAudioPlayTimerRecyclerAdapter adapter = new SleepAudioPlayTimerRecyclerAdapter(dataSet,
                currentSelectMinute,
                AudioPlayTimerManager.getInstance().getCountDownSurplusMillis(),
                (bean, tmpPosition) -> {
                    // Picking the value already running only closes the dialog; picking 0 starts a
                    // countdown of 0 with no toast.
                    if (currentSelectMinute != bean) {
                        if (bean > 0) {
                            CommonUtil.showToast(getContext().getApplicationContext(), getString(R.string.sleep_audio_timer_select_tips, bean));
                        }
                        EventAnalyticsUtil.onEventSleepAudioPlayerTimerClick(bean);
                        AudioPlayTimerManager.getInstance().startPlayCountDown(bean);
                    }
                    dismissAllowingStateLoss();
                });
        recyclerView.setAdapter(adapter);
        // The anonymous listener holds the adapter and the precomputed position.
        AudioPlayTimerManager.getInstance().setOnCountDownTimerListener(new AudioPlayTimerManager.OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                adapter.notifyCountDown(position, millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the selection resets to 0 minutes.
                adapter.setSelectedMinute(0);
            }
        });
    }

    @Override
    protected Integer getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateRightAnimTheme;
    }

    /**
     * Linear search for the row matching the running timer; for values {0, 15, 30} and a running
     * 30 it returns 2, and a value not in the array falls back to row 0.
     */
    private int getSelectedPosition(int currentSelectMinute, int[] dataSet) {
        for (int i = 0; i < dataSet.length; i++) {
            if (dataSet[i] == currentSelectMinute) {
                return i;
            }
        }
        return 0;
    }
}
