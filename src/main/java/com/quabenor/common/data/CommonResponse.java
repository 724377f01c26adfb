/*
 * Extends the library's BaseResponse with a caller-set _type tag and chainable setters; success()
 * counts only code 200 as success.
 */
package com.quabenor.common.data;

import me.goldze.mvvmhabit.http.BaseResponse;

public class CommonResponse<T> extends BaseResponse<T> {

    //自定义Type类型
    public int _type;

    public CommonResponse type(int type) {
        this._type = type;
        return this;
    }

    //状态码成功
    public boolean success() {
        return getCode() == 200;
    }

    //设置自定义状态码
    public CommonResponse code(int code) {
        setCode(code);
        return this;
    }
}
