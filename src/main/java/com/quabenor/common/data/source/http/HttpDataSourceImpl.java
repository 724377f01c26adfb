/*
 * Puts an ApiService behind a process-wide singleton and answers each data request by passing its
 * arguments unchanged to that service and returning the Observable it produces. Nothing is cached,
 * transformed, retried or scheduled here, so the shape of every result and any threading come from
 * the service and the caller. The first getInstance call fixes which ApiService is used.
 * destroyInstance drops the instance so that the next getInstance can wire a different one.
 * Results come back as CommonResponse, typed or untyped, except for the four login calls, which
 * return a raw ResponseBody.
 */
package com.quabenor.common.data.source.http;

import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.data.source.HttpDataSource;
import com.quabenor.common.data.source.http.service.ApiService;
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

/**
 * 接口返回数据具体请继承 CommonResponse
 */

public class HttpDataSourceImpl implements HttpDataSource {

    /**
     * The one shared instance. It is volatile so that a thread which sees it non-null in the
     * unlocked check also sees the apiService field set by the constructor.
     */
    private static volatile HttpDataSourceImpl INSTANCE = null;
    /**
     * Assigned once in the constructor and never reassigned afterwards; every method here
     * delegates to it.
     */
    private ApiService apiService;

    /**
     * Uses double-checked locking, and the argument matters only on the call that creates the
     * instance. For example, getInstance(a) followed by getInstance(b) returns the instance wired
     * to a both times, and b is ignored.
     */
    public static HttpDataSourceImpl getInstance(ApiService apiService) {
        if (INSTANCE == null) {
            synchronized (HttpDataSourceImpl.class) {
                // The second check is needed because another thread may have built the instance
                // while this one waited for the lock. Without it, two instances would be created
                // and one would overwrite the other.
                if (INSTANCE == null) {
                    INSTANCE = new HttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the reference without locking, so the next getInstance builds a fresh instance from
     * whatever ApiService it is given. Callers that already hold the old instance keep using the
     * old service.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Only getInstance can reach this constructor. The reference is stored without a null check,
     * so a null ApiService shows up as a NullPointerException on the first delegated call.
     */
    private HttpDataSourceImpl(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Returns the untyped CommonResponse, so the caller reads the payload without a declared
     * entity type. The type value is not checked here.
     */
    @Override
    public Observable<CommonResponse> getPhoneCode(String phone, int type) {
        return apiService.getPhoneCode(phone,type);
    }

    /**
     * 手机验证码登录
     *
     * @param phone    手机号
     * @param code     验证码
     * @param device   设备标识
     * @param channel  团队id
     */
    @Override
    public Observable<ResponseBody> userLogin(String phone, String code, String device, String channel) {
        // Like the other login calls, this returns a raw ResponseBody rather than a
        // CommonResponse, so the caller must parse the body itself.
        return apiService.userLogin(phone, code, device, channel);
    }

    @Override
    public Observable<ResponseBody> userPWdLogin(String username, String password) {
        // The username and password are passed exactly as given; no trimming or hashing happens
        // here.
        return apiService.userPWdLogin(username, password);
    }

    /**
     * 闪验登录
     *
     * @param token    闪验acid
     * @param channel  渠道
     */
    @Override
    public Observable<ResponseBody> shanYanLogin(String token, String channel) {
        return apiService.shanYanLogin(token, channel);
    }

    @Override
    public Observable<ResponseBody> userWxLogin(String code, String smsCode, String phone, String device, String channel) {
        // All five parameters are String, so the order code, smsCode, phone, device, channel must
        // match ApiService, because a swap still compiles.
        return apiService.userWxLogin(code, smsCode, phone, device, channel);
    }

    @Override
    public Observable<CommonResponse<WeChatPayEntity>> memberRecharge(int packageId, int type) {
        // Both parameters are int, so swapping packageId and type still compiles but sends the wrong
        // values.
        return apiService.memberRecharge(packageId, type);
    }

    @Override
    public Observable<CommonResponse<ReleaseConfig>> queryTaskPulConfig() {
        return apiService.queryTaskPulConfig();
    }

    @Override
    public Observable<CommonResponse<List<TaskTypeEntity>>> queryTaskClassTypeInfo() {
        return apiService.queryTaskClassTypeInfo();
    }

    @Override
    public Observable<CommonResponse> releaseTask(Map map) {
        // Takes a raw Map that is passed on untouched. No keys are checked or added here, so the
        // caller must supply every field the service expects; taskReceiving, submitOrder and
        // buyTools work the same way.
        return apiService.releaseTask(map);
    }

    /**
     * 首页任务列表数据
     */
    @Override
    public Observable<CommonResponse<HomeTastEntity>> getTaskListData(int typeId, String key, int orderBy, int pageNum, int pageSize) {
        // Four of the five parameters are int, so swapping typeId, orderBy, pageNum or pageSize
        // still compiles. Keep this order in step with ApiService.
        return apiService.getTaskListData(typeId,
                key, orderBy, pageNum, pageSize);
    }

    @Override
    public Observable<CommonResponse<TaskDetailEntity>> getTaskDetailData(int id) {
        return apiService.getTaskDetailData(id);
    }

    @Override
    public Observable<CommonResponse> taskReceiving(Map map) {
        return apiService.taskReceiving(map);
    }

    @Override
    public Observable<CommonResponse<OrderPDEntity>> queryMyTaskInfo(int status, int pageNum, int pageSize) {
        // status, pageNum and pageSize are all int. A swapped order compiles and asks for the wrong
        // page or status.
        return apiService.queryMyTaskInfo(status, pageNum, pageSize);
    }

    @Override
    public Observable<CommonResponse<OrderStateEntity>> queryMyTaskInfoByTaskId(int taskId, int status) {
        // taskId and status are both int; mixing them up is not caught by the compiler.
        return apiService.queryMyTaskInfoByTaskId(taskId, status);
    }

    @Override
    public Observable<CommonResponse<OrderPDDetailEntity>> queryTaskInfoById(int taskId) {
        // Takes only the task id, unlike queryMyTaskInfoByTaskId above, which also sends a status.
        return apiService.queryTaskInfoById(taskId);
    }

    @Override
    public Observable<CommonResponse<OrderJDEntity>> queryMyOrderInfo(int status, int pageNum, int pageSize) {
        // status, pageNum and pageSize are all int, so their order matters as in queryMyTaskInfo.
        return apiService.queryMyOrderInfo(status, pageNum, pageSize);
    }

    @Override
    public Observable<CommonResponse<OrderJDDetailEntity>> queryMyOrderInfoDetail(int id) {
        return apiService.queryMyOrderInfoDetail(id);
    }

    @Override
    public Observable<CommonResponse> submitOrder(Map map) {
        return apiService.submitOrder(map);
    }

    @Override
    public Observable<CommonResponse> buyTools(Map map) {
        return apiService.buyTools(map);
    }


    @Override
    public Observable<CommonResponse<RecommendEntity>> queryPageInfo(int pageNum, int pageSize, int isEnable) {
        // All three parameters are int, so the order pageNum, pageSize, isEnable must match
        // ApiService.
        return apiService.queryPageInfo(pageNum, pageSize, isEnable);
    }

    @Override
    public Observable<CommonResponse> pageInfoMD(int id) {
        return apiService.pageInfoMD(id);
    }

    @Override
    public Observable<CommonResponse> reviewOrder(OrderReviewReq req) {
        // Unlike the Map-based calls, the request fields here are fixed by the OrderReviewReq
        // class, and the object is passed through as is.
        return apiService.reviewOrder(req);
    }

    @Override
    public Observable<CommonResponse> uploadFileToService(int type, MultipartBody.Part body) {
        // The caller builds the multipart part, including its file content and form name; this
        // method only forwards it together with type.
        return apiService.uploadFileToService(type, body);
    }

    public Observable<CommonResponse> uploadFileToken() {
        return apiService.uploadFileToken();
    }

    @Override
    public Observable<CommonResponse<List<HomeMenuEntity>>> getHomeIndexMenus() {
        return apiService.getHomeIndexMenus();
    }

    @Override
    public Observable<CommonResponse<BannerEntity>> getBanner(int location) {
        // The location value picks which banner set the service returns; it is forwarded without
        // any range check.
        return apiService.getBanner(location);
    }

    /**
     * 首页搜索框关键词
     */
    @Override
    public Observable<CommonResponse<HomeSearchEntity>> getHomeSearchHotCi(int pageNum,int pageSize) {
        // This method is overloaded. This form takes a page size and yields a typed HomeSearchEntity,
        // while the one-argument form below returns an untyped CommonResponse.
        return apiService.getHomeSearchHotCi(pageNum,pageSize);
    }

    /**
     * Calls with only a hot-word id land here and get an untyped body back, so the caller reads the
     * payload without a declared entity type.
     */
    @Override
    public Observable<CommonResponse> getHomeSearchHotCi(int hotCiId) {
        return apiService.getHomeSearchHotCi(hotCiId);
    }

    /**
     * 充值套餐
     */
    @Override
    public Observable<CommonResponse<List<RechargeEntity>>> getRechargeTc() {
        return apiService.getRechargeTc();
    }

    /**
     * 交易中心--》疯子币充值记录查询
     */
    @Override
    public Observable<CommonResponse> getTransDetailRecord(int pageNum, int pageSize) {

        // Takes the same pageNum and pageSize as getBalanceDetail, but the result here is untyped
        // rather than a BalanceDetailEntity.
        return apiService.getTransDetailRecord(pageNum, pageSize);
    }

    /**
     * 公告-信息-----头条
     */
    @Override
    public Observable<CommonResponse<List<MsgEntity>>> getNoticeMsgList() {
        return apiService.getNoticeMsgList();
    }

    /**
     * 榜单信息
     */
    @Override
    public Observable<CommonResponse<List<CbRankEntity>>> indexRankZuoTianTopTen() {
        return apiService.indexRankZuoTianTopTen();
    }
    /**
     * Returns a single CBSortEntity, whereas the ranking calls around it return lists.
     */
    @Override
    public Observable<CommonResponse<CBSortEntity>> chongbangxinxi() {
        return apiService.chongbangxinxi();
    }

    /**
     * 榜单信息
     */
    @Override
    public Observable<CommonResponse<List<CbLastEntity>>> selectByWeekNum(int weekNum) {
        // weekNum is forwarded unchanged; which weeks are valid is decided by the service.
        return apiService.selectByWeekNum(weekNum);
    }

    /**
     * 赚钱--排名
     */
    @Override
    public Observable<CommonResponse<List<MmRankEntity>>> getMakeMoneyRank(int type) {
        // Returns a list of MmRankEntity, with type forwarded as given.
        return apiService.getMakeMoneyRank(type);
    }

    /**
     * 获取海星回调(闪验获取)
     */
    @Override
    public Observable<CommonResponse<String>> haixingCallBack(int type, int isSign, String sign) {
        // sign is forwarded exactly as given; nothing here checks its form.
        return apiService.haixingCallBack(type, isSign, sign);
    }

    /**
     * 登录--用户信息
     */
    public Observable<CommonResponse<UserInfoEntity>> getUserInfo() {
        // Each call returns a new Observable from the service; the user info is not kept here, so
        // repeated calls hit the service again.
        return apiService.getUserInfo();
    }

    /**
     * 绑定设备
     */
    public Observable<CommonResponse> bindingDevice(String device) {
        return apiService.bindingDevice(device);
    }

    /**
     * 修改设备
     */
    public Observable<CommonResponse> changeDevice(String phone, String code, String device) {
        // All three parameters are String, and here phone comes before code, the reverse of
        // checkPhone and bindingPhone below.
        return apiService.changeDevice(phone, code, device);
    }

    /**
     * 查询版本
     */
    public Observable<CommonResponse<NewVersionEntity>> getNewVersion(String id) {
        // The id is a String here, while most id parameters in this class are int.
        return apiService.getNewVersion(id);
    }

    /**
     * 资金明细
     */
    public Observable<CommonResponse<BalanceDetailEntity>> getBalanceDetail(int pageNum, int pageSize) {
        return apiService.getBalanceDetail(pageNum, pageSize);
    }

    /**
     * 获取签到信息
     */
    public Observable<CommonResponse<SignInfoEntity>> signInfo() {
        return apiService.signInfo();
    }

    /**
     * 签到
     */
    public Observable<CommonResponse> signUp() {
        // signInfo returns typed SignInfoEntity, but signUp returns an untyped CommonResponse, so
        // its result is read without an entity type.
        return apiService.signUp();
    }

    /**
     * 个人中心信息
     */
    public Observable<CommonResponse<UserIndexInfoEntity>> getIndexInfo(int phonetype) {
        // phonetype is forwarded as an int with no mapping done here.
        return apiService.getIndexInfo(phonetype);
    }

    /**
     * 会员刮刮乐信息
     */
    public Observable<CommonResponse<ScratchListEntity>> getMemberGuaInfo() {
        return apiService.getMemberGuaInfo();
    }

    /**
     * 最大刮刮乐奖励
     */
    public Observable<CommonResponse> getGuagualeMaxCoin() {
        return apiService.getGuagualeMaxCoin();
    }

    /**
     * 刮刮乐
     */
    public Observable<CommonResponse> guaGuaLe(int goldCoin) {
        // goldCoin is passed without a range or balance check; any limit is applied by the
        // service.
        return apiService.guaGuaLe(goldCoin);
    }

    public Observable<CommonResponse> getRandomCyu() {
        return apiService.getRandomCyu();
    }

    /**
     * visit 榜单
     */
    public Observable<CommonResponse<List<VisitInfoEntity.TalentVisitListBean>>> getDarenBang() {
        // The list elements are the nested TalentVisitListBean type, not whole VisitInfoEntity
        // objects as returned by getVisitInfo.
        return apiService.getDarenBang();
    }

    /**
     * VisitInfo
     */
    public Observable<CommonResponse<VisitInfoEntity>> getVisitInfo() {
        return apiService.getVisitInfo();
    }

    /**
     * VisitFriendDetail
     */
    public Observable<CommonResponse<List<VisitDetailEntity>>> getFriendDetail() {
        return apiService.getFriendDetail();
    }

    /**
     * VisitProfit
     */
    public Observable<CommonResponse<List<MyRewardEntity>>> getVisitProfit(String type) {
        // type is a String here, unlike the int type parameters of the other methods.
        return apiService.getVisitProfit(type);
    }

    /**
     * coin或者疯子币 与VIP会员互换
     */
    public Observable<CommonResponse> coinDuihuan(int coinNum, int type) {
        // coinNum and type are both int; a swapped order still compiles.
        return apiService.coinDuihuan(coinNum, type);
    }

    /**
     * gainShanyanStatus
     */
    public Observable<CommonResponse<ShanYOpenEntity>> shanyanIsOpen() {
        return apiService.shanyanIsOpen();
    }

    /**
     * bindingWechat
     */
    public Observable<CommonResponse> bindingWechat(String code) {
        return apiService.bindingWechat(code);
    }

    /**
     * modifyPwd
     */
    public Observable<CommonResponse> modifyPwd(String code, String password) {
        return apiService.modifyPwd(code, password);
    }

    /**
     * checkPhone
     */
    public Observable<CommonResponse> checkPhone(String code, String phone) {
        // The code comes before the phone, the same order as bindingPhone; both are String, so a
        // swap compiles.
        return apiService.checkPhone(code, phone);
    }

    /**
     * bindingPhone
     */
    public Observable<CommonResponse> bindingPhone(String code, String phone) {
        return apiService.bindingPhone(code, phone);
    }

    /**
     * bindingVisitCode
     */
    public Observable<CommonResponse> bindingVisitCode(String recomCode) {
        return apiService.bindingVisitCode(recomCode);
    }

    /**
     * shenqingWithDraw
     */
    public Observable<CommonResponse> shenqingWithDraw(int coinMoney, int payTypeId) {
        // coinMoney and payTypeId are both int, and neither is checked here against the options
        // returned by tixiantaocan.
        return apiService.shenqingWithDraw(coinMoney, payTypeId);
    }

    /**
     * tixiantaocan
     */
    public Observable<CommonResponse<List<WithDrawOldEntity>>> tixiantaocan() {
        return apiService.tixiantaocan();
    }

    /**
     * bindingAlipy
     */
    public Observable<CommonResponse> bindingAlipy(String name, String account) {
        // Both values are String and are passed as name, then account.
        return apiService.bindingAlipy(name, account);
    }

    /**
     * getWithdrawRecord
     */
    public Observable<CommonResponse<List<WithDrawRecordEntity>>> getWithdrawRecord(int pageNum, int pageSize) {
        // pageNum and pageSize are both int; keep the order pageNum, then pageSize.
        return apiService.getWithdrawRecord(pageNum, pageSize);
    }
    /**
     * 玩法类型
     */
    public Observable<CommonResponse<List<CenterListEntity>>> queryPlayTypeInfo() {
        return apiService.queryPlayTypeInfo();
    }

    @Override
    public Observable<CommonResponse<List<QueCenterEntity>>> queryPlayHelpInfoByType(int type) {
        // Returns a list of QueCenterEntity for the given type, while queryPlayTypeInfo returns
        // CenterListEntity items.
        return apiService.queryPlayHelpInfoByType(type);
    }


    /**
     * msg
     */
    @Override
    public Observable<CommonResponse<Map>> getNoticeMessageInfo() {
        // The payload is typed only as a raw Map, so the caller looks up each key itself, with no
        // entity class to check the field names.
        return apiService.getNoticeMessageInfo();
    }

    /**
     * 集点接口
     */
    @Override
    public Observable<CommonResponse<OrderJdInfoEntity>> myTaskOrderJdInfo() {
        // Returns one OrderJdInfoEntity for the current session and takes no parameters.
        return apiService.myTaskOrderJdInfo();
    }
}
