/*
 * Forwards every network request to one HttpDataSource and returns that source's RxJava Observable
 * unchanged, adding no caching, retries or mapping of its own. getInstance builds one shared
 * repository around the first data source it is handed, and destroyInstance clears it so a later
 * call can build another. Most calls yield CommonResponse wrappers typed by their data payload.
 * The four login calls instead yield a raw ResponseBody that the caller must parse itself. Many
 * methods take several parameters of one type in a fixed order, which the compiler cannot check.
 */
package com.quabenor.common.data;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.quabenor.common.data.source.HttpDataSource;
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

import me.goldze.mvvmhabit.base.BaseModel;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

/**
 * Implements HttpDataSource itself, so code typed against that interface can be given either the
 * repository or a plain source; it also extends the library's BaseModel.
 */
public class MyRepository extends BaseModel implements HttpDataSource {

    /**
     * It is volatile so that a thread seeing a non-null INSTANCE outside the lock also sees the
     * fully constructed object, including its mHttpDataSource.
     */
    private volatile static MyRepository INSTANCE = null;
    /**
     * Set once in the constructor and never replaced; every method below delegates to it, so its
     * behaviour is the repository's behaviour.
     */
    private final HttpDataSource mHttpDataSource;

    private MyRepository(@NonNull HttpDataSource mHttpDataSource) {
        this.mHttpDataSource = mHttpDataSource;
    }

