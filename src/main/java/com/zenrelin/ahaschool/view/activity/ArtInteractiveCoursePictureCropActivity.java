/*
 * Crops an image whose Uri arrives as the intent data, then hands the result to the upload page.
 * initPageArguments stores four ids, which pass unchanged to the upload page. The user can rotate,
 * reset the crop rectangle or confirm. Confirm starts an async crop, and the completion listener
 * compresses the bitmap into a cache file and opens the upload page with
 * REQUEST_CODE_UPLOAD_PICTURE. The upload page's result code is passed on to this page's caller as
 * this page finishes. Back, from the key or the toolbar, shows an exit dialog instead of closing.
 */
package com.zenrelin.ahaschool.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper;

import com.canhub.cropper.CropImageView;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppActivity;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.basic.framework.FragmentController;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.util.BitmapUtil;
import com.zenrelin.ahaschool.util.CommonPageExchange;
import com.zenrelin.ahaschool.view.fragment.DialogArtInteractiveCourseLinkExitFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

public class ArtInteractiveCoursePictureCropActivity extends BaseAppActivity {
    /**
     * Intent extra keys for the ids that are forwarded to the upload page.
     */
    public static final String ARG_COURSE_ID = "argCourseId";
    public static final String ARG_TASK_ID = "argTaskId";
    public static final String ARG_STEP_ID = "argStepId";
    public static final String ARG_LESSON_ID = "argLessonId";
    /**
     * Request code for the upload page; onActivityResult acts only on this code.
     */
    private static final int REQUEST_CODE_UPLOAD_PICTURE = 0x87;
    private String courseId;
    private String taskId;
    private String stepId;
    private String lessonId;
    private CropImageView cropImageView;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_art_interactive_course_picture_crop;
    }

    @Override
    protected void initPageArguments(Intent intent, Bundle savedInstanceState) {
        super.initPageArguments(intent, savedInstanceState);
        // With a null intent all four ids stay null and are forwarded as null.
        if (intent != null) {
            courseId = intent.getStringExtra(ARG_COURSE_ID);
            taskId = intent.getStringExtra(ARG_TASK_ID);
            lessonId = intent.getStringExtra(ARG_LESSON_ID);
            stepId = intent.getStringExtra(ARG_STEP_ID);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The status bar is made immersive, which is why initToolBar adds status-bar-height top
        // padding.
        useImmersionStatusBarTheme();
        setStatusBarIconThemeMode("1", true);
        initToolBar();
        initCropImageView();
        findViewById(R.id.fl_rotate_picture).setOnClickListener(v -> {
            rotatePicture();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        findViewById(R.id.tv_process_confirm).setOnClickListener(v -> {
            generateCroppedPicture();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the page never closes on back directly; only the dialog's exit
        // action finishes it.
        showLinkExitDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_UPLOAD_PICTURE) {
            // Only the result code is passed on; the upload page's data intent is not forwarded.
            setResult(resultCode);
            finish();
        }
    }

    private void initCropImageView() {
        cropImageView = findViewById(R.id.crop_image_view);
        // The source image is the Uri set as the intent data, loaded asynchronously by the crop
        // view.
        cropImageView.setImageUriAsync(getIntent().getData());
        cropImageView.setGuidelines(CropImageView.Guidelines.OFF);
        // Runs after croppedImageAsync() finishes. A null result, an error or a missing bitmap
        // is silently ignored, so the user stays on this page.
        cropImageView.setOnCropImageCompleteListener((view, result) -> {
            if (result != null) {
                Bitmap bitmap = result.getBitmap();
                if (result.getError() == null && bitmap != null) {
                    // The bitmap is written to the app cache path under a generated file name, and
                    // that file's absolute path goes to the upload page.
                    File file = BitmapUtil.compressBitmap2File(bitmap, FileUtil.getCachePath(this), FileUtil.generatePicFileName());
                    CommonPageExchange.goArtInteractiveCoursePictureUploadPage(new AhaschoolHost(this), courseId, taskId, lessonId, stepId, file.getAbsolutePath(), REQUEST_CODE_UPLOAD_PICTURE);
                }
            }
        });
    }

    private void initToolBar() {
        // The top padding equals the status bar height and keeps the toolbar below the immersive
        // status bar.
        getToolBar().setPadding(0, getStatusBarHeight(), 0, 0);
        getToolBar().setNavigationOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        getToolBar().setOnRightTextClickListener(v -> {
            resetPicture();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            ThinkingDataAutoTrackHelper.trackViewOnClick(v);
        });
        TextView rightTextView = getToolBar().getRightTextView();
        // The reset icon is set only when the toolbar has a right text view; it sits left of the
        // text with 4dp of padding.
        if (rightTextView != null) {
            rightTextView.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.art_interactive_course_picture_crop_reset_icon), null, null, null);
            rightTextView.setCompoundDrawablePadding(CommonUtil.dip2px(this, 4.0F));
        }
    }

    private void resetPicture() {
        if (cropImageView != null) {
            cropImageView.resetCropRect();
        }
    }

    private void rotatePicture() {
        if (cropImageView != null) {
            // Each tap turns the image by -90 degrees, so four taps bring it back to where it
            // started.
            cropImageView.rotateImage(-90);
        }
    }

    private void generateCroppedPicture() {
        if (cropImageView != null) {
            // Output is JPEG at quality 90; a width and height of 0 with RequestSizeOptions.NONE
            // ask for no resizing, and the null output Uri leaves the save location to the
            // library.
            cropImageView.croppedImageAsync(Bitmap.CompressFormat.JPEG, 90, 0, 0, CropImageView.RequestSizeOptions.NONE, null);
        }
    }

    private void showLinkExitDialog() {
        DialogArtInteractiveCourseLinkExitFragment dialogFragment = DialogArtInteractiveCourseLinkExitFragment.getInstance();
        dialogFragment.setOnActionClickListener(new DialogArtInteractiveCourseLinkExitFragment.OnActionClickListener() {
            @Override
            public void onExitLearn() {
                // finish without setResult, so the caller receives RESULT_CANCELED.
                ArtInteractiveCoursePictureCropActivity.this.finish();
            }
        });
        // The dialog is shown through FragmentController on this activity's fragment manager.
        FragmentController.showDialogFragment(getSupportFragmentManager(), dialogFragment);
    }

}
