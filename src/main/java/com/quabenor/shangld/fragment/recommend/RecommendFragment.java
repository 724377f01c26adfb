/*
 * Shows a paged recommendation list with pull-to-refresh and load-more, above an image banner
 * carousel. RecVm replies reach initServerResponse: _type 1 carries a list page and _type 3 the
 * banner data. A banner click reads a JSON object from the item's path and either opens a web page
 * or hands a short code to taskIntent. That code can switch MainActivity tabs, copy a contact to
 * the clipboard, start the sign page for a result, or launch the MokuHelper SDK screen. Native ads
 * are requested through mTTAdNative, inflated into bannerContainer, and wired for clicks and
 * dislike.
 */
package com.quabenor.shangld.fragment.recommend;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.fendasz.moku.planet.entity.StyleConfig;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.helper.MokuHelper;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.BannerEntity;
import com.quabenor.common.entity.resp.RecommendEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.ClipboardUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.view.GlideRoundTransform;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.OnLineTaskActivity;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.activity.task.TaskSignActivity;
import com.quabenor.shangld.adapter.RecommendAdapter;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseLF;
import com.quabenor.shangld.databinding.FragmentRecommendBinding;
import com.quabenor.shangld.third.CSJSDKUtil;
import com.quabenor.shangld.viewmodel.RecVm;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RecommendFragment extends BaseLF<FragmentRecommendBinding, RecVm> {


    /**
     * Taken from getActivity with a cast, so the host must be MainActivity; it drives tab
     * switching and serves as the ad SDK's activity.
     */
    private MainActivity mainActivity;
    private RecommendAdapter recommendAdapter;
    private List<RecommendEntity.DataBean> dataBeans;

    //广告
    private TTAdNative mTTAdNative;

    /**
     * Same 1-based paging as the list: refresh sets 1, load-more adds one, and a failed load-more
     * takes it back.
     */
    private int pageNum = 1, pageSize = 10;

    @Override
    protected void initLazyFlow() {
        initAdapter();
        initRefreshLayout();
        // The list and the banner are requested separately, and their replies arrive independently
        // in initServerResponse.
        getRecData(true);
        viewModel.getRecBanner(true);
    }

    private void initAdapter() {
        recommendAdapter = new RecommendAdapter();
        binding.gameRecycler.setAdapter(recommendAdapter);

        // A click opens the item's URL in WebViewActivity and reports the item id through
        // getRecRecordMD.
        recommendAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (dataBeans != null && dataBeans.size() > 0) {
                WebViewActivity.getInstanceActivity(mContext, dataBeans.get(position).getUrl(), dataBeans.get(position).getTitle());
                viewModel.getRecRecordMD(dataBeans.get(position).getId());
            }
        });
    }

    private void getRecData(boolean show) {
        viewModel.getRecRecordData(pageNum, pageSize, show);
    }

    @Override
    public void initArgument() {
        dataBeans = new ArrayList<>();
        mainActivity = (MainActivity) getActivity();
        // The ad loader is built from the host activity, so initArgument must run after the
        // fragment is attached.
        mTTAdNative = CSJSDKUtil.getVideoTTAdNative(mainActivity);
    }

    private void initRefreshLayout() {
        binding.refreshHeader.setArrowResource(R.drawable.icon_down);
        binding.refreshLayoutView.setOnRefreshListener(refreshLayout -> {
            // Refresh keeps the old rows until the page 1 reply replaces dataBeans, and it reloads
            // the banner without a progress dialog.
            pageNum = 1;
            getRecData(false);
            viewModel.getRecBanner(false);
        });
        binding.refreshLayoutView.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            getRecData(false);
        });
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (binding.refreshLayoutView.isRefreshing()) {
            binding.refreshLayoutView.finishRefresh();
            binding.refreshLayoutView.setNoMoreData(false);
        } else if (binding.refreshLayoutView.isLoading()) {
            // A failed load-more gives its page number back; an empty successful page marks the
            // list as finished.
            if (!response.success()) {
                binding.refreshLayoutView.finishLoadMore();
                pageNum--;
            } else if (response.getData() != null && ((RecommendEntity) response.getData()).getData().size() != 0) {
                binding.refreshLayoutView.finishLoadMore();
            } else {
                binding.refreshLayoutView.finishLoadMoreWithNoMoreData();
            }
        }
        if (response.success()) {
            switch (response._type) {
                case 1:
                    RecommendEntity entity = (RecommendEntity) response.getData();
                    if (entity != null && entity.getData().size() > 0) {
                        binding.layoutNo.setVisibility(View.GONE);
                        // Page 1 adopts the server's list object itself; later pages are appended
                        // to it.
                        if (pageNum == 1) {
                            dataBeans = entity.getData();
                        } else {
                            dataBeans.addAll(entity.getData());
                        }
                        recommendAdapter.setNewInstance(dataBeans);
                        recommendAdapter.notifyDataSetChanged();
                        // The recommend_num header text is filled with getDjl from each non-empty
                        // page.
                        binding.tvOnlineGame.setText(String.format(getResources().getString(R.string.recommend_num), entity.getDjl() + ""));
                    } else {
                        // An empty page keeps the existing rows; the empty layout shows only when
                        // no rows have been loaded.
                        if (dataBeans.size() > 0) {
                            recommendAdapter.setNewInstance(dataBeans);
                        } else {
                            binding.layoutNo.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 3:
                    BannerEntity b= (BannerEntity) response.getData();
                    initHomeBanner(b);
                    break;
            }
        }
        return 0;
    }

    /**
     * b must not be null because getBanner is called on it directly; an empty or missing banner
     * list leaves the carousel untouched.
     */
    private void initHomeBanner(BannerEntity b){
        List<BannerEntity.BannerBean> banner = b.getBanner();
        if (banner != null && banner.size() > 0) {
            binding.xbanner.setBannerData(banner);
            binding.xbanner.loadImage((banners, model, view, position) -> {
                // Out-of-range positions draw nothing; the other positions load the item image
                // with corners rounded by a radius of 5.
                if (banner == null || position >= banner.size()) {
                } else {
                    RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext, 5));
                    Glide.with(mContext).load(banner.get(position).getImage()).apply(options).into(((ImageView) view));
                }
            });
            binding.xbanner.setOnItemClickListener((banners, model, view, position) -> {
                // Both values stay empty when the path cannot be parsed, and taskIntent then
                // returns without acting.
                String title = "", path = "";
                if (position >= banner.size() || TextUtils.isEmpty(banner.get(position).getPath())) {
                } else {
                    try {
                        // Backslashes are stripped before parsing, so {\"path\":\"yq\"} becomes
                        // {"path":"yq"}.
                        String replace = banner.get(position).getPath().replace("\\", "");
                        JSONObject jsonObject = new JSONObject(replace);
                        title = jsonObject.optString("title");
                        // getString throws when "path" is absent, so title may already be filled
                        // while path stays empty.
                        path = jsonObject.getString("path");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Code "1" with a non-empty path opens the web page; any other case goes
                    // through taskIntent.
                    if (banner.get(position).getCode().equals("1") &&  !TextUtils.isEmpty(path)) {
                        WebViewActivity.getInstanceActivity(mContext, path, title);
                    } else {
                        taskIntent(path, title);
                    }
                }
            });
        }
    }

    private void taskIntent(String path, String title) {
        if (TextUtils.isEmpty(path)) {
            return;
        }

        // Matching is exact, case-sensitive string equality; unknown values open a web page only
        // when they contain "http".
        switch (path) {
            case "zsjz":
                if (path.contains("http")) {
                    WebViewActivity.getInstanceActivity(mContext, path, title);
                } else {
                    Intent intent = new Intent(mContext, OnLineTaskActivity.class);
                    mContext.startActivity(intent);
                }
                break;
            case "yq":
                // Switches the host's tab instead of starting a new screen.
                mainActivity.selectVisitFragment();
                break;
            case "jlq":
                ToastUtils.showShort(R.string.banner_qq);
                // The toast and the clipboard copy both use contact values read from
                // AppUtil.getNewVersionResp.
                ClipboardUtil.getInstance(mContext).copyText("bannerQQ", AppUtil.getNewVersionResp(mContext).getKefuQqQun());
                break;
            case "jwx":
                ToastUtils.showShort(R.string.banner_wx);
                ClipboardUtil.getInstance(mContext).copyText("bannerWX", AppUtil.getNewVersionResp(mContext).getSupplyWechat());
                break;
            case "wd":
                mainActivity.selectMineFragment();
                break;
            case "qd":
                toTaskSignPage();
                break;
            case "ge":
                geMokuPage();
                break;
            default:
                if (path.contains("http")) {
                    WebViewActivity.getInstanceActivity(mContext, path, title);
                }
                break;
        }
    }

    private void toTaskSignPage() {
        // Started for a result with request code MainUtil.signReqCode.
        startActivityForResult(new Intent(mContext, TaskSignActivity.class), MainUtil.signReqCode);
    }


    private void geMokuPage() {
        // The OAID is passed to MokuHelper only on API 28 and above; older devices go straight to
        // gotoMoku.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            MokuHelper.initOaid(MyApplication.getApp().getOaid());
        }
        gotoMoku();
    }

    private void gotoMoku() {
        try {
            // The logged-in user id is passed as a string; a MokuException is only logged, and the
            // style setup and activity start still run.
            MokuHelper.startSdk(mContext, AppUtil.getLoginResp(mContext).getUser_id() + "");
        } catch (MokuException e) {
            e.printStackTrace();
        }
        // The style is built and handed to initStyleConfig before startMokuMainActivity is called.
        StyleConfig config = new StyleConfig();
        config.setTitleText("蘑菇星球");
        config.setTitleColor(mContext.getResources().getColor(R.color.green_morandi));
        config.setStatusBarColor(mContext.getResources().getColor(R.color.green_morandi));
        config.setTitleBackColor(mContext.getResources().getColor(R.color.white));
        config.setTitleTextColor(mContext.getResources().getColor(R.color.white));
        config.setTabBackgroundColor(mContext.getResources().getColor(R.color.moku_gray_very_light));
        config.setTabIndicatorColor(mContext.getResources().getColor(R.color.green_morandi));
        config.setTabTextColor(mContext.getResources().getColor(R.color.green_morandi_light));
        config.setTabSelectedTextColor(mContext.getResources().getColor(R.color.green_morandi));
        MokuHelper.initStyleConfig(config);

        try {
            MokuHelper.startMokuMainActivity(mContext);
        } catch (MokuException e) {
            e.printStackTrace();
        }
    }

    @Override
    public Class<RecVm> initVM() {
        return RecVm.class;
    }

    //展示bannerAd
    private void loadBannerAd(String codeId) {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(560, 80)
                .supportRenderControl().setNativeAdType(1)
                .setAdCount(1).build();

        // Requests a single native ad for codeId with a 560x80 accepted image size; a load error
        // is only logged.
        mTTAdNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int code, String message) {
                KLog.d("error:" + code + " msg:" + message);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> ads) {
                //获取到广告信息后，获取广告view
                if (ads.get(0) == null) {
                    return;
                }
                // Only the first ad is used; render() triggers the callback, which calls showAd
                // whatever isSuccess reports.
                TTNativeAd ad = ads.get(0);
                ad.setExpressRenderListener((view, width, height, isSuccess) -> {
                    //此处可以拿到广告view的宽和高
                    showAd(ad);
                });
                ad.render();
            }
        });
    }

    //设置广告数据
    private void showAd(TTNativeAd ad) {
        // Inflated without attaching, then added only after the container is emptied, so at most
        // one ad view is shown at a time.
        View adRootView = LayoutInflater.from(mainActivity).inflate(R.layout.native_add, binding.bannerContainer, false);
        if (adRootView == null) {
            return;
        }
        binding.bannerContainer.removeAllViews();
        binding.bannerContainer.addView(adRootView);
        setAdData(adRootView, ad);
    }

    private void setAdData(View adRootView, final TTNativeAd ad) {
        ImageView imgDislike = adRootView.findViewById(R.id.img_native_dislike);
        bindDislikeAction(ad, imgDislike);

        List<View> clickViews = new ArrayList<>();
        List<TTImage> imageList = ad.getImageList();
        // The first valid image is loaded with Glide and registered as the only click view.
        if (imageList != null && !imageList.isEmpty()) {
            TTImage image = imageList.get(0);
            if (image != null && image.isValid()) {
                ImageView imgShow = adRootView.findViewById(R.id.iv_native_image);
                clickViews.add(imgShow);
                Glide.with(mainActivity).load(image.getImageUrl()).into(imgShow);
            }
        }

        if (ad.getInteractionType() == 4) {
            ad.setActivityForDownloadApp(mainActivity);
        }

        List<View> creativeViews = new ArrayList<>();

        // The whole inflated root is the creative view, extraViews stays empty, and imgDislike is
        // passed as the SDK's dislike view.
        creativeViews.add(adRootView);

        List<View> extraViews = new ArrayList<>();

        ImageView imgLogo = adRootView.findViewById(R.id.iv_native_ad_logo);
        imgLogo.setImageBitmap(ad.getAdLogo());

        ad.registerViewForInteraction((ViewGroup) adRootView, clickViews, creativeViews, extraViews, imgDislike, new TTNativeAd.AdInteractionListener() {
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

    private void bindDislikeAction(TTNativeAd ad, View dislikeView) {
        //使用默认样式
        TTAdDislike ttAdDislike = ad.getDislikeDialog(mainActivity);
        // Choosing a dislike reason removes the ad from bannerContainer; without a dialog, tapping
        // the dislike icon does nothing.
        if (ttAdDislike != null) {
            ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value) {
                    binding.bannerContainer.removeAllViews();
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onRefuse() {
                }
            });
        }
        dislikeView.setOnClickListener(v -> {
            if (ttAdDislike != null) {
                ttAdDislike.showDislikeDialog();
            }
        });
    }


    @Override
    public int initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_recommend;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }
}
