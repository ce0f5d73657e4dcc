/*
 * Lets the user change the child's interest labels. The label list arrives in the page arguments,
 * and each label already flagged as selected is added by its index to the inherited
 * selectedHashSet, which then drives the adapter and the count text. The child header (age, sex
 * text, avatar and colours) is built from the values stored under the login-guide metadata keys.
 * When the base class calls progressPageChange, the labels at the selected indices are sent back
 * as a RESULT_OK result under SELECTED_LABEL_RESPONSE and the page closes. The result is read back
 * through labelList by index, so the list and the indices must stay in step.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseInterestLabelActivity;
import com.zenrelin.ahaschool.base.BasePresenter;
import com.zenrelin.ahaschool.business.bean.InterestLabelBean;
import com.zenrelin.ahaschool.db.MetaTableManager;
import com.zenrelin.ahaschool.basic.framework.Constants;
import com.zenrelin.ahaschool.basic.util.ObjectUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 编辑兴趣标签
 */
public class LoginGuideEditInterestLabelActivity extends BaseInterestLabelActivity<BasePresenter> {

    /**
     * Key used both for the label list the caller passes in and for saving that list across
     * recreation.
     */
    public static final String ARG_INTEREST_LABEL_LIST = "argInterestLabelBean";
    /**
     * Result extra key; the recommend-course page reads the selected labels back under this name
     * in onActivityResult.
     */
    public static final String SELECTED_LABEL_RESPONSE = "selectedLabelResponse";

    /**
     * Left empty: nothing is injected for this page.
     */
    @Override
    protected void initInject() {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_interest_label;
    }

    @Override
    protected void initPageArguments(Bundle arguments) {
        // With no arguments, labelList keeps whatever value the base class gave it.
        if (arguments == null) {
            return;
        }
        // Unchecked cast: the stored value must be the list of InterestLabelBean put here by the
        // caller or by savePageArguments.
        labelList = (List<InterestLabelBean>) arguments.getSerializable(ARG_INTEREST_LABEL_LIST);
    }

    @Override
    protected void savePageArguments(Bundle arguments) {
        if(arguments == null){
            return;
        }
        // The cast needs the concrete list to implement Serializable, as ArrayList does. Writing
        // the list back under the same key lets initPageArguments restore it after recreation.
        arguments.putSerializable(ARG_INTEREST_LABEL_LIST, (Serializable) labelList);
    }

    @Override
    protected void initView() {
        // The base setup runs first, so the inherited views are ready before tvSave is used below.
        super.initView();
        initChildInfo();
        findViewById(R.id.data_container).setVisibility(View.VISIBLE);
        tvSave.setText(R.string.edit_interest_label_recommend_course);
    }

    @Override
    protected void initData() {
        // Positions are stored, not beans. For example, if the labels at 0 and 2 are flagged, the
        // set becomes {0, 2} and the count text shows 2.
        for (int i = 0; i < labelList.size(); i++) {
            InterestLabelBean labelBean = labelList.get(i);
            if (labelBean.isLabelSelect()) {
                selectedHashSet.add(i);
            }
        }
        adapter.setSelectedList(selectedHashSet);
        tvChooseLabelNum.setText(getString(R.string.edit_interest_already_choose_num, selectedHashSet.size()));
    }

    @Override
    protected void progressPageChange() {
        Intent intent = new Intent();
        List<InterestLabelBean> selectedLabelBean = new ArrayList<>();
        // Each stored index is mapped back into labelList, so labelList must not be replaced
        // between initData and this call.
        for (int index : selectedHashSet) {
            InterestLabelBean labelBean = labelList.get(index);
            selectedLabelBean.add(labelBean);
        }
        intent.putExtra(SELECTED_LABEL_RESPONSE, (Serializable) selectedLabelBean);
        // The result is set before leaving, so the calling activity receives it in
        // onActivityResult.
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    private void initChildInfo() {
        // Empty stored values are left as null, as on the recommend page; a non-numeric value
        // still makes Integer.valueOf throw.
        String genderValue = MetaTableManager.getValueByKey("meta_login_guide_child_gender");
        String ageValue = MetaTableManager.getValueByKey("meta_login_guide_child_age");
        Integer gender = TextUtils.isEmpty(genderValue) ? null : Integer.valueOf(genderValue);
        Integer age = TextUtils.isEmpty(ageValue) ? null : Integer.valueOf(ageValue);
        // isBoy is true only when the stored gender equals the boy constant; a null or any other
        // value selects the girl strings, drawables and colours below.
        boolean isBoy = ObjectUtil.equals(gender, Constants.UserSex.USER_SEX_BOY);
        String sexName = getString(isBoy ? R.string.choose_sex_boy : R.string.choose_sex_girl);
        TextView tvChildInfo = findViewById(R.id.tv_child_info);
        // age may be null here and is passed to the format string as it is.
        tvChildInfo.setText(getString(R.string.edit_interest_child_info, age, sexName));
        ImageView ivChildAvatarIcon = findViewById(R.id.iv_child_avatar_icon);
        ivChildAvatarIcon.setImageResource(isBoy ? R.drawable.edit_child_info_boy_icon : R.drawable.edit_child_info_girl_icon);
        ImageView ivChildAvatarBg = findViewById(R.id.iv_child_avatar_bg);
        ivChildAvatarBg.setImageResource(isBoy ? R.drawable.edit_interest_sex_boy_bg : R.drawable.edit_interest_sex_girl_bg);
        TextView tvAgeInfoDes = findViewById(R.id.tv_age_info_description);
        tvAgeInfoDes.setTextColor(Color.parseColor(isBoy ? "#717A9B" : "#7F6E71"));
        View rlChildInfo = findViewById(R.id.rl_child_info);
        rlChildInfo.setBackground(ContextCompat.getDrawable(this, isBoy ? R.drawable.edit_interest_bubble_boy : R.drawable.edit_interest_bubble_girl));
    }
}
