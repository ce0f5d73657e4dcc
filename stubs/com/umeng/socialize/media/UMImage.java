// Stand-in for the Umeng share SDK (not served): records the shares it is handed in memory.
package com.umeng.socialize.media;

import android.content.Context;

/** An image to share, by its address. */
public class UMImage {

    private final String imageUrl;

    public UMImage(Context context, String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
