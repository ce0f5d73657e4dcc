/*
 * Launches the system camera to write one new JPEG into the app's external pictures folder, then
 * answers the caller with that file's path. A caller starts it through one of the startForResult
 * overloads. onCreate opens the camera, or, after recreation, only restores the path.
 * onActivityResult then checks the file and finishes. The one piece of shared state is photoPath:
 * openCamera sets it before launching, onSaveInstanceState keeps it, and onActivityResult reads
 * it.
 */
package com.zenrelin.ahaschool.view.widget.fileselector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.util.CommonUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * Takes one photo with the system camera and returns its file path as the one entry of the
 * string list extra {@link ImageSelectorActivity#INTENT_RESULT}, with RESULT_OK; a cancelled or
 * failed shot returns RESULT_CANCELED.
 */
public class ImageSelectorCameraActivity extends Activity {

    /**
     * Extra key under which the start methods attach the camera config to the intent.
     */
    private static final String ARG_CONFIG = "config";
    /**
     * Bundle key that carries photoPath over recreation, so the returning camera result can still
     * be matched to its file.
     */
    private static final String STATE_PHOTO_PATH = "photoPath";
    /**
     * Marks the camera's answer; results with any other code are passed over in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 5;

    /**
     * Null until openCamera runs; afterwards it is the file the camera was asked to fill.
     */
    private String photoPath;

    public static void startForResult(Activity activity, ISCameraConfig config, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ImageSelectorCameraActivity.class).putExtra(ARG_CONFIG, config), requestCode);
    }

    /**
     * The fragment overloads deliver the result to the fragment's own onActivityResult. They take
     * the fragment's activity as context, so the fragment must be attached.
     */
    public static void startForResult(Fragment fragment, ISCameraConfig config, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ImageSelectorCameraActivity.class).putExtra(ARG_CONFIG, config), requestCode);
    }

    public static void startForResult(android.app.Fragment fragment, ISCameraConfig config, int requestCode) {
        fragment.startActivityForResult(new Intent(fragment.getActivity(), ImageSelectorCameraActivity.class).putExtra(ARG_CONFIG, config), requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The camera is already open; its answer comes to onActivityResult.
            photoPath = savedInstanceState.getString(STATE_PHOTO_PATH);
            return;
        }
        // Only a fresh start opens the camera, so recreation never launches a second shot.
        openCamera();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_PHOTO_PATH, photoPath);
    }

    private void openCamera() {
        try {
            // getExternalFilesDir can return null when storage is unavailable, which is why the
            // existence check is guarded.
            File directory = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (directory != null && !directory.exists()) {
                directory.mkdirs();
            }
            // The name comes from the current time in milliseconds, for example IMG_<millis>.jpg,
            // so two shots in the same millisecond would share a file.
            File photoFile = new File(directory, "IMG_" + System.currentTimeMillis() + ".jpg");
            photoPath = photoFile.getPath();
            // The authority must match a provider declared for this package plus ".provider". If
            // the file lies outside that provider's paths, getUriForFile throws
            // IllegalArgumentException, which the catch below handles.
            Uri outputUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", photoFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    .putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException | IllegalArgumentException e) {
            CommonUtil.showToast(getApplicationContext(), R.string.common_no_camera_and_file_permission_tips);
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // The path is returned only when the file is actually on disk, so an OK result with no
        // photo still counts as cancelled.
        if (resultCode == RESULT_OK && photoPath != null && new File(photoPath).exists()) {
            ArrayList<String> result = new ArrayList<>();
            result.add(photoPath);
            // A one-element list, in the same result format the selector uses.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImageSelectorActivity.INTENT_RESULT, result));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
