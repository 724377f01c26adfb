/*
 * Wraps the ad SDK's two video-ad loads behind small listener interfaces. getVideoTTAdNative makes
 * the TTAdNative. loadRewardAd or loadFullVideoAd then requests an ad with a fixed slot and
 * reports back through the caller's listener. Both loads take the same path: an error becomes
 * onFailed, while a loaded ad first gets an interaction listener that forwards video end and
 * close, and only then reaches the caller. Show events, reward verification and error details are
 * not passed on.
 */
package com.quabenor.shangld.third;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.quabenor.common.utils.ConfigUtil;

/**
 * Loads the rewarded and full-screen video ads. The caller shows the ad it gets in onPreload;
 * onComplete follows the end of the video and onClosed the closing of the ad.
 */
public class CSJSDKUtil {

    /**
     * Null when the ad SDK has no manager, so callers skip the request.
     */
    public static TTAdNative getVideoTTAdNative(Context context) {
        // Either missing input yields null instead of an exception, so callers must check before
        // passing the result to loadRewardAd or loadFullVideoAd, which call adNative without a
        // null check.
        if (context == null || TTAdSdk.getAdManager() == null) {
            return null;
        }
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public static void loadRewardAd(TTAdNative adNative, CSJVideoRwListener listener) {
        // The slot uses the reward code id from ConfigUtil and asks for 1080×1920 images, a
        // portrait full-HD size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ConfigUtil.rwCodeId)
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK's error code and message are dropped; the caller only learns that
                // loading failed.
                listener.onFailed();
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The interaction listener is set before onPreload, so a caller that shows the ad
                // inside onPreload already has completion and close forwarded.
                ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.onComplete();
                    }

                    // The reward verification result is not forwarded; onComplete is the caller's
                    // only sign the video reached its end.
                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                    }

                    @Override
                    public void onAdClose() {
                        listener.onClosed();
                    }
                });
                listener.onPreload(ad);
            }
        });
    }

    /**
     * Same flow as loadRewardAd, but with the full-screen code id and no reward callback in the
     * SDK listener.
     */
    public static void loadFullVideoAd(TTAdNative adNative, CSJVideoListener listener) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(ConfigUtil.fullCodeId)
                .setImageAcceptedSize(1080, 1920)
                .build();
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                listener.onFailed();
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onVideoComplete() {
                        listener.onComplete();
                    }

                    @Override
                    public void onAdClose() {
                        listener.onClosed();
                    }
                });
                listener.onPreload(ad);
            }
        });
    }

    /**
     * Callbacks for a rewarded video: onPreload or onFailed ends each load, while onComplete and
     * onClosed come later from the ad's own interaction listener.
     */
    public interface CSJVideoRwListener {
        void onPreload(TTRewardVideoAd ad);

        void onFailed();

        void onComplete();

        void onClosed();
    }

    /**
     * The full-screen counterpart of CSJVideoRwListener, differing only in the ad type onPreload
     * receives.
     */
    public interface CSJVideoListener {
        void onPreload(TTFullScreenVideoAd ad);

        void onFailed();

        void onComplete();

        void onClosed();
    }
}
