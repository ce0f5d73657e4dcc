// Stand-in for the missing part of the Tencent game-ad SDK copy (com/tencent/gameadsdk/sdk): the pay module's callbacks.
package com.tencent.gameadsdk.sdk.impl.modules.modulesinterface;

public interface ModulePayInterface {

    interface PayResultCallBack {
    }

    interface PFDataCallBack {
    }
}
