/*
 * Lets the user edit a child's avatar, name, sex and birthday, and sends the result through the
 * injected presenter. initData copies any saved child info from UserInfoManager into the fields
 * and views, and the click and text listeners keep name, sex, birthday, age and avatarFilePath
 * current as the user edits. After each edit, setButtonStatus decides whether saving is allowed.
 * isInfoChange compares the form with the saved info and is used both by save and by the back
 * handling. The presenter answers through updateSuccessful or updateFail, which close the progress
 * dialog that save opened.
 */
package com.zenrelin.ahaschool.view.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.appcompat.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseMvpActivity;
import com.zenrelin.ahaschool.business.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.presenter.EditChildProfilePresenter;
import com.zenrelin.ahaschool.presenter.contract.EditChildProfileContract;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.util.PictureUtil;
import com.zenrelin.ahaschool.view.component.CircleTransformation;
import com.zenrelin.ahaschool.view.component.ImageSelector;

import java.util.List;

public class EditChildProfileActivity extends BaseMvpActivity<EditChildProfilePresenter> implements EditChildProfileContract.View {

    private ImageView ivAvatar;
    private EditText etName;
    private TextView tvSex;
    private TextView tvAge;
    private TextView tvBirth;
    private TextView tvSave;

    private ImageSelector imageSelector;
    /**
     * Path of the avatar picked from local storage; it stays null until a picture is chosen, and
     * any non-empty value counts as a change and is passed to saveInfo.
     */
    private String avatarFilePath;
    private String name;
    private String sex;
    private int age;         // 返回 计算出的 age
    private String birthday; // birthday [yyyy-MM-dd]

