// Stand-in for the Qiniu PLDroidPlayer SDK (not served): a playback error.
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    /** @return true when the error was handled */
    boolean onError(int errorCode);
}
