/*
 * Shows a notice dialog with the user's combined coin balance, its yuan value and a bonus line,
 * and fills a banner slot with one native ad from the ad SDK. onCreate binds the views, reads the
 * stored user info, loads the ad and wires the buttons. The loaded ad is rendered, inflated into
 * banner_container and bound to the SDK for clicks, dislike and downloads. mCreativeButton is
 * shared with mDownloadListener, which rewrites the button text as a download progresses. Closing,
 * or tapping the video text, dismisses the dialog, and each dismissal is reported through
 * DialogDisListener.
 */
package com.quabenor.shangld.third;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.R;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;

/**
 * The dialog is its own click listener, but only tv_video is registered with it; the close button
 * uses a lambda in disListener.
 */
public class NoticeDialog extends Dialog implements View.OnClickListener {

    private TextView tv_bonus,tv_video;
    private ImageView iv_close;
    /**
     * Optional; every use is null-checked, so the dialog works without a listener.
     */
    private DialogDisListener listener;
    /**
     * Kept so that a value given before the views exist can still be shown once onCreate has run.
     */
    private String bonusValue;
    private Activity activity;
    private FrameLayout banner_container;
    private TTAdNative mTTAdNative;
    /**
     * Creative button of the ad view now on screen. mDownloadListener writes into it, and it is
     * null while no ad view is bound.
     */
    private TextView mCreativeButton;

    /**
     * Safe to call before or after show(): before onCreate, setBonus skips the update and onCreate
     * shows the stored value later.
     */
    public void setBonusValue(String bonusValue) {
        this.bonusValue = bonusValue;
        setBonus();
    }

