/*
 * Shows the cropped picture the user picked, draws a frame block around it, and on a save tap
 * captures that framed part of the screen and uploads it to the lesson report. initPageArguments
 * reads the picture location and initData loads it. A one-shot pre-draw listener then resizes the
 * image and the block once the image view has a real size. saveButtonStatus is the shared state:
 * savePictureToReport sets SAVING, an upload or report failure returns it to NOT_SAVING, and
 * report success sets FINISH, posts a LessonLinkCompleteEvent and asks the presenter for the next
 * link. The gallery path reuses the same screenshot capture but restores the upload button on
 * failure.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCourseDisplayLinkDetailBean;
import com.zenrelin.ahaschool.basic.business.course.bean.ArtInteractiveCoursePictureUploadResultBean;
import com.zenrelin.ahaschool.basic.listener.OnUploadFileListener;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.basic.util.PictureLoadManager;
import com.zenrelin.ahaschool.basic.util.ScreenUtil;
import com.zenrelin.ahaschool.eventbus.LessonLinkCompleteEvent;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.ArtInteractiveCoursePictureUploadPresenter;
import com.zenrelin.ahaschool.presenter.contract.ArtInteractiveCourseUploadPictureContract;
import com.zenrelin.ahaschool.util.BitmapUtil;
import com.zenrelin.ahaschool.util.EventAnalyticsUtil;
import com.zenrelin.ahaschool.util.FileUploadManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ArtInteractiveCoursePictureUploadActivity extends BaseArtInteractiveCoursePictureUploadActivity<ArtInteractiveCoursePictureUploadPresenter> implements ArtInteractiveCourseUploadPictureContract.View {

    /**
     * Intent extra key for the picture location; initPageArguments reads it and initData passes it
     * to PictureLoadManager.
     */
    public static final String ARG_PICTURE_PATH = "argPicturePath";
    private ImageView ivSavePicture;
    private TextView tvSavePicture;
    private LinearLayout llSavePicture;
    private String picturePath;
    private ImageView ivCropPicture;
    private ImageView ivBlock;
    /**
     * Values for saveButtonStatus, applied through progressSaveButtonStatus.
     */
    public static final int SAVE_BUTTON_STATUS_NOT_SAVING = 1;
    public static final int SAVE_BUTTON_STATUS_SAVING = 2;
    public static final int SAVE_BUTTON_STATUS_FINISH = 3;
    /**
     * Starts at the int default 0, which matches none of the three states, until the detail
     * response sets NOT_SAVING. savePictureToReport still accepts 0 because it only rejects SAVING
     * and FINISH.
     */
    public int saveButtonStatus;

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        // With no intent, picturePath stays null and initData skips loading, because
        // TextUtils.isEmpty treats null as empty.
        if (intent != null) {
            picturePath = intent.getStringExtra(ARG_PICTURE_PATH);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        ivSavePicture = findViewById(R.id.iv_save_picture);
        tvSavePicture = findViewById(R.id.tv_save_picture);
        llSavePicture = findViewById(R.id.ll_save_picture);
        // The save action runs before the two analytics trackers record the click.
        llSavePicture.setOnClickListener(v -> {
            savePictureToReport();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivCropPicture = findViewById(R.id.iv_crop_picture);
        ivBlock = findViewById(R.id.iv_interactive_course_crop_picture_block);
    }

    @Override
    protected void initData() {
        super.initData();
        if (!TextUtils.isEmpty(picturePath)) {
            PictureLoadManager.loadPicture(new AhaschoolHost(this), picturePath, null, null, new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    ivCropPicture.setImageDrawable(resource);
                    // The drawable can arrive before the image view is measured, so sizing waits
                    // for the next pre-draw, when measured sizes are known.
                    ivCropPicture.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            int imageViewWidth = ivCropPicture.getMeasuredWidth();
                            int imageViewHeight = ivCropPicture.getMeasuredHeight();
                            // A size of 0 or 1 means layout has not settled yet, so the listener
                            // stays registered and tries again on the next frame. Returning true
                            // lets every frame draw either way.
                            if (imageViewWidth > 1 && imageViewHeight > 1) {
                                // Minimum edge length of the shown picture, 110dp converted to
                                // pixels; for example, 330px at a density of 3.
                                int pictureMinFrameLength = CommonUtil.dip2px(ArtInteractiveCoursePictureUploadActivity.this, 110);
                                if (imageViewWidth < pictureMinFrameLength || imageViewHeight < pictureMinFrameLength) {
                                    handleCroppedPicture(imageViewWidth, imageViewHeight, pictureMinFrameLength);
                                } else {
                                    handlePictureBlock(imageViewWidth, imageViewHeight);
                                }
                                // Removed only after a resize has run, so sizing happens once per
                                // load even though the requestLayout calls below trigger further
                                // pre-draws.
                                ivCropPicture.getViewTreeObserver().removeOnPreDrawListener(this);
                            }
                            return true;
                        }
                    });
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    @Override
    public void getArtInteractiveCourseLinkDetailSuccessful(ArtInteractiveCourseDisplayLinkDetailBean detailBean) {
        super.getArtInteractiveCourseLinkDetailSuccessful(detailBean);
        // The global layout listener registered here is never removed, so the width check runs
        // again after every layout pass.
        progressPictureWidth();

        // The save and upload buttons are reset only when a detail bean is present after the base
        // class has handled the response.
        if (displayLinkDetailBean != null) {
            progressSaveButtonStatus(SAVE_BUTTON_STATUS_NOT_SAVING);
            progressUploadButtonStatus(1);
        }
    }

    /**
     * 当图片容器宽度超过屏幕宽度时，将其宽度限制为屏幕宽度减去两侧边距。
     */
    private void progressPictureWidth() {
        final ConstraintLayout pictureContainer = findViewById(R.id.cl_picture_compose_result_container);
        // Once the width fits the screen the condition is false, so the requestLayout below does
        // not keep triggering itself. Example: a 1080px screen at density 3 gives 40dp = 120px, so
        // the container is capped at 960px.
        pictureContainer.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (pictureContainer.getMeasuredWidth() > ScreenUtil.getScreenWidth(getApplicationContext())) {
                int widthPadding = CommonUtil.dip2px(getApplicationContext(), 40);
                pictureContainer.getLayoutParams().width = ScreenUtil.getScreenWidth(getApplicationContext()) - widthPadding;
                pictureContainer.requestLayout();
            }
        });
    }

    /**
     * Enlarges an undersized image view so that its small side reaches the minimum, then sizes the
     * block to match. When only one side is below the minimum and the other is above it, just that
     * side is stretched, and the aspect ratio is not kept. Every other case, including a side
     * exactly at the minimum, scales both sides evenly by minimum divided by the shorter side.
     */
    private void handleCroppedPicture(int imageViewWidth, int imageViewHeight, int pictureMinFrameLength) {
        int scaledWidth, scaledHeight;
        if (imageViewWidth < pictureMinFrameLength && imageViewHeight > pictureMinFrameLength) {
            scaledWidth = pictureMinFrameLength;
            scaledHeight = imageViewHeight;
        } else if (imageViewHeight < pictureMinFrameLength && imageViewWidth > pictureMinFrameLength) {
            scaledHeight = pictureMinFrameLength;
            scaledWidth = imageViewWidth;
        } else {
            // Example with a minimum of 330px: 200x100 gives scale 3.3, so 660x330. A view of
            // 100x330 also lands here, because its height is not above the minimum, and becomes
            // 330x1089.
            float scale = imageViewWidth >= imageViewHeight ? pictureMinFrameLength / (float) imageViewHeight : pictureMinFrameLength / (float) imageViewWidth;
            scaledWidth = (int) (imageViewWidth * scale);
            scaledHeight = (int) (imageViewHeight * scale);
        }

        ((ConstraintLayout.LayoutParams) ivCropPicture.getLayoutParams()).width = scaledWidth;
        ((ConstraintLayout.LayoutParams) ivCropPicture.getLayoutParams()).height = scaledHeight;
        // The block is sized from the scaled values, since the image view's measured size does not
        // change until the requested layout runs.
        ivCropPicture.requestLayout();

        handlePictureBlock(scaledWidth, scaledHeight);
    }

    /**
     * The block is the picture plus a 30dp margin on every side, and its on-screen rectangle is
     * what generateScreenShotFilePath crops. Example at density 3: a 330x330 picture gives a
     * 510x510 block.
     */
    private void handlePictureBlock(int imageViewWidth, int imageViewHeight) {
        int screenShotFrameMargin = CommonUtil.dip2px(ArtInteractiveCoursePictureUploadActivity.this,30);
        ((ConstraintLayout.LayoutParams) ivBlock.getLayoutParams()).width = imageViewWidth + 2 * screenShotFrameMargin;
        ((ConstraintLayout.LayoutParams) ivBlock.getLayoutParams()).height = imageViewHeight + 2 * screenShotFrameMargin;
        ivBlock.requestLayout();
    }

    /**
     * FINISH hides the save button and shows the report link before the next link is requested and
     * the completion event is posted. Analytics are sent only when the result and the link config
     * are both present, and lesson completion only when first_lesson_complete is set.
     */
    @Override
    public void uploadPictureToReportSuccessful(final ArtInteractiveCoursePictureUploadResultBean resultBean) {
        progressSaveButtonStatus(SAVE_BUTTON_STATUS_FINISH);
        presenter.getArtInteractiveNextLinkDetail(courseId, taskId, lessonId, stepId, false);
        EventBus.getDefault().post(new LessonLinkCompleteEvent());

        if (resultBean != null) {
            if (displayLinkDetailBean != null && displayLinkDetailBean.config != null) {
                if (resultBean.first_lesson_complete) {
                    EventAnalyticsUtil.onEventArtInteractiveCourseLessonComplete(courseId, lessonId, "True", displayLinkDetailBean.config.report_id);
                }
                EventAnalyticsUtil.onEventArtInteractiveCourseLinkComplete(courseId, lessonId, stepId, resultBean.first_step_complete ? "True" : "False", displayLinkDetailBean.config.report_id);
            }
        }
    }

    @Override
    public void uploadPictureToReportFail(final String message) {
        // Returning to NOT_SAVING lets savePictureToReport accept another tap.
        progressSaveButtonStatus(SAVE_BUTTON_STATUS_NOT_SAVING);
        CommonUtil.showToast(App.getInstance().getApplicationContext(), message);
    }

    @Override
    protected void uploadPictureToGallery() {
        super.uploadPictureToGallery();
        // Captures the framed area again at call time, so the uploaded image reflects the current
        // layout.
        FileUploadManager.uploadImage("app", generateScreenShotFilePath(), new OnUploadFileListener() {
            @Override
            public void uploadFileSuccess(String key, String picUrl, Integer filePosition) {
                presenter.uploadPictureToGallery(courseId, taskId, lessonId, stepId, picUrl, true);
            }

            @Override
            public void uploadPictureFail() {
                // Restores the upload button to the same value that
                // getArtInteractiveCourseLinkDetailSuccessful sets.
                progressUploadButtonStatus(1);
                CommonUtil.showToast(getApplicationContext(), R.string.image_upload_failed_tips);
            }
        });
    }

    private void savePictureToReport() {
        // Blocks repeat uploads while one is running or after the report already holds the
        // picture.
        if (saveButtonStatus == SAVE_BUTTON_STATUS_SAVING || saveButtonStatus == SAVE_BUTTON_STATUS_FINISH) {
            return;
        }
        // The state is set before the upload starts, so a second tap during the upload is ignored.
        progressSaveButtonStatus(SAVE_BUTTON_STATUS_SAVING);

        FileUploadManager.uploadImage("app", generateScreenShotFilePath(), new OnUploadFileListener() {
            @Override
            public void uploadFileSuccess(String key, String picUrl, Integer filePosition) {
                // The file host's URL goes to the report call, which differs from the gallery call
                // by its last flag.
                presenter.uploadPictureToReport(courseId, taskId, lessonId, stepId, picUrl, false);
            }

            @Override
            public void uploadPictureFail() {
                progressSaveButtonStatus(SAVE_BUTTON_STATUS_NOT_SAVING);
                CommonUtil.showToast(getApplicationContext(), R.string.image_upload_failed_tips);
            }
        });
    }

    /**
     * Stores the state, then updates the views. NOT_SAVING stops the spinner, restores the label
     * and hides the icon and the report link. SAVING shows the animated loading icon. FINISH hides
     * the whole save button and shows the report link. Any other value is only stored.
     */
    private void progressSaveButtonStatus(int saveStatus) {
        saveButtonStatus = saveStatus;
        if (saveStatus == SAVE_BUTTON_STATUS_NOT_SAVING) {
            // Stops the rotation that progressPictureAnimate started in the SAVING state.
            ivSavePicture.clearAnimation();
            tvSavePicture.setText(R.string.art_interactive_course_crop_picture_result_save_report);
            ivSavePicture.setVisibility(View.GONE);
            llCheckReport.setVisibility(View.GONE);
        } else if (saveStatus == SAVE_BUTTON_STATUS_SAVING) {
            tvSavePicture.setText(R.string.art_interactive_course_crop_picture_result_uploading);
            ivSavePicture.setVisibility(View.VISIBLE);
            ivSavePicture.setImageResource(R.drawable.art_interactive_course_save_picture_loading);
            llCheckReport.setVisibility(View.GONE);
            progressPictureAnimate(ivSavePicture);
        } else if (saveStatus == SAVE_BUTTON_STATUS_FINISH) {
            ivSavePicture.clearAnimation();
            // The save button is hidden, not disabled, so after FINISH it cannot be tapped again
            // until it is shown.
            llSavePicture.setVisibility(View.GONE);
            llCheckReport.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies the decor view into its drawing cache and crops it to the block's on-screen
     * rectangle. It compresses the crop into the app cache directory and returns the absolute
     * path, or an empty string when there is no cache bitmap, the crop has no area, or no file was
     * written. It reads view sizes and positions, so it only gives a meaningful crop after layout.
     */
    private String generateScreenShotFilePath() {
        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.setDrawingCacheEnabled(true);
        // Measures without constraints and lays the decor view out at that size before the cache
        // is built. The checks below compare against the size of the resulting bitmap.
        decorView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        decorView.layout(0, 0, decorView.getMeasuredWidth(), decorView.getMeasuredHeight());
        decorView.buildDrawingCache();
        Bitmap screenshot = decorView.getDrawingCache();

        if (screenshot == null) {
            return "";
        }

        int actualWidth = ivBlock.getWidth();
        int actualHeight = ivBlock.getHeight();

        // 获取控件的位置
        int[] position = new int[2];
        ivBlock.getLocationOnScreen(position);

        // 修正尺寸以避免越界
        if (position[0] + actualWidth > screenshot.getWidth()) {
            // Example: a block at x=40 with width 1100 on a 1080px-wide bitmap is cut to 1040px.
            actualWidth = screenshot.getWidth() - position[0];
        }
        if (position[1] + actualHeight > screenshot.getHeight()) {
            actualHeight = screenshot.getHeight() - position[1];
        }

        // The size can reach zero or below when the block starts at or beyond the bitmap's right
        // or bottom edge.
        if (actualWidth <= 0 || actualHeight <= 0) {
            return "";
        }

        Bitmap screenShotBitmap;
        // If either offset is negative, that axis starts at 0 and the other keeps its offset; the
        // size is kept within the bitmap.
        if (position[0] < 0 || position[1] < 0) {
            int left = Math.max(0, position[0]);
            int top = Math.max(0, position[1]);
            screenShotBitmap = Bitmap.createBitmap(screenshot, left, top,
                    Math.min(actualWidth, screenshot.getWidth() - left), Math.min(actualHeight, screenshot.getHeight() - top));
        } else {
            screenShotBitmap = Bitmap.createBitmap(screenshot, position[0], position[1], actualWidth, actualHeight);
        }
        // The cache is turned off once the crop bitmap has been created.
        decorView.setDrawingCacheEnabled(false);
        // BitmapUtil may return null, and the caller then gets the empty-string result.
        File file = BitmapUtil.compressBitmap2File(screenShotBitmap, FileUtil.getCachePath(this), FileUtil.generatePicFileName());
        return file != null ? file.getAbsolutePath() : "";
    }

    @Override
    protected int getLayoutResId() {
        // Layout shared with the base class's initView, which needs the ids looked up here.
        return R.layout.activity_art_interactive_course_upload_picture;
    }
}
