/*
 * A process-wide singleton that holds an ImageLoader and starts the image list or camera
 * activities. The caller may be an Activity, a support Fragment or a framework Fragment. Until
 * init is called, displayImage does nothing. Each start method dispatches on the caller's runtime
 * type, and any other object starts nothing.
 */
package com.zenrelin.ahaschool.view.widget.fileselector;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;
import com.yuyh.library.imgsel.config.ISListConfig;

public class ImageSelectorLauncher {

    private static ImageSelectorLauncher instance;
    private ImageLoader loader;

    /**
     * Creates the instance lazily and checks again inside the class lock, so two threads racing on
     * the first call still construct only one object.
     */
    public static ImageSelectorLauncher getInstance() {
        if (null == instance) {
            synchronized (ImageSelectorLauncher.class) {
                if (null == instance) {
                    instance = new ImageSelectorLauncher();
                }
            }
        }
        return instance;
    }

    /**
     * Replaces any earlier loader. PreviewAdapter draws its pages through whichever loader is set
     * here.
     */
    public void init(ImageLoader loader) {
        this.loader = loader;
    }

    /**
     * With no loader set, the call is a silent no-op and the ImageView is left unchanged.
     */
    public void displayImage(Context context, String url, ImageView imageView) {
        if (loader != null) {
            loader.displayImage(context, url, imageView);
        }
    }

    public void toListActivity(Object object, ISListConfig config, int requestCode) {
        // The checks run in this order, and the support and framework Fragment classes are
        // unrelated types, so each needs its own branch.
        if (object instanceof Activity) {
            ImageSelectorActivity.startForResult((Activity) object, config, requestCode);
        } else if (object instanceof Fragment) {
            ImageSelectorActivity.startForResult((Fragment) object, config, requestCode);
        } else if (object instanceof android.app.Fragment) {
            ImageSelectorActivity.startForResult((android.app.Fragment) object, config, requestCode);
        }
    }

    public void toCameraActivity(Object object, ISCameraConfig config, int requestCode) {
        if (object instanceof Activity) {
            ImageSelectorCameraActivity.startForResult((Activity) object, config, requestCode);
        } else if (object instanceof Fragment) {
            ImageSelectorCameraActivity.startForResult((Fragment) object, config, requestCode);
        } else if (object instanceof android.app.Fragment) {
            ImageSelectorCameraActivity.startForResult((android.app.Fragment) object, config, requestCode);
        }
    }

}
