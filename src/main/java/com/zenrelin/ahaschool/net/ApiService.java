/*
 * Declares the app's HTTP endpoints as a Retrofit interface: each method pairs an HTTP verb and a
 * relative path with typed parameters and the response class the body is parsed into. A call
 * returns a Call<T> instead of doing I/O, so the caller chooses between execute() on the current
 * thread and enqueue() with a callback; a Call runs once and must be cloned to repeat. @Query
 * arguments become URL query parameters, @Body objects are serialised by the converter the
 * Retrofit instance was built with, and @Path values fill the placeholder in the path template.
 * Paths are grouped under backend prefixes (appbff, userbff, orderbff, support,
 * distributionserver, earthbff), and many list endpoints page with a String cursor plus an int
 * limit.
 */
package com.zenrelin.ahaschool.net;

import com.zenrelin.ahaschool.business.request.AccountBindRequest;
import com.zenrelin.ahaschool.business.request.AskQuestionRequest;
import com.zenrelin.ahaschool.business.request.AudioCourseCollectRequest;
import com.zenrelin.ahaschool.business.request.BuildPosterRequest;
import com.zenrelin.ahaschool.business.request.CourseFilterRequest;
import com.zenrelin.ahaschool.business.request.CreateOrderRequest;
import com.zenrelin.ahaschool.business.request.CreateStudyPlanRequest;
import com.zenrelin.ahaschool.business.request.FollowRequest;
import com.zenrelin.ahaschool.business.request.GetLessonListRequest;
import com.zenrelin.ahaschool.business.request.GetPosterIdRequest;
import com.zenrelin.ahaschool.business.request.GetRecommendCourseRequest;
import com.zenrelin.ahaschool.business.request.GetShareUrlRequest;
import com.zenrelin.ahaschool.business.request.GetStarPosterRequest;
import com.zenrelin.ahaschool.business.request.LoginRequest;
import com.zenrelin.ahaschool.business.request.PostAnswerRequest;
import com.zenrelin.ahaschool.business.request.SearchContentRequest;
import com.zenrelin.ahaschool.business.request.SendVerificationCodeRequest;
import com.zenrelin.ahaschool.business.request.ShortVideoCollectionRequest;
import com.zenrelin.ahaschool.business.request.ShortVideoThumbRequest;
import com.zenrelin.ahaschool.business.request.SortStudyPlanRequest;
import com.zenrelin.ahaschool.business.request.ThirdLoginRequest;
import com.zenrelin.ahaschool.business.request.ThumbRequest;
import com.zenrelin.ahaschool.business.request.TvPlayFeedbackRequest;
import com.zenrelin.ahaschool.business.request.UnlockVideoRequest;
import com.zenrelin.ahaschool.business.request.UpdateAddressRequest;
import com.zenrelin.ahaschool.business.request.UpdateCourseBookingStatusRequest;
import com.zenrelin.ahaschool.business.request.UpdateCourseCollectRequest;
import com.zenrelin.ahaschool.business.request.UpdateStarPosterShowStatusRequest;
import com.zenrelin.ahaschool.business.request.UpdateStudyPlanRequest;
import com.zenrelin.ahaschool.business.request.UpdateUserInfoRequest;
import com.zenrelin.ahaschool.business.request.UploadChildInfoRequest;
import com.zenrelin.ahaschool.business.request.UploadChildInfoRequest2;
import com.zenrelin.ahaschool.business.request.UploadDeviceInfoRequest;
import com.zenrelin.ahaschool.business.request.UserAddressRequest;
import com.zenrelin.ahaschool.business.request.WxSubscribeMsgRequest;
import com.zenrelin.ahaschool.business.response.AccountBindDetailResponse;
import com.zenrelin.ahaschool.business.response.AssignmentListResponse;
import com.zenrelin.ahaschool.business.response.AudioCollectListResponse;
import com.zenrelin.ahaschool.business.response.AudioCourseResponse;
import com.zenrelin.ahaschool.business.response.BusinessResponse;
import com.zenrelin.ahaschool.business.response.CheckBindResponse;
import com.zenrelin.ahaschool.business.response.CheckVersionResponse;
import com.zenrelin.ahaschool.business.response.CitiesResponse;
import com.zenrelin.ahaschool.business.response.CountryCodeResponse;
import com.zenrelin.ahaschool.business.response.CouponListResponse;
import com.zenrelin.ahaschool.business.response.CourseConfigResponse;
import com.zenrelin.ahaschool.business.response.CourseDetailResponse;
import com.zenrelin.ahaschool.business.response.CourseGiftShareUrlResponse;
import com.zenrelin.ahaschool.business.response.CourseListResponse;
import com.zenrelin.ahaschool.business.response.CourseUpdateProgressResponse;
import com.zenrelin.ahaschool.business.response.CreateOrderResponse;
import com.zenrelin.ahaschool.business.response.CreatePosterResponse;
import com.zenrelin.ahaschool.business.response.GetBalanceResponse;
import com.zenrelin.ahaschool.business.response.GetPosterIdResponse;
import com.zenrelin.ahaschool.business.response.GetStarPosterResponse;
import com.zenrelin.ahaschool.business.response.GetUploadTokenResponse;
import com.zenrelin.ahaschool.business.response.GetVideoGroupIdResponse;
import com.zenrelin.ahaschool.business.response.GroupBuyCountResponse;
import com.zenrelin.ahaschool.business.response.GroupBuyDetailResponse;
import com.zenrelin.ahaschool.business.response.HomeBillboardResponse;
import com.zenrelin.ahaschool.business.response.HomeCampusesCuriousStarResponse;
import com.zenrelin.ahaschool.business.response.HomeCampusesResponse;
import com.zenrelin.ahaschool.business.response.HomeStudyResponse;
import com.zenrelin.ahaschool.business.response.InterestLabelResponse;
import com.zenrelin.ahaschool.business.response.LaunchAdResponse;
import com.zenrelin.ahaschool.business.response.LessonListResponse;
import com.zenrelin.ahaschool.business.response.LoginResponse;
import com.zenrelin.ahaschool.business.response.MyTicketListResponse;
import com.zenrelin.ahaschool.business.response.PaymentWayResponse;
import com.zenrelin.ahaschool.business.response.PersonalInfoResponse;
import com.zenrelin.ahaschool.business.response.ProductDetailResponse;
import com.zenrelin.ahaschool.business.response.QaAnswerListResponse;
import com.zenrelin.ahaschool.business.response.QaQuestionDetailResponse;
import com.zenrelin.ahaschool.business.response.QaQuestionListResponse;
import com.zenrelin.ahaschool.business.response.RecentStudyCourseListResponse;
import com.zenrelin.ahaschool.business.response.RecommendCourseResponse;
import com.zenrelin.ahaschool.business.response.RoomInfoResponse;
import com.zenrelin.ahaschool.business.response.SearchResultResponse;
import com.zenrelin.ahaschool.business.response.SearchWordPopularResponse;
import com.zenrelin.ahaschool.business.response.SearchWordSuggestResponse;
import com.zenrelin.ahaschool.business.response.ShortVideoConfigInfoResponse;
import com.zenrelin.ahaschool.basic.business.shortvideo.response.ShortVideoListResponse;
import com.zenrelin.ahaschool.business.response.StudyPlanListResponse;
import com.zenrelin.ahaschool.business.response.StudyPlanRecommendCourseResponse;
import com.zenrelin.ahaschool.business.response.UpdateAddressResponse;
import com.zenrelin.ahaschool.business.response.UploadChildInfoResponse;
import com.zenrelin.ahaschool.business.response.UserAddressResponse;
import com.zenrelin.ahaschool.business.response.UserGroupBuyResponse;
import com.zenrelin.ahaschool.business.response.UserInfoResponse;
import com.zenrelin.ahaschool.business.response.UserIpResponse;
import com.zenrelin.ahaschool.business.response.UserOrderNumResponse;
import com.zenrelin.ahaschool.business.response.VideoCouponResponse;
import com.zenrelin.ahaschool.business.response.WechatAttentionResponse;
import com.zenrelin.ahaschool.basic.business.earth.request.ReportRequest;
import com.zenrelin.ahaschool.business.request.AddCourseStarRequest;
import com.zenrelin.ahaschool.business.request.CourseSearchRequest;
import com.zenrelin.ahaschool.business.request.FeedbackRequest;
import com.zenrelin.ahaschool.business.request.GiftRequest;
import com.zenrelin.ahaschool.business.request.ReceiveGiftRequest;
import com.zenrelin.ahaschool.business.request.SendVercodeRequest;
import com.zenrelin.ahaschool.business.request.ShareLogRequest;
import com.zenrelin.ahaschool.business.request.WechatLoginRequest;
import com.zenrelin.ahaschool.business.response.ClassRoomListResponse;
import com.zenrelin.ahaschool.business.response.CourseRecommendResponse;
import com.zenrelin.ahaschool.business.response.GetGiftResponse;
import com.zenrelin.ahaschool.business.response.GetShareUrlResponse;
import com.zenrelin.ahaschool.business.response.GiftResponse;
import com.zenrelin.ahaschool.business.response.HomeClassRoomResponse;
import com.zenrelin.ahaschool.business.response.HomePageResponse;
import com.zenrelin.ahaschool.business.response.HomeVideoGroupsResponse;
import com.zenrelin.ahaschool.business.response.LiveQAListResponse;
import com.zenrelin.ahaschool.business.response.MetaDataResponse;
import com.zenrelin.ahaschool.business.response.MyItemListResponse;
import com.zenrelin.ahaschool.business.response.PurchaseStatusResponse;
import com.zenrelin.ahaschool.business.response.RoomResponse;
import com.zenrelin.ahaschool.business.response.VideoGroupResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit's create() builds the implementation and checks each method's annotations on that
 * method's first call, so a malformed declaration fails then and not at startup, unless eager
 * validation is enabled on the builder. The paths have no leading slash, so they resolve relative
 * to the base URL, whose own path segment is kept only if it ends with '/'. uploadChildInfo is
 * overloaded: an UploadChildInfoRequest goes to users/kid/create, but an UploadChildInfoRequest2
 * goes to user/studyplan/update, so the static type of the argument decides which endpoint is hit.
 * getCourseDetailInfo (course_id) and getProductDetail (product_id) both parse
 * ProductDetailResponse, but from different paths.
 */
