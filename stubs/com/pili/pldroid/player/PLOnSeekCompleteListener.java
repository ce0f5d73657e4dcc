// Stand-in for the Qiniu PLDroidPlayer SDK (not served): a seek has finished.
package com.pili.pldroid.player;

public interface PLOnSeekCompleteListener {
    void onSeekComplete();
}
