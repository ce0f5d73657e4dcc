/*
 * Adapts the shared business callback for Dora: success and failure both lead into one
 * onBusinessResponse hook that carries a success flag. An error response that holds an
 * invalid-token code also clears the stored login.
 */
package com.zenrelin.ahaschool.dora.business

import com.zenrelin.ahaschool.basic.business.BaseBusinessCallback
import com.zenrelin.ahaschool.basic.business.BusinessResponse
import com.zenrelin.ahaschool.dora.DoraAccountManager
import retrofit2.Call
import retrofit2.Response

open class DoraBusinessCallback<T : BusinessResponse<*>?> : BaseBusinessCallback<T>() {

    override fun onBusinessOk(businessResponse: T) {
        onBusinessResponse(businessResponse, true)
    }

    override fun onBusinessException(businessResponse: T?) {
        onBusinessResponse(businessResponse, false)
    }

    override fun onAccessTokenInvalid(businessResponse: T?) {
        DoraAccountManager.clearLoginInfo()
    }

    /**
     * Reports the failure first. The login is cleared only for the two token codes, so a null
     * response or a null code just reports failure.
     */
    override fun onResponseException(call: Call<T?>?, httpResponse: Response<T?>?, businessResponse: T?, throwable: Throwable?) {
        onBusinessException(businessResponse)
        val code = businessResponse?.code
        if (code != null && (code == DoraResponseCode.TOKEN_INVALID || code == DoraResponseCode.TOKEN_INVALID2)) {
            onAccessTokenInvalid(businessResponse)
        }
    }

    /**
     * Subclasses override this single hook. Here success is true only when called from
     * onBusinessOk.
     */
    open fun onBusinessResponse(businessResponse: T?, success: Boolean) {

    }

}
