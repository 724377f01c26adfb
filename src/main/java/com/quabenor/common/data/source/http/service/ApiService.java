/*
 * Defines the Retrofit contract for the app's backend, with one method per relative endpoint path.
 * When a Retrofit instance turns this interface into a proxy, it builds each HTTP request from the
 * annotations, and that instance also supplies the base URL, converters and call adapter. Every
 * method returns an RxJava Observable, so no request goes out until a caller subscribes. The four
 * login methods return a raw ResponseBody that the caller must read itself, while every other
 * method wraps its payload in CommonResponse, typed where the payload entity is known. Arguments
 * travel as query strings, form fields, multipart parts, path segments or converter-serialized
 * bodies, depending on each parameter's annotation.
 */
package com.quabenor.common.data.source.http.service;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.req.OrderReviewReq;
import com.quabenor.common.entity.resp.BalanceDetailEntity;
import com.quabenor.common.entity.resp.BannerEntity;
import com.quabenor.common.entity.resp.CBSortEntity;
import com.quabenor.common.entity.resp.CbLastEntity;
import com.quabenor.common.entity.resp.CbRankEntity;
import com.quabenor.common.entity.resp.CenterListEntity;
import com.quabenor.common.entity.resp.HomeMenuEntity;
import com.quabenor.common.entity.resp.HomeSearchEntity;
import com.quabenor.common.entity.resp.HomeTastEntity;
import com.quabenor.common.entity.resp.MmRankEntity;
import com.quabenor.common.entity.resp.MsgEntity;
import com.quabenor.common.entity.resp.MyRewardEntity;
import com.quabenor.common.entity.resp.NewVersionEntity;
import com.quabenor.common.entity.resp.OrderJDDetailEntity;
import com.quabenor.common.entity.resp.OrderJDEntity;
import com.quabenor.common.entity.resp.OrderJdInfoEntity;
import com.quabenor.common.entity.resp.OrderPDDetailEntity;
import com.quabenor.common.entity.resp.OrderPDEntity;
import com.quabenor.common.entity.resp.OrderStateEntity;
import com.quabenor.common.entity.resp.QueCenterEntity;
import com.quabenor.common.entity.resp.RechargeEntity;
import com.quabenor.common.entity.resp.RecommendEntity;
import com.quabenor.common.entity.resp.ReleaseConfig;
import com.quabenor.common.entity.resp.ScratchListEntity;
import com.quabenor.common.entity.resp.ShanYOpenEntity;
import com.quabenor.common.entity.resp.SignInfoEntity;
import com.quabenor.common.entity.resp.TaskDetailEntity;
import com.quabenor.common.entity.resp.TaskTypeEntity;
import com.quabenor.common.entity.resp.UserIndexInfoEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.entity.resp.VisitDetailEntity;
import com.quabenor.common.entity.resp.VisitInfoEntity;
import com.quabenor.common.entity.resp.WeChatPayEntity;
import com.quabenor.common.entity.resp.WithDrawOldEntity;
import com.quabenor.common.entity.resp.WithDrawRecordEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * A method with no parameters, such as getUserInfo or signInfo, cannot name a user, so any
 * identity must reach the server outside these signatures, for example through headers added on
 * the client.
 */
public interface ApiService {

    @FormUrlEncoded
    @POST("auth/oauth/api/member/login")
    Observable<ResponseBody> userPWdLogin(
            @Field("username") String username,
            @Field("password") String password
    );

    /**
     * All four values go in the query string even though this is a POST, so the request body is
     * empty. The parameter pd is sent under the name code.
     */
    @POST("auth/oauth/api/member/sms/login")
    Observable<ResponseBody> userLogin(
            @Query("phone") String phone,
            @Query("code") String pd,
            @Query("device") String device,
            @Query("channel") String channel
    );

    @POST("auth/oauth/api/wechat/login")
    Observable<ResponseBody> userWxLogin(
            @Query("code") String code,
            @Query("smsCode") String smsCode,
            @Query("phone") String phone,
            @Query("device") String device,
            @Query("channel") String channel
    );

    /**
     * The int type is written into the URL as decimal text. Only the values listed in the trailing
     * comment are documented.
     */
    @POST("member/api/smsSend")
    Observable<CommonResponse> getPhoneCode(
            @Query("phone") String phone,
            @Query("type") int type//type:1 注册更改登录 2忘记密码 3 更改手机号
    );

    @POST("member/api/yanzhengshouji")
    Observable<CommonResponse> checkPhone(
            @Query("code") String code,
            @Query("phone") String phone
    );

