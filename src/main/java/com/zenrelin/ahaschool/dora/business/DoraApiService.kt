/*
 * Declares the Dora backend as Retrofit endpoints for account actions (login, logout, token check,
 * verification code, feedback), the tok balance, the interaction-token exchange and chat content
 * (recommended questions, the conversation list and a single conversation). Every method is a POST
 * that sends its request object as the body, serialized by the converter set on the Retrofit
 * instance. Each returns a Call that has not run yet, so nothing is sent until the caller runs
 * execute or enqueue.
 */
package com.zenrelin.ahaschool.dora.business

import com.zenrelin.ahaschool.basic.business.BusinessRequest
import com.zenrelin.ahaschool.basic.business.SimpleResponse
import com.zenrelin.ahaschool.dora.business.request.ChattingDetailRequest
import com.zenrelin.ahaschool.dora.business.request.ChattingListRequest
import com.zenrelin.ahaschool.dora.business.request.DoraCourseInfoRequest
import com.zenrelin.ahaschool.dora.business.request.DoraLoginRequest
import com.zenrelin.ahaschool.dora.business.request.FeedbackRequest
import com.zenrelin.ahaschool.dora.business.request.InteractionTokenRequest
import com.zenrelin.ahaschool.dora.business.request.VerifyCodeRequest
import com.zenrelin.ahaschool.dora.business.response.ChattingDetailResponse
import com.zenrelin.ahaschool.dora.business.response.ChattingListResponse
import com.zenrelin.ahaschool.dora.business.response.DoraLoginResponse
import com.zenrelin.ahaschool.dora.business.response.InteractionTokenResponse
import com.zenrelin.ahaschool.dora.business.response.RecommendQuestionResponse
import com.zenrelin.ahaschool.dora.business.response.TokInfoResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations. The paths have no leading
 * slash, so they are added to the path of the base URL rather than replacing it. logout,
 * isAuthTokenValid and getTokInfo take a plain BusinessRequest, so they send no fields specific to
 * their endpoint. A Call can be executed only once, so a retry needs clone().
 */
interface DoraApiService {

    /**
     * 登录
     */
    @POST("user/login")
    fun login(@Body request: DoraLoginRequest): Call<DoraLoginResponse>

    /**
     * 退出登录
     */
    @POST("user/logout")
    fun logout(@Body request: BusinessRequest): Call<SimpleResponse>

    /**
     * 验证用户登录凭证是否有效
     */
    @POST("user/token/verify")
    fun isAuthTokenValid(@Body request: BusinessRequest): Call<SimpleResponse>

    /**
     * 发送验证码
     */
    @POST("global/verify/code")
    fun sendVerifyCode(@Body request: VerifyCodeRequest): Call<SimpleResponse>

    /**
     * 意见反馈
     */
    @POST("user/feedback")
    fun feedback(@Body request: FeedbackRequest): Call<SimpleResponse>

    /**
     * 获取tok信息
     */
    @POST("authority/info/get")
    fun getTokInfo(@Body request: BusinessRequest): Call<TokInfoResponse>

    /**
     * 获取互动token
     */
    @POST("obtain/voucher/exchange")
    fun getInteractionToken(@Body request: InteractionTokenRequest): Call<InteractionTokenResponse>

    /**
     * 获取推荐问题
     */
    @POST("ask/question/list")
    fun getRecommendQuestions(@Body request: DoraCourseInfoRequest): Call<RecommendQuestionResponse>

    /**
     * 获取对话列表
     */
    @POST("ask/record/list")
    fun getChattingList(@Body request: ChattingListRequest): Call<ChattingListResponse>

    /**
     * 获取单个对话详情
     */
    @POST("ask/record/detail")
    fun getChattingDetail(@Body request: ChattingDetailRequest): Call<ChattingDetailResponse>

}
