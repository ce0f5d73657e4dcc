// Stand-in for the iFlytek MSC speech SDK (not served): result of setting up a speech engine
// (0 = ready).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
