/*
 * Lists certificates of type "2" on top of the shared CertificateListFragment, with its own page
 * name, module name and empty-state art. When a certificate picture loads, it opens a dialog for
 * that certificate and feeds any updated certificate from the dialog back into the list.
 */
package com.zenrelin.ahaschool.view.fragment;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;
import com.zenrelin.ahaschool.basic.framework.FragmentController;

public class AbilityCertificateListFragment extends CertificateListFragment {

    public static AbilityCertificateListFragment getInstance() {
        return new AbilityCertificateListFragment();
    }

    @Override
    public String getPageVariable() {
        return getString(R.string.page_ability_certificate);
    }

    @Override
    public String getModuleVariable() {
        return getString(R.string.module_personal_center);
    }

    @Override
    public void getCertificatePictureSuccessful(CertificateInfoBean data) {
        // The base handling runs first. The dialog listener ignores null results, so the list is
        // refreshed only with a real certificate.
        super.getCertificatePictureSuccessful(data);
        DialogAbilityCertificateFragment dialog = DialogAbilityCertificateFragment.getInstance(data);
        dialog.setOnCertificatePictureUpdateListener(certificateInfoBean -> {
            if (certificateInfoBean != null) {
                notifyCertificatePictureChange(certificateInfoBean);
            }
        });
        FragmentController.showDialogFragment(getChildFragmentManager(), dialog);
    }

    @Override
    protected void showEmptyDataView() {
        // The empty state combines a coupon-style empty drawable with the ability-certificate
        // empty title string.
        showEmptyDataView(R.drawable.common_tips_coupon_empty_light, getString(R.string.ability_certificate_list_empty_title));
    }

    @Override
    public String getCertificateType() {
        return "2";
    }
}
