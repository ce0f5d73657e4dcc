/*
 * Shows a notice dialog over a backdrop with transparency 0.6. Both the button and the close icon
 * only dismiss it and report the click to the two analytics trackers.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCheckPlanNoTicketFragment extends BaseDialogFragment {

  public static DialogCheckPlanNoTicketFragment getInstance() {
    return new DialogCheckPlanNoTicketFragment();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_check_plan_no_ticket;
  }

  @Override
  public Float getBackgroundTransparent() {
    // Returned as a Float for the base dialog to read as the backdrop transparency.
    return 0.6f;
  }

  @Override
  public void initView(View rootView) {
    rootView.findViewById(R.id.tv_check_plan_no_ticket_btn).setOnClickListener(v -> {
      // The analytics calls run after the dismissal request and receive the tapped view.
      dismissAllowingStateLoss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
    rootView.findViewById(R.id.iv_check_plan_no_title_close).setOnClickListener(v -> {
      dismissAllowingStateLoss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
  }
}
