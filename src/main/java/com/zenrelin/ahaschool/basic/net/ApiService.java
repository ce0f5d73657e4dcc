/*
 * Declares the HTTP endpoints the client calls on its backend, as a Retrofit service interface in
 * which each method binds one request path to a request shape and a response type. A caller gets
 * an implementation from a Retrofit instance and invokes a method to get an unsent Call. It then
 * either executes that Call synchronously or enqueues it with a callback; nothing goes over the
 * network before that step. Most reads use GET and put their arguments in the query string. Most
 * writes POST a request object that the instance's converter serializes into the body. Many writes
 * share SimpleResponse as their reply, and the resourceconf/get path is reached through two
 * different methods.
 */
package com.zenrelin.ahaschool.basic.net;

import com.zenrelin.ahaschool.basic.business.BusinessResponse;
import com.zenrelin.ahaschool.basic.business.SimpleResponse;
import com.zenrelin.ahaschool.basic.business.account.request.ChangeChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.request.CloseSchoolbagTipsRequest;
import com.zenrelin.ahaschool.basic.business.account.request.CreateChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.request.DeleteAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.request.DeleteChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.request.DoraUserTokenRequest;
import com.zenrelin.ahaschool.basic.business.account.request.GetCreditLogRequest;
import com.zenrelin.ahaschool.basic.business.account.request.LoginRequest;
import com.zenrelin.ahaschool.basic.business.account.request.PersonalInfoDownloadRequest;
import com.zenrelin.ahaschool.basic.business.account.request.RedeemInvitationCodeRequest;
import com.zenrelin.ahaschool.basic.business.account.request.SendVerificationCodeRequest;
import com.zenrelin.ahaschool.basic.business.account.request.ThirdAccountUnbindRequest;
import com.zenrelin.ahaschool.basic.business.account.request.ThirdAuthRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateAddressRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateChildAccountRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateMedalStatusRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdatePhoneRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateSchoolbagRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UpdateUserInfoRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UploadDeviceInfoRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UserAddressRequest;
import com.zenrelin.ahaschool.basic.business.account.request.UserIdentityRequest;
import com.zenrelin.ahaschool.basic.business.account.request.VerifyVerificationCodeRequest;
import com.zenrelin.ahaschool.basic.business.account.response.AliPayAuthTokenResponse;
import com.zenrelin.ahaschool.basic.business.account.response.CheckVersionResponse;
import com.zenrelin.ahaschool.basic.business.account.response.ChildAvatarListResponse;
import com.zenrelin.ahaschool.basic.business.account.response.ChildInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.ChildListResponse;
import com.zenrelin.ahaschool.basic.business.account.response.CitiesResponse;
import com.zenrelin.ahaschool.basic.business.account.response.CocosModuleListResponse;
import com.zenrelin.ahaschool.basic.business.account.response.CountryCodeResponse;
import com.zenrelin.ahaschool.basic.business.account.response.DoraUserTokenResponse;
import com.zenrelin.ahaschool.basic.business.account.response.GetCreditLogResponse;
import com.zenrelin.ahaschool.basic.business.account.response.LoginResponse;
import com.zenrelin.ahaschool.basic.business.account.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.SchoolbagCourseTipsResponse;
import com.zenrelin.ahaschool.basic.business.account.response.SchoolbagPlanResponse;
import com.zenrelin.ahaschool.basic.business.account.response.SendVerificationCodeResponse;
import com.zenrelin.ahaschool.basic.business.account.response.ThirdAccountBindListResponse;
import com.zenrelin.ahaschool.basic.business.account.response.ThirdBindResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UpdateAddressResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UploadChildInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserAddressResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserConfigInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserCreditResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserIdentityResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserInfoResponse;
import com.zenrelin.ahaschool.basic.business.account.response.UserMedalResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.request.AudioCourseCollectRequest;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCollectListResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseCollectResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseListResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioCourseResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.response.AudioLessonDetailResponse;
import com.zenrelin.ahaschool.basic.business.audiostory.response.SleepAudioCourseResponse;
import com.zenrelin.ahaschool.basic.business.bot.request.BotLoginRequest;
import com.zenrelin.ahaschool.basic.business.bot.response.BotHomeMyCourseResponse;
import com.zenrelin.ahaschool.basic.business.bot.response.BotHomeTotalCourseBannerResponse;
import com.zenrelin.ahaschool.basic.business.course.request.ArtInteractiveCourseShowLinkUploadRequest;
import com.zenrelin.ahaschool.basic.business.course.request.CourseFilterRequest;
import com.zenrelin.ahaschool.basic.business.course.request.GetLessonListRequest;
import com.zenrelin.ahaschool.basic.business.course.request.LabelCourseCollectionResponse;
import com.zenrelin.ahaschool.basic.business.course.request.QdlLikeThumbRequest;
import com.zenrelin.ahaschool.basic.business.course.request.TvPlayFeedbackRequest;
import com.zenrelin.ahaschool.basic.business.course.request.UnlockLessonShareRequest;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateCourseCollectRequest;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateCourseNotificationRequest;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateStarPosterShowStatusRequest;
import com.zenrelin.ahaschool.basic.business.course.request.UpdateStateInSchoolbagRequest;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCourseDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCourseLinkDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCoursePictureUploadResultResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveCourseShowLinkDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ArtInteractiveLessonDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.AudioCourseDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.BasicDataConfigResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CommonCategoryCourseListResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CourseCollectionResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CourseDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CourseListResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CoursePblWorkListResponse;
import com.zenrelin.ahaschool.basic.business.course.response.CourseShareInfoResponse;
import com.zenrelin.ahaschool.basic.business.course.response.EarthBasicDataConfigResponse;
import com.zenrelin.ahaschool.basic.business.course.response.GetQdlVideoGroupIdResponse;
import com.zenrelin.ahaschool.basic.business.course.response.HomeColumnResponse;
import com.zenrelin.ahaschool.basic.business.course.response.HonorCertificateResponse;
import com.zenrelin.ahaschool.basic.business.course.response.LastPlayLessonResponse;
import com.zenrelin.ahaschool.basic.business.course.response.LessonListResponse;
import com.zenrelin.ahaschool.basic.business.course.response.NewHomeResponse;
import com.zenrelin.ahaschool.basic.business.course.response.NewProductDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.ParentCourseResponse;
import com.zenrelin.ahaschool.basic.business.course.response.PblCourseConfigResponse;
import com.zenrelin.ahaschool.basic.business.course.response.QdlLessonDetailResponse;
import com.zenrelin.ahaschool.basic.business.course.response.QdlLessonListResponse;
import com.zenrelin.ahaschool.basic.business.course.response.RecentStudyCourseListResponse;
import com.zenrelin.ahaschool.basic.business.course.response.RoomInfoResponse;
import com.zenrelin.ahaschool.basic.business.course.response.RoomMemberButtonInfoResponse;
import com.zenrelin.ahaschool.basic.business.course.response.StateInSchoolbagResponse;
import com.zenrelin.ahaschool.basic.business.course.response.UnlockLessonShareResponse;
import com.zenrelin.ahaschool.basic.business.earth.request.CollectRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.DeleteUploadedVideoRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.EarthUpdateAvatarRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.EarthUpdateUsernameRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.EarthVideoListRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.GeographyLessonCompleteRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.HomesteadFollowRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.ReceiveCurrencyRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.ReportRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.ReportRouteStationVideoCompletionRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.ReportRouteStationVideoPositionRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.ReportUserActiveRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.UpdateHomesteadInfoRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.UpdatePrivilegeReadStatusRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.UpgradeHomesteadLevelRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.VideoUploadRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.VideoValidPlayRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.game.PostGameAnswerRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.order.AdvanceOrderInfoRequest;
import com.zenrelin.ahaschool.basic.business.earth.request.order.OrderCommodityRequest;
import com.zenrelin.ahaschool.basic.business.earth.response.CollectionDiggerListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.CurrencyDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.CurrencyRecordResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.DiggerInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthAccountInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthCollectionVideoListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthPrivilegeUpdateResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthRecommendVideoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthSearchResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthSubjectDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthSubjectListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthSubjectVideosResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthVideoDetailIncludeNextResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthVideoDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.EarthVideoListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.GeographyCourseListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.GeographyExtendLessonListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.GeographyLessonDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.GeographyLessonListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.HomesteadDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.HomesteadFollowingListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.ReceiveCurrencyResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.RouteIntroductionInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.UpgradeHomesteadLevelResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.UploadedVideoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.VideoShareInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.game.GameDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.game.GameLevelDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.game.GameLevelReviewResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.game.GameTaskDetailResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.order.AdvanceOrderInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.order.CommodityListResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.order.OrderCommodityResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.order.OrderInfoResponse;
import com.zenrelin.ahaschool.basic.business.earth.response.order.PrivilegeGainedListResponse;
import com.zenrelin.ahaschool.basic.business.operation.request.MessageUpdateStatusRequest;
import com.zenrelin.ahaschool.basic.business.operation.request.SearchContentRequest;
import com.zenrelin.ahaschool.basic.business.operation.request.UpdateProtectEyeInfoRequest;
import com.zenrelin.ahaschool.basic.business.operation.response.AliyunUploadTokenResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.AudioStoryResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CheckCouponRecordResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CheckNewUserGiftResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CheckSchoolbagStatusResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CommonAdvertisementResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.CommonBillboardResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.DialogResourcesResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.HomeBillboardResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.LaunchAdResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageCategoryResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageDetailResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MessageUnreadCountResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MyCheckPlanActivityResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.MyCheckPlanDetailResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.QiniuUploadTokenResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchResultResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchWordPopularResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.SearchWordSuggestResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.UserIpResponse;
import com.zenrelin.ahaschool.basic.business.operation.response.VideoCourseFeaturedResponse;
import com.zenrelin.ahaschool.basic.business.order.request.BuildPosterRequest;
import com.zenrelin.ahaschool.basic.business.order.request.CancelOrderRequest;
import com.zenrelin.ahaschool.basic.business.order.request.GetPosterIdRequest;
import com.zenrelin.ahaschool.basic.business.order.request.HuaweiPurchaseRequest;
import com.zenrelin.ahaschool.basic.business.order.request.OrderRequest;
import com.zenrelin.ahaschool.basic.business.order.response.CalculateOrderPriceResponse;
import com.zenrelin.ahaschool.basic.business.order.response.CouponListResponse;
import com.zenrelin.ahaschool.basic.business.order.response.CreateOrderResponse;
import com.zenrelin.ahaschool.basic.business.order.response.CreatePosterResponse;
import com.zenrelin.ahaschool.basic.business.order.response.GetBalanceResponse;
import com.zenrelin.ahaschool.basic.business.order.response.GetPosterIdResponse;
import com.zenrelin.ahaschool.basic.business.order.response.MembershipSkuResponse;
import com.zenrelin.ahaschool.basic.business.order.response.PaymentWayResponse;
import com.zenrelin.ahaschool.basic.business.order.response.ProductDetailResponse;
import com.zenrelin.ahaschool.basic.business.shortvideo.request.ShortVideoCollectionRequest;
import com.zenrelin.ahaschool.basic.business.shortvideo.request.ShortVideoThumbRequest;
import com.zenrelin.ahaschool.basic.business.shortvideo.response.ShortVideoListResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.request.CheckPlanSignRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.IncreasingPlanSignRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UnlockIncreasingPlanTaskRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UpdateAbilityPlanRemindTimeRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UpdateCertificateNickNameRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.request.UpdateIncreasingPlanRemindTimeRequest;
import com.zenrelin.ahaschool.basic.business.studyplan.response.AbilityPlanRemindResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CertificateInfoResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanJoinChatResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanLessonResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanPointListResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanRecordResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.CheckPlanSignInfoResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanCheckResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanIntroduceResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanNextLessonResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanSignResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanThemeCourseDetailResponse;
import com.zenrelin.ahaschool.basic.business.studyplan.response.IncreasingPlanThemeDetailResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime from these annotations, so each method needs
 * exactly one HTTP annotation and a Call return type. A malformed method throws when it is first
 * invoked, unless the Retrofit instance validates eagerly. Each returned Call can be executed or
 * enqueued only once; to send the same request again, clone it. Paths without a leading slash
 * resolve against the base URL given to the builder, including any path part that URL carries.
 * Overloads such as the two getGameTaskDetail forms are allowed because Retrofit parses each
 * Method on its own.
 */
