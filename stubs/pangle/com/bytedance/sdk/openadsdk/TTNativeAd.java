// Stand-in for a Pangle native ad: a plain text ad naming its ad slot, with no images; clicks on
// the registered views are reported to the interaction listener.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TTNativeAd {
    /** Opens a landing page; the other types are download (4) and call (5). */
    private static final int INTERACTION_LANDING_PAGE = 3;
    private final Context context;
    private final AdSlot adSlot;
    private ExpressRenderListener renderListener;

    TTNativeAd(Context context, AdSlot adSlot) {
        this.context = context;
        this.adSlot = adSlot;
    }

    public String getTitle() {
        return "推荐内容";
    }

    public String getDescription() {
        return "广告位 " + adSlot.getCodeId();
    }

    public List<TTImage> getImageList() {
        return new ArrayList<>();
    }

    public TTImage getIcon() {
        return null;
    }

    public Bitmap getAdLogo() {
        return null;
    }

    public int getInteractionType() {
        return INTERACTION_LANDING_PAGE;
    }

    /** Only download ads need the activity; the stand-in has none. */
    public void setActivityForDownloadApp(Activity activity) {
    }

    /** Only download ads report progress; the stand-in has none. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public TTAdDislike getDislikeDialog(Activity activity) {
        return new TTAdDislike(activity);
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        this.renderListener = listener;
    }

    /** Builds the ad's view and hands it to the render listener on the main thread. */
    public void render() {
        if (renderListener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView view = new TextView(context);
            view.setGravity(Gravity.CENTER);
            view.setText(getTitle() + "\n" + getDescription());
            renderListener.onRenderSuccess(view, adSlot.getViewWidth(), adSlot.getViewHeight(), true);
        });
    }

    /**
     * Views in imageViews and clickViews report onAdClicked, views in creativeViews report
     * onAdCreativeClick; onAdShow follows on the main thread. The dislike view keeps the caller's
     * own click handling.
     */
    public void registerViewForInteraction(ViewGroup container, List<View> imageViews, List<View> clickViews,
                                           List<View> creativeViews, View dislikeView, AdInteractionListener listener) {
        List<View> clicks = new ArrayList<>();
        if (imageViews != null) clicks.addAll(imageViews);
        if (clickViews != null) clicks.addAll(clickViews);
        for (View v : clicks) {
            if (v != null) v.setOnClickListener(view -> listener.onAdClicked(view, this));
        }
        if (creativeViews != null) {
            for (View v : creativeViews) {
                if (v != null) v.setOnClickListener(view -> listener.onAdCreativeClick(view, this));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(this));
    }

    public interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }
}
