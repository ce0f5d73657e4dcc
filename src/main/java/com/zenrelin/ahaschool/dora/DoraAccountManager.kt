/*
 * Handles the Dora account: login chains two network calls, first fetching a user token from the
 * app's own API, then sending it with the mobile number to the Dora login endpoint. On success the
 * Dora auth token and user id are held in memory and persisted through MetaTableManager, and the
 * Tok balance is refreshed into the shared tok field. The getters fall back to stored values when
 * memory is empty, so isLogin and request headers still work after a restart, while clearLoginInfo
 * empties both layers. Each async method returns a fresh LiveData that receives one posted result.
 */
package com.zenrelin.ahaschool.dora

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zenrelin.ahaschool.basic.business.BusinessBean
import com.zenrelin.ahaschool.basic.business.BusinessRequest
import com.zenrelin.ahaschool.basic.business.SimpleResponse
import com.zenrelin.ahaschool.basic.business.ViewModelResponse
import com.zenrelin.ahaschool.basic.business.account.request.DoraUserTokenRequest
import com.zenrelin.ahaschool.basic.business.account.response.DoraUserTokenResponse
import com.zenrelin.ahaschool.basic.net.Api
import com.zenrelin.ahaschool.business.AppBusinessCallback
import com.zenrelin.ahaschool.db.MetaTableManager
import com.zenrelin.ahaschool.dora.business.DoraApi
import com.zenrelin.ahaschool.dora.business.DoraBusinessCallback
import com.zenrelin.ahaschool.dora.business.bean.TokInfoBean
import com.zenrelin.ahaschool.dora.business.request.DoraLoginRequest
import com.zenrelin.ahaschool.dora.business.request.VerifyCodeRequest
import com.zenrelin.ahaschool.dora.business.response.DoraLoginResponse
import com.zenrelin.ahaschool.dora.business.response.TokInfoResponse
import com.zenrelin.ahaschool.framework.UserInfoManager

object DoraAccountManager {
    /**
     * Keys under which MetaTableManager keeps the auth token and user id; an empty stored value
     * counts as logged out.
     */
    private const val DORA_USER_AUTH_TOKEN = "doraUserAuthToken7.8.1+"
    private const val DORA_USER_ID = "doraUserId"
    /**
     * In-memory caches; an empty string means not loaded yet or logged out, and it sends the
     * getters back to storage.
     */
    private var userAuthToken = ""
    private var userId = ""
    /**
     * Tok balance from the latest successful loadTokInfo; it stays 0 until one succeeds and keeps
     * its last value when a later call fails.
     */
    @JvmStatic
    var tok = 0

    /**
     * 先获取用户 token，再用其登录 Dora
     */
    @JvmStatic
    fun login(mobile: String, verifyCode: String? = null): MutableLiveData<ViewModelResponse<*>> {
        // Posted once: with the Dora login response, or with the token response if the first step
        // fails, so observers must handle both response types.
        val responseLiveData = MutableLiveData<ViewModelResponse<*>>()
        val doraUserTokenRequest = DoraUserTokenRequest()
        val userInfoManager = UserInfoManager.getInstance()
        doraUserTokenRequest.user_id = userInfoManager.userInfo.user_id
        Api.getService().getDoraUserToken(doraUserTokenRequest).clone().enqueue(object :
                AppBusinessCallback<DoraUserTokenResponse?>() {
            override fun onBusinessResponse(response: DoraUserTokenResponse?, serviceSuccess: Boolean) {
                // The Dora login runs only after the app-side token call succeeds; the token's
                // data becomes the other payload, defaulting to an empty string when absent.
                if (serviceSuccess) {
                    val loginRequest = DoraLoginRequest()
                    loginRequest.mobile = mobile
                    loginRequest.type = 4
                    // A blank verifyCode leaves code unset, so one method covers both login
                    // without a code and login with an SMS code.
                    if (!TextUtils.isEmpty(verifyCode)) {
                        // 输入验证码登录时
                        loginRequest.code = verifyCode!!
                    }
                    loginRequest.other = DoraLoginRequest.TokenData(response?.data ?: "")
                    DoraApi.getService().login(loginRequest).clone()
                        .enqueue(object : DoraBusinessCallback<DoraLoginResponse?>() {
                            override fun onBusinessResponse(response1: DoraLoginResponse?, serviceSuccess: Boolean) {
                                if (serviceSuccess) {
                                    // Token and id are stored before the result is posted, so
                                    // observers already see isLogin() true; the Tok reload then
                                    // runs in the background and its LiveData is not watched here.
                                    saveUserAuthToken(response1?.data?.token ?: "")
                                    saveUserId(response1?.data?.userId ?: "")
                                    DoraThinkingAnalyticsSdkUtil.resetSuperProperties()
                                    loadTokInfo()
                                }
                                responseLiveData.postValue(ViewModelResponse(response1))
                            }
                        })
                } else {
                    responseLiveData.postValue(ViewModelResponse(response))
                }
            }
        })
        return responseLiveData
    }