public interface ApiService {

    /**
     * Shares its request type with artCourseRecentlyPlay and removeArtCourseFromSchoolbag. One
     * UpdateStateInSchoolbagRequest shape therefore serves the add, recent-play and delete actions
     * under satchel/interact, and only the path selects the action. The resulting state for an id
     * is read back through getArtCourseStateInSchoolbag, which takes a bare int instead of this
     * body.
     */
    @POST("v3/appbff/satchel/interact/add")
    Call<SimpleResponse> addArtCourseToSchoolbag(@Body UpdateStateInSchoolbagRequest request);

    //添加课程到课程包
    @POST("v3/appbff/satchel/create")
    Call<SimpleResponse> addSchoolbagCourse(@Body UpdateSchoolbagRequest request);

    /**
     * Same body type as the add and delete calls. Only the recent/play path segment sets it apart,
     * and like them it reports just success or failure through SimpleResponse.
     */
    @POST("v3/appbff/satchel/interact/recent/play")
    Call<SimpleResponse> artCourseRecentlyPlay(@Body UpdateStateInSchoolbagRequest request);

    /**
     * POST counterpart of getArtInteractiveShowLinkDetail under aicourse/step/showart. Unlike most
     * writes here, it returns a dedicated upload-result type instead of SimpleResponse, so callers
     * can read data back from the upload.
     */
    @POST("v3/appbff/aicourse/step/showart/create")
    Call<ArtInteractiveCoursePictureUploadResultResponse> artInteractiveCourseShowLinkUpload(@Body ArtInteractiveCourseShowLinkUploadRequest request);

    /**
     * One of three login routes that return LoginResponse, with mobileLogin and thirdAccountLogin.
     * All three sit under the userbff visitor segment, and each takes its own request type in the
     * body.
     */
    @POST("v3/userbff/visitor/dueros/login")
    Call<LoginResponse> botLogin(@Body BotLoginRequest botLoginRequest);

    /**
     * Takes the same OrderRequest type as createOrder, so one built request object can be priced
     * here and later submitted there. The two calls are still separate HTTP requests, and nothing
     * on this side links the price to the order.
     */
    @POST("v3/orderbff/orders/price/calculate")
    Call<CalculateOrderPriceResponse> calculateOrderPrice(@Body OrderRequest orderRequest);

    /**
     * Takes its own CancelOrderRequest body and reports only success or failure. Any updated order
     * data has to be fetched separately, for example through getOrderInfo.
     */
    @POST("v3/orderbff/orders/orders/cancel")
    Call<SimpleResponse> cancelOrder(@Body CancelOrderRequest cancelOrderRequest);

    /**
     * Unlike create, delete and update, which sit under users/kid, this one sits under the
     * visitor/kid segment. Like delete, it returns only SimpleResponse rather than child data.
     */
    @POST("v3/userbff/visitor/kid/change")
    Call<SimpleResponse> changeChildAccount(@Body ChangeChildAccountRequest request);

    /**
     * 查询是否有优惠券兑换记录
     */
    @GET("v3/operationbff/exchange/code/user/record/get")
    Call<CheckCouponRecordResponse> checkCouponRecord(@Query("mobile") final String mobile);

    //兼容华为的存量数据
    @POST("v3/orderbff/orders/orders/old_huawei_purchase")
    Call<SimpleResponse> checkHuaweiPurchaseData(@Body HuaweiPurchaseRequest request);

    /**
     * Takes the same request type as the old-data variant just above; the two differ only in path,
     * this one without the old_ prefix. Both return SimpleResponse, so the caller chooses the
     * variant purely by which path it needs.
     */
    @POST("v3/orderbff/orders/orders/huawei_purchase")
    Call<SimpleResponse> checkHuaweiWithholdingData(@Body HuaweiPurchaseRequest request);

    /**
     * The single code parameter goes into the query string, so the code appears in the request
     * URL; a null code is left out of the URL entirely. The related redeemInvitationCode sends its
     * data in a POST body instead.
     */
    @GET("v3/operationbff/exchange/code/check/get")
    Call<SimpleResponse> checkInvitationCode(@Query("code") String code);

    /**
     * Returns BusinessResponse<Boolean>. Retrofit hands the full parameterized type to the
     * converter, which is how the Boolean payload gets typed without a dedicated response class.
     * getCourseNotificationStatus uses the same shape.
     */
    @GET("v3/appbff/lesson/complete/report/mark/get")
    Call<BusinessResponse<Boolean>> checkLessonReportMark(@Query("lesson_id") String lessonId);

    /**
     * Parameterless GET: the path alone selects the data, so the request carries no query string
     * of its own.
     */
    @GET("v3/operationbff/new/user/gift/get")
    Call<CheckNewUserGiftResponse> checkNewUserGift();

    //检测最近一小时是否添加过书包
    @GET("v3/appbff/satchel/recent/add/get")
    Call<CheckSchoolbagStatusResponse> checkSchoolbagStatus();

    /**
     * Posts to plan/create, while the reads under the same appbff plan prefix (detail, record,
     * sign info, group guide) are all GETs keyed by plan_id. Because the reply is only
     * SimpleResponse, any new plan state has to be fetched separately, for example with
     * getCheckPlanSignInfo.
     */
    @POST("v3/appbff/plan/create")
    Call<SimpleResponse> checkPlanSign(@Body CheckPlanSignRequest request);

