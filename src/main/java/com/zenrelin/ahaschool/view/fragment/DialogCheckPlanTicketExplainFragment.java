/*
 * Shows a ticket explanation dialog over a backdrop with transparency 0.6 that outside taps do not
 * close. Its button and close icon each dismiss it and report the click to both analytics
 * trackers.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCheckPlanTicketExplainFragment extends BaseDialogFragment {

  public static DialogCheckPlanTicketExplainFragment getInstance() {
    return new DialogCheckPlanTicketExplainFragment();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_check_plan_ticket_explain;
  }

  @Override
  protected Boolean isCanceledOnTouchOutside() {
    // Returning false means a tap outside the dialog does not close it, leaving the button and
    // close icon as the on-screen ways out.
    return false;
  }

  @Override
  public Float getBackgroundTransparent() {
    // Same backdrop transparency as the no-ticket dialog, read by the base dialog.
    return 0.6f;
  }

  @Override
  public void initView(View rootView) {
    rootView.findViewById(R.id.tv_check_plan_ticket_explain_btn).setOnClickListener(v -> {
      dismissAllowingStateLoss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
    rootView.findViewById(R.id.iv_check_plan_ticket_explain_close).setOnClickListener(v -> {
      dismissAllowingStateLoss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
  }
}
