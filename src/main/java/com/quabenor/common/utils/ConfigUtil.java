/*
 * Compile-time constants for the app's third-party integrations: ad placement ids, WeChat OAuth
 * request parameters, several app id and key pairs, push-analytics and Alipay credentials, and a
 * share-target enum. Every field is a public static final String literal, so Java inlines each
 * value into the classes that read it. Those classes must be recompiled after a value changes.
 */
package com.quabenor.common.utils;

public class ConfigUtil {

    //穿山甲媒体id
    public static final String csjKey = "YOUR_CSJ_APP_ID";

    //穿山甲全屏广告广告点
    public static final String fullCodeId = "YOUR_CSJ_FULL_CODE_ID";
    //穿山甲刷新广告
    public static final String rwCodeId  = "YOUR_CSJ_RW_CODE_ID";
    //穿山甲开屏广告
    public static final String kpCodeId  = "YOUR_CSJ_KP_CODE_ID";
    //穿山甲信息流
    public static final String cpCodeId = "YOUR_CSJ_CP_CODE_ID";
    //穿山甲banner广告
    public static final String bannerCodeId = "YOUR_CSJ_BANNER_CODE_ID";

    //微信appId
    public static final String APP_ID_WX = "YOUR_WX_APP_ID";

    //获取用户openid的Base接口
    public static final String WX_BASE_URL = "https://api.weixin.qq.com/sns/";

    //认证状态字符串，可自定义
    public static final String WX_LOGIN_STATE = "none";

    //scope的值，获取用户信息需要取snsapi_userinfo这个值
    public static final String WX_GET_USER_INFO_FLAG = "snsapi_userinfo";

    //openId的值：authorization_code必填
    public static final String WX_GRANT_TYPE = "authorization_code";

    public static final String APP_ID_MK = "YOUR_MK_APP_ID";
    public static final String APP_KEY_MK = "YOUR_MK_APP_KEY";
    public static final String SYAPP_ID = "YOUR_SY_APP_ID";   //私有落地页


    //交信
    public static final String jxAppID = "YOUR_JX_APP_ID";
    public static final String jxToken = "YOUR_JX_TOKEN";

    public static final String mDAppId = "YOUR_MD_APP_ID";
    public static final String mDAppKey = "YOUR_MD_APP_KEY";

    //Youmeng
    public static final String UMENG_APPKEY = "YOUR_UMENG_APPKEY";
    public static final String UMENG_SECRET = "YOUR_UMENG_SECRET";

    //Alipay
    public static final String ALIPAY_APPID = "YOUR_ALIPAY_APPID";
    public static final String ALIPAY_RSA = "YOUR_ALIPAY_RSA_PUBLIC_KEY";

    /**
     * Callers may depend on declaration order, because ordinal() gives 0 for Type_WXSceneSession
     * and 1 for Type_WXSceneTimeline, as the inline comments note. Reordering or inserting a
     * constant changes those numbers.
     */
    public enum SHARE_TYPE{
        Type_WXSceneSession,    //0：会话
        Type_WXSceneTimeline    //1：朋友圈
    }

}
