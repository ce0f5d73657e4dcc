/*
 * Shows a prompt for joining a study plan's chat group. A serialized bean from the arguments
 * supplies the prompt text and a QR code picture, and the download view saves that picture through
 * a MediaSelector. Permission results go to that selector first. Without a bean, only the dismiss
 * icon is wired.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.base.NewBaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CheckPlanJoinChatBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.DialogCheckPlanJoinChatBinding;
import com.zenrelin.ahaschool.view.component.MediaSelector;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCheckPlanJoinChatFragment extends NewBaseAppDialogFragment<DialogCheckPlanJoinChatBinding> {

  private static final String ARG_JOIN_CHAT = "argJoinChat";
  private CheckPlanJoinChatBean joinChatBean;
  /**
   * Created in initView only when a bean exists, so it stays null otherwise, which
   * onRequestPermissionsResult checks.
   */
  private MediaSelector mediaSelector;

  public static DialogCheckPlanJoinChatFragment getInstance(CheckPlanJoinChatBean bean) {
    DialogCheckPlanJoinChatFragment instance = new DialogCheckPlanJoinChatFragment();
    Bundle bundle = new Bundle();
    bundle.putSerializable(ARG_JOIN_CHAT, bean);
    instance.setArguments(bundle);
    return instance;
  }

  @Override
  protected DialogCheckPlanJoinChatBinding createViewBinding(LayoutInflater inflater, ViewGroup container) {
    // Inflates with the fragment's own getLayoutInflater rather than the passed inflater, and
    // never attaches to container.
    return DialogCheckPlanJoinChatBinding.inflate(getLayoutInflater());
  }

  @Override
  protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
    super.initPageArguments(bundle, savedInstanceState);
    if (bundle != null) {
      joinChatBean = (CheckPlanJoinChatBean) bundle.getSerializable(ARG_JOIN_CHAT);
    }
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The selector gets first claim on the result; super runs only when a selector exists and
    // returns false for it.
    if (mediaSelector != null) {
      if (!mediaSelector.onRequestPermissionsResult(getContext(), requestCode, permissions, grantResults)) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
      }
    }
  }

  @Override
  public void initView(View rootView) {
    viewBinding.ivJoinGroupDismiss.setOnClickListener(v -> {
      dismissAllowingStateLoss();
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
      ThinkingDataAutoTrackHelper.trackViewOnClick(v);
    });
    if (joinChatBean != null) {
      // A scrolling movement method lets a long prompt scroll inside its text view; a null or
      // empty prompt shows as blank.
      viewBinding.tvJoinGroupContent.setMovementMethod(ScrollingMovementMethod.getInstance());
      viewBinding.tvJoinGroupContent.setText(!TextUtils.isEmpty(joinChatBean.getJoin_group_prompt()) ? joinChatBean.getJoin_group_prompt() : "");
      PictureLoadManager.loadPicture(new AhaschoolHost(DialogCheckPlanJoinChatFragment.this), joinChatBean.getPicture_url(), "2", viewBinding.ivQrCode);
      mediaSelector = new MediaSelector(new AhaschoolHost(DialogCheckPlanJoinChatFragment.this));
      viewBinding.tvDownloadPicture.setOnClickListener(v -> {
        // With a null or empty picture URL the tap saves nothing and only reports the click.
        if (!TextUtils.isEmpty(joinChatBean.getPicture_url())) {
          mediaSelector.savePicture(joinChatBean.getPicture_url(), null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        ThinkingDataAutoTrackHelper.trackViewOnClick(v);
      });
    }
  }
}
