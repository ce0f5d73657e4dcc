// Stand-in for the OpenInstall attribution SDK (not served): a plain no-op.
package com.fm.openinstall;

import android.content.Context;

public class OpenInstall {

    public static void init(Context context) {
    }
}
