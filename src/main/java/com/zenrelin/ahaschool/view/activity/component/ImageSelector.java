/*
 * Wraps the ISNav image picker so a hosting activity or fragment can pick one or several images,
 * with optional cropping. On Android M and above, pick() first checks the camera and
 * external-storage permissions. If any are missing it requests them, and the host must then
 * forward onRequestPermissionsResult here, which opens the picker once every permission is
 * granted. The picker is launched for a result with the same request code, and the host passes its
 * onActivityResult to this class to get the selected paths back.
 */
package com.zenrelin.ahaschool.view.activity.component;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.annotation.NonNull;
import android.widget.ImageView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.basic.base.AhaschoolHost;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.basic.util.CommonUtil;
import com.squareup.picasso.Picasso;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

public class ImageSelector {

    /**
     * One request code serves both the permission request and the picker launch. The two results
     * are told apart by which host callback receives them.
     */
    private final static int REQUEST_CAMERA_PERMISSIONS = 7465;

    private AhaschoolHost ahaschoolHost;
    private int maxSelectCount;
    private boolean isNeedCrop;
    private int cropWidth;
    private int cropHeight;

    public ImageSelector(AhaschoolHost ahaschoolHost, int maxSelectCount){
        // Crop sizes of -1 turn cropping off.
        this(ahaschoolHost, maxSelectCount, -1, -1);
    }

    public ImageSelector(AhaschoolHost ahaschoolHost, int maxSelectCount, int cropWidth, int cropHeight){
        this.ahaschoolHost = ahaschoolHost;
        this.maxSelectCount = maxSelectCount;
        // Cropping is on only when both sizes are positive. Otherwise cropWidth and cropHeight
        // stay 0 and needCrop(false) is passed to the picker.
        if(cropWidth > 0 && cropHeight > 0){
            this.isNeedCrop = true;
            this.cropWidth = cropWidth;
            this.cropHeight = cropHeight;
        }else{
            this.isNeedCrop = false;
        }
    }

    public void pick(){
        checkPermission();
    }

    /**
     * 检查权限
     * Fragment或Activity都可使用
     */
    private void checkPermission() {
        List<String> intentPermissions = new ArrayList<>();
        // Below Android M, permissions are granted at install, so the picker opens straight away.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            if (ahaschoolHost.activity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                intentPermissions.add(Manifest.permission.CAMERA);
            }
            if (ahaschoolHost.activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                intentPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            // When both permissions are already held, the picker opens without any prompt.
            if (intentPermissions.size() == 0) {
                start();
            } else {
                // When a fragment is present the request goes through it, so the result comes back
                // to the fragment's onRequestPermissionsResult rather than the activity's.
                if(ahaschoolHost.fragment != null){
                    ahaschoolHost.fragment.requestPermissions(intentPermissions.toArray(new String[intentPermissions.size()]),
                            REQUEST_CAMERA_PERMISSIONS);
                }else{
                    ahaschoolHost.activity.requestPermissions(intentPermissions.toArray(new String[intentPermissions.size()]),
                            REQUEST_CAMERA_PERMISSIONS);
                }
            }
        }else{
            start();
        }
    }

    private void start() {
        // Each thumbnail edge is a third of the screen width. On a 1080-pixel-wide screen, every
        // preview is resized to 360x360 and center-cropped.
        final int pickImageSize = App.getInstance().screenWidth/3;
        // The loader is installed on the shared ISNav singleton on every start, replacing any
        // loader set earlier.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                String image;
                if (!path.startsWith("file://"))
                    image = "file://" + path;
                else
                    image = path;
                Picasso.get().load(image).resize(pickImageSize, pickImageSize).centerCrop().noFade().error(R.drawable.common_default_picture_icon).placeholder(R.drawable.common_default_picture_icon).into(imageView);
            }
        });
        // 自由配置选项
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(maxSelectCount > 1)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // 返回图标ResId
                .backResId(R.drawable.common_title_bar_back_blue_icon)
                // 裁剪大小
                .cropSize(1, 1, cropWidth, cropHeight)
                .needCrop(isNeedCrop)
                // 是否显示相机
                .needCamera(true)
                // 最大选择图片数量
                .maxNum(maxSelectCount > 0 ? maxSelectCount : 1)
                .build();
        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(ahaschoolHost.fragment != null ? ahaschoolHost.fragment : ahaschoolHost.activity, config, REQUEST_CAMERA_PERMISSIONS);
    }

    /**
     * Returns true only for this class's request code, which tells the host the result was
     * handled. If any permission is denied, a toast is shown and the picker stays closed. An empty
     * grantResults array leaves hasAllPermissions true, so the picker opens.
     */
    public boolean onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode){
            case REQUEST_CAMERA_PERMISSIONS:
                boolean hasAllPermissions = true;
                for(int grantResult : grantResults){
                    if(grantResult != PackageManager.PERMISSION_GRANTED){
                        hasAllPermissions = false;
                        break;
                    }
                }
                if(hasAllPermissions){
                    start();
                }else{
                    CommonUtil.showToast(ahaschoolHost.context.getString(R.string.common_no_camera_and_file_permission_tips));
                }
                return true;
        }
        return false;
    }

    /**
     * Returns the "result" string list only when the code matches, the picker returned RESULT_OK
     * and data is present. In every other case it returns null, so callers must check for null.
     */
    public List<String> onActivityResult(int requestCode, int resultCode, Intent data){
        if (requestCode == REQUEST_CAMERA_PERMISSIONS && resultCode == Activity.RESULT_OK && data != null) {
            //返回已选择的图片数据
            return data.getStringArrayListExtra("result");
        }
        return null;
    }
}
