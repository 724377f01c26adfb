/*
 * Shows a non-dismissable-by-outside-tap reward dialog with an earned coin amount and one native
 * ad, and reports a tap on the video button to a caller-supplied listener. setCoinValue and
 * setListener belong before show(), since onCreate reads coinValue once when the dialog is first
 * created. onCreate binds views and requests an ad; the load callback renders it, and the render
 * callback inflates the ad layout into banner_container and fills title, images, dislike action
 * and a call-to-action button. mCreativeButton is shared between setAdData and the download
 * listener, which rewrites that button's text as download events arrive.
 */
package com.quabenor.shangld.third;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.shangld.R;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

public class CoinsProfitDialog extends Dialog implements View.OnClickListener {

    private ImageView iv_close;
    private TextView tv_video;
    private TextView tv_profit_coins;
    private FrameLayout banner_container;
    /**
     * Kept as an Activity because download ads receive it through setActivityForDownloadApp and
     * the dislike dialog is built from it.
     */
    private Activity mContext;

    private TTAdNative mTTAdNative;

    private DialogDisListener listener;

    /**
     * Raw coin amount; null or empty hides the amount text in onCreate.
     */
    private String coinValue;

    public void setCoinValue(String coinValue) {
        this.coinValue = coinValue;
    }

    public CoinsProfitDialog(@NonNull Activity context) {
        super(context, R.style.MyDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coins_collection);
        // Outside taps do nothing, so the in-dialog way to close it is onClick on the close icon
        // or the video button.
        this.setCanceledOnTouchOutside(false);
        getWindow().setWindowAnimations(R.style.popwin_anim_style);
        iv_close = findViewById(R.id.iv_close);
        tv_video = findViewById(R.id.tv_video);
        tv_profit_coins = findViewById(R.id.tv_profit_coins);
        banner_container = findViewById(R.id.banner_container);
        //创建TTAdNative对象,用于调用广告请求接口
        mTTAdNative = CSJSDKUtil.getVideoTTAdNative(mContext);
        // A non-empty value is shown as "+" plus NumberUtil.removeTrim of it; an empty one hides
        // the TextView instead of leaving a bare "+".
        if(!TextUtils.isEmpty(coinValue)) {
            tv_profit_coins.setText("+" + NumberUtil.removeTrim(coinValue));
        }else {
            tv_profit_coins.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(this);
        tv_video.setOnClickListener(this);
        // The ad request starts only after every view is bound, because its callbacks write into
        // banner_container and read mTTAdNative.
        loadBannerAd("945859446");
    }

    //加载穿山甲广告
    private void loadBannerAd(String codeId) {
        // Asks for a single native ad with accepted image size 560x257 px and express view size
        // 350x300; only the first result is ever used.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setImageAcceptedSize(560, 257)//期望图片的宽高,单位px
                .supportRenderControl()
                .setExpressViewAcceptedSize(350, 300)
                .setNativeAdType(1)//原生广告样式
                .setAdCount(1)
                .build();
        mTTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failures are only logged, so the dialog stays usable with an empty banner
                // area.
                KLog.d("error:" + code + " msg:" + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // A null first entry leaves the banner area empty.
                if (ads.get(0) == null) {
                    return;
                }
                TTNativeAd nativeAd = ads.get(0);
                // showAd runs from the render callback regardless of the isSuccess flag, so the
                // native layout is filled either way.
                nativeAd.setExpressRenderListener((view, width, height, isSuccess) -> {
                    showAd(nativeAd);
                });
                // render() comes after the listener is set, since that listener is the only path
                // to showAd.
                nativeAd.render();
            }
        });
    }

    private void showAd(TTNativeAd nativeAd) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // Inflated with attachToRoot false so it can be added explicitly after the container is
        // cleared.
        View view = layoutInflater.inflate(R.layout.native_ad, banner_container, false);
        if (view == null) {
            return;
        }
        // Drops the previous ad's button reference; setAdData assigns the new one.
        if (mCreativeButton != null) {
            mCreativeButton = null;
        }
        // Clearing first keeps at most one ad view in the container if showAd runs again.
        banner_container.removeAllViews();
        banner_container.addView(view);
        setAdData(view, nativeAd);
    }

    /**
     * Call-to-action button of the ad currently shown; the download listener null-checks it before
     * every text update.
     */
    private TextView mCreativeButton;

    private void setAdData(View adView, TTNativeAd nativeAd) {

        ((TextView) (adView.findViewById(R.id.tv_native_ad_title))).setText(nativeAd.getTitle());
        ((TextView) (adView.findViewById(R.id.tv_native_ad_desc))).setText(nativeAd.getDescription());
        ImageView dislikeBtn = adView.findViewById(R.id.img_native_dislike);
        bindDislikeAction(nativeAd, dislikeBtn);
        List<View> clickableViews = new ArrayList<>();
        // Only the first image is shown, and only when valid; it is the sole entry of
        // clickableViews, so without it that list stays empty.
        if (nativeAd.getImageList() != null && !nativeAd.getImageList().isEmpty()) {
            TTImage image = nativeAd.getImageList().get(0);
            if (image != null && image.isValid()) {
                ImageView iv = adView.findViewById(R.id.iv_native_image);
                clickableViews.add(iv);
                Glide.with(mContext).load(image.getImageUrl()).into(iv);
            }
        }
        //设置Icon
        TTImage icon = nativeAd.getIcon();
        if (icon != null && icon.isValid()) {
            ImageView iv = adView.findViewById(R.id.iv_native_icon);
            Glide.with(mContext).load(icon.getImageUrl()).into(iv);
        }

        //根据广告类型，展示不同的交互类型
        mCreativeButton = adView.findViewById(R.id.btn_native_creative);
        // The interaction type picks the button: 4 is a download ad that also needs the Activity
        // and the download listener, 5 gets a call label, 2 and 3 get a details label, and any
        // other value hides the button.
        switch (nativeAd.getInteractionType()) {
            case 4:
                //下载类广告需要传入activity
                nativeAd.setActivityForDownloadApp(mContext);
                mCreativeButton.setVisibility(View.VISIBLE);
                nativeAd.setDownloadListener(mDownloadListener); // 注册下载监听器
                break;
            case 5:
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("立即拨打");
                break;
            case 2:
            case 3:
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("查看详情");
                break;
            default:
                mCreativeButton.setVisibility(View.GONE);
        }

        // The whole ad view is the click view, so a tap anywhere on it counts as an ad click,
        // while the button goes in the creative list.
        List<View> clickViewList = new ArrayList<>();
        clickViewList.add(adView);

        List<View> creativeViewList = new ArrayList<>();

        ImageView interactionView = adView.findViewById(R.id.iv_native_ad_logo);
        //广告logo
        Bitmap logo = nativeAd.getAdLogo();
        interactionView.setImageBitmap(logo);
        creativeViewList.add(mCreativeButton);
        // Hands the views to the SDK so it handles clicks, creative clicks and the dislike button;
        // the listener's callbacks are empty, so this class reacts to none of those events itself.
        nativeAd.registerViewForInteraction((ViewGroup) adView, clickableViews, clickViewList, creativeViewList, dislikeBtn, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
            }
        });
    }

    private void bindDislikeAction(TTNativeAd nativeAd, View dislikeView) {
        // If the SDK returns no dislike dialog, the button still gets a listener, but it does
        // nothing.
        TTAdDislike dislikeDialog = nativeAd.getDislikeDialog(mContext);
        if (dislikeDialog != null) {
            dislikeDialog.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    // Choosing any dislike reason removes the ad; cancel and refuse leave it in
                    // place.
                    banner_container.removeAllViews();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onRefuse() {
                }
            });
        }
        dislikeView.setOnClickListener(view -> {
            if (dislikeDialog != null) {
                dislikeDialog.showDislikeDialog();
            }
        });
    }

    /**
     * 下载监听器
     */
    private final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
        @Override
        public void onIdle() {
            if (mCreativeButton != null) {
                mCreativeButton.setText("开始下载");
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                // A non-positive total shows 0 instead of dividing by it; otherwise percent is
                // currBytes*100/totalBytes in long math, e.g. 512 of 2048 bytes gives 25,
                // truncated toward zero.
                if (totalBytes <= 0L) {
                    mCreativeButton.setText("下载中 percent: 0");
                } else {
                    mCreativeButton.setText("下载中 percent: " + (currBytes * 100 / totalBytes));
                }
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                if (totalBytes <= 0L) {
                    mCreativeButton.setText("下载暂停 percent: 0");
                } else {
                    // Same guard and formula as an active download, with a paused label.
                    mCreativeButton.setText("下载暂停 percent: " + (currBytes * 100 / totalBytes));
                }
            }
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                // A failure switches the label to a retry prompt.
                mCreativeButton.setText("重新下载");
            }
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            if (mCreativeButton != null) {
                // After install the label offers to open the app.
                mCreativeButton.setText("点击打开");
            }
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                // A finished download offers install, before onInstalled relabels it again.
                mCreativeButton.setText("点击安装");
            }
        }
    };


    @Override
    public void onClick(View v) {
        // Only the video button notifies the listener, and only when one is set; the close icon
        // needs nothing beyond the dismiss below.
        if (v.getId() == R.id.iv_close) {

        } else if (v.getId() == R.id.tv_video) {
            if (listener != null) {
                listener.clickVideoOrOther();
            }
        }
        // Every click routed here, from either button, ends by dismissing the dialog.
        dismiss();
    }

    public void setListener(DialogDisListener listener) {
        this.listener = listener;
    }

    /**
     * Invoked for the video button just before the dialog dismisses.
     */
    public interface DialogDisListener {
        void clickVideoOrOther();
    }
}