    /**
     * Saved child info, or null when the user has none; null makes every enabled form count as
     * changed and sends a null kid id to the presenter.
     */
    private ChildInfoBean userChildInfo;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_child_profile;
    }

    @Override
    protected void initView() {
        super.initView();
        // Toolbar navigation goes through onBackPressed so the unsaved-changes check also applies
        // here.
        getToolBar().setNavigationOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onBackPressed();
        });
        ivAvatar = findViewById(R.id.iv_edit_child_profile_avatar);
        ivAvatar.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            selectAvatar();
        });
        tvAge = findViewById(R.id.tv_edit_child_profile_age);
        etName = findViewById(R.id.et_edit_child_profile_name);
        // Keeps name in step with every keystroke and re-checks the save button, so no separate
        // read of the EditText is needed when saving.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                name = s.toString();
                setButtonStatus();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvBirth = findViewById(R.id.tv_edit_child_profile_birth);
        findViewById(R.id.ll_edit_child_profile_birth_container).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showDateDialog();
        });
        tvSex = findViewById(R.id.tv_edit_child_profile_sex);
        findViewById(R.id.ll_edit_child_profile_sex_container).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showSexSelectDialog();
        });
        tvSave = findViewById(R.id.tv_edit_child_profile_save);
        tvSave.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            save();
        });
    }

    @Override
    protected void initData() {
        // Assigns userChildInfo only when saved info exists; otherwise the form starts empty and
        // the field stays null.
        if (UserInfoManager.getInstance().hasChildInfo()) {
            userChildInfo = UserInfoManager.getInstance().getUserChildInfo();
            fillData(userChildInfo);
        }
        // The selector is created only here, so selectAvatar guards against a click arriving
        // before initData has run.
        imageSelector = new ImageSelector(new AhaschoolHost(this), 1, 200, 200);
    }

    @Override
    public void onBackPressed() {
        // An unchanged form, or one with the save button disabled, closes at once; otherwise the
        // user must confirm discarding edits.
        if (isInfoChange()) {
            showBackTipDialog();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selector reads the picker result; only the first returned path is used, and a null
        // or empty list leaves the current avatar in place.
        List<String> pickImagesPath = imageSelector.onActivityResult(requestCode, resultCode, data);
        if (pickImagesPath != null && !pickImagesPath.isEmpty()) {
            avatarFilePath = pickImagesPath.get(0);
            PictureUtil.loadLocalPictureToImageView(
                    ivAvatar,
                    avatarFilePath,
                    R.drawable.child_default_avatar,
                    new CircleTransformation());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The selector handles permission results it asked for; any other result goes to the
        // default handling.
        if (!imageSelector.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void updateSuccessful(ChildInfoBean childInfoBean) {
        CommonUtil.showToast(getString(R.string.edit_child_profile_save_success_tips));
        hideProgressDialog();
        ActivityCompat.finishAfterTransition(this);
    }

    @Override
    public void updateFail(String errMsg) {
        hideProgressDialog();
        if (!TextUtils.isEmpty(errMsg)) {
            CommonUtil.showToast(errMsg);
        }
    }

    /**
     * Uses the views bound in initView, so initView must run first. Setting the EditText text also
     * fires the TextWatcher, which sets name again and re-checks the button.
     */
    private void fillData(ChildInfoBean userChildInfo) {
        PictureUtil.loadNetPictureToImageView(ivAvatar, userChildInfo.avatar, "5",
                R.drawable.common_child_avatar_gray, new CircleTransformation());
        if (!TextUtils.isEmpty(userChildInfo.name)) {
            name = userChildInfo.name;
            etName.setText(userChildInfo.name);
        }
        if (userChildInfo.gender != null) {
            sex = getString(userChildInfo.gender.equals(Constants.UserSex.USER_SEX_BOY) ? R.string.man : R.string.woman);
            tvSex.setText(sex);
        }
        if (userChildInfo.age != null) {
            this.age = userChildInfo.age;
            // A stored age of 0 is shown and kept as 1.
            if (this.age == 0) {
                this.age++;
            }
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setText(getString(R.string.age_unit, this.age));
        }
        // Without an exact birth, the birthday is derived from age: age 3 gives the current year
        // minus 3 followed by "-01-01". This value is not written to tvBirth, and setButtonStatus
        // reads tvBirth's text, so the derived date alone does not enable saving.
        if (!userChildInfo.isExactBirth()) {
            this.birthday = DateUtil.getNowYear() - this.age + "-01-01";
        } else {
            this.birthday = userChildInfo.birth;
            tvBirth.setText(this.birthday);
        }
        setButtonStatus();
    }

    private void selectAvatar() {
        if (imageSelector != null) {
            imageSelector.pick();
        }
    }

    private void save() {
        if (isInfoChange()) {
            showProgressDialog(R.string.child_profile_save_progressing);
            // Any sex text other than the "man" string, including null, is saved as the girl
            // value.
            Integer gender = TextUtils.equals(sex, getString(R.string.man)) ? Constants.UserSex.USER_SEX_BOY : Constants.UserSex.USER_SEX_GIRL;
            presenter.saveInfo(
                    avatarFilePath,
                    name,
                    birthday,
                    gender,
                    userChildInfo != null ? userChildInfo.kid_id : null);
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    /**
     * The button needs a name, a sex and a birthday shown in tvBirth; isInfoChange also requires
     * it to be enabled, so an incomplete form is never saved.
     */
    private void setButtonStatus() {
        String tvBirthContent = tvBirth.getText().toString();
        tvSave.setEnabled(!TextUtils.isEmpty(name) && !TextUtils.isEmpty(tvBirthContent) && !TextUtils.isEmpty(sex));
    }

    private long calculateMinDate() {
        // Earliest selectable birth date, midnight on January 1st eighteen years before the
        // current year, parsed to epoch millis.
        return DateUtil.date2millis(DateUtil.getNowYear() - 18 + "-01-01 00:00:00");
    }

    private void showDateDialog() {
        int[] birthDayYMD = null;
        // birthday2YMD may return null, and the fallback below handles that case as well as an
        // empty birthday.
        if (!TextUtils.isEmpty(birthday)) {
            birthDayYMD = DateUtil.birthday2YMD(birthday);
        }
        // fall back to January 1st, eight years ago
        if (birthDayYMD == null) {
            birthDayYMD = new int[]{DateUtil.getNowYear() - 8, 0, 1};
        }
        DatePickerDialog dialog = new DatePickerDialog(this,
                (view1, year, month, dayOfMonthday) -> onDatePickFinish(year, month, dayOfMonthday),
                birthDayYMD[0],
                birthDayYMD[1],
                birthDayYMD[2]);
        final DatePicker datePicker = dialog.getDatePicker();
        // The picker is limited to dates between now and the bound from calculateMinDate.
        datePicker.setMaxDate(System.currentTimeMillis());
        datePicker.setMinDate(calculateMinDate());
        dialog.show();
        VdsAgent.showDialog((Dialog) dialog);
    }

    private void onDatePickFinish(int year, int month, int dayOfMonthday) {
        // The picker gives a zero-based month, so picking March 5th arrives as month 2 and is
        // stored as month 3.
        birthday = DateUtil.ymd2Birthday(year, month + 1, dayOfMonthday);
        tvBirth.setText(birthday);

        age = DateUtil.ymd2Age(year, month, dayOfMonthday);
        if (tvAge.getVisibility() != View.VISIBLE) {
            tvAge.setVisibility(View.VISIBLE);
        }
        tvAge.setText(getString(R.string.age_unit, age));
        setButtonStatus();
    }

    private void showSexSelectDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        String[] select_sex = getResources().getStringArray(R.array.dialog_sex_select_items);
        // Preselects the first item unless a sex is set that differs from the first item's text,
        // in which case the second is preselected.
        int index = 0;
        if (!TextUtils.isEmpty(sex) && !TextUtils.equals(sex, select_sex[0])) {
            index = 1;
        }

        dialog.setSingleChoiceItems(select_sex, index, (dialog1, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog1, which);
            sex = select_sex[which];
            tvSex.setText(sex);
            dialog1.dismiss();
            setButtonStatus();
        });
        dialog.show();
    }

    /**
     * Whether the entered child info differs from the saved one.
     */
    private boolean isInfoChange() {
        Integer gender = TextUtils.equals(sex, getString(R.string.man)) ? Constants.UserSex.USER_SEX_BOY : Constants.UserSex.USER_SEX_GIRL;
        // Reports a change when there is no saved info, an avatar was picked, or the name,
        // birthday or gender differs. Gender is compared only when the saved gender is non-null.
        return tvSave.isEnabled() && (userChildInfo == null ||
                !TextUtils.isEmpty(avatarFilePath) ||
                !TextUtils.equals(userChildInfo.name, name) ||
                !TextUtils.equals(userChildInfo.birth, birthday) ||
                userChildInfo.gender != null && !userChildInfo.gender.equals(gender));
    }

    private void showBackTipDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.tips);
        dialog.setMessage(getString(R.string.edit_child_profile_back_tips));
        // The button labelled cancel only dismisses the dialog and stays on the page.
        dialog.setPositiveButton(getString(R.string.cancel), (dialog1, which) -> VdsAgent.lambdaOnDialogClick(dialog1, which));
        // This button leaves the page and discards any unsaved edits.
        dialog.setNegativeButton(getString(R.string.edit_child_profile_back_tips_neg_btn), (dialog1, which) -> {
            VdsAgent.lambdaOnDialogClick(dialog1, which);
            ActivityCompat.finishAfterTransition(this);
        });
        dialog.show();
    }
}
