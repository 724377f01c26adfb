/*
 * A base fragment for screens that use data binding and a ViewModel. It turns CommonUI events from
 * the ViewModel into toasts, a counted loading dialog and a reusable service-stop dialog, and
 * passes CommonResponse events to the subclass. The framework's hooks run in order: initParam
 * stores the arguments and calls initArgument, initData calls initFlow, and initViewModel builds
 * the ViewModel through AppViewModelFactory from the class that initVM returns. Bus subscriptions
 * and pending handler messages are released in onDestroy. Helpers build RecyclerView adapters and
 * drive pull-to-refresh and load-more through the shared refreshLayout and mAdapter fields.
 */
package com.quabenor.shangld.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.dialog.LoadingDialog;
import com.quabenor.common.dialog.StopServerDialog;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.interfaces.EmptyViewConvert;
import com.quabenor.common.interfaces.RvAdapterConvert;
import com.quabenor.common.utils.MainUtil;
import com.quabenor.shangld.BR;
import com.quabenor.shangld.adapter.LoadMoreAdapter;
import com.quabenor.shangld.app.AppViewModelFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.ToastUtils;

public abstract class BaseF<V extends ViewDataBinding, VM extends BaseVM> extends BaseFragment<V, VM> {
    /**
     * Set in onCreate and null before it. The dialogs, initViewModel and startActivity read these
     * fields.
     */
    public Context mContext;
    public Activity mActivity;
    /**
     * Stays null until initHandler is called. onDestroy clears its pending work.
     */
    public Handler handler;
    public Bundle aBundle;
    public SwipeRefreshLayout refreshLayout;
    /**
     * Set by initRvAdapter. initOnLoadMore and setLoadMoreStatu do nothing while it is null.
     */
    public LoadMoreAdapter mAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Counts overlapping showLoading calls so the dialog closes only when the matching number of
     * hideLoading calls brings it to zero. For example, show, show, hide gives 1, 2, 1, and the
     * dialog stays open.
     */
    private int loadNum = 0;
    private StopServerDialog dialog;
    /**
     * Holds only the subscriptions made by registerBus, so removeRxBus unregisters these and
     * nothing else from the global RxSubscriptions.
     */
    private List<Disposable> rxBusList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        mActivity = getActivity();
    }

    public void removeRxBus() {
        for (Disposable disposable : rxBusList) {
            // Each subscription is removed from the global registry and then the list is cleared,
            // so a second call loops over nothing.
            RxSubscriptions.remove(disposable);
        }
        rxBusList.clear();
    }

    @SuppressLint("CheckResult")
    public void registerBus(Class eventType, Consumer action0) {
        // Events are delivered on the main thread. The subscription is tracked both globally and
        // locally, so callers do not need to dispose it.
        Disposable disposable = RxBus.getDefault().toObservable(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(action0);
        RxSubscriptions.add(disposable);
        rxBusList.add(disposable);
    }

    public void sendBus(Object message) {
        RxBus.getDefault().post(message);
    }

    public void sendStickyBus(Object message) {
        RxBus.getDefault().postSticky(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token removes every pending callback and message, so delayed messages cannot
            // reach handleMsg after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
        removeRxBus();
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The returned value is the layout resource id that the framework inflates and binds.
        return initLayout(inflater, container, savedInstanceState);
    }

    /**
     * 初始化布局
     *
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    public abstract int initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    /**
     * VariableId为可变变量，通常为ViewModel
     * 若有需要传递到xml中需重写子类的initVariableId()方法
     * 也可在子类重写该父类方法，不调用super.initVariableId()
     *
     * @return
     */
    @Override
    public int initVariableId() {
        // The binding variable that receives the ViewModel. A layout without a viewModel variable
        // needs an override.
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Set before initArgument so subclasses can read it there. It is null when the fragment
        // has no arguments.
        aBundle = getArguments();
        initArgument();
    }

    /**
     * 初始化获取数据
     */
    public abstract void initArgument();

    @Override
    public void initData() {
        super.initData();
        // Runs after super.initData, so the ViewModel and binding already exist.
        initFlow();
    }

    /**
     * 初始化逻辑流程，以便快速理解
     */
    public abstract void initFlow();

    /**
     * 点击事件
     */
    public void onClickView(View view) {
    }

    /**
     * Returning null makes initViewModel fall back to defaultVM.
     */
    public abstract Class<VM> initVM();

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // If the subclass's initLayoutUpdate returns 0, the base handles the event; any other
        // value means the subclass consumed it. Only events tagged "server_response_tag" are
        // handled. Codes 104 and 105 show and hide the loading dialog, and BaseVM sends them as a
        // pair around each request that has dialog set. Codes 9999 and 403 open the service
        // dialog.
        viewModel._ui.updateEvent.observe(this, s -> {
            try {
                if (initLayoutUpdate(s) == 0) {
                    if ("server_response_tag".equals(s._tag)) {
                        switch (s._code) {
                            case 101:
                                //网络异常
                                showMsg("请检查网络是否连接");
                                break;
                            case 102:
                                showMsg("请求失败，请稍后重试");
                                break;
                            case 103:

                                // _obj is cast to String. A failed cast or any other exception
                                // lands in the catch below and is printed.
                                if (!TextUtils.isEmpty((String) s._obj)) {
                                    showMsg((String) s._obj);
                                }
                                break;
                            case 104:
                                showLoading("加载中...");
                                break;
                            case 105:
                                hideLoading();
                                break;
                            case 9999:
                                stopService((String) s._obj);
                                break;
                            case 403:
                                stopService("请稍等，服务正在维护中");
                                break;
                            default:
                                if (!TextUtils.isEmpty((String) s._obj)) {
                                    showMsg((String) s._obj);
                                }
                                break;
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Each response goes to the subclass's initServerResponse. Exceptions it throws are caught
        // and printed.
        viewModel._response.responseEvent.observe(this, s -> {
            try {
                if (initServerResponse(s) == 0) {
                    if (s.success()) {
                        int type = s._type;
                    } else {
                        s.getCode();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 服务器response事件
     * 逻辑已在super处理,可通过:
     * _type 类型
     * _code 类型
     * 进行回调，在子类进行逻辑处理
     *
     * @param data
     */
    public abstract int initServerResponse(CommonResponse response);

    private void stopService(String s) {
        // One dialog is created lazily and reused. Repeated 9999 or 403 events update its text
        // instead of stacking new windows.
        if (dialog == null) {
            dialog = new StopServerDialog(mContext);
        }
        dialog.setServerContent(s);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * 显示、隐藏加载框显示UI的通知
     * _code 类型
     * _type 类型
     * _tag 标记，用于判断是否是服务器返回code通知
     * _obj 作为自定义内容,用于传递自定义UI内容
     * 进行回调，在子类进行逻辑处理
     *
     * @param s
     */
    public abstract int initLayoutUpdate(CommonUI commonUI);

    @Override
    public VM initViewModel() {
        // Relies on mActivity having been set in onCreate.
        AppViewModelFactory factory = AppViewModelFactory.getInstance(mActivity.getApplication());
        Class<VM> m = initVM();
        // Scoped to this fragment, so the instance lives as long as the fragment's ViewModelStore.
        VM viewModel = ViewModelProviders.of(this, factory).get(m == null ? defaultVM() : m);
        return viewModel;
    }

    /**
     * The cast is unchecked, so it only fits subclasses whose VM type is BaseVM.
     */
    public Class<VM> defaultVM() {
        //noinspection unchecked
        return (Class<VM>) BaseVM.class;
    }

    /**
     * -------------------------------以下为抽取快速处理方法---------------------------------------------------------------------------
     */

    /**
     * 初始化handler
     */
    @SuppressLint("HandlerLeak")
    public void initHandler() {
        // Returns early if a handler already exists. The no-argument Handler binds to the calling
        // thread's looper, and each message is forwarded to handleMsg.
        if (handler != null) {
            return;
        }
        handler = new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                handleMsg(msg);
            }
        };
    }

    /**
     * 处理消息
     *
     * @param msg
     */
    public void handleMsg(Message msg) {
    }

    /**
     * 动态请求权限
     */
    @SuppressLint("CheckResult")
    private void requestPermissions(Consumer next, String... permissions) {
        // requestEach emits one result per requested permission name to next.
        new RxPermissions(this)
                .requestEach(permissions)
                .subscribe(next);
    }

    /**
     * 初始化适配器
     *
     * @param layoutId
     * @param data
     * @param convert
     */
    public <T> LoadMoreAdapter initRvAdapter(@LayoutRes int layoutId, List<T> data, RvAdapterConvert<T> convert) {
        // Stored in mAdapter so the load-more helpers operate on it. With a null convert, rows are
        // created but nothing is bound.
        mAdapter = new LoadMoreAdapter<T, BaseViewHolder>(layoutId, data) {
            @Override
            protected void convert(BaseViewHolder holder, T item) {
                if (convert != null) {
                    convert.convert(holder, item);
                }
            }
        };
        return mAdapter;
    }

    public <T> BaseQuickAdapter initQkAdapter(@LayoutRes int layoutId, List<T> data, RvAdapterConvert<T> convert) {
        // Not stored in mAdapter, so initOnLoadMore and setLoadMoreStatu have no effect on this
        // adapter.
        return new BaseQuickAdapter<T, BaseViewHolder>(layoutId, data) {
            @Override
            protected void convert(BaseViewHolder holder, T item) {
                if (convert != null) {
                    convert.convert(holder, item);
                }
            }
        };
    }

    /**
     * 刷新相关
     *
     * @param refreshLayout
     */
    public void initOnRefresh(SwipeRefreshLayout refreshLayout) {
        // Assigned even when null, so passing null turns setRefreshStatu and setRefreshEnabled
        // into no-ops.
        this.refreshLayout = refreshLayout;
        if (refreshLayout == null) {
            return;
        }
        //通知刷新进度的颜色
        refreshLayout.setColorSchemeResources(MainUtil.refreshColor);
        // A pull gesture calls onRefreshData, which is empty unless overridden.
        refreshLayout.setOnRefreshListener(() -> {
            onRefreshData();
        });
    }

    public void onRefreshData() {

    }

    public void setRefreshStatu(boolean stutus) {
        // Changes the state only when it differs from the current one.
        if (refreshLayout != null && stutus != refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(stutus);
        }
    }

    public void setRefreshEnabled(boolean stutus) {
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setEnabled(stutus);
    }

    /**
     * 设置上拉加载数据相关
     */
    public void initOnLoadMore() {
        // Requires an adapter from initRvAdapter that has a load-more module. A preload number of
        // 1 starts loading when the last item comes into view.
        if (null != mAdapter && null != mAdapter.getLoadMoreModule()) {
            //允许加载更多
            mAdapter.getLoadMoreModule().setEnableLoadMore(true);
            //开启自动加载更多功能
            mAdapter.getLoadMoreModule().setAutoLoadMore(true);
            //当自动加载开启，同时数据不满一屏时，继续执行自动加载更多
            mAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(true);
            //加载完成且无数据加载时，可点击加载
            mAdapter.getLoadMoreModule().setEnableLoadMoreEndClick(true);
            //往后多少个数量进行自动加载
            mAdapter.getLoadMoreModule().setPreLoadNumber(1);
            mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Calls onLoadMoreData, which is empty unless overridden. The subclass then
                    // reports the outcome through setLoadMoreStatu.
                    onLoadMoreData();
                }
            });
        }
    }

    public void onLoadMoreData() {
    }

    public View setAdapterEmptyView(@LayoutRes int res, EmptyViewConvert convert) {
        View emptyView;
        // Inflated without a parent. The caller attaches the returned view, for example as the
        // adapter's empty view.
        emptyView = getLayoutInflater().inflate(res, null);
        if (convert != null) {
            convert.viewConvert(new BaseViewHolder(emptyView));
        }
        return emptyView;
    }

    /**
     * 设置上拉加载状态
     *
     * @param s 1.加载完成 2.加载完成,没有更多数据了 3.加载失败 4.正在加载中
     */
    public void setLoadMoreStatu(int s) {
        // Calls are ignored when there is no adapter or module, and codes other than 1 to 4 fall
        // to the default branch.
        if (mAdapter == null || mAdapter.getLoadMoreModule() == null) {
            return;
        }
        switch (s) {
            case 1:
                //结束加载
                mAdapter.getLoadMoreModule().loadMoreComplete();
                break;
            case 2:
                //结束加载,无更多数据
                mAdapter.getLoadMoreModule().loadMoreEnd();
                break;
            case 3:
                //结束加载,加载失败
                mAdapter.getLoadMoreModule().loadMoreFail();
                break;
            case 4:
                //开始加载
                if (!mAdapter.getLoadMoreModule().isLoading()) {
                    mAdapter.getLoadMoreModule().loadMoreToLoading();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Starts the activity through the host activity. The request is dropped if mActivity is
        // null.
        if (mActivity != null)
            mActivity.startActivity(intent);
    }

    /**
     * 显示等待框
     *
     * @param s
     */
    public void showLoading(String s) {
        // An existing hidden dialog resets the count to 1 and reappears with its original text,
        // ignoring s. A dialog that is already showing only increments the count.
        if (loadingDialog != null) {
            if (!loadingDialog.isShowing()) {
                loadNum = 1;
                loadingDialog.show();
            } else {
                loadNum++;
            }
            return;
        }
        loadNum = 1;
        // Only the first call creates the dialog, using the given text.
        loadingDialog = LoadingDialog.getInstance(mContext, s);
        loadingDialog.showDialog();
    }

    /**
     * 取消等待框
     */
    public void hideLoading() {
        // For example, a count of 2 becomes 1 and the dialog stays; a count of 1 becomes 0 and the
        // dialog is dismissed.
        loadNum--;
        if (loadNum == 0 && (loadingDialog != null && loadingDialog.isShowing())) {
            loadingDialog.dismiss();
        }
    }

    public void showMsg(String s) {
        ToastUtils.showShort(s);
    }

    /**
     * 获取drawable
     *
     * @param resId
     * @return
     */
    public Drawable d(@DrawableRes int resId) {
        // These helpers use getContext, so the fragment must be attached.
        return ContextCompat.getDrawable(getContext(), resId);
    }

    public int c(@ColorRes int color) {
        return ContextCompat.getColor(getContext(), color);
    }

    public int c(String color) {
        // Accepts forms such as "#RRGGBB" and throws IllegalArgumentException for an unparsable
        // string.
        return Color.parseColor(color);
    }

    public String s(@StringRes int resId) {
        return getString(resId);
    }

    public void closeLoading() {
        // Forces the count to 1 so the following hideLoading dismisses the dialog however many
        // shows are outstanding.
        loadNum = 1;
        hideLoading();
    }

    /**
     * 判断是否登陆
     *
     * @return true 已经
     */
    public boolean isLogin() {
        // Asks a BaseA host. Any other host, or none, counts as logged in.
        if (getActivity() instanceof BaseA) {
            BaseA activity = ((BaseA) getActivity());
            return activity.isLogin();
        }
        return true;
    }
}
