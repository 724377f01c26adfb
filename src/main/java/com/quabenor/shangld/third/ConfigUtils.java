/*
 * Builds the one-tap phone-number login page configuration for the ShanYan SDK and wires its
 * custom views. getCJSConfig inflates three custom layouts (a hidden loading view, a block
 * anchored 450dp from the bottom and an alternative-login row), sizes them against the screen,
 * hands the row to otherLogin for its click handlers, and feeds everything into a
 * ShanYanUIConfig.Builder. isAgree is captured by the WeChat click listener when the config is
 * built, so a config made with false keeps refusing WeChat login until a new one is built.
 */
package com.quabenor.shangld.third;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.quabenor.common.data.ApiAddress;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.LoginActivity;
import com.quabenor.shangld.wxapi.WXEntryActivity;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ConfigUtils {

    public static ShanYanUIConfig getCJSConfig(Context context, boolean isAgree) {
        // 授权页面动态添加布局
        Drawable logBtnImgPath = context.getResources().getDrawable(R.drawable.bg_circle_dark_yellow_20dp);
        Drawable imgPath = context.getResources().getDrawable(R.drawable.shanyan_custom_bg);
        // Centered and hidden at first; the SDK receives it through setLoadingView.
        RelativeLayout loadingView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.loading_dialog, null);
        RelativeLayout.LayoutParams loadingParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        loadingParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        loadingView.setLayoutParams(loadingParams);
        loadingView.setVisibility(View.GONE);


        RelativeLayout cpyrightRelative = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.shanyan_demo_phobackground, null);
        RelativeLayout.LayoutParams cpyrightRelativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Bottom-anchored with a 450dp margin, matching the number field's bottom offset of 450,
        // and as wide as AppUtil's screen width minus 40dp in pixels.
        cpyrightRelativeLayoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(450));
        cpyrightRelativeLayoutParams.width = AppUtil.getScreenWidth(context, false) - DensityUtil.dp2px(40);
        cpyrightRelativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cpyrightRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        cpyrightRelative.setLayoutParams(cpyrightRelativeLayoutParams);

        RelativeLayout otherLoginRelative = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_login_away, null);
        RelativeLayout.LayoutParams otherLoginRelativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The alternative-login row sits 70dp above the bottom, between the login button offset of
        // 250 and the privacy text offset of 20.
        otherLoginRelativeLayoutParams.setMargins(0, 0, 0, DensityUtil.dp2px(70));
        otherLoginRelativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        otherLoginRelativeLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        otherLoginRelative.setLayoutParams(otherLoginRelativeLayoutParams);
        // Click handlers are attached before the row is passed to the builder, so the SDK gets a
        // fully wired view.
        otherLogin(context, otherLoginRelative, isAgree);


        // Both privacy links append ApiAddress paths to the base from
        // getNewVersionResp(context).getH5yhxy(), so that response has to be available when this
        // runs; setPrivacyState(true) starts the agreement checkbox checked.
        return new ShanYanUIConfig.Builder()
                .setActivityTranslateAnim("shanyan_demo_fade_in_anim", "shanyan_dmeo_fade_out_anim")
                // 自定义授权页 导航栏
                .setNavColor(ContextCompat.getColor(context, R.color.white))
                .setNavText("")
                .setNavReturnBtnWidth(35)
                .setNavReturnBtnHeight(35)
                .setAuthBGImgPath(imgPath)
                .setLogoHidden(true)
                .setDialogDimAmount(0)
                .setFullScreen(false)
                .setStatusBarHidden(false)
                .setNavReturnImgHidden(true)
                .setAuthNavHidden(false)
                .setLightColor(false)
                .setStatusBarColor(ContextCompat.getColor(context, R.color.common_333))
                .setNumberColor(ContextCompat.getColor(context, R.color.common_333))
                .setNumFieldOffsetBottomY(450)
                .setNumberSize(15)
                .setNumFieldHeight(45)
                .setNumFieldOffsetX(145)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnImgPath(logBtnImgPath)
                .setLogBtnTextSize(15)
                .setLogBtnHeight(45)
                .setLogBtnOffsetBottomY(250)
                .setLogBtnWidth(AppUtil.getScreenWidth(context, true) - 40)
                .setAppPrivacyOne("赏乐多用户协议", AppUtil.getNewVersionResp(context).getH5yhxy() + ApiAddress.userAgreement)
                .setAppPrivacyTwo("赏乐多隐私政策", AppUtil.getNewVersionResp(context).getH5yhxy() + ApiAddress.privacyPolicy)
                .setAppPrivacyColor(ContextCompat.getColor(context, R.color.common_333), ContextCompat.getColor(context, R.color.orange2))
                .setPrivacyText("同意", "和", "、", "、", "并授权赏乐多获取手机号")
                .setPrivacyOffsetBottomY(20)
                .setPrivacyState(true)
                .setPrivacyTextSize(10)
                .setPrivacyOffsetX(26)
                // 隐藏slogan
                .setSloganHidden(true)
                .setShanYanSloganTextColor(ContextCompat.getColor(context, R.color.orange2))
                .addCustomView(cpyrightRelative, false, false, null)
                .setLoadingView(loadingView)
                .addCustomView(otherLoginRelative, false, false, null)
                .build();
    }

    /**
     * 点击其他登录
     */
    private static void otherLogin(Context context, RelativeLayout parent, boolean isAgree) {
        // The phone icon is forced visible; the WeChat icon keeps whatever visibility the layout
        // gives it.
        ImageView phone = parent.findViewById(R.id.iv_phone);
        phone.setVisibility(View.VISIBLE);
        ImageView wc = parent.findViewById(R.id.iv_wechat);
        // Opens LoginActivity with extra oneKey = "1"; FLAG_ACTIVITY_NEW_TASK lets this work when
        // context is not an Activity.
        phone.setOnClickListener(v -> {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("oneKey", "1");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        wc.setOnClickListener(v -> {
            // Without agreement the tap only shows a toast; with it, WeChat must be installed and
            // supported or a different toast shows and no request is sent.
            if (!isAgree) {
                ToastUtils.showShort(R.string.agree_text);
            } else {
                if (!AppUtil.isWXAppInstalledAndSupported(context, "YOUR_WECHAT_APP_ID")) {
                    ToastUtils.showShort(R.string.sy_login_wx);
                    return;
                }
                // The static WX_TYPE is set before sendReq, so it already holds 3 by the time any
                // response can arrive.
                WXEntryActivity.WX_TYPE = 3;
                SendAuth.Req req = new SendAuth.Req();
                // Requests the user-info scope with a fixed state value of "none".
                req.scope = "snsapi_userinfo";
                req.state = "none";
                AppUtil.getIWXAPI(context).sendReq(req);
            }
        });
    }
}