    @GET("v3/earth/notify/list")
    Call<EarthPrivilegeUpdateResponse> checkPrivilegeUpdate(@Query("types") List<Integer> types);

    /**
     * Both values go out as plain query strings, and a null imei is left out rather than sent as
     * empty. earthCheckVersion takes the same two parameters against a different path and returns
     * the same CheckVersionResponse type, so one handler can process either reply.
     */
    @GET("v3/appbff/visitor/version/get")
    Call<CheckVersionResponse> checkVersion(@Query("os") String os, @Query("imei") String imei);

    /**
     * Paired with getSchoolbagCourseTips on satchel/popup: the GET reads tip data selected by an
     * int type, and this POST creates a record from its body.
     */
    @POST("v3/appbff/satchel/popup/create")
    Call<SimpleResponse> closeSchoolbagCourseTips(@Body CloseSchoolbagTipsRequest request);

    /**
     * Writes under earthbff/userlike. The getCollectionDiggerList and getCollectionVideoList reads
     * share that prefix and return the liked items as two separate lists.
     */
    @POST("v3/earthbff/userlike/save")
    Call<SimpleResponse> collect(@Body CollectRequest request);

    /**
     * All four address writes return UpdateAddressResponse. Create and update take the full
     * UserAddressRequest, while delete and select take the smaller UpdateAddressRequest.
     */
    @POST("v3/userbff/users/addresses/create")
    Call<UpdateAddressResponse> createAddress(@Body UserAddressRequest request);

    /**
     * Returns ChildInfoResponse, the same type getChildInfo returns, so a newly created child can
     * be handled by the same code as a fetched one.
     */
    @POST("v3/userbff/users/kid/create")
    Call<ChildInfoResponse> createChildAccount(@Body CreateChildAccountRequest request);

    /**
     * Same OrderRequest type as calculateOrderPrice. The final modifier on the parameter changes
     * nothing for callers or for what Retrofit sends; the same holds for every final parameter in
     * this interface.
     */
    @POST("v3/orderbff/orders/created")
    Call<CreateOrderResponse> createOrder(@Body final OrderRequest request);

    /**
     * Distinct from getPosterId, which posts to the distributionserver prefix and returns only a
     * poster id response. This call returns CreatePosterResponse.
     */
    @POST("v3/userbff/users/posters/create")
    Call<CreatePosterResponse> createPoster(@Body BuildPosterRequest request);

    /**
     * No method in this interface uses HTTP DELETE. Account removal is a POST that carries a
     * DeleteAccountRequest body and returns SimpleResponse.
     */
    @POST("v3/userbff/users/delete")
    Call<SimpleResponse> deleteAccount(@Body final DeleteAccountRequest request);

    /**
     * Takes UpdateAddressRequest, the same type selectAddress takes, so one request object can
     * identify an address for either action. Both calls return UpdateAddressResponse.
     */
    @POST("v3/userbff/users/addresses/delete")
    Call<UpdateAddressResponse> deleteAddress(@Body UpdateAddressRequest request);

    /**
     * Removes a child through a POST body. It returns only SimpleResponse, while create and update
     * return child data types.
     */
    @POST("v3/userbff/users/kid/delete")
    Call<SimpleResponse> deleteChildAccount(@Body DeleteChildAccountRequest request);

    //从课程包中删除课程
    @POST("v3/appbff/satchel/delete")
    Call<SimpleResponse> deleteSchoolbagCourse(@Body UpdateSchoolbagRequest request);

    /**
     * Posts to ugc/poiv/remove. getUploadedVideoList reads the same ugc/poiv group, and
     * submitVideoUploadInfo commits new entries to it.
     */
    @POST("v3/earthbff/ugc/poiv/remove")
    Call<SimpleResponse> deleteUploadedVideo(@Body DeleteUploadedVideoRequest request);

    /**
     * Mirrors checkVersion's os and imei query pair but targets the earthbff upgrade path, so the
     * same null-omission rule applies to imei.
     */
    @GET("v3/earthbff/upgrade/version/get")
    Call<CheckVersionResponse> earthCheckVersion(@Query("os") String os, @Query("imei") String imei);

    /**
     * Avatar and nickname changes are separate endpoints under earthbff/user/modify, so changing
     * both takes two independent calls, each with its own SimpleResponse.
     */
    @POST("v3/earthbff/user/modify/avatar")
    Call<SimpleResponse> earthUpdateAvatar(@Body EarthUpdateAvatarRequest request);

    /**
     * Companion to earthUpdateAvatar. The earthbff user record it modifies is read through
     * getEarthAccountInfo on earthbff/user/get.
     */
    @POST("v3/earthbff/user/modify/nickname")
    Call<SimpleResponse> earthUpdateUsername(@Body EarthUpdateUsernameRequest request);

    /**
     * Uses the same GeographyLessonCompleteRequest as geographyLessonComplete. Only the expand or
     * core segment in the path separates extended questions from core ones.
     */
    @POST("v3/earthbff/module/expand/question/complete")
    Call<SimpleResponse> geographyExtendLessonComplete(@Body GeographyLessonCompleteRequest request);

    /**
     * Core-question counterpart. On the read side, the core question id used for lesson detail and
     * extended lists travels as an int query parameter, so it is always sent.
     */
    @POST("v3/earthbff/module/core/question/complete")
    Call<SimpleResponse> geographyLessonComplete(@Body GeographyLessonCompleteRequest request);

    //获取能力进阶课程通知时间
    @GET("v3/appbff/plan/ability/remind/get")
    Call<AbilityPlanRemindResponse> getAbilityPlanRemindTime(@Query("plan_id") String planId);

    /**
     * Fetches through POST so that its AdvanceOrderInfoRequest travels in the body. orderCommodity
     * then posts to order/create under the same earthbff/order prefix, and getEarthOrderInfo reads
     * the paid result by trade number.
     */
    @POST("v3/earthbff/order/advance")
    Call<AdvanceOrderInfoResponse> getAdvanceOrderInfo(@Body AdvanceOrderInfoRequest request);

    /**
     * Parameterless GET that returns an auth token response; nothing from the caller shapes the
     * request.
     */
    @GET("v3/operationbff/cash/zfbauth/get")
    Call<AliPayAuthTokenResponse> getAliPayAuthToken();

    /**
     * One of three upload-token calls, each with its own path and parameter list. This one sends
     * only name, which is omitted when null.
     */
    @GET("v3/earthbff/common/aliyun/upload/token/get")
    Call<AliyunUploadTokenResponse> getAliyunUploadToken(@Query("name") String name);

    /**
     * The id is a primitive int, so it is always sent: 0 goes out as id=0 rather than being
     * dropped as a null Integer would be.
     */
    @GET("v3/appbff/satchel/interact/state/get")
    Call<StateInSchoolbagResponse> getArtCourseStateInSchoolbag(@Query("id") int id);

    /**
     * Top of the aicourse reads. The lesson, next-step and show-link reads below add task, lesson
     * and step ids in that order.
     */
    @GET("v3/appbff/aicourse/course/v1/get")
    Call<ArtInteractiveCourseDetailResponse> getArtInteractiveCourseDetail(@Query("course_id") final String courseId);

    /**
     * Adds task_id and lesson_id to the course id. Each null string drops out of the query, so a
     * missing id gives a shorter URL rather than a failure before sending.
     */
    @GET("v3/appbff/aicourse/lesson/get")
    Call<ArtInteractiveLessonDetailResponse> getArtInteractiveLessonDetail(@Query("course_id") final String courseId, @Query("task_id") final String taskId, @Query("lesson_id") final String lessonId);

    /**
     * Same four query ids as getArtInteractiveShowLinkDetail; only the nextstep path and the
     * response type differ.
     */
    @GET("v3/appbff/aicourse/step/nextstep/get")
    Call<ArtInteractiveCourseLinkDetailResponse> getArtInteractiveNextLinkDetail(@Query("course_id") final String courseId, @Query("task_id") final String taskId, @Query("lesson_id") final String lessonId, @Query("step_id") final String stepId);

    /**
     * Read side of artInteractiveCourseShowLinkUpload under step/showart, keyed by the same
     * course, task, lesson and step ids.
     */
    @GET("v3/appbff/aicourse/step/showart/get")
    Call<ArtInteractiveCourseShowLinkDetailResponse> getArtInteractiveShowLinkDetail(@Query("course_id") final String courseId, @Query("task_id") final String taskId, @Query("lesson_id") final String lessonId, @Query("step_id") final String stepId);

    /**
     * deviceType is a primitive int, so device_type is always present. The same key appears on
     * several other detail and list reads.
     */
    @GET("v3/appbff/course/pblwork/get")
    Call<CoursePblWorkListResponse> getAttendClassPblWorkList(@Query("course_id") String courseId, @Query("device_type") int deviceType);