    /**
     * The activity is kept because the inflater, Glide, the ad SDK, the download handler and the
     * string resources all need it.
     */
    public NoticeDialog(Activity activity) {
        super(activity, R.style.MyDialog);
        this.activity = activity;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.activity_dialog_notice);
        Window window = this.getWindow();
        window.setWindowAnimations(R.style.AnimStyle);
        tv_bonus = findViewById(R.id.tv_bonus);
        tv_video = findViewById(R.id.tv_video);
        iv_close = findViewById(R.id.iv_close);
        banner_container = findViewById(R.id.banner_container);
        TextView tv_bonus_value = findViewById(R.id.tv_bonus_value);
        TextView tv_real_money = findViewById(R.id.tv_real_money);
        // Must be assigned before initBanner, because loadBannerAd calls loadNativeAd on it.
        mTTAdNative = CSJSDKUtil.getVideoTTAdNative(activity);
        UserInfoEntity infoResp = AppUtil.getUserInfoResp(activity);
        // Adds gold coins and invite coins as BigDecimal and drops any fraction with intValue. For
        // example, 1234 and 56 give "1290".
        tv_bonus_value.setText(new BigDecimal(infoResp.getUserInfo().getGoldCoin()).add(new BigDecimal(infoResp.getUserInfo().getYaoqingCoin())).intValue()+"");
        // Converts the same sum at 100 coins per yuan, cut down to two decimals without rounding
        // up. 1290 gives 12.9, then 12.90, shown as "（=12.90元）"; 1299 gives "12.99".
        tv_real_money.setText("（="+new BigDecimal(infoResp.getUserInfo().getGoldCoin()).add(new BigDecimal(infoResp.getUserInfo().getYaoqingCoin())).divide(new BigDecimal(100)).setScale(2, RoundingMode.DOWN).toPlainString()+"元）");
        setBonus();
        initBanner();
        disListener();
        tv_video.setOnClickListener(this);
    }

    private void initBanner(){
        loadBannerAd("YOUR_AD_CODE_ID");
    }

    /**
     * The request asks for one native banner ad. Errors are only logged, so the banner slot stays
     * empty on failure.
     */
    private void loadBannerAd(String adUnitId){
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adUnitId)
                .setImageAcceptedSize(560, 257)
                .supportRenderControl()
                .setExpressViewAcceptedSize(350, 300)
                .setNativeAdType(1) // banner
                .setAdCount(1)
                .build();
        //请求广告
        mTTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {

            @Override
            public void onError(int code, String message) {
                KLog.d("error:" + code + " msg:" + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                // Only the first ad in the list is used; a null first entry leaves the banner
                // empty.
                if (ads.get(0) == null) {
                    return;
                }
                // The render callback ignores the rendered view and its size and calls showAd,
                // which builds the ad from its own layout.
                TTNativeAd mTTNativeAd = ads.get(0);

                //渲染完成后在banner中显示广告
                mTTNativeAd.setExpressRenderListener((view,w,h,b)->showAd(mTTNativeAd));
                //调用render开始渲染广告
                mTTNativeAd.render();
            }
        });
    }

    /**
     * Replaces whatever banner_container holds with a new ad view and then fills it. The view is
     * inflated with attachToRoot false, so it is added exactly once by addView below.
     */
    private void showAd(TTNativeAd ad){
        LayoutInflater inflater = LayoutInflater.from(activity);
        View adView = inflater.inflate(R.layout.native_ad, banner_container, false);
        if (adView == null) {
            return;
        }
        // Clears the old button reference before the old view is removed, so a late download
        // callback cannot update a button that is no longer shown; setAdData sets the new one.
        if (mCreativeButton != null) {
            mCreativeButton = null;
        }
        // Keeps at most one ad in the container when a newer render arrives.
        banner_container.removeAllViews();
        banner_container.addView(adView);
        //填充数据
        setAdData(adView,ad);
    }

    /**
     * Fills the ad view from the ad's data and registers it with the SDK. clickViews gets the main
     * image only when it is valid, clickableViews gets the whole ad view, and creativeViews gets
     * the creative button.
     */
    private void setAdData(View adView, TTNativeAd ad){

        TextView mTitle = adView.findViewById(R.id.tv_native_ad_title);
        mTitle.setText(ad.getTitle());

        TextView mSource = adView.findViewById(R.id.tv_native_ad_desc);
        mSource.setText(ad.getDescription());

        ImageView mDislike = adView.findViewById(R.id.img_native_dislike);
        bindDislikeAction(ad, mDislike);

        // 图片素材view
        List<View> clickViews = new ArrayList<>();
        // 触发创意广告的view（点击下载或拨打电话）
        List<View> creativeViews = new ArrayList<>();
        // 可被点击的view，这里放入整个广告布局
        List<View> clickableViews = new ArrayList<>();

        // A missing, empty or invalid image list leaves iv_native_image empty and out of
        // clickViews; the whole ad view stays clickable.
        if (ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage image = ad.getImageList().get(0);
            if (image != null && image.isValid()) {
                ImageView imageView = adView.findViewById(R.id.iv_native_image);
                clickViews.add(imageView);
                Glide.with(activity).load(image.getImageUrl()).into(imageView);
            }
        }
        TTImage image = ad.getIcon();
        if (image != null && image.isValid()) {
            ImageView imageView = adView.findViewById(R.id.iv_native_icon);
            Glide.with(activity).load(image.getImageUrl()).into(imageView);
        }

        mCreativeButton = adView.findViewById(R.id.btn_native_creative);

        //针对创意按钮设置
        int interactionType = ad.getInteractionType();
        // For any other interaction type the button is hidden, but it is still passed to the SDK
        // as a creative view.
        switch (interactionType) {
            case 4: // 下载类
                ad.setActivityForDownloadApp(activity);
                mCreativeButton.setVisibility(View.VISIBLE);
                // Only download ads get the listener, so only they ever have their button text
                // changed by download progress.
                ad.setDownloadListener(mDownloadListener); // 注册下载监听器
                break;
            case 5: // 拨打电话
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("立即拨打");
                break;
            case 3: // 落地页
            case 2: // 浏览器
                mCreativeButton.setVisibility(View.VISIBLE);
                mCreativeButton.setText("查看详情");
                break;
            default:
                mCreativeButton.setVisibility(View.GONE);
                break;
        }

        clickableViews.add(adView);
        creativeViews.add(mCreativeButton);

        ImageView mLogo = adView.findViewById(R.id.iv_native_ad_logo);
        mLogo.setImageBitmap(ad.getAdLogo());

        // 必须要调用
        ViewGroup adView1 = (ViewGroup) adView;
        // The cast needs the root of native_ad to be a ViewGroup. The callbacks here are empty, so
        // clicks and impressions are left to the SDK.
        ad.registerViewForInteraction(adView1, clickViews, clickableViews, creativeViews, mDislike, new TTNativeAd.AdInteractionListener() {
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

    /**
     * If the SDK gives no dislike dialog, the dislike icon still gets a click listener that does
     * nothing.
     */
    private void bindDislikeAction(TTNativeAd ad, View dislikeView) {

        TTAdDislike ttAdDislike = ad.getDislikeDialog(activity);
        if (ttAdDislike != null) {

            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int i, String value) {
                    // Choosing a dislike reason removes the ad from the banner. Cancel and refuse
                    // leave it shown.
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
            if (ttAdDislike != null) {
                ttAdDislike.showDislikeDialog();
            }
        });
    }

    /**
     * Maps each download state to a button label and skips the update when no button is bound.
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
                // The <= 0 check avoids dividing by zero on an unknown size. Otherwise long
                // integer division is used: 3,500,000 of 10,000,000 bytes shows "35".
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
                    // Same arithmetic as the active case, so pausing at 999 of 1000 bytes shows
                    // 99, not 100.
                    mCreativeButton.setText("下载暂停 percent: " + (currBytes * 100 / totalBytes));
                }
            }

        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                mCreativeButton.setText("重新下载");
            }
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            if (mCreativeButton != null) {
                mCreativeButton.setText("点击打开");
            }
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            if (mCreativeButton != null) {
                mCreativeButton.setText("点击安装");
            }
        }
    };

    /**
     * Puts bonusValue into the receive_value format string. Before onCreate, tv_bonus is null and
     * nothing happens.
     */
    private void setBonus(){
        if (tv_bonus != null)
            tv_bonus.setText(String.format(activity.getResources().getString(R.string.receive_value),bonusValue));
    }

    /**
     * Every dismiss, whether from the close icon, the video text or any other dismiss() call, goes
     * through this dismiss listener, so dialogDismiss is reported once per dismissal.
     */
    private void disListener(){
        setOnDismissListener(dialog -> {
            if (listener != null){
                listener.dialogDismiss();
            }
        });
        iv_close.setOnClickListener(view -> {
            dismiss();
        });
    }

    public void setListener(DialogDisListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // showVideo is called first and then dismiss(), so a listener gets showVideo followed by
        // dialogDismiss.
        if (view.getId() == R.id.tv_video){
            //看更多视频
            if (listener != null)
                listener.showVideo();
            dismiss();
        }
    }

    /**
     * Callbacks to the dialog's owner. dialogDismiss fires on every dismissal; showVideo fires
     * only from the video text.
     */
    public interface DialogDisListener{
        void dialogDismiss();
        void showVideo();
    }


}
