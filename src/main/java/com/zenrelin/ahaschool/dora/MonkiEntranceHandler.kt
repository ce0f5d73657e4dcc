/*
 * Routes a page's tap on the Dora entrance: the test mobile goes to developerVisit, a user without
 * a stored token gets the bind dialog, and a logged-in user has the token checked by the server
 * before enter is called.
 */
package com.zenrelin.ahaschool.dora

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import cn.thinkingdata.analytics.aop.ThinkingDataAutoTrackHelper
import com.zenrelin.ahaschool.basic.base.BaseActivity
import com.zenrelin.ahaschool.basic.business.BusinessBean
import com.zenrelin.ahaschool.basic.business.ViewModelResponse
import com.zenrelin.ahaschool.basic.framework.FragmentController
import com.zenrelin.ahaschool.basic.util.CommonUtil
import com.zenrelin.ahaschool.framework.UserInfoManager
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 各页面处理Dora的入口
 */
class MonkiEntranceHandler(private val activity: BaseActivity, private val enterCallback: EnterCallback) {

    /**
     * 打开Dora的入口
     */
    fun embark() {
        if (isDevelopMobile()) {
            enterCallback.developerVisit()
            return
        }
        // This check is local only; a stored token can still be rejected, which the server call
        // below catches.
        if (!DoraAccountManager.isLogin()) {
            showBindDialog()
        } else {
            activity.showProgressDialog()
            // Each embark call makes a new LiveData and observer tied to the activity lifecycle,
            // so the result is dropped if the activity is destroyed first.
            DoraAccountManager.isAuthTokenValid().observe(activity, object : Observer<ViewModelResponse<BusinessBean?>> {
                override fun onChanged(response: ViewModelResponse<BusinessBean?>) {
                    activity.hideProgressDialog()
                    if (response.success()) {
                        enterCallback.enter()
                    } else {
                        // These two business codes route to the bind dialog so the user can log in
                        // again; any other failure only shows the server's error message.
                        if (listOf<Int?>(5000, 93).contains(response.getBusinessCode())) {
                            showBindDialog()
                        } else {
                            CommonUtil.showToast(activity, response.getErrorMsg())
                        }
                    }
                }
            })
        }
    }

    private fun showBindDialog() {
        val dialogFragment = DialogMonkiBindFragment.getInstance()
        // A finished binding counts as entry, so enter is called directly without another token
        // check.
        dialogFragment.setOnBoundListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                enterCallback.enter()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
                ThinkingDataAutoTrackHelper.trackViewOnClick(v, "")
            }
        })
        FragmentController.showDialogFragment(activity.getSupportFragmentManager(), dialogFragment)
    }

    private fun isDevelopMobile(): Boolean {
        return TextUtils.equals(UserInfoManager.getInstance().userInfo.mobile, "10000000000") // 开发人员自用的电话号码
    }

    /**
     * Implemented by each page: enter opens Dora, and developerVisit handles the test mobile.
     */
    interface EnterCallback {
        fun enter()

        fun developerVisit()
    }
}
