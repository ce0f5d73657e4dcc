/*
 * Shows a confirmation dialog for switching the child account. The close and cancel views only
 * dismiss it, while the confirm view dismisses it and then calls the listener given to
 * setOnChangeChildAccountListener. Each click is also reported to both analytics trackers.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppDialogFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogChangeChildAccountConfirmFragment extends BaseAppDialogFragment {

  /**
   * Stays null until a caller sets it; confirm then only dismisses the dialog.
   */
  private View.OnClickListener onChangeChildAccountListener;

  public static DialogChangeChildAccountConfirmFragment getInstance() {
    return new DialogChangeChildAccountConfirmFragment();
  }

  @Override
  public int getLayoutResId() {
    return R.layout.dialog_change_child_account_confirm;
  }

  @Override
  public void initView(View rootView) {
    rootView.findViewById(R.id.iv_close).setOnClickListener(v -> {
      dismissAllowingStateLoss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
    rootView.findViewById(R.id.tv_change_child_account_cancel).setOnClickListener(v -> {
      dismissAllowingStateLoss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
    rootView.findViewById(R.id.tv_change_child_account_sure).setOnClickListener(v -> {
      // Dismissal is requested before the listener runs, and the listener receives the tapped
      // confirm view as its argument.
      dismissAllowingStateLoss();
      // 处理切换孩子账号事件
      if (onChangeChildAccountListener != null) {
        onChangeChildAccountListener.onClick(v);
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  public void setOnChangeChildAccountListener(View.OnClickListener onChangeChildAccountListener) {
    this.onChangeChildAccountListener = onChangeChildAccountListener;
  }
}
