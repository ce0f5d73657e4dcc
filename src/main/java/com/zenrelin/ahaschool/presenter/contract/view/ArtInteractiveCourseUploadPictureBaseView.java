/*
 * Callbacks a presenter uses to send an art interactive course's request results back to its
 * screen. There are three requests: fetching the current link's task detail, fetching the next
 * link's detail, and uploading a picture to the gallery. Each request has a success method that
 * carries its result bean and a failure method that carries a message string. The next-link
 * success also passes a forceShow flag chosen by the caller.
 */
package com.zenrelin.ahaschool.presenter.contract.view;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseDisplayLinkDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseNextLinkDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCoursePictureUploadResultBean;

public interface ArtInteractiveCourseUploadPictureBaseView extends BaseView {
    /**
     * 获取互动课链接任务详情成功
     */
    void getArtInteractiveCourseLinkDetailSuccessful(final ArtInteractiveCourseDisplayLinkDetailBean artInteractiveCourseDisplayLinkDetailBean);

    /**
     * 获取互动课链接任务详情失败
     */
    void getArtInteractiveCourseLinkDetailFail(final String message);

    /**
     * 获取下一个链接的信息成功
     */
    void getArtInteractiveNextLinkDetailSuccessful(final ArtInteractiveCourseNextLinkDetailBean artInteractiveCourseNextLinkDetailBean, boolean forceShow);

    /**
     * 获取下一个链接的信息失败
     */
    void getArtInteractiveNextLinkDetailFail(final String message);


    /**
     * 上传图片到画廊成功
     */
    void uploadPictureToGallerySuccessful(final ArtInteractiveCoursePictureUploadResultBean artInteractiveCoursePictureUploadResultBean);

    /**
     * 上传图片到画廊失败
     */
    void uploadPictureToGalleryFail(final String message);
}
