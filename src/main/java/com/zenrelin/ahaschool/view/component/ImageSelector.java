/*
 * Opens an image-picker list that allows up to maxSelectCount images, with a camera entry and
 * optional cropping. pick() first checks the camera and storage permissions on Android 6 and
 * later, and asks the host fragment or activity for any that are missing. The host must pass the
 * matching permission callback to onRequestPermissionsResult(), which opens the picker once all
 * are granted, and the picker result to onActivityResult(), which returns the chosen paths.
 */
package com.zenrelin.ahaschool.view.component;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.widget.ImageView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.zenrelin.ahaschool.view.widget.fileselector.ImageSelectorLauncher;
import com.squareup.picasso.Picasso;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

public class ImageSelector {
    private AhaschoolHost ahaschoolHost;
    private int maxSelectCount;
    private boolean isNeedCrop;
    private int cropWidth;
    private int cropHeight;
    /**
     * One code serves both the permission request and the picker launch; they return through
     * different host callbacks.
     */
    private static final int REQUEST_CAMERA_PERMISSIONS = 7465;

    public ImageSelector(AhaschoolHost ahaschoolHost, int maxSelectCount) {
        this(ahaschoolHost, maxSelectCount, -1, -1);
    }

    /**
     * Cropping is turned on only when both sizes are positive; otherwise the sizes stay 0 and are
     * ignored.
     */
    public ImageSelector(AhaschoolHost ahaschoolHost, int maxSelectCount, int cropWidth, int cropHeight) {
        this.ahaschoolHost = ahaschoolHost;
        this.maxSelectCount = maxSelectCount;
        if (cropWidth > 0 && cropHeight > 0) {
            isNeedCrop = true;
            this.cropWidth = cropWidth;
            this.cropHeight = cropHeight;
        } else {
            isNeedCrop = false;
        }
    }

    public void pick() {
        checkPermission();
    }

    private void checkPermission() {
        List<String> permissionList = new ArrayList<>();
        // Below Android 6 permissions are granted at install, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ahaschoolHost.activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (ahaschoolHost.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (permissionList.size() == 0) {
                start();
            } else {
                //请求权限方法
                String[] permissions = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
                // Requesting through the fragment when there is one routes the result to the
                // fragment's callback.
                if (ahaschoolHost.fragment != null) {
                    ahaschoolHost.fragment.requestPermissions(permissions, REQUEST_CAMERA_PERMISSIONS);
                } else {
                    ahaschoolHost.activity.requestPermissions(permissions, REQUEST_CAMERA_PERMISSIONS);
                }
            }
        } else {
            start();
        }
    }

    private void start() {
        // Thumbnails are square, each a third of the screen width.
        int pickImageSize = App.getInstance().screenWidth / 3;
        ImageLoader imageLoader = new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                if (!path.startsWith("file://")) {
                    path = "file://" + path;
                }
                ColorDrawable placeholderColorDrawable = new ColorDrawable(ahaschoolHost.context.getResources().getColor(R.color.placeholder));
                Picasso.get()
                        .load(path)
                        .resize(pickImageSize, pickImageSize)
                        .centerCrop()
                        .error(placeholderColorDrawable)
                        .placeholder(placeholderColorDrawable)
                        .noFade()
                        .into(imageView);
            }
        };

        ImageSelectorLauncher.getInstance().init(imageLoader);

        // More than one allowed image turns on multi-select; a count of 0 or less still allows 1.
        // The crop keeps a 1:1 aspect.
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(maxSelectCount > 1)
                .rememberSelected(false)
                .cropSize(1, 1, cropWidth, cropHeight)
                .needCrop(isNeedCrop)
                .needCamera(true)
                .maxNum(maxSelectCount > 0 ? maxSelectCount : 1)
                .build();

        ImageSelectorLauncher.getInstance().toListActivity(ahaschoolHost.fragment != null ? ahaschoolHost.fragment : ahaschoolHost.activity, config, REQUEST_CAMERA_PERMISSIONS);
    }

    /**
     * Returns true only for this selector's request code, so the host can tell the event was
     * handled. An empty result array counts as all granted.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSIONS:
                boolean isAllGranted = true;
                //判断是否所有的权限都已经授予了
                for (int grant : grantResults) {
                    if (grant != PackageManager.PERMISSION_GRANTED) {
                        isAllGranted = false;
                        break;
                    }
                }
                if (isAllGranted) {
                    //如果所有的权限都授予了
                    start();
                } else {
                    CommonUtil.showToast(ahaschoolHost.context.getString(R.string.common_no_camera_and_file_permission_tips));
                }
                return true;
        }
        return false;
    }

    /**
     * Paths come back only for this request code with RESULT_OK and data; any other case, such as
     * a cancel, gives null.
     */
    public List<String> onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CAMERA_PERMISSIONS && resultCode == Activity.RESULT_OK && data != null) {
            return data.getStringArrayListExtra("result");
        }
        return null;
    }
}
