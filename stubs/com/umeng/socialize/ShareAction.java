// Stand-in for the Umeng share SDK (not served): records the shares it is handed in memory.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A share to one platform. {@link #share()} sends nothing; it keeps the share in
 * {@link #getRecordedShares()} where a caller or a test can read it.
 */
public class ShareAction {

    private static final List<ShareAction> RECORDED = Collections.synchronizedList(new ArrayList<>());

    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMImage image;
    private UMWeb web;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public void share() {
        RECORDED.add(this);
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public UMImage getImage() {
        return image;
    }

    public UMWeb getWeb() {
        return web;
    }

    public static List<ShareAction> getRecordedShares() {
        synchronized (RECORDED) {
            return new ArrayList<>(RECORDED);
        }
    }

    public static void clearRecordedShares() {
        RECORDED.clear();
    }
}
