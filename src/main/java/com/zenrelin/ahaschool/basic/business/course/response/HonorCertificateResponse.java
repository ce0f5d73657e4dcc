/*
 * Binds a business response to a List of HonorCertificateBean payload, and adds no members of its
 * own.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.HonorCertificateBean;

import java.util.List;

public class HonorCertificateResponse extends BusinessResponse<List<HonorCertificateBean>> {

}
