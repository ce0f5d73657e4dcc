// Stand-in for the missing part of the Huawei HMS Auto intelligence SDK copy (com/huawei/hmsauto): play status reported to the car.
package com.huawei.hmsauto.intelligence.utils;

public enum PlayStatusType {
    PLAYING,
    STOP,
    UNAVAILABLE
}
