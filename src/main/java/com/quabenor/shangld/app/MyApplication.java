package com.quabenor.shangld.app;

import android.app.Application;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.quabenor.common.data.ApiAddress;
import com.quabenor.common.entity.resp.LoginEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;

import org.litepal.LitePal;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * App entry. Holds the shared Gson, the Qiniu upload manager and the user data of this run, and
 * reads the app settings (Java system properties, each falling back to the address the code names).
 */
public class MyApplication extends Application {
    private static MyApplication app;
    public static Gson gson = new Gson();
    public UploadManager uploadManager;
    private UserInfoEntity infoEntity;
    private LoginEntity loginEntity;
    private String yijiandenglukaiguan;
    /**
     * No OAID provider is built in, so this stays empty.
     */
    private String oaid = "";

    public static MyApplication getApp() {
        return app;
    }

    /**
     * HTTP API base; must end with "/".
     */
    public static String getBaseUrl() {
        return System.getProperty("shangld.baseUrl", ApiAddress.baseUrl);
    }

    /**
     * Chat socket address without its query; the service appends "?ukey=...".
     */
    public static String getSocketUrl() {
        return System.getProperty("shangld.socketUrl", "ws://api.chat.example/ws/yuany/openservice");
    }

    /**
     * Qiniu upload host ("host:port", "http://host:port" or "https://host"); null means Qiniu's own.
     */
    public static String getUploadHost() {
        return System.getProperty("shangld.uploadHost");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        Utils.init(this);
        LitePal.initialize(this);
        uploadManager = new UploadManager(uploadConfig());
        TTAdSdk.init(this);
    }

    private static Configuration uploadConfig() {
        String host = getUploadHost();
        if (TextUtils.isEmpty(host)) {
            return new Configuration.Builder().build();
        }
        // A bare host is reached over http, like the scheme-less local store.
        boolean https = host.startsWith("https://");
        host = host.replaceFirst("^https?://", "");
        // The SDK's own zone query and upload log follow the upload to that host instead of
        // the SDK maker's servers.
        com.qiniu.android.collect.Config.preQueryHost = host;
        com.qiniu.android.collect.Config.isUpload = false;
        return new Configuration.Builder()
                .zone(new FixedZone(new String[]{host}))
                .useHttps(https)
                .build();
    }

    public UserInfoEntity getInfoEntity() {
        return infoEntity;
    }

    public void setInfoEntity(UserInfoEntity infoEntity) {
        this.infoEntity = infoEntity;
    }

    public LoginEntity getLoginEntity() {
        return loginEntity;
    }

    public void setLoginEntity(LoginEntity loginEntity) {
        this.loginEntity = loginEntity;
    }

    public String getYijiandenglukaiguan() {
        return yijiandenglukaiguan;
    }

    public void setYijiandenglukaiguan(String yijiandenglukaiguan) {
        this.yijiandenglukaiguan = yijiandenglukaiguan;
    }

    public String getOaid() {
        return oaid;
    }
}