    /**
     * The Java parameter is named courseId but is sent as work_id. Retrofit keys the query only by
     * the annotation value, so renaming the parameter changes nothing on the wire.
     */
    @GET("v3/appbff/story/work/simple/get")
    Call<AudioCourseResponse> getAudioCourse(@Query("work_id") final String courseId, @Query("device_type") int deviceType);

    /**
     * Same work_id key as getAudioCourse but a different path and a richer detail type, so a
     * caller picks between them by which response it needs.
     */
    @GET("v3/appbff/story/work/get")
    Call<AudioCourseDetailResponse> getAudioCourseDetailInfo(@Query("work_id") String workId, @Query("device_type") int deviceType);

    /**
     * parentId is sent as work_id and audioId as audio_id. playlistType is a String, so passing
     * null leaves playlist_type out.
     */
    @GET("v3/appbff/story/work/audio/get")
    Call<AudioLessonDetailResponse> getAudioLessonDetail(@Query("work_id") final String parentId, @Query("audio_id") final String audioId, @Query("playlist_type") final String playlistType);

    /**
     * Cursor paging with nullable age bounds. getAudioStoryCategoryList("5", null, 6, null, 20)
     * sends root_classify_id=5&min_age=6&limit=20: null Integer and String values are omitted,
     * while the int limit is always sent, in parameter order.
     */
    @GET("v3/appbff/story/work/list")
    Call<AudioCourseListResponse> getAudioStoryCategoryList(@Query("root_classify_id") final String rootClassifyId, @Query("max_age") final Integer maxAge, @Query("min_age") final Integer minAge, @Query("cursor") final String cursor, @Query("limit") final int limit);

    /**
     * Parameterless, like the hot list below. Both return AudioCourseListResponse, so one list
     * renderer can take either result.
     */
    @GET("v3/appbff/story/ranking_list/boutique/list")
    Call<AudioCourseListResponse> getAudioStoryFeaturedList();

    /**
     * Differs from the featured list only in the hot_play path segment.
     */
    @GET("v3/appbff/story/ranking_list/hot_play/list")
    Call<AudioCourseListResponse> getAudioStoryHotList();

    /**
     * Same paging and age parameters as the category list, keyed by show_module_id instead of
     * root_classify_id; the same null-omission example applies.
     */
    @GET("v3/appbff/story/show_module_work/list")
    Call<AudioCourseListResponse> getAudioStoryModuleList(@Query("show_module_id") final String moduleId, @Query("max_age") final Integer maxAge, @Query("min_age") final Integer minAge, @Query("cursor") final String cursor, @Query("limit") final int limit);

    /**
     * wallet_type is a String query, so a null walletType sends the bare path.
     */
    @GET("v3/userbff/account/quota")
    Call<GetBalanceResponse> getBalance(@Query("wallet_type") final String walletType);

    /**
     * Parameterless config read. getEarthBasicDataConfig and getPblCourseConfig are separate
     * config reads, each with its own response type.
     */
    @GET("v3/appbff/config/v2/get")
    Call<BasicDataConfigResponse> getBasicDataConfig();

    /**
     * Parameterless. It shares the user/course filter/all path shape with getMyCourseList, which
     * instead POSTs a CourseFilterRequest body.
     */
    @GET("v3/appbff/user/course/duer/filter/all")
    Call<BotHomeMyCourseResponse> getBotHomeMyCourse();

    //获取能力进阶证书
    @GET("v3/appbff/plan/ability/achievement/get")
    Call<CertificateInfoResponse> getCertificate(@Query("plan_id") String planId, @Query("type") String type);

    /**
     * Retrofit appends query parameters in declaration order, so this call produces
     * limit=10&cursor=abc&type=x. A null cursor or type drops out, while limit always stays.
     */
    @GET("v3/appbff/honor/certificate/list")
    Call<HonorCertificateResponse> getCertificateList(@Query("limit") final int limit, @Query("cursor") final String cursor, @Query("type") final String type);

    /**
     * plan_id is a String. The record, sign-info and group-guide reads take the same id, so one
     * plan id drives that whole family.
     */
    @GET("v3/appbff/plan/detail/get")
    Call<CheckPlanResponse> getCheckPlanDetail(@Query("plan_id") final String planId);

    /**
     * Keyed by round_id rather than plan_id, with a type filter that is omitted when null.
     */
    @GET("v3/appbff/plan/round/detail/get")
    Call<CheckPlanLessonResponse> getCheckPlanLesson(@Query("round_id") final String roundId, @Query("type") final String type);

    /**
     * Keyed by plan_chapter_id on the chapter v1 path; a null id sends no query.
     */
    @GET("v3/appbff/plan/chapter/v1/get")
    Call<CheckPlanPointListResponse> getCheckPlanPointList(@Query("plan_chapter_id") final String planChapterId);

    /**
     * Plan record read, keyed by the same plan_id as the detail read.
     */
    @GET("v3/appbff/plan/record/get")
    Call<CheckPlanRecordResponse> getCheckPlanRecord(@Query("plan_id") final String planId);

    /**
     * Sign-info read for a plan. It is the natural place to refresh state after checkPlanSign,
     * which returns only SimpleResponse.
     */
    @GET("v3/appbff/plan/info/get")
    Call<CheckPlanSignInfoResponse> getCheckPlanSignInfo(@Query("plan_id") final String planId);

    //获取成长进阶弹窗
    @GET("v3/operationbff/attendancetask/attendancetaskuser/babyplan/get")
    Call<IncreasingPlanCheckResponse> getCheckShareDialog();

    /**
     * 获取账号下的子账号列表
     */
    @GET("v3/userbff/users/kid/all")
    Call<ChildListResponse> getChildAccountList();

    /**
     * 获取子账号可用头像列表
     */
    @GET("v3/userbff/users/avatar/all")
    Call<ChildAvatarListResponse> getChildAvatarList(@Query("lock_status") final String lockStatus, @Query("limit") final int limit, @Query("cursor") final String cursor);

    /**
     * 获取子账户信息
     */
    @GET("v3/userbff/users/card/info")
    Call<ChildInfoResponse> getChildInfo(@Query("card_user_id") final String cardUserId, @Query("card_kid_id") final String cardKidId);

    /**
     * Parameterless full city list.
     */
    @GET("v3/appbff/city/all")
    Call<CitiesResponse> getCities();

    /**
     * Parameterless module list from the config group.
     */
    @GET("v3/appbff/config/cocos/module/get")
    Call<CocosModuleListResponse> getCocosModuleList();

    /**
     * 获取收藏的数字人列表
     */
    @GET("v3/earthbff/userlike/digger/all")
    Call<CollectionDiggerListResponse> getCollectionDiggerList();

    /**
     * 获取收藏的视频列表
     */
    @GET("v3/earthbff/userlike/v1/all")
    Call<EarthCollectionVideoListResponse> getCollectionVideoList();

    /**
     * 获取商品列表
     */
    @GET("v3/earthbff/product/sku/list")
    Call<CommodityListResponse> getCommodityListData(@Query("device_type") int deviceType);

    /**
     * 公共分类列表课程. A null minAge or maxAge is dropped from the query.
     */
    @GET("v3/appbff/course/common/category/all")
    Call<CommonCategoryCourseListResponse> getCommonCategoryCourseList(@Query("category") String categoryId, @Query("min_age") final Integer minAge, @Query("max_age") final Integer maxAge);

    /**
     * 查询公共广告
     */
    @GET("v3/operationbff/resource/all")
    Call<CommonAdvertisementResponse> getCommonAdvertisements(@Query("user_id") final Integer userId, @Query("types") final int[] types);

    /**
     * types travels as a single string, so any combining of several types happens before the call.
     * This differs from getCommonAdvertisements, where an int array such as {1, 3} becomes
     * types=1&types=3.
     */
    @GET("v3/operationbff/resource/conf/get")
    Call<CommonBillboardResponse> getCommonBillboardInfo(@Query("types") String types);

    /**
     * Parameterless country-code list.
     */
    @GET("v3/appbff/countrycode/get")
    Call<CountryCodeResponse> getCountryCode();

    /**
     * Both values are Strings; a null exclude_status drops that filter from the URL while
     * product_id can still be sent.
     */
    @GET("v3/orderbff/coupons/v1/all")
    Call<CouponListResponse> getCoupons(@Query("product_id") String productId, @Query("exclude_status") String excludeStatus);

    /**
     * Keyed by module_resource_id; a null id sends the bare path.
     */
    @GET("v3/appbff/album/get")
    Call<CourseCollectionResponse> getCourseCollection(@Query("module_resource_id") final String moduleResourceId);

    /**
     * Older detail path. getNewCourseDetail reads course/v3/get and adds device_type, but returns
     * the same CourseDetailResponse type.
     */
    @GET("v3/appbff/course/get")
    Call<CourseDetailResponse> getCourseDetail(@Query("course_id") final String courseId);

