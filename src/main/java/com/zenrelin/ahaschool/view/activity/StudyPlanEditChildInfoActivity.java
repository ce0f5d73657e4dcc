/*
 * Collects a child's gender and an age from 1 to 18 before moving on to the interest-label step.
 * initView wires the gender cards, the save button and the picker, which defaults to index 7 (age
 * 8). initData then preselects values from stored child info or from draft values in the meta
 * table. Leaving by back or by save writes the draft gender and age to the meta table. Save also
 * derives a birth date and opens the next page for a result, and this page finishes when that page
 * returns RESULT_OK.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.os.Build;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.business.bean.ChildInfoBean;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.framework.UserInfoManager;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.basic.util.DateUtil;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;
import com.zenrelin.ahaschool.basic.widget.OutLineConstraintLayout;
import com.zenrelin.ahaschool.view.widget.PickerAgeView;

import java.util.ArrayList;

public class StudyPlanEditChildInfoActivity extends BaseAppActivity {
    /**
     * Links the request made in save to its handling in onActivityResult.
     */
    private static final int REQUEST_INTEREST_LABEL_CODE = 11;

    private PickerAgeView pickerView;
    private OutLineConstraintLayout clChooseBoy;
    private OutLineConstraintLayout clChooseGirl;

    /**
     * 0 means no gender has been picked yet, and saveTempChildInfo then skips storing it.
     */
    private int selectedSex;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_child_age_and_gender;
    }

    @Override
    protected void initView() {
        super.initView();
        pickerView = (PickerAgeView) findViewById(R.id.picker_view);
        clChooseBoy = (OutLineConstraintLayout) findViewById(R.id.cl_choose_sex_boy_container);
        clChooseGirl = (OutLineConstraintLayout) findViewById(R.id.cl_choose_sex_girl_container);
        clChooseBoy.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            chooseChildSex(Constants.UserSex.USER_SEX_BOY);
        });
        clChooseGirl.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            chooseChildSex(Constants.UserSex.USER_SEX_GIRL);
        });
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            save();
        });
        // The toolbar arrow goes through onBackPressed so the draft is saved there too.
        getToolBar().setNavigationOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onBackPressed();
        });
        initPickerView();
    }

    @Override
    protected void initData() {
        if(UserInfoManager.getInstance().hasChildInfo()){
            ChildInfoBean childInfo = UserInfoManager.getInstance().getUserChildInfo();
            chooseChildSex(childInfo.gender);
            int age = childInfo.age;
            // The picker index is age minus one, and age 0 maps to index 0. Example: age 6 moves
            // to index 5, which shows "6".
            pickerView.moveTo(age == 0 ? 0 : age - 1);
        } else {
            // These are the same draft keys that saveTempChildInfo writes as integer strings,
            // which is what the parseInt calls below expect.
            String gender = MetaTableManager.getValueByKey("meta_study_plan_child_gender");
            String age = MetaTableManager.getValueByKey("meta_study_plan_child_age");
            if(!TextUtils.isEmpty(gender)){
                chooseChildSex(Integer.parseInt(gender));
            }
            //默认选中八岁
            pickerView.moveTo(TextUtils.isEmpty(age) ? 7 : Integer.parseInt(age) - 1);
        }
    }

    @Override
    public void onBackPressed() {
        saveTempChildInfo();
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the interest-label request is handled. Its RESULT_OK closes this page as well.
        switch (requestCode) {
            case REQUEST_INTEREST_LABEL_CODE:
                //finish本页面
                if (resultCode == RESULT_OK) {
                    finish();
                }
                break;
        }
    }

    private void chooseChildSex(int selected) {
        selectedSex = selected;
        // Any gender choice enables saving.
        findViewById(R.id.tv_save).setEnabled(true);

        boolean boySelected = selected == Constants.UserSex.USER_SEX_BOY;
        boolean girlSelected = selected == Constants.UserSex.USER_SEX_GIRL;
        findViewById(R.id.tv_choose_sex_select_boy).setSelected(boySelected);
        findViewById(R.id.tv_choose_sex_select_girl).setSelected(girlSelected);
        // Elevation needs API 21 or higher. The chosen card is raised and the other flattened, and
        // a value other than boy or girl leaves both flat and unselected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            clChooseBoy.setElevation(boySelected ? getResources().getDimension(R.dimen.card_elevation) : 0);
            clChooseGirl.setElevation(girlSelected ? getResources().getDimension(R.dimen.card_elevation) : 0);
        }
    }

    private void save() {
        saveTempChildInfo();
        String childBirth = progressChildBirth();
        // The shared-element view is the boy image only when boy is chosen, and the girl image in
        // every other case, including when no gender is set.
        View transitionView = findViewById(ObjectUtil.equals(selectedSex, Constants.UserSex.USER_SEX_BOY) ? R.id.iv_choose_sex_boy : R.id.iv_choose_sex_girl);
        // The age passed on is the picker index plus one, matching the labels built in
        // initPickerView.
        CommonPageExchange.goStudyPlanEditInterestLabelPage(new AhaschoolHost(this), selectedSex, pickerView.getCurIndex() + 1, childBirth, transitionView, getString(R.string.transition_choose_sex), REQUEST_INTEREST_LABEL_CODE);
    }

    private void saveTempChildInfo() {
        if(selectedSex != 0) {
            MetaTableManager.update("meta_study_plan_child_gender", String.valueOf(selectedSex));
        }
        MetaTableManager.update("meta_study_plan_child_age", String.valueOf(pickerView.getCurIndex() + 1));
    }

    private void initPickerView() {
        ArrayList<String> dataList = new ArrayList<>();
        // Builds the entries "1" to "18", so index i shows age i+1.
        for(int i = 1; i < 19; i++){
            dataList.add(String.valueOf(i));
        }
        pickerView.setDataList(dataList);
        pickerView.moveTo(7);
    }

    /**
     * Builds a "year-month-day" string for the chosen age. With no stored birth, the year is the
     * current year minus the age and the day is "01-01". Otherwise the stored month-day is kept
     * and compared with the current date, using getNowMonth() + 1 as the month. If that birthday
     * is still ahead this year, one more year is subtracted. Example: for age 8 with the birthday
     * not yet reached, the year is the current year minus 9.
     */
    private String progressChildBirth() {
        int pickerViewIndex = pickerView.getCurIndex() + 1;
        String birthStr = UserInfoManager.getInstance().getUserChildInfo().birth;
        String birthYear;
        String birthMonthDay;
        if (TextUtils.isEmpty(birthStr)) {
            birthYear = String.valueOf(DateUtil.getNowYear() - pickerViewIndex);
            birthMonthDay = "01-01";
        } else {
            // Keeps everything after the first five characters as the month-day part, which relies
            // on birth having a four-digit year and a dash.
            birthMonthDay = birthStr.substring(5);
            String[] birthArray = birthStr.split("-");
            int birthMonth = Integer.parseInt(birthArray[1]);
            if (birthMonth > DateUtil.getNowMonth() + 1) {
                birthYear = String.valueOf(DateUtil.getNowYear() - pickerViewIndex - 1);
            } else if (birthMonth == DateUtil.getNowMonth() + 1) {
                if (Integer.parseInt(birthArray[2]) > DateUtil.getNowDay()) {
                    birthYear = String.valueOf(DateUtil.getNowYear() - pickerViewIndex - 1);
                } else {
                    birthYear = String.valueOf(DateUtil.getNowYear() - pickerViewIndex);
                }
            } else {
                birthYear = String.valueOf(DateUtil.getNowYear() - pickerViewIndex);
            }
        }
        return birthYear + "-" + birthMonthDay;
    }
}