public interface ApiService {

    /**
     * 获取课程配置信息
     */
    @GET("v3/appbff/config/get")
    Call<CourseConfigResponse> getCourseConfig();

    /**
     * 发送验证码
     */
    @POST("v3/userbff/visitor/captcha/get")
    Call<BusinessResponse> sendVerificationCode(@Body SendVerificationCodeRequest sendVerificationCodeRequest);

    /**
     * 验证码登录
     */
    @POST("v3/userbff/visitor/login")
    Call<LoginResponse> phoneLogin(@Body LoginRequest loginRequest);

    /**
     * 微信登录
     */
    @POST("v3/userbff/visitor/newwxlogin")
    Call<LoginResponse> wechatLogin(@Body ThirdLoginRequest thirdLoginRequest);

    /**
     * 上传设备信息
     */
    @POST("v3/userbff/visitor/devices/create")
    Call<BusinessResponse> uploadDeviceInfo(@Body UploadDeviceInfoRequest uploadDeviceInfoRequest);

    /**
     * 上传孩子信息
     */
    @POST("v3/userbff/users/kid/create")
    Call<UploadChildInfoResponse> uploadChildInfo(@Body UploadChildInfoRequest uploadChildInfoRequest);

    /**
     * 更新孩子信息
     */
    @POST("v3/userbff/users/kid/update")
    Call<UploadChildInfoResponse> updateChildInfo(@Body UploadChildInfoRequest uploadChildInfoRequest);