    /**
     * Boolean status read in the BusinessResponse<Boolean> shape. updateCourseNotificationStatus
     * writes the matching state through renewal/create.
     */
    @GET("v3/appbff/course/renewal/get")
    Call<BusinessResponse<Boolean>> getCourseNotificationStatus(@Query("course_id") final String courseId);

    /**
     * Returns RoomInfoResponse from lesson/get, keyed by room number and course id; either one is
     * omitted when null.
     */
    @GET("v3/appbff/lesson/get")
    Call<RoomInfoResponse> getCourseRoomInfo(@Query("room_no") String roomNo, @Query("course_id") String courseId);

    /**
     * 查询教室会员买点和入口
     */
    @GET("v3/appbff/memberbutton/get")
    Call<RoomMemberButtonInfoResponse> getCourseRoomMemberBtn(@Query("user_id") Integer userId, @Query("device_type") int deviceType, @Query("source") int source);

    /**
     * 查询二级课程分类列表
     *
     * @param minAge 列表筛选使用
     * @param maxAge 列表筛选使用
     */
    @GET("v3/appbff/course/second/category/all")
    Call<CourseListResponse> getCourseSecondList(@Query("limit") final int limit, @Query("cursor") final String cursor, @Query("category") String categoryId, @Query("min_age") final Integer minAge, @Query("max_age") final Integer maxAge);

    /**
     * Course sharing config read. unlockLessonShare posts to the sibling sharing/create path.
     */
    @GET("v3/appbff/course/sharing/config/get")
    Call<CourseShareInfoResponse> getCourseShareInfo(@Query("course_id") String courseId);

    //积分明细
    @POST("v3/userbff/credit/log/all")
    Call<GetCreditLogResponse> getCreditLog(@Body GetCreditLogRequest request);

    /**
     * 货币类资产详情
     */
    @GET("v3/earth/obtain/aec/list")
    Call<CurrencyDetailResponse> getCurrencyDetail(@Query("user_id") String userId, @Query("types") List<Integer> types);

    /**
     * 凭证类资产详情
     */
    @GET("v3/earth/obtain/aec/record/list")
    Call<CurrencyRecordResponse> getCurrencyRecordList(@Query("user_id") String userId);

    /**
     * The same resource config path as getHomeBillboardResources; the dialog resources read only
     * the conf_typeNN part they need.
     */
    @GET("v3/operationbff/resourceconf/get")
    Call<DialogResourcesResponse> getDialogResources(@Query("type") int type);

    /**
     * 获取数字人信息
     */
    @GET("v3/earthbff/digger/get")
    Call<DiggerInfoResponse> getDiggerInfo(@Query("id") int id);

    /**
     * The token is fetched through POST with a DoraUserTokenRequest body rather than through query
     * parameters.
     */
    @POST("v3/userbff/dora/user/get")
    Call<DoraUserTokenResponse> getDoraUserToken(@Body DoraUserTokenRequest doraUserTokenRequest);

    //查询地球仪账户信息
    @GET("v3/earthbff/user/get")
    Call<EarthAccountInfoResponse> getEarthAccountInfo();

    /**
     * Earth config counterpart to getBasicDataConfig, with its own response type.
     */
    @GET("v3/earthbff/config/get")
    Call<EarthBasicDataConfigResponse> getEarthBasicDataConfig();

    //查询地球仪订单结果
    @GET("v3/earthbff/order/pay/completed")
    Call<OrderInfoResponse> getEarthOrderInfo(@Query("trade_no") String tradeNo);

    //获取视频详情
    @GET("v3/earthbff/poiv/get")
    Call<EarthVideoDetailResponse> getEarthVideoDetail(@Query("poiv_id") int poiv_id);

    //获取可以播放下个视频的视频详情
    @GET("v3/earthbff/poiv/selfnext/v1/get")
    Call<EarthVideoDetailIncludeNextResponse> getEarthVideoDetailIncludeNext(@Query("poiv_id") int poiv_id);

    //获取路线站点视频详情
    @GET("v3/earthbff/travel/line/poiv/get")
    Call<EarthVideoDetailResponse> getEarthVideoDetailOfRoute(@Query("travel_line_id") int travel_line_id, @Query("poiv_id") int poiv_id);

    /**
     * List query sent as a body, unlike the query-string lists elsewhere, so filters that cannot
     * go in the query can ride in EarthVideoListRequest.
     */
    @POST("v3/earthbff/poiv/all")
    Call<EarthVideoListResponse> getEarthVideoList(@Body EarthVideoListRequest request);

    /**
     * Shares HomeColumnResponse with getHomeColumnData, so one column display can take either
     * result.
     */
    @GET("v3/appbff/inquisitive/encyclopedia/list")
    Call<HomeColumnResponse> getEncyclopediaList();

    /**
     * Marked deprecated, as are the level-list and level-overview reads that follow. The two
     * getGameTaskDetail reads and postGameAnswer carry no such mark.
     */
    @Deprecated
    @GET("v3/earthbff/game/all")
    Call<GameDetailResponse> getGameDetail(@Query("game_id") int game_id);

    /**
     * Deprecated; keyed by game_id as an int, so 0 is still sent.
     */
    @Deprecated
    @GET("v3/earthbff/game/level/all")
    Call<GameLevelDetailResponse> getGameLevelList(@Query("game_id") int game_id);

    /**
     * Deprecated; keyed by level_id as an int.
     */
    @Deprecated
    @GET("v3/earthbff/game/level/overview")
    Call<GameLevelReviewResponse> getGameLevelReviewData(@Query("level_id") int level_id);

    //随机获取一题
    @GET("v3/earthbff/game/question/random/get")
    Call<GameTaskDetailResponse> getGameTaskDetail();

    //获取指定题目
    @GET("v3/earthbff/game/question/get")
    Call<GameTaskDetailResponse> getGameTaskDetail(@Query("game_id") int game_id, @Query("level_id") int level_id, @Query("question_id") int question_id);

    /**
     * user_id is a String here, while module and question ids in the neighbouring calls are ints.
     */
    @GET("v3/earthbff/module/list")
    Call<GeographyCourseListResponse> getGeographyCourseList(@Query("user_id") String userId);

    /**
     * Both keys are sent together; coreQuestionId is an int, so it is always present even when 0.
     */
    @GET("v3/earthbff/module/expand/question/list")
    Call<GeographyExtendLessonListResponse> getGeographyExtendLessonList(@Query("user_id") String userId, @Query("core_question_id") int coreQuestionId);

    /**
     * Same user and core-question pair as the extended list, against the core question get path.
     */
    @GET("v3/earthbff/module/core/question/get")
    Call<GeographyLessonDetailResponse> getGeographyLessonDetail(@Query("user_id") String userId, @Query("core_question_id") int coreQuestionId);

    /**
     * The Java name module_id matches its key; it is an int and always sent.
     */
    @GET("v3/earthbff/module/core/question/list")
    Call<GeographyLessonListResponse> getGeographyLessonList(@Query("user_id") String userId, @Query("module_id") int module_id);

    /**
     * 查询首页广告位
     */
    @GET("v3/operationbff/resourceconf/get")
    Call<HomeBillboardResponse> getHomeBillboardResources(@Query("type") String type);

    /**
     * Both ages are Integer. getHomeCampusesAudioStoryData(null, null) sends the bare path, and
     * (3, 6) sends min_age=3&max_age=6.
     */
    @GET("v3/appbff/story/home/page/v1/get")
    Call<AudioStoryResponse> getHomeCampusesAudioStoryData(@Query("min_age") Integer minAge, @Query("max_age") Integer maxAge);

    /**
     * The Java name column_id is sent as bottom_navigation_id; a null id sends no query.
     */
    @GET("v3/appbff/home/page/v2/list")
    Call<HomeColumnResponse> getHomeColumnData(@Query("bottom_navigation_id") String column_id);

    /**
     * 获取地产详情
     */
    @GET("v3/earth/tent/user/get")
    Call<HomesteadDetailResponse> getHomesteadDetailInfo(@Query("user_id") String userId, @Query("id") String jumpId, @Query("is_poiv_list") boolean isPoivList);

    /**
     * 获取关注的地产列表
     */
    @GET("v3/earth/user/behavior/subscribe/list")
    Call<HomesteadFollowingListResponse> getHomesteadFollowingList(@Query("user_id") String qlUserId);

    /**
     * Parameterless plan list read.
     */
    @GET("v3/appbff/promotion/v1/list")
    Call<IncreasingPlanIntroduceResponse> getIncreasingPlanList();

    //获取成长计划课程提醒时间
    @GET("v3/appbff/promotion/remind/get")
    Call<AbilityPlanRemindResponse> getIncreasingPlanRemindTime(@Query("promotion_id") String promotionId);

    //获取主题课程详情
    @GET("v3/appbff/plan/ability/detail/get")
    Call<IncreasingPlanThemeCourseDetailResponse> getIncreasingPlanThemeCourseDetail(@Query("plan_id") String planId, @Query("theme_id") String themeId);

