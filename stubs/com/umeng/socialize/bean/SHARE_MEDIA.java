// Stand-in for the Umeng share SDK (not served): records the shares it is handed in memory.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN
}
