/*
 * Collects, as static strings, the server roots and relative request paths that the app's network
 * code builds its calls from. baseUrl and wsUrl are the two absolute roots. The REST paths carry
 * no leading slash and sit under an auth, member, apps or system prefix, so when joined to
 * baseUrl, which ends with a slash, they form full addresses without a doubled separator. The HTML
 * page paths, by contrast, begin with a slash. The class holds no logic and is never instantiated
 * here; every value is read through its static field.
 */
package com.quabenor.common.data;

/**
 * Two entries share one path: taskDetail and queryMyOrderInfoDetail both hold
 * member/api/order/detailed, so editing one of them separates the calls that use them. pageInfoMD
 * holds a literal {id} placeholder that has to be filled with an id before use. uploadImgToken is
 * the token request paired with the uploadImg upload. All login variants live under
 * auth/oauth/api, while account and task actions use member/api.
 */
public class ApiAddress {

     /**
      * The trailing slash matters. Relative paths such as member/api/userInfo resolve beneath the
      * prod-api segment, whereas a path beginning with a slash would, under standard relative URL
      * resolution, replace that segment.
      */
     public static final String baseUrl = "https://api.taskapp.example/prod-api/";

     /**
      * Ends with a question mark, so query parameters are appended straight after it, with no
      * separator added first.
      */
     public static final String wsUrl = "wss://api.taskapp.example/ws/yuany/openservice?";


    /**
     * Unlike the API paths, these page entries are not final and start with a slash. Any code may
     * reassign them, and the new value is what every later reader in the process sees.
     */
    public static String userAgreement = "/userAgreement.html";
    /**
     * releaseRole, orderRole and inviteCode below follow the same non-final pattern. inviteCode is
     * a query fragment ending in an equals sign, so the code value is appended directly after it.
     */
    public static String privacyPolicy = "/privacyPolicy.html";

    //释义-发单
    public static String releaseRole = "/releaseRule.html";
    //规则-接单
    public static String orderRole = "/orderRule.html";
    //分享邀请码
    public static String inviteCode = "?code=";


    //发送短信验证码
    public static final String sendPhoneCode = "member/api/smsSend";
    //验证码登录
    public static final String userLogin = "auth/oauth/api/member/sms/login";
    //账号密码登录
    public static final String userPwdLogin = "auth/oauth/api/member/login";
    //微信登录
    public static final String wxOathLogin = "auth/oauth/api/wechat/login";
    //闪验登录
    public static final String shanyanLogin = "auth/oauth/api/shanyan/login";
    //充值
    public static final String recharge = "member/api/chongzhi";
    //查询任务类型信息
    public static final String getTaskType = "member/api/task/queryTaskClassTypeInfo";
    //查询任务配置
    public static final String getTaskConfig = "member/api/task/queryTaskPulConfig";
    //发布任务
    public static final String releaseTask = "member/api/task/releaseTask";
    //查询发布的任务列表
    public static final String queryMyTaskInfo = "member/api/task/queryMyTaskInfo";
    //查询单个发布任务的情况
    public static final String taskOrderInfoByTaskInfo = "member/api/order/queryTaskOrderInfo";
    //查询发布的详情
    public static final String queryTaskInfoById = "member/api/task/queryTaskInfoById";
    //查询任务列表
    public static final String taskList = "member/api/task/queryTaskListInfo";
    //查询任物详情
    public static final String taskDetail = "member/api/order/detailed";
    //接收项目
    public static final String receivingTask = "member/api/order/receiving";
    //查询我的任务列表
    public static final String queryMyOrderInfo = "member/api/order/queryMyOrderInfo";
    //查询项目详情
    public static final String queryMyOrderInfoDetail = "member/api/order/detailed";
    //复审通过
    public static final String reviewOrder = "member/api/order/reviewOrder";
    //提交订单
    public static final String submitOrder = "member/api/order/submitOrder";
    //道具卡下单
    public static final String buyTools = "member/api/task/prop";
    //查询窗口信息
    public static final String queryPageInfo = "member/api/task/wall/queryPageInfo";
    //获取窗口摁钮
    public static final String pageInfoMD = "member/api/task/wall/md/{id}";
    //七牛云上传文件获取token
    public static final String uploadImgToken = "system/user/uptoken";
    //上传文件到七牛云
    public static final String uploadImg = "system/user/fileQiniuyun";