    //获取该主题下有哪些课程
    @GET("v3/appbff/promotion/theme/block/detail/get")
    Call<IncreasingPlanThemeDetailResponse> getIncreasingPlanThemeCourseList(@Query("theme_id") String themeId);

    /**
     * plan_id keyed read for the group guide.
     */
    @GET("v3/appbff/plan/group/guide/get")
    Call<CheckPlanJoinChatResponse> getJoinChatDetail(@Query("plan_id") final String plan_id);

    //标签课程集合
    @GET("v3/appbff/labelcourse/all")
    Call<LabelCourseCollectionResponse> getLabelsCourseCollection(@Query("label_id") String labelId, @Query("limit") int limit);

    //获取最后播放的课时信息
    @GET("v3/appbff/course/last/lesson/get")
    Call<LastPlayLessonResponse> getLastPlayLessonInfo(@Query("course_id") String courseId);

    /**
     * Parameterless launch image read.
     */
    @GET("v3/operationbff/operation/animation/v1/get")
    Call<LaunchAdResponse> getLaunchAdImage();

    /**
     * Batch lesson details fetched by POST body rather than by repeated query keys.
     */
    @POST("v3/appbff/batch/lesson/detail/all")
    Call<LessonListResponse> getLessonList(@Body GetLessonListRequest request);

    /**
     * 获取会员SKU数据
     */
    @GET("v3/appbff/member_disposition/all")
    Call<MembershipSkuResponse> getMembershipSku(@Query("device_type") int deviceType, @Query("is_try_watch") boolean isTryWatch);

    /**
     * Category list whose ids feed getMessageDetailListByCategoryId.
     */
    @GET("v3/appbff/notification/category/all")
    Call<MessageCategoryResponse> getMessageCategoryList();

    /**
     * Query order is category_id, cursor, limit. A null cursor is omitted; limit always stays.
     */
    @GET("v3/appbff/notification/list")
    Call<MessageDetailResponse> getMessageDetailListByCategoryId(@Query("category_id") final String categoryId, @Query("cursor") final String cursor, @Query("limit") final int limit);

    /**
     * Unread count read. updateMessageReadStatus changes read status through
     * notification/status/update.
     */
    @GET("v3/appbff/notification/number/get")
    Call<MessageUnreadCountResponse> getMessageUnreadCount();

    /**
     * Parameterless address list; the address writes above change it.
     */
    @GET("v3/userbff/users/addresses/all")
    Call<UserAddressResponse> getMyAddressList();

    //获取我的检课计划活动列表
    @GET("v3/operationbff/year/check/get")
    Call<MyCheckPlanActivityResponse> getMyCheckPlanList();

    //获取检课活动页模块列表
    @GET("v3/operationbff/year/check/activity/all")
    Call<MyCheckPlanDetailResponse> getMyCheckPlanModuleList(@Query("query_type") String queryType);

    //获取我收藏的音频课程
    @GET("v3/appbff/story/work/collect/all")
    Call<AudioCollectListResponse> getMyCollectAudioList(@Query("limit") final int limit, @Query("cursor") final String cursor);

    //获取我的课程列表
    @POST("v3/appbff/user/course/filter/all")
    Call<CourseListResponse> getMyCourseList(@Body CourseFilterRequest request);

    //获取新课程详情
    @GET("v3/appbff/course/v3/get")
    Call<CourseDetailResponse> getNewCourseDetail(@Query("course_id") String courseId, @Query("device_type") int deviceType);

    //获取视频组详情
    @GET("v3/appbff/course/v1/get")
    Call<NewProductDetailResponse> getNewProductDetail(@Query("video_group_id") String videoGroupId, @Query("device_type") String deviceType);

    /**
     * 首页数据. A null yayaType is left out of the query.
     */
    @GET("v3/appbff/home/page/v3/list")
    Call<NewHomeResponse> getNewHomeData(@Query("yaya_type") Integer yayaType);

    //获取下个课时信息
    @GET("v3/appbff/chapter/nextlesson/get")
    Call<IncreasingPlanNextLessonResponse> getNextLessonInfo(@Query("course_id") final String courseId, @Query("lesson_id") final String lessonId);

    /**
     * The simple name OrderInfoResponse already refers to the imported earth order type. This
     * method therefore names the order package's class in full to return a different type.
     */
    @GET("v3/orderbff/orders/get")
    Call<com.zenrelin.ahaschool.basic.business.order.response.OrderInfoResponse> getOrderInfo(@Query("order_id") String orderId);

    /**
     * Parameterless parent course list.
     */
    @GET("v3/operationbff/parent/course/all")
    Call<ParentCourseResponse> getParentCourses();

    /**
     * Parameterless payment method list.
     */
    @GET("v3/orderbff/orders/paymethods/all")
    Call<PaymentWayResponse> getPaymentWay();

    /**
     * Parameterless config read, separate from the general config.
     */
    @GET("v3/appbff/config/pbl/get")
    Call<PblCourseConfigResponse> getPblCourseConfig();

    /**
     * The Java names courseId and childCourseId are sent as category_id and sub_category_id.
     */
    @GET("v3/appbff/course/pbl/all")
    Call<CourseListResponse> getPblCourseList(@Query("category_id") String courseId, @Query("sub_category_id") String childCourseId);

    /**
     * Posts to the distributionserver prefix, the only path here outside the appbff, userbff,
     * orderbff, operationbff, earthbff, earth and support groups.
     */
    @POST("v3/distributionserver/studentshipstat/create")
    Call<GetPosterIdResponse> getPosterId(@Body final GetPosterIdRequest request);

    /**
     * 获取已获得的特权
     */
    @GET("v3/earthbff/user/record/all")
    Call<PrivilegeGainedListResponse> getPrivilegeGainedList();

    /**
     * One of two routes to ProductDetailResponse; this one is keyed by course id.
     */
    @GET("v3/appbff/product/detail/get")
    Call<ProductDetailResponse> getProductDetailByCourseId(@Query("course_id") String courseId);

    /**
     * The other route to ProductDetailResponse, keyed by product id, so both can feed the same
     * product screen.
     */
    @GET("v3/appbff/product/info/get")
    Call<ProductDetailResponse> getProductDetailByProductId(@Query("product_id") String productId);

    //获取已购买的课程列表
    @GET("/v3/appbff/learnpage/purchased/course/all")
    Call<CourseListResponse> getPurchasedCourseList(@Query("limit") int limit, @Query("cursor") String cursor);

    /**
     * Three ids, like the aicourse lesson read, on the qdl stepwatchvideo path.
     */
    @GET("v3/appbff/qdl/step/stepwatchvideo/get")
    Call<QdlLessonDetailResponse> getQdlLessonDetail(@Query("course_id") final String courseId, @Query("task_id") final String taskId, @Query("lesson_id") final String lessonId);

    //推荐课时列表
    @GET("v3/appbff/qdl/lesson/recommend/all")
    Call<QdlLessonListResponse> getQdlLessonList(@Query("course_id") final String courseId, @Query("task_id") final String taskId, @Query("lesson_id") final String lessonId);

    //获取视频组id
    @GET("v3/appbff/qdl/course/get")
    Call<GetQdlVideoGroupIdResponse> getQdlVideoGroupId(@Query("course_id") final String courseId);

    /**
     * Takes a name plus an int type, and the type is always sent. getUploadToken sends the same
     * two keys as Strings in the reverse order; the keys, not the order, are what identify the
     * values.
     */
    @GET("v3/earthbff/common/qiniu/upload/token/get")
    Call<QiniuUploadTokenResponse> getQiniuUploadTokenForEarth(@Query("name") String name, @Query("type") int type);

    //获取最近学习课程列表
    @GET("v3/appbff/learnpage/recent/study/course/all")
    Call<RecentStudyCourseListResponse> getRecentStudyCourseList(@Query("limit") final int limit, @Query("cursor") final String cursor);

    /**
     * Same travel_line_id key and response type as getRouteIntroductionInfo; only the detail path
     * differs.
     */
    @GET("v3/earthbff/travel/line/detail/get")
    Call<RouteIntroductionInfoResponse> getRouteDetailInfo(@Query("travel_line_id") int travelLineId);

    /**
     * The info-path twin of getRouteDetailInfo.
     */
    @GET("v3/earthbff/travel/line/info/get")
    Call<RouteIntroductionInfoResponse> getRouteIntroductionInfo(@Query("travel_line_id") int travelLineId);

    //获取课程包中的课程列表
    @GET("v3/appbff/satchel/all")
    Call<CourseListResponse> getSchoolbagCourseList(@Query("limit") final int limit, @Query("cursor") final String cursor);

    /**
     * type is an int, so it is always sent; closeSchoolbagCourseTips writes to the same popup
     * group.
     */
    @GET("v3/appbff/satchel/popup/get")
    Call<SchoolbagCourseTipsResponse> getSchoolbagCourseTips(@Query("type") int type);

