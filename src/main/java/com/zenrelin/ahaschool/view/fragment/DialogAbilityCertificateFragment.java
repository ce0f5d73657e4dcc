/*
 * Shows a dialog with a certificate image and lets the user close it, change the printed nickname,
 * save the image, or share it to WeChat chat or timeline. The CertificateInfoBean comes from the
 * arguments; initData loads its cert_url into the image view. When the nickname dialog returns a
 * new bean, this dialog replaces its copy, reloads the image and passes the bean to the registered
 * update listener. Saving goes through a MediaSelector, which also receives the permission
 * results. Showing, saving, renaming and sharing each send an analytics event.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.base.BaseDialogFragment;
import com.zenrelin.ahaschool.basic.business.operation.request.ShareRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.framework.Build;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.WechatSdkUtil;
import com.zenrelin.ahaschool.view.component.MediaSelector;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogAbilityCertificateFragment extends BaseDialogFragment{

    private static final String ARG_CERTIFICATE_BEAN = "argCertificateBean";

    public static DialogAbilityCertificateFragment getInstance(CertificateInfoBean certificateInfoBean){
        DialogAbilityCertificateFragment dialogAbilityCertificateFragment = new DialogAbilityCertificateFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARG_CERTIFICATE_BEAN, certificateInfoBean);
        dialogAbilityCertificateFragment.setArguments(bundle);
        return dialogAbilityCertificateFragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_ability_certificate;
    }

    @Override
    public Float getBackgroundTransparent() {
        // Sets 0.7 as the value of the dialog's backdrop transparency.
        return 0.7f;
    }

    /**
     * Stays null when no arguments were given; each action below then returns without doing
     * anything.
     */
    private CertificateInfoBean certificateBean;

    @Override
    protected void initPageArguments(Bundle bundle, Bundle savedInstanceState) {
        super.initPageArguments(bundle, savedInstanceState);
        if(bundle != null){
            certificateBean = (CertificateInfoBean) bundle.getSerializable(ARG_CERTIFICATE_BEAN);
        }
    }

    private ImageView ivCertificateImage;

    @Override
    public void initView(View view) {
        view.findViewById(R.id.iv_ability_certificate_close).setOnClickListener((v)->{
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivCertificateImage = view.findViewById(R.id.iv_ability_certificate_picture);

        view.findViewById(R.id.ll_ability_certificate_edit_nickname).setOnClickListener((v)-> {
            showUpdateNickNameDialog();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_ability_certificate_save).setOnClickListener((v)->{
            saveCertificate();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        // On the auto-system channel both share buttons are hidden; their listeners are still
        // attached but can't be reached.
        if(Build.isAutoSystemChannel()){
            view.findViewById(R.id.tv_ability_certificate_share_wechat).setVisibility(View.GONE);
            view.findViewById(R.id.tv_ability_certificate_share_timeline).setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_ability_certificate_share_wechat).setOnClickListener((v)->{
            // Share flag "0" is sent for the chat button and "1" for the timeline button;
            // WechatSdkUtil receives it unchanged.
            doWeChatShare("0");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        view.findViewById(R.id.tv_ability_certificate_share_timeline).setOnClickListener((v)->{
            doWeChatShare("1");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        if(certificateBean != null && getContext() != null) {
            EventAnalyticsUtil.onEventAbilityPlanCertificateDialogShow(certificateBean.course_id, certificateBean.group_title);
        }
    }

    @Override
    protected void initData() {
        if(certificateBean != null){
            PictureLoadManager.loadPicture(new AhaschoolHost(this), certificateBean.cert_url, null, ivCertificateImage);
        }
    }

    private MediaSelector mediaSelector;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (mediaSelector != null && !mediaSelector.onRequestPermissionsResult(getContext(), requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * 保存证书
     */
    private void saveCertificate() {
        if(certificateBean == null){
            return;
        }
        // A new selector is made on every save and replaces the old one, so permission results go
        // to the latest request.
        mediaSelector = new MediaSelector(new AhaschoolHost(this));
        mediaSelector.savePicture(certificateBean.cert_url, () -> CommonUtil.showToast(App.getInstance().getApplicationContext(), R.string.certificate_save_successful));
        EventAnalyticsUtil.onEventCertificateDialogSaveClick(certificateBean.course_id);
    }

    /**
     * 更新用户名
     */
    private void showUpdateNickNameDialog() {
        DialogCertificateUpdateNicknameFragment dialogCertificateUpdateNicknameFragment = DialogCertificateUpdateNicknameFragment.getInstance(certificateBean, "2");
        // A null result is ignored, so the current certificate and the listener stay unchanged.
        dialogCertificateUpdateNicknameFragment.setOnUpdateNickNameListener((bean) -> {
            if (bean != null) {
                certificateBean = bean;
                initData();
                if (onCertificatePictureUpdateListener != null) {
                    onCertificatePictureUpdateListener.onCertificateUpdate(certificateBean);
                }
            }
        });
        FragmentController.showDialogFragment(getChildFragmentManager(), dialogCertificateUpdateNicknameFragment);
        if(certificateBean != null && getContext() != null) {
            EventAnalyticsUtil.onEventCertificateDialogUpdateNicknameClick(certificateBean.course_id);
        }
    }

    private void doWeChatShare(String flag) {
        if(certificateBean == null || getContext() == null){
            return;
        }
        // The share request is built from the certificate image URL alone. A missing Context stops
        // the share, and the host activity must be a BaseAppActivity for the cast below.
        ShareRequest shareBean = new ShareRequest("", "", "", certificateBean.cert_url);
        WechatSdkUtil.doShare((BaseAppActivity) getActivity(), flag, shareBean);
        EventAnalyticsUtil.onEventCertificateDialogShareClick(certificateBean.course_id);
    }

    /**
     * Lets the caller learn when a nickname change produced a new certificate, for example so it
     * can refresh its own copy.
     */
    public interface OnCertificatePictureUpdateListener{

        void onCertificateUpdate(CertificateInfoBean bean);
    }

    private OnCertificatePictureUpdateListener onCertificatePictureUpdateListener;

    public void setOnCertificatePictureUpdateListener(OnCertificatePictureUpdateListener onCertificatePictureUpdateListener){
        this.onCertificatePictureUpdateListener = onCertificatePictureUpdateListener;
    }
}
