/*
 * Declares the app's HTTP endpoints for Retrofit, which builds the implementation in
 * ApiClient.init and stores it in ApiClient.apiService. Every method returns an RxJava Observable
 * of the server's Response wrapper, and ApiClient.unwrapResponse extracts the payload when the
 * code is 1. Requests go through the OkHttp client built in ApiClient.init, so CacheInterceptor
 * appends os and device_id to every URL. Calls made for a signed-in user pass user_id and
 * api_token as query parameters. Form-encoded and multipart methods carry their other inputs in
 * the body, and paged lists take page and page_size.
 */
package unnamed;

import com.prinezo.www.http.response.Response;
import com.prinezo.www.model.AppConfig;
import com.prinezo.www.model.AppUpdateInfo;
import com.prinezo.www.model.CartoonInfo;
import com.prinezo.www.model.CartoonIntroduction;
import com.prinezo.www.model.CartoonView;
import com.prinezo.www.model.DownloadInfo;
import com.prinezo.www.model.ListCartoonIntroduction;
import com.prinezo.www.model.ListCommentMessageContent;
import com.prinezo.www.model.ListGoldItem;
import com.prinezo.www.model.ListPersonalMessageContent;
import com.prinezo.www.model.ListSystemMessageContent;
import com.prinezo.www.model.ListUserAward;
import com.prinezo.www.model.ListUserComment;
import com.prinezo.www.model.ListUserGoldLog;
import com.prinezo.www.model.ListUserIntroduction;
import com.prinezo.www.model.ListUserNeedLog;
import com.prinezo.www.model.SubscribeContent;
import com.prinezo.www.model.Tag;
import com.prinezo.www.model.UserAward;
import com.prinezo.www.model.UserDetailPage;
import com.prinezo.www.model.UserInfo;
import com.prinezo.www.model.UserNeedContent;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface ApiService {
    //创建游客账号
    @POST("/app/guest_user/create")
    Observable<Response<UserInfo>> createGuestUser();

    //首页

    @GET("/app/homepage")
    Observable<Response<List<SubscribeContent>>> getHomepage(@retrofit2.http.Query("user_id") String user_id);

    //刷新订阅界面
    @GET("/app/subscribe/refresh")
    Observable<Response<List<CartoonIntroduction>>> refreshSubscribe(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("tag_id") int tag_id);
    
    //top100
    @GET("/app/rank/top100")
    Observable<Response<ListCartoonIntroduction>> getTop100Cartoons(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int size);


    //分类信息
    @GET("/app/list/cartoon")
    Observable<Response<ListCartoonIntroduction>> getCartoonList(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("tag_id") int tag_id, @retrofit2.http.Query("type") int type, @retrofit2.http.Query("sort") String sort, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int pageSize);


    //获取用户资料
    @GET("/app/user/detail")
    Observable<Response<UserInfo>> getUserDetail(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token);


    //订阅标签
    @POST("/app/user/subscribe")
    @FormUrlEncoded
    Observable<Response<List<Tag>>> subscribeTag(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("tag_id") int tag_id);

    //获取漫画评论
    @GET("/app/list/cartoon_comment")
    Observable<Response<ListUserComment>> getCartoonComments(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("cartoon_sets_id") String cartoon_sets_id, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int pageSize);

    //获取用户需求记录
    @GET("/app/list/user_need_log")
    Observable<Response<ListUserNeedLog>> getUserNeedLogs(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int pageSize, @retrofit2.http.Query("name") String name);


    //手机登陆
    @POST("/app/phone/login")
    @FormUrlEncoded
    Observable<Response<UserInfo>> loginByPhone(@retrofit2.http.Query("user_id") String user_id, @Field("phone") String phone, @Field("code") String code);



    //换取物品
    @POST("/app/gold_item/exchange")
    @FormUrlEncoded
    Observable<Response<UserAward>> exchangeGoldItem(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("gold_item_id") String gold_item_id, @Field("count") int count, @Field("receive_user") String receive_user, @Field("receive_phone") String receive_phone, @Field("receive_address") String receive_address, @Field("receive_postcode") String receive_postcode);




    //提交需求
    @POST("/app/user_need")
    @FormUrlEncoded
    Observable<Response<String>> postUserNeed(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("name") String name, @Field("content") String content);


    //第三方登陆
    @POST("/app/other_platform/login")
    @FormUrlEncoded
    Observable<Response<UserInfo>> loginByOtherPlatform(@retrofit2.http.Query("user_id") String user_id, @Field("access_token") String access_token, @Field("platform") String platform, @Field("openid") String openid, @Field("name") String name, @Field("avatar") String avatar);


    //发送评论

    @POST("/app/user/add/cartoon_comment")
    @FormUrlEncoded
    Observable<Response<String>> addCartoonComment(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("cartoon_sets_id") String cartoon_sets_id, @Field("content") String content, @Field("cartoon_image_id") String cartoon_image_id, @Field("reply_comment_id") String reply_comment_id, @Field("reply_user_id") String reply_user_id);


    //上传头像
    @POST("/app/user/edit/avatar")
    @Multipart
    Observable<Response<String>> uploadAvatar(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Part("avatar\"; filename=\"avatar.jpg") RequestBody requestBody);


    //更新版本
    @GET("/app/update")
    Observable<Response<AppUpdateInfo>> getAppUpdate();

    //获取app配置

    @GET("/app/config")
    Observable<Response<List<AppConfig>>> getAppConfig(@retrofit2.http.Query("type") String type);


    //NEW
    @GET("/app/rank/new_cartoon")
    Observable<Response<ListCartoonIntroduction>> getNewCartoonRank(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int pageSize);

    //获取验证码

    @GET("/app/get_phone_code")
    Observable<Response<String>> getPhoneCode(@retrofit2.http.Query("phone") String phone, @retrofit2.http.Query("type") String type);


    //退订
    @POST("/app/user/subscribe/remove")
    @FormUrlEncoded
    Observable<Response<List<Tag>>> unsubscribeTag(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("tag_id") int tag_id);

    //获取评论消息
    @GET("/app/list/comment_message")
    Observable<Response<ListCommentMessageContent>> getCommentMessages(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int page_size);

    //漫画详情页
    @GET("/app/cartoon/detail")
    Observable<Response<CartoonInfo>> getCartoonDetail(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @retrofit2.http.Query("cartoon_sets_id") String cartoon_sets_id);


    //绑定手机号
    @POST("/app/user/bind_phone")
    @FormUrlEncoded
    Observable<Response<String>> bindPhone(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("phone") String phone, @Field("code") String code);


    //用户关注排行
    @GET("/app/rank/user")
    Observable<Response<ListUserIntroduction>> getUserRank(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int pageSize);


    //注销
    @POST("/app/user/logout")
    Observable<Response<UserInfo>> logout(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token);


    //修改性别
    @POST("/app/user/edit/gender")
    @Multipart
    Observable<Response<String>> updateGender(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Part("gender") int gender);
    
    //获取私信
    @GET("/app/list/personal_message")
    Observable<Response<ListPersonalMessageContent>> getPersonalMessages(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int page_size);

    //修改昵称
    @POST("/app/user/edit/nick_name")
    @FormUrlEncoded
    Observable<Response<String>> updateNickName(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("nick_name") String nick_name);


    //发送私信
    @POST("/app/user/send_personal_message")
    @FormUrlEncoded
    Observable<Response<String>> sendPersonalMessage(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("receive_user_id") String receive_user_id, @Field("content") String content);


    //缺货登记
    @GET("/app/list/lack")
    Observable<Response<ListCartoonIntroduction>> getLackCartoons(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int page_size);


    //获取需求
    @GET("/app/list/user_need")
    Observable<Response<UserNeedContent>> getUserNeeds(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token);


    //获取系统消息
    @GET("/app/list/system_message")
    Observable<Response<ListSystemMessageContent>> getSystemMessages(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int page_size);

    //修改签名
    @POST("/app/user/edit/signature")
    @FormUrlEncoded
    Observable<Response<String>> updateSignature(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("signature") String signature);


    //打赏
    @POST("/app/user/reward")
    @FormUrlEncoded
    Observable<Response<String>> rewardUser(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("cartoon_sets_id") String cartoon_sets_id, @Field("gold") String gold);


    //获取指定用户的漫画更新
    @GET("/app/list/user_cartoon")
    Observable<Response<ListCartoonIntroduction>> getUserCartoons(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int page_size);


    //搜索
    @GET("/app/user_search")
    Observable<Response<List<CartoonIntroduction>>> searchCartoons(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("name") String name);


    //获取用户中奖信息
    @GET("/app/list/user_award")
    Observable<Response<ListUserAward>> getUserAwards(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int page_size);


    //用户建议
    @POST("/app/user_suggest")
    @FormUrlEncoded
    Observable<Response<String>> submitSuggestion(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("content") String content);


    //获取用户粉丝列表
    @GET("/app/list/user_fans")
    Observable<Response<ListUserIntroduction>> getUserFans(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int page_size);

    //发现扉页
    @GET("/app/cartoon/view")
    Observable<Response<CartoonView>> getCartoonView(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("cartoon_sets_id") String cartoon_sets_id);


    //鸟蛋记录
    @GET("/app/user/gold_log")
    Observable<Response<ListUserGoldLog>> getUserGoldLogs(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int page_size);

    //收藏漫画
    @POST("/app/user/collect_cartoon")
    @FormUrlEncoded
    Observable<Response<String>> collectCartoon(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("cartoon_sets_id") String cartoon_sets_id);


    //获取用户关注列表
    @GET("/app/list/user_follow")
    Observable<Response<ListUserIntroduction>> getUserFollows(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int page_size);


    //查看用户
    @GET("/app/author/detail_page")
    Observable<Response<UserDetailPage>> getAuthorDetail(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("author_user_id") String author_user_id);


    //关注用户
    @FormUrlEncoded
    @POST("/app/user_follow")
    Observable<Response<String>> followUser(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("follow_user_id") String follow_user_id);



    //获取用户收藏
    @GET("/app/list/user_collect")
    Observable<Response<ListCartoonIntroduction>> getUserCollects(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int page_size);

    //下载漫画
    @GET("/app/cartoon/download")
    Observable<Response<DownloadInfo>> getDownloadInfo(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("cartoon_sets_id") String cartoon_sets_id);


    //点赞漫画
    @POST("/app/user/praise_cartoon")
    @FormUrlEncoded
    Observable<Response<String>> praiseCartoon(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("cartoon_sets_id") String cartoon_sets_id);


   //获取商品列表数据
    @GET("/app/list/gold_item")
    Observable<Response<ListGoldItem>> getGoldItems(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("page") int page, @retrofit2.http.Query("page_size") int page_size);


    //抽奖
    @POST("/app/gold_item/lottery_draw")
    @FormUrlEncoded
    Observable<Response<String>> drawLottery(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @Field("gold_item_id") String gold_item_id);


    //获取中奖信息
    @GET("/app/gold_item/award_detail")
    Observable<Response<UserAward>> getAwardDetail(@retrofit2.http.Query("user_id") String user_id, @retrofit2.http.Query("api_token") String api_token, @retrofit2.http.Query("award_id") String award_id);

}