    /**
     * Keyed by promotion_id, which is omitted when null.
     */
    @GET("v3/appbff/satchel/get")
    Call<SchoolbagPlanResponse> getSchoolbagPlan(@Query("promotion_id") String promotionId);

    /**
     * Same limit and cursor pair as getSchoolbagCourseList, but on the recentstudy path.
     */
    @GET("v3/appbff/satchel/recentstudy/get")
    Call<CourseListResponse> getSchoolbagRecentStudy(@Query("limit") final int limit, @Query("cursor") final String cursor);

    /**
     * Search posts a body, while suggestions and popular words below are plain GETs.
     */
    @POST("v3/appbff/search/aggregation/all")
    Call<SearchResultResponse> getSearchResultData(@Body SearchContentRequest request);

    /**
     * Parameterless popular-word read.
     */
    @GET("v3/appbff/search/prepared/get")
    Call<SearchWordPopularResponse> getSearchWordPopular();

    /**
     * A null keyword drops the parameter, leaving only the path.
     */
    @GET("v3/appbff/search/suggestion/all")
    Call<SearchWordSuggestResponse> getSearchWordSuggest(@Query("keyword") final String keyword);

    //获取推荐小视频列表
    @GET("v3/appbff/shortvideo/list")
    Call<ShortVideoListResponse> getShortRecommendVideoList(@Query("cursor") final String cursor, @Query("limit") final int limit, @Query("type") final String type, @Query("short_video_id") final String short_video_id);

    //获取用户收藏小视频列表
    @GET("v3/appbff/user/video/collect/all")
    Call<ShortVideoListResponse> getShortVideoCollectionList(@Query("cursor") final String cursor, @Query("limit") final int limit);

    //获取指定小视频的推荐列表
    @GET("v3/appbff/shortvideo/recommend/all")
    Call<ShortVideoListResponse> getShortVideoRecommendList(@Query("short_video_id") final String short_video_id);

    /**
     * 查询睡眠配置信息
     */
    @GET("v3/appbff/story/playlist/get")
    Call<SleepAudioCourseResponse> getSleepAudioCourse();

    /**
     * 查询睡眠音频课程列表
     */
    @GET("v3/appbff/story/playlist/detail/get")
    Call<AudioCourseResponse> getSleepAudioCourse(@Query("playlist_id") final String workId);

    /**
     * 获取专题详情
     */
    @GET("v3/earthbff/theme/get")
    Call<EarthSubjectDetailResponse> getSubjectDetail(@Query("id") int id);

    /**
     * 获取专题列表
     */
    @GET("v3/earthbff/theme/all")
    Call<EarthSubjectListResponse> getSubjectList();

    /**
     * 获取专题下视频列表
     */
    @GET("v3/earthbff/theme/poiv/all")
    Call<EarthSubjectVideosResponse> getSubjectVideos(@Query("theme_id") int themeId);

    /**
     * Bind list read; thirdBind adds to it and thirdAccountUnbind removes from it.
     */
    @GET("v3/userbff/users/weixin/all")
    Call<ThirdAccountBindListResponse> getThirdAccountBindList();

    /**
     * 查询全类别课程列表
     */
    @GET("v3/appbff/course/filter/all")
    Call<CourseListResponse> getTotalCategoryCourseList(@Query("limit") final int limit, @Query("cursor") final String cursor, @Query("category") final String category, @Query("age") final String age);

    /**
     * Parameterless banner read, paired with the bot home course read.
     */
    @GET("v3/operationbff/duerbanner/all")
    Call<BotHomeTotalCourseBannerResponse> getTotalCourseBannerList();

    /**
     * 获取七牛上传的token接口
     */
    @GET("v3/appbff/qiniu/upload/token/get")
    Call<QiniuUploadTokenResponse> getUploadToken(@Query("type") String type, @Query("name") String name);

    /**
     * 获取用户上传的视频列表
     */
    @GET("v3/earthbff/ugc/poiv/all")
    Call<UploadedVideoResponse> getUploadedVideoList();

    /**
     * Parameterless common config read.
     */
    @GET("v3/appbff/config/common/get")
    Call<UserConfigInfoResponse> getUserConfigInfoInfo();

    /**
     * Parameterless credit read; getCreditLog returns the detailed log by POST.
     */
    @GET("v3/userbff/credit/get")
    Call<UserCreditResponse> getUserCredit();

    /**
     * Sends a POST with a body to identity/create, even though it returns data in
     * UserIdentityResponse.
     */
    @POST("v3/userbff/users/identity/create")
    Call<UserIdentityResponse> getUserIdentity(@Body UserIdentityRequest request);

    /**
     * Parameterless user read. updateUserInfo returns UserInfoResponse, a different type from the
     * PersonalInfoResponse returned here.
     */
    @GET("v3/appbff/user/v1/get")
    Call<PersonalInfoResponse> getUserInfo();

    /**
     * The only call under the support prefix; it takes no arguments.
     */
    @GET("v3/support/remoteip/get")
    Call<UserIpResponse> getUserIp();

    /**
     * Pop list read; updateMedalStatus posts status back under motivation/pop_status.
     */
    @GET("v3/appbff/motivation/pop/list")
    Call<UserMedalResponse> getUserMedalList();

    /**
     * 获取视频分享信息
     *
     * @param videoId 视频id
     */
    /**
     * 精选视频课程. A null age category id is left out of the query.
     */
    @GET("v3/appbff/course/featured/list")
    Call<VideoCourseFeaturedResponse> getVideoCourseFeaturedList(@Query("age_category_id") String ageCategoryId);

    /**
     * The Java name videoId is sent as poiv_id; as an int it is always present.
     */
    @GET("v3/earthbff/poiv/share/info/get")
    Call<VideoShareInfoResponse> getVideoShareInfo(@Query("poiv_id") int videoId);

    /**
     * 关注地产
     */
    @POST("v3/earth/user/behavior/subscribe")
    Call<SimpleResponse> homesteadFollow(@Body HomesteadFollowRequest request);

    /**
     * Same HomesteadFollowRequest as the follow call; only the subscribe versus subscribe/cancel
     * path differs.
     */
    @POST("v3/earth/user/behavior/subscribe/cancel")
    Call<SimpleResponse> homesteadUnfollow(@Body HomesteadFollowRequest request);

    /**
     * Posts to operationbff/mkt/check/create, while the related plan reads sit under appbff
     * promotion.
     */
    @POST("v3/operationbff/mkt/check/create")
    Call<IncreasingPlanSignResponse> increasingPlanSign(@Body IncreasingPlanSignRequest request);

    /**
     * Mobile login through POST body, returning the shared LoginResponse.
     */
    @POST("v3/userbff/visitor/mobile/login")
    Call<LoginResponse> mobileLogin(@Body LoginRequest request);

    /**
     * Creates the order. getEarthOrderInfo later reads a result by trade_no.
     */
    @POST("v3/earthbff/order/create")
    Call<OrderCommodityResponse> orderCommodity(@Body OrderCommodityRequest request);

    /**
     * 操作隐私数据下载
     */
    @POST("v3/userbff/send/mail")
    Call<SimpleResponse> personalInfoDownload(@Body PersonalInfoDownloadRequest request);

    //请求地图游戏交卷
    @POST("v3/earthbff/game/question/user/create")
    Call<SimpleResponse> postGameAnswer(@Body PostGameAnswerRequest request);

    //取消喜欢
    @POST("v3/appbff/motivation/like/delete")
    Call<SimpleResponse> qdlLessonCancelLike(@Body QdlLikeThumbRequest request);

    //取消点赞
    @POST("v3/appbff/motivation/thumb/delete")
    Call<SimpleResponse> qdlLessonCancelThumb(@Body QdlLikeThumbRequest request);

    //喜欢
    @POST("v3/appbff/motivation/like/create")
    Call<SimpleResponse> qdlLessonLike(@Body QdlLikeThumbRequest request);

    //点赞
    @POST("v3/appbff/motivation/thumb/create")
    Call<SimpleResponse> qdlLessonThumb(@Body QdlLikeThumbRequest request);

    /**
     * 领取货币
     */
    @POST("v3/earth/obtain/aec/receive")
    Call<ReceiveCurrencyResponse> receiveCurrency(@Body ReceiveCurrencyRequest request);

    /**
     * 推荐视频接口
     *
     * @param poivId 视频id
     * @param limit  获取视频条数
     * @param mode   推荐来源
     */
    @GET("v3/earthbff/recommend/get")
    Call<EarthRecommendVideoResponse> recommendVideo(@Query("poiv_id") String poivId, @Query("limit") int limit, @Query("source") String mode);

    /**
     * Write side paired with checkInvitationCode; here the code travels in the body instead of the
     * URL.
     */
    @POST("v3/operationbff/exchange/verification/update")
    Call<SimpleResponse> redeemInvitationCode(@Body RedeemInvitationCodeRequest request);