    /**
     * 检测手机号是否绑定了微信号
     */
    @POST("v3/appbff/user/wechatbindmobile/check/update")
    Call<CheckBindResponse> checkMobileBind(@Body LoginRequest loginRequest);

    /**
     * 获取首页推荐数据
     */
    @GET("v3/appbff/home/aggregation/get")
    Call<HomeCampusesResponse> getHomeCampusesFeaturedData(@Query("age_id") String ageId);

    /**
     * 获取首页热门直播课信息
     */
    @GET("v3/appbff/course/random/recommend/all")
    Call<CourseListResponse> updateHomeCampusesRecommendCourse(@Query("age_id") String ageId);

    /**
     * 获取国内城市列表
     */
    @GET("v3/appbff/city/all")
    Call<CitiesResponse> getCities();

    /**
     * 获取首页学习Tab的数据
     */
    @GET("v3/appbff/learnpage/course/aggregation/get")
    Call<HomeStudyResponse> getHomeStudyData();

    /**
     * 获取求学之星数据
     */
    @GET("v3/appbff/learnpage/get")
    Call<HomeCampusesCuriousStarResponse> getHomeCampusesCuriousStarData();

    /**
     * 更新求学之星海报展示状态
     */
    @POST("v3/appbff/study/star/showstatus/update")
    Call<BusinessResponse> updateStarPosterShowStatus(@Body UpdateStarPosterShowStatusRequest updateStarPosterShowStatusRequest);

    /**
     * 获取课程筛选项配置信息
     */
    @GET("v3/appbff/hobbieslabel/get")
    Call<InterestLabelResponse> getInterestLabel();

    /**
     * 获取找搭档课程信息
     */
    @POST("v3/appbff/hobbieslabel/visitor/get")
    Call<RecommendCourseResponse> getRecommendCourse(@Body GetRecommendCourseRequest getRecommendCourseRequest);

    /**
     * 获取首页弹框信息
     */
    @GET("v3/appbff/home/popup/get")
    Call<HomeBillboardResponse> getHomeBillboard();

    /**
     * 首页开屏广告动画
     */
    @GET("v3/appbff/operation/animation/get")
    Call<LaunchAdResponse> getLaunchAdImage();

    /**
     * 快速领取课程课程
     */
    @POST("v3/appbff/share/lesson/created")
    Call<CourseGiftShareUrlResponse> getCourseGiftShareUrl(@Body GetShareUrlRequest getShareUrlRequest);

    /**
     * 获取课后作业列表数据
     */
    @GET("v3/appbff/work/task/all")
    Call<AssignmentListResponse> getAssignmentList(@Query("video_group_id") String videoGroupId,
                                                   @Query("user_id") String userId,
                                                   @Query("cursor") String cursor,
                                                   @Query("limit") int limit);

    /**
     * 根据搜索关键词获取自动补全数据
     */
    @GET("v3/appbff/search/suggestion/all")
    Call<SearchWordSuggestResponse> getSearchWordSuggest(@Query("keyword") String keyword);

    /**
     * 获取热门搜索数据
     */
    @GET("v3/appbff/search/hotword/get")
    Call<SearchWordPopularResponse> getSearchWordPopular();

    /**
     * 获取搜索结果数据
     */
    @POST("v3/appbff/search/all")
    Call<SearchResultResponse> getSearchResultData(@Body SearchContentRequest searchContentRequest);

    /**
     * 问题列表
     */
    @GET("v3/appbff/question/all")
    Call<QaQuestionListResponse> getQaQuestionList(@Query("room_id") String roomId,
                                                   @Query("video_group_id") String videoGroupId,
                                                   @Query("user_id") String userId);

