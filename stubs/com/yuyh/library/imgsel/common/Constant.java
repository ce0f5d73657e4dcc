// Stand-in for the yuyh image-selector library (not served): the shared list of selected image paths.
package com.yuyh.library.imgsel.common;

import java.util.ArrayList;

public class Constant {

    /**
     * Paths of the images currently checked in the picker; the picker screen and the preview
     * pages read and change it, and the caller clears it when it is done.
     */
    public static ArrayList<String> imageList = new ArrayList<>();
}
