/*
 * A base ViewModel that runs Rx network requests and reports to the view through two
 * SingleLiveEvents. _ui.updateEvent carries CommonUI codes tagged "server_response_tag" for the
 * no-network case, the loading dialog and failures. _response.responseEvent carries the
 * CommonResponse, stamped with the caller's httpType so one observer can tell requests apart.
 * addReuest handles typed CommonResponse streams, addRespReuest parses a raw body as JSON, and
 * login-related codes open LoginActivity. It also owns RxBus subscriptions and a handler, both
 * cleared in onDestroy, plus helpers for string formatting, multipart bodies and parameter maps.
 */
package com.quabenor.shangld.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.quabenor.common.data.CommonResponse;
import com.quabenor.common.data.MyRepository;
import com.quabenor.common.entity.CommonUI;
import com.quabenor.common.entity.resp.LoginEntity;
import com.quabenor.common.utils.AppUtil;
import com.quabenor.shangld.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.NetworkUtil;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;

public abstract class BaseVM extends BaseViewModel<MyRepository> {
    private static final String TAG = "BaseVM";
    public int actType;
    public Handler handler;
    /**
     * Observed by BaseF.initViewObservable. It is written from request callbacks through setValue,
     * which LiveData requires on the main thread.
     */
    public UIChangeObservable _ui = new UIChangeObservable();
    public ServerRequestObservable _response = new ServerRequestObservable();
    /**
     * Only subscriptions made by registerBus, released in removeRxBus after the framework's own
     * cleanup.
     */
    private List<Disposable> rxBusList = new ArrayList<>();

    public class UIChangeObservable {
        public SingleLiveEvent<CommonUI> updateEvent = new SingleLiveEvent<>();
    }

    public class ServerRequestObservable {
        public SingleLiveEvent<CommonResponse> responseEvent = new SingleLiveEvent<>();
    }

    public BaseVM(@NonNull Application application) {
        super(application);
    }

    public BaseVM(@NonNull Application application, MyRepository repository) {
        super(application, repository);
    }


    /**
     * 规范
     * ---------------------------------------------------------------------------------------------------
     */
    @Override
    public void registerRxBus() {
        super.registerRxBus();
    }