    /**
     * 用户问答详情
     */
    @GET("v3/appbff/question/get")
    Call<QaQuestionDetailResponse> getQaQuestionDetail(@Query("question_id") String questionId, @Query("room_id") String roomId);

    /**
     * 关注或取消关注问题
     */
    @POST("v3/appbff/question/follow/updated")
    Call<BusinessResponse> followQa(@Body FollowRequest followRequest);

    /**
     * 回答列表
     */
    @GET("v3/appbff/answer/all")
    Call<QaAnswerListResponse> getQaAnswerList(@Query("room_id") String roomId,
                                               @Query("question_id") String questionId,
                                               @Query("sort_type") String sortType,
                                               @Query("cursor") String cursor,
                                               @Query("limit") int limit,
                                               @Query("video_group_id") String videoGroupId);

    /**
     * 用户问题列表
     */
    @GET("v3/appbff/question/user/follow/all")
    Call<QaQuestionListResponse> getMyQaQuestionList(@Query("cursor") String cursor,
                                                     @Query("limit") int limit,
                                                     @Query("sort_type") String sortType);

    /**
     * 发布答案
     */
    @POST("v3/appbff/answer/created")
    Call<BusinessResponse> postAnswer(@Body PostAnswerRequest postAnswerRequest);

    /**
     * 赞答案
     */
    @POST("v3/appbff/thumbup/post")
    Call<BusinessResponse> doThumb(@Body ThumbRequest thumbRequest);

    /**
     * 赞短视频
     */
    @POST("v3/appbff/smallvideo/thumbsup/updated")
    Call<BusinessResponse> shortVideoThumb(@Body ShortVideoThumbRequest shortVideoThumbRequest);

    /**
     * 我的收藏内容列表
     */
    @GET("v3/appbff/user/smallvideo/collect/all")
    Call<ShortVideoListResponse> getShortVideoCollectionList(@Query("cursor") String cursor,@Query("limit") int limit,@Query("time_stamp") String time_stamp);

    /**
     * 获取用户已学课程列表
     */
    @GET("v3/appbff/user/course/list")
    Call<CourseListResponse> getAccountBindCourseList(@Query("limit") int limit, @Query("cursor") String cursor, @Query("check_key") String checkKey, @Query("need_user_type") int needUserType, @Query("current_user_type") int currentUserType);

    /**
     * 获取视频换券数据
     */
    @GET("v3/appbff/user/streamcoupon/get")
    Call<VideoCouponResponse> getTicketCount(@Query("coupon_source") String coupon_source,@Query("status") String status);

    /**
     * 获取小视频列表
     */
    @GET("v3/appbff/smallvideo/all")
    Call<ShortVideoListResponse> getShortVideoList(@Query("cursor") String cursor, @Query("limit") int limit, @Query("type") String type, @Query("time_stamp") String time_stamp);

    /**
     * 获取游览器IP地址
     */
    @GET("v3/support/remoteip/get")
    Call<UserIpResponse> getUserIp();

    /**
     * 收藏或取消收藏课程
     */
    @POST("v3/appbff/course/collect/update")
    Call<BusinessResponse> updateCourseCollectStatus(@Body UpdateCourseCollectRequest updateCourseCollectRequest);

    /**
     * 收藏或取消收藏有声故事
     */
    @POST("v3/appbff/story/work/collect/update")
    Call<BusinessResponse> updateAudioCourseCollectStatus(@Body AudioCourseCollectRequest audioCourseCollectRequest);

    /**
     * 取消课程预约
     */
    @POST("v3/appbff/course/booking/update")
    Call<BusinessResponse> updateCourseBookingStatus(@Body UpdateCourseBookingStatusRequest updateCourseBookingStatusRequest);

    /**
     * 获取学习计划可添加的课程列表
     */
    @GET("v3/appbff/studyplan/recommend/all")
    Call<CourseListResponse> getAddCourseList(@Query("limit") int limit, @Query("cursor") String cursor);

    /**
     * 获取筛选课程列表
     */
    @GET("v3/appbff/course/filter/all")
    Call<CourseListResponse> getCourseList(@Query("limit") int limit, @Query("cursor") String cursor, @Query("category") String category, @Query("age") String age);

    /**
     * 获取有声故事的列表
     */
    @GET("v3/appbff/story/work/collect/all")
    Call<AudioCollectListResponse> getMyCollectAudioList(@Query("limit") int limit, @Query("cursor") String cursor);

    /**
     * 更新儿童信息
     */
    @POST("v3/appbff/user/studyplan/update")
    Call<BusinessResponse> uploadChildInfo(@Body UploadChildInfoRequest2 trainingProgressUpdateRequest);

    /**
     * 更新学习计划
     */
    @POST("v3/appbff/studyplan/update")
    Call<BusinessResponse> updateStudyPlan(@Body UpdateStudyPlanRequest updateStudyPlanRequest);

    /**
     * 用户创建习计划实现智能排课的功能
     */
    @POST("v3/appbff/studyplan/create")
    Call<BusinessResponse> createStudyPlan(@Body CreateStudyPlanRequest createStudyPlanRequest);

