/*
 * Adapts CertificateListFragment to study certificates. It supplies the page and module names used
 * by the base class, the certificate type, and an empty-state view whose button leads to the home
 * page. When the base class delivers a certificate picture, it is shown in a
 * DialogStudyCertificateFragment. An updated certificate reported by that dialog is passed back
 * through notifyCertificatePictureChange.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.view.View;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class StudyCertificateListFragment extends CertificateListFragment {
    public static StudyCertificateListFragment getInstance() {
        StudyCertificateListFragment fragment = new StudyCertificateListFragment();
        return fragment;
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_study_certificate);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_personal_center);
    }

    @Override
    public void getCertificatePictureSuccessful(CertificateInfoBean certificateInfoBean) {
        // The base handling runs first, and then the picture dialog is shown through the child
        // fragment manager, so it belongs to this fragment.
        super.getCertificatePictureSuccessful(certificateInfoBean);
        DialogStudyCertificateFragment studyCertificateFragment = DialogStudyCertificateFragment.getInstance(certificateInfoBean, false);
        studyCertificateFragment.setOnCertificatePictureUpdateListener(updatedCertificateInfoBean -> {
            // Null updates from the dialog are ignored, so the list only changes when a new
            // certificate comes back.
            if (updatedCertificateInfoBean != null) {
                notifyCertificatePictureChange(updatedCertificateInfoBean);
            }
        });
        FragmentController.showDialogFragment(getChildFragmentManager(), studyCertificateFragment);
    }

    @Override
    protected void showEmptyDataView() {
        // The button sends the user to the home page and then logs the click with the application
        // context and the two view trackers.
        showEmptyDataView(getString(R.string.study_certificate_list_empty_title), getString(R.string.study_certificate_list_empty_content), getString(R.string.study_certificate_list_empty_add_course), v -> {
            CommonPageExchange.goHome(new AhaschoolHost(this));
            EventAnalyticsUtil.onEventHomeStudyStudyCertificateChooseCourseClick(App.getInstance().getApplicationContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public String getCertificateType() {
        return "1";
    }
}
