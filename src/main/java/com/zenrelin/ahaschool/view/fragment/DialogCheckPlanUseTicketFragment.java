/*
 * Asks the user to confirm using a ticket, showing a count from the arguments inside a formatted
 * string. The confirm button calls the listener given to setOnButtonClickListener and then
 * dismisses, while the close icon only dismisses. Every click is reported to both analytics
 * trackers.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCheckPlanUseTicketFragment extends BaseDialogFragment {

  private static final String ARG_NUM = "argNum";
  /**
   * Count read from the arguments; stays 0 when there is no bundle, and getInt also gives 0 when
   * the key is missing.
   */
  private int num;
  /**
   * Optional; when null, the confirm button only dismisses.
   */
  private View.OnClickListener onButtonClickListener;

  public static DialogCheckPlanUseTicketFragment getInstance(int num) {
    DialogCheckPlanUseTicketFragment instance = new DialogCheckPlanUseTicketFragment();
    Bundle bundle = new Bundle();
    bundle.putInt(ARG_NUM, num);
    instance.setArguments(bundle);
    return instance;
  }

  @Override
  protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
    super.initPageArguments(bundle, savedInstanceState);
    if (bundle != null) {
      num = bundle.getInt(ARG_NUM);
    }
  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_check_plan_use_ticket;
  }

  @Override
  public void initView(View rootView) {
    View button = rootView.findViewById(R.id.tv_check_plan_use_ticket_btn);
    button.setOnClickListener(v -> {
      if (onButtonClickListener != null) {
        // The listener runs before dismissal and gets the button view captured above, which is the
        // same view as v.
        onButtonClickListener.onClick(button);
      }
      dismissAllowingStateLoss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
    TextView numView = rootView.findViewById(R.id.tv_check_plan_use_ticket_num);
    // num fills the format argument of dialog_check_plan_use_ticket_num; for example, num 3 shows
    // that string with 3 put in.
    numView.setText(getString(R.string.dialog_check_plan_use_ticket_num, num));
    rootView.findViewById(R.id.iv_check_plan_use_ticket_close).setOnClickListener(v -> {
      dismissAllowingStateLoss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  public void setOnButtonClickListener(View.OnClickListener onButtonClickListener) {
    this.onButtonClickListener = onButtonClickListener;
  }
}