    /**
     * 获取学习计划列表
     */
    @GET("v3/appbff/studyplan/all")
    Call<StudyPlanListResponse> getStudyPlanInfo(@Query("course_status") int courseStatus);

    /**
     * 获取学习计划推荐课程列表
     */
    @GET("v3/appbff/studyplan/recommend/course/list")
    Call<StudyPlanRecommendCourseResponse> getStudyPlanRecommendList(@Query("gender") int gender);

    /**
     * 学习计划重新排序
     */
    @POST("v3/appbff/studyplan/sort/update")
    Call<BusinessResponse> sortStudyPlanList(@Body SortStudyPlanRequest sortStudyPlanRequest);

    /**
     *获取我的课程的筛选列表数据
     */
    @POST("v3/appbff/user/course/filter/all")
    Call<CourseListResponse> getMyCourseList(@Body CourseFilterRequest courseFilterRequest);

    /**
     * 获取用户已学课列表
     */
    @GET("v3/appbff/learnpage/recent/study/course/all")
    Call<RecentStudyCourseListResponse> getRecentStudyCourseList(@Query("limit") int limit, @Query("cursor") String cursor);

    /**
     * 获取已收藏的课程列表
     */
    @GET("v3/appbff/learnpage/collection/course/all")
    Call<CourseListResponse> getMyCollectCourseList(@Query("limit") int limit, @Query("cursor") String cursor);

    /**
     * 课程视频详情
     */
    @GET("v3/appbff/course/get")
    Call<CourseDetailResponse> getCourseDetail(@Query("course_id") String courseId);

    /**
     * 课程视频详情
     */
    @GET("v3/appbff/product/detail/get")
    Call<ProductDetailResponse> getCourseDetailInfo(@Query("course_id") String courseId);

    /**
     * 故事讲详情
     */
    @GET("v3/appbff/story/work/simple/get")
    Call<AudioCourseResponse> getAudioCourse(@Query("work_id") String workId);

    /**
     * 上岸课程视频列表
     */
    @POST("v3/appbff/batch/lesson/detail/all")
    Call<LessonListResponse> getLessonList(@Body GetLessonListRequest getLessonListRequest);

    /**
     * 获取课程数据信息
     */
    @GET("v3/appbff/lesson/get")
    Call<RoomInfoResponse> getCourseRoomInfo(@Query("room_no") String roomNo, @Query("course_id") String courseId);

    /**
     * 获取视频产品配置信息
     */
    @GET("v3/appbff/smallvideo/module/config/get")
    Call<ShortVideoConfigInfoResponse> getShortVideoConfig();
    /**
     * 收藏或者取消收藏短视频
     */
    @POST("v3/appbff/smallvideo/collect/updated")
    Call<BusinessResponse> shortVideoCollection(@Body ShortVideoCollectionRequest shortVideoCollectionRequest);

    /**
     * 获取用户课程更新进度信息
     */
    @GET("v3/appbff/user/updatevideo/all")
    Call<CourseUpdateProgressResponse> getCourseUpdateProgressList();

    /**
     * 获取个人信息
     */
    @GET("v3/appbff/user/get")
    Call<PersonalInfoResponse> getUserInfo();

    /**
     * 获取上传凭证
     */
    @GET("v3/support/qiniu/uptoken/get")
    Call<GetUploadTokenResponse> getUploadToken(@Query("type") String type, @Query("name") String name);

    /**
     * 更新头像或关注海报背景图接口
     */
    @POST("v3/appbff/study/star/snapshot/update")
    Call<GetStarPosterResponse> getStarPosterImageUrl(@Body GetStarPosterRequest getStarPosterRequest);

    /**
     * 更新用户信息
     */
    @POST("v3/userbff/users/update")
    Call<UserInfoResponse> updateUserInfo(@Body UpdateUserInfoRequest updateUserInfoRequest);

    /**
     * 获取用户的地址列表
     */
    @GET("v3/userbff/users/addresses/all")
    Call<UserAddressResponse> getMyAddressList();

    /**
     * 保存新地址
     */
    @POST("v3/userbff/users/addresses/create")
    Call<UpdateAddressResponse> createAddress(@Body UserAddressRequest userAddressRequest);

    /**
     * 修改地址
     */
    @POST("v3/userbff/users/addresses/update")
    Call<UpdateAddressResponse> updateAddress(@Query("address_id") String addressId, @Body UserAddressRequest userAddressRequest);

    /**
     * 删除地址
     */
    @POST("v3/userbff/users/addresses/delete")
    Call<UpdateAddressResponse> deleteAddress(@Body UpdateAddressRequest updateAddressRequest);

    /**
     * 设置默认地址
     */
    @POST("v3/userbff/users/addresses/selected")
    Call<UpdateAddressResponse> selectAddress(@Body UpdateAddressRequest updateAddressRequest);

    /**
     * 获取用户余额信息
     */
    @GET("v3/userbff/account/quota")
    Call<GetBalanceResponse> getBalance(@Query("wallet_type") String wallet_type);

    /**
     * 获取用户的实验券列表
     */
    @GET("v3/appbff/user/experiencecoupon/all")
    Call<MyTicketListResponse> getTicketList(@Query("user_id") String user_id, @Query("cursor") String cursor, @Query("limit") int limit, @Query("status") String status);

