/*
 * Carries a nick name, a type and a plan id as public BusinessRequest string fields.
 */
package com.zenrelin.ahaschool.basic.business.studyplan.request;

import com.zenrelin.ahaschool.basic.business.BusinessRequest;

public class UpdateCertificateNickNameRequest extends BusinessRequest {
    public String nick_name;
    public String type;
    public String plan_id;
}
