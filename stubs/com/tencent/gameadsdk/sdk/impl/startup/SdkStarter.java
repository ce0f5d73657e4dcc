// Stand-in for the missing part of the Tencent game-ad SDK copy (com/tencent/gameadsdk/sdk): starts the SDK's modules; there are none to start on this build.
package com.tencent.gameadsdk.sdk.impl.startup;

public class SdkStarter {

    public static void start(boolean debug) {
    }
}
