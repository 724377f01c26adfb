/*
 * Base activity for the app's MVVM screens, built on a data-binding activity plus a swipe-back
 * helper. Subclasses supply their layout, intent arguments, view-model class and startup flow
 * through abstract hooks, and can take over UI and server events by returning a negative value.
 * Unhandled UI events drive toasts, a stop-service dialog and a reference-counted loading dialog.
 * It also provides shared helpers for RxBus subscriptions, fragments, pull-to-refresh, load-more
 * adapters and a Qiniu file upload, and releases bus subscriptions, handler messages and dialogs
 * in onDestroy.
 */
package com.quabenor.shangld.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gyf.barlibrary.ImmersionBar;
import com.qiniu.android.storage.UploadOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.LoadingDialog;
import com.quabenor.common.dialog.StopServerDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.interfaces.EmptyViewConvert;
import com.quabenor.common.interfaces.RvAdapterConvert;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.common.utils.DateUtil;
import com.quabenor.common.view.CustomLoadMoreView;
import com.quabenor.shangld.BR;
import com.quabenor.shangld.R;
import com.quabenor.shangld.adapter.LoadMoreAdapter;
import com.quabenor.shangld.app.AppViewModelFactory;
import com.quabenor.shangld.app.MyApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

public abstract class BaseA<V extends ViewDataBinding, VM extends BaseVM> extends BaseActivity<V, VM> implements SwipeBackActivityBase, LifecycleOwner {

    private String TAG = "BaseA";

    public Intent aIntent;
    /**
     * Set to this in initParam; the dialogs built later use it as their context.
     */
    public Activity activity;
    //////*加载*///////
    private LoadingDialog loadingDialog;
    /**
     * Counts showLoading calls not yet matched by hideLoading, so overlapping requests share one
     * dialog and only the last hide dismisses it.
     */
    private volatile int loadNum = 0;
    /**
     * Created lazily by stopService and reused, so repeated stop events update one dialog instead
     * of stacking new ones.
     */
    private StopServerDialog dialog;
    ////*RX*////
    private List<Disposable> rxBusList = new ArrayList<>();
    ////*handler*////
    public Handler handler;

    public SwipeRefreshLayout refreshLayout;

    ///////*** 滑动返回相关 ***////////
    private SwipeBackActivityHelper mHelper;

    /**
     * Unsubscribes only the subscriptions this activity registered through registerBus, because
     * each was kept in rxBusList as well as in the global RxSubscriptions.
     */
    public void removeRxBus() {
        for (Disposable disposable : rxBusList) {
            RxSubscriptions.remove(disposable);
        }
        rxBusList.clear();
    }

    @SuppressLint("CheckResult")
    public void registerBus(Class cls, Consumer consumer) {
        // Events of type cls are delivered on the main thread, so the consumer may touch views
        // directly.
        Disposable disposable = RxBus.getDefault().toObservable(cls).observeOn(AndroidSchedulers.mainThread()).subscribe(consumer);
        RxSubscriptions.add(disposable);
        rxBusList.add(disposable);
    }

    public void sendBus(Object o) {
        RxBus.getDefault().post(o);
    }

    public void sendStickyBus(Object o) {
        RxBus.getDefault().postSticky(o);
    }

    @Override
    protected void onDestroy() {
        // Teardown runs before super.onDestroy: UI observers, pending handler messages, bus
        // subscriptions and the loading dialog are released first. ImmersionBar also requires
        // destroy to be called here.
        viewModel._ui.updateEvent.removeObservers(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        removeRxBus();
        closeLoading();
        ImmersionBar.with(this).destroy();//必须在onDestroy中调用ImmersionBar.destroy()
        super.onDestroy();
    }

    /**
     * 滑动返回辅助类在此完成布局初始化
     */
    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Relies on mHelper having been created in initData; if it is still null this throws.
        mHelper.onPostCreate();
    }

