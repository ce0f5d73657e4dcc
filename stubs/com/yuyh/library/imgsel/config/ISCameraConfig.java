// Stand-in for the yuyh image-selector library (not served): settings of the camera screen; the
// code sets none.
package com.yuyh.library.imgsel.config;

import java.io.Serializable;

public class ISCameraConfig implements Serializable {
}
