package me.goldze.mvvmhabit.utils;

import java.io.IOException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.http.ResponseThrowable;
import retrofit2.HttpException;

/**
 * Stand-in for MVVMHabit's RxUtils: the two transformers every request is composed with.
 */
public class RxUtils {

    /**
     * Work on the io scheduler, results on the main thread.
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Turns every error into a ResponseThrowable whose code BaseVM and the base screens handle:
     * an HTTP error keeps its status (401 opens login, 403 shows maintenance), a connection
     * failure is 101 (no network) and anything else 102 (request failed).
     */
    public static <T> ObservableTransformer<T, T> exceptionTransformer() {
        return upstream -> upstream.onErrorResumeNext((Throwable e) -> Observable.error(toResponseThrowable(e)));
    }

    private static ResponseThrowable toResponseThrowable(Throwable e) {
        if (e instanceof ResponseThrowable) {
            return (ResponseThrowable) e;
        }
        if (e instanceof HttpException) {
            return new ResponseThrowable(e, ((HttpException) e).code(), e.getMessage());
        }
        if (e instanceof IOException) {
            return new ResponseThrowable(e, 101, "请检查网络是否连接");
        }
        return new ResponseThrowable(e, 102, "请求失败，请稍后重试");
    }
}