    /**
     * 发送短信验证码
     */
    @JvmStatic
    fun sendVerifyCode(phone: String?): MutableLiveData<ViewModelResponse<*>> {
        val resultLiveData = MutableLiveData<ViewModelResponse<*>>()
        val request = VerifyCodeRequest(phone, null)
        DoraApi.getService().sendVerifyCode(request).clone()
            .enqueue(object : DoraBusinessCallback<SimpleResponse?>() {
                override fun onBusinessResponse(businessResponse: SimpleResponse?, businessSuccess: Boolean) {
                    // The response is posted whatever businessSuccess is, so callers check success
                    // themselves.
                    super.onBusinessResponse(businessResponse, businessSuccess)
                    resultLiveData.postValue(ViewModelResponse(businessResponse))
                }
            })
        return resultLiveData
    }

    @JvmStatic
    fun saveUserAuthToken(userAuthToken: String) {
        // Memory and storage are written together so getUserAuthToken returns the same value
        // before and after a process restart.
        this.userAuthToken = userAuthToken
        MetaTableManager.update(DORA_USER_AUTH_TOKEN, userAuthToken)
    }

    @JvmStatic
    fun saveUserId(userId: String) {
        this.userId = userId
        MetaTableManager.update(DORA_USER_ID, userId)
    }

    @JvmStatic
    fun getUserAuthToken(): String {
        // Lazy read: an empty cache triggers a storage lookup, and a non-empty stored token is
        // cached so later calls skip storage; an empty or null stored value returns "" without
        // caching.
        if (TextUtils.isEmpty(userAuthToken)) {
            val savedToken = MetaTableManager.getValueByKey(DORA_USER_AUTH_TOKEN)
            if (TextUtils.isEmpty(savedToken)) {
                return ""
            } else {
                userAuthToken = savedToken!!
            }
        }
        return userAuthToken
    }

    @JvmStatic
    fun getUserId(): String {
        // Same lazy pattern as getUserAuthToken, keyed on the user id.
        if (TextUtils.isEmpty(userId)) {
            val savedUserId = MetaTableManager.getValueByKey(DORA_USER_ID)
            if (TextUtils.isEmpty(savedUserId)) {
                return ""
            } else {
                userId = savedUserId!!
            }
        }
        return userId
    }

    /**
     * Dora 退出登录
     */
    @JvmStatic
    fun logout() {
        DoraApi.getService().logout(BusinessRequest()).clone()
            .enqueue(object : DoraBusinessCallback<SimpleResponse?>() {
                override fun onBusinessResponse(businessResponse: SimpleResponse?, businessSuccess: Boolean) {
                    // Local login state is cleared whatever businessSuccess reports, so the app
                    // ends the session even if the server call says otherwise.
                    clearLoginInfo()
                }
            })
    }

    /**
     * 清除登录信息
     */
    @JvmStatic
    fun clearLoginInfo() {
        // Both cache and storage are cleared; clearing only memory would let the getters reload
        // the old token from storage.
        userAuthToken = ""
        userId = ""
        MetaTableManager.update(DORA_USER_AUTH_TOKEN, "")
        MetaTableManager.update(DORA_USER_ID, "")
        DoraThinkingAnalyticsSdkUtil.resetSuperProperties()
    }

    @JvmStatic
    fun isLogin(): Boolean {
        // Login state rests only on a non-empty auth token; the user id is not checked.
        return !TextUtils.isEmpty(getUserAuthToken())
    }

    /**
     * 获取Tok信息
     */
    @JvmStatic
    fun loadTokInfo(): MutableLiveData<ViewModelResponse<TokInfoBean>> {
        val resultLiveData = MutableLiveData<ViewModelResponse<TokInfoBean>>()
        DoraApi.getService().getTokInfo(BusinessRequest()).clone()
            .enqueue(object : DoraBusinessCallback<TokInfoResponse?>() {
                override fun onBusinessResponse(businessResponse: TokInfoResponse?, businessSuccess: Boolean) {
                    if (businessSuccess) {
                        // Only a successful response updates tok; a success with missing data sets
                        // it to 0.
                        tok = businessResponse?.data?.getTotalTok() ?: 0
                    }
                    resultLiveData.postValue(ViewModelResponse(businessResponse))
                }
            })
        return resultLiveData
    }

    /**
     * 查询当前用户的 Tok 余额是否充足
     */
    @JvmStatic
    fun hasSufficientTok(): Boolean {
        // Reads the cached tok with no network call, so it is only as fresh as the last
        // loadTokInfo; before any load it returns false.
        return tok > 0
    }

    /**
     * 判断用户授权是否有效
     */
    @JvmStatic
    fun isAuthTokenValid(): MutableLiveData<ViewModelResponse<BusinessBean?>> {
        val resultLiveData = MutableLiveData<ViewModelResponse<BusinessBean?>>()
        DoraApi.getService().isAuthTokenValid(BusinessRequest()).clone()
            .enqueue(object : DoraBusinessCallback<SimpleResponse?>() {
                override fun onBusinessResponse(businessResponse: SimpleResponse?, businessSuccess: Boolean) {
                    // Observers read success and the business code from this wrapper;
                    // MonkiEntranceHandler uses them to choose between entering, rebinding or a
                    // toast.
                    resultLiveData.postValue(ViewModelResponse(businessResponse))
                }
            })
        return resultLiveData
    }
}
