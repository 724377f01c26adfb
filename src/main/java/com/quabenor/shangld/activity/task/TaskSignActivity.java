/*
 * Runs the daily check-in screen. initFlow creates the toolbar padding and the four list adapters,
 * asks the view model for sign info and the task list, and shows the cached coin balance. Server
 * replies arrive in initServerResponse, keyed by their _type, and each one updates the views or
 * triggers a follow-up request. Signing in and the video task both go through loadVideo, which
 * shows a rewarded video; when the video closes, the static isTaskVideo flag decides which
 * view-model call follows. taskIntent turns a task code into a screen or a third-party SDK page.
 * It reads the static activity and loginEntity that initArgument sets.
 */
package com.quabenor.shangld.activity.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.fendasz.moku.planet.entity.StyleConfig;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.helper.MokuHelper;
import com.iBookStar.views.YmConfig;
import com.mdad.sdk.mduisdk.AdManager;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.CoinsExchangeDialog;
import com.quabenor.common.dialog.SignRoleDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.LoginEntity;
import com.quabenor.common.entity.resp.SignInfoEntity;
import com.quabenor.common.entity.resp.UserIndexInfoEntity;
import com.quabenor.common.entity.resp.UserInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.NumberUtil;
import com.quabenor.common.utils.OnMultiClickUtil;
import com.quabenor.common.utils.SPUtil;
import com.quabenor.common.utils.TestDataUtil;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.OnLineTaskActivity;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.activity.home.CBSortActivity;
import com.quabenor.shangld.activity.mine.BalanceDetailActivity;
import com.quabenor.shangld.activity.mine.ScratchListActivity;
import com.quabenor.shangld.adapter.MineJjTaskAdapter;
import com.quabenor.shangld.adapter.MineRcTaskAdapter;
import com.quabenor.shangld.adapter.MineXsTaskAdapter;
import com.quabenor.shangld.adapter.SignViewAdapter;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseA;
import com.quabenor.shangld.databinding.ActivitySignDayBinding;
import com.quabenor.shangld.third.CSJSDKUtil;
import com.quabenor.shangld.third.CoinsProfitDialog;
import com.quabenor.shangld.third.NoticeDialog;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class TaskSignActivity extends BaseA<ActivitySignDayBinding, HomeVm> {

    /**
     * Set in initArgument to the most recently created instance, and cleared when that instance is
     * destroyed. The Moku calls and finishTaskToMain act on that instance, not on the one that made
     * the call; a reward video shows on the instance that loaded it.
     */
    public static TaskSignActivity activity;
    /**
     * Static, so it holds the login of the most recently created instance. taskIntent reads its
     * user id for the "hlxs" reader.
     */
    private static LoginEntity loginEntity;
    /**
     * Stays null until a type 1 reply arrives; until then, tapping the sign button does nothing.
     */
    private SignInfoEntity signInfoEntity;
    private UserIndexInfoEntity indexInfoResp;
    private SignViewAdapter signAdapter;

    public List<BaseNode> rcAllList;
    public MineRcTaskAdapter rcAdapter;

    public List<BaseNode> xsAllList;
    public MineXsTaskAdapter xsAdapter;

    public List<BaseNode> jjAllList;
    public MineJjTaskAdapter jjAdapter;

    /**
     * Loaded in initArgument and replaced by every type 5 reply. showMyCoins dereferences it and
     * its user info, so both must be non-null before initFlow runs.
     */
    private UserInfoEntity infoEntity;
    /**
     * Chooses what happens after a video closes and which dialog a type 0 reply shows: true means
     * the task callback, false means signing in. It is static, so the last assignment from any
     * instance wins. The sign button sets it false and the "ksp" task sets it true.
     */
    private static boolean isTaskVideo = true;

    /**
     * Publishes this instance as the shared activity and reads the cached login and user info
     * through AppUtil.
     */
    @Override
    public void initArgument() {
        activity = this;
        loginEntity = AppUtil.getLoginResp(activity);
        infoEntity = AppUtil.getUserInfoResp(activity);
    }

    @Override
    public void onDestroy() {
        // Clears the shared reference only if it still points here, so destroying an older
        // instance does not wipe a newer one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }

    @Override
    public int initLayout(Bundle savedInstanceState) {
        return R.layout.activity_sign_day;
    }

    @Override
    public Class<HomeVm> initVM() {
        return HomeVm.class;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    @Override
    public void initFlow() {
        // The adapters are created before the requests are sent, because the reply handlers write
        // into them without null checks on the task adapters.
        initTootar();
        initSignAdapter();
        initTaskAdapter();

        viewModel.getSignInfo();
        viewModel.getUserTaskList();
        showMyCoins();
    }

    private void showMyCoins() {
        // Shows the gold coin string from the cached user info, passed through
        // NumberUtil.removeTrim.
        binding.tvMyCoins.setText(NumberUtil.removeTrim(infoEntity.getUserInfo().getGoldCoin()));
    }

    private void initTootar() {
        // On API 19 and above, pads the toolbar top by the status bar height so its content starts
        // below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.toolbar.setPadding(0, AppUtil.getStatusBarHeight(activity), 0, 0);
        }
    }

    private void initTaskAdapter() {
        rcAdapter = new MineRcTaskAdapter();
        binding.layoutRc.rcRecycler.setAdapter(rcAdapter);

        xsAdapter = new MineXsTaskAdapter();
        binding.layoutXs.xsRecycler.setAdapter(xsAdapter);

        jjAdapter = new MineJjTaskAdapter();
        binding.layoutJj.jjRecycler.setAdapter(jjAdapter);
    }

    /**
     * Callers usually show a loading indicator first; every exit path, including a null ad loader,
     * closes it. A null loader means no ad is requested at all.
     */
    private void loadVideo() {
        TTAdNative mTTAdNative = CSJSDKUtil.getVideoTTAdNative(activity);
        if (mTTAdNative == null) {
            closeLoading();
            return;//判空有助于提高稳定性,如果为空则不请求广告
        }
        CSJSDKUtil.loadRewardAd(mTTAdNative, new CSJSDKUtil.CSJVideoRwListener() {
            @Override
            public void onPreload(TTRewardVideoAd ttRewardVideoAd) {
                closeLoading();
                if (ttRewardVideoAd != null) {
                    // Posts the show call to the main looper so the video is shown on the UI
                    // thread, whichever thread delivers onPreload. It is shown over this instance.
                    new Handler(Looper.getMainLooper()).post(() -> ttRewardVideoAd.showRewardVideoAd(TaskSignActivity.this, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_sign"));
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
                // The flag is read when the video closes, not when it was requested. A task video
                // leads to haixingCallBack(3, 1), and a sign-in video leads to userSign.
                if (isTaskVideo)
                    viewModel.haixingCallBack(3, 1);
                else
                    viewModel.userSign();
            }
        });
    }

    private void initSignAdapter() {
        signAdapter = new SignViewAdapter();
        binding.signRecycler.setAdapter(signAdapter);
    }

    @Override
    public void onClickView(View view) {
        super.onClickView(view);
        switch (view.getId()) {
            case R.id.layout_back:
                finish();
                break;
            case R.id.iv_sign:
                // Clearing the flag before loading makes the video's close trigger userSign. If
                // sign info has not loaded yet, the tap is ignored; if the user already signed
                // today, only a toast is shown.
                isTaskVideo = false;
                if (signInfoEntity != null) {
                    if (signInfoEntity.isJinriqiandao()) {
                        ToastUtils.showShort(R.string.signed_text);
                    } else {
                        showLoading("");
                        loadVideo();
                    }
                }
                break;
            case R.id.tv_change://金币兑换
                CoinsExchangeDialog dialog = new CoinsExchangeDialog(activity);
                dialog.setListener(coins -> {
                    if (infoEntity != null) {
                        // parseInt throws on non-numeric or oversized input, and new
                        // BigDecimal(String) throws on a non-numeric coin value. Comparing with
                        // BigDecimal keeps decimal balances exact: exchanging 150 against "120.50"
                        // gives compareTo 1, so a toast is shown and no request is sent.
                        int dhCoins = Integer.parseInt(coins);
                        BigDecimal bd1 = new BigDecimal(dhCoins);
                        BigDecimal bd2 = new BigDecimal(infoEntity.getUserInfo().getGoldCoin());
                        // BigDecimal.compareTo returns only -1, 0 or 1, so an amount equal to the
                        // balance is allowed through to exchangeCoins.
                        if (bd1.compareTo(bd2) == 1) {//dhCoins > money
                            ToastUtils.showShort(R.string.mine_enable_exchange);
                            return;
                        }
                        viewModel.exchangeCoins(dhCoins, 0);
                    }
                });
                dialog.show();
                break;
            case R.id.tv_detail://收益明细
                startActivity(BalanceDetailActivity.class);
                break;
            case R.id.tv_role_detail://金币等级规则详情
                SignRoleDialog signRoleDialog = new SignRoleDialog(activity);
                signRoleDialog.show();
                break;
        }
    }

    @Override
    public int initServerResponse(CommonResponse resp) {
        // Only successful responses are handled; failed ones are dropped here. The method always
        // returns 0.
        if (resp.success()) {
            switch (resp._type) {
                case 1:
                    signInfoEntity = (SignInfoEntity) resp.getData();
                    if (signInfoEntity != null) {
                        // Html.fromHtml renders any markup in the day_sign resource around the
                        // consecutive-day count.
                        binding.tvLxSign.setText(Html.fromHtml(String.format(getResources().getString(R.string.day_sign), signInfoEntity.getLianxuqiandaocishu())));
                        binding.tvTomorrowSign.setText(String.format(getResources().getString(R.string.day_tomorrow_sign), signInfoEntity.getMingtianSignMoney()));
                        binding.tvSignCoins.setText(String.format(getResources().getString(R.string.day_profit_get_coins), signInfoEntity.getJintianSignMoney()));
                        String chusi = signInfoEntity.getChushijinbi();
                        String jianglizhi = signInfoEntity.getJianglizhi();
                        if (signAdapter != null) {
                            // Rebuilds the day rows from the initial coin value, the reward value
                            // and the consecutive-day count.
                            signAdapter.setNewInstance(TestDataUtil.getViewData(chusi, jianglizhi, signInfoEntity.getLianxuqiandaocishu()));
                            //刷新数据
                            signAdapter.notifyDataSetChanged();
                        }
                        //已签到,显示普通签到图标
                        if (signInfoEntity.isJinriqiandao()) {
                            // The icon is switched only when today is already signed; otherwise
                            // the layout's default image stays.
                            binding.ivSign.setImageResource(R.drawable.icon_sign_normal);
                        }
                    }
                    break;
                case 2:
                    ToastUtils.showShort(R.string.sign_suc);
                    // After signing, both sign info and user info are fetched again; the user info
                    // reply comes back as type 5 and updates the balance.
                    viewModel.getSignInfo();//刷新签到信息
                    binding.ivSign.setImageResource(R.drawable.icon_sign_normal);
                    viewModel.getUserInfoData(5, true);//刷新金币
                    break;
                case 3:
                    UserIndexInfoEntity indexInfoEntity = (UserIndexInfoEntity) resp.getData();
                    setUserIndexInfo(indexInfoEntity);
                    break;
                case 4:
                    String des = resp.getMsg();
                    ToastUtils.showShort(des);
                    viewModel.getUserInfoData(5, true);//刷新金币
                    break;
                case 5://获取最新的金币值
                    // Stores the new user info, redraws the balance and saves the object through
                    // SPUtil.
                    infoEntity = (UserInfoEntity) resp.getData();
                    showMyCoins();
                    SPUtil.putObject(activity, infoEntity);
                    break;
                case 0:
                    // The reply data is a string amount. isTaskVideo is not changed here, so the
                    // video that either dialog's button starts ends in the same branch as the
                    // previous one.
                    if (isTaskVideo) {
                        NoticeDialog noticeDialog = new NoticeDialog(activity);
                        noticeDialog.setBonusValue(NumberUtil.removeTrim((String) resp.getData()));
                        noticeDialog.setListener(new NoticeDialog.DialogDisListener() {
                            @Override
                            public void showVideo() {
                                showLoading("");
                                loadVideo();
                            }

                            @Override
                            public void dialogDismiss() {
                            }
                        });
                        noticeDialog.show();
                    } else {
                        String amountValue = (String) resp.getData();
                        CoinsProfitDialog coinsProfitDialog = new CoinsProfitDialog(activity);
                        coinsProfitDialog.setCoinValue(amountValue);
                        coinsProfitDialog.setListener(() -> {
                            showLoading("");
                            loadVideo();
                        });
                        coinsProfitDialog.show();
                    }
                    break;
            }

        }
        return 0;
    }

    /**
     * For each of the three task groups, a non-empty list becomes one root node per item, with the
     * item as its only child, and is handed to that group's adapter. A null or empty list hides
     * the group's section. Nothing here makes a section visible again, so a hidden section stays
     * hidden on later replies.
     */
    private void setUserIndexInfo(UserIndexInfoEntity indexInfo) {
        indexInfoResp = indexInfo;
        if (indexInfoResp != null) {
            // getIndexInfo() is dereferenced without a check, so a reply with entities but no
            // index info throws here.
            if (indexInfoResp.getIndexInfo().getRichangjob() != null && indexInfoResp.getIndexInfo().getRichangjob().size() > 0) {//判空 :每日任务
                rcAllList = new ArrayList<>();
                for (int i = 0; i < indexInfoResp.getIndexInfo().getRichangjob().size(); i++) {
                    UserIndexInfoEntity.IndexInfoBean.RichangjobBean temp = indexInfoResp.getIndexInfo().getRichangjob().get(i);
                    List<BaseNode> childNode = new ArrayList<>();
                    if (temp != null) {
                        childNode.add(temp);
                    }
                    // The root node copies the item's icon, title and integral and starts
                    // collapsed, so only the summary row shows until the user expands it.
                    UserIndexInfoEntity.IndexInfoBean rootNode = new UserIndexInfoEntity.IndexInfoBean(childNode, temp.getIcon(), temp.getTitle(), temp.getIntegral());
                    rootNode.setExpanded(false);
                    rcAllList.add(rootNode);
                }
                rcAdapter.setNewInstance(rcAllList);
            } else {
                binding.layoutRc.layoutRcTask.setVisibility(View.GONE);
            }

            if (indexInfoResp.getIndexInfo().getXinshoujob() != null && indexInfoResp.getIndexInfo().getXinshoujob().size() > 0) {//新手任务
                xsAllList = new ArrayList<>();
                for (int i = 0; i < indexInfoResp.getIndexInfo().getXinshoujob().size(); i++) {
                    UserIndexInfoEntity.IndexInfoBean.XinshoujobBean temp = indexInfoResp.getIndexInfo().getXinshoujob().get(i);
                    List<BaseNode> childNode = new ArrayList<>();
                    if (temp != null) {
                        childNode.add(temp);
                    }
                    UserIndexInfoEntity.IndexInfoBean rootNode = new UserIndexInfoEntity.IndexInfoBean(childNode, temp.getIcon(), temp.getTitle(), temp.getIntegral());
                    rootNode.setExpanded(false);

                    xsAllList.add(rootNode);
                }
                xsAdapter.setNewInstance(xsAllList);
            } else {
                binding.layoutXs.layoutXsTask.setVisibility(View.GONE);
            }

            if (indexInfoResp.getIndexInfo().getJinjiejob() != null && indexInfoResp.getIndexInfo().getJinjiejob().size() > 0) {//进阶任务
                jjAllList = new ArrayList<>();
                for (int i = 0; i < indexInfoResp.getIndexInfo().getJinjiejob().size(); i++) {
                    UserIndexInfoEntity.IndexInfoBean.JinjiejobBean temp = indexInfoResp.getIndexInfo().getJinjiejob().get(i);
                    List<BaseNode> childNode = new ArrayList<>();
                    if (temp != null) {
                        childNode.add(temp);
                    }
                    UserIndexInfoEntity.IndexInfoBean rootNode = new UserIndexInfoEntity.IndexInfoBean(childNode, temp.getIcon(), temp.getTitle(), temp.getIntegral());
                    rootNode.setExpanded(false);
                    jjAllList.add(rootNode);
                }
                jjAdapter.setNewInstance(jjAllList);
            } else {
                binding.layoutJj.layoutJjTask.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Empty or null codes are ignored, and every branch runs only when OnMultiClickUtil allows the
     * click. Codes are matched exactly; any other code containing "http" is opened as a URL in
     * WebViewActivity with the given title, and all remaining codes do nothing.
     */
    public void taskIntent(Context context, String title, String value) {
        if (TextUtils.isEmpty(value))
            return;
        //任务跳转
        if (OnMultiClickUtil.isMultiClickClick()) {//防快速点击
            switch (value) {
                case "qd"://签到
                    break;
                case "zsjz"://在线赚金
                    // value equals "zsjz" in this branch, so the http test is false and
                    // OnLineTaskActivity is the screen started.
                    if (value.contains("http"))
                        WebViewActivity.getInstanceActivity(context, value, title);
                    else
                        context.startActivity(new Intent(context, OnLineTaskActivity.class));
                    break;
                case "sjcb"://测吧赚金
                    // Likewise, value is "sjcb" here, so CBSortActivity is the screen started.
                    if (value.contains("http"))
                        WebViewActivity.getInstanceActivity(context, value, title);
                    else
                        context.startActivity(new Intent(context, CBSortActivity.class));
                    break;
                case "gg"://刮刮乐
                    context.startActivity(new Intent(context, ScratchListActivity.class));
                    break;
                case "hlxs"://换量小说
                    // Passes the user id from the static login as the reader's outside user id
                    // before opening it.
                    YmConfig.setOutUserId(loginEntity.getUser_id() + "");
                    YmConfig.openReader();
                    break;
                case "ksp"://开始赚金币
                    // Marks the next video close as a task callback. Unlike the sign button, no
                    // loading indicator is shown first.
                    isTaskVideo = true;
                    loadVideo();
                    break;
                case "yq"://邀请好友
                    // Returns goType 3 to the caller and finishes the shared instance.
                    finishTaskToMain(3);
                    break;
                case "swrw"://赚金币
                    // This branch and "hxyx" make the same three AdManager calls. The list is
                    // opened on the static activity rather than the context passed in.
                    AdManager.getInstance(context).openCommonTaskList(activity);
                    AdManager.getInstance(context).setBackGroundColor("#ffffff");
                    AdManager.getInstance(context).setCommonTaskTitle(title);
                    break;
                case "hxyx"://换量游戏
                    AdManager.getInstance(context).openCommonTaskList(activity);
                    AdManager.getInstance(context).setBackGroundColor("#ffffff");
                    AdManager.getInstance(context).setCommonTaskTitle(title);
                    break;
                case "xw"://休闲赚钱
                    ToastUtils.showShort(R.string.mine_part_time);
                    break;
                case "ge"://蘑菇星球
                    geMokuPage();
                    break;
                default:
                    if (value.contains("http")) {
                        WebViewActivity.getInstanceActivity(context, value, title);
                    }
                    break;
            }
        }
    }

    private void geMokuPage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On Android 9 (API 28) and above, the application's OAID is given to Moku before the
            // SDK starts.
            MokuHelper.initOaid(MyApplication.getApp().getOaid());
        }
        gotoMoku();
    }

    /**
     * The order is startSdk with the user id, then initStyleConfig, then startMokuMainActivity. A
     * MokuException from either try block is only printed, and the remaining steps still run.
     */
    private void gotoMoku() {
        try {
            MokuHelper.startSdk(
                    activity,
                    AppUtil.getLoginResp(activity).getUser_id() + "");
        } catch (MokuException e) {
            e.printStackTrace();
        }
        //根据需求配置任务墙主题色及标题内容
        StyleConfig config = new StyleConfig();
        config.setTitleText("蘑菇星球");
        config.setTitleColor(activity.getResources().getColor(R.color.green_morandi));
        config.setStatusBarColor(activity.getResources().getColor(R.color.green_morandi));
        config.setTitleBackColor(activity.getResources().getColor(R.color.white));
        config.setTitleTextColor(activity.getResources().getColor(R.color.white));
        config.setTabBackgroundColor(activity.getResources().getColor(R.color.moku_gray_very_light));
        config.setTabIndicatorColor(activity.getResources().getColor(R.color.green_morandi));
        config.setTabTextColor(activity.getResources().getColor(R.color.green_morandi_light));
        config.setTabSelectedTextColor(activity.getResources().getColor(R.color.green_morandi));
        MokuHelper.initStyleConfig(config);
        try {
            MokuHelper.startMokuMainActivity(activity);
        } catch (MokuException e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts goType in an intent aimed at MainActivity, sets it as the RESULT_OK result of the
     * shared instance, and finishes that instance; the intent is only returned as a result, not
     * started.
     */
    private static void finishTaskToMain(int type) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("goType", type);
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
