// Stand-in for a class of the Huawei update SDK (not served) that its receiver base (a) names:
// the broadcast intent handed on to the receiver.
package com.huawei.updatesdk.a.b.b;

import android.content.Intent;

public class b {

    private final Intent intent;

    private b(Intent intent) {
        this.intent = intent;
    }

    public static b a(Intent intent) {
        return new b(intent);
    }
}
