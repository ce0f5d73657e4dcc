// Stand-in for the SingSound evaluation SDK (not served): the folder the SDK keeps its files in.
package com.xs.utils;

import android.content.Context;

import java.io.File;

public class AiUtil {

    /** The app's files folder on external storage, or its internal one when there is none. */
    public static File getFilesDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }
}