    /**
     * 内容视图中找不到时，从滑动返回布局中查找
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T findViewById(int id) {
        View v = super.findViewById(id);
        // mHelper is null-checked because lookups can happen before initData creates it; until
        // then only the content view is searched.
        if (v == null && mHelper != null)
            return (T) mHelper.findViewById(id);
        return (T) v;
    }

    /**
     * Get the SwipeBackLayout.
     *
     * @return the SwipeBackLayout associated with this activity.
     */
    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        // Precondition: initData must have run, otherwise mHelper is null.
        return mHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    /**
     * Scroll out contentView and finish the activity
     */
    @Override
    public void scrollToFinishActivity() {
        // Makes the window translucent first so the activity below shows while the content slides
        // away.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return  initLayout(savedInstanceState);
    }

    @Override
    public void initParam() {
        super.initParam();
        // The activity and launch intent are stored before initArgument runs, so subclasses can
        // read aIntent inside it; initArgument is skipped when there is no intent.
        activity = this;
        //获取启动的intent
        aIntent = getIntent();
        if (aIntent != null) {
            initArgument();
        }
    }

    @Override
    public void initData() {
        super.initData();
        ///////*** 滑动返回 setting ***////////
        mHelper = new SwipeBackActivityHelper(this);
        // The swipe-back helper is created here and not in a field initializer; onPostCreate,
        // findViewById and the swipe-back methods depend on it.
        mHelper.onActivityCreate();
        initImmersionBar();
        // Always locks portrait at startup; subclasses can call setScreenDirection(1) afterwards
        // to switch to landscape.
        setScreenDirection(0);
        ////子类重写
        initFlow();
    }

    /**
     * 添加一个Fragment
     *
     * @param contentId    布局id
     * @param fragment     添加对象
     */
    public void addFragment(int contentId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.add(contentId, fragment);
        // commitAllowingStateLoss lets the transaction run even after the state is saved, at the
        // cost of losing it if the activity is recreated.
        ft.commitAllowingStateLoss();
    }

    /**
     * 替换Fragment
     *
     * @param contentId    布局id
     * @param fragment     替换对象
     */
    public void replaceFragment(int contentId, Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(contentId, fragment);
        // Unlike the other fragment helpers this uses commit, which throws IllegalStateException
        // if called after onSaveInstanceState.
        ft.commit();
    }

    /**
     * 显示Fragment
     */
    public void showFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.show(fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     */
    public void hideFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.hide(fragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).transparentBar().keyboardEnable(true).statusBarDarkFont(true).init();
        //有导航栏时设置导航栏样式
        if (ImmersionBar.hasNavigationBar(this)) {
            // Only on devices reporting a navigation bar is it recoloured white and full-screen
            // turned off, so content is not drawn under it.
            ImmersionBar.with(this).fullScreen(false).navigationBarColor(R.color.white).init();
        }
    }

    /**
     * defaul=0 竖屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public void setScreenDirection(int screenOrientation) {
        // 0 gives portrait and 1 gives landscape; any other value leaves the current orientation
        // unchanged.
        if (screenOrientation == 0) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (screenOrientation == 1) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * 通过系统资源status_bar_height取到状态栏的高度
     */
    public int getStatuBarHeight() {
        Resources resources = getResources();
        // If the platform lacks this resource, getIdentifier returns 0 and the next call throws
        // Resources.NotFoundException.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int height = resources.getDimensionPixelSize(resourceId);
        return height;
    }

    public abstract void initArgument();

    public abstract int initLayout(Bundle savedInstanceState);

