/*
 * Drives the home tab. On lazy start it sets the action type and wires pull-to-refresh, the tab
 * indicator, the header buttons and the task list. onRefreshData fires four view-model requests,
 * and initServerResponse routes each successful reply by its _type into the menus, task list,
 * banner, notice marquee or pending-order count. tastEntities keeps the last task list for item
 * clicks, and taskType keeps the request type of the selected tab. Clicks on menus, banners and
 * header buttons end in activity starts, SDK pages or tab switches on MainActivity.
 */
package com.quabenor.shangld.fragment.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fendasz.moku.planet.entity.StyleConfig;
import com.fendasz.moku.planet.exception.MokuException;
import com.fendasz.moku.planet.helper.MokuHelper;
import com.iBookStar.views.YmConfig;
import com.mdad.sdk.mduisdk.AdManager;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.BannerEntity;
import com.quabenor.common.entity.resp.HomeMenuEntity;
import com.quabenor.common.entity.resp.HomeTastEntity;
import com.quabenor.common.entity.resp.OrderJdInfoEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.ClipboardUtil;
import com.quabenor.common.utils.MagicIndicatorUtil;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.common.utils.TestDataUtil;
import com.quabenor.common.view.GlideRoundTransform;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.OnLineTaskActivity;
import com.quabenor.shangld.activity.SearchActivity;
import com.quabenor.shangld.activity.WebViewActivity;
import com.quabenor.shangld.activity.home.CBSortActivity;
import com.quabenor.shangld.activity.home.MsgActivity;
import com.quabenor.shangld.activity.home.WeekRankActivity;
import com.quabenor.shangld.activity.task.TaskDetailActivity;
import com.quabenor.shangld.activity.task.TaskOrdersActivity;
import com.quabenor.shangld.activity.task.TaskSignActivity;
import com.quabenor.shangld.adapter.HomeTaskAdapter;
import com.quabenor.shangld.app.MyApplication;
import com.quabenor.shangld.base.BaseLF;
import com.quabenor.shangld.databinding.FragmentHomeBinding;
import com.quabenor.shangld.third.CSJSDKUtil;
import com.quabenor.shangld.viewmodel.HomeVm;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends BaseLF<FragmentHomeBinding, HomeVm> {

    /**
     * Taken from getActivity in initArgument; it is null when the host activity is not a
     * MainActivity instance at that time.
     */
    private MainActivity mainActivity;

    private FragmentContainerHelper containerHelper;

    /**
     * Both adapters are rebuilt each time a menu reply arrives, so they always wrap the latest
     * filtered menu list.
     */
    private BaseQuickAdapter menuAdapter, todoAdapter;

    private HomeTaskAdapter taskAdapter;

    /**
     * The same list is handed to taskAdapter, so an adapter click position indexes it directly.
     */
    private List<HomeTastEntity.DataBean> tastEntities;

    /**
     * Starts at 4 because tab 0 maps to request type 4; see handleSelected.
     */
    private int taskType = 4;

    @Override
    protected void initLazyFlow() {
        viewModel.initActType(1);

        // homeMenusChoose has to run before handlePageSelected(0, false), because it attaches
        // containerHelper to the indicator that the call then moves to the first tab.
        initRefreshLayout();
        homeMenusChoose();
        homeTopMenus();
        containerHelper.handlePageSelected(0, false);
        initTaskAdapter();
    }


    @Override
    public void initArgument() {
        containerHelper = new FragmentContainerHelper();
        mainActivity = (MainActivity) getActivity();
    }

    public void showNotice(boolean isShow) {
        // Does nothing while binding or the notice layout is not set, so callers may invoke it
        // before the view exists.
        if (binding != null && binding.layoutNotice != null) {
            if (isShow) binding.layoutNotice.setVisibility(View.VISIBLE);
            else binding.layoutNotice.setVisibility(View.GONE);
        }
    }

    public void scrollTop() {
        if (binding != null && binding.scroll != null) {
            binding.scroll.smoothScrollTo(0, 0);
        }
    }

    private void initRefreshLayout() {
        // Ties the refresh gesture to the scroll view, then hands the layout to the base class for
        // the refresh callback.
        binding.refreshLayout.setScrollUpChild(binding.scroll);
        initOnRefresh(binding.refreshLayout);
    }

    @Override
    public void onRefreshData() {
        // Each request passes false as its second argument, while tab switches in handleSelected
        // pass true for the same calls.
        super.onRefreshData();

        viewModel.getHomeIndexHang(false);
        viewModel.getTaskList(taskType, false);
        viewModel.getHomeBanner(false);
        viewModel.getMyTaskInfoJD(5, false);

        // mainActivity can be null (see the field), so the version check is skipped then.
        if (mainActivity != null) {
            // 版本更新
            mainActivity.getNewVersion();
        }
    }

    private void homeTopMenus() {
        binding.headVw.setSignBtnListener(view -> {
            // 签到
            toTaskSignPage();
        });

        binding.headVw.setSearchListener(view -> {
            //搜索
            startActivity(new Intent(mContext, SearchActivity.class));
        });

        binding.headVw.setConditionListener(view -> {
            //消息
            startActivity(new Intent(mContext, MsgActivity.class));
        });
    }

    private void initTaskAdapter() {
        //任务
        taskAdapter = new HomeTaskAdapter();
        binding.dataRecycler.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Guards against a click arriving before any task reply has filled tastEntities.
            if (tastEntities != null && tastEntities.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("taskBean", tastEntities.get(position));
                // The full list is sent alongside the clicked bean, so the detail page receives
                // every task, not just one.
                bundle.putSerializable("taskList", (Serializable) tastEntities);
                Intent intent = new Intent(mContext, TaskDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    public void showNotice(List<CharSequence> list) {
        // A null or empty list leaves the marquee as it was instead of clearing it.
        if (list != null && list.size() > 0) {
            // 开始滚动!
            binding.marqueeView.startWithList(list);
        }
    }

    private void loadVideo() {
        // A null ad source ends the flow at once, and the loading dialog that the video menu
        // opened is closed first.
        TTAdNative ttAdNative = CSJSDKUtil.getVideoTTAdNative(mainActivity);
        if (ttAdNative == null) {
            closeLoading();
            return;
        }

        CSJSDKUtil.loadRewardAd(ttAdNative, new CSJSDKUtil.CSJVideoRwListener() {
            @Override
            public void onPreload(TTRewardVideoAd ttRewardVideoAd) {
                // Every callback path closes the loading dialog, so it never stays up after any
                // outcome.
                closeLoading();
                if (ttRewardVideoAd != null) {
                    // Posting to the main looper runs the show call on the UI thread, whichever
                    // thread delivers the preload callback.
                    new Handler(Looper.getMainLooper()).post(() -> ttRewardVideoAd.showRewardVideoAd(mainActivity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_home"));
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
                // The reward callback to the view model is sent only when the ad is closed, not on
                // completion or failure.
                viewModel.haixingCallBack(3, 1);
            }
        });
    }


    private void menuAdapter(List<HomeMenuEntity> MENUS) {
        // Four columns; the layout manager and adapter are replaced each time the menus are
        // delivered.
        binding.menuRecycler.setLayoutManager(new GridLayoutManager(mainActivity, 4));
        binding.menuRecycler.setAdapter(menuAdapter = initQkAdapter(R.layout.recycler_home_menu_item, MENUS, (helper, item) -> {
            Glide.with(mContext).load(item.getIcon()).error(R.drawable.app_logo).into((ImageView) helper.getView(R.id.iv_task));
            helper.setText(R.id.tv_task, item.getName());
        }));
        menuAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (MENUS != null && MENUS.size() > 0) {
                // The href of the tapped item selects the action; an href that matches none of the
                // four menu types does nothing.
                String type = MENUS.get(position).getHref();
                if (MainUtil.HomeMenuType.ZX.getType().equals(type)) {
                    //做任务
                    startActivity(new Intent(mContext, OnLineTaskActivity.class));
                } else if (MainUtil.HomeMenuType.MZ.getType().equals(type)) {
                    //排行
                    startActivity(new Intent(mContext, CBSortActivity.class));
                } else if (MainUtil.HomeMenuType.WD.getType().equals(type)) {
                    //周榜
                    startActivity(new Intent(mContext, WeekRankActivity.class));
                } else if (MainUtil.HomeMenuType.JL.getType().equals(type)) {
                    //签到
                    toTaskSignPage();
                }
            }
        });
    }

    private void toTaskSignPage() {
        // Started for a result under MainUtil.signReqCode, so the sign page can report back
        // through onActivityResult with that code.
        startActivityForResult(new Intent(mContext, TaskSignActivity.class), MainUtil.signReqCode);
    }


    private void todoAdapter(List<HomeMenuEntity> MENUS) {
        // An empty or null list hides both the section header and its recycler, and no adapter is
        // built.
        if (MENUS == null || MENUS.size() == 0) {
            binding.layoutTodo.setVisibility(View.GONE);
            binding.todoRecycler.setVisibility(View.GONE);
            return;
        } else {
            binding.layoutTodo.setVisibility(View.VISIBLE);
            binding.todoRecycler.setVisibility(View.VISIBLE);
        }
        // Two columns; each cell shows only an icon, falling back to the app logo when loading
        // fails.
        binding.todoRecycler.setLayoutManager(new GridLayoutManager(mainActivity, 2));
        binding.todoRecycler.setAdapter(todoAdapter = initQkAdapter(R.layout.recycler_todo_item, MENUS, (holder, item) -> {
            Glide.with(mContext).load(item.getIcon()).error(R.drawable.app_logo).into((ImageView) holder.getView(R.id.todo_menu));
        }));
        todoAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (MENUS != null && MENUS.size() > 0) {
                String type = MENUS.get(position).getHref();
                if (MainUtil.HomeMenuType.SPZ.getType().equals(type)) {
                    // 视频赚
                    showLoading("");
                    // showLoading comes first because loadVideo closes the dialog on every
                    // outcome.
                    loadVideo();
                } else if (MainUtil.HomeMenuType.YDZ.getType().equals(type)) {
                    // 阅读赚
                    YmConfig.setOutUserId("" + AppUtil.getLoginResp(mContext).getUser_id());
                    YmConfig.openReader();
                } else if (MainUtil.HomeMenuType.KSZ.getType().equals(type)) {
                    // 快手赚
                    AdManager.getInstance(mContext).openCommonTaskList(mainActivity);
                    // The background colour and the tapped item's name as title are set on the
                    // same AdManager instance right after the task list is opened.
                    AdManager.getInstance(mContext).setBackGroundColor("#ffffff");
                    AdManager.getInstance(mContext).setCommonTaskTitle(MENUS.get(position).getName());
                } else if (MainUtil.HomeMenuType.GEZ.getType().equals(type)) {
                    // moku
                    geMokuPage();
                }
            }
        });
    }

    private void geMokuPage() {
        // initOaid is called only from API 28 (P) onward; on older devices the SDK starts without
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            MokuHelper.initOaid(MyApplication.getApp().getOaid());
        }
        gotoMoku();
    }


    /**
     * 启动蘑菇星球并设置样式
     */
    private void gotoMoku() {
        try {
            // A failed SDK start is only logged; the style is still applied and the main page
            // launch is still attempted, each inside its own try.
            String splitId = AppUtil.getLoginResp(mContext).getUser_id();
            MokuHelper.startSdk(mContext, splitId);
        } catch (MokuException e) {
            e.printStackTrace();
        }
        StyleConfig styleConfig = new StyleConfig();
        styleConfig.setTitleText("蘑菇星球");
        styleConfig.setTitleColor(mContext.getResources().getColor(R.color.green_morandi));
        styleConfig.setStatusBarColor(mContext.getResources().getColor(R.color.green_morandi));
        styleConfig.setTitleBackColor(mContext.getResources().getColor(R.color.white));
        styleConfig.setTitleTextColor(mContext.getResources().getColor(R.color.white));
        styleConfig.setTabBackgroundColor(mContext.getResources().getColor(R.color.moku_gray_very_light));
        styleConfig.setTabIndicatorColor(mContext.getResources().getColor(R.color.green_morandi));
        styleConfig.setTabTextColor(mContext.getResources().getColor(R.color.green_morandi_light));
        styleConfig.setTabSelectedTextColor(mContext.getResources().getColor(R.color.green_morandi));
        MokuHelper.initStyleConfig(styleConfig);

        try {
            MokuHelper.startMokuMainActivity(mContext);
        } catch (MokuException e) {
            e.printStackTrace();
        }
    }


    private void homeMenusChoose() {
        MagicIndicator navigator = binding.magicIndicator;
        MagicIndicatorUtil.initMagicIndicator(mContext, navigator, true,
                TestDataUtil.getHomeMenus(mContext), 15, R.color.common_666, R.color.common_333,
                R.color.orange2, 1.0f, true, 2, 25, new MagicIndicatorUtil.HandlePageListener() {
                    @Override
                    public void handleSelected(int index) {
                        containerHelper.handlePageSelected(index);
                        // Tab 0 requests type 4 and every other tab requests its own index, so tab
                        // 2 asks for type 2.
                        taskType = index == 0 ? 4 : index;

                        // The list is reloaded, the adapter is told the tab index and redrawn at
                        // once, and the pending-order count is fetched again.
                        viewModel.getTaskList(taskType, true);
                        taskAdapter.setTaskTypeList(index);
                        taskAdapter.notifyDataSetChanged();
                        viewModel.getMyTaskInfoJD(5, true);
                    }
                });
        containerHelper.attachMagicIndicator(navigator);
    }


    @Override
    public int initServerResponse(CommonResponse response) {
        // Stops the refresh indicator for every reply, including failed ones, before any dispatch.
        setRefreshStatu(false);
        if (response.success()) {
            switch (response._type) {
                case 0:
                    break;
                case 1:
                    // 菜单列表
                    List<HomeMenuEntity> datasMenu = (List<HomeMenuEntity>) response.getData();
                    menuAdapter(AppUtil.filterHomeMenu(datasMenu, 1));
                    todoAdapter(AppUtil.filterHomeMenu(datasMenu, 2));
                    break;
                case 2:
                    // 任务列表
                    tastEntities = ((HomeTastEntity) response.getData()).getData();
                    if (tastEntities != null && tastEntities.size() > 0) {
                        binding.layoutNo.setVisibility(View.GONE);
                        binding.dataRecycler.setVisibility(View.VISIBLE);
                        taskAdapter.setNewInstance(tastEntities);
                    } else {
                        binding.dataRecycler.setVisibility(View.GONE);
                        binding.layoutNo.setVisibility(View.VISIBLE);
                    }
                    break;
                case 3:
                    // 轮播图
                    initHomeBanner((BannerEntity) response.getData());
                    break;
                case 4:
                    // 消息滚动 || 动态
                    Map<String, String> map = (Map<String, String>) response.getData();
                    // Only a non-empty map updates the marquee; its values become the scrolling
                    // lines.
                    if (map != null && map.size() > 0) {
                        showNotice(AppUtil.getMapValue(map));
                    }
                    break;
                case 5:
                    OrderJdInfoEntity jdInfoEntity = (OrderJdInfoEntity) response.getData();
                    if (jdInfoEntity != null) {
                        // The count fills the home_dtj_num format string, and the view is shown
                        // only when the count is above zero.
                        binding.tvTaskNum.setText(String.format(getString(R.string.home_dtj_num), jdInfoEntity.getDtjNum()));
                        binding.tvTaskNum.setVisibility(jdInfoEntity.getDtjNum() > 0 ? View.VISIBLE : View.GONE);
                    }
                    break;
            }
        }
        return 0;
    }

    @Override
    public void onClickView(View v) {
        super.onClickView(v);
        switch (v.getId()) {
            // Both cases open activities; any other id gets only the base class handling done in
            // super.
            case R.id.iv_list_next:
                //任务列表
                startActivity(new Intent(mContext, OnLineTaskActivity.class));
                break;
            case R.id.tv_task_num:
                //任务订单
                Intent intent = new Intent(mContext, TaskOrdersActivity.class);
                // type 1 and index 0 open the orders page on its first tab for this kind of order.
                intent.putExtra("type", 1);
                intent.putExtra("index", 0);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initLayoutUpdate(CommonUI commonUI) {
        return 0;
    }

    private void initHomeBanner(BannerEntity bannerResp) {
        List<BannerEntity.BannerBean> BANNERS = bannerResp.getBanner();
        // With no banners, nothing is set, so the banner keeps whatever it showed before.
        if (BANNERS != null && BANNERS.size() > 0) {
            binding.xbanner.setBannerData(BANNERS);
            binding.xbanner.loadImage((banner, model, view, position) -> {
                if (BANNERS != null && position < BANNERS.size()) {
                    // Each image is loaded with a corner rounding of 5 through
                    // GlideRoundTransform.
                    RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(mContext, 5));
                    Glide.with(mContext).load(BANNERS.get(position).getImage()).apply(options).into((ImageView) view);
                }
            });
            binding.xbanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Banners without a colour leave the header and arc colour unchanged when
                    // their page is selected.
                    if (!TextUtils.isEmpty(BANNERS.get(position).getColor())) {
                        setBgViewColor(BANNERS.get(position).getColor());
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            //设置xbanner条目点击事件
            binding.xbanner.setOnItemClickListener((banner, model, view, position) -> {
                // path and title stay empty when the JSON cannot be parsed, which then makes
                // taskIntent return without doing anything.
                String path = "";
                String title = "";
                if (position < BANNERS.size() && !TextUtils.isEmpty(BANNERS.get(position).getPath())) {
                    // 判断跳转
                    try {
                        // The banner path holds JSON text with escaped quotes; stripping
                        // backslashes turns {\"path\":\"qd\"} into {"path":"qd"} before parsing.
                        String jsonStr = BANNERS.get(position).getPath().replace("\\", "");
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        // title is optional (optString yields an empty string), while a missing
                        // path throws and is caught, leaving path empty.
                        title = jsonObject.optString("title");
                        path = jsonObject.getString("path");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Code "1" with a path opens the web page directly; any other code goes to
                    // taskIntent, so code "0" with path "qd" opens the sign page.
                    if (BANNERS.get(position).getCode().equals("1") && !TextUtils.isEmpty(path)) {
                        // 跳转到 webActivity
                        WebViewActivity.getInstanceActivity(mContext, path, title);
                    } else {
                        taskIntent(path, title);
                    }
                }
            });
        }
    }

    public void setBgViewColor(String colorStr) {
        // The same colour is used for both arc colours and the header; colorStr must be a format
        // Color.parseColor accepts, such as "#RRGGBB", or it throws.
        binding.arcView.setColor(Color.parseColor(colorStr), Color.parseColor(colorStr));
        binding.headVw.setBgColor(Color.parseColor(colorStr));
    }

    private void taskIntent(String path, String title) {
        // An empty path, as left by a failed banner parse, ends here with no action.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        switch (path) {
            case "zsjz":
                if (path.contains("http")) {
                    WebViewActivity.getInstanceActivity(mContext, path, title);
                } else {
                    mContext.startActivity(new Intent(mContext, OnLineTaskActivity.class));
                }
                break;

            case "yq":
                // "yq" and "wd" switch tabs on the host activity instead of starting a new page.
                mainActivity.selectVisitFragment();
                break;
            case "qd":
                // 跳转签到
                toTaskSignPage();
                break;
            case "ge":
                // 跳转蘑菇星球
                geMokuPage();
                break;

            case "wd":
                mainActivity.selectMineFragment();
                break;
            case "jlq":
                // 复制qq群号
                ToastUtils.showShort(R.string.banner_qq);
                // Copies a value from the stored new-version response to the clipboard under the
                // label "bannerQQ", with a toast first.
                ClipboardUtil.getInstance(mContext).copyText("bannerQQ", AppUtil.getNewVersionResp(mContext).getKefuQqQun());
                break;
            case "SUPPLY_WX":
                // 复制微信号
                ToastUtils.showShort(R.string.banner_wx);
                ClipboardUtil.getInstance(mContext).copyText("bannerWX", AppUtil.getNewVersionResp(mContext).getSupplyWechat());
                break;
            default:
                // 跳转到 webActivity
                if (path.contains("http")) {
                    WebViewActivity.getInstanceActivity(mContext, path, title);
                }
                break;
        }
    }

    @Override
    public Class<HomeVm> initVM() {
        return HomeVm.class;
    }
}