    /**
     * 提交小程序formId
     */
    @POST("v3/appbff/user/studyreport/followmessage/post")
    Call<BusinessResponse> sendSubscribeMessage(@Body WxSubscribeMsgRequest wxSubscribeMsgRequest);

    /**
     * 创建海报
     */
    @POST("v3/userbff/users/posters/create")
    Call<CreatePosterResponse> createPoster(@Body BuildPosterRequest buildPosterRequest);

    /**
     * 根据课程id和SKU获取视频id
     */
    @GET("v3/appbff/course/id/get")
    Call<GetVideoGroupIdResponse> getVideoGroupByProduct(@Query("product_id") String productId, @Query("sku") String sku);

    /**
     * 获取关注上岸公众号信息
     */
    @GET("v3/appbff/user/studyweekly/switch/get")
    Call<WechatAttentionResponse> getAttentionStatus();

    /**
     * 获取国家码
     */
    @GET("v3/appbff/countrycode/get")
    Call<CountryCodeResponse> getCountryCode();

    /**
     * 创建用户问题
     */
    @POST("v3/appbff/question/created")
    Call<BusinessResponse> askQuestion(@Body AskQuestionRequest askQuestionRequest);

    /**
     * 获取支付方式信息
     */
    @GET("v3/orderbff/orders/paymethods/all")
    Call<PaymentWayResponse> getPaymentWay();

    /**
     * 获取个人在团购活动中的优惠券列表信息
     */
    @GET("v3/orderbff/coupons/all")
    Call<CouponListResponse> getCoupons(@Query("available_type") int available_type,
                                        @Query("category") int category, @Query("over_price") String over_price, @Query("product_id") String product_id, @Query("app_type") String app_type, @Query("limit") int limit);

    /**
     * 解锁换券学习
     */
    @POST("v3/appbff/lesson/unlockcoupon/updated")
    Call<BusinessResponse> exchangeCourseVideo(@Body UnlockVideoRequest unlockVideoRequest);

    /**
     * 创建订单
     */
    @POST("v3/orderbff/orders/created")
    Call<CreateOrderResponse> createOrder(@Body CreateOrderRequest createOrderRequest);

    /**
     * 绑定第三方账号
     */
    @POST("v3/appbff/user/mobilebindwechat/check/update")
    Call<CheckBindResponse> checkThirdBind(@Body ThirdLoginRequest thirdLoginRequest);

    /**
     * 绑定第三方账号
     */
    @POST("v3/appbff/user/mobilebind/update")
    Call<LoginResponse> accountBind(@Body AccountBindRequest accountBindRequest);

    /**
     * 获取绑定手机号信息
     */
    @GET("v3/appbff/user/mobilebind/dialog/get")
    Call<AccountBindDetailResponse> getBindAccountInfo(@Query("check_key") String checkKey, @Query("current_user_type") int currentUserType);

    /**
     * 获取商品详细信息
     */
    @GET("v3/appbff/product/info/get")
    Call<ProductDetailResponse> getProductDetail(@Query("product_id") String productId);

    /**
     * 获取分享海报的id
     */
    @POST("v3/distributionserver/studentshipstat/create")
    Call<GetPosterIdResponse> getPosterId(@Body GetPosterIdRequest getPosterIdRequest);

    /**
     * 获取团购活动详情
     */
    @GET("v3/orderbff/groupbuys/get")
    Call<GroupBuyDetailResponse> getGroupBuyDetail(@Query("groupbuy_id") String groupbuy_id);
    /**
     * 获取团购活动参团好友列表
     */
    @GET("v3/orderbff/groupbuys/user/all")
    Call<UserGroupBuyResponse> getUserGroupBuys(@Query("limit") int limit, @Query("cursor") String cursor, @Query("order_by") int order_by);
    /**
     * 获取团购活动
     */
    @GET("v3/orderbff/groupbuys/count/get")
    Call<GroupBuyCountResponse> getGroupBuyCount(@Query("status") String status);
    /**
     * 校验更新结果
     */
    @GET("v3/appbff/visitor/version/get")
    Call<CheckVersionResponse> checkVersion(@Query("os") String os, @Query("imei") String imei);
    /**
     * 获取用户购买订单数
     */
    @GET("v3/orderbff/orders/success/get")
    Call<UserOrderNumResponse> getUserOrderNum();

    /**
     * 提交投屏播放反馈
     */
    @POST("v3/appbff/feedback/screen/add")
    Call<BusinessResponse> tvPlayFeedback(@Body TvPlayFeedbackRequest etPlayFeedbackRequest);

    // The older screens' requests that no file of the first commit names the path of: the paths
    // follow this file's scheme and are what the backend stand-in answers (see README).

    @POST("v3/appbff/study/star/add")
    Call<BusinessResponse> addCourseStar(@Body AddCourseStarRequest addCourseStarRequest);

    /**
     * Reuses SendVercodeRequest, the body type that sendVercode posts to request a code, so the
     * fields of that class are sent here as the bind payload; the reply is parsed only as the
     * generic BusinessResponse, not as a user object.
     */
    @POST("v3/appbff/user/mobile/bind")
    Call<BusinessResponse> bindPhone(@Body SendVercodeRequest sendVercodeRequest);

