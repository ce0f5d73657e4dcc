/*
 * Reports free space on the storage selected for course video downloads. The selection is read
 * from shared preferences, defaulting to the internal course video directory, and must exactly
 * match either the internal or the external directory path. Any other stored value yields 0, and
 * for the two matches the figure comes straight from SdcardManager.
 */
package com.zenrelin.ahaschool.presenter;

import android.text.TextUtils;

import com.zenrelin.ahaschool.basic.base.BaseView;
import com.zenrelin.ahaschool.basic.base.RxPresenter;
import com.zenrelin.ahaschool.basic.util.FileUtil;
import com.zenrelin.ahaschool.basic.util.SdcardManager;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.framework.App;
import com.zenrelin.ahaschool.presenter.contract.presenter.GetStorageSizeBasePresenter;

public class GetStorageSizePresenter<T extends BaseView> extends RxPresenter<T> implements GetStorageSizeBasePresenter<T> {

    @Override
    public float getStorageSize() {
        String internalDirectory = FileUtil.getCourseVideoInternalStorageDirectory(App.getInstance());
        String externalDirectory = FileUtil.getExternalStorageDirectory(App.getInstance());
        // With no saved choice, the internal directory is used, so a fresh install reports
        // internal free space.
        String storageDirectory = SharedPreferenceManager.getString(App.getInstance(), "downloadStoragePathSet", internalDirectory);
        if (TextUtils.equals(storageDirectory, internalDirectory)) {
            return SdcardManager.getAvailableInternalMemory();
        }
        if (TextUtils.equals(storageDirectory, externalDirectory)) {
            return SdcardManager.getAvailableExternalMemory(App.getInstance());
        }
        return 0;
    }
}
