/*
 * Holds app-wide constants as plain static fields: request codes, key strings, server error codes
 * kept as strings, paging and length limits, refresh colors, and two mutable flags. Each nested
 * enum wraps a numeric or string code that its getter exposes, and it is that code, not the
 * constant's name or ordinal, that carries meaning. None of the enums offers a lookup from a code
 * back to a constant, so mapping a received code means scanning values().
 */
package com.quabenor.common.utils;

import com.quabenor.common.R;

public class MainUtil {
    /**
     * Three codes joined by commas in one string; splitting on ',' yields "0", "1" and "2".
     */
    public static final String getVisitProfit = "0,1,2";//发布广告访客获益

    /**
     * Request codes are told apart only by value when a result comes back, so a new code needs
     * checking against every code already listed in this class.
     */
    public static final int wdReqCode = 275;
    public static final int guaReqCode = 273;
    public static final int signReqCode = 277;
    public static final int cbReqCode = 274;

    /**
     * These strings are used by value, so editing one changes the key itself, not just a label.
     */
    public static final String saveUserPhone = "USER_PHONE";//用户手机号
    public static final String firstLoad = "IS_FIRST_LOAD";//引导页
    public static final String RELEASE_CONFIG = "RELEASE_CONFIG";//发布列表
    public static final String JPUSH_KEY = "SEND_DATA_MSG";//极光推送消息

    public static final String saveAccessToken = "ACCESS_TOKEN";

    public static final String sign = "yfb_YFB_**_##";

    /**
     * Items per page: 120 items span three pages, and the last page holds 20.
     */
    public static final int pageSize = 50;//分页加载个数
    public static final int searchReqCode = 278;
    /**
     * Error codes are kept as strings, so they must be matched with equals against the string form
     * of a response code, as in "401".equals(code), not with == or against an int.
     */
    public static final String invalidToken = "401";//无效的token
    public static final String invalidIp = "403";//Ip受限
    /**
     * Non-final static flags hold one value for the whole process. Any class can change them at
     * runtime without synchronization, and they return to these defaults when the process
     * restarts.
     */
    public static boolean NO_CUSTOMER_PAGE = true;//无客服
    public static boolean isLogout = false;//挤登录
    public static final String invalidStopService = "407";//服务终止
    /**
     * 0x104 and 0x105 are 260 and 261 in decimal, below the 273 to 278 range of the other request
     * codes.
     */
    public static final int REQUEST_CAPTURE = 0x104;
    public static final int REQUEST_PICK = 0x105;
    public static final int sendMobileSeconds = 59;
    public static final int bindingPhoneReqCode = 276;
    public static final int jdRequestCode = 277;

    /**
     * Both ratios are 100. Integer division with them drops the remainder, so 250 / 100 gives 2.
     */
    public static final int coinsExNum = 100;//硬币兑换比例
    public static final int coinsExNum_YUAN = 100;//硬币兑换元比例
    public static final int reportLen = 100;//举报原因要求输入的长度
    // SwipeRefreshLayout 的刷新颜色
    public static final int[] refreshColor = new int[]{R.color.dark_red4, R.color.home_top, R.color.dark_green1};

    /**
     * getType returns the listed code, which equals ordinal() here only because the codes run 0 to
     * 4 in declaration order.
     */
    public enum SMSType {
        //短信发送类型 : 0-登录,1-修改,2-绑定手机,3-修改设备,4-验证手机

        loginType(0),
        ModifyType(1),
        bindingPhoneType(2),
        changeDeviceType(3),
        verifyPhoneType(4);
        /**
         * Package-private and non-final, so code in this package can read or reassign it directly;
         * from outside the package, getType is the only access.
         */
        int type;

        SMSType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 任务搜索类型：1：热搜  2：人工  3：自定义
     */
    public enum TaskType {
        HOT(1),
        REC(2),
        CUSTOM(3);
        int type;

        TaskType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 道具类型： 1-置顶 2-刷新 3-加冕
     */
    public enum PropType {
        ZD(1),
        SX(2),
        JD(3);

        int type;

        PropType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


    public enum TaskListType {
        JX(0),//进行
        RQ(1),//热卖
        ZX(2),//最新
        YJ(3);//佣金
        int type;

        TaskListType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Values are not in declaration order: CUSTOMTASK is declared last but carries 8, while its
     * ordinal is 13. The code must come from getValue, never ordinal().
     */
    public enum FileType {
        HOUTAITOUXIANG(0), //后台上传的图片(不需要等级认证)
        HOUTAIGONGGAO(1), //后台上传的公告
        HOUTAIUSERTOUXIANG(2), //后台用户头像上传
        BANNER(3), //banner图片
        APP(4), //app启动影片
        APPJIAOCHENG(5), //app使用教程
        APPQIDONGYE(6), //app启动页
        APKBANBEN(7), //apk安装包
        LIAOTIAN(9), //聊天上传图片(需要等级认证)
        SHOUYEDAOHANG(10), //APP首页滚动导航设置
        RENGONGCUNTI(11), //人工存题图片(需要等级认证)
        FABURENWU(12), //任务发布图片(需要等级认证)
        BANGZHUZHONGXIN(13), //banner图片详情上传
        CUSTOMTASK(8); //自定义任务(需要等级认证)

