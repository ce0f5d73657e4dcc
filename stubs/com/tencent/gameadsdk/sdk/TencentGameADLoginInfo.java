// Stand-in for the missing part of the Tencent game-ad SDK copy (com/tencent/gameadsdk/sdk): the login of the user the SDK acts for.
package com.tencent.gameadsdk.sdk;

public class TencentGameADLoginInfo {
}
