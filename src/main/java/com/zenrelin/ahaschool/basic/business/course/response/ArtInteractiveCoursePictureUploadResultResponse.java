/*
 * Binds a business response to one ArtInteractiveCoursePictureUploadResultBean as its payload, and
 * adds no fields or methods.
 */
package com.zenrelin.ahaschool.basic.business.course.response;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCoursePictureUploadResultBean;

public class ArtInteractiveCoursePictureUploadResultResponse extends BusinessResponse<ArtInteractiveCoursePictureUploadResultBean> {

}