    public abstract void initFlow();

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听ViewModel中UI事件
        viewModel._ui.updateEvent.observe(this, ui -> {
            try {
                // A negative result from the subclass means it consumed the event; zero or more
                // lets the default handling below run.
                int rs = initLayoutUpdate(ui);
                if (rs < 0) {
                    return;//子类已处理，不再继续
                }
                // Only events tagged server_response_tag are handled here; other tags reach only
                // the subclass hook.
                if ("server_response_tag".equals(ui._tag)) {
                    switch (ui._code) {
                        case 9999:
                            // Code 9999 shows the stop-service dialog with the server-supplied
                            // text; 403 shows a fixed maintenance message instead.
                            stopService((String) ui._obj);
                            break;
                        case 403:
                            stopService("请稍等，服务正在维护中");
                            break;
                        case 101:
                            showMsg("请检查网络是否连接");
                            break;
                        case 102:
                            showMsg("请求失败，请稍后重试");
                            break;
                        case 103:
                            // The casts assume _obj is a String; any other type throws
                            // ClassCastException, which the surrounding catch only logs.
                            if (!TextUtils.isEmpty((String) ui._obj))
                                showMsg((String) ui._obj);
                            break;
                        case 104:
                            // Codes 104 and 105 pair with the loading counter: every 104 must be
                            // matched by a 105 for the dialog to close.
                            showLoading("加载中...");
                            break;
                        case 105:
                            hideLoading(false);
                            break;
                        default:
                            if (!TextUtils.isEmpty((String) ui._obj)) {
                                showMsg((String) ui._obj);
                            }
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //监听ViewModel中服务返回事件
        viewModel._response.responseEvent.observe(this, response -> {
            try {
                // Same contract as initLayoutUpdate: a negative return stops the base handling of
                // this response.
                int rs = initServerResponse(response);
                if (rs < 0) {
                    return;//子类已处理，不再继续
                }
                if (response.success()) {
                    switch (response._type) {

                    }
                } else {
                    switch (response.getCode()) {

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * 修改 ui 显示效果
     *
     * @param ui 传入的bean参数
     */
    public abstract int initLayoutUpdate(CommonUI ui);

    /**
     * 服务器返回信息
     *
     * @param response 传入的bean参数
     */
    public abstract int initServerResponse(CommonResponse response);

    /**
     * 是否停止服务
     *
     * @param msg 停止时界面提示信息
     */
    private void stopService(String msg) {
        // The dialog needs the activity field set in initParam, so this must not run before
        // initParam.
        if (dialog == null) {
            dialog = new StopServerDialog(activity);
        }
        dialog.setServerContent(msg);
        // New text is applied even while the dialog is showing, but show is called only when it is
        // hidden.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public int initVariableId() {
        // Binds the view model to the layout's data-binding variable named viewModel.
        return BR.viewModel;//加载 ViewModel 资源 id
    }

    @Override
    public VM initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getApplication());
        Class<VM> vm = initVM();
        // A subclass returning null from initVM gets a plain BaseVM. The unchecked cast in
        // defaultVM means the result is only a real VM when VM is BaseVM itself.
        vm = vm == null ? defaultVM() : vm;
        // Uses the app-wide factory, so the view model keeps the application-level dependencies
        // that factory provides.
        VM viewModel = ViewModelProviders.of(this, factory).get(vm);
        return viewModel;
    }

    public abstract Class<VM> initVM();

    public Class<VM> defaultVM() {
        return (Class<VM>) BaseVM.class;
    }

    @SuppressLint("HandlerLeak")
    public void initHandler() {
        // Idempotent: a second call keeps the first handler, so messages already queued on it stay
        // valid.
        if (handler != null) {
            return;
        }
        // The no-argument Handler binds to the calling thread's Looper, so call this on the main
        // thread if handleMsg touches views.
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Messages are dropped only when the activity is both destroyed and finishing;
                // otherwise they go to handleMsg.
                if (isDestroyed() && isFinishing()) {
                    KLog.d(TAG, "页面已销毁，不再处理handler消息");
                } else {
                    handleMsg(msg);
                }
            }
        };
    }

    public void handleMsg(Message message) {
    }

    @SuppressLint("CheckResult")
    private void requestPermissions(Consumer consumer, String... permissions) {
        new RxPermissions(this).requestEach(permissions).subscribe(consumer);
    }

    /**
     * Fragment 中的点击事件
     */
    public void onFragmentClickView(View view) {
    }

    /**
     * 普通点击事件
     */
    public void onClickView(View view) {
    }

    /**
     * Wraps the callback in a load-more adapter; with a null callback rows are inflated from
     * layout but never filled.
     */
    public <T> LoadMoreAdapter initRvAdapter(int layout, List<T> data, RvAdapterConvert<T> adapterConvert) {
        LoadMoreAdapter adapter = new LoadMoreAdapter<T, BaseViewHolder>(layout, data) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                if (adapterConvert != null) {
                    adapterConvert.convert(helper, item);
                }
            }
        };
        return adapter;
    }

    /**
     * Same as initRvAdapter but returns a plain BaseQuickAdapter with no load-more support.
     */
    public <T> BaseQuickAdapter initQkAdapter(int layout, List<T> data, RvAdapterConvert<T> adapterConvert) {
        BaseQuickAdapter adapter = new BaseQuickAdapter<T, BaseViewHolder>(layout, data) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                if (adapterConvert != null) {
                    adapterConvert.convert(helper, item);
                }
            }
        };
        return adapter;
    }

    public void initOnRefresh(SwipeRefreshLayout refreshLayout) {
        // Stores the layout so setRefreshStatu and setRefreshEnabled can act on it; both do
        // nothing until this is called.
        this.refreshLayout = refreshLayout;
        this.refreshLayout.setColorSchemeResources(R.color.red, R.color.green, R.color.blue);
        this.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshData();
            }
        });
    }

    public void setRefreshStatu(boolean isRefresh) {
        // setRefreshing is called only when the requested state differs, so repeated calls with
        // the same value cause no extra work.
        if (refreshLayout != null && isRefresh != refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(isRefresh);
        }
    }

    public void setRefreshEnabled(boolean enabled) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setEnabled(enabled);
    }

    public void onRefreshData() {
    }

    public void initOnLoadMore(LoadMoreAdapter loadMoreAdapter, int requestPage) {
        if (loadMoreAdapter == null || loadMoreAdapter.getLoadMoreModule() == null) {
            return;
        }
        loadMoreAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        loadMoreAdapter.getLoadMoreModule().setEnableLoadMore(true);
        loadMoreAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // Load-more can fire even when the first page doesn't fill the screen. PreLoadNumber 1
        // starts loading when the last item comes into view.
        loadMoreAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
        loadMoreAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
        loadMoreAdapter.getLoadMoreModule().setPreLoadNumber(1);
        // requestPage is captured once here: initOnLoadMore(adapter, 2) makes every later trigger
        // call onLoadMoreData(2), so subclasses must track the current page themselves.
        loadMoreAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMoreData(requestPage));
    }

    public void onLoadMoreData(int requestPage) {
    }

    public View setAdapterEmptyView(int layout, EmptyViewConvert convert) {
        // Inflated with no parent, so the layout's root layout params are not applied until the
        // adapter attaches the view.
        View emptyView = getLayoutInflater().inflate(layout, null);
        if (convert != null) {
            BaseViewHolder holder = new BaseViewHolder(emptyView);
            // The holder lets the callback set texts and listeners on the empty view before it is
            // returned.
            convert.viewConvert(holder);
        }
        return emptyView;
    }

    /**
     * @param loadMoreAdapter setLoadMoreView
     * @param state           -2->禁用加载更多 -1->启用加载更多 1->本页加载完成
     *                        2->已全部加载完成 3->加载失败 4->正在加载中
     */
    public void setLoadMoreStatu(LoadMoreAdapter loadMoreAdapter, int state) {
        if (loadMoreAdapter == null || loadMoreAdapter.getLoadMoreModule() == null) {
            return;
        }
        // Values outside the documented states are ignored. State 4 forces the loading look only
        // if the module isn't already loading, so repeated calls don't restart it.
        switch (state) {
            case 1:
                loadMoreAdapter.getLoadMoreModule().loadMoreComplete();
                break;
            case 3:
                loadMoreAdapter.getLoadMoreModule().loadMoreFail();
                break;
            case 2:
                loadMoreAdapter.getLoadMoreModule().loadMoreEnd();
                break;
            case 4:
                if (!loadMoreAdapter.getLoadMoreModule().isLoading()) {
                    loadMoreAdapter.getLoadMoreModule().loadMoreToLoading();
                }
                break;
            case -1:
                loadMoreAdapter.getLoadMoreModule().setEnableLoadMore(true);
                break;
            case -2:
                loadMoreAdapter.getLoadMoreModule().setEnableLoadMore(false);
                break;
        }
    }

    //////////// show/hide LoadingDialog /////////////////////

    public void showLoading(String text) {
        // The text is used only when the dialog is first created; later calls reuse the existing
        // dialog and ignore it. Example: two calls give loadNum 2; one hideLoading(false) leaves 1
        // with the dialog shown, and a second reaches 0 and dismisses it.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadNum = 1;
                // If the activity is destroyed the count is still reset to 1, but the dialog is
                // neither created nor shown.
                if (!isDestroyed()) {
                    loadingDialog.show();
                }
            } else {
                loadNum++;//可能会连续请求网络多次
            }
        } else {
            loadNum = 1;
            if (!isDestroyed()) {
                loadingDialog = LoadingDialog.getInstance(activity, text);
                loadingDialog.show();
            }
        }
    }

    //////////// *******SHOW/HIDE LOADING******* /////////////////////

    /**
     * @param force 是否强制关闭请求框
     */
    public void hideLoading(boolean force) {
        // The counter is not clamped, so more hides than shows push it below zero.
        loadNum--;
        if (loadNum == 0) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // A forced hide dismisses whatever the count is and drops the instance, so the next
        // showLoading builds a fresh dialog with new text.
        if (force) {//加载框需要强制关闭
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    public void closeLoading() {
        // Setting the count to 1 first makes the following decrement land on exactly 0, whatever
        // earlier calls left, before the forced dismissal.
        loadNum = 1;
        hideLoading(true);
    }

    ///////*******DIALOG******* ///////
    // tooltip
    public void showMsg(String text) {
        ToastUtils.showShort(text);
    }

    // 获取颜色
    public int c(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    // 颜色字符串转颜色值
    public int c(String colorStr) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such as a
        // missing leading #.
        return Color.parseColor(colorStr);
    }

    public String s(int resId) {
        return getString(resId);
    }

    public boolean isLogin() {
        // True only when a stored login response exists and its access token is non-empty.
        return AppUtil.getLoginResp(activity) != null && !TextUtils.isEmpty(AppUtil.getLoginResp(activity).getAccess_token());
    }

    public void uploadFileToQiNiu(File file, String uploadToken) {
        // Paired with closeLoading in the completion callback, which resets the counter, so this
        // upload's spinner ends even if other requests also raised the count.
        showLoading("");
        String time = System.currentTimeMillis() + "";
        // Object key is the fixed folder prefix, the DateUtil day segment, the current millis,
        // then the first five hex characters of a random UUID to avoid clashes within the same
        // millisecond.
        String fileName = "yfbimgs/faburenwu/" + DateUtil.getToDay2() + "/" + time + UUID.randomUUID().toString().substring(0, 5);
        // The public base URL is read before the upload starts; the uploaded key is appended to it
        // to form the file's address.
        String resulturl = AppUtil.getNewVersionResp(activity).getQiniuyunhuixiandizhi();
        MyApplication.getApp().uploadManager.put(file, fileName, uploadToken, (key, info, res) -> {
            closeLoading();
            ToastUtils.showShort(R.string.common_upload_suc);
            // The completion handler runs for every finished upload and passes the base URL plus
            // key to refreshQiNiuUrl, which subclasses override to use the result.
            refreshQiNiuUrl(resulturl + key);
        }, new UploadOptions(null, null, true, (key, percent) -> {
            // The progress handler only logs the fraction uploaded; it does not update any UI.
            KLog.d("qiniu_percent:" + percent);
        }, null));
    }

    public void refreshQiNiuUrl(String url) {
    }

}
