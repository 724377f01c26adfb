package com.quabenor.shangld.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quabenor.common.utils.ConfigUtil;
import com.quabenor.common.utils.RxBusUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.AppTest;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.SettingActivity;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.databinding.FragmentMineBinding;
import com.quabenor.shangld.fragment.mine.MineFragment;
import com.quabenor.shangld.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Before;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** Helpers of the account tests: WeChat's reply, results between screens, another phone, toasts. */
public abstract class AccountBase extends AppTest {
    private static final OkHttpClient http = new OkHttpClient();

    /** each test is a fresh app process: no event-bus subscribers of earlier tests' screens */
    @Before
    public void freshEventBus() throws Exception {
        Field f = RxBusUtil.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
    }

    /**
     * WeChat's answer to the SendAuth.Req a screen of kind wxType (WXEntryActivity.WX_TYPE, set
     * before the request) sent, delivered to WXEntryActivity as the WeChat app sends it
     */
    protected WXEntryActivity wechatReplies(int wxType, String code) {
        WXEntryActivity.WX_TYPE = wxType;
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "none";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = MyApplication.getApp().getPackageName();
        args.targetClassName = WXEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + ConfigUtil.APP_ID_WX;
        args.bundle = bundle;
        MMessageActV2.send(MyApplication.getApp(), args);
        Intent reply = Shadows.shadowOf(MyApplication.getApp()).getNextStartedActivity();
        return launch(reply.putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG));
    }

    /** once child has finished, hands its result to parent as Android would */
    protected static void result(Activity child, Activity parent, int requestCode) {
        waitFor(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        Shadows.shadowOf(parent).callOnActivityResult(requestCode,
                Shadows.shadowOf(child).getResultCode(), Shadows.shadowOf(child).getResultIntent());
        idle();
    }

    /** a call to the backend stand-in from another phone; returns the JSON answer */
    protected static JsonObject call(String path, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i + 1 < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request r = new Request.Builder().url(backend.baseUrl() + path).post(form.build()).build();
        try (okhttp3.Response res = http.newCall(r).execute()) {
            return JsonParser.parseString(res.body().string()).getAsJsonObject();
        }
    }

    /** the owner of phone signs in with WeChat (openId) on another phone, binding phone and that device */
    protected static void wechatOnAnotherPhone(String phone, String openId) throws Exception {
        call("member/api/smsSend", "phone", phone, "type", "2");
        call("auth/oauth/api/wechat/login", "code", "wx-" + openId, "phone", phone,
                "smsCode", backend.smsCode(phone, 2), "device", "another-phone");
    }

    /** Mine's binding once the tab is shown (after the user info came) */
    protected static FragmentMineBinding mineTab(MainActivity main) {
        waitFor("the user info", () -> main.infoEntity != null);
        main.findViewById(R.id.rb_mine).performClick();
        idle();
        return binding(main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().orElseThrow());
    }

    protected SettingActivity settings(MainActivity main) {
        click(mineTab(main).layoutSetting);
        return next(SettingActivity.class);
    }

    /** draws a view (a dialog's window) into target/screens/name.png */
    protected static void shot(View root, String name) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target/screens").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screens/" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    protected static String str(int id) {
        return MyApplication.getApp().getString(id);
    }

    protected static String token() {
        return SPUtil.getString(MyApplication.getApp(), "ACCESS_TOKEN", "");
    }

    /** the account the stored token belongs to on the stand-in */
    protected static Integer tokenOwner() {
        synchronized (backend.state) {
            return backend.state.tokens.get(token());
        }
    }
}
