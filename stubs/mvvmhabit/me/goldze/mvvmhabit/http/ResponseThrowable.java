package me.goldze.mvvmhabit.http;

/**
 * Stand-in for MVVMHabit's ResponseThrowable: a request failure carrying the code the screens
 * react to (see RxUtils.exceptionTransformer) and the original error as its cause.
 */
public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable cause, int code, String message) {
        super(message, cause);
        this.code = code;
        this.message = message;
    }
}
