/*
 * Declares the app's REST calls as a Retrofit interface. The calls fall into groups by path
 * prefix: account, settings, friend, group, message history, red packet, activity and collection
 * endpoints. Every method returns an RxJava Observable wrapping BaseResponse, typed with the
 * expected data class or left raw where no payload type is declared. Most calls are POSTs whose
 * parameters travel as a Map body; the five GET calls pass theirs as query parameters. Every
 * method sends the header Domain-Name with value WHITE, the same name as a constant in Api. No
 * request runs until the returned Observable is subscribed, and each subscription issues its own
 * request.
 */
package com.quick.im.mvp.model.api.service;

import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.mvp.model.entity.AdBean;
import com.quick.im.mvp.model.entity.AliyunBean;
import com.quick.im.mvp.model.entity.AwsBean;
import com.quick.im.mvp.model.entity.BalanceRecords;
import com.quick.im.mvp.model.entity.BaseResponse;
import com.quick.im.mvp.model.entity.BunnyBean;
import com.quick.im.mvp.model.entity.CollectBean;
import com.quick.im.mvp.model.entity.CosStsBean;
import com.quick.im.mvp.model.entity.GlobalCacheInfo;
import com.quick.im.mvp.model.entity.GroupHisMessageBean;
import com.quick.im.mvp.model.entity.GroupRedEnvBean;
import com.quick.im.mvp.model.entity.LinkedSettingBean;
import com.quick.im.mvp.model.entity.NewFriendsBean;
import com.quick.im.mvp.model.entity.RedEnvBean;
import com.quick.im.mvp.model.entity.RedEnvDetailBean;
import com.quick.im.mvp.model.entity.RedEnvHisBean;
import com.quick.im.mvp.model.entity.ScrollMsgBean;
import com.quick.im.mvp.model.entity.SignMsgBean;
import com.quick.im.mvp.model.entity.SingleHisMessageBean;
import com.quick.im.mvp.model.entity.TxUserSig;
import com.quick.im.mvp.model.entity.WebSettingInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Retrofit builds the implementation at runtime from these annotations, so the interface holds no
 * logic of its own. Every path starts with a slash, which Retrofit resolves against the host of
 * the base URL, dropping any path segment the base URL carries. Map keys and values are not
 * checked here; the server decides what a missing or misspelled key means. Non-2xx replies reach
 * subscribers as an HttpException through onError. A 2xx reply arrives through onNext whatever
 * status BaseResponse carries, so callers must check it. For GET calls, a null key or value in a
 * QueryMap makes Retrofit fail the request, while a null id given to deleteCollection just omits
 * the id parameter.
 */
public interface CommonService {

    /**
     * The body keys are chosen by the caller. On a successful reply the data is parsed as
     * UserInfo, the same type getUserInfo and getMyUserInfo return, so the three calls share one
     * model.
     */
    @POST("/api/appUser/login")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<UserInfo>> login(@Body Map<String, Object> map);

    //获取全局配置
    @POST("/api/setting/getSetting")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<GlobalCacheInfo>> getSetting();

    //获取网页配置
    @POST("/api/setting/getWebSetInfo")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<WebSettingInfo>> getWebSetting();

    /**
     * Takes no arguments, so Retrofit sends this POST with an empty body; the reply data is parsed
     * as TxUserSig.
     */
    @POST("/api/setting/getTxUserSig")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<TxUserSig>> getTxUserSig();

