// Stand-in for the yuyh image-selector library (not served): one picture on the device, by file path.
package com.yuyh.library.imgsel.bean;

import java.io.Serializable;

public class Image implements Serializable {

    public String path;

    public Image(String path) {
        this.path = path;
    }
}