    @POST("v3/appbff/user/{user_id}/wechat/bind")
    Call<UserInfoResponse> bindWechat(@Path("user_id") String userId, @Body WechatLoginRequest wechatLoginRequest);

    /**
     * 举报（与当前版本的举报同一接口）
     */
    @POST("v3/earthbff/report/create")
    Call<BusinessResponse> doReport(@Body ReportRequest reportRequest);

    /**
     * cache is sent as a plain string query value; Retrofit leaves out any query parameter whose
     * argument is null, so passing null for cache or videoGroupId sends the request without that
     * key rather than with an empty value.
     */
    @GET("v3/appbff/classroom/all")
    Call<ClassRoomListResponse> getClassRoomList(@Query("cache") String cache, @Query("video_group_id") String videoGroupId);

    /**
     * Unlike getCoupons, this lists coupons by user id and status under coupons/user/all with
     * cursor paging, while getCoupons filters by availability, category, price, product and app
     * type under coupons/all with only a limit. Both parse into CouponListResponse, so callers
     * handle either result through the same type.
     */
    @GET("v3/orderbff/coupons/user/all")
    Call<CouponListResponse> getCouponList(@Query("user_id") String userId, @Query("status") String status, @Query("limit") int limit, @Query("cursor") String cursor);

    /**
     * Sends the keyword and search type in the query string, which Retrofit URL-encodes;
     * getProductSearchResult sends its criteria in a CourseSearchRequest body instead. limit is a
     * primitive and is always present, while a null cursor, keyword or searchType is omitted.
     */
    @GET("v3/appbff/course/mine/search/all")
    Call<CourseListResponse> getCourseSearchResult(@Query("limit") int limit, @Query("cursor") String cursor, @Query("keyword") String keyword, @Query("search_type") String searchType);

    /**
     * age and gender are primitive ints, so both are always in the query, in parameter order; for
     * age 6 and gender 1 the URL ends with ?age=6&gender=1. An int cannot be null, so a caller
     * must pass a concrete value even when none is known.
     */
    @GET("v3/appbff/gift/bag/get")
    Call<GetGiftResponse> getGiftBag(@Query("age") int age, @Query("gender") int gender);

    /**
     * Shares the string cache flag with getClassRoomList but takes only a limit and no cursor, so
     * this signature has no way to ask for a later page.
     */
    @GET("v3/appbff/home/classroom/all")
    Call<HomeClassRoomResponse> getHomeClassRoomList(@Query("cache") String cache, @Query("limit") int limit);

    /**
     * One home-page request sized by limit alone; getHomeCampusesFeaturedData loads a different
     * home aggregation, keyed by age_id, under home/aggregation/get.
     */
    @GET("v3/appbff/home/page/get")
    Call<HomePageResponse> getHomePageData(@Query("limit") int limit);

    /**
     * Takes (cursor, limit), the reverse of getAddCourseList and getCourseList, which take (limit,
     * cursor); since the types differ, swapping the arguments fails to compile rather than sending
     * wrong values.
     */
    @GET("v3/appbff/home/videogroup/all")
    Call<HomeVideoGroupsResponse> getHomePageVideoGroups(@Query("cursor") String cursor, @Query("limit") int limit);

    /**
     * Paged by cursor and limit alone, with no room or video-group filter, unlike
     * getQAQuestionList and getQaQuestionList, which are scoped by room_id and video_group_id.
     */
    @GET("v3/appbff/room/qa/all")
    Call<LiveQAListResponse> getLiveQAList(@Query("cursor") String cursor, @Query("limit") int limit);

    /**
     * Has no parameters, so every call requests the same URL; any per-user difference has to come
     * from the headers or cookies the HTTP client adds (see NetProvider's configHandler and
     * configCookie), not from this signature.
     */
    @GET("v3/appbff/meta/get")
    Call<MetaDataResponse> getMetaData();

    /**
     * cursor then limit; a limit of 0 is still sent as limit=0, because only null object arguments
     * are dropped from the query.
     */
    @GET("v3/appbff/user/item/all")
    Call<MyItemListResponse> getMyItemList(@Query("cursor") String cursor, @Query("limit") int limit);

    /**
     * Differs from getMyQaQuestionList only by the case of "QA" in the name, but it targets
     * question/user/all instead of question/user/follow/all. Both take (cursor, limit, sortType)
     * with the same types, so calling the wrong one compiles and quietly queries the other
     * endpoint.
     */
    @GET("v3/appbff/question/user/all")
    Call<QaQuestionListResponse> getMyQAQuestionList(@Query("cursor") String cursor, @Query("limit") int limit, @Query("sort_type") String sortType);

    /**
     * No cursor or limit can be passed, so the size of this list is decided entirely by the
     * server.
     */
    @GET("v3/appbff/course/popular/all")
    Call<CourseListResponse> getPopularList();

