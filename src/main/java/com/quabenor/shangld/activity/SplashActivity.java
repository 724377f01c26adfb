/*
 * Splash screen that waits for a server config and then routes to a login screen or to
 * MainActivity. initFlow starts the view-model request and hides the system bars. A successful
 * type-1 response stores the one-key login switch on the application and calls nextActivity; a UI
 * update with code 500 calls it without setting that switch. A splash ad loader is also defined,
 * whose error, timeout, skip and countdown-end paths all call nextActivity, and back presses are
 * swallowed while the screen is up.
 */
package com.quabenor.shangld.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.MainThread;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.ShanYOpenEntity;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivitySplashBinding;
import com.quabenor.shangld.viewmodel.SplashVm;

import me.goldze.mvvmhabit.utils.KLog;

public class SplashActivity extends BaseA<ActivitySplashBinding, SplashVm> {

    /**
     * Ad SDK loader that loadSplashAd requests splash ads from.
     */
    private TTAdNative mTTAdNative;
    private ShanYOpenEntity openEntity;

    @Override
    public int initLayout(Bundle bundle) {
        return R.layout.activity_splash;
    }

    //按登录状态进入登录页或主页
    private void nextActivity() {
        // Until IS_FIRST_LOAD is true, the login screen always opens after 2000 ms regardless of
        // any token. After that, a stored ACCESS_TOKEN leads to MainActivity and anything else to
        // the login screen, immediately. With the server's one-key switch on, that is OneKeyLoginActivity.
        Class<?> login = "1".equals(MyApplication.getApp().getYijiandenglukaiguan()) ? OneKeyLoginActivity.class : LoginActivity.class;
        if (!SPUtil.getBoolean(this, "IS_FIRST_LOAD")) {
            new Handler().postDelayed(() -> {
                startActivity(login);
                finish();
            }, 2000);
        } else {
            if (!TextUtils.isEmpty(SPUtil.getString(activity, "ACCESS_TOKEN", ""))) {
                startActivity(MainActivity.class);
            } else {
                startActivity(login);
            }
            finish();
        }
    }

    /**
     * 拦截返回键和home键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the key as handled, so back does not close the splash before
        // routing.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar setup made in initFlow.
        ImmersionBar.with(this).destroy();
    }

    @Override
    public Class<SplashVm> initVM() {
        return SplashVm.class;
    }

    @Override
    public void initArgument() {

    }

    @Override
    public void initFlow() {
        // Routing waits on the view model's answer: nextActivity runs from initServerResponse or
        // initLayoutUpdate, not from here.
        viewModel.initActType(1);
        ImmersionBar.with(this)
                .transparentBar()
                .fullScreen(true)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();   //隐藏通知栏以及导航栏
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {

        //开屏广告加载超时时间建议大于3000ms
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("887399234")
                .setImageAcceptedSize(1080, 1920)
                .build();
        // The final 3000 is the load timeout in milliseconds; error and timeout both call
        // nextActivity, so a failed ad still leads on.
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @MainThread
            @Override
            public void onError(int code, String message) {
                nextActivity();
                KLog.d("请求错误");
            }

            @MainThread
            @Override
            public void onTimeout() {
                nextActivity();
                KLog.d("请求超时");
            }

            @MainThread
            @Override
            public void onSplashAdLoad(TTSplashAd ad) {
                //获取SplashView
                if (ad == null) {
                    return;
                }
                View view = ad.getSplashView();
                // The ad view is shown only when it exists, the frame exists and the activity is
                // not finishing; otherwise routing happens at once.
                if (view != null && binding.layoutFrame != null && !isFinishing()) {
                    // The frame is emptied before adding, so only the new ad view sits in it.
                    binding.layoutReal.setVisibility(View.VISIBLE);
                    binding.layoutFrame.removeAllViews();
                    //把SplashView 添加到ViewGroup中
                    binding.layoutFrame.addView(view);
                } else {
                    nextActivity();
                }
                //设置SplashView的交互监听器
                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        // Skipping the ad and reaching the end of its countdown both route onward.
                        nextActivity();
                    }

                    @Override
                    public void onAdTimeOver() {
                        nextActivity();
                    }
                });
                // Ads of interaction type 4 get a download listener; it only sets hasShow on the
                // first active-download callback.
                if (ad.getInteractionType() == 4) {
                    ad.setDownloadListener(new TTAppDownloadListener() {
                        boolean hasShow = false;

                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            if (!hasShow) {
                                hasShow = true;
                            }
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                        }
                    });
                }
            }
        }, 3000);
    }

    @Override
    public int initLayoutUpdate(CommonUI ui) {
        // Code 500 routes without the server config, so nextActivity uses whatever one-key switch
        // the application already holds.
        if (ui._code == 500) {
            nextActivity();
        }
        return 0;
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        // A failed response, or one of any type other than 1, does not route.
        if (response.success()) {
            switch (response._type) {
                case 1:
                    openEntity = (ShanYOpenEntity) response.getData();
                    // Stored on the application before routing: nextActivity reads it.
                    MyApplication.getApp().setYijiandenglukaiguan(openEntity.getYijiandenglukaiguan());
                    nextActivity();
                    break;
            }
        }
        return 0;
    }
}
