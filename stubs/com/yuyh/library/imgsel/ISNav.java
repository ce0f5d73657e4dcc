// Stand-in for the yuyh image-selector library (not served): holds the caller's ImageLoader and
// opens the image list screen (ui.ISListActivity) for a result.
package com.yuyh.library.imgsel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;
import com.yuyh.library.imgsel.ui.ISListActivity;

public class ISNav {

    private static ISNav instance;
    private ImageLoader loader;

    public static ISNav getInstance() {
        if (instance == null) {
            synchronized (ISNav.class) {
                if (instance == null) {
                    instance = new ISNav();
                }
            }
        }
        return instance;
    }

    public void init(ImageLoader loader) {
        this.loader = loader;
    }

    /**
     * Draws the picture through the loader given to init; false when there is none.
     */
    public boolean displayImage(Context context, String path, ImageView imageView) {
        if (loader == null) {
            return false;
        }
        loader.displayImage(context, path, imageView);
        return true;
    }

    /**
     * Opens the list screen from an Activity, an androidx Fragment or a platform Fragment; the
     * chosen paths come back to its onActivityResult as the string list extra "result".
     */
    public void toListActivity(Object source, ISListConfig config, int requestCode) {
        if (source instanceof Activity) {
            Activity activity = (Activity) source;
            activity.startActivityForResult(ISListActivity.newIntent(activity, config), requestCode);
        } else if (source instanceof Fragment) {
            Fragment fragment = (Fragment) source;
            fragment.startActivityForResult(ISListActivity.newIntent(fragment.requireContext(), config), requestCode);
        } else if (source instanceof android.app.Fragment) {
            android.app.Fragment fragment = (android.app.Fragment) source;
            fragment.startActivityForResult(ISListActivity.newIntent(fragment.getActivity(), config), requestCode);
        }
    }
}
