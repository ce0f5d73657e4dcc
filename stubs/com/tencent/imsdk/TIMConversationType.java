// Stand-in for the old Tencent IM SDK API (not served: imsdk 5.1.62 has other signatures and no ext.sns/ext.group, so the called API is written whole): kind of conversation.
package com.tencent.imsdk;

public enum TIMConversationType {
    Group
}
