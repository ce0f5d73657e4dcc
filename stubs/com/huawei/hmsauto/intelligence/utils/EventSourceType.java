// Stand-in for the missing part of the Huawei HMS Auto intelligence SDK copy (com/huawei/hmsauto): where a media command came from (no command comes on this build).
package com.huawei.hmsauto.intelligence.utils;

public enum EventSourceType {
}