    /**
     * The search criteria travel in a CourseSearchRequest body serialised by the configured
     * converter, so fields added to that class reach the server without changing this signature;
     * the results share CourseListResponse with getCourseSearchResult.
     */
    @POST("v3/appbff/product/search/all")
    Call<CourseListResponse> getProductSearchResult(@Body CourseSearchRequest courseSearchRequest);

    /**
     * A null productId leaves product_id out of the query entirely instead of sending an empty
     * value.
     */
    @GET("v3/orderbff/purchase/status/get")
    Call<PurchaseStatusResponse> getPurchaseStatus(@Query("product_id") String productId);

    /**
     * The same casing trap as getMyQAQuestionList: this one targets question/room/all with cursor
     * paging in the order (roomId, cursor, limit, videoGroupId), while getQaQuestionList goes to
     * question/all with (roomId, videoGroupId, userId) and no paging.
     */
    @GET("v3/appbff/question/room/all")
    Call<QaQuestionListResponse> getQAQuestionList(@Query("room_id") String roomId, @Query("cursor") String cursor, @Query("limit") int limit, @Query("video_group_id") String videoGroupId);

    /**
     * Takes a cursor but no limit, so the page size is not chosen by the client; the result is
     * parsed as CourseRecommendResponse, not the CourseListResponse that many course lists here
     * use.
     */
    @GET("v3/appbff/course/recommend/all")
    Call<CourseRecommendResponse> getRecommendList(@Query("cursor") String cursor);

    /**
     * Keyed by room_no like getCourseRoomInfo, but that method pairs room_no with course_id and
     * parses RoomInfoResponse from lesson/get, while this one adds user_id, video_group_id and
     * type and parses RoomResponse from room/get.
     */
    @GET("v3/appbff/room/get")
    Call<RoomResponse> getRoomInfo(@Query("room_no") String roomNo, @Query("user_id") String userId, @Query("video_group_id") String videoGroupId, @Query("type") String type);

    /**
     * Takes the same GetShareUrlRequest as getCourseGiftShareUrl but posts it to share/url/created
     * and parses GetShareUrlResponse, so one request class serves both, and only the method called
     * decides which endpoint runs.
     */
    @POST("v3/appbff/share/url/created")
    Call<GetShareUrlResponse> getShareUrl(@Body GetShareUrlRequest getShareUrlRequest);

    /**
     * subject_id is a primitive long, so it is always sent and written in decimal, e.g. 1024L
     * becomes subject_id=1024; every other id parameter in this interface is a String.
     */
    @GET("v3/appbff/subject/course/all")
    Call<CourseListResponse> getSubjectCourseList(@Query("subject_id") long subjectId);

    /**
     * Fetches by a single video_group_id from videogroup/get into VideoGroupResponse; a null id
     * drops the parameter, so the request goes out with no video_group_id at all.
     */
    @GET("v3/appbff/videogroup/get")
    Call<VideoGroupResponse> getVideoGroupListById(@Query("video_group_id") String videoGroupId);

    /**
     * Creates a gift from a GiftRequest body and parses a GiftResponse, unlike receiveGift, whose
     * reply carries only the generic type.
     */
    @POST("v3/appbff/gift/created")
    Call<GiftResponse> gift(@Body GiftRequest giftRequest);

    /**
     * Posts to gift/received and parses only BusinessResponse, so anything the server needs to
     * accept the gift must already be inside ReceiveGiftRequest.
     */
    @POST("v3/appbff/gift/received")
    Call<BusinessResponse> receiveGift(@Body ReceiveGiftRequest receiveGiftRequest);

    /**
     * Records a share through share/log/created; the reply is only the shared BusinessResponse
     * type, so it gives the caller no share-specific data.
     */
    @POST("v3/appbff/share/log/created")
    Call<BusinessResponse> saveShareLog(@Body ShareLogRequest shareLogRequest);

    /**
     * Posts to feedback/created; tvPlayFeedback uses its own path, feedback/screen/add, and its
     * own request type, so the two kinds of feedback cannot go through one method.
     */
    @POST("v3/appbff/feedback/created")
    Call<BusinessResponse> sendFeedback(@Body FeedbackRequest feedbackRequest);

    /**
     * Requests a code by posting SendVercodeRequest to userbff/visitor/vercode/get, whereas
     * sendVerificationCode posts SendVerificationCodeRequest to userbff/visitor/captcha/get, so
     * the two code requests differ in both path and body type. As with several endpoints here, the
     * path ends in "get" but the verb is POST, because the verb comes from the annotation.
     */
    @POST("v3/userbff/visitor/vercode/get")
    Call<BusinessResponse> sendVercode(@Body SendVercodeRequest sendVercodeRequest);

    @POST("v3/appbff/lesson/video/unlock/update")
    Call<BusinessResponse> unlockVideo(@Query("source_id") String sourceId, @Query("room_id") String roomId, @Query("video_group_id") String videoGroupId);

    /**
     * Overloads updateUserInfo(UpdateUserInfoRequest) on the same userbff/users/update path and
     * adds user_id as a query parameter; a null userId drops that parameter, which makes the URL
     * identical to the one-argument form.
     */
    @POST("v3/userbff/users/update")
    Call<UserInfoResponse> updateUserInfo(@Query("user_id") String userId, @Body UpdateUserInfoRequest updateUserInfoRequest);
}
