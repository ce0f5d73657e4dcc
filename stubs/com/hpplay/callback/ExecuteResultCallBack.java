// Stand-in for the Lebo Hpplay cast SDK (not served): result of a command sent to a receiver.
package com.hpplay.callback;

public interface ExecuteResultCallBack {
    void onResultDate(Object result, int state);
}
