// Stand-in for the yuyh image-selector library (not served): how the picker draws a picture; the
// caller supplies it (Picasso in the app).
package com.yuyh.library.imgsel.common;

import android.content.Context;
import android.widget.ImageView;

public interface ImageLoader {

    void displayImage(Context context, String path, ImageView imageView);
}