    /**
     * The argument is used only when an instance is actually created, that is on the first call or
     * the first one after destroyInstance. A different source passed later is ignored, and the
     * existing repository is returned.
     */
    public static MyRepository getInstance(HttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (MyRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MyRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Resets the singleton so the next getInstance call builds a fresh repository around the
     * source it is given. References already held to the old instance keep working against their
     * old source.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * type is passed through unchanged; what each value selects is decided by the data source, not
     * here.
     */
    @Override//获取验证码
    public Observable<CommonResponse> getPhoneCode(String phone, int type) {
        return mHttpDataSource.getPhoneCode(phone, type);
    }

    /**
     * Returns the raw body rather than a CommonResponse, so the caller parses the login result
     * itself. All four parameters are Strings, in the fixed order phone, code, device, channel.
     */
    @Override//验证码登录
    public Observable<ResponseBody> userLogin(String phone, String code, String device, String channel) {
        return mHttpDataSource.userLogin(phone, code, device, channel);
    }

    @Override//账号密码登录
    public Observable<ResponseBody> userPWdLogin(String username, String password) {
        return mHttpDataSource.userPWdLogin(username, password);
    }

    /**
     * token comes before channel; both are Strings.
     */
    @Override
    public Observable<ResponseBody> shanYanLogin(String token, String channel) {
        return mHttpDataSource.shanYanLogin(token, channel);
    }

    /**
     * Five String parameters are passed by position, and swapping any two still compiles. Keep the
     * order code, smsCode, phone, device, channel.
     */
    @Override
    public Observable<ResponseBody> userWxLogin(String code, String smsCode, String phone, String device, String channel) {
        return mHttpDataSource.userWxLogin(code, smsCode, phone, device, channel);
    }

    /**
     * packageId comes before type; both are ints, so a reversed call compiles.
     */
    @Override//充值
    public Observable<CommonResponse<WeChatPayEntity>> memberRecharge(int packageId, int type) {
        return mHttpDataSource.memberRecharge(packageId, type);
    }

    @Override//查询任务配置
    public Observable<CommonResponse<ReleaseConfig>> queryTaskPulConfig() {
        return mHttpDataSource.queryTaskPulConfig();
    }

    @Override //查询任务类型信息
    public Observable<CommonResponse<List<TaskTypeEntity>>> queryTaskClassTypeInfo() {
        return mHttpDataSource.queryTaskClassTypeInfo();
    }

    /**
     * Takes a raw Map, so neither keys nor value types are checked at compile time. The same map
     * reference is handed on unchanged.
     */
    @Override//发布任务
    public Observable<CommonResponse> releaseTask(Map params) {
        return mHttpDataSource.releaseTask(params);
    }

    /**
     * The order is typeId, key, orderBy, pageNum, pageSize. Four of the five are ints, so only key
     * is guarded by its type against being misplaced.
     */
    @Override//获取任务列表
    public Observable<CommonResponse<HomeTastEntity>> getTaskListData(int typeId, String key, int orderBy,
                                                                      int pageNum, int pageSize) {
        return mHttpDataSource.getTaskListData(typeId, key, orderBy, pageNum, pageSize);
    }

    @Override//获取任务详情
    public Observable<CommonResponse<TaskDetailEntity>> getTaskDetailData(int id) {
        return mHttpDataSource.getTaskDetailData(id);
    }

    /**
     * Raw Map, as with releaseTask.
     */
    @Override//接收项目
    public Observable<CommonResponse> taskReceiving(Map params) {
        return mHttpDataSource.taskReceiving(params);
    }

    /**
     * Lists the tasks the user published, filtered by status and paged. queryMyOrderInfo below is
     * the counterpart for tasks the user took, with the same status, pageNum, pageSize order.
     */
    @Override//查询我的任务列表(发单用户)
    public Observable<CommonResponse<OrderPDEntity>> queryMyTaskInfo(int status, int pageNum, int pageSize) {
        return mHttpDataSource.queryMyTaskInfo(status, pageNum, pageSize);
    }

    /**
     * taskId comes before status; both are ints.
     */
    @Override//单个项目任务的状态接口
    public Observable<CommonResponse<OrderStateEntity>> queryMyTaskInfoByTaskId(int taskId, int status) {
        return mHttpDataSource.queryMyTaskInfoByTaskId(taskId, status);
    }

    @Override//单个项目任务详情
    public Observable<CommonResponse<OrderPDDetailEntity>> queryTaskInfoById(int taskId) {
        return mHttpDataSource.queryTaskInfoById(taskId);
    }

    @Override//查询我的任务列表（接单用户）
    public Observable<CommonResponse<OrderJDEntity>> queryMyOrderInfo(int status, int pageNum, int pageSize) {
        return mHttpDataSource.queryMyOrderInfo(status, pageNum, pageSize);
    }

    @Override//查询我的项目详情
    public Observable<CommonResponse<OrderJDDetailEntity>> queryMyOrderInfoDetail(int id) {
        return mHttpDataSource.queryMyOrderInfoDetail(id);
    }

    /**
     * Raw Map again; the keys the server expects are not checked here.
     */
    @Override
    public Observable<CommonResponse> submitOrder(Map params) {
        return mHttpDataSource.submitOrder(params);
    }

    @Override
    public Observable<CommonResponse> buyTools(Map params) {
        return mHttpDataSource.buyTools(params);
    }

    /**
     * pageNum, pageSize and isEnable are all ints, so an argument swap is not caught by the compiler.
     */
    @Override //查询推广信息列表
    public Observable<CommonResponse<RecommendEntity>> queryPageInfo(int pageNum, int pageSize, int isEnable) {
        return mHttpDataSource.queryPageInfo(pageNum, pageSize, isEnable);
    }

    @Override
    public Observable<CommonResponse> pageInfoMD(int id) {
        return mHttpDataSource.pageInfoMD(id);
    }

    /**
     * The only call that takes a typed request object, OrderReviewReq, rather than a Map or loose
     * values.
     */
    @Override
    public Observable<CommonResponse> reviewOrder(OrderReviewReq req) {
        return mHttpDataSource.reviewOrder(req);
    }

    /**
     * Sends the file as a single multipart part. Building that part, with its name, media type and
     * body, is left to the caller.
     */
    @Override
    public Observable<CommonResponse> uploadFileToService(int type, MultipartBody.Part file) {
        return mHttpDataSource.uploadFileToService(type, file);
    }

    @Override
    public Observable<CommonResponse> uploadFileToken() {
        return mHttpDataSource.uploadFileToken();
    }

    @Override
    public Observable<CommonResponse<List<HomeMenuEntity>>> getHomeIndexMenus() {
        return mHttpDataSource.getHomeIndexMenus();
    }

    @Override
    public Observable<CommonResponse<BannerEntity>> getBanner(int location) {
        return mHttpDataSource.getBanner(location);
    }

    /**
     * Paged overload: it takes pageNum and pageSize and returns a typed HomeSearchEntity payload.
     */
    @Override
    public Observable<CommonResponse<HomeSearchEntity>> getHomeSearchHotCi(int pageNum, int pageSize) {
        return mHttpDataSource.getHomeSearchHotCi(pageNum, pageSize);
    }

    /**
     * This single-int overload is a different request from the paged one above. It sends one hot
     * word id and returns an untyped CommonResponse, so dropping an argument from a paged call
     * still compiles and reaches this request instead.
     */
    @Override
    public Observable<CommonResponse> getHomeSearchHotCi(int hotCiId) {
        return mHttpDataSource.getHomeSearchHotCi(hotCiId);
    }

    @Override
    public Observable<CommonResponse<List<RechargeEntity>>> getRechargeTc() {
        return mHttpDataSource.getRechargeTc();
    }

    /**
     * pageNum comes before pageSize, as in getBalanceDetail and getWithdrawRecord. Both are ints, so
     * reversed arguments compile.
     */
    @Override//查询交易明细
    public Observable<CommonResponse> getTransDetailRecord(int pageNum, int pageSize) {
        return mHttpDataSource.getTransDetailRecord(pageNum, pageSize);
    }

    @Override
    public Observable<CommonResponse<List<MsgEntity>>> getNoticeMsgList() {
        return mHttpDataSource.getNoticeMsgList();
    }

    @Override
    public Observable<CommonResponse<List<CbRankEntity>>> indexRankZuoTianTopTen() {
        return mHttpDataSource.indexRankZuoTianTopTen();
    }

    @Override
    public Observable<CommonResponse<CBSortEntity>> chongbangxinxi() {
        return mHttpDataSource.chongbangxinxi();
    }

    @Override
    public Observable<CommonResponse<List<CbLastEntity>>> selectByWeekNum(int weekNum) {
        return mHttpDataSource.selectByWeekNum(weekNum);
    }

    @Override
    public Observable<CommonResponse<List<MmRankEntity>>> getMakeMoneyRank(int type) {
        return mHttpDataSource.getMakeMoneyRank(type);
    }

    /**
     * The payload is a plain String. type and isSign are both ints and come before the String
     * sign.
     */
    @Override
    public Observable<CommonResponse<String>> haixingCallBack(int type, int isSign, String sign) {
        return mHttpDataSource.haixingCallBack(type, isSign, sign);
    }

    @Override
    public Observable<CommonResponse<UserInfoEntity>> getUserInfo() {
        return mHttpDataSource.getUserInfo();
    }

    @Override
    public Observable<CommonResponse> bindingDevice(String device) {
        return mHttpDataSource.bindingDevice(device);
    }

    /**
     * Three Strings in the order phone, code, device. Unlike bindingDevice, it also sends a phone
     * and a code.
     */
    @Override
    public Observable<CommonResponse> changeDevice(String phone, String code, String device) {
        return mHttpDataSource.changeDevice(phone, code, device);
    }

    @Override
    public Observable<CommonResponse<NewVersionEntity>> getNewVersion(String id) {
        return mHttpDataSource.getNewVersion(id);
    }

    @Override
    public Observable<CommonResponse<BalanceDetailEntity>> getBalanceDetail(int pageNum, int pageSize) {
        return mHttpDataSource.getBalanceDetail(pageNum, pageSize);
    }

    @Override
    public Observable<CommonResponse<SignInfoEntity>> signInfo() {
        return mHttpDataSource.signInfo();
    }

    @Override
    public Observable<CommonResponse> signUp() {
        return mHttpDataSource.signUp();
    }

    @Override
    public Observable<CommonResponse<UserIndexInfoEntity>> getIndexInfo(int phonetype) {
        return mHttpDataSource.getIndexInfo(phonetype);
    }

    @Override
    public Observable<CommonResponse<ScratchListEntity>> getMemberGuaInfo() {
        return mHttpDataSource.getMemberGuaInfo();
    }

    @Override
    public Observable<CommonResponse> getGuagualeMaxCoin() {
        return mHttpDataSource.getGuagualeMaxCoin();
    }

    @Override
    public Observable<CommonResponse> guaGuaLe(int goldCoin) {
        return mHttpDataSource.guaGuaLe(goldCoin);
    }

    @Override
    public Observable<CommonResponse> getRandomCyu() {
        return mHttpDataSource.getRandomCyu();
    }

    @Override
    public Observable<CommonResponse<List<VisitInfoEntity.TalentVisitListBean>>> getDarenBang() {
        return mHttpDataSource.getDarenBang();
    }

    @Override
    public Observable<CommonResponse<VisitInfoEntity>> getVisitInfo() {
        return mHttpDataSource.getVisitInfo();
    }

    @Override
    public Observable<CommonResponse<List<VisitDetailEntity>>> getFriendDetail() {
        return mHttpDataSource.getFriendDetail();
    }

    /**
     * type is a String here, unlike the int type parameters elsewhere, so an int value has to be
     * converted by the caller.
     */
    @Override
    public Observable<CommonResponse<List<MyRewardEntity>>> getVisitProfit(String type) {
        return mHttpDataSource.getVisitProfit(type);
    }

    /**
     * coinNum comes before type; both are ints, so reversing them compiles.
     */
    @Override
    public Observable<CommonResponse> coinDuihuan(int coinNum, int type) {
        return mHttpDataSource.coinDuihuan(coinNum, type);
    }

    @Override
    public Observable<CommonResponse<ShanYOpenEntity>> shanyanIsOpen() {
        return mHttpDataSource.shanyanIsOpen();
    }

    @Override
    public Observable<CommonResponse> bindingWechat(String code) {
        return mHttpDataSource.bindingWechat(code);
    }

    @Override
    public Observable<CommonResponse> modifyPwd(String code, String password) {
        return mHttpDataSource.modifyPwd(code, password);
    }

    /**
     * code comes before phone here and in bindingPhone, the reverse of the phone-first order in
     * userLogin and changeDevice. Both are Strings, so a swap compiles.
     */
    @Override
    public Observable<CommonResponse> checkPhone(String code, String phone) {
        return mHttpDataSource.checkPhone(code, phone);
    }

    @Override
    public Observable<CommonResponse> bindingPhone(String code, String phone) {
        return mHttpDataSource.bindingPhone(code, phone);
    }

    @Override
    public Observable<CommonResponse> bindingVisitCode(String recomCode) {
        return mHttpDataSource.bindingVisitCode(recomCode);
    }

    /**
     * money comes before payWay; both are ints.
     */
    @Override
    public Observable<CommonResponse> shenqingWithDraw(int money, int payWay) {
        return mHttpDataSource.shenqingWithDraw(money, payWay);
    }

    @Override
    public Observable<CommonResponse<List<WithDrawOldEntity>>> tixiantaocan() {
        return mHttpDataSource.tixiantaocan();
    }

    /**
     * name comes before account, with the same positional String ordering as above.
     */
    @Override
    public Observable<CommonResponse> bindingAlipy(String name, String account) {
        return mHttpDataSource.bindingAlipy(name, account);
    }

    @Override
    public Observable<CommonResponse<List<WithDrawRecordEntity>>> getWithdrawRecord(int pageNum, int pageSize) {
        return mHttpDataSource.getWithdrawRecord(pageNum, pageSize);
    }

    @Override
    public Observable<CommonResponse<List<CenterListEntity>>> queryPlayTypeInfo() {
        return mHttpDataSource.queryPlayTypeInfo();
    }

    @Override
    public Observable<CommonResponse<List<QueCenterEntity>>> queryPlayHelpInfoByType(int type) {
        return mHttpDataSource.queryPlayHelpInfoByType(type);
    }

    /**
     * The payload is a raw Map, so the caller reads its fields by key with no type checking.
     */
    @Override
    public Observable<CommonResponse<Map>> getNoticeMessageInfo() {
        return mHttpDataSource.getNoticeMessageInfo();
    }

    @Override
    public Observable<CommonResponse<OrderJdInfoEntity>> myTaskOrderJdInfo() {
        return mHttpDataSource.myTaskOrderJdInfo();
    }
}
