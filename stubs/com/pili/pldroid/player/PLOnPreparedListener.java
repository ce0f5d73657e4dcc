// Stand-in for the Qiniu PLDroidPlayer SDK (not served): the player is ready to play.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
