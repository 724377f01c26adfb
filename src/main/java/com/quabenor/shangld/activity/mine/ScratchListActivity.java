/*
 * Shows the scratch-card task list and runs each play. It loads the member's scratch info, then
 * the top coin amount, and fills the list and header. A task tap plays a full-screen video ad;
 * when the ad closes it opens ScratchOffActivity with the task type and the top coin amount,
 * unless no plays remain. The scratch page returns the won coins as its result, which triggers a
 * fresh info load and a bonus dialog. Server answers arrive in initServerResponse, keyed by
 * response type.
 */
package com.quabenor.shangld.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.CoinsExchangeDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.ScratchListEntity;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.ScratchListAdapter;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivityScratchListBinding;
import com.quabenor.shangld.third.CSJSDKUtil;
import com.quabenor.shangld.third.NoticeDialog;
import com.quabenor.shangld.viewmodel.MineVm;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 项目名称:shangld
 * 类的描述:刮刮乐任务列表页面
 */
public class ScratchListActivity extends BaseA<ActivityScratchListBinding, MineVm> {
    private ScratchListAdapter listAdapter;
    /**
     * Task list kept from the latest info response so a tapped position can be mapped back to its
     * task; null until the first response arrives.
     */
    private List<ScratchListEntity.GuaGualeTask> guaGualeTasks;
    private ScratchListEntity scratchListResp;
    /**
     * Type of the last tapped task, read when the ad closes and forwarded to the scratch page.
     */
    private String type;
    /**
     * Highest coin amount one scratch can award; stays 0 until the type 2 response arrives, and
     * that is only requested after the info response.
     */
    private int maxCoin;

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_scratch_list;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public void initArgument() {

    }

    @Override
    public void initFlow() {
        initAdapter();
        // Starts the chain: the type 1 reply fills the page and then asks for the top coin amount.
        viewModel.getMemberGuaInfo();
    }

    private void initAdapter() {
        listAdapter = new ScratchListAdapter();
        binding.cardRecycler.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Taps are ignored while no task list has been loaded or the list is empty.
            if (guaGualeTasks != null && guaGualeTasks.size() > 0) {
                loadVideo();
                type = guaGualeTasks.get(position).getType();
            }
        });
    }

    /**
     * 观看视频
     */
    private void loadVideo() {
        TTAdNative mTTAdNative = CSJSDKUtil.getVideoTTAdNative(activity);
        // Without an ad loader the video is skipped, so the scratch page is not opened for this
        // tap.
        if (mTTAdNative == null) return;

        CSJSDKUtil.loadFullVideoAd(mTTAdNative, new CSJSDKUtil.CSJVideoListener() {
            @Override
            public void onPreload(TTFullScreenVideoAd ad) {
                closeLoading();
                if (ad != null) {
                    // Posting to the main looper makes the ad show on the UI thread, whichever
                    // thread delivers the preload callback.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_scratch");
                    });
                }
            }

            @Override
            public void onFailed() {
                closeLoading();
            }

            @Override
            public void onComplete() {
                closeLoading();
            }

            @Override
            public void onClosed() {
                closeLoading();
                // The scratch page opens only after the viewer closes the ad, not on completion or
                // failure.
                intentScratchOff(type);
                viewModel.haixingCallBack(3, 1);
            }
        });
    }

    /**
     * 视频播放后，跳转刮刮乐页面查看随机奖励的金币
     */
    private void intentScratchOff(String type) {
        // With no plays left (remaining times 0 or less) only a hint is shown and no scratch page
        // is started.
        if (scratchListResp.getRemainTimes() <= 0) {
            ToastUtils.showShort(R.string.scratch_times_hint);
            return;
        }
        Intent scratch = new Intent(activity, ScratchOffActivity.class);
        scratch.putExtra("maxCoin", maxCoin);
        scratch.putExtra("type", type);
        // The request code lets onActivityResult pick out the scratch page's answer.
        startActivityForResult(scratch, MainUtil.guaReqCode);
    }

    @Override
    public int initServerResponse(CommonResponse response) {
        if (response.success()) {
            switch (response._type) {
                case 1:
                    scratchListResp = (ScratchListEntity) response.getData();
                    setGuaInfo();
                    // The top coin amount is requested only once the info has arrived, so the two
                    // replies come in this order.
                    viewModel.getGuagualeMaxCoin();
                    break;
                case 2:
                    // The data must be a decimal string such as "50"; parseInt throws on anything
                    // else.
                    maxCoin = Integer.parseInt((String) response.getData());
                    break;
            }
        }
        return 0;
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.tv_contact_customer:
                CoinsExchangeDialog c = new CoinsExchangeDialog(activity);
                c.setListener((str) -> ToastUtils.showShort("兑换金额：" + str));
                c.show();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == MainUtil.guaReqCode && resultCode == RESULT_OK) {
            // The scratch page returns the won coins as a string; an empty or missing value means
            // nothing is reloaded or shown.
            String callCoin = data.getStringExtra("callCoin");
            if(!TextUtils.isEmpty(callCoin)){
                // Reloading the info refreshes the remaining plays and total coins in the header.
                viewModel.getMemberGuaInfo();
                NoticeDialog dialog = new NoticeDialog(activity);
                dialog.setBonusValue(callCoin);
                dialog.show();
            }
        }
    }

    @Override
    public Class<MineVm> initVM() {
        return MineVm.class;
    }

    private void setGuaInfo() {
        if (scratchListResp != null) {
            guaGualeTasks = scratchListResp.getGuagualeTaskList();
            // The adapter and guaGualeTasks hold the same list, so positions from the click
            // listener match the stored tasks.
            listAdapter.setNewInstance(scratchListResp.getGuagualeTaskList());
            // The header shows total scratch coins and remaining plays, each formatted into its
            // string resource.
            binding.tvExchangeNum.setText(String.format(getResources().getString(R.string.invite_reward_coins),"" + scratchListResp.getAllGuaGuaLeCoin()));
            binding.tvExchangeTimes.setText(String.format(getResources().getString(R.string.invite_limit),"" + scratchListResp.getRemainTimes()));
        }
    }
}
