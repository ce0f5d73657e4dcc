/*
 * Dialog that tells the user how many of a lesson's stars are still not activated. The arguments
 * carry the activated and total counts plus the lesson id and name. initView logs a show event,
 * prints total minus activated, and hands both counts to the adapter that draws the stars. The
 * positive button only logs and forwards to the listener set through setOnPositiveButtonClick,
 * leaving any dismissal to that listener, while the negative button and the close icon dismiss the
 * dialog. Touches outside do not cancel it.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.view.adapter.DialogStarsUnActivationAdapter;
import com.zenrelin.ahaschool.view.adapter.component.RoomLinearSpaceItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class NewDialogStarsUnActivationFragment extends BaseDialogFragment {
    private static final String ARG_STAR_ACTIVATED = "argStarActivated";
    private static final String ARG_STAR_TOTAL = "argStarTotal";
    private static final String ARG_LESSON_NAME = "argLessonName";
    private static final String ARG_LESSON_ID = "argLessonId";
    private DialogStarsUnActivationAdapter starAdapter;
    private String lessonName;
    /**
     * Held only in a field, not in the arguments bundle, so it has to be set on each instance that
     * is shown. When it is null the positive button only logs its event.
     */
    private View.OnClickListener onPositiveButtonClickListener;
    private int starActivated, starTotal;
    private String lessonId;

    public static NewDialogStarsUnActivationFragment getInstance(int starActivated, int starTotal, String lessonId, String lessonName) {
        NewDialogStarsUnActivationFragment fragment = new NewDialogStarsUnActivationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_STAR_ACTIVATED, starActivated);
        bundle.putInt(ARG_STAR_TOTAL, starTotal);
        bundle.putString(ARG_LESSON_NAME, lessonName);
        bundle.putString(ARG_LESSON_ID, lessonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            lessonName = arguments.getString(ARG_LESSON_NAME);
            // A missing key reads as 0, so with no counts the label and the adapter both see zero
            // stars.
            starActivated = arguments.getInt(ARG_STAR_ACTIVATED);
            starTotal = arguments.getInt(ARG_STAR_TOTAL);
            lessonId = arguments.getString(ARG_LESSON_ID);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_new_stars_unactivation;
    }

    @Override
    public void initView(View view) {
        // After the show event, the first label shows total minus activated. For example, 5 total
        // with 2 activated displays "3".
        EventAnalyticsUtil.onEventDialogUnActivationShow(lessonId, lessonName);
        ((TextView) view.findViewById(R.id.tv_stars_un_activation_num)).setText(String.valueOf(starTotal - starActivated));
        ((TextView) view.findViewById(R.id.tv_stars_un_activation_lesson_name)).setText(lessonName);
        RecyclerView starRecyclerView = view.findViewById(R.id.recycler_view);
        starRecyclerView.addItemDecoration(new RoomLinearSpaceItemDecoration((int) getResources().getDimension(R.dimen.text_spacing_more_small)));
        // Nested scrolling is turned off so the star list does not take part in nested scrolling
        // with a scrolling parent.
        starRecyclerView.setNestedScrollingEnabled(false);
        starAdapter = new DialogStarsUnActivationAdapter(starActivated, starTotal);
        starRecyclerView.setAdapter(starAdapter);

        View positiveButton = view.findViewById(R.id.tv_stars_un_activation_positive_button);
        positiveButton.setOnClickListener(v -> {
            EventAnalyticsUtil.onEventDialogUnActivationPositiveButtonClick(lessonId, lessonName);
            if (onPositiveButtonClickListener != null) {
                // The button view itself is passed on. The dialog stays open unless the listener
                // closes it.
                onPositiveButtonClickListener.onClick(positiveButton);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_stars_un_activation_negative_button).setOnClickListener(v -> {
            EventAnalyticsUtil.onEventDialogUnActivationNegativeButtonClick(lessonId, lessonName);
            // Unlike the close icon, this path logs a negative-button event before dismissing.
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });

        view.findViewById(R.id.iv_stars_un_activation_close).setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected Boolean isCanceledOnTouchOutside() {
        return false;
    }

    public void setOnPositiveButtonClick(View.OnClickListener onPositiveButtonClickListener) {
        this.onPositiveButtonClickListener = onPositiveButtonClickListener;
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.6f;
    }
}