        private int value;

        FileType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }//后台上传图片的标志文件

    /**
     * The codes 12, 2, 7 and 3 bear no relation to the ordinals 0 to 3, so only getType gives the
     * right number.
     */
    public enum UploadImgType {
        RELEASE(12),
        REC(2),
        ONLINE_CUSROMER(7),
        CUSTOM(3);
        int type;

        UploadImgType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 首页侧边导航
     * 1：资讯 2：美赚 3：问答 4：金量 5:视频赚  6:游戏赚  7：黑卡赚  8：更多
     */
    public enum HomeMenuType {
        /**
         * Codes are the strings "1" to "8", so matching against an int such as 1 needs parsing or
         * String.valueOf first.
         */
        ZX("1"),
        MZ("2"),
        WD("3"),
        JL("4"),
        SPZ("5"),
        YDZ("6"),
        KSZ("7"),
        GEZ("8");
        String type;

        HomeMenuType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * 私信：PD
     */
    public enum PDType {
        /**
         * Codes start at 0 here but at 1 in PDStateType, and constants sharing a name do not share
         * a code: ZCZ is 3 here but 5 there, and YWC is 5 here but 3 there.
         */
        DSH(0),
        JXZ(1),
        SHZ(2),
        ZCZ(3),
        JJ(4),
        YWC(5);
        int type;

        PDType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 私信：PD状态：PD状态：1-进行中 2-审核中 3-已完成 4-竞价:追踪中 5-追踪中 6-已截止
     */
    public enum PDStateType {
        JXZ(1),
        SHZ(2),
        YWC(3),
        JJ_ZCQ(4),
        ZCZ(5),
        CLOSE(6);
        int type;

        PDStateType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 兼职：兼职提交的状态 ：    1.企业立即支付 2.PDR立即支付 3.申请追踪 4.已截止
     */
    public enum CommitStateType {
        PZ(1),
        PDR_PZ(2),
        SQZC(3),
        CLOSE(4);
        int type;

        CommitStateType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 兼职：审核结果类型
     */
    public enum OrderReviewType {
        PD_PASS(1),
        PD_NO(2),
        ZC_PASS(3),
        ZC_NO(4);
        int type;

        OrderReviewType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 兼职：订单事件类型
     */
    public enum OrderEventType {
        /**
         * SQZC is 2 here but 3 in CommitStateType, while ZC_PASS and ZC_NO carry 3 and 4 both here
         * and in OrderReviewType.
         */
        PZSHJJ(1), //关闭
        SQZC(2), //申请追踪
        ZC_PASS(3), //通过
        ZC_NO(4), //不通过
        PDRPZ(5); //PD确认接单
        int type;

        OrderEventType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


    /**
     * 金币排行榜
     */
    public enum CBRankType {
        rankTType(0),//总榜
        rankYType(1),//月榜
        rankBType(2);//日榜
        int type;

        CBRankType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }


    public enum ChatReqType {
        /**
         * Request codes sit in the 10001 to 10010 range. Declaration order differs from code
         * order, since the constant carrying 10002 is declared last, and no constant uses 10009.
         */
        QINGQIUCHAXUNYONGHUSHIFOUZAIXIAN(10001),
        QINGQIUSHIFOUYOUKEFUZAIXIAN(10003),
        QINGQIULIANXIKEFULIUYANBAN(10004),
        QINGQIUKEFUHUIFU(10005),
        QINGQIUJINRUZHIBOJIAN(10006),
        QINGQIUZHIDINGMOUYIKEFULIAOTIAN(10007),
        QINGQIUZHIBOJIANFADANMU(10008),
        XINTIAO(10010),
        QINGQIULIANXIKEFU(10002);

        private int type;

        public int getType() {
            return type;
        }

        ChatReqType(int type) {
            this.type = type;
        }
    }

    /**
     * Response codes run from 2 to 19, with 1 and 16 unused, and none of them overlaps the 10001
     * to 10010 request codes.
     */
    public enum ChatRespType {
        YINGDACHAXUNYONGHUSHIFOUZAIXIAN(2),
        YINGDAKEFUSHIFOUZAIXIAN(3),
        YINGDALIANXIKEFULIUYANBAN(4),
        YINGDAKEFULIUYANBAN(5),
        YINGDALIANXIKEFU(6),
        KEFYSHOUDAOXIAOXI(7),
        YINGDAKEFUHUIFU(8),
        KEHUDUANSHOUDAOXIAOXI(9),
        YINGDAJINRUZHIBOJIAN(10),
        ZHIBOJIANRUCHANGTONGZHI(11),
        YINGDAZHIDINGMOUYIKEFULIAOTIAN(12),

        QIKEKEFUSHOUDAOKEHUDUANLIANJIEGUANXI(13),
        YINGDAZHIBOJIANFADANMU(14),
        QIYUZHIBOJIANSHOUDAODAMU(15),
        HUOQULIUYANBAN(17),
        HOME_NOTICE(18),
        RELEASE(19);

        private int type;

        public int getType() {
            return type;
        }

        ChatRespType(int type) {
            this.type = type;
        }
    }
}