    @POST("member/api/bangdingshouji")
    Observable<CommonResponse> bindingPhone(
            @Query("code") String code,
            @Query("phone") String phone
    );

    @FormUrlEncoded
    @POST("member/api/updatePassword")
    Observable<CommonResponse> modifyPwd(
            @Query("code") String code,//验证码
            @Field("password") String password
    );


    @POST("member/api/userInfo")
    Observable<CommonResponse<UserInfoEntity>> getUserInfo();


    /**
     * location is sent as a plain int, and the trailing comment maps each value to a page.
     */
    @POST("apps/api/banner")
    Observable<CommonResponse<BannerEntity>> getBanner(
            @Query("location") int location//1首页 2 赚号 3 广告位 4 泡妞 5 结婚 6 品牌 7 周榜页（馆主周广告）
    );

    @POST("member/api/chongbangxinxi")
    Observable<CommonResponse<CBSortEntity>> chongbangxinxi();

    @POST("apps/api/indexInfo")
    Observable<CommonResponse<UserIndexInfoEntity>> getIndexInfo(
            @Query("phonetype") int phonetype //类型 1为 andriod   2 为 ios
    );

    @POST("apps/api/indexRankBenZhouTopTen")
    Observable<CommonResponse<List<CbRankEntity>>> indexRankZuoTianTopTen();

    @POST("member/api/indexMoneyRank")
    Observable<CommonResponse<List<MmRankEntity>>> getMakeMoneyRank(
            @Query("type") int type//1昨日赚钱压力赛 2 今日赚钱边伸斗伸 3周赚钱总排行榜
    );

    /**
     * This method and the next share the name getHomeSearchHotCi, and Java picks one by argument
     * count. One int calls hotcidianji with an id and gets an untyped CommonResponse. Two ints
     * call hotci with paging and get a HomeSearchEntity.
     */
    @POST("member/api/hotcidianji")
    Observable<CommonResponse> getHomeSearchHotCi(@Query("id") int hotCiId);