    //首页-获取菜单列表
    public static final String homeIndexHang = "apps/api/indexdaohang";
    //获取Banner
    public static final String banner = "apps/api/banner";
    //查询热词
    public static final String hotCiHui = "member/api/hotci";
    //热词点击
    public static final String hotCiHuiById = "member/api/hotcidianji";
    //查询充值套餐
    public static final String rechargeTC = "member/api/chongzhitaocan";
    //查询排行榜帮操作信息
    public static final String chongbangxinxi = "member/api/chongbangxinxi";
    //查询排行榜近7天信息
    public static final String selectByWeekNum = "member/api/selectByWeekNum";
    //查询排行榜前十
    public static final String indexRankZuoTianTopTen = "apps/api/indexRankBenZhouTopTen";
    //查询交易记录
    public static final String transDetail = "member/api/jiaoyimingxi";
    //查询通知消息
    public static final String msgList = "member/api/xiaoxiliebiao";
    //赚钱排行
    public static final String moneyRank = "member/api/indexMoneyRank";
    //海兴短信回调
    public static final String haixingReCall = "member/api/haixinghuidiao";
    //查询用户信息
    public static final String userInfo = "member/api/userInfo";
    //绑定设备号
    public static final String bindingDevice = "member/api/bangdingshebeihao";
    //检查app版本
    public static final String appVersion = "apps/api/version";
    //查询余额明细记录
    public static final String balanceDetail = "member/api/yuemingxi";
    //签到
    public static final String signUp = "member/api/signUp";
    //查询签到信息
    public static final String signInfo = "member/api/signInfo";
    //查询首页信息
    public static final String userIndexInfo = "apps/api/indexInfo";
    //查询刮刮乐标签
    public static final String getMemberGuaInfo = "member/api/getMemberGuaInfo";
    //查询刮刮乐最高额
    public static final String getGuagualeMaxCoin = "apps/api/getGuagualeMaxCoin";
    //刮刮乐
    public static final String guaGuaLe = "member/api/guaGuaLe";
    //获取随机成语
    public static final String randomCYu = "member/api/getChengyu";
    //获取达人榜
    public static final String getDarenbang = "member/api/getDarenbang";
    //查询访客数据
    public static final String getVisitInfo = "member/api/getVisitedInfo";
    //查询来访用户详情
    public static final String getFriendVisitInfo = "member/api/getVisitorInfo";
    //查询访客奖励
    public static final String getVisitProfit = "system/profit/getprofits";
    //兑换
    public static final String coinDuihuan = "member/api/coinDuihuan";
    //检查闪验是否开启
    public static final String shanyanIsOpen = "apps/api/shanyankaiguan";
    //绑定微信
    public static final String bindingWechat = "member/api/bindWechat";
    //修改密码
    public static final String modifyPwd = "member/api/updatePassword";
    //验证码检验
    public static final String checkVerifyCode = "member/api/yanzhengshouji";
    //绑定手机
    public static final String bindingPhone = "member/api/bangdingshouji";
    //更换设备号
    public static final String changeDevice = "member/api/genghuanshebeihao";
    //绑定邀请码
    public static final String bindingVisitCode = "member/api/bingVisitCode";
    //申请提现
    public static final String shenqingtixian = "member/api/shenqingtixian";
    //查询通知消息信息
    public static final String getNoticeMessageInfo = "member/api/task/getNoticeMessageInfo";

    //绑定支付宝
    public static final String bindingAlipay = "member/api/bangdingalipay";
    //提现记录
    public static final String withdrawRecord = "member/api/tixianjilu";
    //查询金币收益列表
    public static final String getCoinShouyiList = "member/api/getCoinShouyiList";
    //提现套餐
    public static final String tixiantaocan = "member/api/tixiantaocan";
    //帮操作列表
    public static final String queryPlayTypeInfo = "apps/api/queryPlayTypeInfo";
    //帮操作中心列表
    public static final String queryPlayHelpInfoByType = "apps/api/queryPlayHelpInfoByType";
    //我的订单界面-接单额度
    public static final String myTaskOrderJdInfo = "member/api/order/myTaskOrderJdInfo";

}