    //获取用户信息
    @POST("/api/appUser/getUserInfo")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Body Map<String, Object> map);

    /**
     * Declared with a raw BaseResponse, so no payload type is given and callers can rely only on
     * the fields BaseResponse itself carries.
     */
    @POST("/api/message/sendSMS")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> sendSMS(@Body Map<String, Object> map);

    /**
     * Like sendSMS, this returns a raw BaseResponse; unlike login it declares no UserInfo payload,
     * so a caller that needs the user's data has to make a separate call that returns one.
     */
    @POST("/api/appUser/registerUser")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> register(@Body Map<String, Object> map);

    //获取个人信息
    @POST("/api/appUser/getMyUserInfo")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<UserInfo>> getMyUserInfo();

    //获取滚动消息列表
    @POST("/api/activity/getScrollingMessageList")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<List<ScrollMsgBean>>> getScrollingMessageList();

    //获取活动公告列表
    @POST("/api/activity/getActivityAdvertising")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<AdBean>> getActivityAdvertising();

    //更新用户资料
    @POST("/api/appUser/updateUserInfo")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> updateUserInfo(@Body Map<String, Object> map);

    //获取申请好友历史记录
    @POST("/api/appUser/getApplyFriendHistory")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<List<NewFriendsBean>>> getApplyFriendHistory();

    //获取好友列表
    @POST("/api/appUser/getMyUserFriend")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<List<UserInfo>>> getMyUserFriend();

    //获取我的群组
    @POST("/api/group/getMyGroup")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<List<GroupInfo>>> getMyGroup();

    //申请好友
    @POST("/api/appUser/applyForFriend")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> applyForFriend(@Body Map<String, Object> map);

    //获取单聊历史
    @POST("/api/message/getUserHistoryList")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<SingleHisMessageBean>> getSingleHisMessage(@Body Map<String, Object> map);

    //获取群聊历史
    @POST("/api/message/getGroupHistoryList")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<GroupHisMessageBean>> getGroupHisMessage(@Body Map<String, Object> map);

    //处理好友的申请
    @POST("/api/appUser/dealWithForFriend")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> dealWithForFriend(@Body Map<String, Object> map);

    //加入黑名单
    @POST("/api/appUser/addBlackList")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> addBlackList(@Body Map<String, Object> map);

    //更新好友备注信息
    @POST("/api/appUser/updateFriendRemarks")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> updateFriendRemarks(@Body Map<String, Object> map);

    //创建群聊
    @POST("/api/group/createGroup")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> createGroup(@Body Map<String, Object> map);

    //获取群信息
    @POST("/api/group/getGroupInfo")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<GroupInfo>> getGroupInfo(@Body Map<String, Object> map);

    //获取群成员
    @POST("/api/group/getGroupMember")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<List<GroupMember>>> getGroupMember(@Body Map<String, Object> map);

    //设置群信息
    @POST("/api/group/setGroupInfo")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> setGroupInfo(@Body Map<String, Object> map);

    //获取群管理员列表
    @POST("/api/group/getGroupAdminUserList")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<List<GroupMember>>> getGroupAdminUserList(@Body Map<String, Object> map);

    //设置群管理员
    @POST("/api/group/setGroupAdminUser")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> setGroupAdminUser(@Body Map<String, Object> map);

    //踢人
    @POST("/api/group/removeGroupMember")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> removeGroupMember(@Body Map<String, Object> map);

    //添加群成员
    @POST("/api/group/addGroupMember")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> addGroupMember(@Body Map<String, Object> map);

    //删除好友
    @POST("/api/appUser/delUserFriend")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> deleteFriend(@Body Map<String, Object> map);


    //Bunny配置
    @POST("/api/setting/getBunnyConfig")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<BunnyBean>> getBunnyConfig();


    //阿里云配置
    @POST("/api/setting/getAssumeToken")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<AliyunBean>> getAliyunConfig();


    //aws配置
    @POST("/api/setting/gets3stsToken")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<AwsBean>> getAwsConfig();

    //腾讯云cos配置
    @POST("/api/setting/getCosSts")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<CosStsBean>> getCosSts();

    //上传日志
    @GET("/api/setting/addUserFileLog")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> sendLog(@QueryMap Map<String, Object> map);

    //创建转账
    @POST("/api/redPackage/createTransferRedPackage")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<RedEnvBean>> createTransferRedPackage(@Body Map<String, Object> map);

    //创建群红包
    @POST("/api/redPackage/createGroupRedPackage")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<GroupRedEnvBean>> createGroupRedPackage(@Body Map<String, Object> map);

    //拆群红包
    @POST("/api/redPackage/openGroupRedPackage")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> openGroupRedPackage(@Body Map<String, Object> map);

    //获取转账详情
    @POST("/api/redPackage/getTransferRedPackage")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<RedEnvDetailBean>> getTransferRedPackage(@Body Map<String, Object> map);

    //获取红包的历史流水
    @POST("/api/redPackage/getRedPacketFlow")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<RedEnvHisBean>> getRedPacketFlow(@Body Map<String, Object> map);

    //退出登录
    @POST("/api/appUser/loginOut")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> loginOut();

    //提现
    @POST("/api/appUser/withdrawalRequests")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> tiXian(@Body Map<String, Object> map);

    //退出群聊
    @POST("/api/group/dropOutGroupMember")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> outGroup(@Body Map<String, Object> map);

    //签到获取签到天数
    @POST("/api/activity/getSignInDay")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> getSignInDay();

    //获取签到活动信息
    @POST("/api/activity/getSignMessage")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<SignMsgBean>> getSignMessage(@Body Map<String, Object> map);

    //获取所有社交账户
    @POST("/api/setting/getLinkSettingList")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<List<LinkedSettingBean>>> getLinkedSetting();

    //删除群组
    @POST("/api/group/deleteGroup")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> deleteGroup(@Body Map<String, Object> map);

    //获取余额记录
    @GET("/api/appUser/getBalanceRecords")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<BalanceRecords>> getBalanceRecords(@Query("current") int current, @Query("size") int size);

    //获取收藏列表
    @GET("/api/collection/get")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<List<CollectBean>>> getCollection();

    //添加收藏
    @GET("/api/collection/add")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse<CollectBean>> addCollection(@QueryMap Map<String, Object> map);

    //删除收藏
    @GET("/api/collection/delete")
    @Headers("Domain-Name:WHITE")
    Observable<BaseResponse> deleteCollection(@Query("id") String collect);

}
