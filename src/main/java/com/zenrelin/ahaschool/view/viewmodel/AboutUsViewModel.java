/*
 * Starts a version check and returns a LiveData that receives the CheckVersionBean once
 * VersionManager reports it.
 */
package com.zenrelin.ahaschool.view.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zenrelin.ahaschool.basic.business.account.bean.CheckVersionBean;
import com.zenrelin.ahaschool.basic.view.viewmodel.BaseViewModel;
import com.zenrelin.ahaschool.framework.VersionManager;

public class AboutUsViewModel extends BaseViewModel {

    public MutableLiveData<CheckVersionBean> checkVersion(){
        MutableLiveData<CheckVersionBean> result = new MutableLiveData<>();
        // The LiveData stays empty until this callback fires.
        VersionManager.getInstance().checkVersion(result::setValue);
        return result;
    }
}