    /**
     * 规范
     * ---------------------------------------------------------------------------------------------------
     */
    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Each subscription is removed from the global registry and then the list is cleared, so a
        // second call loops over nothing.
        for (Disposable disposable : rxBusList) {
            RxSubscriptions.remove(disposable);
        }
        rxBusList.clear();
    }

    @SuppressLint("CheckResult")
    public void registerBus(Class eventType, Consumer action0) {
        // Delivered on the main thread and tracked both globally and locally.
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

    /**
     * 获取String，占位参数为int类型
     * 格式为 "XXXX %d XXXX"
     *
     * @param res 资源
     * @param num 占位参数
     * @return
     */
    public String getResToStr(@StringRes int res, int num) {
        // The resource must hold a %d placeholder; "Total %d" with 3 gives "Total 3". A mismatched
        // placeholder makes String.format throw.
        return String.format(Utils.getContext().getResources().getString(res), num);
    }

    /**
     * 获取String，占位参数为String类型
     * 格式为 "XXXX %s XXXX"
     *
     * @param res 资源
     * @param s   占位参数
     * @return
     */
    public String getResToStr(@StringRes int res, String s) {
        return String.format(Utils.getContext().getResources().getString(res), s);
    }

    /**
     * 规范
     * ---------------------------------------------------------------------------------------------------
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // A null token drops every pending message and callback before the bus subscriptions
            // are removed.
            handler.removeCallbacksAndMessages(null);
        }
        removeRxBus();
    }

    /**
     * 获取参数
     *
     * @param actType
     */
    public abstract void initActType(int actType);

    /**
     * 初始化handler
     */
    @SuppressLint("HandlerLeak")
    public void initHandler() {
        // Returns early if a handler already exists. The handler binds to the calling thread's
        // looper and forwards to handleMsg.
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
     * 异步请求
     * 1、addSubscribe(Disposable disposable) 添加到Disposable 管理，当界面销毁时取消
     * 2、使用compose {@link RxUtils#schedulersTransformer()} 线程调度
     * 3、使用compose {@link RxUtils#exceptionTransformer()} 网络错误的异常转换
     * 4、dialog 为 true 时通知界面显示、隐藏加载中
     *
     * @param <T>      业务返回的 Data 数据格式
     * @param httpType 请求类型
     * @param dialog   是否显示加载框
     * @param showMsg  失败时是否提示信息
     * @param observer 原始的返回数据
     */
    public <T> void addReuest(int httpType, boolean dialog, boolean showMsg, Observable<? extends CommonResponse> observer) {
        // Without a network, the request is never subscribed: the response event gets -101 and the
        // UI gets 101, which BaseF shows as a connection prompt.
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            _response.responseEvent.setValue(new CommonResponse().type(httpType).code(-101));
            _ui.updateEvent.setValue(new CommonUI(101, httpType, "server_response_tag"));
            return;
        }
        addSubscribe(observer
                .compose(RxUtils.schedulersTransformer())    // 线程调度
                .compose(RxUtils.exceptionTransformer())     // 异常返回的转换变化
                .doOnSubscribe(this)
                .doOnSubscribe(bin -> {
                    if (dialog) {
                        _ui.updateEvent.setValue(new CommonUI(104, httpType, "server_response_tag"));
                    }
                })
                .doFinally(() -> {
                    if (dialog) {
                        _ui.updateEvent.setValue(new CommonUI(105, httpType, "server_response_tag"));
                    }
                })
                .subscribe(basenResp -> {
                            // A code of 10036 that passes isMultiClickClick opens the login screen
                            // and is not posted to the events. If the check fails, it falls
                            // through to the normal path. NEW_TASK is required when starting from
                            // the application context.
                            if (basenResp.getCode() == 10036 && AppUtil.isMultiClickClick()) {
                                Intent intent = new Intent(Utils.getContext(), LoginActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                Utils.getContext().startActivity(intent);
                            } else {
                                if (!basenResp.success() && showMsg) {
                                    // Posted before the response, so the message is shown first.
                                    _ui.updateEvent.setValue(new CommonUI(basenResp.getCode(), httpType, "server_response_tag", basenResp.getMsg()));
                                }
                                _response.responseEvent.setValue(basenResp.type(httpType));
                            }
                        },
                        throwable -> {
                            // A ResponseThrowable with code 401 or 1003 and an HttpException cause
                            // triggers the login check with the HTTP status. A code of 1000 posts
                            // nothing, other codes post to both events, and other throwables post
                            // nothing.
                            CommonResponse<T> baseResp = new CommonResponse<>();
                            if (throwable instanceof ResponseThrowable) {
                                ResponseThrowable e = (ResponseThrowable) throwable;
                                if ((401 == e.code || 1003 == e.code) && e.getCause() instanceof HttpException) {
                                    doResponseCodeController(baseResp.type(httpType).code(((HttpException) e.getCause()).code()));
                                }
                                if (1000 != e.code) {
                                    _response.responseEvent.setValue(baseResp.type(httpType).code(e.code));
                                    _ui.updateEvent.setValue(new CommonUI(e.code, httpType, "server_response_tag"));
                                }
                            }
                        },
                        () -> {
                            KLog.d("完成-->");  //完成回调
                        }
                )
        );
    }

    public void addRespReuest(int httpType, boolean dialog, boolean showMsg, Observable<ResponseBody> observer) {
        if (!NetworkUtil.isNetworkAvailable(getApplication())) {
            _response.responseEvent.setValue(new CommonResponse().type(httpType).code(-101));
            _ui.updateEvent.setValue(new CommonUI(101, httpType, "server_response_tag"));
            return;
        }
        addSubscribe(observer
                .compose(RxUtils.schedulersTransformer())    // 线程调度
                .compose(RxUtils.exceptionTransformer())     // 异常返回的转换变化
                .doOnSubscribe(this)
                .doOnSubscribe(bin -> {
                    if (dialog) {
                        _ui.updateEvent.setValue(new CommonUI(104, httpType, "server_response_tag"));
                    }
                })
                .doFinally(() -> {
                    if (dialog) {
                        _ui.updateEvent.setValue(new CommonUI(105, httpType, "server_response_tag", "请求失败，请稍后重试"));
                    }
                })
                .subscribe(basenResp -> {
                            // The body can be read only once. JSON holding both code and msg is
                            // treated as a status: codes other than 200 and -4 produce a message
                            // event when showMsg is true, and nothing is posted to responseEvent.
                            // JSON without those keys is parsed as LoginEntity and posted with
                            // code 200. An empty or invalid body posts nothing.
                            String data = basenResp.string();
                            if (!TextUtils.isEmpty(data)) {
                                if (AppUtil.isJSONValid(data)) {
                                    JSONObject jsoncode = new JSONObject(data);
                                    if (jsoncode.has("code") && jsoncode.has("msg")) {
                                        if (jsoncode.getInt("code") != 200 && showMsg && jsoncode.getInt("code") != -4) {
                                            _ui.updateEvent.setValue(new CommonUI(jsoncode.getInt("code"), httpType, "server_response_tag", jsoncode.getString("msg")));
                                        }
                                    } else {
                                        CommonResponse response = new CommonResponse();
                                        response.setCode(200);
                                        response._type = httpType;
                                        response.setData(new Gson().fromJson(data, LoginEntity.class));
                                        _response.responseEvent.setValue(response);
                                    }
                                }
                            }
                        },
                        throwable -> {
                            // An HttpException cause posts response code 102 and a UI event
                            // carrying the HTTP status and message. Other throwables post 102 to
                            // both events.
                            CommonResponse baseResp = new CommonResponse();
                            if (throwable instanceof ResponseThrowable) {
                                ResponseThrowable e = (ResponseThrowable) throwable;
                                if (10036 == e.code) {
                                    doResponseCodeController(baseResp.type(httpType).code(((HttpException) e.getCause()).code()));
                                }
                                if (e.getCause() instanceof HttpException) {
                                    _response.responseEvent.setValue(baseResp.type(httpType).code(102));
                                    _ui.updateEvent.setValue(new CommonUI(((HttpException) e.getCause()).code(), httpType, "server_response_tag", ((HttpException) e.getCause()).getMessage()));
                                }
                            } else {
                                _response.responseEvent.setValue(baseResp.type(httpType).code(102));
                                _ui.updateEvent.setValue(new CommonUI(102, httpType, "server_response_tag"));
                            }
                        },
                        () -> {
                            KLog.d("完成");  //完成回调
                        }
                )
        );
    }

    private <T> void doResponseCodeController(CommonResponse<T> resp) {
        if (resp == null) {
            return;
        }
        // Opens login for code 10036 or 401 only when isMultiClickClick allows it. A null response
        // is ignored.
        if ((resp.getCode() == 10036 || resp.getCode() == 401) && AppUtil.isMultiClickClick()) {
            Intent intent = new Intent(Utils.getContext(), LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Utils.getContext().startActivity(intent);
        }
    }

    /**
     * 上传文件表单，仅限于表单不涉及其他类型的数据
     *
     * @param sets 要上传文件格式的集合
     * @return
     */
    public static RequestBody buidUploadBody(Map<String, String> sets) {
        // A null or empty map returns null, and any path that does not exist makes the whole
        // result null. Each entry becomes a form part named by its key, carrying the file under
        // its URL-encoded file name.
        if (sets == null || sets.size() == 0) {
            return null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        Set<Map.Entry<String, String>> entry = sets.entrySet();
        for (Map.Entry<String, String> temp : entry) {
            File f = new File(temp.getValue());
            if (!f.exists()) {
                return null;
            }
            builder.addFormDataPart(temp.getKey(), URLEncoder.encode(f.getName()), RequestBody.create(MediaType.parse("multipart/form-data"), f));
        }
        return builder.build();
    }

    /**
     * Reads keys and values in alternating order. For example, ("page", 1, "name", null, "size",
     * 20) gives {page=1, size=20}. Null values are skipped, a trailing key with no value is
     * ignored, a repeated key keeps its last value, and a non-String key throws
     * ClassCastException.
     */
    public Map<String, Object> setParams(Object... params) {
        Map<String, Object> box = new HashMap<>();
        if (params != null) {
            String temp = "";
            for (int i = 1; i <= params.length; i++) {
                if (i % 2 == 0) {
                    if (params[i - 1] != null) {
                        box.put(temp, params[i - 1]);
                    }
                } else {
                    temp = (String) params[i - 1];
                }
            }
        }
        return box;
    }
}
