package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.ActivityLoginEditChildInfoBinding;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.TaEventUtil;
import com.zenrelin.ahaschool.view.fragment.DialogChildAvatarSelectFragment;
import com.zenrelin.ahaschool.view.viewmodel.UpdateChildInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 登录引导-请填写孩子信息页
 */
public class LoginEditChildInfoActivity extends NewBaseAppActivity<ActivityLoginEditChildInfoBinding> {

    /**
     * The page is filled from the current child in ChildInfoManager, and Save writes the edits
     * back to that same child.
     */
    public static final String ARG_SOURCE_VARIABLE = "argSourceVariable";
    public static final String ARG_JUMP_TO_HOME = "argJumpToHome";
    private TimePickerView tpBirthday;
    private int currentSelectSex;
    private String birthday;
    private String sourceVariable;
    private boolean isJumpToHome;
    private String avatarId;

    @Override
    protected ActivityLoginEditChildInfoBinding createViewBinding() {
        return ActivityLoginEditChildInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_login_guide_edit_child_info);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_login);
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle bundle) {
        super.initPageArguments(intent, bundle);
        if (intent != null) {
            sourceVariable = intent.getStringExtra(ARG_SOURCE_VARIABLE);
            isJumpToHome = intent.getBooleanExtra(ARG_JUMP_TO_HOME, false);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        getToolBar().setNavigationOnClickListener(v -> {
            finishPage(RESULT_CANCELED);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        View.OnClickListener clickListener = v -> {
            showAvatarSelectDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        };
        viewBinding.clAvatarContainer.setOnClickListener(clickListener);
        viewBinding.llEditAvatarBtn.setOnClickListener(clickListener);
        viewBinding.llInputContainer.tvChildSexMan.setOnClickListener(v -> {
            currentSelectSex = 1;
            handleSexSelectedStatus();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llInputContainer.tvChildSexWomen.setOnClickListener(v -> {
            currentSelectSex = 2;
            handleSexSelectedStatus();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llInputContainer.tvChildSexUnknow.setOnClickListener(v -> {
            currentSelectSex = 3;
            handleSexSelectedStatus();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llInputContainer.flBirthdaySelect.setOnClickListener(v -> {
            showDateSelectDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llInputContainer.tvChildBirthday.setText(getString(R.string.child_info_child_birth_default));
        viewBinding.llEditChildInfoBtn.setOnClickListener(v -> {
            // An empty name blocks the save. The click is still tracked before returning, because
            // the early return skips the tracking at the end.
            if (TextUtils.isEmpty(viewBinding.llInputContainer.etNameInput.getText())) {
                CommonUtil.showToast(getApplicationContext(), R.string.login_child_edit_input_name_tips);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            EventAnalyticsUtil.loginEditChildInfoSubmitClick();
            TaEventUtil.loginEditChildInfoSubmitClick();
            progressDialogProcessor.showProgressDialog(R.string.child_profile_save_progressing);
            // The update uses the current child's kid_id. birthday is null here if the child had
            // none and no date was picked. The progress dialog is hidden on any response, and the
            // page closes only on success.
            viewModelProcessor.getViewModel(UpdateChildInfoViewModel.class).updateChildInfo(ChildInfoManager.getInstance().getCurrentChildInfo().kid_id, viewBinding.llInputContainer.etNameInput.getText().toString(), birthday, currentSelectSex, avatarId).observe(LoginEditChildInfoActivity.this, (viewModelResponse) -> {
                progressDialogProcessor.hideProgressDialog();
                if (viewModelResponse.success()) {
                    finishPage(RESULT_OK);
                } else {
                    CommonUtil.showToast(getApplicationContext(), viewModelResponse.getErrorMsg());
                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        EventAnalyticsUtil.loginEditChildInfoShow();
        TaEventUtil.loginEditChildInfoShow();
    }

    @Override
    protected void initData() {
        super.initData();
        ChildInfoBean childInfoBean = ChildInfoManager.getInstance().getCurrentChildInfo();
        if (childInfoBean != null) {
            PictureLoadManager.loadPicture(new AhaschoolHost(this), childInfoBean.avatar_url, "5", R.drawable.child_avatar_default, viewBinding.ivChildAvatar);
            // A null gender falls back to 3, the third ("unknown") option, so exactly one sex
            // button is always selected.
            currentSelectSex = childInfoBean.gender == null ? 3 : childInfoBean.gender;
            avatarId = childInfoBean.avatar_id;
            viewBinding.llInputContainer.etNameInput.setText(childInfoBean.name);
            handleSexSelectedStatus();
            birthday = childInfoBean.birth;
            handleBirthdayDisplay();
        }
    }

    @Override
    public void onBackPressed() {
        finishPage(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    private void handleSexSelectedStatus() {
        viewBinding.llInputContainer.tvChildSexMan.setSelected(currentSelectSex == 1 ? true : false);
        viewBinding.llInputContainer.tvChildSexWomen.setSelected(currentSelectSex == 2 ? true : false);
        viewBinding.llInputContainer.tvChildSexUnknow.setSelected(currentSelectSex == 3 ? true : false);
    }

    //弹出选择出生日期的对话框
    private void showDateSelectDialog() {
        // The picker is built once. The start date is worked out only on the first show; later
        // shows keep whatever the picker last held.
        if (tpBirthday == null) {
            Calendar selectedDate = Calendar.getInstance();
            if (!TextUtils.isEmpty(birthday)) {
                int[] YMD = DateUtil.birthday2YMD(birthday);
                if (YMD != null) {
                    // birthday2YMD gives a zero-based month, which is what Calendar.set expects.
                    // handleBirthdayDisplay adds 1 to the same value for display.
                    selectedDate.set(YMD[0], YMD[1], YMD[2]);
                } else {
                    // The month is a zero-based Calendar index, so 8 here means September: the
                    // picker opens on 6 September 2011 when the stored birthday cannot be parsed.
                    selectedDate.set(2011, 8, 6);
                }
            } else {
                selectedDate.set(2011, 8, 6);
            }
            Calendar startDate = Calendar.getInstance();
            // Selectable dates run from 1 January 2000 up to the moment the picker is first built.
            startDate.set(2000, 0, 1);
            Calendar endDate = Calendar.getInstance();
            // This callback runs only when returnData() is called from the Finish button. Cancel
            // and close just dismiss, leaving birthday unchanged.
            tpBirthday = new TimePickerBuilder(this, (date, v) -> {
                birthday = getTime(date);
                handleBirthdayDisplay();
            }).setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.dialog_choose_birthday, dialogCustomerView -> {
                dialogCustomerView.findViewById(R.id.tv_finish).setOnClickListener(v -> {
                    tpBirthday.returnData();
                    tpBirthday.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                dialogCustomerView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
                    tpBirthday.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
                dialogCustomerView.findViewById(R.id.iv_cancel).setOnClickListener(v -> {
                    tpBirthday.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    ThinkingDataAutoTrackHelper.trackViewOnClick(v);
                });
            }).setContentTextSize(18).setType(new boolean[]{true, true, true, false, false, false}).setLabel("年", "月", "日", "时", "分", "秒").setLineSpacingMultiplier(1.2f).setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false)
                    .setDividerColor(Color.TRANSPARENT).setBgColor(Color.TRANSPARENT).setLineSpacingMultiplier(1.8f).setItemVisibleCount(3).isAlphaGradient(true).isDialog(true).build();
        }
        tpBirthday.show();
    }

    /**
     * 格式化输出日期
     *
     * @param date 选择的日期
     * @return 返回yyyy-MM-dd格式日期
     */
    private String getTime(Date date) {
        // The result is the string stored in birthday and sent on save, e.g. 10 May 2015 becomes
        // "2015-05-10".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    //头像选择弹窗
    private void showAvatarSelectDialog() {
        DialogChildAvatarSelectFragment childAvatarSelectFragment = DialogChildAvatarSelectFragment.getInstance(avatarId);
        childAvatarSelectFragment.setOnAvatarSelectListener(childAvatarId -> {
            // A null result or the same avatar id changes nothing. The new id is kept even when it
            // has no picture, in which case the old image stays on screen.
            if (childAvatarId != null && !TextUtils.equals(this.avatarId, childAvatarId.getId())) {
                this.avatarId = childAvatarId.getId();
                if (childAvatarId.getAvatar() != null) {
                    PictureLoadManager.loadPicture(new AhaschoolHost(this), childAvatarId.getAvatar().getPicUrl(), "5", R.drawable.home_child_info_default_avatar, viewBinding.ivChildAvatar);
                }
            }
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), childAvatarSelectFragment);
    }

    /**
     * When the page was opened to jump home, it starts the home page instead of returning a
     * result, so the caller gets no result code in that case.
     */
    private void finishPage(int resultCode) {
        if (isJumpToHome) {
            CommonPageExchange.goHome(new AhaschoolHost(this));
        } else {
            setResult(resultCode);
        }
        finish();
    }

    private void handleBirthdayDisplay() {
        // An empty birthday leaves the default text set in initView. An unparsable one falls back
        // to that same text.
        if (!TextUtils.isEmpty(birthday)) {
            int[] YMD = DateUtil.birthday2YMD(birthday);
            if (YMD != null) {
                // The month is shown one-based, e.g. YMD {2015, 4, 10} is displayed as 2015, 5,
                // 10.
                viewBinding.llInputContainer.tvChildBirthday.setText(getString(R.string.child_info_child_birth, YMD[0], YMD[1] + 1, YMD[2]));
            } else {
                viewBinding.llInputContainer.tvChildBirthday.setText(getString(R.string.child_info_child_birth_default));
            }
        }
    }

}
