/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass the incoming intent to
 * IWXAPI.handleIntent, which calls back onReq or onResp. A successful authorization response is
 * copied into a WxAuthResp, stamped with WX_TYPE and posted on the RxBus for its subscribers.
 * Cancellations and denials only show a toast. The activity finishes after each callback and when
 * handleIntent returns false in onCreate.
 */
package com.quabenor.shangld.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.quabenor.common.entity.resp.WxAuthResp;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.RxBusUtil;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class WXEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXEntryActivity";
    /**
     * Public and non-final, so the value it holds when onResp runs is the one stamped on the
     * posted response.
     */
    public static int WX_TYPE=1;
    private IWXAPI api;
    private Gson gson;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = AppUtil.getIWXAPI(this);
        gson=new Gson();
        // 接受微信发来的请求
        try {
            // 接收到分享以及登录的intent传递handleIntent方法，处理结果
            if (!api.handleIntent(getIntent(), this)) {
                // 参数不合法，未被SDK处理，退出
                Log.d(TAG,"参数不合法，未被SDK处理，退出");
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this newer intent rather than the one that started the
        // activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    // 微信发送请求到我们的应用时会回调到本方法
    @Override
    public void onReq(BaseReq baseReq) {
        ToastUtils.showShort(gson.toJson(baseReq));
        finish();
    }

    //应用向微信请求发送或分享数据后会回调到本方法
    @Override
    public void onResp(BaseResp baseResp) {
        // Copies the response by serializing the SDK object to JSON and parsing it back, so only
        // the fields whose names match WxAuthResp are filled.
        WxAuthResp wxAuthResp = gson.fromJson(gson.toJson(baseResp), WxAuthResp.class);
        // Error codes other than these three show no toast, but the activity still finishes below.
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                    //分享以及登录成功之后的回调
                if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    // 用户同意
                    //登录成功逻辑
                    wxAuthResp.setStateType(WX_TYPE);
                    RxBusUtil.getInstance().post(wxAuthResp);
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                    //分享以及登录被取消
                if (baseResp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
                        // 用户取消
                    ToastUtils.showShort("取消分享");
                } else {
                        // 用户取消
                    ToastUtils.showShort("授权取消");
                }
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    //分享以及登录被拒绝
                if (baseResp.getType() != ConstantsAPI.COMMAND_SENDAUTH) {
                        // 分享拒绝
                    ToastUtils.showShort("分享被拒绝");
                } else {
                        // 授权失败
                    ToastUtils.showShort("授权失败");
                }
                break;
        }
        finish();
    }
}
