/*
 * Fixes BusinessResponse's type argument to CertificateInfoBean and declares no members of its
 * own.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.bean.CertificateInfoBean;

public class CertificateInfoResponse extends BusinessResponse<CertificateInfoBean> {
}
