// Stand-in for the yuyh image-selector library (not served): clicks on a picture and on its check mark.
package com.yuyh.library.imgsel.common;

import com.yuyh.library.imgsel.bean.Image;

public interface OnItemClickListener {

    /**
     * @return 1 when the check state changed and the mark is to be redrawn
     */
    int onCheckedClick(int position, Image image);

    void onImageClick(int position, Image image);
}
