package me.goldze.mvvmhabit.http;

/**
 * Stand-in for MVVMHabit's BaseResponse, shaped after this backend's answers: Gson fills
 * code, msg, data and url from the JSON fields of the same names.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }
}