    @POST("member/api/hotci")
    Observable<CommonResponse<HomeSearchEntity>> getHomeSearchHotCi(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    @POST("apps/api/indexdaohang")
    Observable<CommonResponse<List<HomeMenuEntity>>> getHomeIndexMenus();


    @POST("member/api/getVisitorInfo")
    Observable<CommonResponse<List<VisitDetailEntity>>> getFriendDetail();

    @POST("member/api/getVisitedInfo")
    Observable<CommonResponse<VisitInfoEntity>> getVisitInfo();

    //type:1.推荐,2.交易3.最新4.价格,5.佣金
    @Multipart
    @POST("system/profit/getprofits")
    Observable<CommonResponse<List<MyRewardEntity>>> getVisitProfit(@Part("type") String type);

    /**
     * Both the package id and the page category are sent as query parameters on an otherwise empty
     * POST.
     */
    @POST("member/api/shenqingtixian")
    Observable<CommonResponse> shenqingWithDraw(
            @Query("id") int id,////套餐ID
            @Query("pageType") int pageType//部分套餐传递页面分类：1主页，2赚号分类页，3品牌分类页，4广告位分类页,5周榜页
    );

    @POST("member/api/tixiantaocan")
    Observable<CommonResponse<List<WithDrawOldEntity>>> tixiantaocan();

    @POST("member/api/chongzhitaocan")
    Observable<CommonResponse<List<RechargeEntity>>> getRechargeTc();


    /**
     * The response is always decoded as WeChatPayEntity, whichever channel type is passed.
     */
    @POST("member/api/chongzhi")
    Observable<CommonResponse<WeChatPayEntity>> memberRecharge(
            @Query("id") int packageId,
            @Query("type") int type//充值渠道，1支付宝，2微信
    );


    /**
     * The raw CommonResponse leaves the payload's Java type to the converter's default handling,
     * so callers must inspect data themselves.
     */
    @POST("member/api/jiaoyimingxi")
    Observable<CommonResponse> getTransDetailRecord(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * Like the other pageNum and pageSize pairs in this interface, the paging values pass through
     * unchanged, and the server decides where numbering starts.
     */
    @POST("member/api/tixianjilu")
    Observable<CommonResponse<List<WithDrawRecordEntity>>> getWithdrawRecord(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    @POST("member/api/bindWechat")
    Observable<CommonResponse> bindingWechat(@Query("code") String code);

    /**
     * A phone, a code and a new device identifier go in one request, so the device change does not
     * need a separate verification call here.
     */
    @POST("member/api/genghuanshebeihao")
    Observable<CommonResponse> changeDevice(
            @Query("phone") String phone,
            @Query("code") String code,
            @Query("device") String device
    );

    @POST("member/api/bangdingshebeihao")
    Observable<CommonResponse> bindingDevice(@Query("device") String device);


    @POST("member/api/yuemingxi")
    Observable<CommonResponse<BalanceDetailEntity>> getBalanceDetail(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    //指定周榜中的已公布榜
    @POST("member/api/selectByWeekNum")
    Observable<CommonResponse<List<CbLastEntity>>> selectByWeekNum(@Query("weekNum") int weekNum);

    /**
     * Only recomCode is sent, and the result carries no typed payload.
     */
    @POST("member/api/bingVisitCode")
    Observable<CommonResponse> bindingVisitCode(@Query("recomCode") String recomCode);

    /**
     * Each list element reuses the nested TalentVisitListBean type from VisitInfoEntity, so these
     * entries have the same shape as the talent list inside getVisitInfo's result.
     */
    @POST("member/api/getDarenbang")
    Observable<CommonResponse<List<VisitInfoEntity.TalentVisitListBean>>> getDarenBang();

    /**
     * Both the amount and the exchange target are query ints. Which currency results depends only
     * on type.
     */
    @POST("member/api/coinDuihuan")
    Observable<CommonResponse> coinDuihuan(@Query("coinNum") int coinNum,//兑换金币的数量
                                           @Query("type") int type);//type:1是兑换现金，2是兑换登场卷

    @POST("member/api/guaGuaLe")
    Observable<CommonResponse> guaGuaLe(@Query("goldCoin") int goldCoin);//刮奖赠送的金币数量

    @POST("member/api/getMemberGuaInfo")
    Observable<CommonResponse<ScratchListEntity>> getMemberGuaInfo();

    @POST("member/api/signInfo")
    Observable<CommonResponse<SignInfoEntity>> signInfo();


    @POST("member/api/signUp")
    Observable<CommonResponse> signUp();

    @POST("member/api/getChengyu")
    Observable<CommonResponse> getRandomCyu();

    /**
     * Unlike most ids in this interface, id is a String here.
     */
    @POST("apps/api/version")
    Observable<CommonResponse<NewVersionEntity>> getNewVersion(@Query("id") String id);

    //获取游戏中心列表
    @POST("apps/api/queryPlayTypeInfo")
    Observable<CommonResponse<List<CenterListEntity>>> queryPlayTypeInfo();

    /**
     * type selects which help entries come back. Its values are not documented in this interface.
     */
    @POST("apps/api/queryPlayHelpInfoByType")
    Observable<CommonResponse<List<QueCenterEntity>>> queryPlayHelpInfoByType(@Query("type") int type);

    @POST("apps/api/getGuagualeMaxCoin")
    Observable<CommonResponse> getGuagualeMaxCoin();

    /**
     * queryMyOrderInfoDetail sends the same GET to the same path with the same id parameter. The
     * same response is read here as TaskDetailEntity and there as OrderJDDetailEntity, depending
     * on which method is called.
     */
    @GET("member/api/order/detailed")
    Observable<CommonResponse<TaskDetailEntity>> getTaskDetailData(@Query("id") int id);

    //typeId:任务类型,key:搜索关键字,orderBy:-1 默认排序 1 单价升序 2单价降序 3时间升序 4时间降序
    @GET("member/api/task/queryTaskListInfo")
    Observable<CommonResponse<HomeTastEntity>> getTaskListData(
            @Query("typeId") int typeId,
            @Query("key") String key,
            @Query("orderBy") int orderBy,
            @Query("pageNum") int pageNum,//页码
            @Query("pageSize") int pageSize//每页条数
    );

    //    任务接取
    @POST("member/api/order/receiving")
    Observable<CommonResponse> taskReceiving(@Body Map params);

    /**
     * Like the other login methods, this one returns a raw ResponseBody. The token must be
     * obtained before the call.
     */
    @POST("auth/oauth/api/shanyan/login")
    Observable<ResponseBody> shanYanLogin(@Query("token") String token, @Query("channel") String channel);

    //    "radiosity": true  // 是否使用闪验，字段值true则使用,false不使用
    @POST("apps/api/shanyankaiguan")
    Observable<CommonResponse<ShanYOpenEntity>> shanyanIsOpen();

    //    任务陪赚我的任务列表
    //status:-1 已取消 0 待审核 1 陪赚中 2 交稿中 3 核账中 4 已完成
    @GET("member/api/task/queryMyTaskInfo")
    Observable<CommonResponse<OrderPDEntity>> queryMyTaskInfo(
            @Query("status") int status,
            @Query("pageNum") int pageNum,//页码
            @Query("pageSize") int pageSize//每页条数
    );

    //    任务陪赚任务详情
    @GET("member/api/task/queryTaskInfoById")
    Observable<CommonResponse<OrderPDDetailEntity>> queryTaskInfoById(@Query("taskId") int taskId);

    //    任务接稿我发布的任务列表
    //status:0-未完成 -1 已取消 1 接取中 2 待提交 3 审核中 4 审核未通过 5核账中 6已完成
    @GET("member/api/order/queryMyOrderInfo")
    Observable<CommonResponse<OrderJDEntity>> queryMyOrderInfo(
            @Query("status") int status,
            @Query("pageNum") int pageNum,//页码
            @Query("pageSize") int pageSize//每页条数
    );

    //    任务接稿详情
    //id:订单ID
    @GET("member/api/order/detailed")
    Observable<CommonResponse<OrderJDDetailEntity>> queryMyOrderInfoDetail(@Query("id") int id);

    //    任务接稿我发布的任务提交陪赚
    @POST("member/api/order/submitOrder")
    Observable<CommonResponse> submitOrder(@Body Map params);

    //    任务接稿审核
    @POST("member/api/order/reviewOrder")
    Observable<CommonResponse> reviewOrder(@Body OrderReviewReq req);


    /**
     * Name and account are sent in the query string.
     */
    @POST("member/api/bangdingalipay")
    Observable<CommonResponse> bindingAlipy(
            @Query("accountName") String name, //姓名
            @Query("payAccount") String account //支付宝账号
    );


    /**
     * isEnable goes through like the paging values. The trailing comment says callers pass 0.
     */
    @GET("member/api/task/wall/queryPageInfo")
    Observable<CommonResponse<RecommendEntity>> queryPageInfo(
            @Query("pageNum") int pageNum,//页码
            @Query("pageSize") int pageSize,//每页条数
            @Query("isEnable") int isEnable//默认传0
    );

    @GET("member/api/task/wall/md/{id}")
    Observable<CommonResponse> pageInfoMD(@Path("id") int id);

    /**
     * The payload is a raw Map, so its keys and value types are whatever the converter builds from
     * the response.
     */
    @GET("member/api/task/getNoticeMessageInfo")
    Observable<CommonResponse<Map>> getNoticeMessageInfo();

    @POST("member/api/xiaoxiliebiao")
    Observable<CommonResponse<List<MsgEntity>>> getNoticeMsgList();


    @GET("system/user/uptoken")
    Observable<CommonResponse> uploadFileToken();

    @Multipart
    @POST("system/user/fileQiniuyun")
    Observable<CommonResponse> uploadFileToService(@Query("type") int type,///上传类型 1头像 2任务发布 3填写昵称
                                                   @Part MultipartBody.Part file);

    @GET("member/api/task/queryTaskClassTypeInfo")
    Observable<CommonResponse<List<TaskTypeEntity>>> queryTaskClassTypeInfo();

    /**
     * Takes no arguments and returns a ReleaseConfig from a GET.
     */
    @GET("member/api/task/queryTaskPulConfig")
    Observable<CommonResponse<ReleaseConfig>> queryTaskPulConfig();

    //    任务发布
    @POST("member/api/task/releaseTask")
    Observable<CommonResponse> releaseTask(@Body Map params);


    /**
     * The Map body is serialized by the configured converter as is. Keys and values are not
     * checked on the client.
     */
    @POST("member/api/task/prop")
    Observable<CommonResponse> buyTools(@Body Map params);


    //    接稿信息
    @GET("member/api/order/myTaskOrderJdInfo")
    Observable<CommonResponse<OrderJdInfoEntity>> myTaskOrderJdInfo();

    //    任务陪赚信息统计
    //status:0-总 1-审核中 2-进行中 3-被驳回 4-已完成
    @GET("member/api/order/queryTaskOrderInfo")
    Observable<CommonResponse<OrderStateEntity>> queryMyTaskInfoByTaskId(
            @Query("taskId") int taskId,
            @Query("status") int status
    );


    /**
     * data is decoded as a String, and type, isSign and sign are all sent as query parameters.
     */
    @POST("member/api/haixinghuidiao")
    Observable<CommonResponse<String>> haixingCallBack(@Query("type") int type, @Query("isSign") int isSign, @Query("sign") String sign);
}
