/*
 * Shows a picture already saved for an art lesson step. From here the user can publish it to the
 * gallery, retake it, or open the report. The detail response loads user_step.art_url and switches
 * between the report link and the upload controls according to isUploadedToGallery. The toolbar's
 * right text starts a camera capture, the captured Uri is sent to the crop page, and when the crop
 * page returns this screen closes, passing RESULT_OK back only if the crop page reported it.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseDisplayLinkDetailBean;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCoursePictureUploadSuccessPresenter;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.component.MediaSelector;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ArtInteractiveCoursePictureUploadSuccessActivity extends BaseArtInteractiveCoursePictureUploadActivity<ArtInteractiveCoursePictureUploadSuccessPresenter> {
    /**
     * Request code for the crop page's result, checked in onActivityResult alongside
     * MediaSelector.REQUEST_TAKE_PHOTO, so the two must differ.
     */
    private static final int REQUEST_PICTURE_CROP = 2341;

    @Override
    protected void initView() {
        super.initView();
        // The photo result comes back through onActivityResult under
        // MediaSelector.REQUEST_TAKE_PHOTO.
        getToolBar().setOnRightTextClickListener(v -> {
            mediaSelector.takePhoto(null);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.tv_art_interactive_course_check_report).setOnClickListener(v -> {
            checkReport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getArtInteractiveCourseLinkDetailSuccessful(ArtInteractiveCourseDisplayLinkDetailBean detailBean) {
        super.getArtInteractiveCourseLinkDetailSuccessful(detailBean);

        // Without a user step, the views keep the visibility set in the layout.
        if (displayLinkDetailBean != null && displayLinkDetailBean.user_step != null) {
            PictureLoadManager.loadPicture(
                    new AhaschoolHost(this),
                    displayLinkDetailBean.user_step.art_url,
                    "1",
                    android.R.color.transparent,
                    (ImageView) findViewById(R.id.iv_interactive_course_product_picture)
            );

            // The three views switch as a group: after a gallery upload only the report link is
            // shown, and otherwise the upload button and its tip are shown instead.
            if (displayLinkDetailBean.user_step.isUploadedToGallery()) {
                findViewById(R.id.tv_art_interactive_course_check_report).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_upload_picture_button_container).setVisibility(View.GONE);
                findViewById(R.id.view_art_interactive_course_upload_tip_container).setVisibility(View.GONE);
            } else {
                findViewById(R.id.tv_art_interactive_course_check_report).setVisibility(View.GONE);
                findViewById(R.id.ll_upload_picture_button_container).setVisibility(View.VISIBLE);
                findViewById(R.id.view_art_interactive_course_upload_tip_container).setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void uploadPictureToGallery() {
        super.uploadPictureToGallery();
        // Reuses the stored art_url instead of capturing a new screenshot, and does nothing when
        // there is no user step.
        if (displayLinkDetailBean != null && displayLinkDetailBean.user_step != null) {
            presenter.uploadPictureToGallery(courseId, taskId, lessonId, stepId, displayLinkDetailBean.user_step.art_url, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MediaSelector.REQUEST_TAKE_PHOTO) {
            Uri uri = mediaSelector.onActivityResultPhoto(requestCode, resultCode, data);
            // A null Uri leaves this screen as it is, with nothing sent to the crop page.
            if (uri != null) {
                CommonPageExchange.goArtInteractiveCoursePictureCropPage(
                        new AhaschoolHost(this),
                        courseId,
                        taskId,
                        lessonId,
                        stepId,
                        uri,
                        REQUEST_PICTURE_CROP);
            }
        } else if (requestCode == REQUEST_PICTURE_CROP) {
            // The screen finishes on any crop result. A cancelled crop therefore closes it too,
            // without a result set by this branch.
            if (resultCode == RESULT_OK) {
                setResult(RESULT_OK);
            }
            // 图片裁剪
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // mediaSelector handles the result first, and the base class is called only when
        // mediaSelector exists and reports that it did not handle it. With no mediaSelector,
        // neither is called.
        if (mediaSelector != null && !mediaSelector.onRequestPermissionsResult(ArtInteractiveCoursePictureUploadSuccessActivity.this, requestCode, permissions, grantResults)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_art_interactive_course_picture_upload_success;
    }
}
