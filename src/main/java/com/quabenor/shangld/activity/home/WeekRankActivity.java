/*
 * Shows a weekly ranking screen: two ranking fragments in a view pager switched by a radio group,
 * above the user's balance, earnings and coin figures. Data is requested from HomeVm and comes
 * back through initServerResponse, keyed by the response's _type: 0 opens a bonus dialog and 1
 * refreshes the stored user info and the balance views. The first load and every pull-to-refresh
 * both request type 1. Tapping the animated button loads a reward video ad, and closing that ad
 * reports back through the view model.
 */
package com.quabenor.shangld.activity.home;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.IpInvalidDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.utils.DeviceUtil;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.LoginActivity;
import com.quabenor.shangld.activity.mine.BalanceDetailActivity;
import com.quabenor.shangld.activity.mine.ContactCusActivity;
import com.quabenor.shangld.activity.mine.WithDrawOldActivity;
import com.quabenor.shangld.adapter.MyViewPager;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityMyRankBdBinding;
import com.quabenor.shangld.fragment.home.CbRankFragment;
import com.quabenor.shangld.fragment.home.MmRankFragment;
import com.quabenor.shangld.third.CSJSDKUtil;
import com.quabenor.shangld.third.NoticeDialog;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * content:周排名
 */
public class WeekRankActivity extends BaseA<ActivityMyRankBdBinding, HomeVm> {
    /**
     * Filled in initArgument with the two ranking pages; initPRViewPager reads it, so it must be
     * filled before the pager is built.
     */
    private List<Fragment> rankFragments;

    @Override
    public int initServerResponse(CommonResponse commonResp) {
        // The refresh indicator is stopped for every response, failed ones included, before the
        // success check.
        setRefreshStatu(false);
        if (commonResp.success()) {
            switch (commonResp._type) {
                case 0:
                    NoticeDialog dialog = new NoticeDialog(activity);
                    // Type 0 data is cast to String, so any other payload type throws
                    // ClassCastException here.
                    dialog.setBonusValue(NumberUtil.removeTrim((String) commonResp.getData()));
                    dialog.show();
                    break;
                case 1:
                    UserInfoEntity entity = (UserInfoEntity) commonResp.getData();
                    if (entity != null) {
                        //更新用户信息
                        SPUtil.putObject(activity, entity);

                        binding.tvMyBalance.setText(NumberUtil.formatNumber(entity.getUserInfo().getTmoney()));
                        binding.tvGrandTotal.setText(NumberUtil.formatNumber(entity.getUserInfo().getProfitsMoney()));
                        // Gold and invite coins are summed as BigDecimal and then truncated by
                        // intValue, so 12.5 and 3 display as 15.
                        binding.tvCoins.setText(String.format(getResources().getString(R.string.my_coins_total), new BigDecimal(entity.getUserInfo().getGoldCoin()).add(new BigDecimal(entity.getUserInfo().getYaoqingCoin())).intValue()));
                        binding.tvTodayMoney.setText(String.format(getResources().getString(R.string.my_today_total), NumberUtil.formatNumber(entity.getUserInfo().getTodayCoin())));

                        // Any user state other than "0" opens the invalid dialog, and its callback
                        // sends the user to LoginActivity.
                        if (!entity.getUserInfo().getUserState().equals("0")) {
                            new IpInvalidDialog(activity, () -> startActivity(LoginActivity.class)).show();
                        }
                        // Runs after every successful user-info load, including refreshes, so the
                        // device is bound repeatedly.
                        viewModel.bindingDevice(DeviceUtil.getDeviceId(activity));//绑定设备
                    }
                    break;
            }
        }
        return 0;
    }

    @Override
    public Class<HomeVm> initVM() {
        return HomeVm.class;
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_my_rank_bd;
    }

    @Override
    public void initArgument() {
        rankFragments = new ArrayList<>();
        rankFragments.add(new CbRankFragment());
        rankFragments.add(new MmRankFragment());
    }

    @Override
    public void initFlow() {
        initRefreshLayout();
        initPRViewPager();

        // The first load passes true while onRefreshData passes false; both results arrive as type
        // 1.
        viewModel.getUserInfoData(1, true);
    }

    private void initRefreshLayout() {
        binding.refreshLayout.setScrollUpChild(binding.scroll);
        initOnRefresh(binding.refreshLayout);

        // Glide plays the animated drawable in the button whose click starts the reward video.
        Glide.with(activity)
                .load(R.drawable.icon_gif_make_money)
                .centerCrop()
                .into(binding.ivClickMake);
    }

    @Override
    public void onRefreshData() {
        super.onRefreshData();
        viewModel.getUserInfoData(1, false);
    }

    private void initPRViewPager() {
        // Page order follows the list order: index 0 is CbRankFragment and index 1 is
        // MmRankFragment, matching the indexes used by the radio listener below.
        MyViewPager viewPager = new MyViewPager(getSupportFragmentManager(), rankFragments);
        binding.viewPager.setAdapter(viewPager);
        binding.viewPager.setCurrentItem(0);

        binding.rgPlayRank.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_play:
                    binding.viewPager.setCurrentItem(0);
                    break;
                case R.id.rb_top:
                    binding.viewPager.setCurrentItem(1);
                    break;
            }
        });
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);

        switch (view.getId()) {
            case R.id.iv_click_make:
                // The loading indicator opened here is closed by every path in loadVideo,
                // including the early return.
                showLoading("");
                loadVideo();
                break;
            case R.id.my_coins:
                startActivity(BalanceDetailActivity.class);
                break;
            case R.id.my_balance:
                startActivity(WithDrawOldActivity.class);
                break;
            case R.id.ll_service:
                startActivity(ContactCusActivity.class);
                break;
        }
    }

    //load video
    private void loadVideo() {
        TTAdNative videoAd = CSJSDKUtil.getVideoTTAdNative(activity);
        // With no ad loader available there is nothing to wait for, so loading is closed at once.
        if (videoAd == null) {
            closeLoading();
            return;
        }

        CSJSDKUtil.loadRewardAd(videoAd, new CSJSDKUtil.CSJVideoRwListener() {
            @Override
            public void onPreload(TTRewardVideoAd ttRewardVideoAd) {
                WeekRankActivity.this.closeLoading();
                if (ttRewardVideoAd != null) {
                    // The show call is posted to the main looper so the ad is started from the UI
                    // thread, whichever thread delivers the preload callback.
                    new Handler(Looper.getMainLooper()).post(() -> ttRewardVideoAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_rank"));
                }
            }

            @Override
            public void onFailed() {
                WeekRankActivity.this.closeLoading();
            }

            @Override
            public void onComplete() {
                WeekRankActivity.this.closeLoading();
            }

            @Override
            public void onClosed() {
                WeekRankActivity.this.closeLoading();
                // Only onClosed reports to the server; onComplete just hides the loading
                // indicator.
                viewModel.haixingCallBack(3, 1);//广告观看完成回调
            }
        });
    }
}
