/*
 * Lets the user edit the nickname printed on a certificate and sends the new name through an
 * injected presenter. The certificate bean and type come from the arguments, and the field is
 * filled with the current nickname and limited to maxLength characters. Confirming checks the
 * trimmed text, shows a progress dialog and calls the presenter, which answers through the success
 * or failure callback of the view contract. On success the dialog closes, the current child's name
 * is set to the returned nickname, and the caller's listener receives the new bean. On failure the
 * progress dialog hides and a toast shows the remark, while the dialog stays open.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseMvpDialogFragment;
import com.zenrelin.ahaschool.basic.business.account.bean.ChildInfoBean;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.ChildInfoManager;
import com.zenrelin.ahaschool.presenter.UpdateCertificateNicknamePresenter;
import com.zenrelin.ahaschool.presenter.contract.UpdateCertificateNicknameContract;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogCertificateUpdateNicknameFragment extends BaseMvpDialogFragment<UpdateCertificateNicknamePresenter> implements UpdateCertificateNicknameContract.View {
    private static final String ARG_CERTIFICATE_BEAN = "argCertificateBean";
    private static final String ARG_CERTIFICATE_TYPE = "argCertificateType";
    private EditText etNickName;
    private CertificateInfoBean certificateBean;
    /**
     * The limit of 6 is used both by the input filter and by the length check in updateNickName.
     */
    private int maxLength = 6;
    private String certificateType;
    private OnUpdateNickNameListener onUpdateNickNameListener;

    public static DialogCertificateUpdateNicknameFragment getInstance(CertificateInfoBean certificateBean, String type) {
        DialogCertificateUpdateNicknameFragment fragment = new DialogCertificateUpdateNicknameFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_CERTIFICATE_BEAN, certificateBean);
        bundle.putString(ARG_CERTIFICATE_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initInject() {
        // Injects dependencies from the dialog fragment component, including the presenter that
        // updateNickName calls.
        getDialogFragmentComponent().inject(this);
    }

    @Override
    protected void initPageArguments(Bundle arguments, Bundle savedInstanceState) {
        super.initPageArguments(arguments, savedInstanceState);
        if (arguments != null) {
            certificateType = arguments.getString(ARG_CERTIFICATE_TYPE);
            certificateBean = (CertificateInfoBean) arguments.getSerializable(ARG_CERTIFICATE_BEAN);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_certificate_update_nickname;
    }

    @Override
    public void initView(View view) {
        etNickName = view.findViewById(R.id.et_edit_nick_name);
        etNickName.setText(certificateBean != null ? certificateBean.nike_name : "");
        // Limits typed and pasted input to maxLength characters. setText above runs before the
        // filter is installed, so a longer existing nickname stays in the field until it is
        // edited.
        etNickName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        view.findViewById(R.id.tv_update_nickname).setOnClickListener(v -> {
            updateNickName();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.iv_update_nickname_close).setOnClickListener(view1 -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view1);
            ThinkingDataAutoTrackHelper.trackViewOnClick(view1);
        });
    }

    @Override
    public Float getBackgroundTransparent() {
        return 0.8f;
    }

    public void setOnUpdateNickNameListener(OnUpdateNickNameListener onUpdateNickNameListener) {
        this.onUpdateNickNameListener = onUpdateNickNameListener;
    }

    @Override
    public void updateCertificateNickNameSuccessful(CertificateInfoBean certificateBean) {
        // Hides the progress dialog and requests dismissal before updating the stored child and
        // notifying the listener.
        hideProgressDialog();
        dismissAllowingStateLoss();
        updateChildNickname(certificateBean);
        if (onUpdateNickNameListener != null) {
            onUpdateNickNameListener.onUpdateNickNameSuccess(certificateBean);
        }
    }

    @Override
    public void updateCertificateNickNameFail(String remark) {
        hideProgressDialog();
        // A null or empty remark becomes empty toast text.
        CommonUtil.showToast(App.getInstance().getApplicationContext(), TextUtils.isEmpty(remark) ? "" : remark);
    }

    private void updateNickName() {
        // Without a certificate there is no course id to send, so the tap does nothing.
        if (certificateBean == null) return;
        String nickName = etNickName.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), getString(R.string.edit_profile_save_empty_name_tips));
            return;
        }
        // The input filter already limits new input, so this check rejects only longer text, for
        // example a filled-in 8-character nickname left unchanged, which trims to 8 characters,
        // exceeds 6 and shows the toast.
        if (nickName.length() > maxLength) {
            CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.honor_certificate_update_nickname_toast);
            return;
        }
        showProgressDialog(R.string.certificate_update_nickname_dialog_tips);
        // Sends the trimmed nickname, the certificate's course id and the type from the arguments;
        // the reply arrives through one of the two contract callbacks.
        presenter.updateCertificateNickName(nickName, certificateBean.course_id, certificateType);
        // The confirm event is logged after the request is sent, and only for input that passed
        // both checks.
        EventAnalyticsUtil.onEventUpdateCertificateNicknameConfirmClick(certificateBean.course_id);
    }

    private void updateChildNickname(CertificateInfoBean newCertificateBean) {
        // Keeps the returned bean, so any later confirm in this instance uses its course id.
        this.certificateBean = newCertificateBean;
        ChildInfoBean childInfoBean = ChildInfoManager.getInstance().getCurrentChildInfo();
        // A null returned bean leaves the child's name unchanged, but the child info is still
        // saved back to the manager.
        if (certificateBean != null) {
            childInfoBean.name = certificateBean.nike_name;
        }
        ChildInfoManager.getInstance().setCurrentUserChildInfo(childInfoBean);
    }

    public interface OnUpdateNickNameListener {
        void onUpdateNickNameSuccess(CertificateInfoBean newCertificateBean);
    }
}