    /**
     * Delete sibling of the add and recent-play calls, taking the same body type.
     */
    @POST("v3/appbff/satchel/interact/delete")
    Call<SimpleResponse> removeArtCourseFromSchoolbag(@Body UpdateStateInSchoolbagRequest request);

    /**
     * Takes no arguments and returns SimpleResponse.
     */
    @GET("v3/operationbff/resourceconf/usergroup/delete")
    Call<SimpleResponse> removeOutUserGroup();

    /**
     * 举报视频/用户
     */
    @POST("v3/earthbff/report/create")
    Call<SimpleResponse> report(@Body ReportRequest request);

    //上报路线视频播放完成
    @POST("v3/earthbff/travel/line/status/report")
    Call<SimpleResponse> reportRouteStationVideoCompletion(@Body ReportRouteStationVideoCompletionRequest request);

    //上报路线视频播放进度
    @POST("v3/earthbff/travel/line/poiv/userrecent/create")
    Call<SimpleResponse> reportRouteStationVideoPosition(@Body ReportRouteStationVideoPositionRequest request);

    /**
     * Reports app opening with a ReportUserActiveRequest body.
     */
    @POST("v3/earth/user/behavior/app/open")
    Call<SimpleResponse> reportUserActive(@Body ReportUserActiveRequest request);

    /**
     * 搜索接口
     */
    @GET("v3/earthbff/search/get")
    Call<EarthSearchResponse> search(@Query("keyword") String keyword, @Query("longitude") double longitude, @Query("latitude") double latitude, @Query("limit") int limit);

    /**
     * Takes the same UpdateAddressRequest as deleteAddress.
     */
    @POST("v3/userbff/users/addresses/selected")
    Call<UpdateAddressResponse> selectAddress(@Body UpdateAddressRequest request);

    /**
     * Both verification-code senders take SendVerificationCodeRequest and return
     * SendVerificationCodeResponse; this one sits under the visitor path.
     */
    @POST("v3/userbff/visitor/captcha/get")
    Call<SendVerificationCodeResponse> sendVerificationCode(@Body SendVerificationCodeRequest request);

    /**
     * Its capture/code prefix is shared with verifyVerificationCode's capture/code/used, which
     * consumes the code.
     */
    @POST("v3/userbff/capture/code/get")
    Call<SendVerificationCodeResponse> sendVerificationCodeForVerify(@Body SendVerificationCodeRequest request);

    /**
     * A single updated path carries the state in the body, so collect and uncollect share one
     * call.
     */
    @POST("v3/appbff/smallvideo/collect/updated")
    Call<SimpleResponse> shortVideoCollection(@Body ShortVideoCollectionRequest request);

    /**
     * Same single-path update pattern as the collection call.
     */
    @POST("v3/appbff/smallvideo/thumbsup/updated")
    Call<SimpleResponse> shortVideoThumb(@Body ShortVideoThumbRequest request);

    /**
     * 提交视频上传信息
     */
    @POST("v3/earthbff/ugc/poiv/commit")
    Call<SimpleResponse> submitVideoUploadInfo(@Body VideoUploadRequest request);

    /**
     * ThirdAuthRequest is shared with thirdBind, so the same auth result can either log in or
     * bind.
     */
    @POST("v3/userbff/visitor/thirdparty/login")
    Call<LoginResponse> thirdAccountLogin(@Body ThirdAuthRequest request);

    /**
     * Unbind uses its own request type, unlike login and bind.
     */
    @POST("v3/userbff/users/binds/relieve")
    Call<SimpleResponse> thirdAccountUnbind(@Body ThirdAccountUnbindRequest request);

    /**
     * Bind returns ThirdBindResponse rather than LoginResponse.
     */
    @POST("v3/userbff/users/thirdpartys/bind")
    Call<ThirdBindResponse> thirdBind(@Body ThirdAuthRequest request);

    //TV版播放中反馈
    @POST("v3/appbff/feedback/screen/add")
    Call<SimpleResponse> tvPlayFeedback(@Body final TvPlayFeedbackRequest request);

    //解锁能力进阶任务
    @POST("v3/appbff/plan/ability/task/unlock/update")
    Call<SimpleResponse> unlockIncreasingPlanTask(@Body UnlockIncreasingPlanTaskRequest request);

    //课时解锁分享
    @POST("v3/appbff/course/sharing/create")
    Call<UnlockLessonShareResponse> unlockLessonShare(@Body UnlockLessonShareRequest request);

    //更新能力进阶课程提醒时间
    @POST("v3/appbff/plan/ability/remind/create")
    Call<SimpleResponse> updateAbilityPlanRemindTime(@Body UpdateAbilityPlanRemindTimeRequest request);

    /**
     * Mixes a query and a body: address_id goes into the URL, e.g. ?address_id=12, while the
     * UserAddressRequest is serialized as the body. A null addressId omits the parameter.
     */
    @POST("v3/userbff/users/addresses/update")
    Call<UpdateAddressResponse> updateAddress(@Query("address_id") String addressId, @Body UserAddressRequest request);

    //更新音频收藏状态
    @POST("v3/appbff/story/work/collect/update")
    Call<AudioCourseCollectResponse> updateAudioCourseCollectStatus(@Body AudioCourseCollectRequest request);

    /**
     * Returns CertificateInfoResponse, the same type getCertificate returns.
     */
    @POST("v3/appbff/plan/achievement/child/update")
    Call<CertificateInfoResponse> updateCertificateNickname(@Body UpdateCertificateNickNameRequest request);

    /**
     * Returns UploadChildInfoResponse rather than ChildInfoResponse.
     */
    @POST("v3/userbff/users/kid/update")
    Call<UploadChildInfoResponse> updateChildInfo(@Body final UpdateChildAccountRequest request);

    //更新课程收藏状态
    @POST("v3/appbff/course/collect/update")
    Call<SimpleResponse> updateCourseCollectStatus(@Body UpdateCourseCollectRequest request);

    //更新课程提醒状态
    @POST("v3/appbff/course/renewal/create")
    Call<SimpleResponse> updateCourseNotificationStatus(@Body UpdateCourseNotificationRequest request);

    /**
     * 更新地产信息
     */
    @POST("v3/earth/tent/user/commit")
    Call<SimpleResponse> updateHomesteadInfo(@Body UpdateHomesteadInfoRequest request);

    //更新成长计划课程提醒时间
    @POST("v3/appbff/promotion/remind/create")
    Call<SimpleResponse> updateIncreasingPlanRemindTime(@Body UpdateIncreasingPlanRemindTimeRequest request);

    /**
     * Posts medal popup status back to the server.
     */
    @POST("v3/appbff/motivation/pop_status/update")
    Call<SimpleResponse> updateMedalStatus(@Body final UpdateMedalStatusRequest request);

    /**
     * Read status update for messages from the notification list.
     */
    @POST("v3/appbff/notification/status/update")
    Call<SimpleResponse> updateMessageReadStatus(@Body final MessageUpdateStatusRequest request);

    /**
     * Phone change by POST body.
     */
    @POST("v3/userbff/users/newmobile/update")
    Call<SimpleResponse> updatePhone(@Body UpdatePhoneRequest request);

    /**
     * Marks notify items read, the write paired with checkPrivilegeUpdate.
     */
    @POST("v3/earth/notify/called")
    Call<SimpleResponse> updatePrivilegeReadStatus(@Body UpdatePrivilegeReadStatusRequest request);

    /**
     * Config update under config/eye.
     */
    @POST("v3/appbff/config/eye/update")
    Call<SimpleResponse> updateProtectEyeInfo(@Body UpdateProtectEyeInfoRequest request);

    //更新用户海报展示状态
    @POST("v3/appbff/study/star/showstatus/update")
    Call<SimpleResponse> updateStarPosterShowStatus(@Body UpdateStarPosterShowStatusRequest request);

    /**
     * Returns the updated user info type.
     */
    @POST("v3/userbff/users/update")
    Call<UserInfoResponse> updateUserInfo(@Body UpdateUserInfoRequest request);

    /**
     * 升级地产
     */
    @POST("v3/earth/tent/user/upgrade")
    Call<UpgradeHomesteadLevelResponse> upgradeHomesteadLevel(@Body UpgradeHomesteadLevelRequest request);

    /**
     * Device info sent under the visitor group.
     */
    @POST("v3/userbff/visitor/devices/create")
    Call<SimpleResponse> uploadDeviceInfo(@Body UploadDeviceInfoRequest request);

    /**
     * Consumes a code sent by sendVerificationCodeForVerify.
     */
    @POST("v3/userbff/capture/code/used")
    Call<SimpleResponse> verifyVerificationCode(@Body VerifyVerificationCodeRequest request);

    //数据上报 用户已有效观看视频
    @POST("v3/earth/user/behavior/poiv/play")
    Call<SimpleResponse> videoValidPlay(@Body VideoValidPlayRequest request);

}
