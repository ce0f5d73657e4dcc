/*
 * Runs one screen that either creates a new child account or edits an existing one, chosen by the
 * create flag read from the launching intent. The form state lives in four fields: avatarId,
 * nickName, birthday and gender. They are filled from the passed ChildInfoBean when editing, or
 * from a default nickname and the first avatar the avatar view model returns when creating, and
 * are then updated by the view listeners, the date dialog and the avatar picker result. Saving
 * validates all four, then calls either create or update on EditChildProfileViewModel. A
 * successful create is chained into switching the current child to the new one before the screen
 * finishes.
 */
package com.zenrelin.ahaschool.view.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.DatePicker;

import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.NewBaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.ViewModelResponse;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildAvatarBean;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.databinding.ActivityEditChildProfileNewBinding;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.listener.OnSimpleTextChangedListener;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.fragment.DialogDeleteChildAccountFragment;
import com.zenrelin.ahaschool.view.viewmodel.ChildAvatarSelectViewModel;
import com.zenrelin.ahaschool.view.viewmodel.EditChildProfileViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class NewEditChildProfileActivity extends NewBaseAppActivity<ActivityEditChildProfileNewBinding> {

    /**
     * Intent extra keys: the first carries a Serializable ChildInfoBean, the second a boolean that
     * defaults to false when absent.
     */
    public final static String ARG_CHILD_INFO_BEAN = "argChildInfoBean";
    public final static String ARG_CREATE_CHILD_ACCOUNT = "argCreateChildAccount";

    /**
     * Passed to the avatar picker and matched again in onActivityResult so that only the picker's
     * result is handled.
     */
    public static final int REQUEST_CODE_AVATAR = 1242;

    /**
     * The child being edited; it can be null, in which case fillData does nothing and an update
     * sends a null kid id.
     */
    private ChildInfoBean childInfoBean;
    private EditChildProfileViewModel viewModel;

    private boolean isCreateAccount;

    /**
     * Form values sent on save; avatarId comes from the bean, the default avatar or the picker,
     * and birthday holds the string form built by DateUtil rather than the displayed text.
     */
    private String avatarId;
    private String nickName;
    private String birthday;
    private Integer gender;

    @Override
    protected ActivityEditChildProfileNewBinding createViewBinding() {
        return ActivityEditChildProfileNewBinding.inflate(getLayoutInflater());
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_child_info);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_parent_center);
    }

    @Override
    public boolean isAllowShowSnackBar() {
        return false;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        // With a null intent the defaults stay in place: edit mode and no child bean.
        if (intent != null) {
            isCreateAccount = intent.getBooleanExtra(ARG_CREATE_CHILD_ACCOUNT, false);
            childInfoBean = (ChildInfoBean) intent.getSerializableExtra(ARG_CHILD_INFO_BEAN);
        }
    }

    @Override
    protected void initView() {
        super.initView();

        // Obtained here because save and delete, wired below, both go through this view model.
        viewModel = viewModelProcessor.getViewModel(EditChildProfileViewModel.class);

        //获取孩子信息
        List<ChildInfoBean> childInfoBeanList = ChildInfoManager.getInstance().getChildListInfo();
        //是否显示删除按钮
        boolean hideDeleteButton = isCreateAccount || (childInfoBeanList != null && childInfoBeanList.size() == 1) || childInfoBean == null || ObjectUtil.equals(childInfoBean.kid_id, ChildInfoManager.getInstance().getCurrentChildInfo().kid_id);
        // The delete action is hidden in create mode, when the child list has exactly one entry,
        // when no bean was passed, or when the bean is the current child; short-circuiting means
        // getCurrentChildInfo() is only read once the earlier checks are all false.
        if (hideDeleteButton) {
            getToolBar().setRightTextVisibility(View.GONE);
        } else {
            getToolBar().setRightTextVisibility(View.VISIBLE);
            // Reached only when childInfoBean is non-null, so reading its kid_id here does not
            // depend on a null check.
            getToolBar().setOnRightTextClickListener(view -> {
                showDeleteChildDialog(childInfoBean.kid_id);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                ThinkingDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        // Keeps nickName trimmed in step with the field, so "  Tom " is stored as "Tom"; in create
        // mode nickName gets its value only through this watcher when initData sets the default
        // text.
        viewBinding.llInputContainer.etNameInput.addTextChangedListener((OnSimpleTextChangedListener) (s, start, before, count) -> nickName = s.toString().trim());
        viewBinding.clAvatarContainer.setOnClickListener(v -> {
            selectChildAvatar();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        viewBinding.llInputContainer.flBirthdaySelect.setOnClickListener(v -> {
            showDateDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Baseline values shown before any data arrives; fillData overwrites them when an existing
        // child is edited.
        viewBinding.llInputContainer.tvChildBirthday.setText(getString(R.string.child_info_child_birth_default));
        gender = Constants.UserSex.USER_SEX_NULL;
        handleSexSelectedStatus();
        viewBinding.llInputContainer.tvChildSexMan.setOnClickListener(view -> {
            gender = Constants.UserSex.USER_SEX_BOY;
            handleSexSelectedStatus();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.llInputContainer.tvChildSexWomen.setOnClickListener(view -> {
            gender = Constants.UserSex.USER_SEX_GIRL;
            handleSexSelectedStatus();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.llInputContainer.tvChildSexUnknow.setOnClickListener(view -> {
            gender = Constants.UserSex.USER_SEX_NULL;
            handleSexSelectedStatus();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        viewBinding.llEditChildInfoContainer.setOnClickListener(v -> {
            saveChildInfo();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        // Create mode covers the page with the loading view until the default avatar request
        // answers, while edit mode fills the form straight from the bean.
        if (isCreateAccount) {
            viewBinding.llInputContainer.etNameInput.setText(R.string.default_child_nickname);
            loadingViewProcessor.showLoadingView();
            getDefaultAvatar();
        } else {
            fillData();
        }
    }

    /**
     * Reruns the same path, which lets the empty or error view shown by getDefaultAvatar retry the
     * avatar request.
     */
    @Override
    public void onReloadData() {
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An avatar is taken only when the bean and its avatar object are both present, so
        // avatarId and the shown image always change together.
        if (requestCode == REQUEST_CODE_AVATAR && resultCode == Activity.RESULT_OK && data != null) {
            ChildAvatarBean childAvatarBean = (ChildAvatarBean) data.getSerializableExtra("resultAvatarBean");
            if (childAvatarBean != null && childAvatarBean.getAvatar() != null) {
                avatarId = childAvatarBean.getId();
                PictureLoadManager.loadPicture(new AhaschoolHost(this), childAvatarBean.getAvatar().getPicUrl(), "3", R.drawable.child_avatar_default, viewBinding.ivChildAvatar);
            }
        }
    }

    /**
     * Copies the bean into the form fields and the views; the name and birthday views are left at
     * their defaults when the bean's values are empty.
     */
    private void fillData() {
        if (childInfoBean == null) {
            return;
        }
        avatarId = childInfoBean.avatar_id;
        PictureLoadManager.loadPicture(new AhaschoolHost(this), childInfoBean.avatar_url, "3", R.drawable.child_avatar_default, viewBinding.ivChildAvatar);
        if (!TextUtils.isEmpty(childInfoBean.name)) {
            nickName = childInfoBean.name;
            viewBinding.llInputContainer.etNameInput.setText(childInfoBean.name);
        }
        if (!TextUtils.isEmpty(childInfoBean.birth)) {
            birthday = childInfoBean.birth;
            int[] date = DateUtil.birthday2YMD(birthday);
            if (date != null) {
                // Index 1 from birthday2YMD is used as a zero-based month here, just as it is
                // given to DatePickerDialog, so one is added for display.
                viewBinding.llInputContainer.tvChildBirthday.setText(getString(R.string.child_info_child_birth, date[0], date[1] + 1, date[2]));
            } else {
                viewBinding.llInputContainer.tvChildBirthday.setText(getString(R.string.child_info_child_birth_default));
            }
        } else {
            // The empty or null birth is copied as is, so checkInfoCorrect will ask for a birthday
            // before saving.
            birthday = childInfoBean.birth;
            viewBinding.llInputContainer.tvChildBirthday.setText(getString(R.string.child_info_child_birth_default));
        }
        // A missing gender maps to the "unknown" option so that one choice is still highlighted.
        gender = (childInfoBean.gender != null) ? childInfoBean.gender : Constants.UserSex.USER_SEX_NULL;
        handleSexSelectedStatus();
    }

    /**
     * 处理性别选择的状态
     */
    private void handleSexSelectedStatus() {
        // Sets exactly one of the three options as selected when gender equals one of the three
        // constants; any other value leaves none selected.
        viewBinding.llInputContainer.tvChildSexMan.setSelected(ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_BOY));
        viewBinding.llInputContainer.tvChildSexWomen.setSelected(ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_GIRL));
        viewBinding.llInputContainer.tvChildSexUnknow.setSelected(ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_NULL));
    }

    /**
     * 跳转到选择头像界面
     */
    private void selectChildAvatar() {
        // Passes the current avatarId so the picker knows the present choice; the answer comes
        // back through onActivityResult under REQUEST_CODE_AVATAR.
        CommonPageExchange.goChooseChildAvatarPage(new AhaschoolHost(this), avatarId, REQUEST_CODE_AVATAR);
    }

    /**
     * 保存孩子信息
     */
    private void saveChildInfo() {
        // Validation runs before the progress dialog, so a failed check shows only its toast.
        if (!checkInfoCorrect()) {
            return;
        }
        progressDialogProcessor.showProgressDialog(R.string.child_profile_save_progressing);
        if (isCreateAccount) {
            // Creating does not finish the screen by itself; its observer goes on to switch to the
            // new child first.
            viewModel.createChildAccount(nickName, birthday, gender, avatarId).observe(this, buildCreateChildInfoObserver());
        } else {
            viewModel.updateChildInfo(childInfoBean != null?childInfoBean.kid_id:null, nickName, birthday, gender, avatarId).observe(this, buildUpdateChildInfoObserver());
        }
    }

    /**
     * 检查数据是否有误，如有误则进行提示
     *
     * @return 数据是否正确，true表示无误，false表示有误
     */
    private boolean checkInfoCorrect() {
        // Fields are checked in the order avatar, nickname, birthday, gender, and only the first
        // failure is reported.
        if (TextUtils.isEmpty(avatarId)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.edit_child_info_not_select_avatar);
            return false;
        }
        if (TextUtils.isEmpty(nickName)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.edit_child_info_not_select_nickname);
            return false;
        }
        if (TextUtils.isEmpty(birthday)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.edit_child_info_not_select_birth);
            return false;
        }
        if (gender == null) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.edit_child_info_not_select_gender);
            return false;
        }
        return true;
    }

    private void showDateDialog() {
        // The dialog opens on the stored birthday when it parses; otherwise it opens on January 1
        // (month index 0, day 1) of the year eight years before the current one.
        int[] date = null;
        if (!TextUtils.isEmpty(birthday)) {
            date = DateUtil.birthday2YMD(birthday);
        }
        if (date == null) {
            date = new int[3];
            date[0] = DateUtil.getNowYear() - 8;
            date[1] = 0;
            date[2] = 1;
        }

        int[] finalDate = date;

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, year, month, day) -> {
            // Because && binds tighter than ||, this rejects a later month in the current year, or
            // a later day in the current month of the current year; the stored birthday stays
            // unchanged after the toast.
            if ((year == DateUtil.getNowYear() && (month) > DateUtil.getNowMonth() || (year == DateUtil.getNowYear() && month == DateUtil.getNowMonth() && day > DateUtil.getNowDay()))) {
                CommonUtil.showToast(this, R.string.edit_child_info_birth_error);
                ThinkingDataAutoTrackHelper.trackViewOnClick(datePicker);
                return;
            }
            // Turns the picker's zero-based month into the one-based month used for storage and
            // display, so a pick of March arrives as 2 and is saved as 3.
            month += 1;
            birthday = DateUtil.ymd2Birthday(year, month, day);
            viewBinding.llInputContainer.tvChildBirthday.setText(getString(R.string.child_info_child_birth, year, month, day));
            ThinkingDataAutoTrackHelper.trackViewOnClick(datePicker);
        }, finalDate[0], finalDate[1], finalDate[2]);
        //最大日期为当前时间
        DatePicker datePicker = datePickerDialog.getDatePicker();
        // Limits the picker to the range from today back to January 1 eighteen years ago.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePicker.setMinDate(calculateMinDate());
        datePickerDialog.show();
    }

    private long calculateMinDate() {
        // Builds the text "<year−18>-01-01 00:00:00" for DateUtil.date2millis; for a current year
        // Y, that is midnight on January 1 of Y−18.
        String minBirth = (DateUtil.getNowYear() - 18) + "-01-01 00:00:00";
        return DateUtil.date2millis(minBirth);
    }

    /**
     * Deletion only starts from the confirmation dialog's delete callback, never from the toolbar
     * click itself.
     */
    private void showDeleteChildDialog(String childId) {
        DialogDeleteChildAccountFragment fragment = DialogDeleteChildAccountFragment.getInstance();
        fragment.setOnDeleteChildAccountListener(view -> {
            deleteChildAccount(childId);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        FragmentController.showDialogFragment(getSupportFragmentManager(), fragment);
    }

    /**
     * 删除子账户
     *
     * @param childId 子账户id
     */
    private void deleteChildAccount(String childId) {
        progressDialogProcessor.showProgressDialog();
        // Finishes the screen on success; on failure it shows the server's message when there is
        // one, otherwise a generic failure text.
        Observer observer = (Observer<ViewModelResponse>) response -> {
            progressDialogProcessor.hideProgressDialog();
            if (response.success()) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), getString(R.string.edit_child_info_delete_success));
                ActivityCompat.finishAfterTransition(this);
            } else {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), !TextUtils.isEmpty(response.getErrorMsg()) ? response.getErrorMsg() : getString(R.string.edit_child_info_delete_fail));
            }
        };
        viewModel.deleteChildAccount(childId).observe(this, observer);
    }

    /**
     * 创建子账号时获取默认的头像
     */
    private void getDefaultAvatar() {
        // Uses the first avatar in the list as the default for a new child.
        ChildAvatarSelectViewModel avatarSelectViewModel = viewModelProcessor.getViewModel(ChildAvatarSelectViewModel.class);
        Observer observer = (Observer<ViewModelResponse>) response -> {
            loadingViewProcessor.hideLoadingView();
            if (response.success()) {
                List<ChildAvatarBean> childAvatarBeans = avatarSelectViewModel.getAvatarList();
                // An empty list or a null first entry shows the empty view and leaves avatarId
                // unset, so a save would stop at the avatar check.
                if (childAvatarBeans == null || childAvatarBeans.isEmpty() || childAvatarBeans.get(0) == null) {
                    loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_empty_light, R.string.common_empty_data_tips);
                    return;
                }
                ChildAvatarBean childAvatarBean = childAvatarBeans.get(0);
                avatarId = childAvatarBean.getId();
                // avatarId is kept even when there is no picture to show, so the saved default
                // does not depend on the image.
                if (childAvatarBean.getAvatar() != null) {
                    PictureLoadManager.loadPicture(new AhaschoolHost(this), childAvatarBean.getAvatar().getPicUrl(), "3", R.drawable.child_avatar_default, viewBinding.ivChildAvatar);
                }
            } else {
                // A failed request shows the network error view, from which onReloadData runs the
                // request again.
                loadingViewProcessor.showEmptyDataView(R.drawable.common_tips_net_error_light, R.string.common_net_fail_tips);
            }
        };
        avatarSelectViewModel.getChildAvatarList().observe(this, observer);
    }

    /**
     * 更新孩子信息
     */
    private Observer<ViewModelResponse<?>> buildUpdateChildInfoObserver() {
        // Finishes only on success; on failure the screen stays open with the form intact so the
        // user can retry.
        return response -> {
            progressDialogProcessor.hideProgressDialog();
            if (response.success()) {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.edit_child_profile_save_success_tips);
                ActivityCompat.finishAfterTransition(this);
            } else {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), response.getErrorMsg());
            }
        };
    }

    /**
     * 创建孩子信息
     */
    private Observer<ViewModelResponse<ChildInfoBean>> buildCreateChildInfoObserver() {
        // The progress dialog is hidden before the account switch starts, so the switch request
        // runs without it and its observer hides it again harmlessly.
        return response -> {
            progressDialogProcessor.hideProgressDialog();
            if (response.success()) {
                // Switches the session to the newly returned kid_id and hands the created bean on
                // so it can become the current child.
                viewModel.changeChildAccount(response.getData().kid_id).observe(this, buildChangeChildInfoObserver(response.getData()));
            } else {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), response.getErrorMsg());
            }
        };
    }

    /**
     * 切换孩子账号
     */
    private Observer<ViewModelResponse<?>> buildChangeChildInfoObserver(ChildInfoBean childInfoBean) {
        return response -> {
            progressDialogProcessor.hideProgressDialog();
            if (response.success()) {
                // Stores the created child as current only after the server accepted the switch,
                // so a failed switch leaves the previous child current.
                ChildInfoManager.getInstance().setCurrentUserChildInfo(childInfoBean);
                CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.edit_child_profile_save_success_tips);
                ActivityCompat.finishAfterTransition(this);
            } else {
                CommonUtil.showToast(App.getInstance().getApplicationContext(), response.getErrorMsg());
            }
        };
    }
}
