// Stand-in for the missing part of the Huawei HMS Auto intelligence SDK copy (com/huawei/hmsauto): the target of a media command (no command comes on this build).
package com.huawei.hmsauto.intelligence.utils;

public enum TargetType {
}
