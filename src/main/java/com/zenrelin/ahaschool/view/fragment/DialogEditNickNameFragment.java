/*
 * Shows a dialog for editing a nickname. The factory stores the starting name in the arguments
 * bundle, initPageArguments reads it back, and initView puts it into the text field and wires the
 * confirm and cancel buttons. On confirm, the trimmed text is checked; if it is non-empty, it goes
 * to the listener set through setOnConfirmButtonClickListener and the dialog closes. Cancel only
 * closes the dialog. Both click handlers report the click to two analytics trackers after their
 * own action.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.App;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogEditNickNameFragment extends BaseDialogFragment {

    /**
     * The factory and initPageArguments must use this same key, or the name is written and read
     * under different entries.
     */
    private static final String ARG_NICK_NAME = "argNickName";

    private String nickName;
    private EditText etNickName;
    private OnConfirmButtonClickListener onConfirmButtonClickListener;

    /**
     * Passing the name through fragment arguments, not a field, keeps it when the system recreates
     * the fragment.
     */
    public static DialogEditNickNameFragment getInstance(String nickName) {
        DialogEditNickNameFragment dialogEditNickNameFragment = new DialogEditNickNameFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_NICK_NAME, nickName);
        dialogEditNickNameFragment.setArguments(bundle);
        return dialogEditNickNameFragment;
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        // If arguments are missing, nickName stays null, and setText(null) leaves the field empty.
        if (arguments != null) {
            nickName = arguments.getString(ARG_NICK_NAME);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_edit_nick_name;
    }

    @Override
    public void initView(View rootView) {
        etNickName = rootView.findViewById(R.id.et_edit_nick_name);
        etNickName.setText(nickName);
        rootView.findViewById(R.id.tv_edit_nick_name_confirm).setOnClickListener(view -> {
            onConfirmClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
        rootView.findViewById(R.id.tv_edit_nick_name_cancel).setOnClickListener(view -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void onConfirmClick() {
        // Trimming turns input of only spaces, such as "   ", into "". The empty check below then
        // rejects it, shows a toast and leaves the dialog open.
        String newNickName = etNickName.getText().toString().trim();
        if (TextUtils.isEmpty(newNickName)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.edit_profile_save_empty_name_tips);
            return;
        }

        // With no listener set, a valid name is thrown away and the dialog still closes.
        if (onConfirmButtonClickListener != null) {
            onConfirmButtonClickListener.onConfirmClick(newNickName);
        }
        dismissAllowingStateLoss();
    }

    public void setOnConfirmButtonClickListener(OnConfirmButtonClickListener onConfirmButtonClickListener) {
        this.onConfirmButtonClickListener = onConfirmButtonClickListener;
    }

    public interface OnConfirmButtonClickListener {
        void onConfirmClick(String nickName);
    }
}
